/*
 * Checks the deposit list screen against canned backend answers: what it lists, where a tapped row
 * leads, and when it falls back to the empty view. Each test signs a captain in and sets
 * HomeFragment's isCheckMyDeposit flag before the screen opens. It then stubs the deposit-history
 * endpoint, opens DepositActivity, and waits for rows or the empty state before asserting, because
 * loading is asynchronous.
 */
package com.taldavel.karyakarta.ui.branch_deposit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.branch_deposit.details.BranchDepositDetailsActivity
import com.taldavel.karyakarta.ui.collection_history.captainSignedIn
import com.taldavel.karyakarta.ui.collection_history.column
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class DepositActivityTest : AppTest() {
    private val deposits = "app.example/api/v1/deposit-history"

    @Before
    fun fromHome() {
        captainSignedIn()
        // HomeFragment.isCheckMyDeposit is static, so it is set in @Before to give every test the
        // same value before DepositActivity is created.
        HomeFragment.isCheckMyDeposit = true
    }

    @Test
    fun listsDepositsAndARowOpensItsDetails() {
        backend.answer("GET", deposits, """{"status":true,"data":[
            {"id":5,"amount":"1200","deposited_at":"12 Mar 2024 10:30AM","invoice_count":3},
            {"id":4,"amount":"800","deposited_at":"02 Mar 2024 11:00AM","invoice_count":2}]}""")
        // Page 2 is answered with an empty list, so when the screen asks for more rows, paging
        // stops after the two page-1 deposits.
        backend.answer("GET", "$deposits?page=2", """{"status":true,"data":[]}""")
        val a = open<DepositActivity>()
        val list = a.findViewById<RecyclerView>(R.id.rv_branch_deposit)
        waitFor { list.column(R.id.deposite_ID).isNotEmpty() }
        assertEquals(listOf("5", "4"), list.column(R.id.deposite_ID))
        // Each amount is shown as the rupee sign, a space, then the server's amount string
        // unchanged, e.g. "1200" becomes "₹ 1200".
        assertEquals(listOf("\u20B9 1200", "\u20B9 800"), list.column(R.id.tv_amount))

        // The first row holds deposit id 5. Tapping it must start the details screen carrying that
        // id plus an isCheckAction of 2, which waitForStart hands back as the started intent.
        list.getChildAt(0).performClick()
        val next = waitForStart()
        assertEquals(BranchDepositDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(5, next.getIntExtra("deposit_id", 0))
        assertEquals(2, next.getIntExtra("isCheckAction", 0))
    }

    @Test
    fun noDepositsShowTheEmptyView() {
        backend.answer("GET", deposits, """{"status":true,"data":[]}""")
        val a = open<DepositActivity>()
        waitFor { a.findViewById<View>(R.id.emptyState).visibility == View.VISIBLE }
        assertEquals(a.getString(R.string.deposit_empty_message), a.text(R.id.tv_mess))
    }

    @Test
    fun aRefusedListEndsTheLoadingWithTheEmptyView() {
        // A status of false with an empty data array still has to leave the loading state and show
        // the empty view.
        backend.answer("GET", deposits, """{"status":false,"data":[]}""")
        val a = open<DepositActivity>()
        waitFor { a.findViewById<View>(R.id.emptyState).visibility == View.VISIBLE }
    }
}
