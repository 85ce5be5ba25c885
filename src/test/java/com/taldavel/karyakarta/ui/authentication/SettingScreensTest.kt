/*
 * Tests what the settings screen reaches: each row's target activity, the version-check dialog in
 * its update, up-to-date and failure cases, the demo video row driven by remote config, and the
 * privacy and agreement pages, which load a URL keyed by language. The before method stores a
 * language, token and login status so the screen opens for a signed-in user. Backend answers are
 * registered for a path before the click that calls it. The dialog and start checks poll through
 * waitFor because the replies arrive asynchronously.
 */
package com.taldavel.karyakarta.ui.authentication

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.ui.changepassword.ChangePasswordActivity
import com.taldavel.karyakarta.ui.deleteaccount.DeleteAccountActivity
import com.taldavel.karyakarta.ui.downloads.DwonloadsActivity
import com.taldavel.karyakarta.ui.fragments.AgreementActivitySetting
import com.taldavel.karyakarta.ui.fragments.PrivecyPolicyActivity
import com.taldavel.karyakarta.ui.help.WebViewActivity
import com.taldavel.karyakarta.ui.language.settingLangage.LanguageSettingActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings screen's targets, the update check and the legal pages it opens. */
class SettingScreensTest : AppTest() {

    @Before
    fun logIn() {
        SharedPrefUtils.getInstance().apply { checkLanguage = "en"; authToken = "token"; isLoginStatus = 1 }
    }

    @Test
    fun settingsOpenTheirScreens() {
        val settings = open<SettingActivity>()
        // endsWith allows a label before the version on that row.
        assertTrue(settings.text(R.id.tv_setting_version).endsWith("4.7.31"))
        for ((view, screen) in listOf(
            R.id.tv_select to LanguageSettingActivity::class.java,
            R.id.tv_change_password to ChangePasswordActivity::class.java,
            R.id.tv_privecy_policy to PrivecyPolicyActivity::class.java,
            R.id.tv_downloads to DwonloadsActivity::class.java,
            R.id.tv_delete_account to DeleteAccountActivity::class.java,
            R.id.iv_help to WebViewActivity::class.java)) {
            // waitForStart also removes the intent it returns, so the next row's check sees only
            // its own start.
            settings.click(view)
            assertEquals(screen.name, waitForStart().component!!.className)
        }
    }

    /** The answer's dialog (the progress dialog shows first). */
    private fun updateDialog(): Dialog {
        // The progress dialog is the latest one at first; polling until the latest dialog has the
        // update button skips past it.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.button_app_update) != null }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun checkForUpdatesOffersTheStoreWhenANewerVersionExists() {
        backend.answer("GET", "app.example/api/v1/version-check", """{"message":"ok","data":{"update_required":true}}""")
        val settings = open<SettingActivity>()
        settings.click(R.id.tv_check_updates)
        updateDialog().findViewById<View>(R.id.button_app_update).performClick()
        val store = waitForStart()
        assertEquals(Intent.ACTION_VIEW, store.action)
        // A store link for the app's own package id.
        assertEquals("market://details?id=com.taldavel.karyakarta", store.dataString)
    }

    @Test
    fun checkForUpdatesSaysLatestOrShowsError() {
        backend.answer("GET", "app.example/api/v1/version-check", """{"message":"ok","data":{"update_required":false}}""")
        val settings = open<SettingActivity>()
        settings.click(R.id.tv_check_updates)
        assertEquals(settings.getString(R.string.latest_app),
            updateDialog().findViewById<TextView>(R.id.display_message).text.toString())

        // The same path is answered again with status 500, so the second check fails. That failure
        // shows the generic error toast, not the server's message.
        backend.answer("GET", "app.example/api/v1/version-check", 500, """{"message":"down"}""")
        settings.click(R.id.tv_check_updates)
        waitFor { lastToast() == settings.getString(R.string.error_message) }
    }

    @Test
    fun demoVideoRowFollowsTheActivatedServerValue() {
        // Only the server value is set here; the first open is what fetches and activates it.
        FirebaseRemoteConfig.serverValues["ShowAppDemo"] = "true"
        open<SettingActivity>()
        waitFor { Const.showAppDemo }
        // A screen opened after Const.showAppDemo turns true reads the activated value, hence the
        // second open.
        val settings = open<SettingActivity>()
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.appVideo).visibility)
    }

    @Test
    fun privacyAndAgreementPagesLoadTheirUrlForTheLanguage() {
        // Language hi selects the _hi keys, so only those two URLs are served.
        SharedPrefUtils.getInstance().checkLanguage = "hi"
        FirebaseRemoteConfig.serverValues["privacy_url_hi"] = "https://legal.example/privacy/hi"
        FirebaseRemoteConfig.serverValues["agreement_url_hi"] = "https://legal.example/agreement/hi"

        open<SettingActivity>().click(R.id.tv_privecy_policy)
        // The privacy page is opened from the intent the settings click started, so it carries
        // whatever the app put in it.
        val privacy = open<PrivecyPolicyActivity>(waitForStart())
        assertEquals("https://legal.example/privacy/hi", shadowOf(privacy.findViewById<WebView>(R.id.web)).lastLoadedUrl)
        // The agreement page is opened directly with an empty intent; its URL likewise follows the
        // saved language.
        val agreement = open<AgreementActivitySetting>()
        assertEquals("https://legal.example/agreement/hi", shadowOf(agreement.findViewById<WebView>(R.id.web)).lastLoadedUrl)
    }
}
