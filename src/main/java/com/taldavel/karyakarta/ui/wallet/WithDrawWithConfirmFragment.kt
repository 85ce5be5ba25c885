/*
 * Shows the bank account and amount a withdrawal will go to, then asks the server to send a
 * withdrawal OTP to the stored mobile number. onViewCreated reads the fragment arguments, and the
 * `type` set earlier through settype decides whether a saved account (BankAccountListResponse) or
 * a newly entered account (NewAccountModel) fills the labels. Pressing proceed runs getWalletOTP,
 * whose success path hands that same type, both account objects and the amount to listener for the
 * verification step. Requests are held in a CompositeDisposable that is cleared when the view is
 * destroyed.
 */
package com.taldavel.karyakarta.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.BankListWithdrawFragmentBinding
import com.taldavel.karyakarta.model.BankAccountListResponse
import com.taldavel.karyakarta.model.NewAccountModel
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class WithDrawWithConfirmFragment : WalletBaseFragment() {
    lateinit var amount: String
    lateinit var mBinding: BankListWithdrawFragmentBinding
    private var newAccountModel: NewAccountModel?=null;
    private var select_account_info: BankAccountListResponse?=null;
    /**
     * Compared with "0" in onViewCreated, so it has to be set through settype before the view is
     * created; null counts as a new account.
     */
    var type: String? = null
    private  var bank_id: String = ""
    /**
     * Lazy and nullable: the dialog is built on first use only if a context is attached, so every
     * use goes through ?.
     */
    private val mProgressDialog: CustomProgressDialog? by lazy {
        context?.let {
            CustomProgressDialog(
                it,
                false
            )
        }

    }
    private val mSharedPrefUtils by lazy {
        SharedPrefUtils.getInstance()
    }
    /**
     * Holds the OTP request subscription so onDestroyView can dispose it.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.bank_list_withdraw_fragment,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // This string is passed on after a successful OTP request; it is only displayed for a
            // saved account.
            amount = requireArguments().getString("amount").toString()
        } catch (_: Exception) {

        }
        try {
            // "0" means a saved account read from "save_bank_info"; any other value reads
            // "new_bank_info", and the shown amount then comes from the model instead of the
            // "amount" argument.
            if (type == "0") {
                 // A missing parcelable throws here; the catch below only prints it, so the labels
                 // keep their layout text.
                 select_account_info = requireArguments().getParcelable<BankAccountListResponse>("save_bank_info")!!
                if (select_account_info != null) {
                    mBinding.textAccountHolder.text = select_account_info!!.getAccountName()
                    mBinding.textAccountNumber.text = select_account_info!!.getAccountNumber()
                    mBinding.textIfscCode.text = select_account_info!!.getIfsc()
                    mBinding.textBankName.text = select_account_info!!.getBank()
                    mBinding.textBankBranch.text = select_account_info!!.getBranch()
                    mBinding.textPan.text = select_account_info!!.getPan()
                    mBinding.textAmount.text = amount
                }
            } else {
                 newAccountModel = requireArguments().getParcelable<NewAccountModel>("new_bank_info")!!
                if (newAccountModel != null) {
                    mBinding.textAccountHolder.text = newAccountModel!!.getAccountName()
                    mBinding.textAccountNumber.text = newAccountModel!!.getAcoountNumber()
                    mBinding.textIfscCode.text = newAccountModel!!.getAccountIfsc()
                    mBinding.textBankName.text = newAccountModel!!.getBankName()
                    mBinding.textBankBranch.text = newAccountModel!!.getBankBranch()
                    mBinding.textPan.text = newAccountModel!!.getPan()
                    mBinding.textAmount.text = newAccountModel!!.getAmount()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBinding.imgBack.setOnClickListener { activity?.onBackPressed() }


        mBinding.buttonProceed.setOnClickListener {
            getWalletOTP()
        }
    }

    /**
     * Shows the progress dialog first; if no mobile number is stored, the elvis at the end
     * dismisses it again and no request is made.
     */
    private fun getWalletOTP() {
        mProgressDialog?.show()
        mSharedPrefUtils.mobileNumber?.let {
            RestClient.walletServices()
                .getWithdrawOTP(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Exactly one of select_account_info and newAccountModel was filled in
                    // onViewCreated; the other is passed as null.
                    listener!!.onGetAnOTPToVerifyButtonClicked(
                        type,
                        select_account_info,
                        newAccountModel,
                        amount
                    )
                    Toast.makeText(context, "OTP sent to your mobile number.", Toast.LENGTH_SHORT)
                        .show()

                    mProgressDialog?.dismiss()
                },
                    { throwable: Throwable? ->
                        if (throwable is HttpException) {
                            throwable.message()
                            try {
                                // The raw body is the fallback message; for example, a body of
                                // {"errors":{"mobile":["Invalid number"]}} shows "Invalid number",
                                // while a body that is not JSON is shown unchanged.
                                val stringResponse =
                                    throwable.response()!!.errorBody()!!
                                        .string()
                                var message: String? = stringResponse
                                try {
                                    val jObjError = JSONObject(stringResponse)

                                    if (jObjError.has("message")) {}

                                    if (jObjError.has("errors")) {
                                        val errorObjects =
                                            jObjError.getJSONObject("errors")

                                        // the first "mobile" error replaces the raw response body
                                        if (errorObjects.has("mobile")) {
                                            val msgarray =
                                                errorObjects.getJSONArray("mobile")
                                            message = msgarray.getString(0)
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }

                                //displaying error
                                showError(message!!)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            throwable!!.message?.let { showError(it) }
                        }
                        // Runs after both branches, so the dialog closes on every failure as well
                        // as on success.
                        mProgressDialog?.dismiss()
                    }).let { disposable -> disposables.add(disposable) }
        } ?: mProgressDialog?.dismiss()
    }

    override fun onDestroyView() {
        // Disposing here stops a late response from updating a view that no longer exists; clear
        // keeps the container usable if the view is created again.
        disposables.clear()
        mProgressDialog?.dismiss()
        super.onDestroyView()
    }

    private fun showError(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Must be called before the view is created, because onViewCreated reads type only once.
     */
    fun settype(type: String?) {
        this.type = type
    }

}
