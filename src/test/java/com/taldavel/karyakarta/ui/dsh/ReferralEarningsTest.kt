/*
 * Tests the refer-and-earn screens against canned JSON from the fake backend. Earnings screens are
 * opened with a parsed home response, then their details button starts a list screen that loads
 * referrals and renders them into a RecyclerView. The tests wait for rows to appear and read them
 * by position. answerReferrals supplies one shared answer with two captains and per-type counts,
 * which several screens reuse. Later tests cover paging, empty lists, and error and missing-value
 * handling on the details screen.
 */
package com.taldavel.karyakarta.ui.dsh

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.HomeResponse
import com.taldavel.karyakarta.ui.dashboard.column
import com.taldavel.karyakarta.ui.dsh.customerreferral.CustomerReferralEarningActivity
import com.taldavel.karyakarta.ui.dsh.customerreferral.Customer_Referral_Earning_Detail_Activity
import com.taldavel.karyakarta.ui.dsh.referralearningdetails.ReferralEarningDetailActivity
import com.taldavel.karyakarta.ui.dsh.registercaptain.RegisteredCaptainActivity
import com.taldavel.karyakarta.ui.dsh.registeredcustomer.Registered_Customers_Activity
import com.taldavel.karyakarta.ui.dsh.registerdigiworld.RegisteredCaptainDetailActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Refer & earn: franchise, Digi-World and customer referral earnings, referred customers and captains (jobs 71-76). */
class ReferralEarningsTest : AppTest() {
    /**
     * Several screens load from this path, so one answer serves all of them.
     */
    private val referrals = "app.example/api/v1/dsh/referrals"
    /**
     * Application context for the screens' newIntent builders.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** Home's data, as the home call parses it. */
    private fun home(json: String): HomeResponse = Gson().fromJson(json, HomeResponse::class.java)

    /**
     * Two captains, only the first of which has branch_updatable set, plus type counts: 2 senior,
     * 1 crown and 4 Digi-World.
     */
    private fun answerReferrals() = backend.answer("GET", referrals, """{"success":true,"dsh_user_count":3,
        "senior_captain_count":2,"crown_captain_count":1,"digi_world_captain_count":4,"data":[
        {"referral_captain_name":"Ravi Kumar","referral_code":"CAP77","plan_name":"Gold","purchase_date":"2024-02-01",
         "referral_captain_id":"77","commission_before_tds":"500","referral_captain_mobile":"919800000077",
         "branch_name":"Andheri","branch_code":"BR1","branch_updatable":true},
        {"referral_captain_name":"Sita Rao","referral_code":"CAP78","plan_name":"Silver","purchase_date":"2024-02-03",
         "referral_captain_id":"78","commission_before_tds":"250","referral_captain_mobile":"919800000078",
         "branch_name":"Bandra","branch_code":"BR2"}]}""")

    /**
     * Reads a view in laid-out row i. It assumes that row exists and holds the view.
     */
    private fun RecyclerView.row(i: Int, id: Int) = getChildAt(i).findViewById<TextView>(id).text.toString()

    @Test
    fun franchiseReferralEarningsThenTheReferralList() {
        // The earnings screen takes its amounts from the home response passed in its intent, not
        // from a request.
        val a = open<ReferralEarningActivity>(ReferralEarningActivity.newIntent(context, home("""{"dsh_referral_earnings":"1200",
            "dsh_referral_earnings_today":"100","dsh_referral_earnings_mtd":"600","dsh_referral_earnings_ytd":"1200","dsh_user_count":3}""")))
        // Earnings screens format amounts as the rupee sign, a space and the raw string.
        assertEquals("₹ 1200", a.text(R.id.tv_amount))
        assertEquals("₹ 600", a.text(R.id.tv_mtd_amount))
        a.click(R.id.button_view_details)
        // Answering after the click still works, because the details screen only makes its request
        // once it is opened below.
        answerReferrals()
        val details = open<ReferralEarningDetailActivity>(waitForStart())
        val list = details.findViewById<RecyclerView>(R.id.rv_referral_earning_details)
        // Rows arrive asynchronously after the request, so the test polls for both.
        waitFor { list.childCount >= 2 }
        assertEquals("Ravi Kumar", list.row(0, R.id.tv_captain_name))
        assertEquals("₹ 500", list.row(0, R.id.tv_amount))
        // The count shows 2, not home's dsh_user_count of 3.
        assertEquals("2", details.text(R.id.tv_registered_captain_count))
        assertEquals(details.getString(R.string.registered_captains), details.text(R.id.tv_registered_captain))
    }

