/*
 * Exercises the collection history screen for a signed-in captain. It checks the listed partners,
 * the pending amount, the empty state, the pay-now button and the query each history request
 * carries. Setup sets two static HomeFragment flags before every test, and one test overrides the
 * second flag to reach the pending-deposit variant. Requests are inspected through backend.sent,
 * whose entries expose method, path and query.
 */
package com.taldavel.karyakarta.ui.collection_history

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.collection_history.collection_filter.CollectionFilter
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CollectionHistoryActivityTest : AppTest() {
    @Before
    fun fromHome() {
        captainSignedIn()
        HomeFragment.isCheckMyCollection = 1
        HomeFragment.isCheckMyCollectionThrough = 0
    }

    /**
     * The column is read twice: once inside the wait until it has a name, then again for the
     * result. Callers therefore get names only after the list has filled.
     */
    private fun CollectionHistoryActivity.partners(): List<String> {
        val list = findViewById<RecyclerView>(R.id.rv_collection)
        waitFor { list.column(R.id.businessName).isNotEmpty() }
        return list.column(R.id.businessName)
    }

    /**
     * The query is split on & and each piece is compared whole. So "deposit_status=" matches only
     * an empty value and never "deposit_status=0", and a null query counts as empty.
     */
    private fun historyAsked(param: String) =
        backend.sent.any { it.method == "GET" && it.path == HISTORY && it.query.orEmpty().split("&").contains(param) }

    @Test
    fun listsCollectionsAndTheDepositStatusFilterNarrowsTheRequest() {
        // The first argument is the pending amount, which the screen shows as "₹ 750".
        backend.collections("750", RAVI, MEHTA)
        val a = open<CollectionHistoryActivity>()
        assertEquals(listOf("Ravi Stores", "Mehta Traders"), a.partners())
        assertEquals("\u20B9 750", a.text(R.id.tv_pending_submission_amount))
        // Opened from home with the second flag at 0, the first request sends deposit_status with
        // an empty value.
        assertTrue(historyAsked("deposit_status="))

        a.click(R.id.btnFilter)
        // The filter button starts CollectionFilter; the started intent is opened here as its own
        // activity.
        val filter = open<CollectionFilter>(waitForStart())
        filter.click(R.id.tv_dept_status)
        // Idling the main looper runs the work posted by the status tap before the radio button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle()
        filter.findViewById<RadioButton>(R.id.rb_not_deposited).performClick()
        filter.click(R.id.btn_apply)
        // Applying "not deposited" makes a new history request that carries deposit_status=0.
        waitFor { historyAsked("deposit_status=0") }
    }

    @Test
    fun theKeyboardsSearchKeyAsksForThatText() {
        backend.collections("750", RAVI, MEHTA)
        val a = open<CollectionHistoryActivity>()
        assertEquals(listOf("Ravi Stores", "Mehta Traders"), a.partners())
        // Registers a one-partner reply for the next request, which the search triggers.
        backend.collections("500", RAVI)
        val search = a.findViewById<AutoCompleteTextView>(R.id.edit_search)
        search.setText("Ravi")
        // Masking imeOptions with IME_MASK_ACTION gives the field's configured action, so this is
        // the same action code the keyboard's key would send.
        search.onEditorAction(search.imeOptions and EditorInfo.IME_MASK_ACTION)
        waitFor { a.partners() == listOf("Ravi Stores") }
        assertTrue(historyAsked("search=Ravi"))
    }

    @Test
    fun pendingDepositViewAsksOnlyUndepositedCollections() {
        // Set after setup, so only this test opens the pending-deposit variant.
        HomeFragment.isCheckMyCollectionThrough = 1
        backend.collections("500", RAVI)
        val a = open<CollectionHistoryActivity>()
        assertEquals(listOf("Ravi Stores"), a.partners())
        // That variant asks only for undeposited collections, titles itself with
        // pending_deposit_amount and hides the payment history link.
        assertTrue(historyAsked("deposit_status=0"))
        assertEquals(a.getString(R.string.pending_deposit_amount), a.text(R.id.tv_title))
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_payment_history).visibility)
    }

    @Test
    fun noCollectionsShowTheEmptyView() {
        // No partners are given, so the list stays empty and the empty-state view must appear with
        // its message.
        backend.collections("0")
        val a = open<CollectionHistoryActivity>()
        waitFor { a.findViewById<View>(R.id.emptyState).visibility == View.VISIBLE }
        assertEquals(a.getString(R.string.collection_history_empty), a.text(R.id.tv_mess))
    }

    @Test
    fun aSignedOutUserIsSentToLogin() {
        // With the session logged out, opening the screen must start LoginActivity instead.
        SharedPrefUtils.getInstance().logOut()
        open<CollectionHistoryActivity>()
        assertEquals(LoginActivity::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun nothingPendingHidesPayNow() {
        // A pending amount of "0" with one partner: the list still fills, but pay now is gone.
        backend.collections("0", MEHTA)
        val a = open<CollectionHistoryActivity>()
        assertEquals(listOf("Mehta Traders"), a.partners())
        assertEquals(View.GONE, a.findViewById<View>(R.id.btn_pay_now).visibility)
    }
}
