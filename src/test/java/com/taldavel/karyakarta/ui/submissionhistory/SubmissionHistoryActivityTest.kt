/*
 * Tests the payment submission history, reached the way a user reaches it: through the link on the
 * collection history screen. openFromHistory opens CollectionHistoryActivity, clicks that link,
 * and then opens the intent it recorded. The payment-history path is answered before opening, with
 * a page-2 answer added when the list has rows. The tests check that each payment fills one row,
 * and that an empty history swaps the main view for the empty view.
 */
package com.taldavel.karyakarta.ui.submissionhistory

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.collection_history.CollectionHistoryActivity
import com.taldavel.karyakarta.ui.collection_history.captainSignedIn
import com.taldavel.karyakarta.ui.collection_history.column
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class SubmissionHistoryActivityTest : AppTest() {
    private val payments = "app.example/api/v2/collection/payment-history"

    @Before
    fun fromHome() {
        captainSignedIn()
        // These HomeFragment fields are static, so their values outlive a single test in the same
        // process. They are set again before every test.
        HomeFragment.isCheckMyCollection = 1
        HomeFragment.isCheckMyCollectionThrough = 0
    }

    /** Opens the submission history the way the collection history's link does. */
    private fun openFromHistory(): SubmissionHistoryActivity {
        open<CollectionHistoryActivity>().click(R.id.tv_payment_history)
        // Robolectric records the started intent rather than launching it, so it is opened here by
        // hand.
        return open(waitForStart())
    }

    @Test
    fun listsEachSubmittedPayment() {
        backend.answer("GET", payments, """{"status":true,"data":{"history":[
            {"transaction_id":11,"amount":"750.00","collection_count":3,"paid_at":"14 Mar 2024","status":1},
            {"transaction_id":12,"amount":"250.00","collection_count":1,"paid_at":"15 Mar 2024","status":2}]}}""")
        // Page 2 answers with an empty history.
        backend.answer("GET", "$payments?page=2", """{"status":true,"data":{"history":[]}}""")
        val a = openFromHistory()
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.column(R.id.tv_amount).isNotEmpty() }
        // Amounts are shown with the rupee sign and a space in front of the server's string.
        assertEquals(listOf("\u20B9 750.00", "\u20B9 250.00"), list.column(R.id.tv_amount))
        assertEquals(listOf("14 Mar 2024", "15 Mar 2024"), list.column(R.id.tv_paid_at))
        // Each count is followed by a space and the collection-count label.
        assertEquals(listOf("3 " + a.getString(R.string.collection_count1), "1 " + a.getString(R.string.collection_count1)),
            list.column(R.id.tv_invoice_count))
    }

    @Test
    fun noPaymentsShowTheEmptyView() {
        backend.answer("GET", payments, """{"status":true,"data":{"history":[]}}""")
        val a = openFromHistory()
        waitFor { a.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }
        // With no history, the main view is hidden entirely rather than shown empty.
        assertEquals(View.GONE, a.findViewById<View>(R.id.main_view).visibility)
    }
}
