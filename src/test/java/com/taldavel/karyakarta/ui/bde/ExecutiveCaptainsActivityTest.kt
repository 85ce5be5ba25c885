/*
 * Tests the BDE's captain list and the report screen for one captain. The report is fetched for
 * the captain_id extra and shows the name, mobile and target message as sent. Amounts are
 * formatted with thousands grouping and two decimals, and missing month or revenue sections show
 * as zero rupees.
 */
package com.taldavel.karyakarta.ui.bde

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.my_leads.rows
import com.taldavel.karyakarta.ui.my_leads.signIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class ExecutiveCaptainsActivityTest : AppTest() {
    @Before
    fun bde() = signIn()

    @Test
    fun listsMyExecutiveCaptainsWithTargetAndAchievement() {
        backend.answer("GET", "app.example/api/v1/bde/list", """{"success":true,"data":[
            {"id":9,"captain_name":"Ravi Kumar","target":1000.0,"achieved":250.0}]}""")
        val a = open<ExecutiveCaptainsActivity>()
        val list = a.findViewById<RecyclerView>(R.id.rv_executive_captains)
        waitFor { list.adapter != null }
        // Amounts in this list keep the reply's form, 1000.0 and 250.0, unlike the formatted
        // report below.
        assertEquals(listOf("Ravi Kumar | 1000.0 | 250.0"), list.rows())
    }

    @Test
    fun oneCaptainsAchievementReport() {
        backend.answer("GET", "app.example/api/v1/bde/details", """{"success":true,
            "bde_data":{"user_data":{"name":"Ravi Kumar","mobile":"9800000009"},
              "bde_target":{"target_for":"March 2024","target_pending":0.0,"achievement_text":"Target achieved",
                "achievement_pending_text":"Keep going","target_overall":50000.0},
              "bde_revenue":{"captain_revenue":1200.0,"partner_revenue":300.0,"customer_revenue":0.0}},
            "bde_summary":{"today":10.0,"month":12345.5,"year":20000.0,"overall":30000.0},
            "data":[{"achievement_of":"March 2024","target":1000,"achieved":750.5}]}""")
        // A captain's row on Home sends its id as "captain_id".
        val a = open<AchievementReportForBDEActivity>(Intent().putExtra("captain_id", 9))
        waitFor { a.text(R.id.tv_name) == "Ravi Kumar" }
        // The int extra 9 becomes the query captain_id=9.
        assertEquals("captain_id=9", backend.last("GET", "app.example/api/v1/bde/details")!!.query)
        assertEquals("9800000009", a.text(R.id.tv_mobile))
        assertEquals("Target achieved", a.text(R.id.tv_bde_target_message))
        // target_overall 50000.0 shows as 50,000.00, and the summary's month value 12345.5 shows
        // as 12,345.50, both without a currency sign.
        assertEquals("50,000.00", a.text(R.id.tv_bde_target))
        assertEquals("12,345.50", a.text(R.id.tv_bde_achievement))
        // captain_revenue 1200.0 is grouped and given a leading space and the rupee sign.
        assertEquals(" ₹ 1,200.00", a.text(R.id.tv_bde_earning_through_captain))
        assertEquals(listOf("March 2024 | 1000 | 750.5"), a.findViewById<RecyclerView>(R.id.rv_achievement_report).rows())
    }

    @Test
    fun aReportWithoutThisMonthOrRevenueShowsZeros() {
        backend.answer("GET", "app.example/api/v1/bde/details", """{"success":true,
            "bde_data":{"user_data":{"name":"Ravi Kumar","mobile":"9800000009"}},
            "bde_summary":{"overall":30000.0},"data":[]}""")
        val a = open<AchievementReportForBDEActivity>(Intent().putExtra("captain_id", 9))
        waitFor { a.text(R.id.tv_name) == "Ravi Kumar" }
        // With no month in bde_summary and no bde_revenue section, both fields fall back to 0.00
        // with the rupee prefix.
        assertEquals(" ₹ 0.00", a.text(R.id.tv_bde_achievement))
        assertEquals(" ₹ 0.00", a.text(R.id.tv_bde_earning_through_captain))
    }
}
