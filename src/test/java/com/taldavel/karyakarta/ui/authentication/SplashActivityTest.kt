package com.taldavel.karyakarta.ui.authentication

import android.widget.Button
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.ui.language.settingLangage.LanguageSettingActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class SplashActivityTest : AppTest() {
    private val upToDate = """{"success":true,"data":{"update_required":false}}"""

    @Test
    fun firstRunGoesToLanguageChoice() {
        SharedPrefUtils.getInstance().checkLanguage = null
        open<SplashActivity>()
        assertEquals(LanguageSettingActivity::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun savedLanguageWithoutSessionGoesToLogin() {
        SharedPrefUtils.getInstance().checkLanguage = "en"
        backend.answer("GET", "app.example/api/v1/version-check", upToDate)
        open<SplashActivity>()
        assertEquals(LoginActivity::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun savedSessionGoesToDashboard() {
        SharedPrefUtils.getInstance().checkLanguage = "en"
        SharedPrefUtils.getInstance().isLoginStatus = 1
        backend.answer("GET", "app.example/api/v1/version-check", upToDate)
        open<SplashActivity>()
        assertEquals(Dashboard::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun requiredUpdateHoldsTheUserOnTheUpdateDialog() {
        SharedPrefUtils.getInstance().checkLanguage = "en"
        backend.answer("GET", "app.example/api/v1/version-check", """{"success":true,"data":{"update_required":true}}""")
        open<SplashActivity>()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(true, ShadowDialog.getLatestDialog().findViewById<Button>(R.id.button_app_update) != null)
        assertNull(nextStarted())
    }
}
