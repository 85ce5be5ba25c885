/*
 * The two steps run in separate try blocks, so a failed insert is only printed and the push is
 * still shown, and a tray failure does not undo the stored row. IntentService hands over intents
 * one at a time on a background thread, which is why the Room insert can be called directly, away
 * from the main thread where Room rejects queries by default. The extras are read once and feed
 * both steps, so the stored row and the tray entry carry the same title, message, url and action.
 */
package com.taldavel.karyakarta.push_nofi

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.db.Entities.NotificationEntity
import com.taldavel.karyakarta.db.database.NotificationRoomDatabase
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Started by FirebaseBroadcastReceiver for "general" pushes. onHandleIntent runs on the service's
 * worker thread: the push is stored in the Room table "notifications" (isGeneralNounce = 1, unread),
 * which GeneralFragment lists, and then shown in the tray; a tap opens the Dashboard.
 */
class FirebaseIntentService : IntentService("FirebaseIntentService") {

    companion object {
        private const val TAG = "FirebaseIntentService"
        /**
         * Kept in the companion, the counter carries on across intents for the life of the process
         * and starts again at 0 in a new one; it serves as both the PendingIntent request code and
         * the tray id.
         */
        var NOTIFICATION_ID = 0
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent carries no extras, so nothing is stored or shown.
        if (intent == null) return
        val title = intent.getStringExtra("title")
        val message = intent.getStringExtra("message")
        val url = intent.getStringExtra("url")
        val action = intent.getStringExtra("action")
        try {
            val notification = NotificationEntity(
                isGeneralNounce = 1,
                read = 0,
                title = title,
                message = message,
                type = intent.getStringExtra("type"),
                url = url,
                segment = intent.getStringExtra("segment"),
                action = action,
                // A push without server_time is stamped with the time it arrived, in the server's
                // format, so the list can still show how long ago it came.
                server_time = intent.getStringExtra("server_time")
                    ?: SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
            )
            NotificationRoomDatabase.getDatabase(this).notificationDao().insertNotification(notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            showNotification(title, message, url, action)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The Dashboard reads these extras as a general push (notificationType false): a url opens in
     * the notification web view (or outside the app for action "5"), otherwise the notifications tab.
     */
    private fun showNotification(title: String?, body: String?, url: String?, action: String?) {
        val intent = Intent(this, Dashboard::class.java).apply {
            putExtra("notiTitle", title)
            putExtra("notiBody", body)
            putExtra("notiurl", url)
            putExtra("action", action)
            putExtra("notificationType", false)
            putExtra("isCheckAction", 1)
            // NEW_TASK is needed to start an activity from a service, and CLEAR_TASK drops the
            // app's open screens so the Dashboard starts fresh.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // A distinct request code per push keeps older tap targets from being overwritten by newer
        // extras; FLAG_ONE_SHOT lets each fire once, and FLAG_IMMUTABLE is required from Android
        // 12.
        val pendingIntent = PendingIntent.getActivity(
            this, NOTIFICATION_ID, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = resources.getString(R.string.default_notification_channel_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "com.taldavel.karyakarta", NotificationManager.IMPORTANCE_HIGH)
            manager.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(this, channelId)
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(pendingIntent)
        // Each push gets its own id, so a new one does not replace the one before it in the tray.
        if (NOTIFICATION_ID > 1073741824) {
            // With the counter at 1073741824 that push still uses it and the counter becomes
            // 1073741825; the next push resets it here and is shown as 0, so the Int never
            // overflows.
            NOTIFICATION_ID = 0
        }
        manager.notify(NOTIFICATION_ID++, builder.build())
    }
}
