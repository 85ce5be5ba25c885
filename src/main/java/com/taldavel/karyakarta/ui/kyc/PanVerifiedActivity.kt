/*
 * Shows the PAN and bank details from the profile along with the bank-verification status.
 * Observers are registered before the first request, so results are never missed. Opening the
 * screen shows a progress dialog and asks BankDetailsViewModel for the profile, whose result fills
 * the views. The Verify button asks the view model to verify. On success a toast is shown and the
 * profile is requested again, so the status and button are redrawn from fresh data.
 */
package com.taldavel.karyakarta.ui.kyc

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.Data
import com.taldavel.karyakarta.mvvm.BankDetailsViewModel
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.toast

/**
 * "View KYCs": shows the PAN and bank details on the captain's profile and whether the bank
 * account is verified. While it is not, the captain can confirm the details for verification.
 */
class PanVerifiedActivity : BaseActivity() {

    /**
     * Built directly rather than through a ViewModelProvider, so each activity instance gets its
     * own.
     */
    private val instanceViewModel: BankDetailsViewModel by lazy {
        BankDetailsViewModel()
    }
    private val mProgressDialog: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pan_verified)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.kyc_details)

        initObservers()
        // The dialog stays up through the whole verify-then-reload chain. Only the profile result
        // or an error dismisses it.
        findViewById<Button>(R.id.btn_verify).setOnClickListener {
            mProgressDialog.show()
            instanceViewModel.getVerifyBankDetails()
        }
        // Without a network the profile is never requested, so the fields stay empty and only the
        // error snackbar shows.
        if (Utils.verifyAvailableNetwork(this)) {
            mProgressDialog.show()
            instanceViewModel.getProfileData()
        } else {
            showSnackBarErr()
        }
    }

    private fun initObservers() {
        instanceViewModel.requestProfileData.observe(this) {
            // Dismissed before setData, so the dialog is gone even if filling the views throws.
            mProgressDialog.dismiss()
            setData(it)
        }
        // After the details are confirmed the profile is read again to show the new status.
        instanceViewModel.requestVerifyData.observe(this) {
            toast(this, it)
            instanceViewModel.getProfileData()
        }
        // The error path covers both requests, because it is the only place besides the profile
        // result that dismisses the dialog.
        instanceViewModel.errorMess.observe(this) {
            mProgressDialog.dismiss()
            toast(this, it)
        }
    }

    private fun setData(data: Data) {
        // Missing fields are shown as empty text.
        findViewById<TextView>(R.id.tv_pan_number).text = data.pan_num ?: ""
        findViewById<TextView>(R.id.tv_bank_name).text = data.bank_name ?: ""
        findViewById<TextView>(R.id.tv_account_name).text = data.account_name ?: ""
        findViewById<TextView>(R.id.tv_account_number).text = data.account_num ?: ""
        findViewById<TextView>(R.id.tv_ifsc_code).text = data.ifsc_code ?: ""
        // With no image address, the image view keeps whatever the layout gives it.
        if (!data.pan_image.isNullOrEmpty()) {
            Glide.with(this).load(data.pan_image).into(findViewById<ImageView>(R.id.iv_pan_image))
        }
        // A verified account hides the Verify button. A pending one shows it again, which matters
        // when this runs a second time after a verify.
        if (data.bank_account_verified) {
            findViewById<TextView>(R.id.tv_kyc_status).text = getString(R.string.kyc_verified)
            findViewById<Button>(R.id.btn_verify).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_kyc_status).text = getString(R.string.kyc_verification_pending_message)
            findViewById<Button>(R.id.btn_verify).visibility = View.VISIBLE
        }
    }

    /**
     * Public with a single View parameter, the shape a layout onClick handler needs. It just runs
     * normal back.
     */
    fun btnBack(v: View) {
        onBackPressed()
    }
}
