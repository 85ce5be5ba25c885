/*
 * Tests login by OTP. The screen takes a mobile from the mobile extra or its own field and posts
 * it to login send/otp, which reveals the OTP section. It then posts the mobile and OTP to
 * verify/otp and opens Dashboard, storing the token from the answer. openWithOtpSent runs the
 * sending half for each test. Here refused input is reported by toasts, while a 422 answer's
 * message appears in a snackbar.
 */
package com.taldavel.karyakarta.ui.registation.otplogin

import android.content.Intent
import android.view.View
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.login.loginJson
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class OTPLoginActivityTest : AppTest() {
    /**
     * The send answer: success with a verification id and a message.
     */
    private val sent = """{"success":true,"status":200,"message":"OTP sent to your mobile","data":{"verification_id":"v1"}}"""

    @Before
    fun english() {
        SharedPrefUtils.getInstance().checkLanguage = "en"
    }

    private fun openWithOtpSent(): OTPLoginActivity {
        backend.answer("POST", "app.example/api/v3/login/send/otp", sent)
        // The mobile comes from the extra, so nothing is typed before sending.
        val a = open<OTPLoginActivity>(Intent().putExtra("mobile", "9876543210"))
        a.click(R.id.btn_send_otp)
        // The OTP input becomes visible only after the send answer has been handled.
        waitFor { a.findViewById<View>(R.id.ll_otp_view).visibility == View.VISIBLE }
        return a
    }

    @Test
    fun otpLoginSendsTheCodeVerifiesItAndOpensTheDashboard() {
        // loginJson is shared with the login tests, and its token is the one checked below.
        backend.answer("POST", "app.example/api/v3/login/verify/otp", loginJson())
        val a = openWithOtpSent()
        assertEquals("mobile=9876543210", backend.last("POST", "app.example/api/v3/login/send/otp")!!.body)
        a.type(R.id.edt_otp, "123456")
        a.click(R.id.btn_submit_otp)
        assertEquals(Dashboard::class.java.name, waitForStart().component!!.className)
        assertEquals("access-1", SharedPrefUtils.getInstance().authToken)
        val body = backend.last("POST", "app.example/api/v3/login/verify/otp")!!.body
        // The verify body carries both the mobile from the extra and the typed code.
        assertTrue(body, body.contains("mobile=9876543210") && body.contains("otp=123456"))
    }

    @Test
    fun anEmptyOrShortOtpIsRefused() {
        val a = openWithOtpSent()
        // Nothing typed yields please_enter_otp.
        a.click(R.id.btn_submit_otp)
        assertEquals(a.getString(R.string.please_enter_otp), lastToast())
        // Three digits are too few and yield please_enter_valid_otp.
        a.type(R.id.edt_otp, "123")
        a.click(R.id.btn_submit_otp)
        assertEquals(a.getString(R.string.please_enter_valid_otp), lastToast())
        // Neither refused code was posted.
        assertEquals(null, backend.last("POST", "app.example/api/v3/login/verify/otp"))
    }

    @Test
    fun aShortMobileIsRefused() {
        // Without the extra the mobile must be typed, and five digits fail the length check.
        val a = open<OTPLoginActivity>()
        a.type(R.id.edt_mobile_number, "98765")
        a.click(R.id.btn_send_otp)
        assertEquals(a.getString(R.string.login_validation_valid_mobile_numbers), lastToast())
    }

    @Test
    fun aWrongOtpShowsTheServerMessage() {
        // A 422 with a top-level message, which the snackbar must repeat.
        backend.answer("POST", "app.example/api/v3/login/verify/otp", 422, """{"message":"The OTP is invalid."}""")
        val a = openWithOtpSent()
        a.type(R.id.edt_otp, "654321")
        a.click(R.id.btn_submit_otp)
        waitFor { a.snackbar() != null }
        assertEquals("The OTP is invalid.", a.snackbar())
    }
}
