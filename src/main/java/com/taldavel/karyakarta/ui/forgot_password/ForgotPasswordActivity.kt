/*
 * Requests an OTP for a mobile number in one of two modes, read from the "isCheckAction" extra: 0
 * for forgot password and 1 for mobile verification at login. Each mode sets its own title and
 * message text. It then registers the observers before it wires the send button, so a response
 * always has a listener. The send button checks the number, then the network, shows a dialog and
 * calls that mode's view-model API. A success with a true status opens ResetPasswordActivity with
 * the number, the resend time and the mode. An error shows a snackbar and makes the "already have
 * an OTP" text open ResetPasswordActivity.
 */
package com.taldavel.karyakarta.ui.forgot_password

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.ResponseSendOTP
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.hideSoftKeyboard
import com.taldavel.karyakarta.utils.isNumeric

import java.util.regex.Pattern

/**
 * Sends an OTP to the entered mobile number, either to reset the password
 * or to verify the mobile number at login.
 */

class ForgotPasswordActivity : BaseActivity() {
    private val instanceViewModel: ForgotPasswordViewModel by lazy { ForgotPasswordViewModel() }
    // 0: forgot password, 1: mobile verification at login
    private var isCheckAction = 0
    private val pd: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }
    /**
     * Matches at least seven characters with no whitespace, including one lowercase letter and one
     * digit. For example, "abc1234" passes and "abcdefg" fails because it has no digit.
     */
    private val PASSWORD_PATTERN: Pattern = Pattern.compile("^(?=.*[a-z])(?=.*[0-9])(?=\\S+$).{7,}$")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_pass)

        try {
            // A missing extra gives 0, so the screen opens in forgot-password mode.
            isCheckAction = intent.getIntExtra("isCheckAction", 0)

            val mobileNumber = intent.getStringExtra("mobile")
            if (mobileNumber != null) {
                val length = mobileNumber!!.length
                // The number is filled in only when it is not empty and passes isNumeric.
                // Otherwise the field keeps its layout default.
                if (length > 0 && isNumeric(mobileNumber)) {
                    findViewById<EditText>(R.id.edt_mob).setText(mobileNumber)
                }
            }
        } catch (e: Exception) {
        }

        // Any value other than 0 or 1 runs neither setup, so no titles, observers or click
        // listeners are set.
        if(isCheckAction == 0){
            isActionForgot()
        }

        if(isCheckAction == 1){
            isActionLogin()
        }

    }

    private fun isActionForgot() {
        findViewById<TextView>(R.id.forgot_title).text =resources.getString(R.string.login_forgot_passwords)
        findViewById<TextView>(R.id.forgot_message).text =resources.getString(R.string.otp_txt)
        // The otp_remember row is visible in forgot mode and hidden in login mode.
        findViewById<RelativeLayout>(R.id.otp_remember).visibility=View.VISIBLE
        initObserversForgot()
        apiCall()
        findViewById<TextView>(R.id.tv_login).setOnClickListener {
            onBackPressed()
        }
    }

    private fun isActionLogin() {
        findViewById<TextView>(R.id.forgot_title).text =getString(R.string.otp_verify_our_mobile_number)
        findViewById<TextView>(R.id.forgot_message).text =getString(R.string.otp_verify_messages)
        findViewById<RelativeLayout>(R.id.otp_remember).visibility=View.GONE
        initObserversForgot()
        apiCall()
        findViewById<TextView>(R.id.tv_login).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_login).setOnClickListener {
            onBackPressed()
        }
    }


    private fun apiCall() {
        // Checks run in this order: blank first, then length, then network, so only one message
        // shows per tap.
        findViewById<Button>(R.id.btn_btnSendOtp).setOnClickListener {

            val mobileNumber = findViewById<EditText>(R.id.edt_mob).text.toString()

            if (mobileNumber.isBlank()) {
                hideSoftKeyboard(this@ForgotPasswordActivity)
                showSnackBar(getString(R.string.login_validation_mobile_numbers))
            } else if (mobileNumber.length != 10) {
                hideSoftKeyboard(this@ForgotPasswordActivity)
                showSnackBar(getString(R.string.login_validation_valid_mobile_numbers))
            } else {

                if (Utils.verifyAvailableNetwork(this@ForgotPasswordActivity)) {
                    try {
                        // The dialog is shown before the call and is closed only by one of the two
                        // observers.
                        pd.show()
                        hideSoftKeyboard(this@ForgotPasswordActivity)
                        // The mode picks exactly one API: the forgot-password OTP or the login
                        // mobile verification.
                        if(isCheckAction==0)
                        instanceViewModel.getSendOtpForgotApiCall(mobileNumber.trim())
                        if(isCheckAction==1)
                        instanceViewModel.getVerifyMobileLoginApiCall(mobileNumber.trim())

                    } catch (e: Exception) {
                    }
                } else {
                    // With no network, only the error snackbar shows and the dialog is never
                    // opened.
                    showSnackBarErr()
                }
            }

        }
    }


    private fun initObserversForgot() {

        instanceViewModel.requestSendOTPData.observe(this, Observer {
            pd.dismiss()
            setData(it)
            hideSoftKeyboard(this)

        })
        // An error closes the dialog, shows the message, and only from then on lets
        // tv_already_have_an_otp open the reset screen with the typed number and the mode, but no
        // resend time.
        instanceViewModel.errorMess.observe(this, Observer {
            pd.dismiss()

            findViewById<TextView>(R.id.tv_already_have_an_otp).setOnClickListener {
                startActivity(Intent(this, ResetPasswordActivity::class.java)
                    .putExtra("mob", findViewById<EditText>(R.id.edt_mob).text.toString())
                    .putExtra("isCheckAction", isCheckAction))

            }

            showSnackBar(it!!)
        })

    }

    private fun setData(it: ResponseSendOTP?) {

        // Only a true status moves on. A false status leaves the user here with the dialog already
        // closed.
        if (it!!.status!!) {
            startActivity(
                Intent(this, ResetPasswordActivity::class.java)
                    .putExtra("mob", findViewById<EditText>(R.id.edt_mob).text.toString())
                    .putExtra("otpCounter", it.data!!.resendTime)
                    .putExtra("isCheckAction", isCheckAction)
            )

        }


    }

    companion object {
        val TAG = ""
    }

    /**
     * Runs the same blank and length checks as the send button but makes no network call. It opens
     * the reset screen with already_have set to true and no otpCounter.
     */
    fun tv_already_have_an_otp(v: View){
        if (findViewById<EditText>(R.id.edt_mob).text.toString().isBlank()) {
            hideSoftKeyboard(this)
            showSnackBar(getString(R.string.login_validation_mobile_numbers))
            return
        }
        if (findViewById<EditText>(R.id.edt_mob).text.toString().length != 10) {
            hideSoftKeyboard(this)
            showSnackBar(getString(R.string.login_validation_valid_mobile_numbers))
        } else {
            startActivity(Intent(this, ResetPasswordActivity::class.java)
                .putExtra("mob", findViewById<EditText>(R.id.edt_mob).text.toString())
                .putExtra("already_have", true)
                .putExtra("isCheckAction", isCheckAction))
        }
    }
}
