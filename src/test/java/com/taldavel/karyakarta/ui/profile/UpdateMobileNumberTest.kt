/*
 * Robolectric tests cover changing the mobile number by OTP. A single button, btn_send_otp, first
 * posts the typed number to update-mobile-otp, reveals ll_otp_view and relabels itself to verify.
 * A second tap then posts the number with the OTP to update-mobile. otpSentFor performs the first
 * step; the tests drive the second. On success the screen finishes and starts Dashboard with
 * edit_mobile set to 1, which opens the profile tab and shows a dialog.
 */
package com.taldavel.karyakarta.ui.profile

import android.view.View
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.fragment.ProfileFragment
import com.taldavel.karyakarta.ui.dashboard.updatemobile.UpdateMobileNumberOtpVerificationActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Update mobile number by OTP, opened from the profile tab ("update mobile number"). */
class UpdateMobileNumberTest : AppTest() {

    @Before
    fun logIn() {
        // Language, token and login status are set before any screen opens.
        SharedPrefUtils.getInstance().apply { checkLanguage = "en"; authToken = "token"; isLoginStatus = 1 }
    }

    /**
     * Returns only once the OTP field is visible, which is when the button has switched to
     * verifying.
     */
    private fun otpSentFor(mobile: String): UpdateMobileNumberOtpVerificationActivity {
        backend.answer("POST", "app.example/api/v1/update-mobile-otp", """{"success":true,"message":"sent"}""")
        val screen = open<UpdateMobileNumberOtpVerificationActivity>()
        screen.type(R.id.edt_mobile_number, mobile)
        screen.click(R.id.btn_send_otp)
        waitFor { screen.findViewById<View>(R.id.ll_otp_view).visibility == View.VISIBLE }
        return screen
    }

    @Test
    fun newNumberIsVerifiedByOtp() {
        backend.answer("POST", "app.example/api/v1/update-mobile", """{"success":true,"message":"updated"}""")
        val screen = otpSentFor("9876500000")
        assertEquals("mobile=9876500000", backend.last("POST", "app.example/api/v1/update-mobile-otp")!!.body)
        assertEquals(screen.getString(R.string.verify_otp), screen.text(R.id.btn_send_otp))

        screen.type(R.id.edt_otp, "4321")
        // The same button now posts the verification instead of sending another OTP.
        screen.click(R.id.btn_send_otp)
        val next = waitForStart()
        // The number from the first step is sent again together with the OTP.
        assertEquals("mobile=9876500000&otp=4321", backend.last("POST", "app.example/api/v1/update-mobile")!!.body)
        assertEquals(Dashboard::class.java.name, next.component!!.className)
        // The default here is 0, so 1 shows the extra was set.
        assertEquals(1, next.getIntExtra("edit_mobile", 0))
        assertTrue(screen.isFinishing)
        val dashboard = open<Dashboard>(next)
        waitFor { dashboard.supportFragmentManager.findFragmentById(R.id.dashboard_container) is ProfileFragment }
        // The Dashboard started with edit_mobile shows ProfileFragment and then a dialog with a
        // text_ok view.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.text_ok) != null }
    }

    @Test
    fun emptyNumberIsRefused() {
        val screen = open<UpdateMobileNumberOtpVerificationActivity>()
        // An empty number is caught locally with a toast, and no request is sent.
        screen.click(R.id.btn_send_otp)
        assertEquals(screen.getString(R.string.mobile_number_empty_text), lastToast())
        assertNull(backend.last("POST", "app.example/api/v1/update-mobile-otp"))
    }

    @Test
    fun shortOtpIsRefusedAndWrongOtpShowsServerMessage() {
        backend.answer("POST", "app.example/api/v1/update-mobile", 422, """{"message":"Invalid OTP"}""")
        val screen = otpSentFor("9876500000")
        // Two digits fail the local length check; the four-digit OTP below passes it and reaches
        // the server, whose 422 message becomes the toast.
        screen.type(R.id.edt_otp, "12")
        screen.click(R.id.btn_send_otp)
        assertEquals(screen.getString(R.string.alert_reg_otp), lastToast())
        assertNull(backend.last("POST", "app.example/api/v1/update-mobile"))

        screen.type(R.id.edt_otp, "1234")
        screen.click(R.id.btn_send_otp)
        waitFor { lastToast() == "Invalid OTP" }
    }
}
