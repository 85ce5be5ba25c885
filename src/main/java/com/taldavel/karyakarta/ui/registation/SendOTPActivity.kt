/*
 * Collects a ten-digit mobile number, checks it, and asks the quick-registration view model to
 * send an OTP. On success it stores the verification details in shared preferences and opens
 * VerifyOTPActivity. initView subscribes to the view model's LiveData before any request is made,
 * so results from apiCall arrive in those observers, which also dismiss the progress dialog that
 * apiCall shows. The number lives in mob_send_otp, which validation fills and which both the send
 * path and the already-have-OTP path read. An SMS user-consent flow launches the consent screen
 * when a message arrives and passes the returned text to getOtpFromMessage.
 */
package com.taldavel.karyakarta.ui.registation

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import com.taldavel.karyakarta.utils.hideSoftKeyboard
import com.taldavel.karyakarta.utils.startNewActivityNoFinish
import com.taldavel.karyakarta.utils.toast
import java.util.regex.Pattern

class SendOTPActivity : BaseActivity() {
    /**
     * Created on first access and shared by the observers in initObserversForgot and by apiCall,
     * so responses reach the screen that made the request.
     */
    private val instanceViewModel: QuickRegistrationViewModel by lazy { QuickRegistrationViewModel() }
    /**
     * Shown just before the request and dismissed by whichever observer fires, success or error.
     */
    private val pd: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }

    /**
     * validation only overwrites this when the field is non-empty, so an emptied field leaves the
     * previously accepted number in place.
     */
    private var mob_send_otp: String =""
    /**
     * Links the consent screen's result back to this activity in onActivityResult.
     */
    private val REQ_USER_CONSENT = 200
    var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registation)
        initView()
    }

    private fun initView() {
        initObserversForgot()

        var html = ""
        var text1 = getString(R.string.already)
        // Builds a two-colour label with HTML font tags, the "already" text and the login label
        // joined by a space.
        html = ("<font color=#203646>$text1</font>"
                + " <font color=#0841cf>" + getString(R.string.login_btn) + "</font>")
        findViewById<TextView>(R.id.tv_alreadyLogin1).text = Html.fromHtml(html)
        findViewById<TextView>(R.id.tv_alreadyLogin1).setOnClickListener {
            startNewActivityNoFinish(LoginActivity::class.java)

        }

        findViewById<TextView>(R.id.btn_back_to_login).setOnClickListener { onBackPressed() }

    }

    fun btnBack(v: View) {
        onBackPressed()
    }
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    fun btnSendOtp(view: View) {
        apiCall()
    }

    fun btnAlreadyOTP(view: View) {

        // For example, "9876543210" passes and is handed to VerifyOTPActivity as "mob" without any
        // network call.
        if (validation()) {
            startActivity(Intent(this, VerifyOTPActivity::class.java)
                .putExtra("mob", mob_send_otp)
            )

        }
    }

    fun validation(): Boolean {
        try {
            if (!TextUtils.isEmpty(findViewById<EditText>(R.id.edt_mob_send_otp).text.toString())) {
                mob_send_otp = findViewById<EditText>(R.id.edt_mob_send_otp).text.toString()
            }
        } catch (e: Exception) {

        }


        // Blank input is checked first, so "   " gets the enter-number message. The length test
        // counts characters, not digits, so "98765 4321" (ten characters) passes.
        if (mob_send_otp.isBlank()) {
            hideSoftKeyboard(this)
            showSnackBar(getString(R.string.login_enter_mobile_numbers))
            return false
        } else if (mob_send_otp.length != 10) {
            hideSoftKeyboard(this)
            showSnackBar(getString(R.string.login_validation_valid_mobile_numbers))
            return false
        }

        return true
    }

    private fun apiCall() {
        // When offline, the dialog is dismissed and the error snackbar shown without validating
        // the input.
        if (Utils.verifyAvailableNetwork(this)) {
            if (validation()) {
                try {
                    pd.show()
                    // The trimmed number is sent, and the reply arrives asynchronously through
                    // requestSendOTPData or errorMess.
                    instanceViewModel.getSendOtpRegistrationApiCall(mob_send_otp.trim())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            pd.dismiss()
            showSnackBarErr()
        }
    }

    private fun initObserversForgot() {
        instanceViewModel.requestSendOTPData.observe(this) {
            pd.dismiss()
            // A response with success false shows the server's message as a toast instead of
            // moving on.
            if (it.success) {
                setData(it)

            } else {
                toast(this, it.message)
            }

        }
        instanceViewModel.errorMess.observe(this) {
            pd.dismiss()
            showSnackBar(it!!)
        }
    }

    private fun setData(otp: ResponseQuickRegSendOTP) {
        if (otp.success) {
            var datata = getString(R.string.send_otp)
            toast(this, datata)
            // The verification id and both BDE flags are persisted before VerifyOTPActivity
            // starts.
            sp.verificationId = otp.data.verificationId
            sp.is_bde = otp.data.is_bde
            sp.is_senior_bde = otp.data.is_senior_bde


            // Unlike btnAlreadyOTP, this path also passes captainType from the response.
            startActivity(
                Intent(this, VerifyOTPActivity::class.java)
                    .putExtra("mob",mob_send_otp)
                    .putExtra("captainType",otp.data.captainRegistration))

        } else {
            showSnackBar(getString(R.string.otp_try) + " " + otp.data.tryAfterString)
        }


    }

    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver!!.smsBroadcastReceiverListener =
            object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
                override fun onSuccess(intent: Intent?) {
                    // A null intent is ignored. Otherwise the consent screen opens, and its result
                    // returns under REQ_USER_CONSENT.
                    intent?.let { consentIntent -> startActivityForResult(consentIntent, REQ_USER_CONSENT) }
                }

                override fun onFailure() {}
            }
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The SEND_PERMISSION argument means only senders holding that permission can deliver this
        // broadcast.
        registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    private fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(this)
        // Passing null as the sender number lets the consent prompt accept a message from any
        // sender.
        client.startSmsUserConsent(null).addOnSuccessListener {
        }.addOnFailureListener {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or denied consent results are ignored, as are results for other request codes.
        if ((requestCode == REQ_USER_CONSENT) && (resultCode == RESULT_OK)) {
            //That gives all message to us.
            // We need to get the code from inside with regex
            if (data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (message != null) {
                    getOtpFromMessage(message)
                }
            }

        }
    }

    private fun getOtpFromMessage(message: String) {
        // This will match any 6 digit number in the message
        val pattern = Pattern.compile("(|^)\\d{6}")
        val matcher = pattern.matcher(message)
    }
}
