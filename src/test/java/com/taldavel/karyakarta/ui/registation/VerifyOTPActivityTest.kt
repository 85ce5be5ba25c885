/*
 * Tests the OTP step of registration. The screen shows the crown heading from the captainType
 * extra and can resend the code. It verifies the typed OTP together with the mobile extra. A
 * verified code opens SeniorCaptainRegistrationActivity with the mobile and stores the referral
 * code from the verify answer. Empty and four-digit codes are refused by snackbar, and a 422
 * message is shown.
 */
package com.taldavel.karyakarta.ui.registation

import android.content.Intent
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class VerifyOTPActivityTest : AppTest() {
    @Before
    fun english() {
        SharedPrefUtils.getInstance().checkLanguage = "en"
    }

    /** As SendOTPActivity opens it. */
    private fun openVerify() = open<VerifyOTPActivity>(Intent().putExtra("mob", "9876543210").putExtra("captainType", "crown"))

    @Test
    fun resendThenVerifyTheOtpOpensAccountCreation() {
        backend.answer("POST", "app.example/api/v3/register/resend/otp", quickRegJson())
        backend.answer("POST", "app.example/api/v3/register/verify/otp", quickRegJson(referralCode = "REF42"))
        val a = openVerify()
        assertEquals(a.getString(R.string.crown_captain_registration), a.text(R.id.tv_captain_type))
        a.click(R.id.tv_resend)
        // A successful resend is seen through the send_otp toast.
        waitFor { lastToast() == a.getString(R.string.send_otp) }
        // Resend posts only the mobile taken from the extra.
        assertEquals("mobile=9876543210", backend.last("POST", "app.example/api/v3/register/resend/otp")!!.body)
        a.type(R.id.edt_otp, "123456")
        a.click(R.id.btn_verify_otp)
        val next = waitForStart()
        assertEquals(SeniorCaptainRegistrationActivity::class.java.name, next.component!!.className)
        assertEquals("9876543210", next.getStringExtra("mob"))
        // Verify posts the mobile and then the typed otp as form data.
        assertEquals("mobile=9876543210&otp=123456", backend.last("POST", "app.example/api/v3/register/verify/otp")!!.body)
        // The stored code comes from the verify answer, built with a referral code. The resend
        // answer carries null there.
        assertEquals("REF42", SharedPrefUtils.getInstance().referral_code)
    }

    @Test
    fun anEmptyOrShortOtpIsRefused() {
        // An empty code gets otp_enter_code and four digits get otp_validation. Six digits pass in
        // the other tests.
        for ((otp, message) in listOf("" to R.string.otp_enter_code, "1234" to R.string.otp_validation)) {
            val a = openVerify()
            a.type(R.id.edt_otp, otp)
            a.click(R.id.btn_verify_otp)
            assertEquals(a.getString(message), a.awaitSnackbar())
        }
    }

    @Test
    fun theServerMessageIsShownForAWrongOtp() {
        backend.answer("POST", "app.example/api/v3/register/verify/otp", 422, """{"message":"Invalid OTP"}""")
        val a = openVerify()
        a.type(R.id.edt_otp, "123456")
        a.click(R.id.btn_verify_otp)
        waitFor { a.snackbar() != null }
        // This 422 carries a top-level message rather than an errors map, and that message is
        // shown.
        assertEquals("Invalid OTP", a.snackbar())
    }
}
