/*
 * Shows a payment amount in a dialog and lets the user enter, verify and confirm a referral code.
 * newInstance stores the referrer details in a companion field, and the caller sets the listener
 * and amount before showing the dialog. onViewCreated binds the views and sets their visibility
 * from SharedPrefUtils role flags and that referrer data, then wires the clicks. Apply runs
 * verifyReferralCode, which calls the REST service off the main thread and sets referralValidated
 * from the reply. OK reads that flag before storing the code and calling the listener, and any
 * edit to the field clears the flag again.
 */
package com.taldavel.karyakarta.utils

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.ReferrerDetails
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.dashboard.PaymentSummaryActivity
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class DialogReferralCode : DialogFragment() {
    private lateinit var listener: View.OnClickListener
    private var title: String? = null
    var message: String? = null
    private val sp: SharedPrefUtils by lazy {
        SharedPrefUtils.getInstance()
    }
    var walletBalance: Double = 0.00
    /**
     * Readable from outside but written only by the OK handler, so it holds the trimmed entry at
     * the moment the listener is called.
     */
    var referralCode: String = ""
        private set
    /**
     * Read once in onViewCreated, so setAmount must run before the view is created; an empty value
     * leaves the amount title as laid out.
     */
    private var amount: String = ""
    /**
     * Lazy, so requireContext runs only on first use, which is when Apply starts a verification.
     */
    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(requireContext(), false)
    }

    companion object {
        /**
         * Shared by every instance and overwritten by each newInstance call; onViewCreated and the
         * OK handler read it from here, not from the arguments.
         */
        var referrerData: ReferrerDetails? = null

        fun newInstance(referrerData: ReferrerDetails?): DialogReferralCode {
            val args = Bundle()
            val fragment = DialogReferralCode()
            fragment.setStyle(STYLE_NO_TITLE, 0)
            // The bundle stays empty; the referrer details go only through the companion field
            // above.
            fragment.arguments = args
            DialogReferralCode.referrerData = referrerData
            return fragment
        }
    }

    private lateinit var btnOk: Button
    private lateinit var edtReferralCode: EditText
    private lateinit var imgCancelCode: ImageView
    private lateinit var btnApply: Button
    private lateinit var tvReferralCodeMsg: TextView
    private lateinit var tvReferralCaptain: TextView
    private lateinit var ivClose: ImageView
    private lateinit var tvAmountTitle: TextView
    private lateinit var ll_referral_view: LinearLayout
    private lateinit var editContainer: LinearLayout
    private lateinit var editIcon: AppCompatImageView
    private lateinit var editText: AppCompatTextView
    private lateinit var lContainer: LinearLayout

    /**
     * The OK handler checks isInitialized first, so without a listener OK only stores the code; OK
     * never dismisses the dialog itself.
     */
    fun setListener(listener: View.OnClickListener) {
        this.listener = listener
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setAmount(amount: String) {
        this.amount = amount
    }

    /**
     * Adds and commits the fragment in its own transaction; any exception from the commit is
     * swallowed, and the dialog then simply does not appear.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        try {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (e: java.lang.Exception) {
            //IGNORED
        }
    }

    /**
     * Starts true so that a prefilled referrer code passes OK without a new check. The prefill at
     * setText happens before the TextWatcher is added, so it does not clear the flag; later edits
     * set it false and a successful verify sets it true.
     */
    private var referralValidated = true
    @SuppressLint("ResourceType")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.senior_captain_popup, container, true)
        // The transparent window background lets the layout draw its own shape. With cancel
        // disabled, neither back nor an outside touch closes the dialog, only the close icon or
        // the caller.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
        return view
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onStart() {
        super.onStart()
        // Full width and content height are applied once the dialog window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @SuppressLint("ResourceAsColor", "FragmentTags")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnOk = view.findViewById(R.id.btn_ok)
        edtReferralCode = view.findViewById(R.id.edt_referral_code)
        imgCancelCode = view.findViewById(R.id.img_cancel_code)
        btnApply = view.findViewById(R.id.button_apply)
        tvReferralCodeMsg = view.findViewById(R.id.tv_referral_code_msg)
        tvReferralCaptain = view.findViewById(R.id.tv_referral_captain)
        ivClose = view.findViewById(R.id.iv_close)
        tvAmountTitle = view.findViewById(R.id.tv_amount_title)
        ll_referral_view = view.findViewById(R.id.ll_referral_view)
        editContainer = view.findViewById(com.taldavel.karyakarta.R.id.editContainer)
        editIcon = view.findViewById(com.taldavel.karyakarta.R.id.editIcon)
        editText = view.findViewById(com.taldavel.karyakarta.R.id.editTv)
        lContainer = view.findViewById(com.taldavel.karyakarta.R.id.llContainer)
        // The three BDE roles hide the referral section. The later null check on referrerData can
        // only hide it too, never show it.
        if(sp.is_bde_manager){
            ll_referral_view.visibility = View.GONE
        }else if(sp.is_bde){
            ll_referral_view.visibility = View.GONE
        }else if(sp.is_senior_bde){
            ll_referral_view.visibility = View.GONE
        }else{
            ll_referral_view.visibility = View.VISIBLE
        }
        // condition vs referral edit text show or hide
        if (sp.isSeniorCaptain) {
            // lock the referral field when a referrer code already exists
            if (!TextUtils.isEmpty(referrerData?.referrer_code)) {
                // For a senior captain who already has a referrer code, input is disabled and the
                // edit pencil hidden; nothing later in this method shows the pencil again in that
                // case.
                this.view!!.findViewById<EditText>(R.id.edt_referral_code).isEnabled = false
                editContainer.visibility = View.GONE
            }
        }

        // amount title view
        if (!TextUtils.isEmpty(amount)) {
            tvAmountTitle.text = "${getString(R.string.payment_amount)}$amount"
        }

        // available referral data and view
        if (referrerData == null) {
            ll_referral_view.visibility = View.GONE
        }

        // button apply show and hide
        if (referrerData?.referrer_code == null) {
            btnApply.visibility = View.VISIBLE
            editContainer.visibility = View.GONE
        }

        // Prefills and locks the field with the known code, and shows the referrer's name when one
        // is present.
        if (referrerData != null) {
            if (!TextUtils.isEmpty(referrerData?.referrer_code)) {
                edtReferralCode.setText("" + referrerData?.referrer_code)
                edtReferralCode.isEnabled = false
            }
            if (!TextUtils.isEmpty(referrerData?.name)) {
                tvReferralCaptain.text = resources.getString(R.string.captain_success) + " " + referrerData?.name
                edtReferralCode.isEnabled = false
                tvReferralCaptain.visibility = View.VISIBLE
            }
        }

        // Three outcomes. A known referrer code with the flag still true is accepted at once. A
        // typed code that is not validated, for example "ABC" entered without pressing Apply, gets
        // a toast and stops. Otherwise the entry is accepted, including an empty one.
        btnOk.setOnClickListener { v: View? ->
            val referralCode = edtReferralCode.text.toString().trim()
            // The static copy is written before any check, so even an attempt that is turned away
            // replaces it.
            PaymentSummaryActivity.referralCode = edtReferralCode.text.toString().trim()
            if (!TextUtils.isEmpty(referrerData?.referrer_code) && referralValidated) {
                this.referralCode = referralCode
                if (::listener.isInitialized) listener.onClick(v)
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(referralCode) && !referralValidated) {
                Toast.makeText(context, getString(R.string.validate_referral_code), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            this.referralCode = referralCode
            if (::listener.isInitialized) listener.onClick(v)
        }

        // The edit pencil unlocks the field and brings back Apply, so a locked or rejected code
        // can be changed and checked again.
        editContainer.setOnClickListener {
            this.view!!.findViewById<EditText>(R.id.edt_referral_code).isEnabled = true
            editContainer.visibility = View.GONE
            btnApply.visibility = View.VISIBLE
        }
        imgCancelCode.setOnClickListener { }

        ivClose.setOnClickListener { dismiss() }
        // An empty entry only shows a toast; otherwise the progress dialog stays up until
        // verifyReferralCode gets a reply or an error.
        btnApply.setOnClickListener {
            val referralCode = edtReferralCode.text.toString().trim()
            if (TextUtils.isEmpty(referralCode)) {
                Toast.makeText(context, getString(R.string.please_enter_referral_code), Toast.LENGTH_SHORT).show()
            } else {
                // call api to verify referral code
                progressDialog.show()
                verifyReferralCode(referralCode)
            }
        }

        edtReferralCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every change to the text, typed or set in code after this point. It
            // clears the message, the name and the red tint and marks the code unvalidated, so OK
            // refuses it until Apply succeeds again.
            override fun afterTextChanged(s: Editable) {
                tvReferralCodeMsg.visibility = View.GONE
                referralValidated = false
                lContainer.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.text_dialog))
                tvReferralCaptain.visibility = View.GONE
            }
        })
    }

    @SuppressLint("CheckResult", "ResourceAsColor")
    private fun verifyReferralCode(referralCode: String) {
        // Runs the request on the io scheduler and handles the result on the main thread, where
        // the views can be changed safely.
        RestClient.webServices().getreferralVerify(referralCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseBody ->
                progressDialog.dismiss()
                try {
                    // Reads the whole response body as text and parses it as one JSON object.
                    val newObj = JSONObject(responseBody.string())
                    val success = newObj.optBoolean("success")
                    // The "success" value must be true; a missing key counts as false. The
                    // response must then hold a "data" object with a "name", or
                    // getJSONObject/getString throws. The catch then leaves every view as it was,
                    // with the progress dialog already dismissed.
                    if (success) {
                        val dataObj = newObj.getJSONObject("data")
                        imgCancelCode.visibility = View.VISIBLE
                        tvReferralCodeMsg.text = resources.getString(R.string.r_success)
                        tvReferralCodeMsg.setTextColor(resources.getColorStateList(R.color.green_status))
                        tvReferralCodeMsg.visibility = View.VISIBLE
                        tvReferralCaptain.text = resources.getString(R.string.captain_success) + " " + dataObj.getString("name")
                        lContainer.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.text_dialog))
                        tvReferralCaptain.visibility = View.VISIBLE
                        referralValidated = true
                        editContainer.visibility = View.VISIBLE
                        btnApply.visibility = View.GONE
                        edtReferralCode.isEnabled = false
                    } else {
                        tvReferralCodeMsg.visibility = View.VISIBLE
                        imgCancelCode.visibility = View.VISIBLE
                        tvReferralCodeMsg.setTextColor(resources.getColorStateList(R.color.ios_red))
                        tvReferralCodeMsg.text = resources.getString(R.string.invalid_referral_code)
                        lContainer.backgroundTintList =  ColorStateList.valueOf(resources.getColor(R.color.ios_red))
                        tvReferralCaptain.visibility = View.GONE
                        referralValidated = false
                        editContainer.visibility = View.VISIBLE
                        btnApply.visibility = View.GONE
                        edtReferralCode.isEnabled = false
                    }
                } catch (ex: java.lang.Exception) {
                    ex.message
                }
            }) { t ->
                progressDialog.dismiss()

                // A network or parse error looks the same to the user as an invalid code. The try
                // block keeps a failure while updating the views from reaching the RxJava error
                // path.
                try {
                    tvReferralCodeMsg.visibility = View.VISIBLE
                    tvReferralCodeMsg.setTextColor(resources.getColorStateList(R.color.ios_red))
                    tvReferralCodeMsg.text = resources.getString(R.string.invalid_referral_code)
                    lContainer.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.ios_red))
                    imgCancelCode.visibility = View.VISIBLE
                    tvReferralCaptain.visibility = View.GONE
                    referralValidated = false
                    editContainer.visibility = View.VISIBLE
                    btnApply.visibility = View.GONE
                    edtReferralCode.isEnabled = false
                } catch (ex: java.lang.Exception) {
                    ex.message
                }
            }
    }
}
