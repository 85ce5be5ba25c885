/*
 * Tests the Dashboard profile tab and the three edit screens for personal, KYC and bank details
 * against canned replies. One JSON builder feeds both the captain-details reply the tab loads and
 * the Data object the edit screens receive as extra "data", so both sides start from the same
 * values. Each edit test checks the exact body sent. On a rule or server error it checks that
 * nothing further was sent or that the screen stayed open. Setup stores a language, an auth token
 * and login status 1 before every test.
 */
package com.taldavel.karyakarta.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.Data
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

class ProfileTest : AppTest() {

    @Before
    fun logIn() {
        SharedPrefUtils.getInstance().apply { checkLanguage = "en"; authToken = "token"; isLoginStatus = 1 }
    }

    /** A 7x9 PNG, told apart from the square placeholder by its shape. */
    private fun png(): File = tmp.newFile("pan.png").also { ImageIO.write(BufferedImage(7, 9, BufferedImage.TYPE_INT_RGB), "png", it) }

    /**
     * The default pan_image is a remote address; tests that need a decodable image pass a local
     * file path instead. Several values are transformed on display or submit: lower-case pan_num
     * shows upper-cased, is_kyc_verified 2 shows "In Review", and gender Female is submitted as 2.
     */
    private fun profileJson(panImage: String = "https://files.example/pan.png") = """{"name":"Asha Patil","mobile":"9876543210",
        "email":"asha@example.com","birth_date":"1990-05-01","gender":"Female","pan_num":"abcde1234f",
        "pan_image":"$panImage","pan_image_id":11,"address_proof":"https://files.example/a1.png","address_proof_id":12,
        "address_proof_back":"https://files.example/a2.png","address_proof_back_id":13,"is_kyc_verified":2,
        "building":"12","street":"MG Road","area":"Camp","city":"Pune","state":"MH","pincode":"411001",
        "state_id":5,"district_id":6,"city_id":7,"bank_name":"SBI","account_num":"1234567890",
        "account_name":"Asha Patil","ifsc_code":"SBIN0000001"}"""

    /** The profile as ProfileFragment hands it to the edit screens (extra "data"). */
    private fun withProfile(): Intent {
        // Registered inside the intent builder, so every edit test has a states reply ready.
        backend.answer("GET", "app.example/api/v1/states", "{}")
        return Intent().putExtra("data", Gson().fromJson(profileJson(), Data::class.java))
    }

    /**
     * Kept so a test can recreate the dashboard after opening the tab.
     */
    private lateinit var dashboardController: ActivityController<Dashboard>

    private fun openProfileTab(panImage: String = "https://files.example/pan.png"): Dashboard {
        // Captain details and wallet come from different hosts, so each gets its own reply.
        backend.answer("GET", "app.example/api/v3/captain/details", """{"message":"ok","data":${profileJson(panImage)}}""")
        backend.answer("GET", "captain-wallet-api.example/v1/wallet", """{"data":{"balance":"1250.00","min_withdrawal":"100"}}""")
        // Built with Robolectric.buildActivity rather than open, so the controller is available
        // for recreate.
        dashboardController = Robolectric.buildActivity(Dashboard::class.java).setup()
        val dashboard = dashboardController.get()
        // Item id 4 selects the profile tab. The wait ends once the details reply has been bound
        // to the name view.
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = 4
        waitFor { dashboard.findViewById<android.widget.TextView>(R.id.name_tv)?.text?.toString() == "Asha Patil" }
        return dashboard
    }

    @Test
    fun profileTabShowsCaptainDetailsAndWallet() {
        val dashboard = openProfileTab()
        assertEquals("9876543210", dashboard.text(R.id.mobile_tv))
        assertEquals("asha@example.com", dashboard.text(R.id.tv_email))
        assertEquals("ABCDE1234F", dashboard.text(R.id.tv_pan_number))
        assertEquals("In Review", dashboard.text(R.id.tv_kyc_status))
        // Building and street are joined by ", ", then "- " before the area, then city and state,
        // then " - " before the pincode.
        assertEquals("12, MG Road, - Camp, Pune, MH - 411001", dashboard.text(R.id.address_tv))
        // The wallet balance arrives separately, so it gets its own wait.
        waitFor { dashboard.text(R.id.total_wallet_tv) == "1250.00" }
    }

