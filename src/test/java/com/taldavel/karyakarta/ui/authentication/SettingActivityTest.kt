/*
 * Checks logout end to end. Confirming the dialog posts the device id to the logout endpoint,
 * opens login, and clears the login status while keeping the chosen language.
 */
package com.taldavel.karyakarta.ui.authentication

import android.app.AlertDialog
import android.content.DialogInterface
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class SettingActivityTest : AppTest() {
    @Test
    fun logoutPostsTheDeviceAndReturnsToLogin() {
        val sp = SharedPrefUtils.getInstance()
        sp.checkLanguage = "en"
        sp.isLoginStatus = 1
        sp.authToken = "access-1"
        // The answer is registered before the screen opens, so the call made on confirm finds it.
        backend.answer("POST", "app.example/api/v1/logout", """{"message":"Logged out"}""")
        val a = open<SettingActivity>()
        a.click(R.id.btn_logout)
        val confirm = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(a.getString(R.string.logout_msg), shadowOf(confirm).message.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, waitForStart().component!!.className)
        // The body is form-encoded and carries the ANDROID_ID that AppTest sets.
        assertEquals("device_id=test-device", backend.last("POST", "app.example/api/v1/logout")!!.body)
        assertEquals(0, sp.isLoginStatus)
        // Logout clears the session but not the language choice.
        assertEquals("en", sp.checkLanguage)
    }
}
