/*
 * Covers the My leads list: rows built from the my-leads answer, opening a lead, the empty view,
 * and how the filter, keyboard search and sort change the query of the next list request. Filter
 * state lives in static fields of MyLeadsActivity, so it is cleared both before and after each
 * test. lastQuery splits the last request's query on "&", so each check matches one exact
 * parameter, and it returns an empty list when no request was made.
 */
package com.taldavel.karyakarta.ui.my_leads

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.my_leads.details.MyLeadDetailsActivity
import com.taldavel.karyakarta.ui.my_leads.filter.FilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

class MyLeadsActivityTest : AppTest() {
    @Before
    fun captain() {
        signIn()
        // Called in @Before as well, so a test starts clean even if something earlier left a
        // filter set.
        forgetFilter()
    }

    /** The applied filter outlives the screen (shared fields); start and leave without one. */
    @After
    fun forgetFilter() {
        MyLeadsActivity.checkIsFilter = 0
        MyLeadsActivity.checkValue3 = ""
    }

    private val path = "app.example/api/v1/my-leads"

    /** As Home's "overall recruitment" opens it. */
    private fun openLeads() = open<MyLeadsActivity>(Intent().putExtra("isCheckAction", 2))

    @Test
    fun listsMyLeadsAndOpensOne() {
        backend.answer("GET", path, """{"data":[{"id":7,"business_name":"Sharma Stores","category":"Grocery",
            "category_service_charge":"5","name":"Ravi Sharma","business_regi_office":"Pune","registered_at":"2024-03-05",
            "business_mobile":"9800000007","deferred_incentive_amount_1":"150.00","incentive_paid":true,
            "incentive_applicable":true,"partner_verified":true}]}""")
        val a = openLeads()
        val list = a.findViewById<RecyclerView>(R.id.rec_all)
        waitFor { list.adapter!!.itemCount > 0 }
        val row = list.rows().first()
        // category and category_service_charge "5" combine into "Grocery (Service Charge 5%)", and
        // the other texts follow in layout order.
        assertTrue(row, row.startsWith("Sharma Stores | Grocery (Service Charge 5%) | Ravi Sharma | Pune | 2024-03-05"))
        assertTrue(row, row.contains("150.00"))

        list.getChildAt(0).performClick()
        val next = waitForStart()
        assertEquals(MyLeadDetailsActivity::class.java.name, next.component!!.className)
        // The lead's id 7 is sent as the leadId extra.
        assertEquals(7, next.getIntExtra("leadId", 0))
    }

    @Test
    fun noLeadsShowsTheEmptyView() {
        backend.answer("GET", path, """{"data":[]}""")
        val a = openLeads()
        waitFor { a.findViewById<View>(R.id.emptyState).visibility == View.VISIBLE }
    }

    /** The query parameters of the last list request. */
    private fun lastQuery(): List<String> = backend.last("GET", path)?.query?.split("&").orEmpty()

    @Test
    fun appliedStatusFilterReloadsTheListWithIt() {
        backend.answer("GET", path, """{"data":[]}""")
        // Built with a controller rather than open, so the screen can be paused and resumed after
        // the filter closes; the test relies on the resume to load the list again with the filter.
        val leads = Robolectric.buildActivity(MyLeadsActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            MyLeadsActivity::class.java).putExtra("isCheckAction", 2)).setup()
        // "filter=" with an empty value marks the first load without a filter, so the later check
        // must come from a new request.
        waitFor { "filter=" in lastQuery() }

        leads.get().click(R.id.btnFilter)
        val filter = open<FilterActivity>(waitForStart())
        // cb_status_3 produces filter=3 in the reloaded query.
        filter.click(R.id.cb_status_3)
        filter.click(R.id.btn_apply)
        leads.pause().resume()
        waitFor { "filter=3" in lastQuery() }
    }

    @Test
    fun keyboardSearchKeyAsksForTheTypedText() {
        backend.answer("GET", path, """{"data":[]}""")
        val a = openLeads()
        a.type(R.id.search_mypartner, "Sharma")
        // The search key's editor action sends the typed text as the search parameter.
        a.findViewById<TextView>(R.id.search_mypartner).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { "search=Sharma" in lastQuery() }
    }

    @Test
    fun chosenSortReloadsTheListSortedThatWay() {
        backend.answer("GET", path, """{"data":[]}""")
        val a = openLeads()
        // The first load uses sort=-created_at; waiting for it ensures the dialog's choice shows
        // up as a change.
        waitFor { "sort=-created_at" in lastQuery() }
        a.click(R.id.iv_sort)
        // radio_5 in the sort dialog maps to sort=establishment_name.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.radio_5).performClick()
        waitFor { "sort=establishment_name" in lastQuery() }
    }
}
