/*
 * Small app-wide helpers: the newest cached location fix, hiding the keyboard, toasts, starting
 * activities, error snackbars and network checks that delegate to Utils, string comparison, amount
 * formatting and checks, dialing, image loading, debug logging and the device id. None of them
 * keeps state; each reads the system or its arguments on every call, so values such as the
 * location or the device id are fresh each time.
 */
package com.taldavel.karyakarta.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.taldavel.karyakarta.KaryaKartaApplication
import com.taldavel.karyakarta.R
import java.text.DecimalFormat

/**
 * Top-level helpers beside Utils. Each is written once; the receiver form (`this.toast(msg)`)
 * calls the argument form (`toast(this, msg)`), and carries its own JVM name so the two do not
 * clash.
 */

/** The freshest last-known fix of any enabled provider, or null; the caller holds the location permission. */
@SuppressLint("MissingPermission")
fun Context.lastKnownLatLng(): LatLng? {
    val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only enabled providers that have a cached fix count, and the newest fix by time wins; with
    // none, the result is null. No new fix is requested.
    return lm.getProviders(true).mapNotNull { lm.getLastKnownLocation(it) }.maxByOrNull { it.time }
        ?.let { LatLng(it.latitude, it.longitude) }
}

fun hideSoftKeyboard(activity: Activity) = Utils.hideSoftKeyboard(activity)

@JvmName("hideSoftKeyboardExt")
fun Activity.hideSoftKeyboard() = hideSoftKeyboard(this)

/**
 * Unlike hideSoftKeyboard this also works with no focused view, using the window's decor view.
 */
fun hideKeyboard(activity: Activity) = activity.hideKeyboard(activity.currentFocus ?: activity.window.decorView)

@JvmName("hideKeyboardExt")
fun Activity.hideKeyboard() = hideKeyboard(this)

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 hide the keyboard however it was shown; the token comes from the given view, so that
    // view must be attached to the window.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun toast(context: Context, mess: String?) {
    Toast.makeText(context, mess, Toast.LENGTH_LONG).show()
}

@JvmName("toastExt")
fun Context.toast(mess: String?) = toast(this, mess)

/**
 * Opens cls as the only screen of a new task, so Back cannot return to the caller.
 */
fun startNewActivityFlag(activity: Activity, cls: Class<*>) {
    val i = Intent(activity, cls)
    // CLEAR_TASK works only together with NEW_TASK: the target becomes the root of a fresh task,
    // and every earlier screen of that task is finished.
    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(i)
}

@JvmName("startNewActivityFlagExt")
fun Activity.startNewActivityFlag(cls: Class<*>) = startNewActivityFlag(this, cls)

/**
 * Opens cls on top of the caller, which stays on the back stack.
 */
fun startNewActivityNoFinish(activity: Activity, cls: Class<*>) {
    activity.startActivity(Intent(activity, cls))
}

@JvmName("startNewActivityNoFinishExt")
fun Activity.startNewActivityNoFinish(cls: Class<*>) = startNewActivityNoFinish(this, cls)

/** The "no internet" snackbar, as BaseActivity.showSnackBarErr shows it. */
fun showSnackBarErr(activity: Activity) {
    Utils.showSnackBarErr(activity, activity.getString(R.string.no_internet), ContextCompat.getColor(activity, R.color.colorPrimaryDark))
}

/** A snackbar with the message of a failed request. */
fun showSnackBarErrAPI(activity: Activity, message: String) {
    Utils.showSnackBarErr(activity, message, ContextCompat.getColor(activity, R.color.colorPrimaryDark))
}

fun isNetworkAvailable(context: Context): Boolean = Utils.verifyAvailableNetwork(context)

@JvmName("isNetworkAvailableExt")
fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)

/**
 * Gives the same result as isNetworkAvailable; both ask Utils.verifyAvailableNetwork.
 */
fun checkAvailableNetwork(context: Context): Boolean = Utils.verifyAvailableNetwork(context)

/**
 * Two nulls count as equal here; null against any text does not.
 */
fun equalsIgnoreCase(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)

@JvmName("equalsIgnoreCaseExt")
fun String?.equalsIgnoreCase(other: String?): Boolean = equalsIgnoreCase(this, other)

/**
 * For a text like "₹ 1200": the amount after the first space is bold, the rupee sign before it
 * stays normal.
 */
fun textRs(text: String): CharSequence {
    val s = SpannableString(text)
    // indexOf gives -1 when there is no space, so start is 0 and the whole text is bold; for "₹
    // 1200" the space is at 1, start is 2 and "1200" is bold.
    val start = text.indexOf(' ') + 1
    s.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return s
}

@JvmName("textRsExt")
fun String.textRs(): CharSequence = textRs(this)

/** Two decimal places, e.g. "12.5" gives "12.50". A non-numeric text throws. */
fun convertDecimail(amount: String): String = DecimalFormat("0.00").format(amount.toDouble())

/**
 * Both forms use DecimalFormat with the default locale, which LocaleHelper.setLocale can change,
 * and with its default half-even rounding.
 */
@JvmName("convertDecimailExt")
fun String.convertDecimail(): String = convertDecimail(this)

/** Opens the dialer with the number filled in; the user still places the call. */
fun onCall(context: Context, number: String) {
    // The number goes into the tel: URI as given; ACTION_DIAL needs no call permission.
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
}

@JvmName("onCallExt")
fun Context.onCall(number: String) = onCall(this, number)

fun loadFromUrl(imageView: ImageView, url: String) {
    // Glide.with ties the load to the view's context, so it follows that screen's lifecycle.
    Glide.with(imageView.context).load(url).into(imageView)
}

/**
 * Needs at least one ASCII digit and nothing else, so "", "-5" and "1.5" all give false.
 */
fun isNumeric(s: String): Boolean = s.matches(Regex("\\d+"))

fun isEmail(s: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(s).matches()

/**
 * Text that is only whitespace counts as empty.
 */
fun isNullOrEmptyString(s: String?): Boolean = s == null || s.trim().isEmpty()

fun log(context: Context, mess: String) {
    // The tag is the simple name of the context's runtime class, so an activity logs under its own
    // class name.
    Log.d(context.javaClass.simpleName, mess)
}

/** 125 seconds give "02:05". */
fun minSecond(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)

/**
 * The id this install sends to the server as its device token (login, logout): the device's
 * ANDROID_ID. Null when the system has none.
 */
fun getDeviceToken(): String? =
    Settings.Secure.getString(KaryaKartaApplication.appContext.contentResolver, Settings.Secure.ANDROID_ID)

/**
 * The getDeviceToken function already exists, and this property's getter would compile to the same
 * JVM name, so the getter is renamed; each read calls the function again.
 */
@get:JvmName("deviceTokenValue")
val deviceToken: String?
    get() = getDeviceToken()
