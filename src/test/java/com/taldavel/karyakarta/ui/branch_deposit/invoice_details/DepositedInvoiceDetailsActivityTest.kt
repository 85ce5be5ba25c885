/*
 * Checks the deposited invoices screen: it lists a deposit's invoices and filters them by partner
 * name as the user types in the search field. Both tests stub the invoices endpoint for deposit 5
 * and open the screen directly with its intent. The search assertions run right after typing,
 * without waiting, so the filter has to apply to the loaded rows at once. A search matching no
 * partner has to switch to the empty view.
 */
package com.taldavel.karyakarta.ui.branch_deposit.invoice_details

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.collection_history.captainSignedIn
import com.taldavel.karyakarta.ui.collection_history.column
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Nothing in the app opens this screen; it is opened with the one extra it reads, the deposit id as text. */
class DepositedInvoiceDetailsActivityTest : AppTest() {
    private val invoices = "app.example/api/v1/deposit-history/5/invoices"

    @Before
    fun signedIn() = captainSignedIn()

    @Test
    fun listsTheDepositsInvoicesAndSearchesByPartner() {
        // Unlike the other endpoints, this answer carries only data, with no status field.
        backend.answer("GET", invoices, """{"data":[
            {"amount":"300","deposited_at":"12 Mar 2024","invoice_number":"INV-1","partner_name":"Ravi Stores"},
            {"amount":"200","deposited_at":"12 Mar 2024","invoice_number":"INV-2","partner_name":"Mehta Traders"}]}""")
        val a = open<DepositedInvoiceDetailsActivity>(Intent().putExtra("invoiceID", "5"))
        val list = a.findViewById<RecyclerView>(R.id.rv_InvoiceDetails)
        waitFor { list.column(R.id.tv_InvoiceID).isNotEmpty() }
        assertEquals(listOf("INV-1", "INV-2"), list.column(R.id.tv_InvoiceID))
        // Amounts are expected as the rupee sign, a space and the server's string.
        assertEquals(listOf("\u20B9 300", "\u20B9 200"), list.column(R.id.tv_AmountCollected))

        // Lowercase "mehta" has to match a partner name starting with a capital letter, so the
        // filter ignores case. Its result is read immediately.
        a.type(R.id.search_myDeposit, "mehta")
        assertEquals(listOf("Mehta Traders"), list.column(R.id.tv_PartnerName))
    }

    @Test
    fun noMatchingPartnerShowsTheEmptyView() {
        backend.answer("GET", invoices, """{"data":[
            {"amount":"300","deposited_at":"12 Mar 2024","invoice_number":"INV-1","partner_name":"Ravi Stores"}]}""")
        val a = open<DepositedInvoiceDetailsActivity>(Intent().putExtra("invoiceID", "5"))
        // A non-null adapter means the answer has been bound, so the search below runs against the
        // loaded row.
        waitFor { a.findViewById<RecyclerView>(R.id.rv_InvoiceDetails).adapter != null }
        // "zz" matches no partner name, leaving the filtered list empty.
        a.type(R.id.search_myDeposit, "zz")
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.emptyState).visibility)
    }
}
