/*
 * Checks the Dashboard's home tab: the figures it loads with a POST of the device position, its
 * banner, the crown captain referral dialog, the first-run demo video, and the franchise layout
 * for a particular captain type. openHome stubs the home answer, opens the Dashboard and waits on
 * a caller-chosen condition before returning. homeJson's parameters switch the agreement and
 * referral paths. It also covers the unsigned agreement, a server error, and a referral refused
 * for a missing name.
 */
package com.taldavel.karyakarta.ui.dashboard

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.authentication.SettingActivity
import com.taldavel.karyakarta.ui.authentication.VimeoPlayerAppDemoActivitys
import com.taldavel.karyakarta.ui.partnerrecruitment.PartnerRecruitmentActivity
import com.taldavel.karyakarta.ui.fragments.AgreementActivity
import com.taldavel.karyakarta.utils.DialogCreateCrownCaptain
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class HomeTest : AppTest() {
    private val home = "app.example/api/v1/home"
    private val referCrown = "app.example/api/v3/refer/crown/captain"

    @Before
    fun logIn() = signedIn()

    /**
     * hasAgree 0 sends the user to the agreement. canRefer is the number of crown captains the
     * user may refer and feeds the referral container and the "referred / allowed" message.
     */
    private fun homeJson(hasAgree: Int = 1, canRefer: Int = 0) = """{"status":true,"data":{"total_partners":12,
        "pending_charges_partner":"450","earning_current":"1800","has_agree":$hasAgree,
        "total_crown_captain_user_can_refer":$canRefer,"total_crown_referred":1}}"""

    /** The Dashboard as login routing starts it (no extras); its home tab loads the figures. */
    private fun openHome(json: String = homeJson(),
                         loaded: (Dashboard) -> Boolean = { it.text(R.id.tv_total_parners) == "12" }): Dashboard {
        // Home figures are fetched with POST, so the stub has to match that method. The default
        // wait ends when the total partners field reads "12".
        backend.answer("POST", home, json)
        val dashboard = open<Dashboard>()
        waitFor { loaded(dashboard) }
        return dashboard
    }

    /**
     * Builds the displayed amount as the rupee string resource, a space, then the amount, e.g.
     * rs("450").
     */
    private fun Dashboard.rs(amount: String) = getString(R.string.indianRupess) + " " + amount

    /** Taps "create crown captain", fills the dialog and taps OK. */
    private fun Dashboard.referCrownCaptain(name: String, mobile: String): DialogCreateCrownCaptain {
        click(R.id.btn_create_crown_captain)
        // Idling the main looper lets the dialog fragment be added under its tag before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = supportFragmentManager.findFragmentByTag("create_crown_captain") as DialogCreateCrownCaptain
        dialog.requireView().run {
            findViewById<EditText>(R.id.et_name).setText(name)
            findViewById<EditText>(R.id.et_mobile).setText(mobile)
            findViewById<View>(R.id.btn_ok).performClick()
        }
        return dialog
    }

    @Test
    fun homeShowsTheCaptainsFigures() {
        val dashboard = openHome()
        assertEquals("Asha Patil", dashboard.text(R.id.tv_title_name))
        assertEquals(dashboard.rs("450"), dashboard.text(R.id.tv2_price))
        assertEquals(dashboard.rs("1800"), dashboard.text(R.id.tv1_price))
        // Without location permission the body carries 0.0 for both coordinates, form-encoded.
        assertEquals("latitude=0.0&longitude=0.0", backend.last("POST", home)!!.body)
        // With the agreement signed, opening home must not start any other screen.
        assertNull(nextStarted())
    }

    @Test
    fun homeAsksWithTheDevicesLastKnownPosition() {
        val app = RuntimeEnvironment.getApplication()
        // Location permission is granted and GPS enabled with a last known fix, so home must send
        // that fix's coordinates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).run {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER,
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 18.5; longitude = 73.75; time = 1 })
        }
        openHome()
        assertEquals("latitude=18.5&longitude=73.75", backend.last("POST", home)!!.body)
    }

    @Test
    fun bannersShowTheirImages() {
        // The image URL is built from the karyakarta.backend system property, so the banner image
        // is fetched from the test backend.
        val image = System.getProperty("karyakarta.backend") + "banner.png"
        // The banner array is spliced in by replacing the has_agree key with the array followed by
        // that key.
        val dashboard = openHome(homeJson().replace("\"has_agree\"", "\"banner\":[{\"image_url\":\"$image\"}],\"has_agree\""))
        val slider = dashboard.findViewById<View>(R.id.banner_slider)
        assertEquals(View.VISIBLE, slider.visibility)
        // Measuring with an unspecified height makes the slider lay out its pages. One banner must
        // yield exactly one ImageView.
        slider.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        assertEquals(1, slider.all().filterIsInstance<ImageView>().size)
    }

    @Test
    fun referCrownCaptainFromHome() {
        backend.answer("POST", referCrown, """{"success":true,"message":"Crown captain referred"}""")
        val dashboard = openHome(homeJson(canRefer = 3))
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.ll_create_crown_captain_container).visibility)
        val dialog = dashboard.referCrownCaptain("Ravi Kumar", "9123456780")
        waitFor { lastToast() == "Crown captain referred" }
        // The space in the name is sent as %20 in the form body.
        assertEquals("name=Ravi%20Kumar&mobile=9123456780", backend.last("POST", referCrown)!!.body)
        // After a successful referral the dialog is no longer added.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun firstRunPlaysTheDemoVideo() {
        // With isVideoView false, opening the Dashboard starts the demo video screen first.
        SharedPrefUtils.getInstance().isVideoView = false
        backend.answer("POST", home, homeJson())
        open<Dashboard>()
        val video = waitForStart()
        assertEquals(VimeoPlayerAppDemoActivitys::class.java.name, video.component?.className)
        val player = open<VimeoPlayerAppDemoActivitys>(video)
        // The flag turns true once the video screen has started, and the player must be playing.
        waitFor { SharedPrefUtils.getInstance().isVideoView }
        assertEquals(PlayerState.PLAYING, player.findViewById<VimeoPlayerView>(R.id.vimeoPlayer).playerState)
        // Back does not close the video screen or start another one.
        player.onBackPressed()
        assertFalse(player.isFinishing)
        assertNull(nextStarted())
        // The skip button appears only after five seconds of main-looper time. Tapping it starts
        // the Dashboard again and finishes the video screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.skip).visibility)
        player.click(R.id.skip)
        assertEquals(Dashboard::class.java.name, waitForStart().component?.className)
        assert(player.isFinishing)
    }

    @Test
    fun digiWorldCaptainGetsTheFranchiseHome() {
        SharedPrefUtils.getInstance().referral_code = "DW42"
        backend.answer("GET", "app.example/api/v1/profile-picture", """{"status":true,"data":{"profile_picture":""}}""")
        // The flags and BDE target are spliced in before total_partners. The wait uses a nullable
        // lookup because tv_bde_number exists only in this layout. The target 5000 is shown as
        // "5000.0" with the rupee prefix.
        val dashboard = openHome(homeJson(canRefer = 2).replace("{\"total_partners\"",
            "{\"is_digi_world\":true,\"is_bde\":true,\"bde_data\":{\"bde_target\":{\"target_overall\":5000}},\"total_partners\"")) {
            it.findViewById<TextView?>(R.id.tv_bde_number)?.text?.toString() == it.rs("5000.0")
        }
        // "1 / 2" is total_crown_referred over the canRefer value of 2.
        assertEquals(listOf("Asha Patil", "DW42", "1 / 2 " + dashboard.getString(R.string.crown_captains_referred)),
            listOf(dashboard.text(R.id.tv_name), dashboard.text(R.id.referral_code), dashboard.text(R.id.tv_create_crown_captain_message)))
        assertNotNull(backend.last("GET", "app.example/api/v1/profile-picture"))
        dashboard.click(R.id.ll_refer_partner)
        assertEquals(PartnerRecruitmentActivity::class.java.name, waitForStart().component?.className)
        dashboard.click(R.id.settings)
        assertEquals(SettingActivity::class.java.name, waitForStart().component?.className)
        dashboard.click(R.id.create_crown_captain_btn)
        // The create button on this layout must open the same tagged crown captain dialog as the
        // regular home tab.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(dashboard.supportFragmentManager.findFragmentByTag("create_crown_captain"))
    }

    // Rules and error paths of the home tab.

    @Test
    fun unsignedAgreementOpensTheAgreement() {
        // has_agree 0 must start the agreement screen straight away.
        backend.answer("POST", home, homeJson(hasAgree = 0))
        open<Dashboard>()
        assertEquals(AgreementActivity::class.java.name, waitForStart().component?.className)
    }

    @Test
    fun homeShowsTheServerError() {
        // A 422 answer's message must be shown in a snackbar.
        backend.answer("POST", home, 422, """{"message":"Home figures are being updated"}""")
        val dashboard = open<Dashboard>()
        waitFor { dashboard.snackbar() == "Home figures are being updated" }
    }

    @Test
    fun crownCaptainNeedsAName() {
        val dashboard = openHome(homeJson(canRefer = 3))
        val dialog = dashboard.referCrownCaptain("", "9123456780")
        // An empty name is refused with a toast. No request is sent and the dialog stays open.
        assertEquals("Please enter name.", lastToast())
        assertNull(backend.last("POST", referCrown))
        assert(dialog.isAdded)
    }
}
