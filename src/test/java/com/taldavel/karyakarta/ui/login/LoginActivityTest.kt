/*
 * Drives the login screen through its fields and button against canned server answers, then checks
 * which screen starts next, what the session preferences hold and what was sent. login() opens a
 * fresh LoginActivity on each call and returns it, so each case reads the snackbar of its own
 * screen. A successful answer leads to Dashboard, an unverified mobile leads to
 * ForgotPasswordActivity, and a rejected or invalid input leads to a snackbar message.
 */
package com.taldavel.karyakarta.ui.login

import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.forgot_password.ForgotPasswordActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class LoginActivityTest : AppTest() {
    private val sp = SharedPrefUtils.getInstance()

    @Before
    fun english() {
        // Set before every test so each case starts from the same language and the expected
        // message texts match.
        sp.checkLanguage = "en"
    }

    private fun login(mobile: String, password: String) = open<LoginActivity>().apply {
        type(R.id.edt_mobile_number, mobile)
        type(R.id.edt_password, password)
        click(R.id.btn_login)
    }

    @Test
    fun passwordLoginSavesTheSessionAndOpensTheDashboard() {
        backend.answer("POST", "app.example/api/v1/login", loginJson())
        login("9876543210", "secret123")
        assertEquals(Dashboard::class.java.name, waitForStart().component!!.className)
        // A successful login also deregisters the device; the form body carries the captain user
        // type and the test device token.
        assertEquals("user_type=captain&os=android&token=test-device",
            backend.last("POST", "generic-api.example/v1/deregister-device")!!.body)
        // 1 marks a logged-in session; the two tokens and the name come from the Authorization,
        // refresh_token and name fields of loginJson.
        assertEquals(1, sp.isLoginStatus)
        assertEquals("access-1", sp.authToken)
        assertEquals("refresh-1", sp.refreshToken)
        assertEquals("Asha", sp.userName)
        val body = backend.last("POST", "app.example/api/v1/login")!!.body
        // The form body is checked with contains rather than equality, so field order and any
        // extra fields do not matter.
        assertTrue(body, body.contains("mobile=9876543210") && body.contains("password=secret123"))
    }

    @Test
    fun anUnverifiedMobileGoesToOtpVerification() {
        backend.answer("POST", "app.example/api/v1/login", loginJson(mobileVerified = false))
        login("9876543210", "secret123")
        val next = waitForStart()
        assertEquals(ForgotPasswordActivity::class.java.name, next.component!!.className)
        // isCheckAction 1 is what the verification screen receives on this path.
        assertEquals(1, next.getIntExtra("isCheckAction", 0))
    }

    @Test
    fun emptyOrInvalidFieldsShowTheirMessage() {
        // Each case fails a different check: an empty mobile, a five-digit mobile, then an empty
        // password.
        for ((mobile, password, message) in listOf(
            Triple("", "secret123", R.string.login_validation_mobile_numbers),
            Triple("98765", "secret123", R.string.login_validation_valid_mobile_numbers),
            Triple("9876543210", "", R.string.please_enter_password)
        )) {
            val a = login(mobile, password)
            assertEquals(a.getString(message), a.awaitSnackbar())
        }
        // Null here means no case reached the server, because validation stopped every request
        // before it was sent.
        assertEquals(null, backend.last("POST", "app.example/api/v1/login"))
    }

    @Test
    fun theServerMessageIsShownWhenLoginFails() {
        backend.answer("POST", "app.example/api/v1/login", 422, """{"message":"Invalid mobile or password"}""")
        val a = login("9876543210", "wrong123")
        // The snackbar appears only after the 422 answer arrives, so the test waits instead of
        // reading it at once; its text is the answer's message field unchanged.
        waitFor { a.snackbar() != null }
        assertEquals("Invalid mobile or password", a.snackbar())
    }
}