    @Test
    fun aRefusedAvatarStillLoadsTheProfile() {
        // A refused profile picture; reaching the bound name inside openProfileTab shows the
        // profile still loads.
        backend.answer("GET", "app.example/api/v1/profile-picture", """{"status":false}""")
        openProfileTab()
    }

    @Test
    fun panCopyOpensTheImageFullSize() {
        // A local 7x9 PNG, so the decoded image can be told from the placeholder.
        val dashboard = openProfileTab(panImage = png().path)
        dashboard.click(R.id.tv_pan_copy)
        waitFor { dashboard.supportFragmentManager.findFragmentByTag("Dialog Fragment")?.view != null }
        val dialog = dashboard.supportFragmentManager.findFragmentByTag("Dialog Fragment") as DialogFragment
        assertEquals("Pan Card Image", dialog.requireView().findViewById<android.widget.TextView>(R.id.dialog_level).text.toString())
        val image = dialog.requireView().findViewById<ImageView>(R.id.iv_show)
        // Glide loads once the dialog has been laid out, which takes a frame of the main clock.
        waitFor {
            // Each pass advances the main clock by 50 ms, then checks for a bitmap taller than it
            // is wide, as 9 is taller than 7.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (image.drawable as? BitmapDrawable)?.bitmap?.let { it.width < it.height } == true
        }
    }

    @Test
    fun theImageKeepsItsTitleWhenTheScreenIsRecreated() {
        openProfileTab().click(R.id.tv_pan_copy)
        // Idling runs the work the tap posted, so the dialog fragment is added before the activity
        // is recreated.
        shadowOf(Looper.getMainLooper()).idle()
        // recreate rebuilds Dashboard. The restored fragment, found under the same tag, must still
        // show its title.
        val dialog = dashboardController.recreate().get().supportFragmentManager.findFragmentByTag("Dialog Fragment") as DialogFragment
        waitFor { dialog.view != null }
        assertEquals("Pan Card Image", dialog.requireView().findViewById<android.widget.TextView>(R.id.dialog_level).text.toString())
    }

    @Test
    fun editPersonalDetailsPostsProfileThenAddress() {
        backend.answer("POST", "app.example/api/v3/profile/update", """{"success":true,"message":"Profile updated"}""")
        backend.answer("POST", "app.example/api/v3/address/update", """{"success":true,"message":"Address updated"}""")
        val screen = open<EditProfileDetailsActivity>(withProfile())
        screen.type(R.id.edt_name, "Ashwini")
        screen.type(R.id.edt_landmark, "Temple")
        // Submit posts the profile first and the address only after that succeeds; the screen then
        // finishes with the address reply as the last toast.
        screen.click(R.id.btn_submit)

        waitFor { screen.isFinishing }
        assertEquals("Address updated", lastToast())
        // The stored gender Female goes out as gender=2, and @ is sent as %40.
        assertEquals("name=Ashwini&email=asha%40example.com&dob=1990-05-01&gender=2",
            backend.last("POST", "app.example/api/v3/profile/update")!!.body)
        // Spaces are sent as %20, not +. State, city and district are sent as the stored ids 5, 7
        // and 6, not as names.
        assertEquals("building=12&street_name=MG%20Road&landmark=Temple&area=Camp&state=5&city=7&district=6&pin_code=411001",
            backend.last("POST", "app.example/api/v3/address/update")!!.body)
    }

    @Test
    fun editKycValidatesNewPanAndSubmitsDocuments() {
        backend.answer("POST", "app.example/api/v1/verify-pan", """{"success":true,"data":{}}""")
        backend.answer("POST", "app.example/api/v3/kyc/document/submit", """{"success":true,"message":"KYC submitted"}""")
        val screen = open<EditKYCDetailsActivity>(withProfile())
        // A PAN differing from the stored one must be validated first; success turns the validate
        // link into the change text.
        screen.type(R.id.edt_pancard, "ABCDE1234G")
        screen.click(R.id.tv_validate_pan)
        waitFor { screen.text(R.id.tv_validate_pan) == screen.getString(R.string.change) }
        assertEquals("pan_number=ABCDE1234G", backend.last("POST", "app.example/api/v1/verify-pan")!!.body)

        screen.click(R.id.btn_save)
        waitFor { screen.isFinishing }
        assertEquals("KYC submitted", lastToast())
        // Compared as a set, so field order is ignored. The file ids 11, 12 and 13 are the stored
        // document ids, reused unchanged.
        val sent = backend.last("POST", "app.example/api/v3/kyc/document/submit")!!.body.split("&").toSet()
        assertEquals(setOf("pan_card_number=ABCDE1234G", "address_proof_type=address_proof", "pan_card_file_id=11",
            "address_proof_file_id=12", "address_proof_back_file_id=13"), sent)
    }

