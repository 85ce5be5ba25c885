/*
 * Covers both notification lists on the Dashboard. General notifications come from pushes:
 * FirebaseBroadcastReceiver starts FirebaseIntentService, which stores them in the Room database
 * and posts them to the tray. Personal notifications come from the notifications endpoint. Tapping
 * one posts mark-read with its id and opens the partner named in its payload, and mark-all posts
 * read_all. openNotifications sets static Dashboard flags before opening, so the flags must be set
 * first.
 */
package com.taldavel.karyakarta.ui.notification

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.db.Entities.NotificationEntity
import com.taldavel.karyakarta.db.database.NotificationRoomDatabase
import com.taldavel.karyakarta.push_nofi.FirebaseBroadcastReceiver
import com.taldavel.karyakarta.push_nofi.FirebaseIntentService
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.mypartners.my_partnersList_details.MyPartnersDestailsActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.util.concurrent.Callable
import java.util.concurrent.Executors

class NotificationTest : AppTest() {
    /**
     * The getter looks up the database again on each access.
     */
    private val dao get() = NotificationRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).notificationDao()

    /**
     * bg runs the block on a new single-thread executor and blocks until it returns. This keeps
     * Room queries off the main thread, where Room refuses them by default.
     */
    private fun <T> bg(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    @Before
    fun logIn() {
        // Sign-in state is written straight into shared preferences: language, token and a
        // logged-in flag.
        SharedPrefUtils.getInstance().apply { checkLanguage = "en"; authToken = "token"; isLoginStatus = 1 }
    }

    /** The notifications tab, as the Dashboard opens it for a notification push ("p" 2: personal). */
    private fun openNotifications(personal: Boolean): Dashboard {
        // Dashboard reads these static flags when it opens. They select the notifications tab, and
        // openPersonal chooses the personal list (2) or the general one (0).
        Dashboard.openTabNotificationAction = 1
        Dashboard.openPersonal = if (personal) 2 else 0
        return open()
    }

    private fun RecyclerView.headlines(): List<String> {
        // Measuring at 1080 wide and at most 4000 high, then laying out, makes the RecyclerView
        // create its child views so the headlines can be read from them.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_headline).text.toString() }
    }

    private fun Dashboard.markAllRead() {
        click(R.id.btn_popup_gen_fram)
        // The popup is taken from the shadow's latest menu, and its listener is called directly
        // with the mark-all item, as a user's tap would.
        val menu: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.mark_all_read))
    }

    @Test
    fun generalListShowsStoredPushesAndMarksAllRead() {
        val app = RuntimeEnvironment.getApplication()
        // Clearing the table first makes the expected count exactly two: the push stored below
        // plus one insert.
        bg { dao.deleteAll() }
        FirebaseBroadcastReceiver().onReceive(app, Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("is_general", "true").putExtra("title", "Diwali offer").putExtra("message", "Double points"))
        // The receiver only starts the service. Its intent is taken from the started services, and
        // the service is built and run with it.
        Robolectric.buildService(FirebaseIntentService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The service stores the push and then shows it; wait for both, so no post lands in a later test's tray.
        val tray = app.getSystemService(NotificationManager::class.java)
        waitFor { bg { dao.getGeneralNotifications() }.isNotEmpty() && shadowOf(tray).allNotifications.isNotEmpty() }
        // The second notification is inserted already read (read = 1). The list therefore holds
        // one unread and one read entry, with the push listed first.
        bg { dao.insertNotification(NotificationEntity(isGeneralNounce = 1, title = "New forms", message = "See downloads", read = 1)) }
        val dashboard = openNotifications(personal = false)
        val list = dashboard.findViewById<RecyclerView>(R.id.rv_generalnotification)
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals(listOf("Diwali offer", "New forms"), list.headlines())
        // The mark-all button shows while an unread entry exists, and it is hidden once all are
        // read.
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.btn_popup_gen_fram).visibility)

        dashboard.markAllRead()
        // Success is judged from the stored rows, each of which must end with read = 1.
        waitFor { bg { dao.getGeneralNotifications() }.all { it.read == 1 } }
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.btn_popup_gen_fram).visibility)
    }

    @Test
    fun personalListShowsServerNotificationsAndTapMarksOneRead() {
        backend.answer("GET", "app.example/api/v1/notifications", """{"message":"ok","data":{"unread_count":1,"data":[
            {"id":7,"title":"New lead","notification":"Ravi wants a loan","read":0,"sent_date":"2024-01-05 10:00:00",
             "segment_data":{"segment":"partner_profile","payload":{"id":42}}}]}}""")
        backend.answer("POST", "app.example/api/v1/notification/mark-read", """{"message":"ok"}""")
        val dashboard = openNotifications(personal = true)
        val list = dashboard.findViewById<RecyclerView>(R.id.rv_notifications)
        // Both waits on the list use the adapter count, because the rows arrive asynchronously
        // from the backend.
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals(listOf("New lead"), list.headlines())

        list.getChildAt(0).performClick()
        waitFor { backend.last("POST", "app.example/api/v1/notification/mark-read") != null }
        // mark-read is form-encoded: one tap sends just "id=7".
        assertEquals("id=7", backend.last("POST", "app.example/api/v1/notification/mark-read")!!.body)
        val opened = waitForStart()
        assertEquals(MyPartnersDestailsActivity::class.java.name, opened.component!!.className)
        // The partner_profile payload id 42 reaches the details screen as the "UserId" extra.
        assertEquals(42, opened.getIntExtra("UserId", 0))
    }

    @Test
    fun aNewCaptainNotificationWithANullListPageOpensThatPartner() {
        // A new_captain payload whose list_page is null must still open the partner with payload
        // id 43.
        backend.answer("GET", "app.example/api/v1/notifications", """{"message":"ok","data":{"unread_count":1,"data":[
            {"id":8,"title":"New captain","read":0,"segment_data":{"segment":"new_captain","payload":{"id":43,"list_page":null}}}]}}""")
        backend.answer("POST", "app.example/api/v1/notification/mark-read", """{"message":"ok"}""")
        val list = openNotifications(personal = true).findViewById<RecyclerView>(R.id.rv_notifications)
        waitFor { list.adapter?.itemCount == 1 }
        // headlines() is called here only so that layout creates the first child for the click.
        list.headlines()
        list.getChildAt(0).performClick()
        val opened = waitForStart()
        assertEquals(MyPartnersDestailsActivity::class.java.name, opened.component!!.className)
        assertEquals(43, opened.getIntExtra("UserId", 0))
    }

    @Test
    fun personalMarkAllReadPostsReadAll() {
        backend.answer("GET", "app.example/api/v1/notifications", """{"message":"ok","data":{"unread_count":1,"data":[
            {"id":7,"title":"New lead","notification":"Ravi","read":0,"segment_data":{"segment":"other"}}]}}""")
        backend.answer("POST", "app.example/api/v1/notification/mark-read", """{"message":"ok"}""")
        val dashboard = openNotifications(personal = true)
        waitFor { dashboard.findViewById<View>(R.id.btn_popup_gen_fram).visibility == View.VISIBLE }

        dashboard.markAllRead()
        waitFor { backend.last("POST", "app.example/api/v1/notification/mark-read") != null }
        // Mark-all on the personal list sends "read_all=1" instead of an id.
        assertEquals("read_all=1", backend.last("POST", "app.example/api/v1/notification/mark-read")!!.body)
    }

    @Test
    fun personalServerErrorShowsEmptyState() {
        backend.answer("GET", "app.example/api/v1/notifications", 500, """{"message":"Server down"}""")
        val dashboard = openNotifications(personal = true)
        waitFor { backend.last("GET", "app.example/api/v1/notifications") != null }
        waitFor { dashboard.findViewById<View>(R.id.emptyState).visibility == View.VISIBLE }
        // After a 500 reply the empty state shows the standard no-notifications text, not the
        // server's message.
        assertEquals(dashboard.getString(R.string.notification_empty), dashboard.text(R.id.tv_mess))
    }
}
