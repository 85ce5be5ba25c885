/*
 * Drives the email-support screen against the fake backend. The @Before step signs in and stores a
 * mobile number and email, which the screen sends with the message. The happy path checks the
 * prefilled form, the form-encoded POST, the server's message in a dialog, and that OK closes the
 * screen. The other cases check that a blank description is refused before any request, and that a
 * server error is shown as a toast while the screen stays open.
 */
package com.taldavel.karyakarta.ui.dashboard.support

import android.widget.TextView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.signedIn
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class EmailSupportActivityTest : AppTest() {
    /**
     * The request path the fake backend matches; it has no scheme.
     */
    private val sendMail = "app.example/api/v1/customer-support/send-mail"

    @Before
    fun logIn() {
        signedIn()
        SharedPrefUtils.getInstance().apply { mobileNumber = "9876543210"; email = "asha@example.com" }
    }

    @Test
    fun mailsSupportWithTheCaptainsDetails() {
        backend.answer("POST", sendMail, """{"success":true,"message":"We will get back to you soon"}""")
        val screen = open<EmailSupportActivity>()
        assertEquals("Asha Patil", screen.text(R.id.edt_name))
        // The email comes from preferences and cannot be edited here.
        assertFalse(screen.findViewById<TextView>(R.id.edt_email).isEnabled)
        screen.type(R.id.edt_desc, "Commission not credited")
        screen.click(R.id.txt_submit)

        // The request runs asynchronously, so the test polls until the dialog shows the message
        // from the server's answer.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txt_message)?.text == "We will get back to you soon" }
        // Only the start of the body is checked, because the final "&" shows that more fields
        // follow the four user fields. The spaces and the "@" are percent-encoded.
        assertTrue(backend.last("POST", sendMail)!!.body.startsWith(
            "name=Asha%20Patil&email=asha%40example.com&mobile=9876543210&email_body=Commission%20not%20credited&"))
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_ok).performClick()
        assertTrue(screen.isFinishing)
    }

    // Rules and error paths.

    @Test
    fun needsADescription() {
        val screen = open<EmailSupportActivity>()
        // Only spaces count as no description, so the text must be trimmed before it is checked.
        screen.type(R.id.edt_desc, "   ")
        screen.click(R.id.txt_submit)
        assertEquals(screen.getString(R.string.provide_desc), lastToast())
        assertNull(backend.last("POST", sendMail))
    }

    @Test
    fun showsTheServerError() {
        // A 422 answer with a message: that message is what the toast should show.
        backend.answer("POST", sendMail, 422, """{"message":"Mail service unavailable"}""")
        val screen = open<EmailSupportActivity>()
        screen.type(R.id.edt_desc, "App crashes on wallet")
        screen.click(R.id.txt_submit)
        waitFor { lastToast() == "Mail service unavailable" }
        assertFalse(screen.isFinishing)
    }
}