    @Test
    fun editBankDetailsPostsThemWithPanImageAndVerifies() {
        backend.answer("POST", "api/v1/update-bank-details", """{"status":true,"data":{}}""")
        backend.answer("POST", "api/v1/verify-bank-details", """{"status":true,"message":"ok","errors":[],"data":{}}""")
        val screen = open<EditProfileBankDetailsActivity>(withProfile())
        screen.click(R.id.tv_choose_pan_image)
        // The PAN image picker starts an activity for a result. A file URI for a generated PNG is
        // fed back as its OK result.
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png())))
        screen.type(R.id.edt_account_num, "5555666677")
        screen.type(R.id.edt_confirm_account_num, "5555666677")
        screen.click(R.id.btn_submit)

        waitFor { screen.isFinishing }
        assertEquals("Details Updated successfully.", lastToast())
        // A multipart body, checked by substring: bank name, upper-cased PAN, the new account
        // number, holder name, IFSC, and a pan_image part.
        val sent = backend.last("POST", "api/v1/update-bank-details")!!.body
        for (part in listOf("SBI", "ABCDE1234F", "5555666677", "Asha Patil", "SBIN0000001", "name=\"pan_image\""))
            assertTrue(part, sent.contains(part))
        // The verify request follows the update.
        assertTrue(backend.last("POST", "api/v1/verify-bank-details") != null)
    }

    // Rules and error paths of the edit screens.

    @Test
    fun editPersonalDetailsNeedsAName() {
        val screen = open<EditProfileDetailsActivity>(withProfile())
        // An empty name shows error_empty_name in a snackbar and sends no profile update.
        screen.type(R.id.edt_name, "")
        screen.click(R.id.btn_submit)
        waitFor { screen.snackbar() == screen.getString(R.string.error_empty_name) }
        assertNull(backend.last("POST", "app.example/api/v3/profile/update"))
    }

    @Test
    fun editPersonalDetailsShowsServerError() {
        // A 422 message appears in a snackbar and the screen stays open.
        backend.answer("POST", "app.example/api/v3/profile/update", 422, """{"message":"Email already taken"}""")
        val screen = open<EditProfileDetailsActivity>(withProfile())
        screen.click(R.id.btn_submit)
        waitFor { screen.snackbar() == "Email already taken" }
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun editPersonalDetailsShowsARefusal() {
        // A refusal with success false shows its message and stops the flow before the address
        // update.
        backend.answer("POST", "app.example/api/v3/profile/update", """{"success":false,"message":"Profile is locked"}""")
        val screen = open<EditProfileDetailsActivity>(withProfile())
        screen.click(R.id.btn_submit)
        waitFor { screen.snackbar() == "Profile is locked" }
        assertNull(backend.last("POST", "app.example/api/v3/address/update"))
    }

    @Test
    fun editKycRefusesUnvalidatedPan() {
        val screen = open<EditKYCDetailsActivity>(withProfile())
        // Saving a changed PAN without tapping validate toasts validate_pan_number and submits
        // nothing.
        screen.type(R.id.edt_pancard, "ABCDE1234G")
        screen.click(R.id.btn_save)
        assertEquals(screen.getString(R.string.validate_pan_number), lastToast())
        assertNull(backend.last("POST", "app.example/api/v3/kyc/document/submit"))
    }

    @Test
    fun editBankDetailsNeedsMatchingAccountNumbers() {
        val screen = open<EditProfileBankDetailsActivity>(withProfile())
        // Only the confirm field is changed, so it no longer matches the stored account number
        // 1234567890.
        screen.type(R.id.edt_confirm_account_num, "1234567899")
        screen.click(R.id.btn_submit)
        waitFor { screen.snackbar() == screen.getString(R.string.account_numbers_do_not_match) }
        assertNull(backend.last("POST", "api/v1/update-bank-details"))
    }
}
