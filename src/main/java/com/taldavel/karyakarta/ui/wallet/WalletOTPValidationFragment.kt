/*
 * Runs the OTP step of a wallet withdrawal: it reads the amount and bank details from the fragment
 * arguments, checks the OTP the user types or that arrives by SMS, and then calls one of two
 * withdrawal endpoints. The caller sets type through settype before the view is created. type then
 * decides whether the saved-account data or the new-account data is read and which request is
 * sent. For SMS, the receiver registered in onStart gets a consent intent, launches it, and
 * onActivityResult passes the approved message to getOtpFromMessage, which fills the field and
 * submits. Each request shows the shared progress dialog and turns HTTP error bodies into a toast.
 */
package com.taldavel.karyakarta.ui.wallet

import com.google.android.gms.auth.api.phone.SmsRetriever
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.WalletOtpValidationFragmentBinding
import com.taldavel.karyakarta.model.BankAccountListResponse
import com.taldavel.karyakarta.model.NewAccountModel
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.SmsBroadcastReceiver
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.HttpException

class WalletOTPValidationFragment : WalletBaseFragment() {
    lateinit var mBinding: WalletOtpValidationFragmentBinding
    lateinit var mViewModel: WalletOTPValidationViewModel
    private lateinit var amount: String
    /**
     * "0" selects the saved-account path in onViewCreated and withdrewWallet; any other value,
     * null included, selects the new-account path.
     */
    var type: String? = null
    /**
     * Filled from the "save_bank_info" argument only when type is "0"; its id is the account sent
     * by getWithdrawalOld.
     */
    private var select_account_info: BankAccountListResponse? = null
    private var bank_id: String? = null
    /**
     * Filled from the "new_bank_info" argument when type is not "0"; every field it supplies to
     * getWithdrawalNew must be non-null.
     */
    private var newAccountModel: NewAccountModel? = null
    var smsBroadcastReceiver: SmsBroadcastReceiver? = null
    /**
     * Stays null if the fragment has no context when first used; every request then skips show and
     * dismiss through the safe calls.
     */
    private val mProgressDialog by lazy { this@WalletOTPValidationFragment.context?.let { CustomProgressDialog(it, false) } }
    private val mSharedPrefUtils by lazy { SharedPrefUtils.getInstance() }
    // Request code for the SMS user consent screen
    private val REQ_USER_CONSENT = 200
    @SuppressLint("NewApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.wallet_otp_validation_fragment,
            container,
            false
        )
        return mBinding.root
    }

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = WalletOTPValidationViewModel()
        try {
            // A missing argument or failed cast throws here and the empty catch swallows it, so
            // the fields below keep their previous values.
            amount = requireArguments().getString("amount")!!
            // type is read at this point, so settype has to be called before the view is created
            // for the saved-account argument to be picked.
            if(type == "0") select_account_info =
                requireArguments().getParcelable<Parcelable>("save_bank_info")!! as BankAccountListResponse else newAccountModel = requireArguments().getParcelable<Parcelable>("new_bank_info")!! as NewAccountModel
        } catch (_: Exception) {

        }
        initObserver()
        setClickListener()
        // Consent is requested once per view creation, while the receiver that hears the SMS is
        // re-registered on every onStart.
        startSmsUserConsent()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop so the receiver is only registered while the fragment is started.
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        smsBroadcastReceiver?.let {
            // Unregisters the instance created by the latest onStart, since
            // registerBroadcastReceiver replaces the field each time.
            requireActivity().unregisterReceiver(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // RESULT_OK means the user let the app read that one SMS; a cancel or null data leaves
            // the OTP field unchanged.
            REQ_USER_CONSENT -> if ((resultCode == AppCompatActivity.RESULT_OK) && (data != null)) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (message != null) getOtpFromMessage(message)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getOtpFromMessage(message: String) {
        // The empty alternative lets a match start anywhere, so the first run of six digits is
        // taken: "Code 482913 for withdrawal" gives "482913".
        val otpPattern: Pattern = Pattern.compile("(|^)\\d{6}")
        val matcher: Matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            if (!TextUtils.isEmpty(mBinding.etOtp.text)) {
                mBinding.etOtp.setText("")
            }
            mBinding.etOtp.setText(matcher.group(0))
            // Auto-submits, so a six-digit SMS code goes straight through the same checks as the
            // verify button.
            withdrewWallet()
        }
    }

    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver!!.setSmsBroadcastReceiverListener(object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                // The intent from the receiver opens the system consent screen, and its answer
                // returns to onActivityResult under REQ_USER_CONSENT.
                startActivityForResult(intent, REQ_USER_CONSENT)
            }

            override fun onFailure() {}
        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Passing SmsRetriever.SEND_PERMISSION means only senders that hold that permission can
        // deliver SMS_RETRIEVED_ACTION to this receiver.
        requireActivity().registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    private fun initObserver() {}
    private fun setClickListener() {
        mBinding.btnOtpVerify.setOnClickListener {
            withdrewWallet()
        }
        mBinding.txtResendOtp.setOnClickListener {
            getWalletOTP()
        }
    }

    private fun withdrewWallet() {
        // Checks run in order: empty text shows "Please enter OTP.", fewer than six characters
        // such as "12345" shows "Please enter valid OTP.", and only then is a request sent by
        // type.
        if(TextUtils.isEmpty(mBinding.etOtp.text)) Toast.makeText(
            context,
            "Please enter OTP.",
            Toast.LENGTH_SHORT
        ).show() else if(mBinding.etOtp.text!!.length < 6) Toast.makeText(
            context,
            "Please enter valid OTP.",
            Toast.LENGTH_SHORT
        ).show() else if(type == "0") getWithdrawalOld(
            amount,
            bank_id
        ) else getWithdrawalNew()
    }

    /**
     * Must run before onViewCreated, because that method reads type to choose which bank argument
     * to load.
     */
    fun settype(valuetype: String?){
        type = valuetype
    }
    private fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(requireActivity())
        // A null sender lets a matching SMS from any number trigger the consent flow.
        client.startSmsUserConsent(null)
            .addOnSuccessListener {}
            .addOnFailureListener {}
    }

    @SuppressLint("CheckResult")
    private fun getWithdrawalOld(amount: String?, bankId: String?){
        mProgressDialog?.show()
        // A null amount skips the request entirely.
        amount?.let {value->
            RestClient.walletServices().getWithdrawalSave(
                mBinding.etOtp.text.toString(),
                value,
                select_account_info?.id.toString()
            ).subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ getWithdrawalate ->
                    if (getWithdrawalate?.success!!) {
                        // The host listener is told only when success is true; a false response
                        // just closes the dialog.
                        listener?.onTransferSuccessFullDisplay()
                    }
                    mProgressDialog?.dismiss()
                }) { throwable ->
                    mProgressDialog?.dismiss()
                    // HTTP errors show the server body, or the first "otp" message inside "errors"
                    // when one exists: {"errors":{"otp":["Invalid OTP"]}} shows "Invalid OTP".
                    if (throwable is HttpException) {
                        try {
                            val errException = throwable.response()!!
                            val errObj: JSONObject
                            var error_string = errException.errorBody()!!.string()
                            try {
                                errObj = JSONObject(error_string)
                                errObj.has("message")
                                if (errObj.has("errors")) {
                                    val dataObj_Sub = errObj.getJSONObject("errors")
                                    if (dataObj_Sub.has("otp")) {
                                        error_string = dataObj_Sub.getJSONArray("otp").getString(0)
                                    }
                                }
                            } catch (e: JSONException) {
                                // A body that is not JSON still reaches showError below as raw
                                // text.
                                e.printStackTrace()
                            }
                            showError(error_string)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // Non-HTTP failures such as network errors show the exception message, and
                        // nothing is shown when that message is null.
                        throwable.message?.let {
                            showError(it)
                        }
                    }
                }
        }
    }

    @SuppressLint("CheckResult")
    private fun getWithdrawalNew(){
        mProgressDialog?.show()
        // Without new-account data, no request is sent.
        newAccountModel?.let { value->
            RestClient.walletServices().getWithdrawalNew(value.amount!!,
                mBinding.etOtp.text.toString(),
                value.accountName!!,
                value.acoountNumber!!,
                value.accountIfsc!!,
                value.bankName!!,
                value.bankBranch!!,
                value.bankState!!,
                value.bankCity!!,
                value.pan!!
            ).subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({ getWithdrawalNew ->
                    if (getWithdrawalNew?.success!!) {
                        listener?.onTransferSuccessFullDisplay()
                    }
                    mProgressDialog?.dismiss()
                }) { throwable ->
                    mProgressDialog?.dismiss()
                    // Error handling matches getWithdrawalOld: the first "otp" message inside
                    // "errors" wins, and otherwise the raw error body is shown.
                    if (throwable is HttpException) {
                        throwable.message()
                        try {
                            val errException = throwable.response()!!
                            val errObj: JSONObject
                            var error_string = errException.errorBody()!!.string()
                            try {
                                errObj = JSONObject(error_string)
                                errObj.has("message")
                                if (errObj.has("errors")) {
                                    val dataObj_Sub = errObj.getJSONObject("errors")
                                    if (dataObj_Sub.has("otp")) {
                                        error_string = dataObj_Sub.getJSONArray("otp").getString(0)
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            showError(error_string)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        throwable.message?.let {
                            showError(it)
                        }
                    }
                }
        }
    }

    /**
     * Uses activity rather than context; Toast needs a non-null one, so this should only run while
     * the fragment is attached.
     */
    private fun showError(error_message: String){
        Toast.makeText(activity, error_message, Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("CheckResult")
    private fun getWalletOTP(){
        mProgressDialog?.show()
        // The OTP goes to the mobile number stored in shared preferences; if that number is null,
        // no request is made.
        mSharedPrefUtils.mobileNumber?.let {
            RestClient.walletServices().getWithdrawOTP(
                it
            ).subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({
                    try {
                        // Clears any earlier OTP so the new code is not appended to old text; a
                        // failure here is ignored so the toast still shows.
                        mBinding.etOtp.text!!.clear()
                    }
                    catch (e: Exception) {
                    }
                    Toast.makeText(context, "OTP sent to your mobile number.", Toast.LENGTH_SHORT)
                        .show()
                    mProgressDialog?.dismiss()
                }) {  throwable ->
                    if (throwable is HttpException) {
                        throwable.message()
                        try {
                        val errException = throwable.response()!!
                        val errObj: JSONObject
                        var error_string = errException.errorBody()!!.string()
                        try {
                            errObj = JSONObject(error_string)
                            errObj.has("message")
                            if (errObj.has("errors")) {
                                val dataObj_Sub = errObj.getJSONObject("errors")
                                // Resend errors are keyed under "mobile", not "otp", because this
                                // request only carries the phone number.
                                if (dataObj_Sub.has("mobile")) {
                                    error_string = dataObj_Sub.getJSONArray("mobile").getString(0)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        showError(error_string)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    } else{
                        throwable.message?.let {
                            showError(it)
                        }
                    }
                    // Unlike the withdrawal calls, the dialog is dismissed after the error toast
                    // rather than before it.
                    mProgressDialog?.dismiss()
                }
        }
    }
}
