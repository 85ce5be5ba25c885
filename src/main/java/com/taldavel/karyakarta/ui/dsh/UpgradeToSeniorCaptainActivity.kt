/*
 * Screen that shows the price breakdown of a package and confirms a completed payment. onCreate
 * sets the layout, asks DshPackageListViewModel for the package list, wires the back button and
 * then registers observers. The first element of the fetched list fills the price, commission and
 * tax fields. Errors from either view model show as toasts and close the progress dialog. When
 * DSHPurchaseViewModel reports a processed payment, a dialog that can't be cancelled shows the
 * success message, and its OK button goes to Dashboard.
 */
package com.taldavel.karyakarta.ui.dsh

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.UpgradeToSeniorCaptainActivityBinding
import com.taldavel.karyakarta.model.Datum
import com.taldavel.karyakarta.mvvm.DshPackageListViewModel
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dsh_packages.DSHPurchaseViewModel
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.startNewActivityFlag
import com.taldavel.karyakarta.utils.textRs

class UpgradeToSeniorCaptainActivity : BaseActivity() {

    private lateinit var mBinding: UpgradeToSeniorCaptainActivityBinding
    private val mViewModel: DSHPurchaseViewModel by lazy {
        ViewModelProvider(this)[DSHPurchaseViewModel::class.java]
    }
    private val instanceViewModel: DshPackageListViewModel by lazy {
        ViewModelProvider(this)[DshPackageListViewModel::class.java]
    }
    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this, false)
    }
    private val sp: SharedPrefUtils by lazy {
        SharedPrefUtils.getInstance()
    }
    /**
     * Keeps the list from the most recent fetch. setData replaces it.
     */
    private var listIncentives: List<Datum> =mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this@UpgradeToSeniorCaptainActivity,
            R.layout.upgrade_to_senior_captain_activity
        )

        instanceViewModel.getDSHListApiCall()
        initView()
        initObservers()
    }

    private fun initObservers() {
        // Closes the progress dialog, then passes the list on. The !! throws if the emitted list
        // is null.
        instanceViewModel.requestDshListData.observe(this) {
            progressDialog.dismiss()
            setData(it!!)
        }
        instanceViewModel.errorMess.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            progressDialog.dismiss()
        }

        // A payment initiation response only closes the progress dialog, and any exception from
        // dismissing is ignored.
        mViewModel.initiatePaymentResponse.observe(this) { initiateDSHPaymentResponse ->
            try {

                progressDialog.dismiss()
            } catch (e: Exception) {
            }
        }
        mViewModel.errorMess.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            try {
                progressDialog.dismiss()
            } catch (e: Exception) {
            }
        }

        // A processed payment, whatever its content, brings up the success dialog.
        mViewModel.processPaymentResponse.observe(this) {
            val successMessage = getString(R.string.payment_success_msg)
            showDialog(successMessage)
        }


    }

    private fun initView() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Only element 0 is read, so the list must not be empty, and the !! fields must be non-null,
     * or this throws.
     */
    private fun setData(it: List<Datum>) {
        listIncentives = it
        var id = it[0].id
        var amount = it[0].initialPrice
        var amount1 = it[0].initialPrice
        mBinding.tvPtype.text = it[0].name
        mBinding.tvTitle.text = it[0].name + " "+"package"
        mBinding.tvAmountSilver.text = textRs(getResources().getString(R.string.indianRupess) +" " +amount1!!)
        // The commission is cut to a whole number before the percent sign is added, so 12.7
        // becomes "12%".
        mBinding.tvCustomerTransactionCommissionSilver.text = it[0].commissionPercentage.toInt().toString()+"%"
        // This field uses a literal rupee sign instead of the indianRupess resource and textRs.
        mBinding.packaeAmount.text = "\u20B9"+" " + it[0].priceExclusiveOfGst.toString()
        mBinding.sgstAmount.text = textRs(getResources().getString(R.string.indianRupess) +" " +it[0].sgstAmount!!)
        mBinding.cgstAmount.text = textRs(getResources().getString(R.string.indianRupess) +" " +it[0].sgstAmount!!)
        mBinding.igstAmount.text = textRs(getResources().getString(R.string.indianRupess) +" " +it[0].igstAmount!!)
        mBinding.sgstPercenr.text = " (" +it[0].sgstPercentage.toString() + "%)"
        mBinding.cgstPercenr.text = " ("+it[0].cgstPercentage.toString() + "%)"
        mBinding.igstPercenr.text = " ("+it[0].igstPercentage.toString() + "%)"
        mBinding.totalAmount.text = textRs(getResources().getString(R.string.indianRupess) +" "+it[0].priceInclusiveOfGst!!)

    }

    /**
     * The dialog first shows an inflated alert_ok, then setContentView replaces it with a second
     * alert_ok. findViewById searches the dialog's current content, so the message and the OK
     * button are the ones in that second layout.
     */
    private fun showDialog(message: String) {
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.alert_ok, null)
        val dialog = AlertDialog.Builder(this).setView(dialogLayout).show()
        // A transparent window background lets the layout's own background show at the edges.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and outside taps can't close the dialog, so OK is the only way out.
        dialog.setCancelable(false)

        dialog.setContentView(R.layout.alert_ok)
        dialog.findViewById<TextView>(R.id.tv_messs)!!.text = message
        // OK runs the slide transition, starts Dashboard through startNewActivityFlag, then closes
        // the dialog.
        dialog.findViewById<TextView>(R.id.tv_ok)!!.setOnClickListener {
            Utils.rightToLeft(this)
            startNewActivityFlag(this, Dashboard::class.java)
            dialog.dismiss()
        }
    }
}
