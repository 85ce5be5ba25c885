/*
 * Shared base for the Robolectric tests. Before each test it starts a backend on a fresh temporary
 * folder, clears the saved login, language and remote-config server values, and resets
 * process-wide state that would otherwise leak from one test to the next. Subclasses open screens
 * with open, act on views through the Activity extensions, and wait with waitFor, which drives the
 * main looper because the app's replies arrive from background threads. waitForStart and
 * awaitSnackbar build on waitFor, so a condition that never holds fails the test after ten seconds
 * instead of hanging it.
 */
package com.taldavel.karyakarta

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Base of the tests: a fresh backend stand-in data folder, a logged-out user, and helpers to wait and act. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val tmp = TemporaryFolder()
    lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        // TemporaryFolder gives each test a new empty root, so files the backend writes in one
        // test are gone in the next.
        backend = BackendStandIn.start(tmp.root)
        SharedPrefUtils.getInstance().logOut()
        SharedPrefUtils.getInstance().checkLanguage = null
        // Server values are static and outlive a test, so they are cleared and then activated so
        // that each test starts without any.
        FirebaseRemoteConfig.serverValues.clear()
        FirebaseRemoteConfig.getInstance().activate()
        // A device always has an ANDROID_ID (the app's device token); Robolectric's starts empty.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
            Settings.Secure.ANDROID_ID, "test-device")
        // No Play services here: the payment SDK's advertising-id lookup then ends at once instead of waiting
        // forever on a bind and blocking AsyncTask's one serial queue for every later test.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        // Material shows one snackbar at a time in the whole process: a fresh manager keeps one an earlier test
        // left on screen from holding this test's back.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until [done] holds (the app's calls answer on background threads). */
    fun waitFor(done: () -> Boolean) {
        // The deadline is ten seconds of wall time. Each round idles the looper, checks the
        // condition, then sleeps 20 ms so background threads can post.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met in time")
    }

    /**
     * setup runs create, start, resume and visible. setClass replaces any component already in the
     * intent, so an intent taken from nextStarted can be replayed as is.
     */
    inline fun <reified A : Activity> open(intent: Intent = Intent()): A =
        Robolectric.buildActivity(A::class.java, intent.setClass(RuntimeEnvironment.getApplication(), A::class.java))
            .setup().get()

    /** The next screen the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun waitForStart(): Intent {
        var next: Intent? = null
        // The lambda keeps the intent it polled, because nextStartedActivity removes it from the
        // queue and a second call would return the next one or null.
        waitFor { next = nextStarted(); next != null }
        return next!!
    }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
    fun Activity.snackbar(): String? =
        window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * Waits for this screen's snackbar and gives its text, then lets its time run out: Material shows one
     * snackbar at a time, so the next screen's waits until this one has gone.
     */
    fun Activity.awaitSnackbar(): String? {
        waitFor { snackbar() != null }
        // idleFor moves the looper clock on four seconds, past both the short and the long
        // snackbar durations, so the dismissal runs before the next screen.
        return snackbar().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) }
    }
}
