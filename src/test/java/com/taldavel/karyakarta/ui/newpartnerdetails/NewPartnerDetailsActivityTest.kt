/*
 * Tests step 1 of adding a partner (shop, owner, mobile), both as a new entry and as an edit of an
 * existing form. fill() types the three fields and taps save. A successful save starts the
 * documents screen, carrying the form id. Local validation shows a snackbar and sends no POST, and
 * a 422 reply shows the server's field message. An edit posts to the update endpoint and finishes
 * the activity.
 */
package com.taldavel.karyakarta.ui.newpartnerdetails

import android.view.View
import com.google.gson.Gson
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.response.PartnerDocumentDetailsResponse
import com.taldavel.karyakarta.ui.newpartnerdocument.NewPartnerDocumentActivity
import com.taldavel.karyakarta.ui.updatepartnerdocument.UpdatePartnerDocumentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Adding a partner, step 1 (shop, owner, mobile), and editing it. */
class NewPartnerDetailsActivityTest : AppTest() {
    /**
     * The update endpoint is this path with "/update" appended.
     */
    private val step1 = "app.example/api/v1/pr/step-1"

    private fun openNew(): NewPartnerDetailsActivity {
        val a = open<NewPartnerDetailsActivity>(NewPartnerDetailsActivity.newIntent(RuntimeEnvironment.getApplication()))
        // Waiting for the save button's click listener means the activity has wired the button
        // before fill() taps it.
        waitFor { a.findViewById<View>(R.id.btn_save_and_continue).hasOnClickListeners() }
        return a
    }

    /**
     * fill() is an extension on the activity, so type() and click() act on that receiver, always
     * in the order shop, owner, mobile, then save.
     */
    private fun NewPartnerDetailsActivity.fill(shop: String, owner: String, mobile: String) {
        type(R.id.edt_shop_name, shop)
        type(R.id.et_partner, owner)
        type(R.id.et_mobile_number, mobile)
        click(R.id.btn_save_and_continue)
    }

    @Test
    fun newPartnerIsSavedAndItsDocumentsAreAskedFor() {
        backend.answer("POST", step1, """{"success":true,"data":{"form_id":55}}""")
        // The shop name is typed with a trailing space. The extra and the posted body expect
        // "Sharma Stores", so it must be trimmed before use.
        openNew().fill("Sharma Stores ", "Rakesh", "9812345678")
        val next = waitForStart()
        assertEquals(NewPartnerDocumentActivity::class.java.name, next.component!!.className)
        // form_id 55 from the step-1 response is passed on as an int extra.
        assertEquals(55, next.getIntExtra("form_id", -1))
        assertEquals("Sharma Stores", next.getStringExtra("shop_name"))
        // A new partner's body is exactly these three keys and carries no form_id.
        assertEquals("""{"business_name":"Sharma Stores","business_contact_name":"Rakesh","business_mobile":"9812345678"}""",
            backend.last("POST", step1)!!.body)
    }

    @Test
    fun editedPartnerIsUpdatedAndItsDocumentsOpenForChanges() {
        backend.answer("POST", "app.example/api/v1/pr/step-1/update", """{"success":true,"data":{"form_id":55}}""")
        // The edit path is given an existing PartnerDocumentDetailsResponse through newIntent's
        // second argument. Gson builds one here as the partner list would hold it.
        val response = Gson().fromJson("""{"success":true,"data":{"id":55,"business_name":"Sharma Stores",
            "business_contact_name":"Rakesh","business_mobile":"9812345678","status":11,"status_text":"Needs Resubmission",
            "partner_active":false}}""", PartnerDocumentDetailsResponse::class.java)
        val a = open<NewPartnerDetailsActivity>(NewPartnerDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), response))
        waitFor { a.findViewById<View>(R.id.btn_save_and_continue).hasOnClickListeners() }
        assertEquals("Sharma Stores", a.text(R.id.edt_shop_name))
        assertEquals("9812345678", a.text(R.id.et_mobile_number))
        a.fill("Sharma General Stores", "Rakesh", "9812345678")
        val next = waitForStart()
        assertEquals(UpdatePartnerDocumentActivity::class.java.name, next.component!!.className)
        val sent = backend.last("POST", "app.example/api/v1/pr/step-1/update")!!.body
        // On update, form_id is sent as the string "55" together with the edited shop name.
        assertTrue(sent, sent.contains("\"form_id\":\"55\"") && sent.contains("\"business_name\":\"Sharma General Stores\""))
        // After an update the details screen finishes, so going back does not return to the edited
        // form.
        assertTrue(a.isFinishing)
    }

    // Rules and error paths

    @Test
    fun shopAndMobileAreRequired() {
        val a = openNew()
        // An empty shop name is refused locally. assertNull then shows that no step-1 POST went
        // out.
        a.fill("", "Rakesh", "9812345678")
        waitFor { a.snackbar() == "Shop Name and Mobile Number can't be empty" }
        assertNull(backend.last("POST", step1))
    }

    @Test
    fun shortMobileIsRefused() {
        val a = openNew()
        // A five-digit mobile is refused before any request is sent.
        a.fill("Sharma Stores", "Rakesh", "98123")
        waitFor { a.snackbar() == "Please enter valid Mobile number" }
        assertNull(backend.last("POST", step1))
    }

    @Test
    fun serverRefusalIsShown() {
        // The 422 body carries an errors map keyed by field, and its message text is what the
        // snackbar must show.
        backend.answer("POST", step1, 422, """{"errors":{"business_mobile":["The business mobile has already been taken."]}}""")
        val a = openNew()
        a.fill("Sharma Stores", "Rakesh", "9812345678")
        waitFor { a.snackbar() == "The business mobile has already been taken." }
    }
}
