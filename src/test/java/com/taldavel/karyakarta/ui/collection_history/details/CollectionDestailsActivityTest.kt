/*
 * Checks the collection details screen reached by tapping the first history row. The test helper
 * stubs the history with RAVI, whose id 7 selects the details endpoint. It opens the history,
 * waits for the row, taps it and builds the started screen from the intent. Each test stubs the
 * details for id 7 before that helper runs. It then waits for the main layout or the empty view
 * before asserting. That covers a full answer, a failed load, and a collection with no dates or
 * invoices.
 */
package com.taldavel.karyakarta.ui.collection_history.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.collection_history.CollectionHistoryActivity
import com.taldavel.karyakarta.ui.collection_history.RAVI
import com.taldavel.karyakarta.ui.collection_history.captainSignedIn
import com.taldavel.karyakarta.ui.collection_history.column
import com.taldavel.karyakarta.ui.collection_history.collections
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class CollectionDestailsActivityTest : AppTest() {
    @Before
    fun fromHome() {
        captainSignedIn()
        // Both HomeFragment flags are static and select the history screen's mode, so they are
        // fixed before the history opens.
        HomeFragment.isCheckMyCollection = 1
        HomeFragment.isCheckMyCollectionThrough = 0
    }

    /** Taps the first row of the collection history and opens the screen it starts. */
    private fun openFirstRow(): CollectionDestailsActivity {
        // The history stub has to be in place before the history screen opens. RAVI's id 7 is what
        // makes the row lead to the id-7 details request.
        backend.collections("500", RAVI)
        val list = open<CollectionHistoryActivity>().findViewById<RecyclerView>(R.id.rv_collection)
        waitFor { list.column(R.id.businessName).isNotEmpty() }
        list.getChildAt(0).performClick()
        return open(waitForStart())
    }

    @Test
    fun aRowShowsThatCollectionsPartnerAndInvoices() {
        // The answer nests the collection, with its invoices, and the partner side by side under
        // data. The collection is not yet deposited to a branch.
        backend.answer("GET", "app.example/api/v1/collection-history/7", """{"status":true,"data":{
            "collection":{"id":7,"amount":"500","collection_date":"12 Mar 2024","collection_time":"10:30 AM",
              "deposited_to_branch":"No","paid_online":"No","invoices":[
              {"date":"01 Mar 2024","invoice_number":"INV-1","amount":300.0},
              {"date":"05 Mar 2024","invoice_number":"INV-2","amount":200.0}]},
            "partner":{"business_name":"Ravi Stores","owner_name":"Ravi Kumar","owner_mobile":"9800000001",
              "category":"Grocery","business_regi_office":"Pune"}}}""")
        val d = openFirstRow()
        waitFor { d.findViewById<View>(R.id.linearLayoutMainHide).visibility == View.VISIBLE }
        assertEquals("Ravi Stores", d.text(R.id.tv_title))
        assertEquals("Ravi Kumar", d.text(R.id.coll_owner))
        assertEquals("\u20B9 500", d.text(R.id.tv_amount_paid))
        // With no branch deposit date in the answer, the branch date field shows four dashes.
        assertEquals("----", d.text(R.id.tv_branch_date))
        assertEquals(listOf("INV-1", "INV-2"),
            d.findViewById<RecyclerView>(R.id.recyclerViewCollection).column(R.id.tv_invoice))
    }

    @Test
    fun aFailedLoadShowsTheEmptyView() {
        backend.answer("GET", "app.example/api/v1/collection-history/7", 500, """{"message":"Server error"}""")
        val d = openFirstRow()
        waitFor { d.findViewById<View>(R.id.emptyState).visibility == View.VISIBLE }
        // On failure the main layout must stay hidden while the empty view shows the
        // details-specific message.
        assertEquals(View.GONE, d.findViewById<View>(R.id.linearLayoutMainHide).visibility)
        assertEquals(d.getString(R.string.collection_details_empty_message), d.text(R.id.tv_mess))
    }

    @Test
    fun aCollectionWithoutInvoicesStillShowsItsPartner() {
        // This answer has no dates and no invoices array; the partner must still be shown.
        backend.answer("GET", "app.example/api/v1/collection-history/7", """{"status":true,"data":{
            "collection":{"id":7,"amount":"500","deposited_to_branch":"No","paid_online":"No"},
            "partner":{"business_name":"Ravi Stores","owner_name":"Ravi Kumar"}}}""")
        val d = openFirstRow()
        waitFor { d.findViewById<View>(R.id.linearLayoutMainHide).visibility == View.VISIBLE }
        assertEquals("Ravi Kumar", d.text(R.id.coll_owner))
        // With no invoices the inner list binds no rows.
        assertEquals(0, d.findViewById<RecyclerView>(R.id.recyclerViewCollection).childCount)
    }
}
