/*
 * Tests the mobile entry step of registration. send types a number into SendOTPActivity and
 * presses send. A valid number is posted as the only form field. VerifyOTPActivity then opens with
 * the mobile and the captain type, and the verification id is stored. Empty and five-digit numbers
 * are refused by snackbar without a request, and a 422 errors message is shown.
 */
package com.taldavel.karyakarta.ui.registation

import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class SendOTPActivityTest : AppTest() {
    @Before
    fun english() {
        SharedPrefUtils.getInstance().checkLanguage = "en"
    }

    private fun send(mobile: String) = open<SendOTPActivity>().apply {
        type(R.id.edt_mob_send_otp, mobile)
        click(R.id.btn_send_otp)
    }

    @Test
    fun registeringAMobileSendsTheOtpAndOpensVerification() {
        backend.answer("POST", "app.example/api/v3/register/send/otp", quickRegJson())
        val a = send("9876543210")
        val next = waitForStart()
        assertEquals(VerifyOTPActivity::class.java.name, next.component!!.className)
        assertEquals("9876543210", next.getStringExtra("mob"))
        // The screen was opened without extras, so the crown type matches captainRegistration in
        // the quickRegJson answer.
        assertEquals("crown", next.getStringExtra("captainType"))
        assertEquals("mobile=9876543210", backend.last("POST", "app.example/api/v3/register/send/otp")!!.body)
        // verification_id from the answer is kept in preferences.
        assertEquals("ver-1", SharedPrefUtils.getInstance().verificationId)
        assertEquals(a.getString(R.string.send_otp), lastToast())
    }

    @Test
    fun anEmptyOrShortMobileIsRefused() {
        // Empty input gets the enter-mobile text and five digits get the valid-mobile text. Each
        // case uses a fresh screen.
        for ((mobile, message) in listOf("" to R.string.login_enter_mobile_numbers, "98765" to R.string.login_validation_valid_mobile_numbers)) {
            val a = send(mobile)
            assertEquals(a.getString(message), a.awaitSnackbar())
        }
        // Neither refused number was posted.
        assertEquals(null, backend.last("POST", "app.example/api/v3/register/send/otp"))
    }

    @Test
    fun theServerMessageIsShownForAnAlreadyRegisteredMobile() {
        backend.answer("POST", "app.example/api/v3/register/send/otp", 422,
            """{"errors":{"mobile":["The mobile has already been taken."]}}""")
        val a = send("9876543210")
        waitFor { a.snackbar() != null }
        assertEquals("The mobile has already been taken.", a.snackbar())
    }
}
