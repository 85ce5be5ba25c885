/*
 * Shows a paged list of customer referral earnings with a toolbar back button, a progress dialog
 * and an empty-state view. onCreate prepares the views, shows the dialog, calls the view model's
 * dateSet and then registers observers. The list observer toggles the empty view, dismisses the
 * dialog and submits each list to the adapter, while paging state reaches the adapter through a
 * second observer.
 */
package com.taldavel.karyakarta.ui.dsh.customerreferral

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.response.CustomerReferralData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.utils.CustomProgressDialog

class Customer_Referral_Earning_Detail_Activity : BaseActivity() {
    private val mViewModel by lazy { CustomerReferralEarningDetailViewModel() }
    private lateinit var mAdapter: CustomerReferralEarningDetailAdapter
    private var list: ArrayList<CustomerReferralData>? = null
    private val progressDialog by lazy { CustomProgressDialog(this, false) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_referral_earning_detail)
        initView()
        // Any exception from looking up or filling the empty-state views is caught and ignored, so
        // onCreate carries on to load data.
        try {
            setEmptyState()
        } catch (e: Exception) {
        }
        list = ArrayList()
        // The dialog shown here is dismissed only by the first list emission in initObservers,
        // whether that list is empty or not.
        progressDialog.show()
        mViewModel.dateSet()
        noDatafound(false)
        initObservers()
    }

    private fun initObservers() {
        // Guarded so repeated calls reuse one adapter; its retry callback goes to the view model.
        if (!(::mAdapter.isInitialized)) mAdapter =
            CustomerReferralEarningDetailAdapter { mViewModel.retry() }
        findViewById<RecyclerView>(R.id.rv_customer_referral_earning_details).apply {
            // The layout manager and adapter are attached only on first setup; later calls just
            // refresh the existing adapter.
            if (adapter == null) {
                layoutManager = LinearLayoutManager(applicationContext)
                adapter = mAdapter
            } else mAdapter.notifyDataSetChanged()
        }

        mViewModel.mCustomerReferralDataList.observe(
            this,
            Observer { t1 ->
                noDatafound(
                    t1.isEmpty()
                )
                progressDialog.dismiss()
                mAdapter.submitList(t1)
            }
        )
        mViewModel.state.observe(this,
            Observer { pagingState ->
                if (!mViewModel.listIsEmpty()) {
                    mAdapter.state = pagingState ?: PagingState.DONE
                }
            }
        )
    }

    private fun noDatafound(empty: Boolean) {
        if (empty) {
            findViewById<View>(R.id.emptyStaterecust).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.emptyStaterecust).visibility = View.GONE
        }
    }

    private fun setEmptyState() {
        findViewById<FrameLayout>(R.id.frameLayoutImage).setBackgroundResource(R.drawable.ic_customer_referral_empty)
        findViewById<TextView>(R.id.tv_mess).text = getString(R.string.no_customer_referral_earning)
    }

    fun initView() {
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.Earnings_Through_Customer_Details)
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.iv_back).setOnClickListener { this.finish() }
    }
}
