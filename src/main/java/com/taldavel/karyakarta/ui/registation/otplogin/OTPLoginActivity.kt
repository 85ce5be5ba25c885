/*
 * Drives a two-step phone login. The user enters a mobile number and requests a one-time code,
 * then submits the code by typing it or by letting the SMS User Consent flow read it from an
 * incoming message. Button handlers call the view model. The observers from initObserver dismiss
 * the progress dialog and then reveal the code entry area, report an error or pass the returned
 * LoginData to successfullyLogin. On the SMS path, startSmsUserConsent runs first. The receiver
 * registered in onStart then launches the consent screen, whose result reaches onActivityResult
 * and getOtpFromMessage.
 */
package com.taldavel.karyakarta.ui.registation.otplogin

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.OtpLoginActivityBinding
import com.taldavel.karyakarta.model.LoginData
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.language.LanguageActivity
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.ui.refer.ContinueToPayActivity
import com.taldavel.karyakarta.ui.registation.FinalAccountCreate
import com.taldavel.karyakarta.ui.registation.SendOTPActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.SmsBroadcastReceiver
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.hideSoftKeyboard
import com.taldavel.karyakarta.utils.isNumeric
import com.taldavel.karyakarta.utils.startNewActivityNoFinish
import com.taldavel.karyakarta.utils.toast

import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

