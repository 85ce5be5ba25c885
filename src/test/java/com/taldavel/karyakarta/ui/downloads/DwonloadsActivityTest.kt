/*
 * Checks that the downloads page loads the link served by remote config, from the settings entry
 * through to the web view, and that back closes the page.
 */
package com.taldavel.karyakarta.ui.downloads

import android.webkit.WebView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.authentication.SettingActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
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

    @Test
    fun downloadsPageLoadsTheDownloadsLinkAndBackReturnsToSettings() {
        // The page URL comes from this remote config key, so the test serves its own value.
        FirebaseRemoteConfig.serverValues["downloadingLinkURL"] = "https://forms.example/downloads"
        open<SettingActivity>().click(R.id.tv_downloads)
        // Opens the activity the settings click started.
        val downloads = open<DwonloadsActivity>(waitForStart())
        assertEquals("https://forms.example/downloads", shadowOf(downloads.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        downloads.onBackPressed()
        assertTrue(downloads.isFinishing)
    }
}
