package com.taldavel.karyakarta.ui.downloads

import android.webkit.WebView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.authentication.SettingActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DwonloadsActivityTest : AppTest() {

    @Before
    fun logIn() {
        SharedPrefUtils.getInstance().apply { checkLanguage = "en"; authToken = "token"; isLoginStatus = 1 }
    }

    /** Remote Config values the test gives (the stand-in's own defaults leave the link empty). */
    @Suppress("UNCHECKED_CAST")
    private val remoteConfig: MutableMap<String, String>
        get() = FirebaseRemoteConfig::class.java.getDeclaredField("values").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>

    @After
    fun forgetRemoteConfig() {
        remoteConfig.remove("downloadingLinkURL")
    }

    @Test
    fun downloadsPageLoadsTheDownloadsLinkAndBackReturnsToSettings() {
        remoteConfig["downloadingLinkURL"] = "https://forms.example/downloads"
        open<SettingActivity>().click(R.id.tv_downloads)
        val downloads = open<DwonloadsActivity>(waitForStart())
        assertEquals("https://forms.example/downloads", shadowOf(downloads.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        downloads.onBackPressed()
        assertTrue(downloads.isFinishing)
    }
}
