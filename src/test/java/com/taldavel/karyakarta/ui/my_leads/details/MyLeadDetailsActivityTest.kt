/*
 * Checks the lead details screen built from the my-leads/7 answer: its texts, the call action and
 * the verification stages, plus the empty view on a server error. openLead passes leadId 7, which
 * matches the answered path. A second, sparse answer shows how missing or false flags are
 * rendered.
 */
package com.taldavel.karyakarta.ui.my_leads.details

import android.content.Intent
import android.view.View
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.my_leads.signIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class MyLeadDetailsActivityTest : AppTest() {
    @Before
    fun captain() = signIn()

    private val path = "api/v1/my-leads/7"

    /** As a row of My leads opens it. */
    private fun openLead() = open<MyLeadDetailsActivity>(Intent().putExtra("leadId", 7))

    @Test
    fun showsTheLeadsIncentiveAndVerificationStages() {
        backend.answer("GET", path, """{"data":{"business_name":"Sharma Stores","category":"Grocery",
            "category_service_charge":"5","name":"Ravi Sharma","registered_at":"2024-03-05","business_regi_office":"Pune",
            "business_mobile":"9800000007","partner_type":"Retail","deferred_incentive_amount_1":"150.00",
            "incentive_paid":true,"incentive_paid_on":"2024-04-01","has_updated_location":true,
            "profile_picture_updated":false,"region_approved":true,"zone_approved":false,"partner_verified":true}}""")
        val a = openLead()
        // The shop name appears only once the answer is bound, so it serves as the ready signal.
        waitFor { a.text(R.id.partners_shop) == "Sharma Stores" }
        // Uses the same category format as the leads list.
        assertEquals("Grocery (Service Charge 5%)", a.text(R.id.partners_category))
        assertEquals("9800000007", a.text(R.id.tv_call_number))
        assertEquals("150.00", a.text(R.id.tv_totalAmounts))
        // incentive_paid_on is wrapped as "(Paid on: ...)".
        assertEquals("(Paid on: 2024-04-01)", a.text(R.id.tv_PaidOn))
        // With this answer both ll_gone and rl_partner_verified are hidden.
        assertEquals(View.GONE, a.findViewById<View>(R.id.ll_gone).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.rl_partner_verified).visibility)

        a.click(R.id.rlonCall)
        val call = waitForStart()
        assertEquals(Intent.ACTION_DIAL, call.action)
        // The dial intent puts business_mobile after the tel: scheme and only opens the dialer.
        assertEquals("tel:9800000007", call.dataString)
    }

    @Test
    fun serverErrorShowsTheEmptyView() {
        backend.answer("GET", path, 500, """{"message":"down"}""")
        val a = openLead()
        // The 500 answer leads to the empty state.
        waitFor { a.findViewById<View>(R.id.emptyState).visibility == View.VISIBLE }
    }

    @Test
    fun anUnpaidLeadWithoutIncentiveOrApprovalFlagsShowsNotApplicableAndNo() {
        backend.answer("GET", path, """{"data":{"business_name":"Sharma Stores","incentive_paid":false,
            "has_updated_location":false,"profile_picture_updated":false}}""")
        val a = openLead()
        waitFor { a.text(R.id.partners_shop) == "Sharma Stores" }
        // With incentive_paid false and no incentive amount, yes1 shows "N/A" and yes4 shows the
        // localised "no".
        assertEquals("N/A", a.text(R.id.yes1))
        assertEquals(a.getString(R.string.no), a.text(R.id.yes4))
        // Without a partner_verified field, rl_partner_verified stays visible.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.rl_partner_verified).visibility)
        a.click(R.id.rlonCall)
        // Without business_mobile, the call row starts nothing.
        assertEquals(null, nextStarted())
    }
}
