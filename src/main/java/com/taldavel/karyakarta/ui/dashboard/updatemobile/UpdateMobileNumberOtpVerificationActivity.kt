/*
 * Lets the user change their mobile number in two steps: request an OTP for the new number, then
 * submit that number with the OTP. One button serves both steps, switched by the otpReceived flag,
 * which the OTP-request observer sets on success and the OTP error observer clears. Each click
 * shows the progress dialog and calls the view model. The LiveData observers registered in
 * initObservers dismiss the dialog and update the screen, and a successful update opens Dashboard
 * and finishes this activity.
 */
package com.taldavel.karyakarta.ui.dashboard.updatemobile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.ActivityUpdateMobileNumberOtpVerificationBinding
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.isNetworkAvailable
import com.taldavel.karyakarta.utils.toast

class UpdateMobileNumberOtpVerificationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUpdateMobileNumberOtpVerificationBinding
    /**
     * Chooses the send button's branch: false means a click requests an OTP, true means it
     * verifies the entered OTP. Only the OTP-request observers change it.
     */
    private var otpReceived: Boolean = false

    private lateinit var viewModel: UpdateMobileNumberOtpVerificationViewModel

    /**
     * Built on first use; every observer below dismisses it when a result or error arrives.
     */
    private val mProgressDialog by lazy {
        CustomProgressDialog(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_update_mobile_number_otp_verification
        )

        // Obtained through ViewModelProvider, so it is scoped to this activity and its LiveData
        // outlives configuration changes.
        viewModel =
            ViewModelProvider(this).get(UpdateMobileNumberOtpVerificationViewModel::class.java)

        with(binding.updateMobileNumberOtpToolbar) {
            ivBack.setOnClickListener {
                finish()
            }
        }

        with(binding) {

            btnSendOtp.setOnClickListener {
                // Request step: after trimming, the number must be exactly 10 characters, so 9 or
                // 11 characters get the invalid-number toast while 10 proceeds.
                if (!otpReceived) {
                    val mobileNumber = edtMobileNumber.text.toString().trim()
                    if (mobileNumber.isEmpty()) {
                        toast(this@UpdateMobileNumberOtpVerificationActivity, getString(R.string.mobile_number_empty_text))
                    } else if(mobileNumber.length == 10){
                        // When isNetworkAvailable returns false, the click ends without a request.
                        if (isNetworkAvailable(this@UpdateMobileNumberOtpVerificationActivity)) {
                            try {
                                mProgressDialog.show()
                                viewModel.updateMobileNumberOtp(mobileNumber)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else{
                        toast(this@UpdateMobileNumberOtpVerificationActivity, getString(R.string.login_validation_valid_mobile_numbers))
                    }

                } else {
                    // Verify step: the number is read again from the field, which the success
                    // observer has disabled, so it holds the number the OTP was requested for.
                    val mobileNumber = edtMobileNumber.text.toString().trim()
                    val otp = edtOtp.text.toString().trim()
                    // Only a minimum length is checked: "123" is rejected, while "1234" or longer
                    // is sent.
                    if (otp.length < 4) {
                        toast(this@UpdateMobileNumberOtpVerificationActivity, getString(R.string.alert_reg_otp))
                    } else if (isNetworkAvailable(this@UpdateMobileNumberOtpVerificationActivity)) {
                        try {
                            mProgressDialog.show()
                            viewModel.updateMobileNumber(mobileNumber, otp)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // Resend skips the length check and sends whatever the number field holds. Its success
            // lands in the same observer as the first request.
            tvReSendOtp.setOnClickListener {
                if (isNetworkAvailable(this@UpdateMobileNumberOtpVerificationActivity)) {
                    try {
                        mProgressDialog.show()
                        viewModel.updateMobileNumberOtp(
                            edtMobileNumber.text.toString().trim()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Observers use this activity as lifecycle owner, so they deliver only while it is at
        // least started.
        initObservers()
    }

    private fun initObservers() {
        viewModel.updateMobileOtpResponse.observe(this) {
            mProgressDialog.dismiss()
            it?.let {
                if (it.success == true) {
                    otpReceived = true
                    // The switch to the OTP view runs only while the OTP section is hidden, so a
                    // resend success just sets the flag and shows the toast.
                    if (binding.llOtpView.visibility == View.GONE) {
                        binding.edtMobileNumber.isEnabled = false
                        binding.llOtpView.visibility = View.VISIBLE
                        binding.tvReSendOtp.visibility = View.VISIBLE
                        binding.btnSendOtp.text = getString(R.string.verify_otp)
                    }
                    toast(this@UpdateMobileNumberOtpVerificationActivity, getString(R.string.send_otp))
                } else {
                    // A response whose success is false or null shows the server message instead.
                    toast(this@UpdateMobileNumberOtpVerificationActivity,it.message.toString())
                }
            }
        }

        viewModel.updateMobileOtpError.observe(this) {
            mProgressDialog.dismiss()
            // Any OTP-request error clears the flag, so the next button click requests an OTP
            // again instead of verifying.
            otpReceived = false
            it?.let {
                // Empty error strings are not toasted, unlike in the update error observer below.
                if (it.isNotEmpty()) {
                    toast(this@UpdateMobileNumberOtpVerificationActivity,it)
                }
            }
        }

        viewModel.updateMobileResponse.observe(this) {
            mProgressDialog.dismiss()
            it?.let {
                if (it.success == true) {
                    // Sets the shared Const flag and passes edit_mobile = 1 to Dashboard, then
                    // finishes so this screen leaves the back stack.
                    Const.SHOW_UPDATE_MOBILE_SUCCESS = true
                    val intent = Intent(this@UpdateMobileNumberOtpVerificationActivity, Dashboard::class.java)
                    intent.putExtra("edit_mobile", 1)
                    startActivity(intent)
                    finish()
                } else {
                    toast(this@UpdateMobileNumberOtpVerificationActivity,it.message.toString())
                }
            }
        }

        viewModel.updateMobileError.observe(this) {
            mProgressDialog.dismiss()
            it?.let {
                toast(this@UpdateMobileNumberOtpVerificationActivity,it)
            }
        }
    }
}
