/*
 * Checks the incentive summary screen for a signed-in captain. With a stubbed summary it shows the
 * totals and stage counts, shows the KYC prompt while the bank account is unverified, and routes
 * to KYC and to earnings. With no active network it shows no_internet and never requests the
 * summary.
 */
package com.taldavel.karyakarta.ui.incentive_summary

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import com.taldavel.karyakarta.ui.kyc.PanVerifiedActivity
import com.taldavel.karyakarta.ui.my_earnings.MyEarningsActivity
import com.taldavel.karyakarta.ui.my_leads.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class IncentiveSummaryActivityTest : AppTest() {
    @Before
    fun captain() = signIn()

    @Test
    fun showsTotalsAndStagesAndLeadsToKycAndEarnings() {
        backend.answer("GET", "api/v1/incentive-summary", """{"data":{"overall_earnings":"2500.00",
            "total_approved_earnings":"2000.00","total_unsettled_earnings":"300.00","total_settled_earnings":"1700.00",
            "total_pending_earnings":"500.00","bank_account_verified":false,"pending_at_region_count":2,
            "pending_at_region_approval":"200.00","pending_at_zone_validation_count":1,"pending_at_verification_count":3,
            "pending_at_verification":"150.00","pending_at_account_setup_count":0,"pending_at_partner_validation_and_setup":"0.00"}}""")
        val a = open<IncentiveSummaryActivity>()
        // Amounts appear as the reply's strings prefixed with "₹ ", with no reformatting; counts
        // appear as plain numbers.
        waitFor { a.text(R.id.tvOver) == "₹ 2500.00" }
        assertEquals("₹ 1700.00", a.text(R.id.tvTotalSettledPrice))
        assertEquals("₹ 300.00", a.text(R.id.tvUnSettled))
        assertEquals("₹ 500.00", a.text(R.id.tvTotalPendingEarPrice))
        assertEquals("2", a.text(R.id.tv_region_approval_count))
        // tv_partner_verification_amount shows pending_at_verification.
        assertEquals("₹ 150.00", a.text(R.id.tv_partner_verification_amount))
        // The bank account isn't verified yet, so the KYC prompt shows.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.isHide).visibility)

        a.click(R.id.btnViewKYCs)
        assertEquals(PanVerifiedActivity::class.java.name, waitForStart().component!!.className)
        // isCheckEarnings is static state on HomeFragment that outlives a test, so it is cleared
        // first to prove the details click is what sets it.
        HomeFragment.isCheckEarnings = false
        a.click(R.id.btn_view_details)
        assertEquals(MyEarningsActivity::class.java.name, waitForStart().component!!.className)
        assertTrue(HomeFragment.isCheckEarnings)
    }

    @Test
    fun withoutNetworkNothingIsAskedAndNoInternetIsShown() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the screen report no connection instead of requesting
        // anything.
        shadowOf(cm).setActiveNetworkInfo(null)
        val a = open<IncentiveSummaryActivity>()
        // The snackbar is read right after open, without waiting, so it is set during start-up.
        assertEquals(a.getString(R.string.no_internet), a.snackbar())
        assertEquals(null, backend.last("GET", "api/v1/incentive-summary"))
    }
}
