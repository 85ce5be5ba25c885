/*
 * Runs once per process before any screen. It stores the application context in a companion
 * property for code that has no Context of its own, then starts the chat, attribution and
 * image-loading libraries. Reading appContext before onCreate has assigned it throws
 * UninitializedPropertyAccessException.
 */
package com.taldavel.karyakarta

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.squareup.picasso.Picasso
import com.taldavel.karyakarta.network.Const

/**
 * Holds the application context that SharedPrefUtils, the network layer and the SDK calls read,
 * and sets up the SDKs before the first screen.
 */
class KaryaKartaApplication : Application() {

    override fun onCreate() {
        // CleverTap follows the activities from here on, so it registers before super.onCreate().
        ActivityLifecycleCallback.register(this)
        super.onCreate()
        appContext = applicationContext
        Freshchat.getInstance(this).init(FreshchatConfig(Const.FRESH_CHAT_APP_ID, Const.FRESH_CHAT_APP_KEY))
        AppsFlyerLib.getInstance().init(Const.AF_DEV_KEY, null, this)
        // Picasso's own provider sets up its instance on a device; a host that starts none gets it here.
        try {
            // If an instance is already set, this throws IllegalStateException and the existing
            // instance is kept.
            Picasso.setSingletonInstance(Picasso.Builder(this).build())
        } catch (e: IllegalStateException) {
        }
    }

    companion object {
        /**
         * Renaming the getter to appContext stops it from clashing on the JVM with
         * getAppContext(), which gives Java callers a static accessor.
         */
        @get:JvmName("appContext")
        lateinit var appContext: Context

        @JvmStatic
        fun getAppContext(): Context = appContext
    }
}
