/*
 * Lists Digi World franchise referral earnings as a paged list, with a count of registered
 * captains and an empty-state panel. onCreate shows a progress dialog, hides the empty state,
 * passes "digi_world" to the view model's dateSet, then registers observers and sets up the
 * toolbar. Each list emission from the view model toggles the empty panel, dismisses the dialog,
 * reads the captain count from the first item and hands the list to the adapter. A separate
 * paging-state stream is forwarded to the adapter only while the view model reports a non-empty
 * list. The adapter's retry action calls back into the view model's retry.
 */
package com.taldavel.karyakarta.ui.dsh

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.ActivityDigiWorldReferralDetailsBinding
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.dsh.referralearningdetails.ReferralEarningDetailAdapter
import com.taldavel.karyakarta.utils.CustomProgressDialog

class DigiWorldReferralDetailsActivity : AppCompatActivity() {
    /**
     * Keeps its value across emissions; if the first item or its count is null, or the list is
     * empty, the read throws, the exception is swallowed and the earlier value stays.
     */
    var captainCount = 0
    private lateinit var binding: ActivityDigiWorldReferralDetailsBinding
    private val mViewModel: ReferralEarningViewModel by lazy {
        ViewModelProvider(this).get(ReferralEarningViewModel::class.java)
    }
    private lateinit var mAdapter: ReferralEarningDetailAdapter
    private val progressDialog: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }

    private fun initObservers() {
        // Creates the adapter only once, so calling initObservers again reuses it.
        if (!::mAdapter.isInitialized) {
            mAdapter = ReferralEarningDetailAdapter({ mViewModel.retry() })
        }
        val view = findViewById<RecyclerView>(R.id.rv_referral_earning_details)
        // Attaches the layout manager and adapter only on the first call; later calls just refresh
        // the existing adapter.
        if (view.adapter == null) {
            view.layoutManager = LinearLayoutManager(applicationContext)
            view.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }

        mViewModel.mRegisteredCaptainList.observe(this) {

            if (it.isEmpty()) {
                noDatafound(true)
            } else {
                noDatafound(false)
            }
            progressDialog.dismiss()

            try {
                captainCount = it[0]?.digi_world_captain_count!!
            } catch (e: Exception) {
            }
            // Any count below 1 is shown as "0", so a count of -2 displays "0" and a count of 7
            // displays "7".
            if (captainCount < 1) {
                findViewById<TextView>(R.id.tv_registered_captain_count).text = "0"
            } else {
                findViewById<TextView>(R.id.tv_registered_captain_count).text =
                    "" + captainCount
            }
            findViewById<TextView>(R.id.tv_registered_captain).text =
                resources.getString(R.string.registered_digi_world_franchise)
            mAdapter.submitList(it)
        }
        mViewModel.state.observe(this) {
            // While the list is empty, no paging state reaches the adapter; a null state is passed
            // on as DONE.
            if (!mViewModel.listIsEmpty()) {
                mAdapter.setState(it ?: PagingState.DONE)
            }
        }

    }

    private fun initView() {
        binding.toolbar.tvTitle.text = getString(R.string.digi_world_franchise_referral_earnings)
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Shows the empty-state view for true and removes it from layout (GONE) for false.
     */
    private fun noDatafound(boolean: Boolean) {
        if (boolean) {
            findViewById<View>(R.id.emptyStatere).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.emptyStatere).visibility = View.GONE
        }
    }

    /**
     * Sets the referral-specific image and message on the empty-state panel, which noDatafound
     * later shows or hides.
     */
    private fun setEmptyState() {
        findViewById<FrameLayout>(R.id.frameLayoutImage).setBackgroundResource(
            R.drawable.ic_customer_referral_empty
        )
        findViewById<TextView>(R.id.tv_mess).text =
            getString(R.string.no_referral_earning)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_digi_world_referral_details
        )

        // Any exception from setting up the empty state is swallowed and the screen carries on.
        try {
            setEmptyState()
        } catch (Exception: java.lang.Exception) {

        }

        // The dialog stays up until the first list emission dismisses it.
        progressDialog.show()
        noDatafound(false)
        // Called before the observers are registered.
        mViewModel.dateSet("digi_world")
        initObservers()
        initView()
    }

    companion object {
        /**
         * Stores the integer under the key "DATA".
         */
        fun newIntent(context: Context, data: Int): Intent {
            val intent = Intent(context, DigiWorldReferralDetailsActivity::class.java).apply {
                putExtra(mData, data)
            }
            return intent
        }

        private const val mData = "DATA"

    }

}
