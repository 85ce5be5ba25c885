/*
 * Drives the final step of an OTP-based password change. It reads the phone number and mode flags
 * from the launching intent and runs a countdown that keeps the resend link disabled. It fills the
 * OTP field from an SMS obtained through the SMS User Consent API, checks the OTP and both
 * password fields, then calls one of two verify endpoints chosen by isCheckAction. Resend requests
 * go through ForgotPasswordViewModel, whose LiveData observers restart the timer, while verify
 * calls go straight to RestClient with RxJava. On success, a dialog that cannot be cancelled opens
 * LoginActivity in mode 0 and the Dashboard otherwise.
 */
package com.taldavel.karyakarta.ui.forgot_password

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.ResponseSendOTP
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SmsBroadcastReceiver
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.hideSoftKeyboard
import com.taldavel.karyakarta.utils.minSecond
import com.taldavel.karyakarta.utils.startNewActivityFlag
import com.taldavel.karyakarta.utils.toast

import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

import android.widget.Button
import android.widget.EditText
import com.google.android.gms.auth.api.phone.SmsRetriever
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResetPasswordActivity : BaseActivity() {

    /**
     * Holds "Show" or "Hide" for each password field's eye button; "Show" means the next tap
     * reveals the text and switches this to "Hide".
     */
    private var isCheckedshow3: String = "Show"
    private var isCheckedshow2: String = "Show"

    private val instanceViewModel: ForgotPasswordViewModel by lazy {
        ForgotPasswordViewModel()
    }
    /**
     * Shared by the resend and verify requests; each of their success and error paths dismisses
     * it.
     */
    private val pd: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }

    /**
     * Must match the check in onActivityResult, which is how the consent screen's result is told
     * apart from other results.
     */
    private val REQ_USER_CONSENT = 200
    var smsBroadcastReceiver: SmsBroadcastReceiver? = null

    /**
     * The "(|^)" group can match empty text, so the pattern finds the first run of six digits
     * anywhere in the message; for "Code 123456 is valid" it writes "123456", and for "1234567" it
     * writes "123456".
     */
    private fun getOtpFromMessage(message: String) {
        val otpPattern: Pattern = Pattern.compile("(|^)\\d{6}")
        val matcher: Matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            if (!TextUtils.isEmpty(pin_otp.text)) {
                pin_otp.setText("")
            }
            pin_otp.setText(matcher.group(0))
        }
    }

    /**
     * A response whose status is true starts a new countdown; both paths dismiss the progress
     * dialog. The !! operators throw if the response or its status is null.
     */
    private fun initObserversForgot() {
        instanceViewModel.requestSendOTPData.observe(this) { chapterList ->
            if (chapterList!!.status!!) {
                timerCall()
            }
            pd.dismiss()
        }
        instanceViewModel.errorMess.observe(this) { error ->
            pd.dismiss()
            toast(error!!)
        }
    }

    /*on Time out Resend button*/
    private fun reSend(isDwell: Boolean) {
        // Called with false on every timer tick and with true when the timer finishes, so the link
        // is enabled only after a countdown ends.
        if (isDwell) {
            resentOTP.isEnabled = true
            resentOTP.setTextColor(Color.parseColor("#0101C4"))
        } else {
            resentOTP.isEnabled = false
            resentOTP.setTextColor(Color.parseColor("#9797E0"))
        }
    }

    /**
     * Stays "" when the "mob" extra is missing, because the !! throws and the exception is
     * swallowed.
     */
    var mobNum: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_pass)

        // Each extra is read in its own try block, so a failed read leaves only that field at its
        // default.
        try {
            mobNum = intent.getStringExtra("mob")!!
        } catch (e: java.lang.Exception) {
        }

        try {
            isCheckAction = intent.getIntExtra("isCheckAction", 0)
        } catch (e: java.lang.Exception) {
        }

        try {
            timerCount = intent.getIntExtra("otpCounter", 0)
        } catch (e: java.lang.Exception) {
        }

        try {
            already_have = intent.getBooleanExtra("already_have", false)
        } catch (e: java.lang.Exception) {
        }

        if (isCheckAction == 0) {
            btn_btnOK.text = getString(R.string.otp_continue_to_signin)
        } else {
            btn_btnOK.text = getString(R.string.language_continues)
        }

        // With already_have set, the countdown is forced to 299 seconds whatever otpCounter held.
        if (already_have) {
            timerCount = 299
            timerCall()
        }

        // Uses timerCount from the intent; if otpCounter was absent it is 0, the timer finishes at
        // once, and resend is enabled straight away.
        timerCall()
        initView()
        initObserversForgot()

        iv_pass_hide2.setOnClickListener {
            if (isCheckedshow2 == "Show") {
                hideSoftKeyboard(this)
                isCheckedshow2 = "Hide"
                edt_new_password.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                iv_pass_hide2.setBackgroundResource(R.drawable.ic_show_password)
            } else {
                hideSoftKeyboard(this)
                isCheckedshow2 = "Show"
                edt_new_password.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                iv_pass_hide2.setBackgroundResource(R.drawable.ic_hide_password)
            }
        }

        iv_pass_hide3.setOnClickListener {
            if (isCheckedshow3 == "Show") {
                hideSoftKeyboard(this)
                isCheckedshow3 = "Hide"
                edt_retry_password.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                iv_pass_hide3.setBackgroundResource(R.drawable.ic_show_password)
            } else {
                hideSoftKeyboard(this)
                isCheckedshow3 = "Show"
                edt_retry_password.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                iv_pass_hide3.setBackgroundResource(R.drawable.ic_hide_password)
            }
        }

        // Passing null as the sender lets a consent prompt appear for an SMS from any sender.
        startSmsUserConsent()
    }

    var timerCount = 0
    var isCheckAction = 0
    var already_have = false
    /**
     * Each call creates and starts a new timer that is never cancelled. For 125000 ms left, the
     * tick shows minutes 2 and seconds 125 − 120 = 5, giving "02:05"; onFinish shows the full
     * duration through minSecond.
     */
    private fun timerCall() {
        object : CountDownTimer(timerCount * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                reSend(false)
                val text = String.format(
                    "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                tv_timer.text = text
            }

            override fun onFinish() {
                reSend(true)
                tv_timer.text = minSecond(timerCount)
            }
        }.start()
    }

    /**
     * The lookaheads require a lowercase letter and a digit, and forbid whitespace anywhere. Since
     * isCheckUI already rejects seven or fewer characters, "abcdefg1" passes and "ABCDEFG1" fails
     * for lacking a lowercase letter.
     */
    private val PASSWORD_PATTERN: Pattern = Pattern.compile(
        "^" +
                "(?=.*[a-z])" +         //at least 1 lower case letter
                "(?=.*[0-9])" +         //at least 1 digit
                "(?=\\S+$)" +           //no white space
                ".{7,}" +               //at least 7 characters
                "$"
    )


    /**
     * Resend shows the progress dialog here and leaves dismissing it to the observers set in
     * initObserversForgot.
     */
    private fun initView() {
        tv_title.text = getString(R.string.otp_verification_title)
        tv_mob.text = "+91 - $mobNum"
        resentOTP.setOnClickListener {
            if (Utils.verifyAvailableNetwork(this)) {
                try {
                    pd.show()
                    hideSoftKeyboard(this)
                    if (isCheckAction == 0) {
                        instanceViewModel.getSendOtpForgotApiCall(mobNum)
                    }
                    if (isCheckAction == 1) {
                        instanceViewModel.getVerifyMobileLoginApiCall(mobNum)
                    }
                } catch (e: Exception) {
                }
            } else {
                showSnackBarErr()
            }
        }
    }

    fun btnBack(v: View) {
        Utils.leftToRight(this)
        onBackPressed()
    }

    fun btnOK(v: View) {
        isCheckUI()
    }

    /**
     * The checks run in order and only the first failure is shown. An OTP of five or fewer
     * characters fails, so "12345" is rejected. Each password needs at least eight characters. The
     * mismatch and pattern checks come only after both fields pass their length checks.
     */
    private fun isCheckUI() {
        val strOTP = pin_otp.text.toString()
        val strPass = edt_new_password.text.toString()
        val strCnfmpass = edt_retry_password.text.toString()

        when {
            strOTP.isEmpty() -> {
                hideSoftKeyboard(this)
                showSnackBar(getString(R.string.otp_enter_code))
            }
            strOTP.length <= 5 -> {
                hideSoftKeyboard(this)
                showSnackBar(getString(R.string.otp_validation))
            }
            strPass.isBlank() -> {
                hideSoftKeyboard(this)
                showSnackBar(getString(R.string.crn_new_pass))
            }
            strPass.length <= 7 -> {
                hideSoftKeyboard(this)
                showSnackBar(getString(R.string.validation_pass))
            }
            strCnfmpass.isBlank() -> {
                hideSoftKeyboard(this)
                showSnackBar(getString(R.string.crf_pass))
            }
            strCnfmpass.length <= 7 -> {
                hideSoftKeyboard(this)
                showSnackBar(getString(R.string.validation_pass))
            }
            strPass != strCnfmpass -> showSnackBar(getString(R.string.password_not_match))
            !PASSWORD_PATTERN.matcher(strPass).matches() -> {
                hideSoftKeyboard(this)
                showSnackBar("Password should contain minimum 8 Character long, including atleast one Numeric and one Character in it.")
            }
            else -> {

                // Only mode 0 and mode 1 send a request; the progress dialog is shown before
                // either one.
                try {
                    hideSoftKeyboard(this)
                    if (Utils.verifyAvailableNetwork(this)) {
                        pd.show()
                        if (isCheckAction == 0) {
                            getVerifyOtp(mobNum, strOTP, strPass)
                        }
                        if (isCheckAction == 1) {
                            getResetmobile(mobNum, strOTP, strPass)
                        }
                    } else {
                        showSnackBarErr()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Used in mode 0. A response with status false only dismisses the progress dialog and shows no
     * message; errors are turned into snackbar text by NetworkUtil.isHttpStatusCode.
     */
    fun getVerifyOtp(mob: String, otp: String, newPass: String) {
        RestClient.webServices().getVerifyOtp(mob, otp, newPass).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({ data: ResponseSendOTP? ->
            pd.dismiss()
            if (data!!.status!!) {
                showDialog(getString(R.string.otp_verified_forgot))
            }
        }) { e: Throwable ->
            pd.dismiss()
            showSnackBar(NetworkUtil.isHttpStatusCode(e))
        }
    }

    /**
     * Used in mode 1; apart from the endpoint and the success message, it behaves like
     * getVerifyOtp.
     */
    fun getResetmobile(mob: String, otp: String, newPass: String) {
        RestClient.webServices().getVerifyOtpForgot(mob, otp, newPass).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({ data: ResponseSendOTP? ->
            pd.dismiss()
            if (data!!.status!!) {
                showDialog(getString(R.string.otp_verified_message))
            }
        }) { e: Throwable ->
            pd.dismiss()
            showSnackBar(NetworkUtil.isHttpStatusCode(e))
        }
    }

    /**
     * setContentView replaces the inflated view with a fresh alert_ok layout, so the message and
     * OK button are looked up in that new content. Because the dialog cannot be cancelled, only
     * the OK button closes it. In modes other than 0, the Dashboard opens after a 100 ms delay.
     */
    private fun showDialog(message: String) {
        val mDialogView = layoutInflater.inflate(R.layout.alert_ok, null)
        val mBuilder = AlertDialog.Builder(this).setView(mDialogView).show()
        mBuilder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBuilder.setCancelable(false)
        mBuilder.setContentView(R.layout.alert_ok)
        (mBuilder.findViewById<View>(R.id.tv_messs) as TextView).text = message
        (mBuilder.findViewById<View>(R.id.tv_ok) as TextView).setOnClickListener {
            if (isCheckAction == 0) {
                startNewActivityFlag(LoginActivity::class.java)
            } else {
                Handler().postDelayed({ Utils.openDashBordScreen(this, Dashboard::class.java); Utils.leftToRight(this) }, 100)
            }
            mBuilder.dismiss()
        }
    }

    /**
     * A new receiver is built on every onStart. When the listener's onSuccess receives an intent,
     * it launches that intent as the consent screen with REQ_USER_CONSENT.
     */
    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                intent?.let { startActivityForResult(it, REQ_USER_CONSENT) }
            }

            override fun onFailure() {}
        })
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // Requiring SmsRetriever.SEND_PERMISSION limits delivery to senders that hold that
        // permission.
        registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    // Starts the SMS user consent flow so the OTP message can be read
    private fun startSmsUserConsent() {
        // Both listeners are empty, so a failure to start the consent flow shows nothing.
        val client = SmsRetriever.getClient(this)
        client.startSmsUserConsent(null)
            .addOnSuccessListener {}
            .addOnFailureListener {  }
    }

    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        // The null check covers onStop running before any receiver has been registered.
        if (smsBroadcastReceiver != null) {
            unregisterReceiver(smsBroadcastReceiver)
        }
    }

    /**
     * Only a RESULT_OK answer to REQ_USER_CONSENT that carries data is handled; the extra holds
     * the whole SMS text, which getOtpFromMessage searches for the code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_USER_CONSENT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                message?.let { getOtpFromMessage(message) }
            }
        }
    }
}

// Views of activity_reset_pass, looked up by id.
private val ResetPasswordActivity.pin_otp: EditText get() = findViewById(R.id.pin_otp)!!
/**
 * Every access repeats the findViewById lookup, and the !! throws if the id is absent from the
 * current content view.
 */
private val ResetPasswordActivity.resentOTP: TextView get() = findViewById(R.id.resentOTP)!!
private val ResetPasswordActivity.btn_btnOK: Button get() = findViewById(R.id.btn_btnOK)!!
private val ResetPasswordActivity.iv_pass_hide2: Button get() = findViewById(R.id.iv_pass_hide2)!!
private val ResetPasswordActivity.edt_new_password: EditText get() = findViewById(R.id.edt_new_password)!!
private val ResetPasswordActivity.iv_pass_hide3: Button get() = findViewById(R.id.iv_pass_hide3)!!
private val ResetPasswordActivity.edt_retry_password: EditText get() = findViewById(R.id.edt_retry_password)!!
private val ResetPasswordActivity.tv_timer: TextView get() = findViewById(R.id.tv_timer)!!
private val ResetPasswordActivity.tv_title: TextView get() = findViewById(R.id.tv_title)!!
private val ResetPasswordActivity.tv_mob: TextView get() = findViewById(R.id.tv_mob)!!
