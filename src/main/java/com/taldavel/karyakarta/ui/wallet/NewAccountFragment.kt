/*
 * Collects the details for a withdrawal to a new bank account: amount, holder name, account
 * number, IFSC, bank details and PAN. The IFSC, the account number and the PAN are each checked by
 * a server call. A successful check sets a flag, locks the field and relabels its button to the
 * "change" text. Editing the field or pressing "change" clears that flag again. The account check
 * needs an accepted IFSC first and sends that stored code. The withdraw button runs validateForm,
 * copies the views into the lateinit fields, builds a NewAccountModel and hands it to the
 * listener.
 */
package com.taldavel.karyakarta.ui.wallet

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.WithdrawMoneyFragmentBinding
import com.taldavel.karyakarta.model.BankAccountListResponse
import com.taldavel.karyakarta.model.NewAccountModel
import com.taldavel.karyakarta.model.response.IfscResponse
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import java.util.regex.Pattern
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class NewAccountFragment : WalletBaseFragment() {

    /**
     * Holds the "amount" argument, which is both the prefilled value and the ceiling for the
     * entered amount. The withdraw click overwrites it with the entered text.
     */
    private lateinit var amount: String
    /**
     * The dialog is created on first use and is null if no context is attached then. All three
     * validation calls share it, and onDestroyView dismisses it.
     */
    private val mProgressDialog by lazy {
        context?.let { CustomProgressDialog(it, false) }
    }

    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }

    /**
     * Holds the subscriptions of the three validation calls so onDestroyView can drop them before
     * their callbacks touch a destroyed binding.
     */
    private val disposables = CompositeDisposable()

    /**
     * These lateinit fields are filled only in the withdraw click after validateForm passes.
     * Reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var pan: String
    private lateinit var accountName: String
    private lateinit var accountNumber: String
    private lateinit var ifsc: String
    private lateinit var bankName: String
    private lateinit var bankBranch: String
    private lateinit var city: String
    private lateinit var state: String
    /**
     * Each flag turns true only on a successful server check. Editing the matching field or
     * pressing its "change" button sets it back to false.
     */
    private var validatedIFSCCode = false
    private var validatedBankAccount = false
    private var validatedPan = false
    /**
     * The IFSC text the server accepted, sent with the account check. The IFSC watcher empties it
     * on any edit.
     */
    private var ifscCode = ""
    var bankAccountListResponse: BankAccountListResponse? = null

    /**
     * Assigned in onCreateView, so it must not be touched before that.
     */
    private lateinit var mBiniding: WithdrawMoneyFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments bundle. A bundle without the
        // key yields an empty amount.
        amount = requireArguments().getString("amount", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBiniding = DataBindingUtil.inflate(
            inflater,
            R.layout.withdraw_money_fragment,
            container,
            false
        )
        return mBiniding.root
    }

    override fun onDestroyView() {
        // clear disposes pending calls but keeps the container usable, so calls made after the
        // view is recreated are tracked again.
        disposables.clear()
        mProgressDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Runs the IFSC lookup on the IO scheduler and handles the result on the main thread. A
     * success records the code, relabels the button, fills and shows the bank details and locks
     * the field. A failed response and a network error both end in the same toast.
     */
    private fun callValidateApi(ifscNumber: String) {
        mProgressDialog?.show()
        disposables.add(RestClient.walletServices()
            .getValidateIFSC(ifscNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: IfscResponse ->
                    if (response.success) {
                        validatedIFSCCode = true
                        // Stores the text exactly as sent, untrimmed. The account check later
                        // reuses this value rather than reading the field again.
                        ifscCode = ifscNumber
                        mBiniding.textValidate.setText(getString(R.string.change))
                        mBiniding.llValidateData.visibility = View.VISIBLE
                        mBiniding.edtBankName.setText(response.data.bank)
                        mBiniding.edtBranch.setText(response.data.branch)
                        mBiniding.edtCity.setText(response.data.city)
                        mBiniding.edtState.setText(response.data.state)
                        // Locking keeps the IFSC watcher from firing, since it would clear the
                        // bank details and this flag.
                        mBiniding.edtIfsc.isEnabled = false
                    } else {
                        Toast.makeText(activity, getString(R.string.invalid_ifsc), Toast.LENGTH_SHORT).show()
                    }
                    // Dismissed in both branches so a rejected code does not leave the dialog up.
                    mProgressDialog?.dismiss()
                },
                {
                    mProgressDialog?.dismiss()
                    Toast.makeText(activity, getString(R.string.invalid_ifsc), Toast.LENGTH_SHORT).show()
                }
            ))

    }

    private fun validate(): Boolean {
        return if (!TextUtils.isEmpty(amount)) {
            if (!TextUtils.isEmpty(accountName)) {
                if (!TextUtils.isEmpty(accountNumber)) {
                    if (!TextUtils.isEmpty(ifsc)) {
                        if (!TextUtils.isEmpty(bankName)) {
                            if (!TextUtils.isEmpty(bankBranch)) {
                                if (!TextUtils.isEmpty(city)) {
                                    if (!TextUtils.isEmpty(state)) {
                                        !TextUtils.isEmpty(pan)
                                    } else false
                                } else false
                            } else false
                        } else false
                    } else false
                } else false
            } else false
        } else false
    }

    /**
     * Checks the account number against the given IFSC. The response is read as an IfscResponse,
     * but only its success field is used. On success the field is locked and the flag set until
     * "change" is pressed.
     */
    private fun validateBankAccount(accountNumber: String, ifsc: String) {
        mProgressDialog?.show()
        disposables.add(RestClient.walletServices()
            .validateBankAccount(accountNumber,ifsc)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: IfscResponse ->
                    if (response.success) {
                       mBiniding.tvValidateBankAccount.setText(getString(R.string.change))
                        mBiniding.edtAccNumber.isEnabled = false
                        this.validatedBankAccount = true
                    } else {
                        Toast.makeText(activity, "Invalid Account Number", Toast.LENGTH_SHORT).show()
                    }
                    mProgressDialog?.dismiss()
                },
                {
                    mProgressDialog?.dismiss()
                    Toast.makeText(activity, "Invalid Account Number", Toast.LENGTH_SHORT).show()
                }
            ))
    }


    /**
     * Runs every check without returning early, so all failing fields show their errors at once;
     * it returns false if any check failed. With amount "500", entering "20" gives the minimum
     * error and "600" the ceiling error. An entry of "abc" parses to null, so only the minimum
     * error is set. An empty amount argument parses to null, so every numeric entry fails the
     * ceiling check.
     */
    private fun validateForm(): Boolean {
        var valid = true
        // trim with it <= ' ' strips spaces and control characters from both ends.
        val enteredAmount = mBiniding.edtAmount.text.toString().trim { it <= ' ' }

        if (enteredAmount.isEmpty()) {
            mBiniding.inputLayoutAmount.error = getString(R.string.alert_amount)
            valid = false
        } else {
            val enteredValue = enteredAmount.toDoubleOrNull()
            if (enteredValue == null || enteredValue < 25) {
                mBiniding.inputLayoutAmount.error = getString(R.string.withdraw_amount_alert)
                valid = false
            }

            // The entered amount may not exceed the amount passed to this screen
            val maxAmount = amount.toDoubleOrNull()
            // With a ceiling of 10 and an entry of 20, both conditions hold and this message
            // replaces the minimum one.
            if (enteredValue != null && (maxAmount == null || enteredValue > maxAmount)) {
                mBiniding.inputLayoutAmount.error = getString(R.string.withdraw_amount_alert_two)
                valid = false
            }
        }

        if (mBiniding.edtAccountName.text.toString().trim { it <= ' ' }.isEmpty()) {
            mBiniding.inputLayoutName.error = getString(R.string.alert_holder_name)
            valid = false
        }

        if (mBiniding.edtAccNumber.text.toString().trim { it <= ' ' }.isEmpty()) {
            mBiniding.inputLayoutAccNumber.error = getString(R.string.alert_holder_number)
            valid = false
        }

        if (mBiniding.edtIfsc.text.toString().trim { it <= ' ' }.isEmpty()) {
            mBiniding.inputLayoutIfsc.error = getString(R.string.alert_holder_ifsc)
            valid = false
        }

        // The two flag checks report through a Snackbar on the activity's content view instead of
        // a field error.
        if(!validatedIFSCCode) {
            val view = activity?.findViewById<View>(android.R.id.content)
            Snackbar.make(view!!, getString(R.string.please_validate_ifsc_code), Snackbar.LENGTH_SHORT)
                .show()
            valid = false
        }

        if(!validatedBankAccount) {
            val view = activity?.findViewById<View>(android.R.id.content)
            Snackbar.make(view!!, getString(R.string.please_validate_bank_account_number), Snackbar.LENGTH_SHORT)
                .show()
            valid = false
        }

        // An empty PAN also fails the pattern below, so this message is replaced by the format
        // message.
        if (mBiniding.edtPan.text.toString().trim { it <= ' ' }.isEmpty()) {
            mBiniding.inputLayoutPan.error = getString(R.string.alert_holder_pan)
            valid = false
        }

        // The PAN is checked only against the pattern here; validatedPan is not read by this
        // method.
        if(!PanValidator().isValidPan(mBiniding.edtPan.text.toString().trim { it <= ' ' })) {
            mBiniding.inputLayoutPan.error = getString(R.string.alert_holder_pan_valid)
            valid = false
        }
        return valid
    }

    /**
     * Wraps the PAN format check.
     */
    inner class PanValidator {

        // PAN format: five capital letters, four digits, one capital letter
        fun isValidPan(panCardNo: String?): Boolean {
            // matches() needs the whole string to fit: "ABCDE1234F" passes, while "abcde1234f"
            // fails on case and "ABCDE1234FG" fails on length. The pattern is compiled again on
            // each call.
            return Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}").matcher(panCardNo).matches()
        }
    }

    /**
     * Sends the PAN through webServices, unlike the other two checks. On success it sets
     * validatedPan and locks the field.
     */
    private fun validatePan(panNumber: String) {
        mProgressDialog?.show()
        disposables.add(RestClient.webServices()
            .getValidatePan(panNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: IfscResponse ->
                    if (response.success) {
                        validatedPan = true
                        mBiniding.tvValidatePan.setText(getString(R.string.change))
                        mBiniding.edtPan.isEnabled = false
                    } else {
                        Toast.makeText(activity, getString(R.string.alert_holder_pan_valid), Toast.LENGTH_SHORT).show()
                    }
                    mProgressDialog?.dismiss()
                },
                {
                    mProgressDialog?.dismiss()
                    Toast.makeText(activity, getString(R.string.alert_holder_pan_valid), Toast.LENGTH_SHORT).show()
                }
            ))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Prefills the entry with the ceiling amount passed in.
        mBiniding.edtAmount.setText(amount)

        mBiniding.edtAccountName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {


            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
                // The error is cleared before every change, so it disappears at the first
                // keystroke.
                mBiniding.inputLayoutName.error = ""

            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {


            }
        })

        mBiniding.edtAccNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Any non-empty edit shows the validate button and drops the account check.
                // Emptying the field only hides the button.
                if (!TextUtils.isEmpty(s)) {
                    mBiniding.tvValidateBankAccount.visibility = View.VISIBLE
                    validatedBankAccount = false
                } else {
                    mBiniding.tvValidateBankAccount.visibility = View.GONE
                }

            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
                mBiniding.inputLayoutAccNumber.error = ""


            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {


            }
        })

        // The button's label decides the action: anything other than "change" (compared trimmed
        // and ignoring case) starts a check, and "change" unlocks the field.
        mBiniding.tvValidateBankAccount.setOnClickListener {
            // Blocks the account check until an IFSC is accepted, because the check sends
            // ifscCode.
            if(!validatedIFSCCode) {
                Toast.makeText(requireContext(), "Please validate your ifsc code first.", Toast.LENGTH_SHORT).show()
            } else if (!equalsIgnoreCase(
                    mBiniding.tvValidateBankAccount.text.toString().trim { it <= ' ' }, getString(R.string.change)
                )
            ) {
                if (!TextUtils.isEmpty(mBiniding.edtAccNumber.text.toString().trim { it <= ' ' })) {
                    // The account number is sent untrimmed, paired with the stored accepted IFSC.
                    validateBankAccount(
                        mBiniding.edtAccNumber.text.toString(),
                        ifscCode
                    )
                }
            } else {
                // Returns to the unchecked state and lets the number be edited again.
                mBiniding.tvValidateBankAccount.text = getString(R.string.validate)
                validatedBankAccount = false
                mBiniding.edtAccNumber.isEnabled =true

            }
        }

        // The saved PAN is set before the watcher is added, so this prefill does not change the
        // button's visibility or the flag.
        mBiniding.edtPan.setText(sp.pan)
        mBiniding.edtPan.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s)) {
                    mBiniding.tvValidatePan.visibility = View.VISIBLE
                    validatedPan = false
                } else {
                    mBiniding.tvValidatePan.visibility = View.GONE
                }

            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
                mBiniding.inputLayoutPan.error = ""
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {


            }
        })

        mBiniding.tvValidatePan.setOnClickListener {
            if (!equalsIgnoreCase(
                    mBiniding.tvValidatePan.text.toString().trim { it <= ' ' }, getString(R.string.change)
                )
            ) {
                if (!TextUtils.isEmpty(mBiniding.edtPan.text.toString().trim { it <= ' ' })) {
                    // Unlike the account number, the PAN is trimmed before it is sent.
                    validatePan(
                        mBiniding.edtPan.text.toString().trim()
                    )
                }
            } else {
                // Unlocks the PAN and drops its check.
                mBiniding.tvValidatePan.text = getString(R.string.validate)
                validatedPan = false
                mBiniding.edtPan.isEnabled = true
            }
        }

        mBiniding.edtIfsc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Any non-empty edit throws away the previous lookup: it resets the label, hides
                // and empties the bank details, and clears the flag and the stored code. Emptying
                // the field only hides the button.
                if (!TextUtils.isEmpty(s)) {
                    mBiniding.textValidate.visibility = View.VISIBLE
                    mBiniding.textValidate.text = getString(R.string.validate)
                    mBiniding.llValidateData.visibility = View.GONE
                    mBiniding.edtBankName.setText("")
                    mBiniding.edtBranch.setText("")
                    mBiniding.edtCity.setText("")
                    mBiniding.edtState.setText("")
                    validatedIFSCCode = false
                    ifscCode = ""
                }
                else mBiniding.textValidate.visibility = View.GONE

            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
                mBiniding.inputLayoutIfsc.error = ""

            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {


            }
        })

        mBiniding.imgBack.setOnClickListener { requireActivity().onBackPressed() }

        mBiniding.textValidate.setOnClickListener {
            if (!equalsIgnoreCase(
                    mBiniding.textValidate.text.toString().trim { it <= ' ' }, getString(R.string.change)
                )
            ) {
                if (!TextUtils.isEmpty(mBiniding.edtIfsc.text.toString().trim { it <= ' ' })) {
                    // The field text is sent untrimmed, and the same string becomes ifscCode on
                    // success.
                    callValidateApi(mBiniding.edtIfsc.text.toString())
                }
            } else {
                // This unlocks the IFSC for editing and hides and clears the bank details. The
                // account check is reset too, since it was made against the old IFSC.
                mBiniding.textValidate.text = getString(R.string.validate)
                mBiniding.llValidateData.visibility = View.GONE
                mBiniding.edtBankName.setText("")
                mBiniding.edtBranch.setText("")
                mBiniding.edtCity.setText("")
                mBiniding.edtState.setText("")
                validatedIFSCCode = false
                mBiniding.edtIfsc.isEnabled = true
                mBiniding.tvValidateBankAccount.text = getString(R.string.validate)
                validatedBankAccount = false
                mBiniding.edtAccNumber.isEnabled = true
            }
        }

        mBiniding.btnWithDrawMoney.setOnClickListener {

            // Nothing is read or sent unless every check in validateForm passes.
            if (validateForm()) {

                // The amount is replaced with the entered text as typed, and this value is the one
                // passed on.
                amount = mBiniding.edtAmount.text.toString()
                pan = mBiniding.edtPan.text.toString()
                accountName= mBiniding.edtAccountName.text.toString()
                accountNumber = mBiniding.edtAccNumber.text.toString()
                ifsc = mBiniding.edtIfsc.text.toString()
                bankName = mBiniding.edtBankName.text.toString()
                bankBranch = mBiniding.edtBranch.text.toString()
                city = mBiniding.edtCity.text.toString()
                state = mBiniding.edtState.text.toString()


                // The model is filled from the values just read from the views.
                val newAccountModel = NewAccountModel()

                with(newAccountModel) {
                    setPan(this@NewAccountFragment.pan)
                    setAmount(this@NewAccountFragment.amount)
                    setAccountName(this@NewAccountFragment.accountName)
                    setAcoountNumber(accountNumber)
                    setAccountIfsc(ifsc)
                    setBankName(this@NewAccountFragment.bankName)
                    setBankBranch(this@NewAccountFragment.bankBranch)
                    setBankCity(city)
                    setBankState(state)
                }


                // The call is skipped when no listener is set. It receives the model together with
                // the entered amount.
                listener?.onAccountWithdrawConfrmButtonClick(1,null,newAccountModel, amount)

            }

        }

    }
}
