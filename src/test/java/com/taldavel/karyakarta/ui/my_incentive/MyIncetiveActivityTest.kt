package com.taldavel.karyakarta.ui.my_incentive

import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import com.taldavel.karyakarta.ui.my_earnings.MyEarningsActivity
import com.taldavel.karyakarta.ui.my_leads.MyLeadsActivity
import com.taldavel.karyakarta.ui.my_leads.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class MyIncetiveActivityTest : AppTest() {
    @Before
    fun captain() = signIn()

    @Test
    fun schemePageLeadsToMyEarningsAndMyLeads() {
        val a = open<MyIncetiveActivity>()
        HomeFragment.isCheckEarnings = false
        a.click(R.id.btnMyEarning)
        assertEquals(MyEarningsActivity::class.java.name, waitForStart().component!!.className)
        assertTrue(HomeFragment.isCheckEarnings)

        a.click(R.id.btnMyLead)
        val leads = waitForStart()
        assertEquals(MyLeadsActivity::class.java.name, leads.component!!.className)
        assertEquals(2, leads.getIntExtra("isCheckAction", 0))
    }
}
