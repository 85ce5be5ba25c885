/*
 * Covers account deletion from settings. otpScreenWithOtpSent walks from the warning dialog to the
 * OTP screen and asks for an OTP. Its checks prove the stored mobile number is both prefilled and
 * posted. The same button on that screen first sends the OTP and then, with an OTP typed, deletes
 * the account. Deletion sends a DELETE with a JSON body, logs the user out and opens login. An
 * empty OTP or a server error leaves the user logged in, and a user with no mobile number is sent
 * to link one.
 */
package com.taldavel.karyakarta.ui.deleteaccount

import android.view.View
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class DeleteAccountTest : AppTest() {
    /**
     * Read through a getter, so each use gets the current preferences instance.
     */
    private val sp get() = SharedPrefUtils.getInstance()

    @Before
    fun logIn() {
        // The mobile number must be set, because the OTP screen prefills it and posts it.
        sp.apply { checkLanguage = "en"; authToken = "token"; isLoginStatus = 1; mobileNumber = "9876543210" }
    }

    /** Settings -> delete account -> accept the warning -> the OTP screen, with the OTP sent. */
    private fun otpScreenWithOtpSent(): DeleteAccountOtpVerificationActivity {
        // The answer is registered before any screen opens, because the OTP request fires from
        // within the flow.
        backend.answer("POST", "app.example/api/v1/delete-account-otp", """{"success":true,"message":"sent"}""")
        val account = open<DeleteAccountActivity>()
        account.click(R.id.tv_delete_account)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_accept).performClick()
        // Opens the activity that the accepted warning started.
        val screen = open<DeleteAccountOtpVerificationActivity>(waitForStart())
        assertEquals("9876543210", screen.text(R.id.edt_mobile_number))
        // In this state, the button requests the OTP.
        screen.click(R.id.btn_send_otp)
        // The OTP entry area only becomes visible after the OTP request succeeds.
        waitFor { screen.findViewById<View>(R.id.ll_otp_view).visibility == View.VISIBLE }
        assertEquals("mobile=9876543210", backend.last("POST", "app.example/api/v1/delete-account-otp")!!.body)
        return screen
    }

    @Test
    fun accountIsDeletedAfterOtpAndUserLoggedOut() {
        backend.answer("DELETE", "app.example/api/v1/delete-account", """{"success":true,"message":"deleted"}""")
        val screen = otpScreenWithOtpSent()
        screen.type(R.id.edt_otp, "1234")
        // The same button, now with an OTP typed, sends the delete request.
        screen.click(R.id.btn_send_otp)

        waitFor { screen.isFinishing }
        // Unlike the form-encoded OTP request, the delete request carries a JSON body with the
        // mobile number and the OTP.
        assertEquals("""{"mobile":"9876543210","otp":"1234"}""", backend.last("DELETE", "app.example/api/v1/delete-account")!!.body)
        assertEquals(screen.getString(R.string.account_deleted_successfully), lastToast())
        // A successful deletion clears the login status to 0.
        assertEquals(0, sp.isLoginStatus)
        assertEquals(LoginActivity::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun emptyOtpIsRefused() {
        val screen = otpScreenWithOtpSent()
        // Clicking with the OTP field empty is refused locally, so no DELETE is sent.
        screen.click(R.id.btn_send_otp)
        assertEquals(screen.getString(R.string.alert_reg_otp), lastToast())
        assertNull(backend.last("DELETE", "app.example/api/v1/delete-account"))
    }

    @Test
    fun serverErrorIsShownAndUserStays() {
        backend.answer("DELETE", "app.example/api/v1/delete-account", 422, """{"message":"Invalid OTP"}""")
        val screen = otpScreenWithOtpSent()
        screen.type(R.id.edt_otp, "9999")
        screen.click(R.id.btn_send_otp)
        waitFor { lastToast() == "Invalid OTP" }
        // A failed deletion leaves the login status at 1.
        assertEquals(1, sp.isLoginStatus)
    }

    @Test
    fun withoutLinkedMobileDeletionAsksToLinkOne() {
        // With no mobile number, the warning dialog offers to link one instead of going to the OTP
        // screen.
        sp.mobileNumber = ""
        val account = open<DeleteAccountActivity>()
        account.click(R.id.tv_delete_account)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_now).performClick()
        assertEquals("com.taldavel.karyakarta.ui.dashboard.updatemobile.UpdateMobileNumberOtpVerificationActivity",
            waitForStart().component!!.className)
    }
}
