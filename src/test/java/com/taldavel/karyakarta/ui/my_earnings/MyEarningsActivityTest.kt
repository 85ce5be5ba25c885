/*
 * Tests both tabs of the earnings screen. The Collection tab lists monthly net commission from the
 * v2 earnings call, and the Recruitment tab shows pending incentive and monthly amounts from the
 * recruitment-incentive call. openEarnings opens the screen, page<F>() waits for the tab
 * fragment's view, and each test then reads the list rows and follows one row to its detail
 * screen. A server error must leave the empty state showing.
 */
package com.taldavel.karyakarta.ui.my_earnings

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.MyEarnings
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import com.taldavel.karyakarta.ui.my_earnings.details_collection.MyEarningsActivityDeatils
import com.taldavel.karyakarta.ui.my_earnings.details_recruitment.RecruitmentDetailsActivity
import com.taldavel.karyakarta.ui.my_earnings.fragment.CollectionFragment
import com.taldavel.karyakarta.ui.my_earnings.fragment.RecruitmentFragment
import com.taldavel.karyakarta.ui.my_leads.rows
import com.taldavel.karyakarta.ui.my_leads.signIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class MyEarningsActivityTest : AppTest() {
    @Before
    fun captain() = signIn()

    /** Opened as the earnings notification does: back returns, and the Collection tab is asked for. */
    private fun openEarnings(): MyEarningsActivity {
        HomeFragment.isCheckEarnings = true
        return open(Intent().putExtra("arrowScroll2", 1))
    }

    private inline fun <reified F : Fragment> MyEarningsActivity.page(): View {
        // Fragments attach after the screen opens, so this waits until one of type F also has a
        // view; requireView would throw before that point.
        waitFor { supportFragmentManager.fragments.any { it is F && it.view != null } }
        return supportFragmentManager.fragments.first { it is F }.requireView()
    }

    @Test
    fun collectionTabListsEachMonthsNetCommission() {
        backend.answer("GET", "app.example/api/v2/earnings",
            """{"data":[{"month":"March 2024","net_commission":"1234.5","m":3,"y":2024}]}""")
        val page = openEarnings().page<CollectionFragment>()
        val list = page.findViewById<RecyclerView>(R.id.recyclermyEarning)
        waitFor { list.adapter != null }
        // net_commission "1234.5" is shown with two decimals, and rows() joins it to the month as
        // "March 2024 | 1234.50".
        assertEquals(listOf("March 2024 | 1234.50"), list.rows())

        list.getChildAt(0).performClick()
        val next = waitForStart()
        assertEquals(MyEarningsActivityDeatils::class.java.name, next.component!!.className)
        // The whole MyEarnings row is passed as the serializable "data" extra; its m of 3 matches
        // the answer.
        assertEquals(3, (next.getSerializableExtra("data") as MyEarnings).m)
    }

    @Test
    fun recruitmentTabShowsPendingIncentivesAndOpensAMonth() {
        backend.answer("GET", "api/v1/recruitment-incentive", """{"data":{"bank_account_verified":true,
            "total_pending":"500.00","pending_at_region_approval":"200.00","pending_at_region_count":2,
            "monthly_earning":[{"month":"March 2024","amount":"750","m":3,"y":2024}]}}""")
        val page = openEarnings().page<RecruitmentFragment>()
        val list = page.findViewById<RecyclerView>(R.id.recyclermyEarning)
        waitFor { list.adapter != null }
        // total_pending "500.00" is shown after a rupee sign and a space.
        assertEquals("₹ 500.00", page.findViewById<android.widget.TextView>(R.id.tv_pending).text.toString())
        // The amount "750" is shown as "750.00".
        assertEquals(listOf("March 2024 | 750.00"), list.rows())

        list.getChildAt(0).findViewById<View>(R.id.relativeLayout3).performClick()
        val next = waitForStart()
        assertEquals(RecruitmentDetailsActivity::class.java.name, next.component!!.className)
        // Month and year travel as separate int extras, 3 and 2024, taken from m and y of the
        // answer.
        assertEquals(3, next.getIntExtra("m", 0))
        assertEquals(2024, next.getIntExtra("y", 0))
    }

    @Test
    fun serverErrorLeavesTheEmptyEarningsView() {
        backend.answer("GET", "app.example/api/v2/earnings", 500, """{"message":"down"}""")
        val page = openEarnings().page<CollectionFragment>()
        // With the 500 answer, the empty state is shown and the main view is hidden.
        waitFor { page.findViewById<View>(R.id.emptyState).visibility == View.VISIBLE }
        assertEquals(View.GONE, page.findViewById<View>(R.id.relativeLayoutMainView).visibility)
    }
}