    @Test
    fun earningsWithoutAUserCountStillOpenTheDetails() {
        // Home carries no dsh_user_count here; the details button must still start the details
        // screen.
        val a = open<ReferralEarningActivity>(ReferralEarningActivity.newIntent(context, home("""{"dsh_referral_earnings":"0"}""")))
        a.click(R.id.button_view_details)
        assertEquals(ReferralEarningDetailActivity::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun digiWorldEarningsThenTheirReferrals() {
        // Digi-World earnings are nested under one object with total, today, mtd and ytd keys,
        // unlike the flat franchise keys.
        val a = open<DigiWorldReferralEarningsActivity>(DigiWorldReferralEarningsActivity.newIntent(context,
            home("""{"digi_world_earning":{"total":"3000","today":"0","mtd":"900","ytd":"3000"}}""")))
        assertEquals("₹ 3000", a.text(R.id.tv_amount))
        assertEquals("₹ 900", a.text(R.id.tv_mtd_amount))
        a.click(R.id.button_view_details)
        answerReferrals()
        val details = open<DigiWorldReferralDetailsActivity>(waitForStart())
        val list = details.findViewById<RecyclerView>(R.id.rv_referral_earning_details)
        waitFor { list.childCount >= 2 }
        assertEquals("Sita Rao", list.row(1, R.id.tv_captain_name))
        // 4 is the answer's digi_world_captain_count.
        assertEquals("4", details.text(R.id.tv_registered_captain_count))
    }

    @Test
    fun customerReferralEarningsByDayThenThatDaysTransactions() {
        SharedPrefUtils.getInstance().checkLanguage = "en"
        val a = open<CustomerReferralEarningActivity>(CustomerReferralEarningActivity.newIntent(context, home("""{
            "customer_referral_earnings":"450","customer_referral_earnings_today":"50","customer_referral_earnings_mtd":"300",
            "customer_referral_earnings_ytd":"450","customer_referral_earnings_provisional":"20","dsh_customer_count":2}""")))
        assertEquals("₹ 450", a.text(R.id.tv_amount))
        // The provisional amount is shown separately from the total: 20 against 450.
        assertEquals("₹ 20", a.text(R.id.provisional_earning_amount))
        assertEquals(a.getString(R.string.customers_referred), a.text(R.id.tv_cust_referred))
        a.click(R.id.button_view_details)
        // Each day row in this answer carries the date, the number of transactions and that day's
        // commission.
        backend.answer("GET", "app.example/api/v1/dsh/customer-commission", """{"success":true,"data":[
            {"commission_date":"2024-03-01","transaction_count":3,"commission":"150"}]}""")
        val days = open<Customer_Referral_Earning_Detail_Activity>(waitForStart())
        val list = days.findViewById<RecyclerView>(R.id.rv_customer_referral_earning_details)
        waitFor { list.childCount >= 1 }
        assertEquals("₹ 150", list.row(0, R.id.tv_amount))
        assertEquals("3", list.row(0, R.id.tv_no_transaction))
        // Tapping a day row starts the transactions screen, with that day's commission_date as an
        // extra.
        list.getChildAt(0).performClick()
        val next = waitForStart()
        assertEquals("2024-03-01", next.getStringExtra(CustomerTransactionsActivity.mDate))
        // One transaction has a confirmed_date and one has null; the status column must tell them
        // apart.
        backend.answer("GET", "app.example/api/v1/dsh/customer-commission-details", """{"success":true,"data":[
            {"transaction_id":901,"transaction_type":"Bill pay","customer_id":41,"customer_name":"Meena","commission_amount":"50",
             "confirmed_date":"2024-03-05","tracked_date":"2024-03-01"},
            {"transaction_id":902,"transaction_type":"Shopping site","customer_id":42,"customer_name":"Arjun","commission_amount":"100",
             "confirmed_date":null,"tracked_date":"2024-03-01"}]}""")
        val tx = open<CustomerTransactionsActivity>(next)
        // The toolbar title is the commission date from the extra, reformatted as a two-digit day,
        // a short month name and the year.
        assertEquals("01 Mar 2024", tx.findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text.toString())
        val rows = tx.findViewById<RecyclerView>(R.id.rv_customer_transactions)
        waitFor { rows.childCount >= 2 }
        assertEquals("Meena", rows.row(0, R.id.tv_customer_name))
        // A confirmed_date gives the Confirmed status, and a null one gives Provisional on the
        // next row.
        assertEquals(tx.getString(R.string.Confirmed), rows.row(0, R.id.tv_status))
        assertEquals(tx.getString(R.string.Provisional), rows.row(1, R.id.tv_status))
        // Filter by service: the list is asked for again and shows what the server sends.
        backend.answer("GET", "app.example/api/v1/dsh/customer-commission-details", """{"success":true,"data":[
            {"transaction_id":901,"transaction_type":"Bill pay","customer_id":41,"customer_name":"Meena","commission_amount":"50",
             "confirmed_date":"2024-03-05","tracked_date":"2024-03-01"}]}""")
        // Applying a filter installs a new adapter. Keeping the old one lets the wait below tell
        // refreshed rows from stale ones.
        val unfiltered = rows.adapter
        tx.click(R.id.iv_filter)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<CheckBox>(R.id.check_billpay).isChecked = true
        sheet.findViewById<View>(R.id.btn_apply).performClick()
        // The test waits for a different adapter, not just for rows, because the unfiltered rows
        // are already present.
        waitFor { rows.adapter !== unfiltered && rows.childCount >= 1 }
        assertTrue((0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.tv_transaction_for) }
            .all { it.text.toString() == "Bill pay" })
        // The Bill pay checkbox becomes service=1. Selected services are written each followed by
        // a comma, so one choice gives "1,". Paging restarts at page 1 with a limit of 10.
        assertTrue(backend.sent.any { it.path == "app.example/api/v1/dsh/customer-commission-details"
            && it.query == "page=1&commission_date=2024-03-01&limit=10&service=1," })
    }

    @Test
    fun referredCustomersListedWithWhatsAppShareAndDetails() {
        // Only the first customer carries WhatsApp share fields and an activeness flag.
        backend.answer("GET", "app.example/api/v1/dsh/customer-referrals", """{"success":true,"data":{"count":2,"user_data":[
            {"id":41,"name":"Meena","created_at":"2024-01-05","mobile":"919800000001","activeness":true,
             "whatsapp_share_enabled":true,"whatsapp_share_string":"Hi Meena"},
            {"id":42,"name":"Arjun","created_at":"2024-01-06","mobile":"919800000002"}]}}""")
        // The count passed to newIntent is shown as the header count.
        val a = open<Registered_Customers_Activity>(Registered_Customers_Activity.newIntent(context, 2))
        val list = a.findViewById<RecyclerView>(R.id.rv_referral_earning_details)
        waitFor { list.childCount >= 2 }
        assertEquals("2", a.text(R.id.tv_registered_customer_count))
        assertEquals(a.getString(R.string.customers_referred), a.text(R.id.tv_registered_customer_text))
        // R.id.rel is the view that holds the customer's name in a row.
        assertEquals("Meena", list.row(0, R.id.rel))
        list.getChildAt(0).findViewById<View>(R.id.whatsapp_iv).performClick()
        // The share opens a WhatsApp send link built from the row's mobile number and share
        // string, with the space in the text left unencoded.
        assertEquals("https://api.whatsapp.com/send?phone=919800000001&text=Hi Meena", waitForStart().dataString)
        list.getChildAt(0).findViewById<View>(R.id.cv_fp_pay_drawer).performClick()
        val next = waitForStart()
        assertEquals(ReferredDetailsActivity::class.java.name, next.component!!.className)
        // The numeric id from the answer is passed on as a string extra, with the user type fixed
        // to "customer".
        assertEquals("41", next.getStringExtra("user_id"))
        assertEquals("customer", next.getStringExtra("user_type"))
        // A customer with no branch: the missing extras read as the text "null".
        val details = open<ReferredDetailsActivity>(next)
        assertEquals("Meena", details.text(R.id.txt_name))
        assertEquals("null", details.text(R.id.tv_branch_name))
    }

    @Test
    fun referredCaptainsByTypeWithCountsInTheTabs() {
        answerReferrals()
        // The three counts passed in label the tabs in reverse order. The third argument, 3,
        // titles the first Digi-World tab, and the first argument, 1, titles the Crown tab.
        val a = open<RegisteredCaptainActivity>(RegisteredCaptainActivity.newIntent(context, 1, 2, 3))
        val pager = a.findViewById<ViewPager>(R.id.viewpager_main)
        assertEquals("3 " + a.getString(R.string.digi_world), pager.adapter!!.getPageTitle(0).toString())
        assertEquals("2 " + a.getString(R.string.senior), pager.adapter!!.getPageTitle(1).toString())
        assertEquals("1 " + a.getString(R.string.crown), pager.adapter!!.getPageTitle(2).toString())
        // The first page of the pager holds the Digi-World list, which loads from the shared
        // referrals answer.
        val list = pager.getChildAt(0).findViewById<RecyclerView>(R.id.rv_referral_earning_details)
        waitFor { list.childCount >= 2 }
        assertEquals("Ravi Kumar", list.row(0, R.id.tv_name))
        // Tapping a captain row starts the details screen, with user type "captain" and the row's
        // referral code.
        list.getChildAt(0).findViewById<View>(R.id.cv_silver).performClick()
        val next = waitForStart()
        assertEquals("captain", next.getStringExtra("user_type"))
        assertEquals("CAP77", next.getStringExtra("code"))

        // The per-type list is opened directly with its title and captain type 1. The same
        // referrals answer fills it.
        val one = open<RegisteredCaptainDetailActivity>(Intent().putExtra(RegisteredCaptainDetailActivity.TITLE, "Senior captains")
            .putExtra(RegisteredCaptainDetailActivity.CAPTAIN_TYPE, 1))
        val seniors = one.findViewById<RecyclerView>(R.id.rv_referral_earning_details)
        waitFor { seniors.childCount >= 2 }
        assertEquals("Sita Rao", seniors.row(1, R.id.tv_name))
        // The toolbar title is taken from the TITLE extra as given.
        assertEquals("Senior captains", one.findViewById<View>(R.id.toolbar_count).findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun referredCaptainDetailsAndBranchConfirmedByTheBde() {
        // With the senior BDE flag set and branch_updatable true in the extras, the branch section
        // is shown and can be confirmed.
        SharedPrefUtils.getInstance().is_senior_bde = true
        // The stats come from a v3 path keyed by the user_id extra, 77.
        backend.answer("GET", "app.example/api/v3/referral-stats/77", """{"data":{"commission_earned":{"td":"10","mtd":"200",
            "ytd":"900"},"referred_customer":4,"referred_partner":1,"referred_captain":{"crown":0,"senior":2,"digi_world":1}}}""")
        backend.answer("POST", "app.example/api/v1/bde/branch-update", """{"success":true}""")
        // The extras the referred-captain list sends for a row.
        val a = open<ReferredDetailsActivity>(Intent().putExtra("user_id", "77").putExtra("user_type", "captain")
            .putExtra("code", "CAP77").putExtra("date", "2024-02-01").putExtra("name", "Ravi Kumar")
            .putExtra("branch_name", "Andheri").putExtra("branch_code", "BR1").putExtra("branch_updatable", true)
            .putExtra("is_from_customer_screen", false))
        // On this screen the amount has no space after the rupee sign, unlike on the earnings
        // screens.
        waitFor { a.text(R.id.txt_mtd) == "₹200" }
        assertEquals("CAP77", a.text(R.id.txt_id))
        // The senior and Digi-World counts come from referred_captain in the stats answer: 2 and
        // 1.
        assertEquals("2", a.text(R.id.txt_seniors))
        assertEquals("1", a.text(R.id.txt_digi))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ll_branch_details).visibility)
        assertEquals("Andheri", a.text(R.id.tv_branch_name))
        a.click(R.id.tv_confirm_branch)
        waitFor { lastToast() == "Branch updated successfully" }
        val sent = backend.last("POST", "app.example/api/v1/bde/branch-update")!!.body
        // The confirmation is sent as JSON, with the captain id as a string and branch_confirmed
        // true.
        assertTrue(sent, sent.contains("\"captain_id\":\"77\"") && sent.contains("\"branch_confirmed\":true"))
        // After a successful confirmation, the confirm control is hidden.
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_confirm_branch).visibility)
    }

    // Rules and error paths

    @Test
    fun referredCustomersPastTheFirstPage() {
        val customers = "app.example/api/v1/dsh/customer-referrals"
        // Each page answer holds one customer, and a request with no page gets none. Seeing both
        // names therefore shows that the list asked for page 2 after page 1.
        backend.answer("GET", "$customers?page=1", """{"success":true,"data":{"count":2,"user_data":[{"id":41,"name":"Meena"}]}}""")
        backend.answer("GET", "$customers?page=2", """{"success":true,"data":{"count":2,"user_data":[{"id":42,"name":"Arjun"}]}}""")
        backend.answer("GET", customers, """{"success":true,"data":{"count":2,"user_data":[]}}""")
        val a = open<Registered_Customers_Activity>(Registered_Customers_Activity.newIntent(context, 2))
        val list = a.findViewById<RecyclerView>(R.id.rv_referral_earning_details)
        // column lays the list out before reading, so names on rows that have not yet been drawn
        // are still collected.
        waitFor { list.column(R.id.rel) == listOf("Meena", "Arjun") }
    }

    @Test
    fun emptyListsSayThereIsNothingYet() {
        // No counts are given in this answer, so the header shows 0.
        backend.answer("GET", referrals, """{"success":true,"data":[]}""")
        val digi = open<DigiWorldReferralDetailsActivity>()
        waitFor { digi.findViewById<View>(R.id.emptyStatere).visibility == View.VISIBLE }
        assertEquals(digi.getString(R.string.no_referral_earning), digi.text(R.id.tv_mess))
        assertEquals("0", digi.text(R.id.tv_registered_captain_count))

        backend.answer("GET", "app.example/api/v1/dsh/customer-referrals", """{"success":true,"data":{"count":0,"user_data":[]}}""")
        val customers = open<Registered_Customers_Activity>(Registered_Customers_Activity.newIntent(context, 0))
        waitFor { customers.findViewById<View>(R.id.emptyStateregistredcust).visibility == View.VISIBLE }
        assertEquals(customers.getString(R.string.no_registered_customer), customers.text(R.id.tv_mess))
    }

    @Test
    fun referredDetailsServerErrorIsShownAndCustomersHaveNoBranch() {
        SharedPrefUtils.getInstance().is_senior_bde = true
        // The server's own message is not shown for a 500; the generic error text is expected
        // instead.
        backend.answer("GET", "app.example/api/v3/referral-stats/41", 500, """{"message":"down"}""")
        val a = open<ReferredDetailsActivity>(Intent().putExtra("user_id", "41").putExtra("user_type", "customer")
            .putExtra("code", "").putExtra("date", "2024-01-05").putExtra("name", "Meena").putExtra("branch_name", "Andheri")
            .putExtra("branch_code", "BR1").putExtra("branch_updatable", false).putExtra("is_from_customer_screen", true))
        waitFor { lastToast() == a.getString(R.string.error_message) }
        // For a customer the code extra is empty, and the id field shows the user_id.
        assertEquals("41", a.text(R.id.txt_id))
        // The title switches to patron details when the screen is opened from the customer list.
        assertEquals(a.getString(R.string.patrons_details), a.text(R.id.tv_details_title))
    }
}
