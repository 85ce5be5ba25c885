/*
 * Tests the re-submission screen. It loads the saved form from get-form and fills the text fields.
 * It selects state, district and city in spinners filled from the states, districts and cities
 * answers, then posts the corrected form to step2/register. The saved values arrive over several
 * requests, so openFilled waits until the email and the late district and city selections are all
 * present. One test edits the street and submits, checking the body and the next screen. The other
 * refuses a bad email and a short pin without posting.
 */
package com.taldavel.karyakarta.ui.registation

import android.widget.EditText
import android.widget.Spinner
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The saved form comes back filled in, is corrected and submitted again. */
class ResubmitFormActivityTest : AppTest() {
    /**
     * The saved form stores the date of birth in day/month/year form and sets gender 2. Its state,
     * district and city ids match the single entries of the spinner answers, so each can be
     * selected.
     */
    private val form = """{"success":true,"data":{"mobile":"9876543210","name":"Ravi Kumar","email":"ravi@example.com",
      "dob":"15/01/1990","gender":2,"building_name":"Sai Heights","street_name":"MG Road","landmark":"Near park",
      "area":"Kothrud","pincode":"411001","pan_card_number":"ABCDE1234F","account_holder_name":"Ravi Kumar",
      "bank_account_number":"123456789","bank_name":"SBI","ifsc_code":"SBIN0000001","address_proof_type":"passport",
      "state":{"id":21,"name":"Maharashtra"},"district":{"id":5,"name":"Pune"},"city":{"id":9,"name":"Pune City"},
      "files":[{"id":11,"file":"https://files.example/pan.jpg","file_type":"pan_document"},
               {"id":12,"file":"https://files.example/passport.jpg","file_type":"address_proof"}]}}"""

    @After
    fun robolectricSpinners() {
        // System properties last for the whole JVM, so the real-selection mode is removed after
        // each test. Later tests then see Robolectric's default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    @Before
    fun rejectedRegistration() {
        // As on a device, a spinner reports setSelection at its next layout, not inside the call.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val sp = SharedPrefUtils.getInstance()
        sp.checkLanguage = "en"
        sp.isLoginStatus = 1
        sp.userName = "Ravi Kumar"
        sp.mobileNumber = "9876543210"
        // The get-form answer is in place before the screen opens, so the saved form can load at
        // start.
        backend.answer("GET", "app.example/api/v1/sr/get-form", form)
        backend.answer("GET", "app.example/api/v1/states", """{"message":"ok","data":[{"id":21,"name":"Maharashtra"}]}""")
        backend.answer("GET", "app.example/api/v1/states/21/districts", """{"message":"ok","data":[{"id":5,"name":"Pune"}]}""")
        backend.answer("GET", "app.example/api/v1/states/21/cities", """{"message":"ok","data":[{"id":9,"name":"Pune City"}]}""")
    }

    /** Opens the screen as RegisterLogoutActivity does and waits for the saved form and its address lists. */
    private fun openFilled() = open<ResubmitFormActivity>().also { a ->
        waitFor {
            // The email alone is not enough. District and city are selected only after their lists
            // load for the saved state, and with real spinner selection that happens at a later
            // layout, so both selections are awaited too.
            a.findViewById<EditText>(R.id.edt_email).text.toString() == "ravi@example.com" &&
                    a.findViewById<Spinner>(R.id.sp_citys).selectedItem == "Pune City" &&
                    a.findViewById<Spinner>(R.id.sp_disct).selectedItem == "Pune"
        }
    }

    @Test
    fun theSavedFormIsShownAndSubmittedAgain() {
        backend.answer("POST", "app.example/api/v3/step2/register", REG_SUBMIT_JSON)
        val a = openFilled()
        // The state selection comes from the saved form's state id 21.
        assertEquals("Maharashtra", a.findViewById<Spinner>(R.id.sp_state).selectedItem)
        a.type(R.id.edt_street, "Karve Road")
        a.click(R.id.btn_submit)
        assertEquals(RegisterLogoutActivity::class.java.name, waitForStart().component!!.className)
        val body = backend.last("POST", "app.example/api/v3/step2/register")!!.body
        // Only the street changed. The rest comes back from the saved form: the date is reordered
        // to year-month-day, pincode is posted as pin_code, and gender 2 is kept.
        for (field in listOf("street_name=Karve%20Road", "dob=1990-01-15", "state=21", "district=5", "city=9", "pin_code=411001", "gender=2"))
            assertTrue(body, body.contains(field))
    }

    @Test
    fun anInvalidEmailOrPinIsRefused() {
        // Each case opens a freshly filled form, so exactly one field is invalid at a time.
        for ((field, value, message) in listOf(
            Triple(R.id.edt_email, "ravi@", R.string.valid_email2),
            Triple(R.id.edt_pin, "4110", R.string.pin_code_enter_valid)
        )) {
            val a = openFilled()
            a.type(field, value)
            a.click(R.id.btn_submit)
            assertEquals(a.getString(message), a.awaitSnackbar())
        }
        // Neither invalid form was posted.
        assertEquals(null, backend.last("POST", "app.example/api/v3/step2/register"))
    }
}
