/*
 * Tests the monthly achievement report for the signed-in BDE. Rows show month, target and achieved
 * from the reply, the request names the user's captain_id, and an empty list swaps the report card
 * for the empty view.
 */
package com.taldavel.karyakarta.ui.bde

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.my_leads.rows
import com.taldavel.karyakarta.ui.my_leads.signIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class AchievementReportActivityTest : AppTest() {
    @Before
    fun bde() = signIn()

    private val path = "app.example/api/v1/bde/details"

    @Test
    fun listsTargetAndAchievementPerMonth() {
        backend.answer("GET", path, """{"success":true,"data":[{"achievement_of":"March 2024","target":1000,"achieved":750.5}]}""")
        val a = open<AchievementReportActivity>()
        val list = a.findViewById<RecyclerView>(R.id.rv_achievement_report)
        waitFor { list.adapter != null }
        // The values appear as sent, with 1000 and 750.5 neither grouped nor padded to two
        // decimals.
        assertEquals(listOf("March 2024 | 1000 | 750.5"), list.rows())
        // The signed-in BDE's own report.
        assertEquals("captain_id=42", backend.last("GET", path)!!.query)
    }

    @Test
    fun noMonthsShowsTheEmptyView() {
        backend.answer("GET", path, """{"success":true,"data":[]}""")
        val a = open<AchievementReportActivity>()
        waitFor { a.findViewById<View>(R.id.ll_empty_monthly_view).visibility == View.VISIBLE }
        // Both views switch: the report card hides when the empty view shows.
        assertEquals(View.GONE, a.findViewById<View>(R.id.cv_monthly_report_view).visibility)
    }
}
