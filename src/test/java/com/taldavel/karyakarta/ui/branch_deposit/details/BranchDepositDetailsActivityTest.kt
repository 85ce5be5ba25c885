/*
 * Checks the branch deposit details screen, opened the way a deposit row opens it, and its
 * hand-off to the collection history filtered by that deposit. The success test stubs deposit 5
 * and waits for the main layout to appear before reading fields. It then stubs the history
 * endpoint and taps view invoices. From the intent that starts, it builds
 * CollectionHistoryActivity and checks both its rows and the query it sent. The failure test
 * answers with HTTP 500 and expects the empty view with its own message.
 */
package com.taldavel.karyakarta.ui.branch_deposit.details

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.collection_history.CollectionHistoryActivity
import com.taldavel.karyakarta.ui.collection_history.HISTORY
import com.taldavel.karyakarta.ui.collection_history.MEHTA
import com.taldavel.karyakarta.ui.collection_history.captainSignedIn
import com.taldavel.karyakarta.ui.collection_history.column
import com.taldavel.karyakarta.ui.collection_history.collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class BranchDepositDetailsActivityTest : AppTest() {
    private val deposit = "app.example/api/v1/deposit-history/5"

    @Before
    fun signedIn() = captainSignedIn()

    /** Opens the screen as a deposit row does. */
    private fun openRow() = open<BranchDepositDetailsActivity>(
        Intent().putExtra("deposit_id", 5).putExtra("isCheckAction", 2))

    @Test
    fun showsTheDepositAndListsItsCollections() {
        // deposit_id comes back as the string "5" and is shown as is. The amount "1200" is
        // expected with the rupee prefix.
        backend.answer("GET", deposit, """{"status":true,"data":{"deposit_id":"5","amount":"1200",
            "deposited_at":"12 Mar 2024","branch_id":"BR-12","branch_name":"Pune Camp","cashier_id":"C-7",
            "cashier_name":"Sunil","invoice_count":3}}""")
        val a = openRow()
        // linearLayoutMainHide becomes visible only once the details have loaded, so waiting on it
        // keeps the text checks from reading an unfilled layout.
        waitFor { a.findViewById<View>(R.id.linearLayoutMainHide).visibility == View.VISIBLE }
        assertEquals("5", a.text(R.id.tv_Deposite_ID))
        assertEquals("Pune Camp", a.text(R.id.tv_Branch_name))
        assertEquals("\u20B9 1200", a.text(R.id.tv_TotalAmount))

        // The history answer must be stubbed before the tap, because the next screen requests it
        // as soon as it opens. Only MEHTA is listed, with nothing pending.
        backend.collections("0", MEHTA)
        a.click(R.id.btn_view_invoices)
        // open builds the started activity from the intent the details screen fired, so it
        // receives that screen's extras.
        val collections = open<CollectionHistoryActivity>(waitForStart())
        val list = collections.findViewById<RecyclerView>(R.id.rv_collection)
        waitFor { list.column(R.id.businessName).isNotEmpty() }
        assertEquals(listOf("Mehta Traders"), list.column(R.id.businessName))
        // The query is split on "&" and matched exactly, so only a parameter equal to deposit_id=5
        // passes, not one like deposit_id=50.
        assertTrue(backend.sent.any { it.path == HISTORY && it.query.orEmpty().split("&").contains("deposit_id=5") })
    }

    @Test
    fun aFailedLoadShowsTheEmptyView() {
        backend.answer("GET", deposit, 500, """{"message":"Server error"}""")
        val a = openRow()
        waitFor { a.findViewById<View>(R.id.emptyState).visibility == View.VISIBLE }
        assertEquals(a.getString(R.string.deposit_details_empty_message), a.text(R.id.tv_mess))
    }
}
