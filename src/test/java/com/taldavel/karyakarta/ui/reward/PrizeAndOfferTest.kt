/*
 * Tests the reward screens against the reward service, whose paths all share the reward prefix. It
 * covers a voucher detail with copy to clipboard, claiming a prize through address selection,
 * adding and deleting delivery addresses, a claimed prize's details, the offer list and an offer
 * detail. It also covers error messages and address form validation. When a screen starts another,
 * the test opens the started intent itself and hands results back with receiveResult, so each hop
 * between screens is driven by hand. Dialog fragments are reached through the dialog helper.
 */
package com.taldavel.karyakarta.ui.reward

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.response.RewardCardData
import com.taldavel.karyakarta.ui.reward.addaddress.AddAddressActivity
import com.taldavel.karyakarta.ui.reward.address.SelectAddressActivity
import com.taldavel.karyakarta.ui.reward.claimed.ClaimedActivity
import com.taldavel.karyakarta.ui.reward.claimeddetails.ClaimedPrizeDetailActivity
import com.taldavel.karyakarta.ui.reward.offers.OfferDetailActivity
import com.taldavel.karyakarta.ui.reward.offers.OfferMainActivity
import com.taldavel.karyakarta.ui.reward.offers.RewardVoucherDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder

class PrizeAndOfferTest : AppTest() {
    /**
     * Prefix for every reward service path, kept apart from the main app paths used by other
     * tests.
     */
    private val reward = "reward-api.example/"
    /**
     * One saved address with id 3. The address list, the claim body and the delete path all refer
     * to it by that id.
     */
    private val address = """{"id":3,"full_name":"Asha Patil","house_details":"12B","street":"MG Road","landmark":"Temple",
        "area":"Camp","city":"Pune","state":"MH","pincode":"411001"}"""

    @Before
    fun signedIn() = captainSignedIn()

