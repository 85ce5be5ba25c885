/*
 * Drives the app screen by screen. Each loop opens the activity the previous one started, lets its
 * calls settle, records it with show, and then acts on it if it is the language, login or
 * dashboard screen. The next intent comes from the application's queue of started activities, so
 * the walk follows the app's own routing. It ends when nothing new starts, after twelve screens,
 * or once the dashboard's tabs are recorded. show prints the visible texts gathered by collect and
 * writes a numbered PNG. At the end, any requested paths that have no sample file are listed.
 */
package com.taldavel.karyakarta

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.taldavel.karyakarta.ui.authentication.SplashActivity
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.language.settingLangage.LanguageSettingActivity
import com.taldavel.karyakarta.ui.login.LoginActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: runs the app from its launcher under Robolectric, with the backend
 * stand-in on the sample data in stubs/backend/data, follows the app's own routing (acting as the
 * sample user on the language and login screens), and for each screen prints its class and visible
 * texts and saves a PNG in start-output/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartApp {
    /**
     * The folder is relative to the working directory. Files with the same name are overwritten,
     * and nothing is cleared between runs.
     */
    private val out = File("start-output").apply { mkdirs() }
    /**
     * Counter that prefixes each PNG, so the files sort in the order the screens were seen.
     */
    private var shots = 0

    @Test
    fun start() {
        val backend = BackendStandIn.start(File("stubs/backend/data"))
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's ANDROID_ID starts empty; this gives the app a device id, as a real device
        // has.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "start-device")
        var intent: Intent? = Intent(app, SplashActivity::class.java)
        var steps = 0
        // steps++ < 12 compares before it increments, so at most twelve screens open; a null
        // intent ends the walk sooner.
        while (intent != null && steps++ < 12) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle()
            show(activity)
            when (activity) {
                is LanguageSettingActivity -> {
                    // Clicks the first language row only if the list has laid it out, then
                    // continues with that choice.
                    activity.findViewById<RecyclerView>(R.id.lng_recy).findViewHolderForAdapterPosition(0)?.itemView?.performClick()
                    activity.findViewById<View>(R.id.btn_continue).performClick()
                }
                is LoginActivity -> {
                    activity.findViewById<EditText>(R.id.edt_mobile_number).setText("9876543210")
                    activity.findViewById<EditText>(R.id.edt_password).setText("Captain@123")
                    activity.findViewById<View>(R.id.btn_login).performClick()
                }
                is Dashboard -> {
                    // Bound references to the dashboard's tab openers. Each is called in turn and
                    // its name labels the shot: notificationFragmentOpen loses its suffix and is
                    // saved as Dashboard (notification).
                    for (open in listOf(activity::myPartnersFragmentOpen, activity::nearbyParnersFragmentOpen,
                            activity::notificationFragmentOpen, activity::myProfileFragmentOpen)) {
                        open()
                        settle()
                        // The Notifications tab opens on the pushes kept on the phone; the server's are under Personal.
                        if (open.name == "notificationFragmentOpen") activity.findViewById<View>(R.id.tv_personal)?.performClick()
                        settle()
                        show(activity, open.name.removeSuffix("FragmentOpen"))
                    }
                    // The dashboard is the last screen walked; break skips the final settle and
                    // the next-intent lookup.
                    break
                }
            }
            settle()
            // nextStartedActivity removes the intent it returns, so each started screen is handled
            // once, oldest first.
            intent = shadowOf(app).nextStartedActivity
        }
        // Turns each recorded request into "METHOD path" and looks for a sample at that path with
        // the space made a slash. For example, GET app.example/api/v1/version-check needs
        // stubs/backend/data/GET/app.example/api/v1/version-check.json.
        val missing = backend.sent.map { "${it.method} ${it.path}" }.distinct()
            .filter { !File("stubs/backend/data/" + it.replace(' ', '/') + ".json").isFile }
        if (missing.isNotEmpty()) println("Requests with no sample answer (404): $missing")
    }

    /** Lets the app's background calls answer and the main looper run what they post. */
    private fun settle() {
        // Fifteen rounds of idling with 100 ms sleeps give background calls about 1.5 seconds to
        // answer. There is no condition to wait on, so a slower call is simply not seen.
        repeat(15) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun show(activity: Activity, part: String = "") {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        collect(root, texts)
        val name = activity.javaClass.simpleName + if (part.isEmpty()) "" else " ($part)"
        println("== $name\n   " + texts.joinToString(" | "))
        // coerceAtLeast(1) keeps createBitmap from rejecting a view that has not been measured and
        // so has a width or height of zero.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The name is the two-digit counter plus the label, with each run of other characters
        // turned into one dash and edge dashes trimmed. The third shot, if it is the notification
        // tab, becomes 03-Dashboard-notification.png.
        val file = File(out, "%02d-%s.png".format(++shots, name.replace(Regex("[^A-Za-z0-9]+"), "-").trim('-')))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved ${file.path}")
    }

    private fun collect(view: View, texts: MutableList<String>) {
        // isShown is false when this view or any ancestor is hidden, so a hidden subtree is
        // skipped whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString().replace('\n', ' ')
        else if (view is TextView && view is EditText && !view.hint.isNullOrBlank()) texts += "[${view.hint}]"
        // Depth-first over the children in index order, so the texts come out in view-tree order.
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
