/*
 * Handles login with mobile number and password through LoginActivityViewModel. onCreate shows a
 * pending session-expiry message once, wires the views and observers, and deregisters the device
 * from pushes. On a valid tap the credentials go to the view model. A successful result is stored
 * in SharedPrefUtils and routed to the next screen, while errors only show a snackbar. The
 * companion holds flags that other screens read or set across activities.
 */
package com.taldavel.karyakarta.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.LoginData
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.forgot_password.ForgotPasswordActivity
import com.taldavel.karyakarta.ui.refer.ContinueToPayActivity
import com.taldavel.karyakarta.ui.registation.FinalAccountCreate
import com.taldavel.karyakarta.ui.registation.SendOTPActivity
import com.taldavel.karyakarta.ui.registation.otplogin.OTPLoginActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.hideSoftKeyboard

/**
 * Login with mobile number and password, with links to OTP login, forgot password and
 * registration.
 */
class LoginActivity : BaseActivity() {
    /**
     * ViewModelProvider keeps the same view model across configuration changes, so a login in
     * flight still reports to the recreated screen.
     */
    private val mViewModel: LoginActivityViewModel by lazy {
        ViewModelProvider(this@LoginActivity)[LoginActivityViewModel::class.java]
    }
    private val mProgressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this@LoginActivity, false)
    }
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }

    /**
     * Process-wide flags shared with other screens. They reset only when the process restarts or
     * when code sets them.
     */
    companion object {
        /**
         * Set by AuthInterceptor when the session could not be refreshed; the next login screen
         * shows the message once and clears it.
         */
        var sessionExp: Boolean = false
        /**
         * Set before the downloads screen opens, so it knows it came from settings.
         */
        @set:JvmName("setCheckDownloadValue")
        var checkDownload: Boolean = false

        /**
         * Has the same effect as assigning checkDownload directly.
         */
        fun setCheckDownload(check: Boolean) {
            checkDownload = check
        }
    }

    /**
     * Looked up on every access; they can only be read after setContentView.
     */
    private val edt_mobile_number: EditText get() = findViewById(R.id.edt_mobile_number)
    private val edt_password: EditText get() = findViewById(R.id.edt_password)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // Cleared straight after being shown, so recreating this screen does not show the message
        // again.
        if (sessionExp) {
            showSnackBar(getString(R.string.session_expired))
            sessionExp = false
        }
        initView()
        initObserver()
        // The device is deregistered from pushes until a login registers it again.
        try {
            mViewModel.getDeregisterApiCall()
        } catch (e: Exception) {
        }
    }

    private fun initView() {
        // The order of checks is input first, then network. The keyboard is hidden before the
        // progress dialog appears.
        findViewById<Button>(R.id.btn_login).setOnClickListener {
            if (validate()) {
                if (Utils.verifyAvailableNetwork(this)) {
                    hideSoftKeyboard(this)
                    mProgressDialog.show()
                    mViewModel.getLoginApiCall(
                        edt_mobile_number.text.toString().trim(),
                        edt_password.text.toString()
                    )
                } else {
                    showSnackBarErr()
                }
            }
        }
        findViewById<TextView>(R.id.tv_login_with_otp).setOnClickListener {
            // Whatever is typed in the mobile field, even if empty, is passed on to prefill the
            // next screen.
            startActivity(
                Intent(this, OTPLoginActivity::class.java)
                    .putExtra("mobile", edt_mobile_number.text.toString().trim())
            )
        }
        // isCheckAction 0 is the forgot-password flow of ForgotPasswordActivity.
        findViewById<TextView>(R.id.tv_forgot_password).setOnClickListener {
            startActivity(
                Intent(this, ForgotPasswordActivity::class.java)
                    .putExtra("mobile", edt_mobile_number.text.toString().trim())
                    .putExtra("isCheckAction", 0)
            )
        }
        // Builds a two-colour line: the first-time-user text in one colour and the register link
        // text in another, rendered by Html.fromHtml.
        val first_time_user =
            "<font color=#203646>" + getString(R.string.first_time_user) + "</font> <font color=#0841cf>" + getString(
                R.string.register_here
            ) + "</font>"
        findViewById<TextView>(R.id.TvregisterNow).text = Html.fromHtml(first_time_user)
        findViewById<TextView>(R.id.TvregisterNow).setOnClickListener {
            startActivity(Intent(this, SendOTPActivity::class.java))
        }
    }

    private fun initObserver() {
        // The progress dialog is dismissed on both success and error, since each request ends in
        // one of them.
        mViewModel.requestLoginData.observe(this@LoginActivity) {
            mProgressDialog.dismiss()
            successfullyLogin(it)
        }
        mViewModel.errorMess.observe(this@LoginActivity) {
            mProgressDialog.dismiss()
            showSnackBar(it)
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing its message. For example, a
     * mobile field of "  98765 " trims to 5 characters and fails the 10-character rule before the
     * password is checked.
     */
    private fun validate(): Boolean {
        val mobile = edt_mobile_number.text.toString().trim()
        return if (TextUtils.isEmpty(mobile)) {
            showSnackBar(getString(R.string.login_validation_mobile_numbers))
            false
        } else if (mobile.length != 10) {
            showSnackBar(getString(R.string.login_validation_valid_mobile_numbers))
            false
        } else if (TextUtils.isEmpty(edt_password.text.toString().trim())) {
            showSnackBar(getString(R.string.please_enter_password))
            false
        } else {
            true
        }
    }

    /**
     * Stores the session as OTPLoginActivity does, registers the device for pushes, then routes:
     * an unverified mobile goes to OTP verification (ForgotPasswordActivity, isCheckAction 1),
     * onboarded == 0 to account completion, a senior or Digi-World captain with a pending payment
     * to payment, everyone else to the dashboard.
     */
    private fun successfullyLogin(response: LoginData) {
        sp.isLoginStatus = 1
        sp.userId = response.id.toString()
        sp.employee_code = response.employeeCode.toString()
        sp.branch = response.branch ?: ""
        sp.region = response.region ?: ""
        sp.email = response.email ?: ""
        sp.partners = response.partners ?: ""
        sp.authToken = response.authorization ?: ""
        sp.refreshToken = response.refreshToken ?: ""
        sp.userName = response.name ?: ""
        sp.mobileNumber = response.mobile ?: ""
        sp.earningPercentage = response.earning_percentage ?: ""
        // A missing onboarded value becomes 3, so it does not match the 0 that sends the user to
        // account completion.
        sp.onboardedUser = response.onboarded ?: 3
        sp.formLocked = response.formLocked ?: false
        sp.is_dsh_user = response.is_dsh_user ?: 0
        sp.parabankingCaptain = response.ParabankingCaptain ?: false
        sp.isSeniorCaptain = response.is_senior_captain
        sp.purchasablePlanId = response.purchasable_plan_id
        sp.shouldProceedToPayment = response.should_proceed_to_payment
        sp.is_bde = response.is_bde
        sp.is_senior_bde = response.is_senior_bde
        sp.can_select_branch = response.can_select_branch
        sp.captainType = response.captainRegistration.toString()

        // Runs after the tokens are stored. A failure is ignored and routing goes ahead anyway.
        try {
            mViewModel.getRegisterApiCall()
        } catch (e: Exception) {
        }

        // Only an explicit false counts as unverified; a null mobileVerified falls through to the
        // later checks.
        if (response.mobileVerified == false) {
            startActivity(
                Intent(this, ForgotPasswordActivity::class.java)
                    .putExtra("mobile", response.mobile)
                    .putExtra("isCheckAction", 1)
            )
            // Only this branch finishes the login screen here. The others leave it to
            // Utils.startNewActivity.
            finish()
        } else if (sp.onboardedUser == 0) {
            Utils.startNewActivity(this, FinalAccountCreate::class.java)
        } else if ((sp.isSeniorCaptain || sp.captainType.equalsIgnoreCase("Digi-World")) && sp.shouldProceedToPayment) {
            Utils.startNewActivity(this, ContinueToPayActivity::class.java)
        } else {
            Utils.startNewActivity(this, Dashboard::class.java)
        }
    }
}
