/*
 * Shared helpers for Android screens in this app: toolbar setup, date reformatting, hiding the
 * keyboard, logout, screen navigation with transition animations, styled label text, network
 * checks, snackbars and toasts, and IFSC format checks. Every member is a stateless function on
 * one object. Most take the calling Activity or Context, and several require that it really is an
 * Activity. The logout path touches the shared preferences helper, the Freshchat SDK and the
 * application-wide context before it returns the user to LoginActivity.
 */
package com.taldavel.karyakarta.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.material.snackbar.Snackbar
import com.taldavel.karyakarta.KaryaKartaApplication
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.login.LoginActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utils {

    const private val isCheckLog = true
    //set Title
    fun setToolbar(context: AppCompatActivity, toolbar: Toolbar, i: String) {
        // The !! calls below rely on setSupportActionBar having just installed the toolbar. The
        // title goes into a centred TextView with id tv_title_center, which must be in the
        // activity's layout, or the cast fails.
        context.setSupportActionBar(toolbar)
        context.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        context.supportActionBar!!.setDisplayShowTitleEnabled(true)
        (context.findViewById<View>(com.taldavel.karyakarta.R.id.tv_title_center) as TextView).setText(i)
    }

    /**
     * Change date format
     */
    @SuppressLint("SimpleDateFormat")
    fun dateFormate(str: String): String {
        // Parses a date-and-time string and keeps only the day, month and year, in day-first
        // order. If parsing fails, the stack trace is printed and an empty string is returned.
        val input = "yyyy-MM-dd hh:mm:ss"
        val output = "dd-MM-yyyy"
        val inputFormat = SimpleDateFormat(input)
        val outputFormat = SimpleDateFormat(output)

        var date: Date? = null
        try {
            date = inputFormat.parse(str)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }

        var str: String = outputFormat.format(date)
        return str
    }

    // No-op: messages are not logged.
    fun log(tag: String, mess: String) {
    }

    fun hideSoftKeyboard(activity: Activity) {
        try {
            val inputMethodManager: InputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // If no view has focus, the !! throws, and the empty catch makes the call a silent
            // no-op.
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus()!!.windowToken, 0)
        } catch (e: Exception) {
        }
    }

    fun hideSoftKeyboad(context: Context, v: View) {
        val `in` = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        `in`.hideSoftInputFromWindow(v.windowToken, 0)
    }

    fun clearAllDataAndLogOut() {
        try {
            // Each step has its own try, so a failure in one step still lets the later steps run,
            // ending with the jump to login.
            SharedPrefUtils.getInstance()?.logOut()
        } catch (e: Exception) {
        }
        try {
            Freshchat.resetUser(KaryaKartaApplication.appContext)
        } catch (e: Exception) {
        }
        try {
            // The application context is not an Activity, so NEW_TASK is required to start from
            // it. CLEAR_TASK drops the existing back stack, so Back cannot return to a logged-in
            // screen.
            val i = Intent(KaryaKartaApplication.appContext, LoginActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            KaryaKartaApplication.appContext.startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun leftToRight(cnt: AppCompatActivity) {
        // overridePendingTransition only takes effect when called right after startActivity or
        // finish, as startNewActivity does.
        cnt!!.overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    fun rightToLeft(cnt: AppCompatActivity) {
        cnt!!.overridePendingTransition(R.anim.left_to_right_silder, R.anim.right_to_left__silder)
    }

    fun startNewActivity(cnt: AppCompatActivity, cls: Class<*>) {
        cnt!!.startActivity(Intent(cnt, cls))
        // The current screen is finished before the transition is set, so the user cannot go back
        // to it.
        cnt.finish()
        leftToRight(cnt)
    }

    fun getFormattedString(cnt: Context, label: String, values: String): SpannableString {
        // For example, label "Name" with an empty value gives the text "Name", a newline, then
        // "N.A.".
        val vlu = if (TextUtils.isEmpty(values)) "N.A." else values
        val s = SpannableString("$label\n$vlu")
        val fcs = ForegroundColorSpan(ContextCompat.getColor(cnt, R.color.text_value))
        val bss = StyleSpan(Typeface.NORMAL)
        // All three spans cover only indices 0 to label.length, so the value after the newline
        // keeps the TextView's default style. The true flag makes 10 a size in dp.
        s.setSpan(AbsoluteSizeSpan(10, true), 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(fcs, 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(bss, 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return s
    }


    fun openDashBordScreen(cnt: AppCompatActivity, cls: Class<*>) {
        val i = Intent(cnt, cls)
        // CLEAR_TASK removes the calling activity as well, so it is not finished here.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        cnt.startActivity(i)
    }

    fun verifyAvailableNetwork(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when no default network exists, which gives false.
        return networkInfo != null && networkInfo.isConnected
    }

    fun showSnackBar(context: Context, message: String, i: Int): Snackbar {
        // The cast throws ClassCastException if a non-Activity context is passed. The snackbar is
        // attached to the activity's content root.
        val snackbar = Snackbar.make(
            (context as Activity).findViewById(
                android.R.id.content
            ), message, Snackbar.LENGTH_LONG
        )
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
        // i must be a resolved colour int, not a resource id. The snackbar is returned after
        // show() so the caller can dismiss it.
        val textView = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
        textView.setTextColor(i)
        snackbar.show()
        return snackbar
    }

    fun showSnackBarErr(context: Context, message: String, i: Int): Snackbar {
        val snackbar = Snackbar.make(
            (context as Activity).findViewById(
                android.R.id.content
            ), message, Snackbar.LENGTH_LONG
        )
        // Differs from showSnackBar only in the white background.
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        val textView = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
        textView.setTextColor(i)
        snackbar.show()
        return snackbar
    }

    fun startActivityes(cnt: Context, cls: Class<*>) {
        val i = Intent(cnt, cls)
        cnt.startActivity(i)
    }

    fun toast(context: Context, mess: String) {
        Toast.makeText(context, mess, Toast.LENGTH_LONG).show()
    }

    /**
     * Converts a dd-MM-yyyy date to yyyy-MM-dd; returns an empty string if it cannot be parsed.
     */
    fun parseDateToddMMyyyy(time: String): String {
        val inputPattern = "dd-MM-yyyy"
        val outputPattern = "yyyy-MM-dd"
        val inputFormat = SimpleDateFormat(inputPattern)
        // The output formatter uses Locale.ENGLISH, so the digits stay ASCII whatever the device
        // locale.
        val outputFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)

        var date: Date? = null
        val str: String

        try {
            date = inputFormat.parse(time)
            str = outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }

        return str
    }

    fun parseDateToddMMyyyy2(time: String): String? {
        val inputPattern = "dd-MM-yyyy"
        val outputPattern = "dd-MM-yyyy"
        // The input and output patterns are the same, so a parse and format round trip only
        // normalises the text. A failure gives null here, where parseDateToddMMyyyy gives an empty
        // string.
        val inputFormat = SimpleDateFormat(inputPattern)
        val outputFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)

        var date: Date? = null
        var str: String? = null

        try {
            date = inputFormat.parse(time)
            str = outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }

        return str
    }


    //IFSC code validation format
    fun isIfscCodeValid(ifsc: String): Boolean {
        if (ifsc.isNotEmpty()) {
            // The code must be exactly 11 characters: four uppercase letters, a literal 0, then
            // six uppercase letters or digits. "ABCD0123456" passes, and lowercase input fails.
            val pattern = "^[A-Z]{4}[0][A-Z0-9]{6}$"
            return ifsc.matches(pattern.toRegex())
        }
        return false
    }

}
