/*
 * Robolectric tests drive the partner-recruitment screen against canned backend answers and assert
 * on its rows, dialogs, toasts, sent requests and the next started activity. Each test first
 * registers JSON for the forms endpoint, then opens the activity through openList, which stores
 * the screen in a and waits until the RecyclerView has a child per row. activationDialog depends
 * on that stored screen, so it must only run after openList. Row assertions go through texts(), so
 * they do not depend on how a row's views are nested.
 */
package com.taldavel.karyakarta.ui.partnerrecruitment

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.newpartnerdetails.NewPartnerDetailsActivity
import com.taldavel.karyakarta.ui.partnerdocumentdetails.PartnerDocumentDetailsActivity
import com.taldavel.karyakarta.utils.ActivatePartnerPopupDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Home's "refer a partner": the recruited partners' forms, search, and activating a partner (jobs 77-78). */
class PartnerRecruitmentActivityTest : AppTest() {
    /**
     * The path is registered without a query string; the search test checks the query it sent
     * separately, through backend.sent.
     */
    private val forms = "app.example/api/v1/pr/forms"
    /**
     * partner_active false makes this row show "Not Activated" and keep tv_activate_now visible;
     * its id 12 is the one in the activate-lead and activate-otp URLs.
     */
    private val sharma = """{"id":12,"business_name":"Sharma Stores","business_contact_name":"Rakesh","business_mobile":"9812345678",
        "status":9,"status_text":"Pending","form_submitted_at":"2024-02-10","partner_active":false}"""
    /**
     * partner_active true makes this row show "Partner Activated" and hide tv_activate_now; its id
     * 13 is the "id" extra checked when its details open.
     */
    private val gupta = """{"id":13,"business_name":"Gupta Mart","business_contact_name":"Vinod","business_mobile":"9812345679",
        "status":8,"status_text":"Converted","form_submitted_at":"2024-02-11","partner_active":true}"""

    /**
     * Walks the view tree depth first in child order, so a row's strings come back as one flat
     * list. Any TextView subclass counts as a leaf with one string, and views that are neither a
     * TextView nor a ViewGroup add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Set only by openList; reading it before openList has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var a: PartnerRecruitmentActivity

    /**
     * The empty answer for page 2 means any request for a further page gets no rows, so the list
     * holds exactly the rows given. With no rows, the wait on childCount is met at once.
     */
    private fun openList(vararg rows: String): RecyclerView {
        backend.answer("GET", forms, """{"success":true,"data":[${rows.joinToString(",")}]}""")
        backend.answer("GET", "$forms?page=2", """{"success":true,"data":[]}""")
        a = open<PartnerRecruitmentActivity>(PartnerRecruitmentActivity.newIntent(RuntimeEnvironment.getApplication()))
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.childCount >= rows.size }
        return list
    }

    /**
     * Taps activate on the first row, then polls the fragment manager until the popup fragment
     * exists and has inflated its view.
     */
    private fun activationDialog(list: RecyclerView): View {
        list.getChildAt(0).findViewById<View>(R.id.tv_activate_now).performClick()
        var view: View? = null
        // The lambda assigns view and returns whether it is set, so the wait ends on the first
        // poll that finds the dialog's view.
        waitFor { view = a.supportFragmentManager.fragments.filterIsInstance<ActivatePartnerPopupDialog>().firstOrNull()?.view; view != null }
        return view!!
    }

    @Test
    fun formsAreListedSearchedAndOpened() {
        val list = openList(sharma, gupta)
        val first = list.getChildAt(0)
        assertTrue(first.texts().containsAll(listOf("Sharma Stores", "Rakesh", "9812345678", "Pending", "Not Activated")))
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tv_activate_now).visibility)
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.tv_activate_now).visibility)
        assertTrue(list.getChildAt(1).texts().contains("Partner Activated"))

        // Replacing the forms answer means the search request gets back only the gupta row.
        backend.answer("GET", forms, """{"success":true,"data":[$gupta]}""")
        a.type(R.id.act_search, "Gupta")
        waitFor { list.getChildAt(0)?.texts()?.contains("Gupta Mart") == true }
        assertFalse((0 until list.childCount).any { list.getChildAt(it).texts().contains("Sharma Stores") })
        // The query must match exactly, with page=1 placed before search_string.
        assertTrue(backend.sent.any { it.path == forms && it.query == "page=1&search_string=Gupta" })
        list.getChildAt(0).findViewById<View>(R.id.tv_view_details).performClick()
        val next = waitForStart()
        assertEquals(PartnerDocumentDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(13, next.getIntExtra("id", -1))
        // getBooleanExtra falls back to true here, so this only passes when the extra is present
        // and set to false.
        assertFalse(next.getBooleanExtra("from_document_activity", true))
    }

    @Test
    fun partnerIsActivatedWithTheCodeSentToThem() {
        val list = openList(sharma)
        backend.answer("POST", "app.example/api/v1/pr/activate-lead/12", """{"success":true,"data":{"message":"Partner activated"}}""")
        val dialog = activationDialog(list)
        assertEquals("Sharma Stores", dialog.findViewById<TextView>(R.id.tv_partner_name).text.toString())
        dialog.findViewById<EditText>(R.id.edt_activation_code).setText("4321")
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        waitFor { lastToast() == "Partner activated" }
        // The code typed into the dialog is posted form-encoded as the otp field.
        assertEquals("otp=4321", backend.last("POST", "app.example/api/v1/pr/activate-lead/12")!!.body)
        // The dialog fragment is removed once activation succeeds.
        waitFor { a.supportFragmentManager.fragments.none { it is ActivatePartnerPopupDialog } }
    }

    // Rules and error paths

    @Test
    fun activationNeedsACodeAndANewOneCanBeSent() {
        val list = openList(sharma)
        // This answer has no success field, yet its message is still expected as a toast.
        backend.answer("GET", "app.example/api/v1/pr/activate-otp/12", """{"data":{"message":"Activation code sent"}}""")
        val dialog = activationDialog(list)
        // Submitting with an empty code shows a toast at once and posts nothing.
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals(a.getString(R.string.please_enter_activation_code), lastToast())
        assertNull(backend.last("POST", "app.example/api/v1/pr/activate-lead/12"))
        dialog.findViewById<View>(R.id.tv_resend_activation_code).performClick()
        waitFor { lastToast() == "Activation code sent" }
    }

    @Test
    fun noFormsShowsTheEmptyView() {
        backend.answer("GET", forms, """{"success":true,"data":[]}""")
        // A local a, so the shared field stays unset in this test.
        val a = open<PartnerRecruitmentActivity>(PartnerRecruitmentActivity.newIntent(RuntimeEnvironment.getApplication()))
        waitFor { a.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }
        // An empty list swaps main_view for empty_view, and the add-partner button lives in the
        // empty view.
        assertEquals(View.GONE, a.findViewById<View>(R.id.main_view).visibility)
        a.click(R.id.btn_add_new_partner)
        assertEquals(NewPartnerDetailsActivity::class.java.name, waitForStart().component!!.className)
    }
}
