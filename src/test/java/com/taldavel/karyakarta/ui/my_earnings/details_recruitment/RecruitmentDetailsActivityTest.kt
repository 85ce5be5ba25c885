/*
 * Opens the recruitment month details with the extras a Recruitment-tab row sends. It checks the
 * day rows built from the March 2024 incentive answer and follows a day to the leads converted on
 * it. The @After clears MyLeadsActivity.checkIsFilter, a shared field set by the view-leads
 * button, so the value does not carry into later tests.
 */
package com.taldavel.karyakarta.ui.my_earnings.details_recruitment

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.my_leads.MyLeadsActivity
import com.taldavel.karyakarta.ui.my_leads.rows
import com.taldavel.karyakarta.ui.my_leads.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test

class RecruitmentDetailsActivityTest : AppTest() {
    @Before
    fun captain() = signIn()

    @Test
    fun monthShowsEachDaysIncentivesAndOpensThatDaysLeads() {
        backend.answer("GET", "api/v1/incentive/3/2024", """{"success":true,"data":[{"date":"2024-03-05",
            "date_string":"05 Mar 2024","total":"500","tds_percentage":5,"tds_value":"25","final_total":"475",
            "settled":false,"settled_amount":"0.00","unsettled_amount":"475",
            "incentives":[{"conversion_rate":500,"conversion_count":1,"conversion_value":"500"}]}]}""")
        // What a month row of the Recruitment tab sends.
        val a = open<RecruitmentDetailsActivity>(Intent().putExtra("month", "March 2024")
            .putExtra("amount", "750").putExtra("m", 3).putExtra("y", 2024))
        val list = a.findViewById<RecyclerView>(R.id.recview_)
        waitFor { list.adapter != null }
        // The total comes unchanged from the "amount" extra, not from the answer.
        assertEquals("750", a.text(R.id.tv_totalAmounts))
        val row = list.rows().single()
        // "(500x1) | ₹ 500" is conversion_rate x conversion_count followed by conversion_value,
        // and "₹ 475" is final_total. No "0.00" anywhere means settled_amount is not shown and no
        // amount is padded to two decimals, since "500.00" would contain it too.
        assertTrue(row, row.startsWith("05 Mar 2024") && row.contains("(500x1) | ₹ 500") &&
            row.contains("₹ 475") && !row.contains("0.00"))

        list.getChildAt(0).findViewById<android.view.View>(R.id.btnViewLeads).performClick()
        val leads = waitForStart()
        assertEquals(MyLeadsActivity::class.java.name, leads.component!!.className)
        // The day's date field, not date_string, is passed as register_date.
        assertEquals("2024-03-05", leads.getStringExtra("register_date"))
        // Code 1: the leads screen shows the leads converted on that day.
        assertEquals(1, MyLeadsActivity.checkIsFilter)
    }

    @After
    fun forgetFilter() {
        MyLeadsActivity.checkIsFilter = 0
    }
}
