/*
 * Checks the commission earned details screen built through its newIntent factory for one month
 * and year. It loads the team's earnings for that month. It shows a title, a column header, the
 * passed-in total and one row per earner. An empty answer shows the empty view and hides the
 * total. The month and year passed to newIntent become the last two path segments of the request
 * stubbed here.
 */
package com.taldavel.karyakarta.ui.commissionearneddetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.my_leads.rows
import com.taldavel.karyakarta.ui.my_leads.signIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class CommissionEarnedDetailsActivityTest : AppTest() {
    @Before
    fun captain() = signIn()

    /**
     * Month 3 and year 2024 from openMarch are the last two path segments.
     */
    private val path = "app.example/api/v1/senior-team-earnings/3/2024"

    /** As Home's "commission details" opens it for a senior BDE who is not super senior. */
    private fun openMarch() = open<CommissionEarnedDetailsActivity>(CommissionEarnedDetailsActivity.newIntent(
        RuntimeEnvironment.getApplication(), 0, "Commission Earned", 3, 2024, 1500.0))

    @Test
    fun listsTheTeamsEarningsWithTheMonthsTotal() {
        backend.answer("GET", path, """{"success":true,"data":[{"id":5,"name":"Asha Patil","employee_code":"E105",
            "gross_amount":20000.0,"earning_amount":200.0}]}""")
        val a = openMarch()
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount > 0 }
        // The title passed to newIntent appears twice, joined by " - ".
        assertEquals("Commission Earned - Commission Earned", a.text(R.id.title))
        assertEquals("Amount @ 1%", a.text(R.id.tv_amount))
        // The total is the 1500.0 passed to newIntent, printed as a Double after a label, spaces
        // and the rupee sign, not a figure from the answer.
        assertEquals("Total:       ₹ 1500.0", a.text(R.id.tv_total_amount))
        // rows joins each row's cells with " | ". The amounts keep their Double form, e.g.
        // 20000.0.
        assertEquals("Asha Patil | E105 | ₹ 20000.0 | ₹ 200.0", list.rows().first())
    }

    @Test
    fun noEarningsShowsTheEmptyViewWithoutTotal() {
        backend.answer("GET", path, """{"success":true,"data":[]}""")
        val a = openMarch()
        waitFor { a.findViewById<View>(R.id.empty_view).visibility == View.VISIBLE }
        // With no earnings the total line is hidden as well as the list being empty.
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_total_amount).visibility)
    }
}
