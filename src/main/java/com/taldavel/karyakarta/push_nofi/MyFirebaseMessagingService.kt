/*
 * Receives Firebase Cloud Messaging pushes and sends each one down one of three paths. A push
 * whose data map is non-empty and that also has a notification block becomes a local notification
 * that opens Dashboard, with the push fields passed as intent extras. A data-only push goes to
 * Freshchat when that SDK claims it, or else to CleverTap's renderer when CleverTap recognises it
 * as its own. For regular pushes, type "url" uses notificationWithMessgaeNoti and type "message"
 * uses notificationWithMessgae, and then a FirebaseJobDispatcher job for MyJobService is
 * scheduled. Token refreshes are forwarded to AppsFlyer, CleverTap and Freshchat in that order.
 */
package com.taldavel.karyakarta.push_nofi

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatNotificationConfig
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.authentication.SplashActivity
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.utils.SharedPrefUtils

import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * These are companion fields, so their values persist across service instances for the life of
     * the process. Each builder cancels the notification whose id is held in its counter before
     * posting a new one.
     */
    companion object {
        var NOTIFICATION_GEN = 0
        var NOTIFICATION_ID = 0
    }

    private val sp by lazy { SharedPrefUtils.getInstance() }
    private val TAG = MyFirebaseMessagingService::class.java.name

    /* ----------------------------------------------------------------------- *
     *                         Notification builders                           *
     * ----------------------------------------------------------------------- */

    private fun notificationWithMessgae(
        title: String?,
        body: String?,
        partnerId: Int?,
        segment: String?,
        ctaText: String?,
        listPage: Boolean
    ) {
        // Dashboard reads these extras when the notification is tapped. notificationType true
        // marks the message variant; notificationWithMessgaeNoti sets it to false.
        val intent = Intent(this, Dashboard::class.java).apply {
            putExtra("notiTitle", title)
            putExtra("notiTitle", title)
            putExtra("notiBody", body)
            putExtra("partner_id", partnerId)
            putExtra("segment", segment)
            putExtra("notificationType", true)
            putExtra("isCheckAction", 1)
            putExtra("cta_text", ctaText)
            putExtra("list_page", listPage)
            // NEW_TASK is needed to start an activity from a service context. CLEAR_TASK drops any
            // existing task, so Dashboard starts fresh.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // With FLAG_ONE_SHOT, this intent can be sent only once; FLAG_UPDATE_CURRENT gives it this push's extras.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // On API 26 and later, the channel's sound settings apply instead of this one.
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26 on. Re-creating a channel whose id already exists
            // does not change its importance, so running this on every push is harmless.
            val channel = NotificationChannel("f125125", "com.taldavel.karyakarta", NotificationManager.IMPORTANCE_HIGH)
            manager.createNotificationChannel(channel)
        }
        // This must match the channel id registered above, or on API 26 and later the notification
        // is not shown.
        val builder = NotificationCompat.Builder(this, "f125125")
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentIntent(pendingIntent)
            .setSound(alarmSound)
            .setLights(Color.RED, 3000, 3000)
            .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentText(body)
        // FLAG_INSISTENT repeats the alert sound until the notification is cancelled or its window
        // is opened. The assignment replaces every flag already on that object.
        builder.notification.flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_INSISTENT
        manager.cancel(NOTIFICATION_ID)
        // Once the counter passes 1073741824 (2^30), it wraps back to 0, which keeps it far from
        // Int overflow.
        if (NOTIFICATION_ID > 1073741824) {
            NOTIFICATION_ID = 0
        }
        // Both builders post under id 0. A new push of either kind therefore replaces whatever
        // notification is currently showing under that id.
        manager.notify(0, builder.build())
    }

    private fun notificationWithMessgaeNoti(
        title: String?,
        body: String?,
        url: String?,
        action: String?,
        deeLink: Boolean?
    ) {
        val intent = Intent(this, Dashboard::class.java).apply {
            putExtra("notiTitle", title)
            putExtra("notiBody", body)
            putExtra("notiurl", url)
            putExtra("action", action)
            putExtra("notificationType", false)
            putExtra("isCheckAction", 1)
            putExtra("deepLink", deeLink)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // Both builders use request code 0 with the same target activity, so they share one
        // PendingIntent. With FLAG_UPDATE_CURRENT, the latest push's extras replace the earlier
        // ones. FLAG_IMMUTABLE is required when targeting Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel id here comes from a string resource rather than the literal id used in
        // notificationWithMessgae.
        val channelId = resources.getString(R.string.default_notification_channel_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "com.taldavel.karyakarta", NotificationManager.IMPORTANCE_HIGH)
            manager.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(this, channelId)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentIntent(pendingIntent)
            .setSound(alarmSound)
            .setLights(Color.RED, 3000, 3000)
            .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))

        // This builder sets no FLAG_INSISTENT, so its sound is not repeated the way the message
        // variant's is.
        manager.cancel(NOTIFICATION_GEN)
        if (NOTIFICATION_GEN > 1073741824) {
            NOTIFICATION_GEN = 0
        }
        manager.notify(0, builder.build())
    }

    /* ----------------------------------------------------------------------- *
     *                        FCM message handling                             *
     * ----------------------------------------------------------------------- */

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // A push with an empty data map is ignored entirely, even if it carries a notification
        // block.
        if (remoteMessage.data.isNotEmpty()) {
            /* ----------  AppsFlyer uninstall tracking guard ---------- */
            if (remoteMessage.data.containsKey("af-uinstall-tracking")) return

            // FCM delivers a push with a notification block to this method only while the app is
            // in the foreground; in the background the system tray shows it instead.
            if (remoteMessage.notification != null) {
                /* ----------  Regular push notification ---------- */
                val data = remoteMessage.data
                // This stays "" unless reading cta_text succeeds. It is passed on as ctaText to
                // the message builder.
                var action: String = ""

                try {
                    val title = remoteMessage.notification?.getTitle()
                    val body = remoteMessage.notification?.getBody()

                    // For a missing key, data[...] is null, and toString() then gives the text
                    // "null", not "". A missing type therefore matches neither branch below, and a
                    // missing url is passed on as "null".
                    val type = try { data["type"].toString() } catch (_: Exception) { "" }
                    val segment = try { data["segment"].toString() } catch (_: Exception) { "" }
                    val url = try { data["url"].toString() } catch (_: Exception) { "" }
                    // A missing deeplink makes !! throw, and the catch turns that into false.
                    // toBoolean is true only for "true", in any letter case.
                    val deepLink = try { data["deeplink"]?.toBoolean()!! } catch (_: Exception) { false }
                    try { action = data["cta_text"].toString() } catch (_: Exception) { }

                    // A "url" push goes to the variant that carries the url, with action fixed to
                    // "0".
                    if (type == "url") {
                        try {
                            notificationWithMessgaeNoti(title, body, url, "0", deepLink)
                        } catch (_: Exception) { }
                    }

                    if (type == "message") {
                        var newPartnerID = 0
                        var listPageBoolean = false
                        try {
                            // payload must be a JSON string. A missing or malformed payload throws
                            // and leaves the partner id at 0 and listPageBoolean false. For
                            // example, {"id":42} gives 42, and because list_page is absent the
                            // inner catch keeps false.
                            val dataObj = JSONObject(data["payload"])
                            newPartnerID = dataObj.getInt("id")
                            try { listPageBoolean = dataObj.getBoolean("list_page") } catch (_: Exception) { }
                        } catch (_: Exception) { }
                        try {
                            notificationWithMessgae(title, body, newPartnerID, segment, action, listPageBoolean)
                        } catch (_: Exception) { }
                    }

                    // This runs for every regular push that gets this far, whatever its type.
                    scheduleJob()
                } catch (_: Exception) { }
            } else {
                /* ----------  Freshchat / CleverTap ---------- */
                if (Freshchat.isFreshchatNotification(remoteMessage)) {
                    Freshchat.handleFcmMessage(this, remoteMessage)
                    val config = FreshchatNotificationConfig()
                        .setNotificationSoundEnabled(true)
                        .setSmallIcon(R.drawable.ic_notification)
                        .launchActivityOnFinish(SplashActivity::class.java.name)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                    Freshchat.getInstance(applicationContext).setNotificationConfig(config)
                } else {
                    try {
                        // CleverTap reads a push as a Bundle, so each data pair is copied in as a
                        // string.
                        val extras = Bundle()
                        if (remoteMessage.data.isNotEmpty()) {
                            for ((k, v) in remoteMessage.data) extras.putString(k, v)

                            val ctInfo = CleverTapAPI.getNotificationInfo(extras)
                            // Only pushes CleverTap reports as its own are shown. Any other
                            // data-only push is dropped silently.
                            if (ctInfo.fromCleverTap) {
                                try {
                                    // The channel is created under the push's wzrk_cid value
                                    // before rendering, so that on API 26 and later the
                                    // notification has a channel to post to.
                                    CleverTapAPI.createNotificationChannel(
                                        applicationContext,
                                        extras.getString("wzrk_cid"),
                                        "Captain_CL",
                                        "Captain Winds",
                                        3,
                                        true
                                    )
                                    CTFcmMessageHandler().createNotification(applicationContext, remoteMessage)
                                } catch (e: Throwable) {
                                    e.message
                                }
                            }
                        }
                    } catch (_: Exception) { }
                }
            }
        }
    }

    /* ----------------------------------------------------------------------- *
     *                         FCM token refresh                               *
     * ----------------------------------------------------------------------- */

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Each SDK is given the new token so it can keep reaching this install. If one step
        // throws, the ones after it are skipped; for example, a null CleverTap instance makes !!
        // throw, and then Freshchat never receives the token.
        try {
            AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)

            val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(this)
            clevertapDefaultInstance!!.pushFcmRegistrationId(token, true)

            Freshchat.getInstance(this).setPushRegistrationToken(token)
        } catch (e: Exception) {
            e.message
        }
    }

    /* ----------------------------------------------------------------------- *
     *                           Job scheduling                                *
     * ----------------------------------------------------------------------- */

    private fun scheduleJob() {
        // GooglePlayDriver runs the job through Google Play services. Since no trigger is set, the
        // job is built to run as soon as possible.
        val dispatcher = FirebaseJobDispatcher(GooglePlayDriver(this))
        val myJob = dispatcher.newJobBuilder()
            .setService(MyJobService::class.java)
            .setTag("my-job-tag")
            .build()

        dispatcher.schedule(myJob)
    }
}
