package com.taldavel.karyakarta.ui.forgot_password

import android.content.Intent
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * Job 5, first step: the OTP is sent (forgot password: send-otp; mobile verification at login:
 * verify-mobile) and the OTP screen opens. The OTP screen itself (verify-otp, update-password) can't
 * open under the current build: SmsRetriever.getClient fails there (play-services version clash).
 */
class ForgotPasswordTest : AppTest() {
    private val otpSent = """{"status":true,"message":"OTP sent","data":{"resend_time":30}}"""

    @Before
    fun english() {
        SharedPrefUtils.getInstance().checkLanguage = "en"
    }

    /** Opens the screen as LoginActivity does and sends the OTP. */
    private fun sendOtp(isCheckAction: Int): Intent {
        val a = open<ForgotPasswordActivity>(Intent().putExtra("mobile", "9876543210").putExtra("isCheckAction", isCheckAction))
        a.click(R.id.btn_btnSendOtp)
        val next = waitForStart()
        assertEquals(ResetPasswordActivity::class.java.name, next.component!!.className)
        assertEquals("9876543210", next.getStringExtra("mob"))
        assertEquals(30, next.getIntExtra("otpCounter", 0))
        assertEquals(isCheckAction, next.getIntExtra("isCheckAction", -1))
        return next
    }

    @Test
    fun forgotPasswordSendsTheOtpAndOpensTheOtpScreen() {
        backend.answer("POST", "app.example/api/v1/send-otp", otpSent)
        sendOtp(0)
        assertEquals("mobile=9876543210", backend.last("POST", "app.example/api/v1/send-otp")!!.body)
    }

    @Test
    fun mobileVerificationAtLoginSendsTheOtpThroughVerifyMobile() {
        backend.answer("POST", "app.example/api/v1/verify-mobile", otpSent)
        sendOtp(1)
        assertEquals("mobile=9876543210", backend.last("POST", "app.example/api/v1/verify-mobile")!!.body)
    }

    @Test
    fun anEmptyOrShortMobileIsRefused() {
        for ((mobile, message) in listOf("" to R.string.login_validation_mobile_numbers, "98765" to R.string.login_validation_valid_mobile_numbers)) {
            val a = open<ForgotPasswordActivity>(Intent().putExtra("isCheckAction", 0))
            a.type(R.id.edt_mob, mobile)
            a.click(R.id.btn_btnSendOtp)
            waitFor { a.snackbar() != null }
            assertEquals(a.getString(message), a.snackbar())
        }
    }

    @Test
    fun theServerMessageIsShownForAnUnknownMobile() {
        backend.answer("POST", "app.example/api/v1/send-otp", 422, """{"message":"This mobile is not registered"}""")
        val a = open<ForgotPasswordActivity>(Intent().putExtra("mobile", "9876543210").putExtra("isCheckAction", 0))
        a.click(R.id.btn_btnSendOtp)
        waitFor { a.snackbar() != null }
        assertEquals("This mobile is not registered", a.snackbar())
    }
}
