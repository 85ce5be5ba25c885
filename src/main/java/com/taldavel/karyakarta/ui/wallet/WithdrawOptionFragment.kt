/*
 * Lets the user pick one of two withdrawal options and enter an amount checked against the wallet
 * balance passed in the arguments. onCreateView reads the "amount" and
 * "is_partial_withdrawal_enabled" arguments, binds the views and sets up the continue button. On a
 * valid entry, the button passes the option index and the formatted amount to the inherited
 * listener. Each onResume fetches the saved bank accounts and, when none come back, hides the
 * first option and shows the second. onPause cancels that request and closes the progress dialog.
 */
package com.taldavel.karyakarta.ui.wallet

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import butterknife.ButterKnife

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.BankAccountListWrapper
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.utils.CustomProgressDialog

import java.text.DecimalFormat

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

class WithdrawOptionFragment : WalletBaseFragment()
{
    lateinit var ivBack: ImageView

    lateinit var ilAmount: TextInputLayout

    lateinit var edtAmount: TextInputEditText

    lateinit var selectAmount: TextView

    lateinit var mRadio0: RadioButton

    lateinit var mRadio1: RadioButton

    lateinit var btnContinue: Button

    /**
     * Wallet balance as text, possibly with comma separators. It is the default amount in the
     * field and the upper bound for a withdrawal.
     */
    private var amount: String? = ""
    private var isPartialWithdrawalEnabled: Boolean = false
    private var saveAccountDisposable: Disposable? = null

    /**
     * Created on first access. If the fragment has no context at that moment, lazy keeps null for
     * good and the dialog is never shown.
     */
    private val mProgressDialog: CustomProgressDialog? by lazy {
        context?.let {
            CustomProgressDialog(it, false)
        }
    }
    private fun callsaveaccount() {
        mProgressDialog?.show()
        // Drops any earlier request so that a repeat onResume does not leave two subscriptions
        // changing the radio buttons.
        saveAccountDisposable?.dispose()
        saveAccountDisposable = RestClient.walletServices()
            .getWalletSaveAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data: BankAccountListWrapper ->
                // Handle success
                if (data.data.isEmpty()) {
                    // With no saved accounts only the second option is offered. A non-empty list
                    // leaves the visibility set by the layout.
                    mRadio0.visibility = View.GONE
                    mRadio1.visibility = View.VISIBLE
                }
                mProgressDialog?.dismiss()
            }, { error: Throwable ->
                // Handle error
                context?.let {
                    Toast.makeText(it, error.message, Toast.LENGTH_SHORT)
                        .show()
                }
                mProgressDialog?.dismiss()
            })
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.withdraw_option_fragment, null)
        ButterKnife.bind(this, view)
        amount = requireArguments().getString("amount")
        mRadio0 = view.findViewById(R.id.radio0)
        mRadio1 = view.findViewById(R.id.radio1)
        selectAmount = view.findViewById(R.id.select_amount)
        ilAmount = view.findViewById(R.id.il_amount)
        edtAmount = view.findViewById(R.id.edt_amount)
        ivBack = view.findViewById(R.id.img_back)
        btnContinue = view.findViewById(R.id.button_continue)
        btnContinue.setOnClickListener { // withdraw amount between 25 to wallet amount
            // One of the two options must be checked before the amount is looked at.
            if (!mRadio0.isChecked && !mRadio1.isChecked) {
                Toast.makeText(
                    context,
                    getString(R.string.select_option),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (!TextUtils.isEmpty(edtAmount.getText())) {
                try {
                    // Whitespace is trimmed and commas are removed before parsing, so " 1,250.5 "
                    // becomes 1250.5. Text that is not a number throws and reaches the catch
                    // below.
                    val withdrawAmount: Double =
                        edtAmount.getText().toString().trim { it <= ' ' }
                            .replace(",".toRegex(), "").toDouble()
                    // If the "amount" argument is absent, this throws and the user sees the
                    // invalid amount message.
                    val walletAmount = amount!!
                        .replace(",".toRegex(), "")
                    // Accepts 25 up to the balance inclusive. A balance of "1,000" allows 25.00
                    // through 1000.00.
                    if (withdrawAmount < 25.00) {
                        ilAmount.error = getString(R.string.withdraw_amount_alert)
                        return@setOnClickListener
                    } else if (withdrawAmount > walletAmount.toDouble()) {
                        ilAmount.error = getString(R.string.withdraw_amount_alert_two)
                        return@setOnClickListener
                    }
                    // Index 0 means the first option. Otherwise the second must be checked,
                    // because the check above rules out neither.
                    if (mRadio0.isChecked) {
                        val listener = listener
                        if (listener != null) {
                            listener.onOptionContinueButtonClick(
                                0,
                                "" + roundAmount(
                                    withdrawAmount
                                )
                            )
                        }
                    } else {
                        val listener = listener
                        if (listener != null) {
                            listener.onOptionContinueButtonClick(
                                1,
                                "" + roundAmount(
                                    withdrawAmount
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    ilAmount.error = "Please enter valid amount."
                }
            } else {
                ilAmount.error = getString(R.string.enter_amount)
            }
        }
        // Without the flag the field is disabled, so the withdrawal is fixed at the full balance
        // shown.
        isPartialWithdrawalEnabled = requireArguments().getBoolean("is_partial_withdrawal_enabled", false)
        edtAmount.setText(amount)
        edtAmount.isEnabled = isPartialWithdrawalEnabled

        ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        callsaveaccount()
    }

    override fun onPause() {
        // Disposing stops callbacks from touching the views after pause. Nulling it keeps the next
        // dispose call from acting on a finished subscription.
        saveAccountDisposable?.dispose()
        saveAccountDisposable = null
        mProgressDialog?.dismiss()
        super.onPause()
    }

    companion object {
        private fun roundAmount(amount: Double): String {
            // Always two decimals and no grouping, so 1250.5 gives "1250.50". DecimalFormat rounds
            // half-even and uses the default locale's decimal separator.
            val df = DecimalFormat("####0.00")
            return df.format(amount)
        }
    }
}
