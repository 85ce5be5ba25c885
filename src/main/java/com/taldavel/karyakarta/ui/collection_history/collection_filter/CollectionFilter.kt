/*
 * Filter screen for collection history with three tabs: partner, collected date and deposit
 * status. Each tab swaps its own fragment into mypartners_frame. All filter values live in static
 * fields of CollectionHistoryActivity, which this activity and the fragments share. isCall records
 * the open tab, and that decides which single extra the apply step adds to the "key_collFilter"
 * local broadcast. Clear resets the shared fields and broadcasts at once without closing the
 * screen. Close discards values that were never applied.
 */
package com.taldavel.karyakarta.ui.collection_history.collection_filter

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.PartnerFilter
import com.taldavel.karyakarta.ui.collection_history.CollectionHistoryActivity
import com.taldavel.karyakarta.ui.collection_history.collection_filter.fragment.CollectedDateFilterFragment
import com.taldavel.karyakarta.ui.collection_history.collection_filter.fragment.DepositStatusFilterFragment
import com.taldavel.karyakarta.ui.collection_history.collection_filter.fragment.PartnersFilterFragment
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import java.text.SimpleDateFormat

class CollectionFilter : AppCompatActivity() {

    /**
     * These sit in the companion, so their values outlive one activity instance; clearDate goes
     * back to false only in onDestroy.
     */
    companion object {
        /**
         * 1 is the partner tab, 2 collected date, 3 deposit status; sumbit, sumbit1 and btnClear
         * branch on it.
         */
        var isCall = 0
        /**
         * Set by btnClear so that a later apply on the date tab sends an empty range instead of
         * valFrom/valTo.
         */
        var clearDate = false
    }

