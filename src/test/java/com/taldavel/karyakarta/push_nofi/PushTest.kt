/*
 * Tests the app's push paths. MyFirebaseMessagingService handles notification, deep-link, chat and
 * analytics messages, and FirebaseBroadcastReceiver hands general pushes to FirebaseIntentService,
 * which stores them in the Room notification table. The helpers read the notification tray, the
 * stored rows and private fields of the chat SDK. Room calls go through bg because Room rejects
 * queries on the main thread the test runs on. Messages are built with RemoteMessage.Builder, and
 * the gcm.n. keys carry the title and body shown in the tray.
 */
package com.taldavel.karyakarta.push_nofi

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.clevertap.android.sdk.CleverTapAPI
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.RemoteMessage
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.db.Entities.NotificationEntity
import com.taldavel.karyakarta.db.database.NotificationRoomDatabase
import com.taldavel.karyakarta.ui.authentication.SplashActivity
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.signedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.Executors

class PushTest : AppTest() {
    /**
     * These are getters, not stored values, so each use looks up the current application and its
     * services.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val tray get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val dao get() = NotificationRoomDatabase.getDatabase(app).notificationDao()

    /** Room refuses the main thread, which the test runs on. */
    private fun <T> bg(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    /**
     * Runs the DAO query on a new worker thread and blocks until it returns.
     */
    private fun stored(): List<NotificationEntity> = bg { dao.getGeneralNotifications() }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses, and throws if
     * the name is absent.
     */
    private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /**
     * The id goes inside the JSON payload; the tests expect it back as the partner_id extra of the
     * tap intent.
     */
    private fun partnerPush(id: Int) = RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("gcm.n.e", "1").addData("gcm.n.title", "New partner").addData("gcm.n.body", "Ravi joined")
        .addData("type", "message").addData("segment", "partner_profile")
        .addData("payload", """{"id":$id,"list_page":false}""").build()

    /** What tapping the one notification in the tray would start. */
    private fun tapIntent(): Intent = shadowOf(shadowOf(tray).allNotifications.single().contentIntent).savedIntent

    @Test
    fun partnerPushShowsNotificationThatOpensDashboardWithItsExtras() {
        // setupService creates the service, running its onCreate, before the message is delivered
        // by a direct call.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(partnerPush(42))

        val shown = shadowOf(tray).allNotifications.single()
        assertEquals("New partner", shadowOf(shown).contentTitle)
        assertEquals("Ravi joined", shadowOf(shown).contentText)
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(Dashboard::class.java.name, tap.component!!.className)
        // getIntExtra returns the default 0 if the extra is missing or not an int, so this also
        // checks the id's type.
        assertEquals(42, tap.getIntExtra("partner_id", 0))
        assertEquals("partner_profile", tap.getStringExtra("segment"))
        assertEquals(1, tap.getIntExtra("isCheckAction", 0))
    }

    @Test
    fun aSecondPushOpensItsOwnTarget() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(partnerPush(42))
        // single() in tapIntent holds only if the second push leaves one notification in the tray,
        // and its tap must carry 43, not the first push's 42.
        service.onMessageReceived(partnerPush(43))
        assertEquals(43, tapIntent().getIntExtra("partner_id", 0))
    }

    @Test
    fun deepLinkPushOpensItsLinkFromTheDashboard() {
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("gcm.n.e", "1").addData("gcm.n.title", "Diwali offer").addData("gcm.n.body", "Tap to see")
            .addData("type", "url").addData("url", "https://offers.example/diwali").addData("deeplink", "true").build()
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(push)
        // The dashboard opens signed in and with the notification's own tap intent, as a tap from
        // the tray would open it.
        signedIn()
        open<Dashboard>(tapIntent())
        // The link leaves the app as an ACTION_VIEW intent on the pushed URL. The check polls
        // because nothing is started until the dashboard handles the extras.
        waitFor { nextStarted()?.let { it.action == Intent.ACTION_VIEW && it.dataString == "https://offers.example/diwali" } == true }
    }

    @Test
    fun chatPushAndNewTokenGoToTheChatSdk() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // A message whose source is freshchat; the checks below expect it to reach the chat SDK
        // and post nothing to the tray.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("source", "freshchat").build())
        // The analytics account the manifest of a release build names.
        CleverTapAPI.changeCredentials("TEST-000-000-001Z", "test-token")
        // The new token is delivered after the credentials change, so an analytics account is set
        // when it arrives.
        service.onNewToken("fcm-token-1")

        val chat = Freshchat.getInstance(app)
        // Private fields of the chat SDK show that its notification config returns to
        // SplashActivity and that the new token reached it.
        assertEquals(SplashActivity::class.java.name, chat.field("notificationConfig")!!.field("activityOnFinish"))
        assertEquals("fcm-token-1", chat.field("pushToken"))
        assertTrue(shadowOf(tray).allNotifications.isEmpty())
    }

    @Test
    fun analyticsPushGetsItsChannel() {
        CleverTapAPI.changeCredentials("TEST-000-000-001Z", "test-token")
        // The channel named in wzrk_cid must exist afterwards. waitFor is used rather than a
        // direct check because the channel appears only after later posts run.
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com").addData("wzrk_pn", "true").addData("wzrk_cid", "offers")
            .addData("nt", "Big offer").addData("nm", "Ends today").build()
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(push)
        waitFor { tray.getNotificationChannel("offers") != null }
    }

    @Test
    fun generalPushIsStoredForTheNotificationList() {
        // The table is emptied first so that single() below sees only this push.
        bg { dao.deleteAll() }
        FirebaseBroadcastReceiver().onReceive(app, Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("is_general", "true").putExtra("title", "Diwali offer").putExtra("message", "Double points")
            .putExtra("type", "url").putExtra("url", "https://offers.example/diwali"))

        // The receiver only starts the service. The test then builds the service and delivers that
        // same intent itself with startId 1.
        val start = shadowOf(app).nextStartedService
        assertEquals(FirebaseIntentService::class.java.name, start.component!!.className)
        Robolectric.buildService(FirebaseIntentService::class.java, start).create().startCommand(0, 1)
        // The service's worker thread stores the push and then shows it; a post still pending when this test
        // ends would land in a later test's tray (Robolectric keeps the tray in static state), so wait for both.
        waitFor { stored().isNotEmpty() && shadowOf(tray).allNotifications.isNotEmpty() }

        val row = stored().single()
        // The extras map field for field onto the row; the last two values expect the general flag
        // stored as 1 and read left at 0.
        assertEquals(listOf("Diwali offer", "Double points", "url", "https://offers.example/diwali", 1, 0),
            listOf(row.title, row.message, row.type, row.url, row.isGeneralNounce, row.read))
    }

    @Test
    fun pushWithoutGeneralFlagIsNotStored() {
        FirebaseBroadcastReceiver().onReceive(app, Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("title", "Lead update").putExtra("message", "Call back"))
        // Without is_general the receiver starts no service, so nothing can reach the table.
        assertNull(shadowOf(app).nextStartedService)
    }
}
