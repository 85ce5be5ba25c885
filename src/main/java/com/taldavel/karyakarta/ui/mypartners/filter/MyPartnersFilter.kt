/*
 * Hosts the partner filter screen, swapping one of three filter fragments (category, pending
 * invoice, ratings) into a single frame. The filter choices live in static fields of
 * MyPartnersFragment and Dashboard rather than in this activity. The active tab is recorded twice:
 * MyPartnersFragment.isCheckOpenFilterFragment picks the tab on the next open, and isCall decides
 * which value gets sent. Applying or clearing sends a local broadcast with action
 * key_myPartnerFilter that carries only the active tab's value. Closing without applying resets
 * the shared filter state.
 */
package com.taldavel.karyakarta.ui.mypartners.filter

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.fragment.MyPartnersFragment
import com.taldavel.karyakarta.ui.mypartners.filter.fragment.CategoryFilterFragment
import com.taldavel.karyakarta.ui.mypartners.filter.fragment.PendingInvoiceFilterFragment
import com.taldavel.karyakarta.ui.mypartners.filter.fragment.RatingsFilterFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class MyPartnersFilter : AppCompatActivity() {

    /**
     * Each tab switch creates a new fragment and stores it here.
     */
    private var btnCallbackCategory: CategoryFilterFragment? = null
    private var btnCallbackPenInvioce: PendingInvoiceFilterFragment? = null
    private var btnCallbackRating: RatingsFilterFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mypartners_filter)

        // Both 0 and 1 open the category tab, so a first open with nothing recorded starts there.
        // Any value outside 0 to 3 leaves the frame empty until a tab is tapped.
        if (MyPartnersFragment.isCheckOpenFilterFragment == 1 || MyPartnersFragment.isCheckOpenFilterFragment == 0) {

            funCategoryFilter()
        } else if (MyPartnersFragment.isCheckOpenFilterFragment == 2) {

            funPendingInVoice()
        } else if (MyPartnersFragment.isCheckOpenFilterFragment == 3) {

            funRating()
        }

        // Tapping a tab label runs the same setup as the initial selection.
        findViewById<TextView>(R.id.tv_Category).setOnClickListener { funCategoryFilter() }
        findViewById<TextView>(R.id.tv_pending_nvoice).setOnClickListener { funPendingInVoice() }
        findViewById<TextView>(R.id.tv_Customer_ratings).setOnClickListener { funRating() }


    }

    /**
     * Records the category tab as both the reopened tab and isCall, gives its label the selected
     * background, and shows a fresh CategoryFilterFragment.
     */
    private fun funCategoryFilter() {
        MyPartnersFragment.isCheckOpenFilterFragment = 1
        isCall = 1

        findViewById<TextView>(R.id.tv_Category).setBackgroundColor(Color.parseColor("#ffffff"))
        findViewById<TextView>(R.id.tv_pending_nvoice).setBackgroundColor(Color.parseColor("#f2f2f2"))
        findViewById<TextView>(R.id.tv_Customer_ratings).setBackgroundColor(Color.parseColor("#f2f2f2"))
        // When isClearCheck is true, the Clear All label gets the colour set by clearColorChange.
        if (MyPartnersFragment.isClearCheck) {
            clearColorChange()
        }


        btnCallbackCategory = CategoryFilterFragment()
        replaceTranctions(btnCallbackCategory as CategoryFilterFragment)

    }

    private fun funPendingInVoice() {
        MyPartnersFragment.isCheckOpenFilterFragment = 2
        isCall = 2

        findViewById<TextView>(R.id.tv_Category).setBackgroundColor(Color.parseColor("#f2f2f2"))
        findViewById<TextView>(R.id.tv_pending_nvoice).setBackgroundColor(Color.parseColor("#ffffff"))
        findViewById<TextView>(R.id.tv_Customer_ratings).setBackgroundColor(Color.parseColor("#f2f2f2"))

        // When the invoice range is at its full default (0 to APImaxValueInVoice) and
        // isCheckFilterRating is 1, Clear All gets the colour set by clearColorChangeDA. The
        // isClearCheck test that follows runs later, so it can switch the colour back.
        if (MyPartnersFragment.minValueInVoice == 0 && MyPartnersFragment.maxValueInVoice == MyPartnersFragment.APImaxValueInVoice && MyPartnersFragment.isCheckFilterRating == 1) {
            clearColorChangeDA()
        }

        if (MyPartnersFragment.isClearCheck) {
            clearColorChange()
        }

        // After an apply, isCheckFilterPending is 1, so this tab hides rl_hide_shows.
        if (MyPartnersFragment.isCheckFilterPending == 1) {
            hideBtn()
        }

        btnCallbackPenInvioce = PendingInvoiceFilterFragment()
        replaceTranctions(btnCallbackPenInvioce as PendingInvoiceFilterFragment)
    }

    private fun funRating() {
        MyPartnersFragment.isCheckOpenFilterFragment = 3
        isCall = 3

        findViewById<TextView>(R.id.tv_Category).setBackgroundColor(Color.parseColor("#f2f2f2"))
        findViewById<TextView>(R.id.tv_pending_nvoice).setBackgroundColor(Color.parseColor("#f2f2f2"))
        findViewById<TextView>(R.id.tv_Customer_ratings).setBackgroundColor(Color.parseColor("#ffffff"))

        // Uses the same colour rule as the invoice tab, with the default rating range 0 to 5.
        if (MyPartnersFragment.minValueRating == 0 && MyPartnersFragment.maxValueRating == 5 && MyPartnersFragment.isCheckFilterRating == 1) {
            clearColorChangeDA()
        }

        if (MyPartnersFragment.isClearCheck) {
            clearColorChange()
        }

        if (MyPartnersFragment.isCheckFilterRating == 1) {
            hideBtn()
        }

        btnCallbackRating = RatingsFilterFragment()
        replaceTranctions(btnCallbackRating as RatingsFilterFragment)
    }

    /**
     * Replaces the frame's content without adding to the back stack, so Back leaves the activity
     * instead of returning to the previous tab.
     */
    private fun replaceTranctions(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.mypartners_frame, fragment)
                .commit()
    }

    /**
     * Marks all three filters as not applied, sets the Clear All colour and shows rl_hide_shows.
     * It then resets the shared filters, reloads the active tab with a fresh fragment, and
     * broadcasts through submitAll, which sets the applied flags back to true.
     */
    fun btnClear(view: View)
    {
        MyPartnersFragment.isClearCheck = false
        Dashboard.isCategoryFilterApply = false
        Dashboard.isPendingInvoiceApply = false
        Dashboard.isFilterRatingsApply = false
        clearColorChangeDA()
        findViewById<RelativeLayout>(R.id.rl_hide_shows).visibility = View.VISIBLE
        // Only the category branch also deselects every entry in filterCategotyArrayList; the
        // other two branches leave those selections unchanged.
        if (isCall == 1) {
            MyPartnersFragment.categotyFilterValue = ""
            MyPartnersFragment.ratingValue = ""
            MyPartnersFragment.pendingInvoiceValue = ""
            MyPartnersFragment.minValueInVoice = 0
            MyPartnersFragment.maxValueInVoice =
                MyPartnersFragment.APImaxValueInVoice
            MyPartnersFragment.minValueRating = 0
            MyPartnersFragment.maxValueRating = 5
            MyPartnersFragment.isCheckFilterPending = 0
            MyPartnersFragment.isCheckFilterRating = 0

            for (i in MyPartnersFragment.filterCategotyArrayList.indices) {
                MyPartnersFragment.filterCategotyArrayList[i].isSelected = false
            }
            btnCallbackCategory = CategoryFilterFragment()
            replaceTranctions(btnCallbackCategory as CategoryFilterFragment)
        }
        if (isCall == 2) {
            MyPartnersFragment.categotyFilterValue = ""
            MyPartnersFragment.ratingValue = ""
            MyPartnersFragment.pendingInvoiceValue = ""
            MyPartnersFragment.minValueInVoice = 0
            MyPartnersFragment.maxValueInVoice =
                MyPartnersFragment.APImaxValueInVoice
            MyPartnersFragment.minValueRating = 0
            MyPartnersFragment.maxValueRating = 5
            MyPartnersFragment.isCheckFilterPending = 0
            MyPartnersFragment.isCheckFilterRating = 0
            btnCallbackPenInvioce = PendingInvoiceFilterFragment()
            replaceTranctions(btnCallbackPenInvioce as PendingInvoiceFilterFragment)
        }
        if (isCall == 3) {
            MyPartnersFragment.categotyFilterValue = ""
            MyPartnersFragment.ratingValue = ""
            MyPartnersFragment.pendingInvoiceValue = ""
            MyPartnersFragment.minValueInVoice = 0
            MyPartnersFragment.maxValueInVoice =
                MyPartnersFragment.APImaxValueInVoice
            MyPartnersFragment.minValueRating = 0
            MyPartnersFragment.maxValueRating = 5
            MyPartnersFragment.isCheckFilterPending = 0
            MyPartnersFragment.isCheckFilterRating = 0
            btnCallbackRating = RatingsFilterFragment()
            replaceTranctions(btnCallbackRating as RatingsFilterFragment)
        }
        // Broadcasts the reset value without finishing, so the screen stays open.
        submitAll()
    }

    /**
     * If any of the three applied flags is false, the shared filters are reset, once per false
     * flag and always to the same defaults. If all three are true, the last applied values are
     * kept.
     */
    fun btnCloseMyPartner(view: View)
    {
        if (!Dashboard.isCategoryFilterApply) {
            clearFilters()
        }
        if (!Dashboard.isPendingInvoiceApply) {
            clearFilters()
        }
        if (!Dashboard.isFilterRatingsApply) {
            clearFilters()
        }
        finish()
    }

    /**
     * Marks all filters applied and sets both check flags to 1, so the invoice and rating tabs
     * hide rl_hide_shows on the next visit. It then broadcasts and closes the screen.
     */
    fun btnMyPartner(view: View)
    {
        MyPartnersFragment.isCheckFilterRating = 1
        MyPartnersFragment.isCheckFilterPending = 1
        Dashboard.isCategoryFilterApply = true
        Dashboard.isPendingInvoiceApply = true
        Dashboard.isFilterRatingsApply = true
        val intent = Intent("key_myPartnerFilter")
        // Only one extra is sent, chosen by isCall. A value of 2 sends pendingInvoiceValue, 3
        // sends ratingValue and 1 sends categotyFilterValue. Any other value, such as 0, sends an
        // intent with no extra.
        if (isCall != 1) {
            if (isCall == 2) {
                intent.putExtra(
                    "dataFilterInvoice",
                    MyPartnersFragment.pendingInvoiceValue
                )
            } else if (isCall == 3) {
                intent.putExtra("dataFilterRating", MyPartnersFragment.ratingValue)
            }
        } else {
            intent.putExtra("dataFilterCategory", MyPartnersFragment.categotyFilterValue)
        }
        // LocalBroadcastManager delivers only to receivers inside this app that are registered for
        // key_myPartnerFilter.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        finish()
    }

    /**
     * Resets to the same defaults as btnClear and deselects every category, but leaves the applied
     * flags, colours and fragment untouched.
     */
    private fun clearFilters()
    {
        MyPartnersFragment.categotyFilterValue = ""
        MyPartnersFragment.ratingValue = ""
        MyPartnersFragment.pendingInvoiceValue = ""
        MyPartnersFragment.minValueInVoice = 0
        MyPartnersFragment.maxValueInVoice = MyPartnersFragment.APImaxValueInVoice
        MyPartnersFragment.minValueRating = 0
        MyPartnersFragment.maxValueRating = 5
        MyPartnersFragment.isCheckFilterPending = 0
        MyPartnersFragment.isCheckFilterRating = 0

        for (i in MyPartnersFragment.filterCategotyArrayList.indices) {
            MyPartnersFragment.filterCategotyArrayList[i].isSelected = false
        }
    }

    /**
     * Sets the Clear All text colour; clearColorChange sets the other colour used for the same
     * label.
     */
    fun clearColorChangeDA() {
        findViewById<TextView>(R.id.tv_clearAll).setTextColor(Color.parseColor("#b4bbc0"))

    }

    fun clearColorChange()
    {
        findViewById<TextView>(R.id.tv_clearAll).setTextColor(Color.parseColor("#FF0078F1"))
    }

    fun hideBtn()
    {
        // GONE, unlike INVISIBLE, also frees the layout's space.
        findViewById<RelativeLayout>(R.id.rl_hide_shows).visibility = View.GONE
    }

    fun showBtn()
    {
        findViewById<RelativeLayout>(R.id.rl_hide_shows).visibility = View.VISIBLE
    }

    /**
     * Sends the same broadcast as btnMyPartner without calling finish(), so btnClear can update
     * listeners while the screen stays open.
     */
    fun submitAll()
    {
        MyPartnersFragment.isCheckFilterRating = 1
        MyPartnersFragment.isCheckFilterPending = 1
        Dashboard.isCategoryFilterApply = true
        Dashboard.isPendingInvoiceApply = true
        Dashboard.isFilterRatingsApply = true
        val intent = Intent("key_myPartnerFilter")
        if (isCall != 1) {
            if (isCall == 2) {
                intent.putExtra(
                    "dataFilterInvoice",
                    MyPartnersFragment.pendingInvoiceValue
                )
            } else if (isCall == 3) {
                intent.putExtra("dataFilterRating", MyPartnersFragment.ratingValue)
            }
        } else {
            intent.putExtra("dataFilterCategory", MyPartnersFragment.categotyFilterValue)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    companion object {
        /**
         * As a companion field it outlives each activity instance, so a new screen keeps the last
         * tab's value until onCreate selects a tab.
         */
        var isCall = 0 // selected filter tab: 1 category, 2 pending invoice, 3 ratings
    }
}