class OTPLoginActivity : BaseActivity() {
    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the button
     * handlers and the observers share one instance.
     */
    private val mViewModel: OTPLoginViewModel by lazy {
        ViewModelProvider(this@OTPLoginActivity)[OTPLoginViewModel::class.java]
    }

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; every handler reads the number and
     * code fields through it, so none may run before onCreate.
     */
    private lateinit var mBinding: OtpLoginActivityBinding
    /**
     * One dialog is shown before each view model call and dismissed by whichever observer receives
     * the outcome.
     */
    private val mProgressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this@OTPLoginActivity, false)
    }
    /**
     * Created anew in each onStart and unregistered in onStop.
     */
    var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    /**
     * Request code that ties the consent screen started from the receiver listener to its result
     * in onActivityResult.
     */
    private val REQ_USER_CONSENT = 200
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }
    /**
     * Holds Show or Hide, compared by exact string in btnPassHide and flipped on each tap; Show
     * means the code is currently masked.
     */
    private var isCheckedshow: String = "Show"

    /**
     * Takes the first run of six consecutive digits, so Your code is 482913 yields 482913 and
     * 1234567 yields 123456; the field is filled and verifyAndLogin submits it at once. A message
     * without six digits in a row leaves the field untouched and sends nothing.
     */
    private fun getOtpFromMessage(message: String) {
        // This will match any 6 digit number in the message
        val pattern: Pattern = Pattern.compile("(|^)\\d{6}")
        val matcher: Matcher = pattern.matcher(message)
        if (matcher.find()) {
            if (!TextUtils.isEmpty(mBinding.edtOtp.text)) mBinding.edtOtp.setText("")
            mBinding.edtOtp.setText(matcher.group(0))
            verifyAndLogin()
        }
    }

    private fun initObserver() {

        // Outcome of sending or resending a code: success reveals the code entry area, and any
        // server message is toasted whether or not the call succeeded.
        mViewModel.requestSendOTPData.observe(this@OTPLoginActivity) { it ->
            mProgressDialog.dismiss()

            if (it?.success!!) {
                updateView()
            }
            it.message?.let {
                toast(this@OTPLoginActivity, it)
            }
        }

        // Outcome of code verification: success passes the login data on, failure shows the server
        // message, and nothing is shown when that message is null.
        mViewModel.requestLoginData.observe(this@OTPLoginActivity) {
            mProgressDialog.dismiss()
            if (it.success!!) {
                successfullyLogin(it.data)
            } else {
                it.message?.let { it1 -> showSnackBar(it1) }
            }
        }

        // Errors arrive on a separate stream, so the dialog must be dismissed here too or it would
        // stay up after a failed call.
        mViewModel.errorMess.observe(this@OTPLoginActivity) {
            mProgressDialog.dismiss()
            showSnackBar(it)
        }

    }


    private fun initView() {

        // The dialog is shown and the request made only when validateMobileNumber passes.
        mBinding.btnSendOtp.setOnClickListener {

            if (validateMobileNumber()) {
                mProgressDialog.show()

                mViewModel.loginSendOtp(mBinding.edtMobileNumber.text.toString().trim())

            }
        }

        // Restarts the consent listener before resending so the new message can be offered through
        // the consent screen; the number is not revalidated because updateView already locked the
        // field after the first send.
        mBinding.tvReSendOtp.setOnClickListener {

            startSmsUserConsent()
            mProgressDialog.show()

            mViewModel.loginReSendOtp(mBinding.edtMobileNumber.text.toString().trim())

        }

        // Same checks as verifyAndLogin: an empty value or one shorter than six characters after
        // trimming is rejected with a toast, and a longer value is sent unchanged.
        mBinding.btnSubmitOtp.setOnClickListener {
            if (TextUtils.isEmpty(mBinding.edtOtp.text.toString().trim())) {
                toast(this, getString(R.string.please_enter_otp))
                return@setOnClickListener
            } else if (mBinding.edtOtp.text.toString().trim().length < 6) {
                toast(this, getString(R.string.please_enter_valid_otp))
                return@setOnClickListener
            }

            mProgressDialog.show()
            mViewModel.loginVerifyOtp(
                mBinding.edtMobileNumber.text.toString().trim().toString(),
                mBinding.edtOtp.text.toString().trim().toString()
            )
        }


        // Two font spans with different colors make the prompt and the register link read as one
        // line of text.
        var first_time_user =
            "<font color=#203646>" + getString(R.string.first_time_user) + "</font> <font color=#0841cf>" + getString(
                R.string.register_here
            ) + "</font>"
        findViewById<TextView>(R.id.TvregisterNow).text =
            Html.fromHtml(first_time_user)

        // Finishes this screen before opening registration, so going back from registration does
        // not return here.
        findViewById<TextView>(R.id.TvregisterNow).setOnClickListener {
            finish()
            startNewActivityNoFinish(this, SendOTPActivity::class.java)

        }
        findViewById<TextView>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }
    }


    /**
     * The send permission argument limits delivery to broadcasters holding
     * SmsRetriever.SEND_PERMISSION. The listener starts the intent it receives for result under
     * REQ_USER_CONSENT; a null intent or onFailure does nothing.
     */
    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()

        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                intent?.let { context ->
                    startActivityForResult(context, REQ_USER_CONSENT)
                }
            }

            override fun onFailure() {

            }
        })

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    /**
     * Success and failure callbacks are empty, so a failed start leaves manual entry as the only
     * way to supply the code.
     */
    private fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(this)
        //We can add sender phone number or leave it blank
        // I'm adding null here
        client.startSmsUserConsent(null)
            .addOnSuccessListener {
            }
            .addOnFailureListener {
            }
    }


    fun btnBack(v: View) {
        onBackPressed()
    }

    /**
     * Switches the code field between plain and masked display and puts the cursor back at the end
     * after each switch.
     */
    fun btnPassHide(view: View) {

        if (isCheckedshow == "Show") {
            hideSoftKeyboard(this)
            isCheckedshow = "Hide"
            mBinding.edtOtp.transformationMethod = HideReturnsTransformationMethod.getInstance()
            mBinding.ivPassHide.setBackgroundResource(R.drawable.ic_show_password)
            mBinding.edtOtp.setSelection(mBinding.edtOtp.text.length)
        } else {
            hideSoftKeyboard(this)
            isCheckedshow = "Show"
            mBinding.edtOtp.transformationMethod = PasswordTransformationMethod.getInstance()
            mBinding.ivPassHide.setBackgroundResource(R.drawable.ic_hide_password)
            mBinding.edtOtp.setSelection(mBinding.edtOtp.text.length)
        }

    }

    /**
     * Only a successful consent result that carries the message text is parsed; a denied consent
     * or a missing extra is ignored, and the user can still type the code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_USER_CONSENT) {
            if (resultCode == RESULT_OK && data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (message != null) {
                    getOtpFromMessage(message)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.otp_login_activity)

        try {
            // Prefills the number only when the caller passed a non-empty mobile extra that
            // isNumeric accepts; any other value leaves the field empty.
            val mobile = intent.getStringExtra("mobile")
            if (mobile != null && mobile.isNotEmpty() && isNumeric(mobile)) {
                mBinding.edtMobileNumber.setText(mobile)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        initView()
        initObserver()
        // Starts listening right away so a code sent from this screen can be captured; the
        // receiver that shows the consent screen is registered separately in onStart.
        startSmsUserConsent()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the receiver is registered only between start
        // and stop.
        registerBroadcastReceiver()
    }

    /**
     * Writes every session field before routing. Optional strings fall back to an empty string,
     * and the id and employee code are stored through toString.
     */
    private fun successfullyLogin(response: LoginData?) {

        sp.isLoginStatus = 1
        sp.userId = response!!.id.toString()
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
        sp.onboardedUser = response.onboarded!!
        sp.formLocked = response.formLocked!!
        sp.is_dsh_user = response.is_dsh_user!!
        sp.parabankingCaptain = response.ParabankingCaptain!!
        sp.isSeniorCaptain = response.is_senior_captain
        sp.purchasablePlanId = response.purchasable_plan_id
        sp.shouldProceedToPayment = response.should_proceed_to_payment
        sp.is_bde = response.is_bde
        sp.is_senior_bde = response.is_senior_bde
        sp.can_select_branch = response.can_select_branch
        sp.captainType = response.captainRegistration.toString()

        // A user with onboardedUser 0 goes to account completion. A senior captain, or a captain
        // type that equalsIgnoreCase matches to Digi-World, goes to payment when
        // shouldProceedToPayment is set and to the dashboard otherwise. Everyone else goes to the
        // dashboard. The else branch chooses LoginActivity when a language is saved and
        // LanguageActivity when not.
        if (sp.isLoginStatus != 0) {
            if (sp.onboardedUser == 0) {
                Utils.startNewActivity(this, FinalAccountCreate::class.java)
                Utils.leftToRight(this)
            } else if (sp.isSeniorCaptain || sp.captainType.equalsIgnoreCase("Digi-World")) {
                if (sp.shouldProceedToPayment) {
                    Utils.startNewActivity(this, ContinueToPayActivity::class.java)
                    Utils.leftToRight(this)
                }
                else {
                    Utils.startNewActivity(this, Dashboard::class.java)
                    Utils.leftToRight(this)
                }
            } else {
                Utils.startNewActivity(this, Dashboard::class.java)
                Utils.leftToRight(this)
            }
        } else {

            if (sp.checkLanguage != null && !TextUtils.isEmpty(sp.checkLanguage)) {
                Utils.startNewActivity(this, LoginActivity::class.java)
            } else {
                Utils.startNewActivity(this, LanguageActivity::class.java)
            }
        }

        sendProfileInfoToCleverTab(response)

        // The customer user id is set only when mobile is present, while the Logged_In event is
        // logged either way with the mobile prefixed by +91.
        val eventValue = HashMap<String, Any>()

        eventValue.put("mobile", "+91${response.mobile}")
        if (response.mobile != null) {
            AppsFlyerLib.getInstance().setCustomerUserId("+91${response.mobile}")
        }
        AppsFlyerLib.getInstance().logEvent(
            this,
            "Logged_In",
            eventValue
        )

        // Finishing after the next screen starts removes this login screen from the back stack.
        finish()

    }


    /**
     * Builds the CleverTap profile from the non-null fields only, and always sets the three MSG
     * flags to true. Gender 1 maps to M and any other non-null value to F. The profile and the
     * Logged In event are pushed only when Dashboard.is_cleverTap_enabled is true, and a null
     * default instance skips both.
     */
    private fun sendProfileInfoToCleverTab(response: LoginData) {
        val profileUpdate = HashMap<String, Any>()
        if (response.mobile != null) {
            profileUpdate.put("Phone", "+91${response.mobile}")
        }
        if (response.email != null)
            profileUpdate.put("Email", response.email)
        if (response.name != null)
            profileUpdate.put("Name", response.name)
        if (response.id != null)
            profileUpdate.put("Identity", response.id)
        if (response.lang != null)
            profileUpdate.put("Language", response.lang)
        profileUpdate.put("MSG-email", true)
        profileUpdate.put("MSG-push", true)
        profileUpdate.put("MSG-sms", true)

        if (response.gender != null) {
            if (response.gender == 1)
                profileUpdate.put("gender", "M")
            else
                profileUpdate.put("gender", "F")
        }
        if (Dashboard.is_cleverTap_enabled) {
            CleverTapAPI.getDefaultInstance(applicationContext)
                ?.pushProfile(profileUpdate)

            CleverTapAPI.getDefaultInstance(applicationContext)
                ?.pushEvent("Logged In")

        }

    }

    /**
     * Runs after a successful send: it reveals the code entry area and disables the number field,
     * so the number used for verification stays the one the code was sent to.
     */
    private fun updateView() {
        hideSoftKeyboard(this)
        mBinding.llOtpView.visibility = View.VISIBLE
        mBinding.edtMobileNumber.isEnabled = false
        mBinding.btnSendOtp.visibility = View.GONE
    }

    /**
     * Rejects an empty field and anything under ten characters; longer input passes, and the
     * content is not checked for digits here.
     */
    private fun validateMobileNumber(): Boolean {
        return if (TextUtils.isEmpty(mBinding.edtMobileNumber.text.toString())) {
            toast(this, getString(R.string.please_enter_mobile_number))
            false
        } else if (mBinding.edtMobileNumber.text.toString().length < 10) {
            toast(this, getString(R.string.login_validation_valid_mobile_numbers))
            false
        } else {
            true
        }
    }

    /**
     * Entry point for codes filled in by getOtpFromMessage. It repeats the submit button's checks,
     * so a parsed code takes the same request path as a typed one.
     */
    private fun verifyAndLogin() {

        if (TextUtils.isEmpty(mBinding.edtOtp.text.toString().trim())) {
            toast(this, getString(R.string.please_enter_otp))
            return
        } else if (mBinding.edtOtp.text.toString().trim().length < 6) {
            toast(this, getString(R.string.please_enter_valid_otp))
            return
        }

        mProgressDialog.show()
        mViewModel.loginVerifyOtp(
            mBinding.edtMobileNumber.text.toString().trim(),
            mBinding.edtOtp.text.toString().trim()
        )
    }

    /**
     * Unregisters the receiver that onStart created.
     */
    override fun onStop() {
        super.onStop()
        if (smsBroadcastReceiver != null) unregisterReceiver(smsBroadcastReceiver)
    }

}
