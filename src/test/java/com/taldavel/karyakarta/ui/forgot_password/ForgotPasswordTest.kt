/*
 * Walks the OTP password screens. A test opens ForgotPasswordActivity with a mobile and an
 * isCheckAction flag, sends the OTP, follows the started intent into ResetPasswordActivity and
 * submits the OTP and passwords there. With flag 0 the screens call send-otp and then verify-otp,
 * and the flow ends at LoginActivity. With flag 1 they call verify-mobile and then
 * update-password, and the flow ends at Dashboard. Validation tests check the snackbar for each
 * refused input and that nothing was posted.
 */
package com.taldavel.karyakarta.ui.forgot_password

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Forgot password (send-otp, verify-otp) and mobile verification at login (verify-mobile, update-password). */
class ForgotPasswordTest : AppTest() {
    /**
     * resend_time 30 is expected to reach ResetPasswordActivity as the otpCounter extra.
     */
    private val otpSent = """{"status":true,"message":"OTP sent","data":{"resend_time":30}}"""

    /**
     * Sets the stored language to English before each test so every screen starts from the same
     * setting.
     */
    @Before
    fun english() {
        SharedPrefUtils.getInstance().checkLanguage = "en"
    }

    /** Opens the screen as LoginActivity does, sends the OTP and follows to ResetPasswordActivity. */
    private fun sendOtp(isCheckAction: Int): ResetPasswordActivity {
        // The mobile extra fills in the number, so send can be pressed without typing; the number
        // reaches the next screen as mob.
        val a = open<ForgotPasswordActivity>(Intent().putExtra("mobile", "9876543210").putExtra("isCheckAction", isCheckAction))
        a.click(R.id.btn_btnSendOtp)
        val next = waitForStart()
        assertEquals(ResetPasswordActivity::class.java.name, next.component!!.className)
        assertEquals("9876543210", next.getStringExtra("mob"))
        assertEquals(30, next.getIntExtra("otpCounter", 0))
        return open(next)
    }

    /**
     * confirm defaults to password, so callers pass it only to test a mismatch.
     */
    private fun ResetPasswordActivity.submit(otp: String, password: String, confirm: String = password) {
        type(R.id.pin_otp, otp)
        type(R.id.edt_new_password, password)
        type(R.id.edt_retry_password, confirm)
        click(R.id.btn_btnOK)
    }

    /**
     * Waits until a dialog holding the message view exists, then reads its text.
     */
    private fun okDialogMessage(): String {
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_messs) != null }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_messs).text.toString()
    }

    @Test
    fun forgotPasswordByOtpSetsTheNewPasswordAndReturnsToLogin() {
        backend.answer("POST", "app.example/api/v1/send-otp", otpSent)
        backend.answer("POST", "app.example/api/v1/verify-otp", """{"status":true,"message":"Password updated"}""")
        val reset = sendOtp(0)
        assertEquals("mobile=9876543210", backend.last("POST", "app.example/api/v1/send-otp")!!.body)
        reset.submit("123456", "newpass123")
        // A verified OTP shows otp_verified_forgot, and the request carries both the OTP and the
        // new password.
        assertEquals(reset.getString(R.string.otp_verified_forgot), okDialogMessage())
        val body = backend.last("POST", "app.example/api/v1/verify-otp")!!.body
        assertTrue(body, body.contains("otp=123456") && body.contains("new_password=newpass123"))
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ok).performClick()
        assertEquals(LoginActivity::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun mobileVerificationAtLoginUpdatesThePasswordAndOpensTheDashboard() {
        backend.answer("POST", "app.example/api/v1/verify-mobile", otpSent)
        backend.answer("POST", "app.example/api/v1/update-password", """{"status":true,"message":"Verified"}""")
        val reset = sendOtp(1)
        reset.submit("123456", "newpass123")
        assertEquals(reset.getString(R.string.otp_verified_message), okDialogMessage())
        assertTrue(backend.last("POST", "app.example/api/v1/update-password")!!.body.contains("otp=123456"))
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ok).performClick()
        // Advances the main looper by 200 ms so delayed work queued by the OK click runs before
        // the Dashboard start is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(Dashboard::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun anEmptyOrShortMobileIsRefused() {
        // No mobile extra is given, so the field starts empty. An empty number and a five-digit
        // one get different messages.
        for ((mobile, message) in listOf("" to R.string.login_validation_mobile_numbers, "98765" to R.string.login_validation_valid_mobile_numbers)) {
            val a = open<ForgotPasswordActivity>(Intent().putExtra("isCheckAction", 0))
            a.type(R.id.edt_mob, mobile)
            a.click(R.id.btn_btnSendOtp)
            assertEquals(a.getString(message), a.awaitSnackbar())
        }
    }

    @Test
    fun theServerMessageIsShownForAnUnknownMobile() {
        // A 422 from send-otp shows the server's message verbatim.
        backend.answer("POST", "app.example/api/v1/send-otp", 422, """{"message":"This mobile is not registered"}""")
        val a = open<ForgotPasswordActivity>(Intent().putExtra("mobile", "9876543210").putExtra("isCheckAction", 0))
        a.click(R.id.btn_btnSendOtp)
        waitFor { a.snackbar() != null }
        assertEquals("This mobile is not registered", a.snackbar())
    }

    @Test
    fun theNewPasswordRulesAreChecked() {
        // Each row breaks exactly one rule while the earlier fields are valid: empty OTP,
        // three-digit OTP, empty password, the six-character short1, then a differing
        // confirmation. Each row gets a fresh screen.
        for ((fields, message) in listOf(
            Triple("", "newpass123", "newpass123") to R.string.otp_enter_code,
            Triple("123", "newpass123", "newpass123") to R.string.otp_validation,
            Triple("123456", "", "") to R.string.crn_new_pass,
            Triple("123456", "short1", "short1") to R.string.validation_pass,
            Triple("123456", "newpass123", "newpass999") to R.string.password_not_match
        )) {
            val reset = open<ResetPasswordActivity>(Intent().putExtra("mob", "9876543210"))
            reset.submit(fields.first, fields.second, fields.third)
            assertEquals(reset.getString(message), reset.awaitSnackbar())
        }
        // None of the refused submissions reached verify-otp.
        assertEquals(null, backend.last("POST", "app.example/api/v1/verify-otp"))
    }

    @Test
    fun theServerMessageIsShownWhenTheOtpIsWrong() {
        // A wrong OTP's 422 message becomes the snackbar text.
        backend.answer("POST", "app.example/api/v1/verify-otp", 422, """{"message":"Invalid OTP"}""")
        val reset = open<ResetPasswordActivity>(Intent().putExtra("mob", "9876543210"))
        reset.submit("123456", "newpass123")
        waitFor { reset.snackbar() != null }
        assertEquals("Invalid OTP", reset.snackbar())
    }
}
