/*
 * Verifies a quick-registration mobile number with a six-digit code, which the user either types
 * in or shares from an SMS. The code arrives through the SMS user consent flow: a receiver
 * registered in onStart gets a consent intent, launches it for a result, and onActivityResult
 * pulls out the code and submits it. Verify and resend requests go through one shared view model.
 * Its LiveData observers, added in initView, close the progress dialog and handle each reply. A
 * successful verify stores the returned ids and flags in shared preferences and opens
 * SeniorCaptainRegistrationActivity.
 */
package com.taldavel.karyakarta.ui.registation

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.ResponseQuickRegSendOTP
import com.taldavel.karyakarta.mvvm.QuickRegistrationViewModel
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.SmsBroadcastReceiver
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.hideSoftKeyboard
import com.taldavel.karyakarta.utils.startNewActivityNoFinish
import com.taldavel.karyakarta.utils.toast
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import java.util.regex.Pattern

class VerifyOTPActivity : BaseActivity() {

    /**
     * A new instance replaces this one on every onStart and is unregistered in onStop, so it is
     * registered only while the activity is visible.
     */
    var smsBroadcastReceiver: SmsBroadcastReceiver? = null

    var mobNum = ""
    /**
     * validation() overwrites this from the input field just before every verify request.
     */
    var otp = ""
    /**
     * Show means the code is currently masked, and btnPassHide flips the value between Show and
     * Hide.
     */
    private var isCheckedshow = "Show"
    /**
     * Created on first use, so the resend and verify calls and both sets of observers share one
     * instance.
     */
    private val instanceViewModel: QuickRegistrationViewModel by lazy { QuickRegistrationViewModel() }
    /**
     * Shown before each request and dismissed by whichever observer receives the reply or the
     * error.
     */
    private val pd: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }
    private var captainType = "Digi-World"
    /**
     * Passed when launching the consent intent and checked again in onActivityResult to recognise
     * its result.
     */
    private val REQ_USER_CONSENT = 200


    private fun apiResendCall() {
        if (Utils.verifyAvailableNetwork(this)) {
            try {
                // Starts listening again so that the resent SMS can also be offered for consent.
                startSmsUserConsent()
                pd.show()
                instanceViewModel.getReSendOtpRegistrationApiCall(mobNum.trim())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // When offline, this dismisses any dialog left open and shows the network error
            // instead of making the call.
            pd.dismiss()
            showSnackBarErr()
        }
    }

    private fun apiVerifyCall() {
        if (Utils.verifyAvailableNetwork(this)) {
            if (validation()) {
                try {
                    pd.show()
                    instanceViewModel.getVerifyMobileRegistrationApiCall(mobNum.trim(), otp.trim())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            pd.dismiss()
            showSnackBarErr()
        }
    }

    private fun getOtpFromMessage(message: String) {
        // Takes the first six-digit code from the consented SMS
        val otpPattern = Pattern.compile("(|^)\\d{6}")
        val matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            if (!TextUtils.isEmpty(edt_otp.text)) edt_otp.setText("")
            // Any existing text is cleared first. Because the pattern's first alternative is
            // empty, group(0) holds just the six matched digits.
            edt_otp.setText(matcher.group(0))
            // validation() reads the field just filled, so the verify request goes out without a
            // tap.
            apiVerifyCall()
        }
    }

    private fun initObserversResend() {
        // Observers must exist before any request is made, and initView adds them once.
        instanceViewModel.requestReSendOTPData.observe(this) {
            pd.dismiss()
            setDataResend(it!!)
        }

        instanceViewModel.errorMess.observe(this) { error ->
            pd.dismiss()
            showSnackBar(error!!)
        }
    }

    private fun initObserversVerify() {
        instanceViewModel.requestSendOTPData.observe(this) {
            pd.dismiss()
            setData(it!!)
        }

        instanceViewModel.errorMessVerify.observe(this) { error ->
            pd.dismiss()
            showSnackBar(error!!)
        }
    }

    private fun initPars() {
        try {
            // A missing extra makes getStringExtra return null and the !! throw. The empty catch
            // then keeps the defaults: without mob, mobNum stays empty and captainType stays
            // Digi-World.
            mobNum = intent.getStringExtra("mob")!!
            captainType = intent.getStringExtra("captainType")!!
        } catch (e: Exception) {
        }
        edt_mobile_number.setText(mobNum)
        // The title is chosen in this order: the stored is_bde flag, then is_senior_bde, then
        // captainType. A captainType of crown in any letter case gives the crown title, and
        // anything else gives the franchise title.
        if (sp.is_bde) tv_captain_type.text = getString(R.string.winds_executive_registration)
        else if (sp.is_senior_bde) tv_captain_type.text =
            getString(R.string.senior_winds_executive_registration)
        else tv_captain_type.text =
            if (equalsIgnoreCase(captainType, "crown"))
                getString(R.string.crown_captain_registration)
            else getString(R.string.digi_world_franchise_registration)
    }

    private fun initView() {

        val textView =
            "<font color=#203646>" + getString(R.string.already) + "</font> <font color=#0841cf>" + getString(
                R.string.login_btn
            ) + "</font>"
        tv_alreadyLogin2.text = Html.fromHtml(textView)

        tv_alreadyLogin2.setOnClickListener {
            startNewActivityNoFinish(LoginActivity::class.java)
        }

        initPars()
        initObserversResend()
        initObserversVerify()
        // Consent listening starts here, but the receiver that handles its result is registered
        // later, in onStart.
        startSmsUserConsent()

        btn_back_to_login.setOnClickListener { onBackPressed() }

    }

    private fun setData(otp: ResponseQuickRegSendOTP) {
        if (otp.success) {
            // initPars reads these saved flags back the next time this screen opens.
            sp.verificationId = otp.data.verificationId
            sp.referral_code = otp.data.referral_code
            sp.is_bde = otp.data.is_bde
            sp.is_senior_bde = otp.data.is_senior_bde
            startActivity(
                Intent(this, SeniorCaptainRegistrationActivity::class.java)
                    .putExtra("mob", mobNum)
                    .putExtra("captainType", otp.data.captainRegistration)
            )
            finish()
        } else showSnackBar(otp.message)
    }

    /**
     * On success only verificationId is updated. On failure the snackbar tells the user to retry
     * after otp.data.tryAfterString.
     */
    private fun setDataResend(otp: ResponseQuickRegSendOTP) {
        if (otp.success) {
            toast(this, getString(R.string.send_otp))
            sp.verificationId = otp.data.verificationId
        } else showSnackBar(getString(R.string.otp_try) + " " + otp.data.tryAfterString)
    }

    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver!!.smsBroadcastReceiverListener =
            object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
                override fun onSuccess(intent: Intent?) {
                    // The intent is the system consent prompt, and launching it for a result leads
                    // to onActivityResult.
                    intent?.let { startActivityForResult(it, REQ_USER_CONSENT) }
                }

                override fun onFailure() {
                }
            }
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The receiver gets only broadcasts from senders that hold SmsRetriever.SEND_PERMISSION.
        registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    private fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(this)
        // A null sender means an SMS from any number can be offered for consent.
        client.startSmsUserConsent(null)
            .addOnSuccessListener {
                // successfully started
            }
            .addOnFailureListener {
                // Fail to start
            }
    }

    fun btnPassHide(view: View) {
        if (isCheckedshow == "Show") {
            hideSoftKeyboard(this)
            isCheckedshow = "Hide"
            edt_otp.transformationMethod = HideReturnsTransformationMethod.getInstance()
            iv_pass_hide.setBackgroundResource(R.drawable.ic_show_password)
            // Puts the cursor back at the end of the text after the transformation changes.
            edt_otp.setSelection(edt_otp.text.length)
        } else {
            hideSoftKeyboard(this)
            isCheckedshow = "Show"
            edt_otp.transformationMethod = PasswordTransformationMethod.getInstance()
            iv_pass_hide.setBackgroundResource(R.drawable.ic_hide_password)
            edt_otp.setSelection(edt_otp.text.length)
        }
    }

    fun btnResend(view: View) {
        apiResendCall()
    }

    fun btnVerifyOTP(view: View) {
        apiVerifyCall()
    }

    fun ivEdit(view: View) {
        onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_USER_CONSENT) {
            // If the prompt is declined or the data is missing, the field is left untouched.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let { getOtpFromMessage(it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_re_send_otp)
        initView()
    }

    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart. The reference is kept here and replaced at the
        // next registration.
        smsBroadcastReceiver?.let { unregisterReceiver(it) }
    }

    fun validation(): Boolean {
        otp = edt_otp.text.toString()
        // Blank is checked before length. For example, an empty field gives otp_enter_code, while
        // 12345 gives otp_validation. apiVerifyCall sends a request only when this returns true.
        return when {
            otp.isBlank() -> {
                hideSoftKeyboard(this@VerifyOTPActivity)
                showSnackBar(getString(R.string.otp_enter_code))
                false
            }
            otp.length != 6 -> {
                hideSoftKeyboard(this@VerifyOTPActivity)
                showSnackBar(getString(R.string.otp_validation))
                false
            }
            else -> true
        }
    }
}

// Views of activity_re_send_otp, looked up by id.
private val VerifyOTPActivity.edt_otp: EditText get() = findViewById(R.id.edt_otp)!!
/**
 * Every read calls findViewById again, and the !! throws if the id is absent, so these work only
 * after setContentView in onCreate.
 */
private val VerifyOTPActivity.edt_mobile_number: EditText get() = findViewById(R.id.edt_mobile_number)!!
private val VerifyOTPActivity.tv_captain_type: TextView get() = findViewById(R.id.tv_captain_type)!!
private val VerifyOTPActivity.tv_alreadyLogin2: TextView get() = findViewById(R.id.tv_alreadyLogin2)!!
private val VerifyOTPActivity.btn_back_to_login: TextView get() = findViewById(R.id.btn_back_to_login)!!
private val VerifyOTPActivity.iv_pass_hide: Button get() = findViewById(R.id.iv_pass_hide)!!
