/*
 * Shows a summary of incentive earnings and pending amounts. On create it binds the layout,
 * attaches observers to the view model's data and error streams, then requests the summary only
 * when a network is available, otherwise showing a snackbar error. A delivered summary hides the
 * progress bar and is written into text views. An error only hides the progress bar.
 */
package com.taldavel.karyakarta.ui.incentive_summary

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.ActivityInceativeSummaryBinding
import com.taldavel.karyakarta.model.DataIncentiveSummary
import com.taldavel.karyakarta.mvvm.IncentiveSummaryViewModel
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import com.taldavel.karyakarta.ui.kyc.PanVerifiedActivity
import com.taldavel.karyakarta.ui.my_earnings.MyEarningsActivity
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.startNewActivityNoFinish

class IncentiveSummaryActivity : BaseActivity() {
    /**
     * Built directly on first use rather than through a provider, so a recreated activity gets a
     * new view model and onCreate requests the data again.
     */
    private val instanceViewModel: IncentiveSummaryViewModel by lazy {
        IncentiveSummaryViewModel()
    }
    private lateinit var mBinding: ActivityInceativeSummaryBinding

    private fun initObservers() {
        instanceViewModel.requestIncentiveSummaryDetailsData.observe(this, androidx.lifecycle.Observer {
            findViewById<ProgressBar>(R.id.progressInce).visibility = View.GONE
            setData(it)
        })

        // The error value is ignored; no message is shown here, only the spinner is cleared.
        instanceViewModel.errorMess.observe(this, androidx.lifecycle.Observer { it ->
            findViewById<ProgressBar>(R.id.progressInce).visibility = View.GONE
        })
    }

    private fun setData(it: DataIncentiveSummary) {
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.inceative_summary)
        // Each amount falls back to "0.00" when null, so a null overallEarnings shows as "₹ 0.00".
        findViewById<TextView>(R.id.tvOver).text = "₹ " + (it.overallEarnings ?: "0.00")
        findViewById<TextView>(R.id.tvTotalApprovedPrice).text = "₹ " + (it.totalApprovedEarnings ?: "0.00")
        findViewById<TextView>(R.id.tvUnSettled).text = "₹ " + (it.total_unsettled_earnings ?: "0.00")
        findViewById<TextView>(R.id.tvTotalSettledPrice).text = "₹ " + (it.totalSettledEarnings ?: "0.00")
        findViewById<TextView>(R.id.tvTotalPendingEarPrice).text = "₹ " + (it.totalPendingEarnings ?: "0.00")

        // Counts are printed as they are, without the currency prefix or a fallback.
        mBinding.tvRegionApprovalCount.text = "" + it.pendingAtRegionCount.toString()
        mBinding.tvRegionApprovalAmount.text = "₹ " + (it.pendingAtRegionApproval ?: "0.00")

        mBinding.tvZonalValidationCount.text = "" + (it.pendingAtZoneValidationCount).toString()

        mBinding.tvPartnerVerificationCount.text = "" + (it.pendingAtVerificationCount).toString()
        mBinding.tvPartnerVerificationAmount.text = "₹ " + (it.pendingAtVerification ?: "0.00")

        mBinding.tvPartnerAccountSetupCount.text = "" + (it.pendingAtAccountSetupCount).toString()
        mBinding.tvPartnerAccountSetupAmount.text =
            "₹ " + (it.pendingAtPartnerValidationAndSetup ?: "0.00")


        // The isHide section is only ever made visible here, when the bank account is not
        // verified; a verified account leaves it as the layout defines it.
        if (!it.bank_account_verified!!) {
            findViewById<LinearLayout>(R.id.isHide).visibility = View.VISIBLE
        }


        // Registered on each data delivery and opens the KYC screen while keeping this one on the
        // back stack.
        findViewById<Button>(R.id.btnViewKYCs).setOnClickListener {
            startNewActivityNoFinish(this, PanVerifiedActivity::class.java)
        }
    }

    fun btnBack(v: View) {
        onBackPressed()
    }

     fun btnViewDetails(v: View) {
        // Sets the shared HomeFragment flag before opening the earnings screen.
        HomeFragment.isCheckEarnings = true
        startActivity(Intent(this, MyEarningsActivity::class.java))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_inceative_summary
            )

        initObservers()
        if (Utils.verifyAvailableNetwork(this)) {
            try {
                // The spinner shown here is hidden by whichever observer fires first, data or
                // error.
                findViewById<ProgressBar>(R.id.progressInce).visibility = View.VISIBLE
                instanceViewModel.getIncentiveSummaryApiCall()
            } catch (e: Exception) {
            }
        } else {
            findViewById<ProgressBar>(R.id.progressInce).visibility = View.GONE
            showSnackBarErr()
        }
    }
}
