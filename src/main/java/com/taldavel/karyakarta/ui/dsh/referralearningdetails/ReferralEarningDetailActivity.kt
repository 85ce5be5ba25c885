/*
 * Shows a paged list of referral earnings and a count of registered captains, under a toolbar
 * whose back button closes the screen. onCreate fills the empty-state view, shows a progress
 * dialog, calls the view model's dateSet with "senior" and then sets up the observers. The captain
 * list observer dismisses the dialog, toggles the empty view, updates the count label and hands
 * the list to ReferralEarningDetailAdapter. The state observer passes the paging state to the same
 * adapter for its footer.
 */
package com.taldavel.karyakarta.ui.dsh.referralearningdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.response.ReferralData
import com.taldavel.karyakarta.model.response.ReferralEarningResponse
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.dsh.ReferralEarningViewModel
import com.taldavel.karyakarta.utils.CustomProgressDialog

class ReferralEarningDetailActivity: BaseActivity() {

    /**
     * Built directly on first use, not through a ViewModelProvider, so each new instance of this
     * activity gets its own view model.
     */
    private val mViewModel: ReferralEarningViewModel by lazy {
        ReferralEarningViewModel()
    }

    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this, false)
    }

    private lateinit var mAdapter: ReferralEarningDetailAdapter
    private var list:ArrayList<ReferralData>? = null

    var captainCount: Int = 0


    companion object {

        private const val mData = "DATA"
        /**
         * Builds the launch intent and stores data as an Int extra under the "DATA" key.
         */
        fun newIntent(context: Context, data: Int): Intent {
            return Intent(context, ReferralEarningDetailActivity::class.java).apply {
                putExtra(mData, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral_earning_detail)
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text = getString(R.string.Franchise_Referral_Earnings_Details)
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // Any failure while setting the empty-state image and text is swallowed, so the screen
        // still opens.
        try {
            setEmptyState()
        }catch (ex:Exception){}
        list = ArrayList()
        // The dialog stays up until the first emission of mRegisteredCaptainList dismisses it.
        progressDialog.show()
        noDatafound(false)
        mViewModel.dateSet("senior")
        initObservers()
    }

    private fun initObservers() {

        // The adapter is built only once. Its retry callback asks the view model to retry, and the
        // adapter hands that callback to its footer.
        if (!::mAdapter.isInitialized) {
            mAdapter = ReferralEarningDetailAdapter {
                mViewModel.retry()
            }
        }

        findViewById<RecyclerView>(R.id.rv_referral_earning_details).run {

            // The layout manager and adapter are attached only on the first setup; a later call
            // just refreshes the existing adapter.
            if (adapter == null) {
                layoutManager = LinearLayoutManager(applicationContext)
                adapter = mAdapter
            } else {
                mAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.mRegisteredCaptainList.observe(this) { list ->

            if (list.isEmpty()) {
                noDatafound(true)
            } else {
                noDatafound(false)
            }

            progressDialog.dismiss()
            // The count comes from the first item's senior_captain_count. If the list is empty or
            // that value is null, the exception is ignored and the previous captainCount is kept,
            // which is 0 at first.
            try {
                var data = list.get(0)
                captainCount = data?.senior_captain_count!!
            }catch (ex:Exception){}

            findViewById<TextView>(R.id.tv_registered_captain_count).text = "" + captainCount
            // Counts of 0 and 1 both use the singular label, so a count of 1 shows
            // registered_captain and a count of 3 shows registered_captains.
            if (captainCount <= 1) {
                findViewById<TextView>(R.id.tv_registered_captain).text = resources.getString(R.string.registered_captain)
            } else {
                findViewById<TextView>(R.id.tv_registered_captain).text = resources.getString(R.string.registered_captains)
            }

            mAdapter.submitList(list)
        }
        // The paging state reaches the adapter only once the view model reports a non-empty list.
        // A null state is treated as DONE, which hides the footer.
        mViewModel.state.observe(this) { state ->
            if (!mViewModel.listIsEmpty()) {
                mAdapter.setState(state ?: PagingState.DONE)
            }
        }
    }

    private fun setData(response: ReferralEarningResponse) {
    }

    private fun noDatafound(state: Boolean) {
        if (state) {
            findViewById<View>(R.id.emptyStatere).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.emptyStatere).visibility = View.GONE
        }
    }
    /**
     * Fills the empty-state container with its image and message; the container is only seen once
     * noDatafound(true) makes it visible.
     */
    private fun setEmptyState() {
        findViewById<FrameLayout>(R.id.frameLayoutImage).setBackgroundResource(R.drawable.ic_customer_referral_empty)
        findViewById<TextView>(R.id.tv_mess).text = getString(R.string.no_referral_earning)
    }


}