    private lateinit var btnCallbackPartnersFilter: PartnersFilterFragment
    private lateinit var btnCallbackCollectedDate: CollectedDateFilterFragment
    private lateinit var btnCallbackDepositStatus: DepositStatusFilterFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection_filter)

        // Restores the last tab opened. Both 0 and 1 open the partner tab. Any other value opens
        // no fragment until a tab is tapped.
        if (CollectionHistoryActivity.isCheckOpenFilterFragmentColl == 0) {
            funCategoryFilter()
        } else if (CollectionHistoryActivity.isCheckOpenFilterFragmentColl == 1) {
            funCategoryFilter()
        } else if (CollectionHistoryActivity.isCheckOpenFilterFragmentColl == 2) {
            funPendingInVoice()
        } else if (CollectionHistoryActivity.isCheckOpenFilterFragmentColl == 3) {
            funRating()
        }


        findViewById<TextView>(R.id.tv_partnerName).setOnClickListener {
            funCategoryFilter()
        }

        findViewById<TextView>(R.id.tv_collectDate).setOnClickListener {
            funPendingInVoice()
        }

        findViewById<TextView>(R.id.tv_dept_status).setOnClickListener {
            funRating()
        }
    }


    /**
     * Selects the partner tab: its header turns white and the other two turn grey. It then
     * replaces the frame with a new PartnersFilterFragment, so every tap rebuilds the fragment.
     */
    private fun funCategoryFilter() {
        CollectionHistoryActivity.isCheckOpenFilterFragmentColl = 1
        isCall = 1
        findViewById<TextView>(R.id.tv_partnerName).setBackgroundColor(Color.parseColor("#ffffff"))
        findViewById<TextView>(R.id.tv_collectDate).setBackgroundColor(Color.parseColor("#f2f2f2"))
        findViewById<TextView>(R.id.tv_dept_status).setBackgroundColor(Color.parseColor("#f2f2f2"))

        // The clear-all label gets the active color only while isClearCheckColl is true, and
        // btnClear sets that flag to false.
        if (CollectionHistoryActivity.isClearCheckColl != false) {
            clearColorChange()
        }

        btnCallbackPartnersFilter = PartnersFilterFragment()
        replaceTranctions(btnCallbackPartnersFilter)
    }


    private fun funPendingInVoice() {
        CollectionHistoryActivity.isCheckOpenFilterFragmentColl = 2
        isCall = 2
        findViewById<TextView>(R.id.tv_partnerName).setBackgroundColor(Color.parseColor("#f2f2f2"))
        findViewById<TextView>(R.id.tv_collectDate).setBackgroundColor(Color.parseColor("#ffffff"))
        findViewById<TextView>(R.id.tv_dept_status).setBackgroundColor(Color.parseColor("#f2f2f2"))
        // An empty range dims the clear-all label. The isClearCheckColl check that follows can
        // still switch it back to the active color.
        if (CollectionHistoryActivity.collDateFilterValueFrom == "" && CollectionHistoryActivity.collDateFilterValueTo == "") {
            clearColorChangeDA()
        }
        if (CollectionHistoryActivity.isClearCheckColl != false) {
            clearColorChange()
        }
        // sumbit sets isCheckFilterDOJ to 1, so after a date filter has been applied the button
        // row is hidden when this tab is reopened.
        if (CollectionHistoryActivity.isCheckFilterDOJ == 1) {
            hideBtn()
        }

        btnCallbackCollectedDate = CollectedDateFilterFragment()
        replaceTranctions(btnCallbackCollectedDate)
    }

    private fun funRating() {
        CollectionHistoryActivity.isCheckOpenFilterFragmentColl = 3
        isCall = 3
        findViewById<TextView>(R.id.tv_partnerName).setBackgroundColor(Color.parseColor("#f2f2f2"))
        findViewById<TextView>(R.id.tv_collectDate).setBackgroundColor(Color.parseColor("#f2f2f2"))
        findViewById<TextView>(R.id.tv_dept_status).setBackgroundColor(Color.parseColor("#ffffff"))

        if (CollectionHistoryActivity.isSlectedDeptStatus != 0 || CollectionHistoryActivity.isSlectedDeptStatus != 1) {
            clearColorChangeDA()
        }

        // croxClear and btnClear reset isSlectedDeptStatus to -1, so -1 means no deposit status is
        // chosen.
        if (CollectionHistoryActivity.isSlectedDeptStatus != -1) {
            clearColorChange()
        }

        // With no status chosen, the button row is hidden.
        if ( CollectionHistoryActivity.isSlectedDeptStatus == -1){
            hideBtn()
        }

        btnCallbackDepositStatus = DepositStatusFilterFragment()
        replaceTranctions(btnCallbackDepositStatus)
    }

    /**
     * Uses replace, not add, so the frame holds only one tab's fragment. The commit goes on no
     * back stack, so Back leaves the activity instead of stepping between tabs.
     */
    private fun replaceTranctions(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.mypartners_frame, fragment).commit()
    }

    /**
     * Drops every filter value in the shared state: strings empty, isCheckFilterDOJ 0,
     * checkFilterStatus 3, status -1 and every partner unselected. The apply flags stay as they
     * are and nothing is broadcast.
     */
    private fun croxClear() {
        // FILILTER VALUES
        CollectionHistoryActivity.partnersFilterValue = ""
        CollectionHistoryActivity.collDateFilterValueFrom = ""
        CollectionHistoryActivity.collDateFilterValueTo = ""
        CollectionHistoryActivity.valFrom = ""
        CollectionHistoryActivity.valTo = ""
        CollectionHistoryActivity.isCheckFilterDOJ = 0
        CollectionHistoryActivity.checkFilterStatus = 3
        CollectionHistoryActivity.isSlectedDeptStatus = -1

        //ARRAY CHECK
        for (x in 0..CollectionHistoryActivity.listPartnerFilter.size - 1) {
            CollectionHistoryActivity.listPartnerFilter[x].isSelected = false
        }

    }

    /**
     * Marks all three filters as applied, then adds to the intent only the value of the tab in
     * isCall. It broadcasts and closes the screen. If isCall is anything else, the intent goes out
     * with no extras.
     */
    private fun sumbit() {
        CollectionHistoryActivity.isCheckFilterDOJ = 1
        CollectionHistoryActivity.checkFilterStatus = 4
        CollectionHistoryActivity.isApplyFilterPartnerName = true
        CollectionHistoryActivity.isApplyFilterCollectedDate = true
        CollectionHistoryActivity.isApplyFilterDepositeStatus = true

        val intent = Intent("key_collFilter")
        when (isCall) {
            1 -> {
                intent.putExtra("partnersFilterValue", CollectionHistoryActivity.partnersFilterValue)
            }
            2 -> {
                // After Clear in this activity's lifetime, the date range is emptied and sent
                // empty even if dates were picked again.
                if (clearDate == true) {
                    CollectionHistoryActivity.collDateFilterValueFrom = ""
                    CollectionHistoryActivity.collDateFilterValueTo = ""

                    intent.putExtra("dataFilterCollDateFrom", CollectionHistoryActivity.collDateFilterValueFrom)
                    intent.putExtra("dataFilterCollDateTo", CollectionHistoryActivity.collDateFilterValueTo)
                } else {
                    CollectionHistoryActivity.collDateFilterValueFrom = CollectionHistoryActivity.valFrom
                    CollectionHistoryActivity.collDateFilterValueTo = CollectionHistoryActivity.valTo

                    // Missing ends default to today, formatted as dd-MM-yyyy. For example, with
                    // only valFrom set, the range runs from valFrom to today; with neither set,
                    // both ends are today.
                    if (CollectionHistoryActivity.valTo == "") {
                        val date = System.currentTimeMillis()
                        val formatter = SimpleDateFormat("dd-MM-yyyy")
                        val dateString = formatter.format(date)
                        CollectionHistoryActivity.collDateFilterValueTo = dateString
                    }

                    if (CollectionHistoryActivity.valFrom == "") {
                        val date = System.currentTimeMillis()
                        val formatter = SimpleDateFormat("dd-MM-yyyy")
                        val dateString = formatter.format(date)
                        CollectionHistoryActivity.collDateFilterValueFrom = dateString
                    }

                    intent.putExtra("dataFilterCollDateFrom", CollectionHistoryActivity.collDateFilterValueFrom)
                    intent.putExtra("dataFilterCollDateTo", CollectionHistoryActivity.collDateFilterValueTo)
                }

            }
            3 -> {
                intent.putExtra("deptStatusFilterValue", CollectionHistoryActivity.isSlectedDeptStatus.toString())

            }
        }
        // LocalBroadcastManager delivers only inside this app's process, to receivers registered
        // for the "key_collFilter" action.
        val broadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(this)
        broadcastManager.sendBroadcast(intent)
        this.finish()
    }

    /**
     * Same steps as sumbit, but it also sets HomeFragment.isCheckMyCollectionThrough to 0 and does
     * not finish, so the screen stays open after Clear.
     */
    private fun sumbit1() {
        CollectionHistoryActivity.isCheckFilterDOJ = 1
        CollectionHistoryActivity.checkFilterStatus = 4
        CollectionHistoryActivity.isApplyFilterPartnerName = true
        CollectionHistoryActivity.isApplyFilterCollectedDate = true
        CollectionHistoryActivity.isApplyFilterDepositeStatus = true
        HomeFragment.isCheckMyCollectionThrough = 0

        val intent = Intent("key_collFilter")
        when (isCall) {
            1 -> {
                intent.putExtra("partnersFilterValue", CollectionHistoryActivity.partnersFilterValue)
            }
            2 -> {
                if (clearDate == true) {
                    CollectionHistoryActivity.collDateFilterValueFrom = ""
                    CollectionHistoryActivity.collDateFilterValueTo = ""

                    intent.putExtra("dataFilterCollDateFrom", CollectionHistoryActivity.collDateFilterValueFrom)
                    intent.putExtra("dataFilterCollDateTo", CollectionHistoryActivity.collDateFilterValueTo)
                } else {
                    CollectionHistoryActivity.collDateFilterValueFrom = CollectionHistoryActivity.valFrom
                    CollectionHistoryActivity.collDateFilterValueTo = CollectionHistoryActivity.valTo

                    if (CollectionHistoryActivity.valTo == "") {
                        val date = System.currentTimeMillis()
                        val formatter = SimpleDateFormat("dd-MM-yyyy")
                        val dateString = formatter.format(date)
                        CollectionHistoryActivity.collDateFilterValueTo = dateString
                    }

                    if (CollectionHistoryActivity.valFrom == "") {
                        val date = System.currentTimeMillis()
                        val formatter = SimpleDateFormat("dd-MM-yyyy")
                        val dateString = formatter.format(date)
                        CollectionHistoryActivity.collDateFilterValueFrom = dateString
                    }

                    intent.putExtra("dataFilterCollDateFrom", CollectionHistoryActivity.collDateFilterValueFrom)
                    intent.putExtra("dataFilterCollDateTo", CollectionHistoryActivity.collDateFilterValueTo)
                }

            }
            3 -> {
                intent.putExtra("deptStatusFilterValue", CollectionHistoryActivity.isSlectedDeptStatus.toString())

            }
        }
        val broadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(this)
        broadcastManager.sendBroadcast(intent)
    }

    /**
     * The View parameter fits the signature Android needs for android:onClick handlers named in
     * layout XML.
     */
    fun btnMyPartner(v: View) {
        sumbit()
    }

    /**
     * croxClear gives the same result on each call, so if any of the three apply flags is false,
     * all shared filter values are reset once in effect. Otherwise the applied values are kept.
     */
    fun btnCloseMyPartner(v: View) {
        if (CollectionHistoryActivity.isApplyFilterPartnerName != true) {
            croxClear()
        }
        if (CollectionHistoryActivity.isApplyFilterCollectedDate != true) {
            croxClear()
        }
        if (CollectionHistoryActivity.isApplyFilterDepositeStatus != true) {
            croxClear()
        }
        this.finish()
    }

    /**
     * Marks every filter as not applied and sets clearDate. It resets the shared values, reloads
     * the open tab's fragment and broadcasts the cleared state through sumbit1.
     */
    fun btnClear(v: View) {
        CollectionHistoryActivity.isClearCheckColl = false
        CollectionHistoryActivity.isApplyFilterPartnerName = false
        CollectionHistoryActivity.isApplyFilterCollectedDate = false
        CollectionHistoryActivity.isApplyFilterDepositeStatus = false
        clearDate = true
        clearColorChangeDA()

        // Undoes any earlier hideBtn so the apply row shows again after clearing.
        findViewById<RelativeLayout>(R.id.rl_hide_shows).visibility = View.VISIBLE

        // All three branches reset the same shared fields. Only the partner branch also unselects
        // each entry in listPartnerFilter.
        if (isCall == 1) {

            CollectionHistoryActivity.partnersFilterValue = ""
            CollectionHistoryActivity.collDateFilterValueFrom = ""
            CollectionHistoryActivity.collDateFilterValueTo = ""
            CollectionHistoryActivity.valFrom = ""
            CollectionHistoryActivity.valTo = ""
            CollectionHistoryActivity.isCheckFilterDOJ = 0
            CollectionHistoryActivity.checkFilterStatus = 3
            CollectionHistoryActivity.isSlectedDeptStatus = -1


            for (x in 0..CollectionHistoryActivity.listPartnerFilter.size - 1) {
                CollectionHistoryActivity.listPartnerFilter[x].isSelected = false
            }

            btnCallbackPartnersFilter = PartnersFilterFragment()
            replaceTranctions(btnCallbackPartnersFilter)
        }
        if (isCall == 2) {
            CollectionHistoryActivity.valFrom = ""
            CollectionHistoryActivity.valTo = ""
            CollectionHistoryActivity.partnersFilterValue = ""
            CollectionHistoryActivity.collDateFilterValueFrom = ""
            CollectionHistoryActivity.collDateFilterValueTo = ""
            CollectionHistoryActivity.isCheckFilterDOJ = 0
            CollectionHistoryActivity.checkFilterStatus = 3
            CollectionHistoryActivity.isSlectedDeptStatus = -1

            btnCallbackCollectedDate = CollectedDateFilterFragment()
            replaceTranctions(btnCallbackCollectedDate)
        }
        if (isCall == 3) {
            CollectionHistoryActivity.partnersFilterValue = ""
            CollectionHistoryActivity.collDateFilterValueFrom = ""
            CollectionHistoryActivity.collDateFilterValueTo = ""
            CollectionHistoryActivity.valFrom = ""
            CollectionHistoryActivity.valTo = ""
            CollectionHistoryActivity.isCheckFilterDOJ = 0
            CollectionHistoryActivity.checkFilterStatus = 3
            CollectionHistoryActivity.isSlectedDeptStatus = -1

            btnCallbackDepositStatus = DepositStatusFilterFragment()
            replaceTranctions(btnCallbackDepositStatus)

        }

        // Runs after the reset, so the broadcast carries the cleared value for the open tab, such
        // as empty dates when isCall is 2.
        sumbit1()

    }

    /**
     * Sets one of the two text colors of the clear-all label; clearColorChangeDA sets the other.
     */
    fun clearColorChange() {
        findViewById<TextView>(R.id.tv_clearAll).setTextColor(Color.parseColor("#FF0078F1"))
    }

    fun clearColorChangeDA() {
        findViewById<TextView>(R.id.tv_clearAll).setTextColor(Color.parseColor("#b4bbc0"))
    }

    private fun hideBtn() {
        findViewById<RelativeLayout>(R.id.rl_hide_shows).visibility = View.GONE
    }

    fun showBtn() {
        findViewById<RelativeLayout>(R.id.rl_hide_shows).visibility = View.VISIBLE
    }

    /**
     * Resets clearDate so the next filter screen applies picked dates again; isCall is left as it
     * is.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearDate = false
    }

}
