/*
 * Checks the KYC details screen for a signed-in captain. The captain details GET fills PAN, bank
 * name and IFSC, and the verify button shows while bank_account_verified is false. Pressing verify
 * posts to verify-bank-details, and the outcome is a toast in both the success and the 422 case.
 */
package com.taldavel.karyakarta.ui.kyc

import android.view.View
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.my_leads.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test

class PanVerifiedActivityTest : AppTest() {
    @Before
    fun captain() = signIn()

    /**
     * bank_account_verified false is what makes the verify button visible.
     */
    private val unverified = """{"message":"ok","data":{"pan_num":"ABCDE1234F","bank_name":"State Bank",
        "account_name":"Ravi Kumar","account_num":"1234567890","ifsc_code":"SBIN0000001","bank_account_verified":false}}"""

    @Test
    fun showsKycDetailsAndConfirmsThemForVerification() {
        backend.answer("GET", "app.example/api/v3/captain/details", unverified)
        backend.answer("POST", "api/v1/verify-bank-details", """{"status":true,"message":"ok","data":{},"errors":[]}""")
        val a = open<PanVerifiedActivity>()
        waitFor { a.text(R.id.tv_pan_number) == "ABCDE1234F" }
        assertEquals("State Bank", a.text(R.id.tv_bank_name))
        assertEquals("SBIN0000001", a.text(R.id.tv_ifsc_code))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btn_verify).visibility)

        a.click(R.id.btn_verify)
        // On success the toast is the app's own text, not the reply's message "ok".
        waitFor { lastToast() == "Details Updated successfully." }
        assertNotNull(backend.last("POST", "api/v1/verify-bank-details"))
    }

    @Test
    fun refusedConfirmationShowsTheServersMessage() {
        backend.answer("GET", "app.example/api/v3/captain/details", unverified)
        backend.answer("POST", "api/v1/verify-bank-details", 422, """{"message":"Bank details are incomplete"}""")
        val a = open<PanVerifiedActivity>()
        waitFor { a.text(R.id.tv_pan_number) == "ABCDE1234F" }
        a.click(R.id.btn_verify)
        // On a 422 the toast repeats the reply's message.
        waitFor { lastToast() == "Bank details are incomplete" }
    }
}
