/*
 * Checks the earnings month details screen and the two screens reached from it, each fed by one
 * canned endpoint. The details screen takes a MyEarnings as extra "data". Its view button starts
 * the partner commission list, and tapping a partner row starts that partner's earnings list. Each
 * screen is opened from the intent the previous one started. A second test covers a month item
 * built without y.
 */
package com.taldavel.karyakarta.ui.my_earnings.details_collection

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.MyEarnings
import com.taldavel.karyakarta.ui.my_leads.rows
import com.taldavel.karyakarta.ui.my_leads.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MyEarningsActivityDeatilsTest : AppTest() {
    @Before
    fun captain() = signIn()

    @Test
    fun monthDetailsLeadToPartnerCommissionsAndOnePartnersEarnings() {
        // Month summary: bill count 4 and net commission 95 are the values the details screen
        // shows.
        backend.answer("GET", "app.example/api/v2/earnings/3/2024", """{"data":[{"month":"March 2024",
            "bill_count":4,"service_charge":"2000","commission_with_tds":"100","commission_tds":"5",
            "tds_rate":"5","net_commission":"95"}]}""")
        // One partner with earnings "60", which the list shows with two decimals as 60.00.
        backend.answer("GET", "app.example/api/v2/earnings-partner/3/2024", """{"data":{"partner_data":[
            {"partner_id":11,"name":"Sharma Stores","earnings":"60","partner_code":"P11","business_mobile":"9800000011"}]}}""")
        // This reply uses status rather than success. Its commission_amount is the number 60.0,
        // also shown as 60.00, after the display date.
        backend.answer("GET", "app.example/api/v2/earnings-partner-detail/3/2024", """{"status":true,"data":{
            "earnings_data":[{"id":1,"display_date":"05 Mar 2024","invoice_amount":"1200","commission_amount":60.0}]}}""")
        // A row of the collection list sends its month as "data".
        val month = MyEarnings(month = "March 2024", m = 3, y = 2024)
        val details = open<MyEarningsActivityDeatils>(Intent().putExtra("data", month))
        waitFor { details.text(R.id.tv_total_count) == "4" }
        // The earnings text ends with a space and the net commission, 95, not the 100 with TDS.
        assertTrue(details.text(R.id.tv_your_ernings).endsWith(" 95"))

        details.click(R.id.viewBtn)
        // The view button starts PartnerCommissionActivity, opened here from the started intent.
        val partners = open<PartnerCommissionActivity>(waitForStart())
        val list = partners.findViewById<RecyclerView>(R.id.commissionDetailsRv)
        waitFor { list.adapter!!.itemCount > 0 }
        val row = list.rows().first()
        assertTrue(row, row.contains("Sharma Stores") && row.contains("P11") && row.endsWith(" 60.00"))

        // Clicking the first row's view starts the partner detail screen, whose header repeats the
        // partner name.
        list.getChildAt(0).performClick()
        val partner = open<PartnerCommissionDetailsActivity>(waitForStart())
        val earnings = partner.findViewById<RecyclerView>(R.id.rv_partner_commission_report)
        waitFor { earnings.adapter!!.itemCount > 0 }
        assertEquals("Sharma Stores", partner.findViewById<TextView>(R.id.tv_partner_name).text.toString())
        val earning = earnings.rows().first()
        assertTrue(earning, earning.startsWith("05 Mar 2024") && earning.endsWith(" 60.00"))
    }

    @Test
    fun aMonthWithoutItsYearAsksNothingAndLeavesTheScreenFree() {
        // Built without y. getLatestDialog is dereferenced, so a dialog must have been created,
        // yet it is no longer showing, and no request was sent at all.
        open<MyEarningsActivityDeatils>(Intent().putExtra("data", MyEarnings(month = "March 2024", m = 3)))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(backend.sent.isEmpty())
    }
}
