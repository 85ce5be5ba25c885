/*
 * Tests the Dashboard's partners tab and the screens it leads to: partner details with commission
 * stats, service-charge collection, pending bills and the photo gallery. openPartnersTab answers
 * the partner and category calls, switches the bottom navigation and waits for page 1 to load.
 * openDetails opens partner 40 directly with the details answer. Checks read what a screen shows
 * through the list helpers and compare the query or body the backend recorded. partnersAsked looks
 * at every GET sent so far, so it also matches requests made before the latest one.
 */
package com.taldavel.karyakarta.ui.mypartners

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.fragment.MyPartnersFragment
import com.taldavel.karyakarta.ui.dashboard.column
import com.taldavel.karyakarta.ui.dashboard.first
import com.taldavel.karyakarta.ui.dashboard.signedIn
import com.taldavel.karyakarta.ui.mypartners.filter.MyPartnersFilter
import com.taldavel.karyakarta.ui.mypartners.gallery.GalleryActivity
import com.taldavel.karyakarta.ui.mypartners.my_partnersList_details.MyPartnersDestailsActivity
import com.taldavel.karyakarta.ui.mypartners.pendingbills.PendingBillsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MyPartnersTest : AppTest() {
    /**
     * Partner 40 in the paths is the first id partnersJson gives and the UserId that openDetails
     * passes.
     */
    private val partners = "app.example/api/v1/my-partners"
    private val details = "app.example/api/v1/partner/40"
    private val collect = "app.example/api/v1/collect-service-charge"

    @Before
    fun logIn() = signedIn()

    /**
     * For the name at index i, partner_id is 40 + i and the mobile ends in i, so two names give
     * ids 40 and 41. With no names, the partners array is empty.
     */
    private fun partnersJson(vararg names: String) = names.mapIndexed { i, name ->
        """{"partner_id":${40 + i},"business_name":"$name","name":"Owner $i","category":"Salon",
            "service_charge_pending":"120","pending_bills":"2","business_mobile":"982000000$i"}"""
    }.joinToString(",", """{"data":{"partners":[""", """],"meta":{"max_invoices":5000}}}""")

    /**
     * Matches a whole parameter, so "page=1" does not match "page=10"; a null query becomes "",
     * which matches nothing.
     */
    private fun partnersAsked(param: String) =
        backend.sent.any { it.method == "GET" && it.path == partners && it.query.orEmpty().split("&").contains(param) }

    /**
     * The "my partners" tab of the Dashboard, once its first page shows. The stand-in answers every
     * page alike, so the pages the list fetches after the first repeat it: rows are read distinct.
     */
    private fun openPartnersTab(): RecyclerView = openPartnersTab(partnersJson("Glow Salon", "Fresh Bakery"))

    /**
     * The categories are answered too, because the filter screen lists them.
     */
    private fun openPartnersTab(json: String): RecyclerView {
        backend.answer("GET", partners, json)
        backend.answer("GET", "app.example/api/v1/categories", """{"message":"ok","data":[{"id":3,"name":"Salon","commission":5.0},
            {"id":4,"name":"Bakery","commission":7.5}]}""")
        val dashboard = open<Dashboard>()
        // Setting selectedItemId runs the navigation listener just as a tap would.
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = 1
        // Both conditions must hold: page 1 was requested and the simmer view is gone. While that
        // view is missing, null never equals GONE, so the wait continues.
        waitFor { partnersAsked("page=1") && dashboard.findViewById<View?>(R.id.simmer)?.visibility == View.GONE }
        return dashboard.findViewById(R.id.rv_vendor_listing_fra)
    }

    private fun RecyclerView.partnerRows(): List<String> {
        // Rows may be bound after the load finishes; waiting keeps the result from being empty.
        waitFor { column(R.id.partners_shop).isNotEmpty() }
        return column(R.id.partners_shop).distinct()
    }

    /**
     * The two invoice payments, 500.0 and 750.5, add up to 1250.5, the exact amount the collect
     * test enters.
     */
    private fun detailsJson() = """{"data":{"last_paid_invoice":"20-02-2024","invoices":[
        {"date":"01-03-2024","invoice_number":"INV-1","payment":{"amount":500.0,"invoice_id":"1"}},
        {"date":"05-03-2024","invoice_number":"INV-2","payment":{"amount":750.5,"invoice_id":"2"}}],
        "partner":{"id":40,"business_name":"Glow Salon","name":"Meena Rao","category":"Salon","commission":"10",
        "business_mobile":"9820000000","registration_date":"01-01-2024","partner_code":"P40","pending_bills":"2",
        "image_approval_pending":2,"ratings":4.5}}}"""

    /** A partner's details screen as a partner row opens it. */
    private fun openDetails(): MyPartnersDestailsActivity {
        backend.answer("GET", details, detailsJson())
        // UserId 40 matches the details path; isCheckAction 2 is the value the other openers use
        // too.
        val screen = open<MyPartnersDestailsActivity>(Intent().putExtra("UserId", 40).putExtra("isCheckAction", 2))
        // The shop name appears only after the details answer is bound.
        waitFor { screen.text(R.id.partners_shop) == "Glow Salon" }
        return screen
    }

    @Test
    fun partnersTabListsPartnersAndSearchAndSortChangeTheRequest() {
        val list = openPartnersTab()
        // Rows keep the order of the answer.
        assertEquals(listOf("Glow Salon", "Fresh Bakery"), list.partnerRows())

        val search = list.rootView.findViewById<EditText>(R.id.search_mypartner)
        search.setText("Glow")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { partnersAsked("search=Glow") }

        list.rootView.findViewById<View>(R.id.iv_sort).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.radio_22).performClick()
        // radio_22 sets two parameters at once: sort_by and order.
        waitFor { partnersAsked("sort_by=service_charge_pending") && partnersAsked("order=desc") }
    }

    @Test
    fun categoryFilterNarrowsTheRequest() {
        val list = openPartnersTab()
        // Waiting here keeps the filter from opening before both answered categories have been
        // loaded.
        waitFor { MyPartnersFragment.filterCategotyArrayList.size == 2 } // the categories the filter offers
        list.rootView.findViewById<View>(R.id.iv_filter).performClick()
        val filter = open<MyPartnersFilter>(waitForStart())
        val categories = filter.findViewById<RecyclerView>(R.id.recy_filter)
        assertEquals(listOf("Salon", "Bakery"), categories.column(R.id.check))
        // The second row is the category with id 4 in the categories answer, which gives
        // category=4.
        categories.getChildAt(1).findViewById<CheckBox>(R.id.check).performClick()
        // The first Button under rl_hide_shows applies the filter.
        filter.findViewById<ViewGroup>(R.id.rl_hide_shows).first<Button>()!!.performClick()
        waitFor { partnersAsked("category=4") }
    }

    @Test
    fun partnerDetailsShowCommissionStats() {
        backend.answer("GET", details, detailsJson())
        backend.answer("GET", "app.example/api/v3/referral-stats/40", """{"data":{"commission_earned":
            {"td":"10","mtd":"250","ytd":"1200","commission_enabled":true},"referred_customer":4}}""")
        val list = openPartnersTab()
        // Waiting for the partner rows guarantees a child exists before getChildAt(0) is called.
        list.partnerRows()
        list.getChildAt(0).performClick()
        val screen = open<MyPartnersDestailsActivity>(waitForStart())

        // mtd "250" shows as "₹250" with no space; waiting on it means the stats answer is bound.
        waitFor { screen.text(R.id.txt_mtd) == "₹250" }
        assertEquals("Glow Salon", screen.text(R.id.partners_shop))
        assertEquals("Meena Rao", screen.text(R.id.partners_owner))
        assertEquals("₹10", screen.text(R.id.txt_today))
        assertEquals("₹1200", screen.text(R.id.txt_ytd))
        assertEquals("4", screen.text(R.id.txt_patrons))
        // The stats call names the partner user type in its query.
        assertEquals("user_type=partner", backend.last("GET", "app.example/api/v3/referral-stats/40")!!.query)
    }

    @Test
    fun collectsServiceChargeForTheSelectedInvoices() {
        backend.answer("POST", collect, """{"status":true,"message":"Collected"}""")
        val screen = openDetails()
        val invoices = screen.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("INV-1", "INV-2"), invoices.column(R.id.tv_invoice))
        // Clicking an invoice row selects it; both rows are selected here.
        invoices.getChildAt(0).performClick()
        invoices.getChildAt(1).performClick()
        // The first Button under cl_collect_hide opens the amount dialog.
        screen.findViewById<View>(R.id.cl_collect_hide).first<Button>()!!.performClick()
        ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.edt_amount).setText("1250.5")
            findViewById<View>(R.id.tv_submit).performClick()
        }

        val confirmed = screen.getString(R.string.my_partner_invoice_confirmed)
        // The confirmation is a new dialog, so the latest dialog is looked up again on each check.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_messs)?.text == confirmed }
        // This body is JSON, unlike the form bodies elsewhere: the amount is sent as the entered
        // string, and each selected invoice as its invoice_number.
        assertEquals("""{"amount":"1250.5","invoices":[{"invoice_number":"INV-1"},{"invoice_number":"INV-2"}]}""",
            backend.last("POST", collect)!!.body)
    }

    @Test
    fun pendingBillsOfAPartner() {
        backend.answer("GET", "app.example/api/v1/partner/40/bills", """{"status":true,"data":{"bills":[
            {"transaction_id":901,"amount":120.0,"customer":"Kiran","customer_id":77,"transaction_date":"02-03-2024"},
            {"transaction_id":902,"amount":80.0,"customer":"Sana","customer_id":78,"transaction_date":"03-03-2024"}]}}""")
        val list = openPartnersTab()
        list.partnerRows()
        // The pending-bills link in the first row opens the bills of partner 40.
        list.getChildAt(0).findViewById<View>(R.id.tv_view_pending_bills).performClick()
        val screen = open<PendingBillsActivity>(waitForStart())

        assertEquals("Glow Salon", screen.text(R.id.partners_shop))
        val bills = screen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { bills.adapter?.itemCount == 2 }
        assertEquals(listOf("Kiran", "Sana"), bills.column(R.id.tv_customer_name))
        // bill_no is built from position and count, for example "Bill 1 of 2".
        assertEquals(listOf("Bill 1 of 2", "Bill 2 of 2"), bills.column(R.id.bill_no))
    }

    @Test
    fun galleryListsPhotosAndApprovesAndRejects() {
        backend.answer("GET", "app.example/api/v1/partner/40/images", """{"data":[{"id":5,"image":"","status":0},{"id":6,"image":"","status":1}]}""")
        backend.answer("POST", "app.example/api/v1/partner/image/approve", """{"success":true,"message":"Photo approved"}""")
        backend.answer("POST", "app.example/api/v1/partner/image/reject", """{"success":true,"message":"Photo rejected"}""")
        val details = openDetails()
        details.click(R.id.fram_click_gallery)
        val screen = open<GalleryActivity>(waitForStart())
        val photos = screen.findViewById<RecyclerView>(R.id.rv_gallery)
        waitFor { photos.adapter?.itemCount == 2 }
        // Status 0 shows as pending and status 1 as approved.
        assertEquals(listOf(screen.getString(R.string.gallery_pending), screen.getString(R.string.gallery_approved)),
            photos.column(R.id.tv_status))

        photos.getChildAt(0).findViewById<View>(R.id.btn_approved).performClick()
        waitFor { lastToast() == "Photo approved" }
        // Approve sends the photo id as a form field: 5 for the first photo.
        assertEquals("id=5", backend.last("POST", "app.example/api/v1/partner/image/approve")!!.body)
        photos.column(R.id.tv_status)
        photos.getChildAt(1).findViewById<View>(R.id.btn_reject).performClick()
        waitFor { lastToast() == "Photo rejected" }
        // Reject sends the second photo's id, 6.
        assertEquals("id=6", backend.last("POST", "app.example/api/v1/partner/image/reject")!!.body)
    }

    // Rules and error paths.

    @Test
    fun noPartnersShowsTheEmptyView() {
        // With no names the answer carries an empty partners array.
        val list = openPartnersTab(partnersJson())
        // Idling the main looper runs pending UI work before the visibility and count are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, list.rootView.findViewById<View>(R.id.emptyState).visibility)
        assertEquals(0, list.adapter?.itemCount)
    }

    @Test
    fun collectNeedsTheExactAmount() {
        val screen = openDetails()
        val invoices = screen.findViewById<RecyclerView>(R.id.recyclerView)
        invoices.column(R.id.tv_invoice)
        // Only INV-1, worth 500.0, is selected, so 450 is not the exact amount.
        invoices.getChildAt(0).performClick()
        screen.findViewById<View>(R.id.cl_collect_hide).first<Button>()!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_amount).setText("450")
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        // The message appears in the dialog as soon as submit is pressed.
        assertEquals(screen.getString(R.string.my_partner_invoice_enter_valid_amount), dialog.findViewById<TextView>(R.id.tv_valid).text.toString())
        // Queued main-thread work runs first, so a collect request started by it would not be
        // missed.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(backend.last("POST", collect))
    }

    @Test
    fun partnerDetailsServerErrorShowsNoData() {
        backend.answer("GET", details, 500, """{"message":"down"}""")
        val screen = open<MyPartnersDestailsActivity>(Intent().putExtra("UserId", 40).putExtra("isCheckAction", 2))
        // On the 500 answer the no-data text is shown and the main layout is hidden.
        waitFor { screen.findViewById<View>(R.id.tv_nodatas).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.linearLayoutMainHide).visibility)
    }
}
