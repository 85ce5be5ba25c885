/*
 * Tests the OR commission list: rows built from the server data, the empty view when there are
 * none, and a server refusal shown as a toast. Sign-in runs before each test.
 */
package com.taldavel.karyakarta.ui.or

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.my_leads.rows
import com.taldavel.karyakarta.ui.my_leads.signIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class ORCommissionActivityTest : AppTest() {
    @Before
    fun captain() = signIn()

    private val path = "app.example/api/v1/or-commissions"

    @Test
    fun showsEachCommissionWithItsTds() {
        backend.answer("GET", path, """{"success":true,"data":[
            {"commission_date":"2024-03-31","tds_rate":"5%","tds_amount":"25.00","payable_commission_amount":"475.00"},
            {"commission_date":"2024-04-30","tds_rate":"5%","tds_amount":"10.00","payable_commission_amount":"190.00"}]}""")
        val a = open<ORCommissionActivity>()
        val list = a.findViewById<RecyclerView>(R.id.rv)
        waitFor { list.adapter != null }
        // Each row joins date, TDS rate, TDS amount and payable amount with " | ", one row per
        // data entry, in server order.
        assertEquals(listOf("2024-03-31 | 5% | 25.00 | 475.00", "2024-04-30 | 5% | 10.00 | 190.00"), list.rows())
        assertEquals(View.GONE, a.findViewById<View>(R.id.ll_empty_view).visibility)
    }

    @Test
    fun noCommissionsShowsTheEmptyView() {
        backend.answer("GET", path, """{"success":true,"data":[]}""")
        val a = open<ORCommissionActivity>()
        waitFor { a.findViewById<View>(R.id.ll_empty_view).visibility == View.VISIBLE }
        // With no commissions the adapter is never set, so the test waits on the empty view
        // instead.
        assertEquals(null, a.findViewById<RecyclerView>(R.id.rv).adapter)
    }

    @Test
    fun serverErrorMessageIsShown() {
        backend.answer("GET", path, 422, """{"message":"OR commission is not enabled for you"}""")
        open<ORCommissionActivity>()
        // A 422 reply's message is shown as a toast, not a snackbar.
        waitFor { lastToast() == "OR commission is not enabled for you" }
    }
}
