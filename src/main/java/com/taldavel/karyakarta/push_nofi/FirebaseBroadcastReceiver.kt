/*
 * Turns an incoming push broadcast into an Intent for FirebaseIntentService, copying known extras
 * and mirroring the title and message into AppConstants.Title and AppConstants.Message. Fields are
 * read twice: first by name, then by a loop over every extra key. The loop also maps the
 * alternative keys nt, nm, gcm.notification.title and gcm.notification.body onto title and
 * message, so its values overwrite those from the first pass. The service starts only when
 * equalsIgnoreCase matches is_general against true. Otherwise the Intent is built and dropped,
 * though AppConstants may already have changed.
 */
package com.taldavel.karyakarta.push_nofi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.taldavel.karyakarta.utils.AppConstants
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import org.json.JSONObject

class FirebaseBroadcastReceiver : BroadcastReceiver() {

    /**
     * Replaced with a new Intent on each onReceive.
     */
    lateinit var serviceIntent: Intent
    companion object {
        private const val TAG = "FirebaseTag"
    }

    override fun onReceive(context: Context, intent: Intent) {
        try {
            serviceIntent = Intent(context, FirebaseIntentService::class.java)
            try {
                // A missing extra, or a missing extras bundle, throws at !! and the exception is
                // swallowed, so that field is simply skipped.
                val type = intent.extras!!.getString("type")!!
                serviceIntent.putExtra("type", type)
            } catch (ex: Exception) {
            }
            try {
                val message = intent.extras!!.getString("message")!!
                serviceIntent.putExtra("message", message)
                AppConstants.Message=message
            } catch (ex: Exception) {
            }
            try {
                val title = intent.extras!!.getString("title")!!
                serviceIntent.putExtra("title", title)
                AppConstants.Title=title

            } catch (ex: Exception) {
            }
            var isGeneral: String
            try {
                isGeneral = intent.extras!!.getString("is_general")!!
            } catch (ex: Exception) {
                // Without is_general the value stays empty, so the service is not started.
                isGeneral = ""
            }
            var deeplink=""
            try {
                // No !! here: a missing deeplink becomes the string null, which does not match
                // true.
                deeplink = intent.extras!!.getString("deeplink").toString()
            } catch (ex: Exception) {
            }
            if (intent.extras != null) {
                if (equalsIgnoreCase(deeplink,"true")){
                    serviceIntent.putExtra("action", "5")
                }
                // Keys are trimmed before matching. When several keys map to the same field,
                // whichever key the loop visits last sets it.
                for (key in intent.extras!!.keySet()) {
                    val `val` = intent.extras!!.get(key)
                    // A null value under url, type, title, message, segment or server_time throws
                    // at !!, which reaches the outer catch, so the service is not started. The nt,
                    // nm and gcm.notification keys use toString instead and store a null value as
                    // the text null.
                    when (key.trim()) {
                        "url" -> serviceIntent.putExtra("url", "" + `val`!!)
                        "type" -> serviceIntent.putExtra("type", "" + `val`!!)
                        "title" -> {
                            serviceIntent.putExtra("title", "" + `val`!!)
                            AppConstants.Title=`val`.toString()
                        }
                        "nt" -> {
                            serviceIntent.putExtra("title", `val`.toString())
                            AppConstants.Title=`val`.toString()
                        }
                        "gcm.notification.title" -> {
                            serviceIntent.putExtra("title", `val`.toString())
                            AppConstants.Title=`val`.toString()
                        }
                        "message" -> {
                            serviceIntent.putExtra("message", "" + `val`!!)
                            AppConstants.Message=`val`.toString()
                        }
                        "nm" -> {
                            serviceIntent.putExtra("message", `val`.toString())
                            AppConstants.Message=`val`.toString()
                        }
                        "gcm.notification.body" -> {
                            serviceIntent.putExtra("message", `val`.toString())
                            AppConstants.Message=`val`.toString()
                        }
                        "segment" -> serviceIntent.putExtra("segment", "" + `val`!!)
                        "server_time" -> serviceIntent.putExtra("server_time", "" + `val`!!)
                        "payload" -> try {
                            val myPayloadObj = JSONObject(`val`!!.toString())
                            val `object` = myPayloadObj.getString("url")
                        } catch (ignored: Exception) {
                            ignored.message
                        }
                    }
                }
            }
            if (equalsIgnoreCase(isGeneral,"true")) {
                context.startService(serviceIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
