package com.taldavel.karyakarta.ui.authentication

import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.ui.language.settingLangage.LanguageSettingActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Test

class SplashActivityTest : AppTest() {
    @Test
    fun firstRunGoesToLanguageChoice() {
        SharedPrefUtils.getInstance().checkLanguage = null
        open<SplashActivity>()
        assertEquals(LanguageSettingActivity::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun savedLanguageWithoutSessionGoesToLogin() {
        SharedPrefUtils.getInstance().checkLanguage = "en"
        backend.answer("GET", "app.example/api/v1/version-check", """{"success":true,"data":{"update_required":false}}""")
        open<SplashActivity>()
        assertEquals(LoginActivity::class.java.name, waitForStart().component!!.className)
    }
}
