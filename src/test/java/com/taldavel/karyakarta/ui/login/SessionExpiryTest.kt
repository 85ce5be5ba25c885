/*
 * Covers what follows a 401 on an authorised call. The change-password call is made to fail with
 * 401 every time, and the refresh-token answer decides the outcome: either the tokens are replaced
 * and the call repeated, or the session is cleared and LoginActivity opened. @Before builds a
 * logged-in session with known tokens, so the refresh body and the stored values can be compared
 * exactly.
 */
package com.taldavel.karyakarta.ui.login

import android.content.Intent
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.authentication.SettingActivity
import com.taldavel.karyakarta.ui.changepassword.ChangePasswordActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** AuthInterceptor refreshes the tokens on a 401, or ends the session when that fails. */
class SessionExpiryTest : AppTest() {
    private val sp = SharedPrefUtils.getInstance()
    private val changePassword = "app.example/api/v1/change-password"

    @Before
    fun loggedIn() {
        sp.checkLanguage = "en"
        sp.isLoginStatus = 1
        sp.authToken = "access-1"
        sp.refreshToken = "refresh-1"
        SettingActivity.isChangePassword = true
        // Every attempt, the retry included, gets this 401, so the refresh path is always taken.
        backend.answer("POST", changePassword, 401, """{"message":"Unauthenticated."}""")
    }

    /** Any call on the authorised client: here the change-password one. */
    private fun callTheServer() = open<ChangePasswordActivity>().apply {
        type(R.id.edt_old_password, "oldpass123")
        type(R.id.edt_new_password, "newpass123")
        type(R.id.edt_retry_password, "newpass123")
        click(R.id.btn_change_password)
    }

    @Test
    fun a401RefreshesTheTokens() {
        backend.answer("POST", "app.example/api/v1/refresh-token",
            """{"data":{"Authorization":"access-2","refresh_token":"refresh-2"},"message":"ok"}""")
        callTheServer()
        // The new tokens are stored on the network thread, one after the other.
        waitFor { sp.authToken == "access-2" && sp.refreshToken == "refresh-2" }
        // The refresh request sends the stored refresh token as a form field, here refresh-1 from
        // @Before.
        assertEquals("refresh_token=refresh-1", backend.last("POST", "app.example/api/v1/refresh-token")!!.body)
        waitFor { backend.sent.count { it.path == changePassword } == 2 } // retried with the new token
    }

    @Test
    fun aFailedRefreshLogsOutToLoginWithTheExpiryMessage() {
        backend.answer("POST", "app.example/api/v1/refresh-token", 401, """{"message":"Refresh token expired"}""")
        val screen = callTheServer()
        val next = waitForStart()
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // CLEAR_TASK drops the existing task, so back cannot return to the logged-in screens.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Logout resets the login status to 0 and the access token to the empty string.
        assertEquals(0, sp.isLoginStatus)
        assertEquals("", sp.authToken)
        waitFor { screen.snackbar() != null } // the refused call's own message comes first
        // The started intent is opened as a real LoginActivity so that the expiry message it shows
        // can be read.
        val login = open<LoginActivity>(next)
        waitFor { login.snackbar() != null }
        assertEquals(login.getString(R.string.session_expired), login.snackbar())
    }
}
