/*
 * Tests the status screen shown after registration. It reads the sr status endpoint and chooses
 * its title, message and buttons from the status code. Status 5 shows the admin note and a
 * re-submit button that leads to ResubmitFormActivity. Status 1 hides that button and offers only
 * logout, which returns to LoginActivity and clears the login flag. An onboarded value of 1 goes
 * straight to Dashboard and stores that flag. After each button tap the tests let over a second of
 * main looper time pass before looking for the started screen.
 */
package com.taldavel.karyakarta.ui.registation

import android.os.Looper
import android.view.View
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The registration status, with log out or re-submit. */
class RegisterLogoutActivityTest : AppTest() {
    // An absolute endpoint path ("/api/v1/sr/status") reaches the stand-in without the host segment.
    private val status = "api/v1/sr/status"

    @Before
    fun registered() {
        SharedPrefUtils.getInstance().checkLanguage = "en"
        // Starting logged in lets the logout test see the flag drop to 0.
        SharedPrefUtils.getInstance().isLoginStatus = 1
    }

    /**
     * Only status and onboarded vary between tests. The admin note stays fixed so the rejected
     * case can find it in tv_admin.
     */
    private fun statusJson(status: Int, onboarded: Int = 0) = """{"success":true,"data":{"admin_note":"PAN image is blurred",
        "captain_onboarded":false,"email":"ravi@example.com","form_locked":true,"form_submitted_at":"2024-05-01",
        "mobile":"9876543210","name":"Ravi Kumar","onboarded":$onboarded,"status":$status,"status_text":"x","view_only":true}}"""

    /**
     * Advances the main looper clock by 1100 ms, just over one second, so that work posted with a
     * delay comes due.
     */
    private fun idle1s() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    @Test
    fun aRejectedFormShowsTheNoteAndLeadsToResubmission() {
        backend.answer("GET", status, statusJson(5))
        val a = open<RegisterLogoutActivity>()
        // Waiting for the note is waiting for the status answer to be shown.
        waitFor { a.text(R.id.tv_admin) == "PAN image is blurred" }
        // Status 5 selects the registration_levle1 title and the registration_levle5 message.
        assertEquals(a.getString(R.string.registration_levle1), a.text(R.id.tv_cong_title))
        assertEquals(a.getString(R.string.registration_levle5), a.text(R.id.tv_message))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btn_re_submit).visibility)
        a.click(R.id.btn_re_submit)
        idle1s()
        assertEquals(ResubmitFormActivity::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun aFormUnderReviewOffersOnlyLogout() {
        backend.answer("GET", status, statusJson(1))
        val a = open<RegisterLogoutActivity>()
        // Status 1 selects the registration_levle3 message.
        waitFor { a.text(R.id.tv_message) == a.getString(R.string.registration_levle3) }
        assertEquals(View.GONE, a.findViewById<View>(R.id.btn_re_submit).visibility)
        a.click(R.id.btn_logout)
        idle1s()
        assertEquals(LoginActivity::class.java.name, waitForStart().component!!.className)
        // Logout resets isLoginStatus from the 1 set before the test to 0.
        assertEquals(0, SharedPrefUtils.getInstance().isLoginStatus)
    }

    @Test
    fun anOnboardedCaptainGoesToTheDashboard() {
        // With onboarded 1 the screen opens Dashboard by itself, although status is 3 and no
        // button is pressed.
        backend.answer("GET", status, statusJson(3, onboarded = 1))
        open<RegisterLogoutActivity>()
        assertEquals(Dashboard::class.java.name, waitForStart().component!!.className)
        assertEquals(1, SharedPrefUtils.getInstance().onboardedUser)
    }
}
