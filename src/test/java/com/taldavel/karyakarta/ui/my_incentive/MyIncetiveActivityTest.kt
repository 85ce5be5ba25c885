/*
 * Checks the incentive scheme screen: its WebView loads the remote-config URL for the user's
 * language, and its two buttons open My earnings and My leads.
 */
package com.taldavel.karyakarta.ui.my_incentive

import android.webkit.WebView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.firebase.remote_config.RemoteConfigOperation
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import com.taldavel.karyakarta.ui.my_earnings.MyEarningsActivity
import com.taldavel.karyakarta.ui.my_leads.MyLeadsActivity
import com.taldavel.karyakarta.ui.my_leads.signIn
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MyIncetiveActivityTest : AppTest() {
    @Before
    fun captain() = signIn()

    @Test
    fun schemePageIsTheOneForTheUsersLanguage() {
        val page = "https://app.example/incentive/hi.html"
        // Seeds the remote-config value for the Hindi page key before the fetch runs.
        FirebaseRemoteConfig.serverValues["incentive_url_hi"] = page
        SharedPrefUtils.getInstance().checkLanguage = "hi"
        RemoteConfigOperation().firebase() // the remote-config fetch the app makes on start
        // The fetch completes later, so the screen opens only once Const holds the page; opened
        // earlier, it could read whatever Const held before.
        waitFor { Const.incentive_url_hi == page }
        val a = open<MyIncetiveActivity>()
        // With language "hi" the hi page is loaded; lastLoadedUrl is Robolectric's record of the
        // last loadUrl call.
        assertEquals(page, shadowOf(a.findViewById<WebView>(R.id.web)).lastLoadedUrl)
    }

    @Test
    fun schemePageLeadsToMyEarningsAndMyLeads() {
        val a = open<MyIncetiveActivity>()
        // Cleared first, so the assertTrue below proves that the button set the flag.
        HomeFragment.isCheckEarnings = false
        a.click(R.id.btnMyEarning)
        assertEquals(MyEarningsActivity::class.java.name, waitForStart().component!!.className)
        assertTrue(HomeFragment.isCheckEarnings)

        a.click(R.id.btnMyLead)
        val leads = waitForStart()
        assertEquals(MyLeadsActivity::class.java.name, leads.component!!.className)
        // isCheckAction 2 is the same value openLeads in the leads tests uses for the
        // overall-recruitment entry.
        assertEquals(2, leads.getIntExtra("isCheckAction", 0))
    }
}