    /**
     * Fragments are added by a transaction that runs later, so this waits until the tagged
     * fragment has a view. It then returns that view. The tests look up their dialogs with an
     * empty tag.
     */
    private fun FragmentActivity.dialog(tag: String): View {
        val fm = supportFragmentManager
        waitFor { fm.findFragmentByTag(tag)?.view != null }
        return (fm.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    @Test
    fun voucherDetailsAndCopyTheCode() {
        // The voucher has no space between its pin label and value parts.
        backend.answer("GET", reward + "v1/captain/winnings/8/reward", """{"success":true,"data":{"display_name":"Amazon voucher",
            "voucher":{"code":"AMZ-123","pin":"9999","value":"500","details":"<p>Shop online</p>","terms":"<p>One use</p>",
            "expires_on":"2025-01-01","is_conditional_voucher":false}}}""")
        val a = open<RewardVoucherDetailActivity>(Intent().putExtra("id", 8))
        // The heading joins the display name, a rupee sign and the voucher value, with single
        // spaces.
        waitFor { a.text(R.id.tv_offer_pay) == "Amazon voucher ₹ 500" }
        assertEquals(a.getString(R.string.voucher_pin) + ": 9999", a.text(R.id.tv_voucher_pin))
        assertEquals(a.getString(R.string.expire_on) + ": 2025-01-01", a.text(R.id.tv_offer_expiry))
        // Pin, expiry and the copy button each show their label, a colon and a space, then the
        // value.
        assertEquals(a.getString(R.string.copy_code) + ": AMZ-123", a.text(R.id.btn_offer_pay_bill))

        // Tapping the button puts the code on the clipboard as the first item. It also toasts
        // code_copied followed by the code with no space between them.
        a.click(R.id.btn_offer_pay_bill)
        val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("AMZ-123", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(a.getString(R.string.code_copied) + "AMZ-123", lastToast())
    }

    @Test
    fun prizeIsClaimedToAChosenAddress() {
        backend.answer("GET", reward + "v1/captain/addresses", """{"data":[$address]}""")
        backend.answer("POST", reward + "v1/captain/winnings/10/claim", """{"data":{"prize":{"description":"Watch"}}}""")
        // A prize that may be claimed and is not yet claimed, parsed with Gson and passed as the
        // reward_data extra.
        val prize = Gson().fromJson("""{"id":10,"card_type":"won-card","type":"physical","display_name":"Gold","name":"Watch",
            "winning_date":"2024-01-03","won":true,"can_claim":true,"is_claimed":false}""", RewardCardData::class.java)
        val claim = open<ClaimedActivity>(Intent().putExtra("reward_data", prize))
        // The claim title joins display_name and name with a space.
        assertEquals("Gold Watch", claim.text(R.id.tv_claim_title))
        // With no address chosen yet, this button starts address selection.
        claim.click(R.id.btn_claim_select_address)
        val toSelect = waitForStart()

        // The started intent is opened by hand so the selection screen can be driven.
        val select = open<SelectAddressActivity>(toSelect)
        waitFor { select.findViewById<RecyclerView>(R.id.recyleview_save_address).rows().size == 1 }
        val row = select.findViewById<RecyclerView>(R.id.recyleview_save_address).rows()[0]
        // The row joins street, landmark, area, city, state and pincode with commas and a closing
        // period. House details are left out.
        assertEquals("MG Road, Temple, Camp, Pune, MH, 411001.", row.findViewById<TextView>(R.id.textview_full_address).text.toString())
        row.performClick()
        // Tapping a row finishes the screen with the chosen address as its result.
        assertTrue(select.isFinishing)
        // The selection result is delivered to the claim screen as the answer to the intent it
        // started.
        shadowOf(claim).receiveResult(toSelect, Activity.RESULT_OK, shadowOf(select).resultIntent)

        // The claim screen shows house, street, area and city separated by spaces. Landmark, state
        // and pincode are left out.
        assertEquals("12B MG Road Camp Pune", claim.text(R.id.tv_claim_select_address))
        // With an address chosen, the same button now posts the claim with address_id 3 and then
        // shows the success popup.
        claim.click(R.id.btn_claim_select_address)
        val popup = claim.dialog("")
        assertEquals("address_id=3", backend.last("POST", reward + "v1/captain/winnings/10/claim")!!.body)
        assertEquals(claim.getString(R.string.you_just_claimed_ur_amazing_prize), popup.findViewById<TextView>(R.id.tv_msg_message).text.toString())
        // OK in the popup ends the claim screen with RESULT_OK.
        popup.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(claim).resultCode)
    }

    @Test
    fun deliveryAddressesAreAddedAndDeleted() {
        backend.answer("GET", reward + "v1/captain/addresses", """{"data":[$address]}""")
        backend.answer("DELETE", reward + "v1/captain/addresses/3", "{}")
        val select = open<SelectAddressActivity>()
        waitFor { select.findViewById<RecyclerView>(R.id.recyleview_save_address).rows().size == 1 }
        // The delete icon of the one row opens a confirm dialog.
        select.findViewById<RecyclerView>(R.id.recyleview_save_address).rows()[0]
            .findViewById<View>(R.id.imageview_delete_address).performClick()
        // The list answer is swapped before confirming. The reload after the delete then gets an
        // empty list, which shows the empty screen.
        backend.answer("GET", reward + "v1/captain/addresses", """{"data":[]}""")
        select.dialog("").findViewById<View>(R.id.btn_dialog_ok).performClick()
        waitFor { backend.last("DELETE", reward + "v1/captain/addresses/3") != null }
        waitFor { select.findViewById<View>(R.id.ll_emptyScreen).visibility == View.VISIBLE }

        select.click(R.id.button_addaddress)
        // The add button's started intent is opened by hand as AddAddressActivity.
        val add = open<AddAddressActivity>(waitForStart())
        backend.answer("POST", reward + "v1/captain/addresses", """{"message":"saved"}""")
        for ((id, value) in listOf(R.id.edt_full_name to "Asha Patil", R.id.edt_mobile_number to "9876543210",
                R.id.edt_house to "12B", R.id.edt_street to "MG Road", R.id.edt_landmark to "Temple", R.id.edt_area to "Camp",
                R.id.edt_city to "Pune", R.id.edt_state to "MH", R.id.edt_pincode to "411001"))
            add.type(id, value)
        add.click(R.id.btn_save_address)
        waitFor { add.isFinishing }
        // Decoded, the body lists the fields in form order, followed by type=1, which the form
        // adds itself.
        assertEquals("full_name=Asha Patil&mobile=9876543210&house_details=12B&street=MG Road&landmark=Temple&area=Camp" +
            "&city=Pune&state=MH&pincode=411001&type=1",
            URLDecoder.decode(backend.last("POST", reward + "v1/captain/addresses")!!.body, "UTF-8"))
    }

    @Test
    fun claimedPrizeDetails() {
        backend.answer("GET", reward + "v1/captain/claims/4", """{"data":{"prize":{"description":"Smart watch",
            "winning_date":"2024-01-03"},"created_at":"2024-01-04","house_details":"12B","street":"MG Road","area":"Camp",
            "city":"Pune","pincode":"411001"}}""")
        val a = open<ClaimedPrizeDetailActivity>(Intent().putExtra("id", 4))
        waitFor { a.text(R.id.tv_claim_title) == "Smart watch" }
        // The won and claimed labels are each followed by a space and their date.
        assertEquals(a.getString(R.string.won_on) + " 2024-01-03", a.text(R.id.tv_claim_win_date))
        assertEquals(a.getString(R.string.claimed_on) + " 2024-01-04", a.text(R.id.tv_claim_date))
        // The address joins house, street, area, city and pincode with spaces. Unlike the
        // selection list, it has no commas.
        assertEquals("12B MG Road Camp Pune 411001", a.text(R.id.tv_claim_address))
    }

    @Test
    fun offersAndAnOffersDetails() {
        backend.answer("GET", reward + "v1/captain/offers", """{"success":true,"data":[
            {"id":1,"title":"Free fuel","description":"Fill up for free"},{"id":2,"title":"Cashback","description":"10% back"}]}""")
        backend.answer("GET", reward + "v1/captain/offers/1", """{"success":true,"data":{"title":"Free fuel",
            "description":"Fill up for free","details":"<p>At partner pumps</p>","terms":"<p>Once</p>","expiration":"2025-01-01"}}""")
        val offers = open<OfferMainActivity>()
        // The first offer row is looked up by id. The null-tolerant calls keep waiting until the
        // list has drawn a row.
        waitFor { offers.findViewById<TextView>(R.id.tv_offer_title)?.text?.toString() == "Free fuel" }
        assertEquals("Fill up for free", offers.text(R.id.tv_offer_des))
        // The details link of the first row starts OfferDetailActivity with that offer's id 1.
        offers.click(R.id.tv_offer_details)
        val started = waitForStart()
        assertEquals(1, started.getIntExtra("id", 0))

        val detail = open<OfferDetailActivity>(started)
        waitFor { detail.text(R.id.tv_offer_title) == "Free fuel" }
        assertEquals("Fill up for free", detail.text(R.id.tv_offer_pay))
        // The offer detail separates its expiry label with ' : ', where the voucher screen uses ':
        // '.
        assertEquals(detail.getString(R.string.expire_on) + " : 2025-01-01", detail.text(R.id.tv_offer_expiry))
    }

    @Test
    fun serverErrorsShowAMessage() {
        // All three screens get a 500. Each shows the same fixed text rather than the answer's
        // message.
        backend.answer("GET", reward + "v1/captain/winnings/8/reward", 500, """{"message":"error"}""")
        backend.answer("GET", reward + "v1/captain/claims/4", 500, """{"message":"error"}""")
        backend.answer("GET", reward + "v1/captain/offers", 500, """{"message":"error"}""")
        for (screen in listOf<() -> Activity>({ open<RewardVoucherDetailActivity>(Intent().putExtra("id", 8)) },
                { open<ClaimedPrizeDetailActivity>(Intent().putExtra("id", 4)) }, { open<OfferMainActivity>() })) {
            val a = screen()
            assertEquals("Something went wrong", a.awaitSnackbar())
        }
    }

    @Test
    fun addressFormChecksEachField() {
        val add = open<AddAddressActivity>()
        // Three bad values: a digit in the name, a five-digit mobile and a four-digit pincode.
        // House, city and landmark stay empty.
        add.type(R.id.edt_full_name, "Asha 2")
        add.type(R.id.edt_mobile_number, "98765")
        add.type(R.id.edt_pincode, "4110")
        add.click(R.id.btn_save_address)
        // Each layout carries its own error after one save. The mobile error is a literal text,
        // while the others come from string resources.
        for ((layout, message) in listOf(R.id.input_layout_full_name to add.getString(R.string.alert_reg_specialchar),
                R.id.input_layout_mobile_number to "Enter valid mobile number",
                R.id.input_layout_house to add.getString(R.string.alert_address_house_flat),
                R.id.input_layout_city to add.getString(R.string.alert_address_city),
                R.id.input_layout_pincode to add.getString(R.string.alert_address_pincode_valid),
                R.id.input_layout_landmark to add.getString(R.string.alert_address_landmark)))
            assertEquals(message, add.findViewById<TextInputLayout>(layout).error)
        // A form with errors is never posted.
        assertNull(backend.last("POST", reward + "v1/captain/addresses"))
    }
}
