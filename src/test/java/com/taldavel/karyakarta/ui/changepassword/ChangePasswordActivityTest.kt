/*
 * Checks the change-password screen: a valid change is posted and confirmed in a dialog, and each
 * kind of invalid input is stopped locally with its own snackbar message. A server rejection has
 * to surface the server's message. Every test marks the user as logged in and sets
 * SettingActivity.isChangePassword first, since the screen is opened directly. change builds a
 * fresh screen, fills the three password fields and taps the button.
 */
package com.taldavel.karyakarta.ui.changepassword

import android.widget.TextView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.authentication.SettingActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ChangePasswordActivityTest : AppTest() {
    @Before
    fun loggedIn() {
        SharedPrefUtils.getInstance().checkLanguage = "en"
        SharedPrefUtils.getInstance().isLoginStatus = 1
        SettingActivity.isChangePassword = true // as SettingActivity sets it before opening the screen
    }

    /**
     * retry defaults to new, so a call passes matching passwords unless a third value is given.
     * Each call opens a new activity, so no typed text carries over between cases.
     */
    private fun change(old: String, new: String, retry: String = new) = open<ChangePasswordActivity>().apply {
        type(R.id.edt_old_password, old)
        type(R.id.edt_new_password, new)
        type(R.id.edt_retry_password, retry)
        click(R.id.btn_change_password)
    }

    @Test
    fun changingThePasswordPostsItAndConfirms() {
        backend.answer("POST", "app.example/api/v1/change-password", """{"message":"Password changed"}""")
        val a = change("oldpass123", "newpass123")
        // Success is shown in a dialog's tv_messs view, which exists only once that dialog is up.
        // The test waits for it before reading it.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_messs) != null }
        assertEquals(a.getString(R.string.password_changed_success),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_messs).text.toString())
        val body = backend.last("POST", "app.example/api/v1/change-password")!!.body
        // The body is form-encoded. The checks look for the old and new passwords and the test
        // device's id as substrings, and the body is printed if they fail.
        assertTrue(body, body.contains("old_password=oldpass123") && body.contains("password=newpass123")
                && body.contains("device_id=test-device"))
    }

    @Test
    fun emptyShortOrMismatchedPasswordsShowTheirMessage() {
        // The case list covers, in order, an empty old password, empty new ones, a new password
        // too short, and a retry that differs. Each is paired with the string resource its
        // snackbar must show.
        for ((fields, message) in listOf(
            Triple("", "newpass123", "newpass123") to R.string.crn_pass,
            Triple("oldpass123", "", "") to R.string.crn_new_pass,
            Triple("oldpass123", "short", "short") to R.string.validation_pass,
            Triple("oldpass123", "newpass123", "newpass999") to R.string.password_not_match
        )) {
            val a = change(fields.first, fields.second, fields.third)
            assertEquals(a.getString(message), a.awaitSnackbar())
        }
        // None of the four invalid cases may reach the server, so no POST to change-password may
        // have been recorded.
        assertEquals(null, backend.last("POST", "app.example/api/v1/change-password"))
    }

    @Test
    fun theServerMessageIsShownWhenTheOldPasswordIsWrong() {
        // A 422 answer's message field has to be shown verbatim in the snackbar.
        backend.answer("POST", "app.example/api/v1/change-password", 422, """{"message":"Old password is incorrect"}""")
        val a = change("oldpass999", "newpass123")
        waitFor { a.snackbar() != null }
        assertEquals("Old password is incorrect", a.snackbar())
    }
}
