/*
 * Tests the splash screen's routing. With no saved language it goes to language choice. Otherwise
 * the version check decides between the update dialog and the next screen, which depends on the
 * session: login, dashboard, or registration status. A maintenance flag from remote config stops
 * the splash before the version check. Each test sets shared preferences and the backend answer
 * before opening the splash, then reads the first activity it starts.
 */
package com.taldavel.karyakarta.ui.authentication

import android.view.View
import android.widget.Button
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.ui.language.settingLangage.LanguageSettingActivity
import com.taldavel.karyakarta.ui.registation.RegisterLogoutActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class SplashActivityTest : AppTest() {
    /**
     * A version-check reply that requires no update, so routing carries on past the check.
     */
    private val upToDate = """{"success":true,"data":{"update_required":false}}"""

    @After
    fun defaultRemoteConfig() {
        // Server values, the release defaults and the static _Maintaince flag are reset, because
        // each of them outlives a single test.
        FirebaseRemoteConfig.serverValues.clear()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_params_release)
        SplashActivity._Maintaince = false
    }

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
    fun registrationUnderReviewGoesBackToItsStatus() {
        // With a session, onboardedUser -1 routes to the registration status screen instead of the
        // dashboard.
        SharedPrefUtils.getInstance().run { checkLanguage = "en"; isLoginStatus = 1; onboardedUser = -1 }
        backend.answer("GET", "app.example/api/v1/version-check", upToDate)
        open<SplashActivity>()
        assertEquals(RegisterLogoutActivity::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun requiredUpdateHoldsTheUserOnTheUpdateDialog() {
        SharedPrefUtils.getInstance().checkLanguage = "en"
        backend.answer("GET", "app.example/api/v1/version-check", """{"success":true,"data":{"update_required":true}}""")
        open<SplashActivity>()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<Button>(R.id.button_app_update))
        // Nothing is started while the update dialog shows.
        assertNull(nextStarted())
    }

    @Test
    fun maintenanceKeepsTheUserOnTheMaintenanceMessage() {
        SharedPrefUtils.getInstance().checkLanguage = "en"
        FirebaseRemoteConfig.serverValues["is_Maintaince_Android"] = "true"
        FirebaseRemoteConfig.getInstance().activate() // fetched and activated on an earlier start
        val a = open<SplashActivity>()
        waitFor { a.findViewById<View>(R.id.tv_maintenance).visibility == View.VISIBLE }
        assertNull(nextStarted())
        // No version-check request was recorded, so the maintenance flag is acted on before that
        // call.
        assertNull(backend.last("GET", "app.example/api/v1/version-check"))
    }
}
