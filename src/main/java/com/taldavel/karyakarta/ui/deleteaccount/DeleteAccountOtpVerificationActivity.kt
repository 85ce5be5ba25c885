/*
 * Runs a two-step account deletion: the first button press requests an OTP for the entered mobile
 * number, and once an OTP response reports success the same button verifies the code and asks the
 * view model to delete the account. The otpReceived flag decides which step the button runs. The
 * OTP success observer sets it, and the OTP error observer clears it. Every request shows the
 * shared progress dialog, and each of the four observers dismisses it. After a successful
 * deletion, finishIS clears stored notifications and app data, then closes the screen.
 */
package com.taldavel.karyakarta.ui.deleteaccount

import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.ActivityDeleteAccountOtpVerificationBinding
import com.taldavel.karyakarta.db.dao.NotificationDao
import com.taldavel.karyakarta.db.database.NotificationRoomDatabase
import com.taldavel.karyakarta.model.request.MobileOtp
import com.taldavel.karyakarta.ui.authentication.LogoutViewMode
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.isNetworkAvailable
import com.taldavel.karyakarta.utils.toast

class DeleteAccountOtpVerificationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDeleteAccountOtpVerificationBinding
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }
    private val mViewModel: LogoutViewMode by lazy { LogoutViewMode() }
    /**
     * Starts false, so the first button press requests an OTP instead of verifying one.
     */
    private var otpReceived = false
    /**
     * The lazy delegate builds one dialog that is reused, so every show and dismiss acts on the
     * same instance.
     */
    private val mProgressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(
            this, false
        )
    }
    /**
     * Only finishIS reads this, to get the DAO used for clearing notifications.
     */
    private val db: NotificationRoomDatabase by lazy { NotificationRoomDatabase.getDatabase(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_delete_account_otp_verification)
        binding.deleteOtpToolbar.ivBack.setOnClickListener {
            finish()
        }

        // The field is filled only when a stored number exists, so the user can still type one in.
        if (sp.mobileNumber.isNullOrEmpty().not()) {
            binding.edtMobileNumber.setText(sp.mobileNumber)
        }
        binding.btnSendOtp.setOnClickListener {
            // The request step does no length check on the number. When isNetworkAvailable returns
            // false, the press does nothing.
            if (!otpReceived) {
                if (isNetworkAvailable(this)) {
                    try {
                        mProgressDialog.show()
                        val mobile = binding.edtMobileNumber.text.trim().toString()
                        mViewModel.getDeleteAccountOtp(mobile)

                    } catch ( e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                val mobile = binding.edtMobileNumber.text.trim().toString()
                val otp = binding.edtOtp.text.trim().toString()
                // The number must be non-empty and exactly 10 characters, and the OTP at least 4
                // characters. For example, "98765" gets the valid-mobile toast, and a 10-digit
                // number with OTP "12" gets the OTP alert.
                if (!TextUtils.isEmpty(mobile)) {
                    if (mobile.length == 10) {

                        if (otp.length < 4) {
                            toast(this, getString(R.string.alert_reg_otp))
                        } else {
                            deleteAccount(mobile, otp)
                        }

                    } else {
                        toast(
                            this,
                            getString(R.string.login_validation_valid_mobile_numbers)
                        )
                    }
                } else {

                    toast(this, getString(R.string.mobile_number_empty_text))
                }

            }
        }


        // Resend does not check otpReceived. The OTP success observer makes this view visible.
        binding.tvReSendOtp.setOnClickListener {
            if (isNetworkAvailable(this)) {
                try {
                    mProgressDialog.show()
                    mViewModel.getDeleteAccountOtp(binding.edtMobileNumber.text.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        initObservers()
    }
    private fun deleteAccount(mobileNumber:String, otp:String) {
        if (isNetworkAvailable(this)) {
            try {
                mProgressDialog.show()
                mViewModel.deleteAccount(MobileOtp(mobileNumber, otp))
            } catch ( e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The notification wipe is posted to run 200 ms later, while logout and finish run at once.
     * The delayed task can therefore run after the activity has finished. Exceptions from both the
     * wipe and the logout are swallowed.
     */
    private fun finishIS() {
        Handler().postDelayed(
            {
                try {
                    DeleteAllWordsAsyncTask(db.notificationDao()).execute()
                } catch (e: Exception){
                }
            }, 200)
        try {
            Utils.clearAllDataAndLogOut()
        } catch (e: Exception){
        }
        mProgressDialog.dismiss()
        Utils.rightToLeft(this)
        finish()
    }

    private fun initObservers() {
        // The OTP view is switched in only while it is GONE. A later success from resend therefore
        // only sets the flag and shows the toast.
        mViewModel.deleteAccountOtpResponse.observe(this, Observer {
            mProgressDialog.dismiss()
            if (it != null) {
                if (it.success == true) {
                    otpReceived = true
                    if (binding.llOtpView.visibility == View.GONE) {
                        binding.llOtpView.visibility = View.VISIBLE
                        binding.tvReSendOtp.visibility = View.VISIBLE
                        binding.btnSendOtp.text =  getString(R.string.verify_otp)
                    }
                    toast(this, getString(R.string.send_otp))

                } else {
                    toast(this, it.message.toString())
                }
            }

        })
        // Clearing the flag sends the next button press back to requesting an OTP.
        mViewModel.deleteAccountOtpError.observe(this, Observer {
            mProgressDialog.dismiss()
            otpReceived = false
            if (it != null) {
                if (it.isNotEmpty()) {
                    toast(this, it)
                }
            }

        })
        // Only a response with success == true leads to the logout path. Any other non-null
        // response shows its message, and the user stays on this screen.
        mViewModel.deleteAccountResponse.observe(this, Observer {
            mProgressDialog.dismiss()
            if (it != null) {
                if (it.success == true) {
                    toast(this, getString(R.string.account_deleted_successfully))
                    try {
                        finishIS()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    toast(this, it.message.toString())
                }
            }

        })
        // This error does not touch otpReceived, so the user can press verify again with the same
        // or a corrected OTP.
        mViewModel.deleteAccountError.observe(this, Observer {
            mProgressDialog.dismiss()
            if (it != null) {
                if (it.isNotEmpty()) {
                    Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                }
            }

        })

    }
    /**
     * Background task that clears all stored notifications
     */
    inner class DeleteAllWordsAsyncTask(private val mAsyncTaskDao: NotificationDao) :
        AsyncTask<Void?, Void?, Void?>() {

        /**
         * deleteAll runs on the AsyncTask worker thread, which keeps the database call off the
         * main thread.
         */
        override fun doInBackground(vararg params: Void?): Void? {
            mAsyncTaskDao.deleteAll()
            return null
        }
    }
}
