/*
 * Tests registration step 2. The screen loads states from the server, then the districts and
 * cities of the chosen state, and submits the date of birth, email, address, pin and declaration.
 * pickDob and pickAddress fill the form in the order the screen needs: the district and city lists
 * only fill after a state is chosen. The tests cover a full submission leading to
 * RegisterLogoutActivity, the message for each missing item in turn, and a server error message
 * shown in a snackbar.
 */
package com.taldavel.karyakarta.ui.registation

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.Spinner
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Registration step 2, with states, districts and cities from the server. */
class FinalAccountCreateTest : AppTest() {
    @Before
    fun accountCreated() {
        // Preferences describe an account that has just been created: logged in and not yet
        // onboarded. The saved name is what tv_name shows on opening.
        val sp = SharedPrefUtils.getInstance()
        sp.checkLanguage = "en"
        sp.isLoginStatus = 1
        sp.onboardedUser = 0
        sp.userName = "Ravi Kumar"
        sp.mobileNumber = "9876543210"
        sp.captainType = "crown"
        // Each list answer holds one entry, with ids 21, 5 and 9. These ids are what the submitted
        // form must carry.
        backend.answer("GET", "app.example/api/v1/states", """{"message":"ok","data":[{"id":21,"name":"Maharashtra"}]}""")
        // Districts and cities are fetched under state id 21, so they can only load once that
        // state is selected.
        backend.answer("GET", "app.example/api/v1/states/21/districts", """{"message":"ok","data":[{"id":5,"name":"Pune"}]}""")
        backend.answer("GET", "app.example/api/v1/states/21/cities", """{"message":"ok","data":[{"id":9,"name":"Pune City"}]}""")
    }

    private fun FinalAccountCreate.spinner(id: Int) = findViewById<Spinner>(id)

    private fun FinalAccountCreate.pickAddress() {
        // A count of 2 means the row at index 0 plus the single state from the answer. Selecting
        // index 1 therefore picks state 21.
        waitFor { spinner(R.id.sp_state).count == 2 }
        spinner(R.id.sp_state).setSelection(1)
        // Choosing the state starts both the district and city requests, and both spinners must
        // fill before they can be set.
        waitFor { spinner(R.id.sp_disct).count == 2 && spinner(R.id.sp_citys).count == 2 }
        spinner(R.id.sp_disct).setSelection(1)
        spinner(R.id.sp_citys).setSelection(1)
        type(R.id.edt_pin, "411001")
    }

    private fun FinalAccountCreate.pickDob() {
        click(R.id.edt_dob)
        // Clicking the dob field shows a DatePickerDialog, and the most recently shown dialog is
        // that picker.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at zero, so month 0 here is posted as month 01 in the dob field.
        picker.updateDate(1990, 0, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the dialog delivers its button click through the looper
    }

    @Test
    fun completingStep2SubmitsTheFormAndShowsTheRegistrationStatus() {
        backend.answer("POST", "app.example/api/v3/step2/register", REG_SUBMIT_JSON)
        val a = open<FinalAccountCreate>()
        assertEquals("Ravi Kumar", a.text(R.id.tv_name))
        a.pickDob()
        a.type(R.id.edt_email, "ravi@example.com")
        a.pickAddress()
        a.click(R.id.checkbox)
        a.click(R.id.continue_btn_layout)
        assertEquals(RegisterLogoutActivity::class.java.name, waitForStart().component!!.className)
        val body = backend.last("POST", "app.example/api/v3/step2/register")!!.body
        // Each field must appear URL-encoded in the body: '@' in the email becomes %40, and the
        // ids come from the spinner answers. gender=1 is sent although the test never chooses a
        // gender, so it is the form's default.
        for (field in listOf("dob=1990-01-15", "email=ravi%40example.com", "state=21", "district=5", "city=9", "pin_code=411001", "gender=1"))
            assertTrue(body, body.contains(field))
        // employee_code is stored from the step 2 answer, REG_SUBMIT_JSON.
        assertEquals("E9", SharedPrefUtils.getInstance().employee_code)
    }

    @Test
    fun missingDetailsShowTheirMessage() {
        // Each check uses a fresh screen. The order of the messages shows validation stops at the
        // first gap: date of birth, then state, then declaration.
        val a = open<FinalAccountCreate>()
        a.click(R.id.continue_btn_layout)
        assertEquals(a.getString(R.string.please_select_dob), a.awaitSnackbar())
        // Date of birth and email are filled but no address, so the state message comes next.
        val b = open<FinalAccountCreate>()
        b.pickDob()
        b.type(R.id.edt_email, "ravi@example.com")
        b.click(R.id.continue_btn_layout)
        assertEquals(b.getString(R.string.please_select_state), b.awaitSnackbar())
        // Everything except the declaration checkbox is filled, so only the declaration message
        // should appear.
        val c = open<FinalAccountCreate>()
        c.pickDob()
        c.type(R.id.edt_email, "ravi@example.com")
        c.pickAddress()
        c.click(R.id.continue_btn_layout)
        waitFor { c.snackbar() == c.getString(R.string.please_accept_declaration) }
        // None of the three incomplete forms reached the server.
        assertEquals(null, backend.last("POST", "app.example/api/v3/step2/register"))
    }

    @Test
    fun theServerMessageIsShownWhenTheFormIsRefused() {
        // A 422 with an errors map keyed by email. Its single message is expected in the snackbar.
        backend.answer("POST", "app.example/api/v3/step2/register", 422, """{"errors":{"email":["The email has already been taken."]}}""")
        val a = open<FinalAccountCreate>()
        a.pickDob()
        a.type(R.id.edt_email, "ravi@example.com")
        a.pickAddress()
        a.click(R.id.checkbox)
        a.click(R.id.continue_btn_layout)
        waitFor { a.snackbar() != null }
        assertEquals("The email has already been taken.", a.snackbar())
    }
}
