/*
 * Runs the screen for buying one package tier, from showing its price breakdown to paying for it
 * through the Razorpay checkout. onCreate styles the screen from the "ptype" extra and wires the
 * referral and payment controls. It then loads the package list through DshPackageListViewModel,
 * and setData takes the entry at the "position" extra, storing its id and initialPrice for later
 * payment calls. Pressing pay goes through DSHPurchaseViewModel.initiatePayment; its response
 * stores the server order ids and opens Checkout. Razorpay then calls onPaymentSuccess or
 * onPaymentError, which report back through the same view model, and a confirmed payment shows a
 * dialog that leads to Dashboard.
 */
package com.taldavel.karyakarta.ui.dsh_packages

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders

import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.Datum
import com.taldavel.karyakarta.model.request.DSHProcessPaymentRequest
import com.taldavel.karyakarta.model.response.DSHProcessPaymentFailedRequest
import com.taldavel.karyakarta.model.response.InitiateDSHPaymentResponse
import com.taldavel.karyakarta.mvvm.DshPackageListViewModel
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dsh.DSHTnCActivity
import com.taldavel.karyakarta.utils.AppConstants
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.startNewActivityFlag
import com.taldavel.karyakarta.utils.textRs

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView

import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Registered as the Razorpay result listener, so Checkout.open(this, ...) delivers the outcome to
 * onPaymentSuccess or onPaymentError on this activity.
 */
class DshPackagePurchaseActivity : BaseActivity(), PaymentResultWithDataListener {
    /**
     * Created only in buildDialogAddCertificate, so it stays uninitialized when payment starts
     * without the confirmation dialog; the observers wrap dismiss() in try/catch for that case.
     */
    private lateinit var dialogs: Dialog
    /**
     * Package price sent to initiatePayment; it holds "0" until setData copies initialPrice from
     * the loaded list.
     */
    private var amount: String = "0"
    /**
     * Package id sent to initiatePayment; it stays 0 until setData fills it from the chosen list
     * entry.
     */
    private var id = 0
    /**
     * Tier name from the "ptype" extra, compared case-insensitively against silver, gold and
     * diamond in onCreate and setData.
     */
    private var P_type = ""
    /**
     * Read from the referral field once during onCreate and passed on by the confirmation dialog;
     * later typing in the field does not update it.
     */
    private var Referrer: String = ""
    private val mViewModel: DSHPurchaseViewModel by lazy {
        ViewModelProviders.of(this).get(DSHPurchaseViewModel::class.java)
    }
    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this, false)
    }
    private val sp: SharedPrefUtils by lazy {
        SharedPrefUtils.getInstance()
    }

    /**
     * Index into the loaded package list, taken from the "position" extra; setData needs it to be
     * inside the list's bounds.
     */
    private var mPosition: Int = 0
    /**
     * Server order id (dshOrderId) from the initiate-payment response; it stays -1 until that
     * response arrives and is sent back with both the success and failure reports.
     */
    private var collectionPaymentId: Int = -1
    /**
     * Gateway order id from the initiate-payment response, sent as razorpay_order_id when a
     * payment fails.
     */
    private var mPaymentId: String = ""
    /**
     * Receives the message NetworkUtil derives from a failed referral check.
     */
    var errorMessRef: MutableLiveData<String> = MutableLiveData()

    /**
     * Built directly on first use rather than through a ViewModel provider; it supplies the
     * package list and its load errors.
     */
    private val instanceViewModel: DshPackageListViewModel by lazy {
        DshPackageListViewModel()
    }

    /**
     * Package list last delivered by the list view model; setData replaces it on every delivery.
     */
    private var listIncentives: MutableList<Datum> = mutableListOf()


    /**
     * Setup order matters: observers are registered before the list request so its result reaches
     * setData, and the progress dialog shown here stays up until the list arrives, the list load
     * fails, or the network check fails.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dsh_package_purchase)
        progressDialog.show()
        iv_back.setOnClickListener { finish() }
        // A missing extra becomes the text "null" through toString(), which falls through to the
        // last branch and shows "null Package" as the title.
        P_type = (intent.getStringExtra("ptype") as String?).toString()
        // Defaults to the first list entry when no position is passed.
        mPosition = intent.getIntExtra("position", 0)
        // Only the background, tier label and title change per tier here; prices are filled later
        // by setData.
        if (equalsIgnoreCase(P_type, "silver")) {
            view_silver.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.silver_rect))
            tv_ptype.text = getString(R.string.silver)
            tv_title.text = getString(R.string.s_package)

        } else if (equalsIgnoreCase(P_type, "gold")) {
            view_silver.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gold_rect))
            tv_ptype.text = getString(R.string.gold)
            tv_title.text = getString(R.string.g_package)

        } else if (equalsIgnoreCase(P_type, "diamond")) {
            view_silver.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.diamond_rect))
            tv_ptype.text = getString(R.string.diamond)
            tv_title.text = getString(R.string.d_package)

        } else {
            view_silver.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.silver_rect))
            tv_ptype.text = P_type
            tv_title.text = "$P_type Package"
        }
        // Any edit, including clearing the field, shows the cancel icon and re-enables Apply with
        // the blue style.
        edtReferalCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                button_apply.visibility = View.VISIBLE
                img_cancel_code.visibility = View.VISIBLE
                button_apply.isClickable = true
                button_apply.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_button_shape_blue_dark))
                button_apply.setTextColor(resources.getColor(R.color.white))

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Captures the field's value at creation time only.
        Referrer = edtReferalCode.text.toString()
        // Apply verifies the trimmed code with the server; an empty code only shows a message and
        // makes no request.
        button_apply.setOnClickListener {
            val referralCode = edtReferalCode.text.toString().trim()
            if (referralCode == "") {
                val str = getString(R.string.please_enter_referral_code)
                showSnackBar(str)
            } else {
                progressDialog.show()
                verifyReferalCodeApicall(referralCode)
            }
        }
        // The terms checkbox gates every payment path. Captains pay with an empty referral code,
        // which matches initView hiding the referral section for them.
        button_make_payment.setOnClickListener {
            if (!cv_tnc.isChecked) {
                Toast.makeText(this, "Please accept the Terms & Conditions.", Toast.LENGTH_SHORT).show()
            } else {
                // Non-captains with a typed code go straight to initiatePayment with that code and
                // skip the dialog.
                if (!sp.parabankingCaptain) {
                    val referralCode = edtReferalCode.text.toString().trim()
                    // Without a referral code the user confirms in a dialog before paying
                    if (referralCode == "") {
                        buildDialogAddCertificate(R.style.DialogTheme, "Up - Down Animation!", id, Referrer, amount)
                    } else {
                        mViewModel.initiatePayment(id, referralCode, amount)
                    }
                } else {
                    // No progress dialog is shown on this path or the typed-code path; only the
                    // dialog's Continue button shows one.
                    mViewModel.initiatePayment(id, "", amount)
                }
            }
        }

        // Resets the referral section to its empty state and hides both verification messages.
        img_cancel_code.setOnClickListener {
            // setText("") fires the TextWatcher synchronously, which makes Apply blue and
            // clickable and shows the icon; the lines after it then override that to gray, not
            // clickable and hidden.
            edtReferalCode.setText("")
            img_cancel_code.visibility = View.GONE
            button_apply.visibility = View.VISIBLE
            button_apply.isClickable = false
            button_apply.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_button_gray))
            tv_referral_code_msg.visibility = View.GONE
            tv_referral_captain.visibility = View.GONE
        }
        // Must run before the list request below so the list and error results are observed.
        initObservers()

        // Without a network the list is never requested, so setData never runs and id and amount
        // keep their defaults.
        if (Utils.verifyAvailableNetwork(this)) {
            try {
                instanceViewModel.getDSHListApiCall()
            } catch (e: Exception) {
                e.message
            }
        } else {
            progressDialog.dismiss()
            showSnackBarErr()
        }

        // "Terms & Conditions" in the checkbox text opens the terms screen
        val stringBuilder = SpannableString("Please review the Terms & Conditions and accept to continue further and enjoy the benefits.")
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(applicationContext, DSHTnCActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // Characters 18 to 36 cover exactly "Terms & Conditions": "Please review the " is 18
        // characters long and the phrase itself is 18 more.
        stringBuilder.setSpan(clickableSpan, 18, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        cv_tnc.text = stringBuilder
        // LinkMovementMethod is what lets taps reach the ClickableSpan; the transparent highlight
        // hides the tap flash.
        cv_tnc.movementMethod = LinkMovementMethod.getInstance()
        cv_tnc.highlightColor = Color.TRANSPARENT
        // Called last, and it depends only on the captain flag in shared preferences.
        initView()
    }

    /**
     * Shows the confirmation dialog before a payment with no referral code. The dialog is stored
     * in dialogs so the payment observers can close it once the server answers.
     */
    private fun buildDialogAddCertificate(animationSource: Int?, type: String, _id: Int, referrerCode: String, amount: String) {
        dialogs = Dialog(this)
        dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogs.setContentView(R.layout.dialog_confirm)
        dialogs.setCanceledOnTouchOutside(true)
        dialogs.setCancelable(true)
        val window = dialogs.window
        // Full width and content height, centered with a transparent background so the layout's
        // own shape shows.
        window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialogs.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogs.window!!.setGravity(Gravity.CENTER)
        val continueButton = dialogs.findViewById<View>(R.id.btncontinue) as TextView
        val cancelButton = dialogs.findViewById<View>(R.id.btncancel) as TextView
        // Continue does not close the dialog itself; it stays open until the initiate-payment
        // response or error observer dismisses it.
        continueButton.setOnClickListener {
            progressDialog.show()
            if (Referrer == "") {
                Referrer = ""
            }
            _id.toString()
            // Uses the id, referral code and amount captured when the dialog was built, not the
            // field values at the time of the tap.
            mViewModel.initiatePayment(_id, referrerCode, amount)
        }
        cancelButton.setOnClickListener { dialogs.dismiss() }
        // The style resource passed in becomes the window animation; a null argument would throw
        // here.
        dialogs.window!!.attributes.windowAnimations = animationSource!!
        dialogs.show()
    }

    /**
     * Checks a referral code with the server and switches the referral section to a success or
     * invalid state. Both outcomes hide Apply and show the cancel icon, so the user must clear the
     * code before applying another.
     */
    private fun verifyReferalCodeApicall(referalsCode: String) {
        // The request runs on the IO scheduler and results are handled on the main thread, because
        // both handlers touch views.
        RestClient.webServices().getreferralVerify(referalsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    progressDialog.dismiss()
                    try {
                        val json = JSONObject(response.string())
                        // Only the presence of a "success" key is checked, not its value. A
                        // success response must also carry a "data" object with "name", or the
                        // exception is caught and the UI stays unchanged.
                        if (json.has("success")) {
                            val data = json.getJSONObject("data")
                            img_cancel_code.visibility = View.VISIBLE
                            button_apply.visibility = View.GONE
                            tv_referral_code_msg.visibility = View.VISIBLE
                            tv_referral_code_msg.text = resources.getString(R.string.r_success)
                            tv_referral_code_msg.setTextColor(resources.getColorStateList(R.color.green_status));
                            tv_referral_captain.visibility = View.VISIBLE
                            // Shows the captain's name from the response after the success text,
                            // separated by a space.
                            tv_referral_captain.text = resources.getString(R.string.captain_success) + " " + data.getString("name")
                        } else {
                            tv_referral_code_msg.visibility = View.VISIBLE
                            img_cancel_code.visibility = View.VISIBLE
                            button_apply.visibility = View.GONE
                            tv_referral_code_msg.setTextColor(resources.getColorStateList(R.color.ios_red));
                            tv_referral_code_msg.text = resources.getString(R.string.invalid_referral)
                            tv_referral_captain.visibility = View.GONE

                        }
                    } catch (e: Exception) {
                        e.message
                    }
                },
                        { e ->
                            progressDialog.dismiss()
                            // Network or HTTP failures get a separate "r_invalid" message, unlike
                            // the "invalid_referral" shown for a response without "success".
                            val errorMessage = NetworkUtil.isHttpStatusCode(e)
                            errorMessRef.setValue(errorMessage)
                            try {
                                tv_referral_code_msg.visibility = View.VISIBLE
                                tv_referral_code_msg.setTextColor(resources.getColorStateList(R.color.ios_red))
                                tv_referral_code_msg.text = resources.getString(R.string.r_invalid)
                                img_cancel_code.visibility = View.VISIBLE
                                button_apply.visibility = View.GONE
                                tv_referral_captain.visibility = View.GONE
                            } catch (e: Exception) {
                                e.message
                            }
                        }
                )
    }

    /**
     * Connects the view models' LiveData to this screen; every handler runs only while the
     * activity is at least started.
     */
    private fun initObservers() {
        // A null list throws on the non-null assertion; any list goes to setData, which indexes it
        // at mPosition.
        instanceViewModel.requestDshListData.observe(this, { list -> progressDialog.dismiss()
            setData(list!!)
        })

        instanceViewModel.errorMess.observe(this, { errorMsg ->
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
            progressDialog.dismiss()
        })

        // A successful initiation stores both order ids first because the Razorpay callbacks need
        // them, then opens Checkout.
        mViewModel.initiatePaymentResponse.observe(this, { response ->
            try {
                progressDialog.dismiss()
                // Throws when the dialog was never built (captain or typed-code path); the catch
                // keeps that from stopping the payment flow.
                dialogs.dismiss()
            } catch (e: Exception) {

            }
            // Missing data or a missing order id throws here, before Checkout is opened.
            collectionPaymentId = response.data?.dshOrderId!!
            mPaymentId = response.data?.gatewayOrderId!!
            openPaymentGateway(response)

        })

        // Initiation and payment-processing errors from the purchase view model show as a toast
        // and close any open progress or confirmation dialog.
        mViewModel.errorMess.observe(this, { errorMsg ->
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
            try {
                progressDialog.dismiss()
                dialogs.dismiss()
            } catch (e: Exception) {

            }
        })
        // Fires after processPayment succeeds and shows the success dialog, which is the only way
        // forward to Dashboard.
        mViewModel.processPaymentResponse.observe(this, { response ->
            val message = getString(R.string.payment_success_msg)
            showDialog(message)
        })
    }

    /**
     * Captains never see the referral section, consistent with the payment button sending them an
     * empty code.
     */
    private fun initView() {
        if (sp.parabankingCaptain) {
            ll_referral_view.visibility = View.GONE
        } else {
            ll_referral_view.visibility = View.VISIBLE
        }
    }

    /**
     * Shows a message dialog that cannot be cancelled, so OK is the only way out; OK opens
     * Dashboard through startNewActivityFlag and closes the dialog.
     */
    private fun showDialog(msg: String) {
        val layoutInflater = layoutInflater
        val customView = layoutInflater.inflate(R.layout.alert_ok, null)
        // show() runs before the window and content are adjusted, because an AlertDialog's window
        // and views are set up when it is shown.
        val builder = AlertDialog.Builder(this).setView(customView).show()
        val window = builder.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        builder.setCancelable(false)
        // Replaces the content with a fresh copy of the layout, so the message view and OK button
        // are looked up after this call, not in customView.
        builder.setContentView(R.layout.alert_ok)
        builder.findViewById<TextView>(R.id.tv_messs)!!.text = msg
        builder.findViewById<TextView>(R.id.tv_ok)!!.setOnClickListener {
            Utils.rightToLeft(this)
            startNewActivityFlag(this, Dashboard::class.java)
            builder.dismiss()
        }
    }

    /**
     * Opens Razorpay Checkout for the server-created order; the result returns through this
     * activity's PaymentResultWithDataListener methods.
     */
    private fun openPaymentGateway(initiateDSHPaymentResponse: InitiateDSHPaymentResponse) {
        val checkout = Checkout()
        checkout.setKeyID(AppConstants.RAZARPAYKEY_LIVE)
        try {
            val orderRequest = JSONObject()
            // Checkout receives only the gateway order id in this request object.
            orderRequest.put("order_id", initiateDSHPaymentResponse.data?.gatewayOrderId)
            val order = JSONObject()
            // A null paymentModes list or a null identifier throws, and the catch below turns it
            // into a toast, so Checkout does not open.
            for (mode in initiateDSHPaymentResponse.data?.paymentModes!!) {
                order.put(mode.identifier!!, mode.active)
            }
            checkout.open(this, orderRequest)
        } catch (e: Exception) {
            // The exception message is added directly after "Something went wrong" with no
            // separator.
            Toast.makeText(this, "Something went wrong" + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }
    /**
     * Copies the entry at mPosition into id and amount and fills the price, commission and GST
     * views. Each tier branch writes the same views from the same fields, so the tier does not
     * change which entry is read.
     */
    private fun setData(list: List<Datum>) {
        // The cast expects the delivered list to be a mutable list.
        listIncentives = list as MutableList<Datum>
        if (equalsIgnoreCase(P_type, "silver")) {
            // Each !! here throws if the server leaves that field null. An index outside the list
            // throws IndexOutOfBoundsException.
            id = listIncentives[mPosition].id!!.toInt()
            // initialPrice, not priceInclusiveOfGst, is the amount later sent to initiatePayment.
            amount = listIncentives[mPosition].initialPrice!!
            val initialPrice = listIncentives[mPosition].initialPrice
            tv_amount_silver.text = "${getResources().getString(R.string.indianRupess)} ${initialPrice!!}".textRs()
            tv_customer_transaction_commission_silver.text = "${listIncentives[mPosition].commissionPercentage.toInt()}%"
            packae_amount.text = "₹ ${listIncentives[mPosition].priceExclusiveOfGst}"
            val sgstAmount = listIncentives[mPosition].sgstAmount
            sgst_amount.text = "${getResources().getString(R.string.indianRupess)} ${sgstAmount!!}".textRs()
            val cgstAmount = listIncentives[mPosition].sgstAmount
            cgst_amount.text = "${getResources().getString(R.string.indianRupess)} ${cgstAmount!!}".textRs()
            val igstAmount = listIncentives[mPosition].igstAmount
            igst_amount.text = "${getResources().getString(R.string.indianRupess)} ${igstAmount!!}".textRs()
            sgst_percenr.text = " (${listIncentives[mPosition].sgstPercentage}%)"
            cgst_percenr.text = " (${listIncentives[mPosition].cgstPercentage}%)"
            igst_percenr.text = " (${listIncentives[mPosition].igstPercentage}%)"
            val priceInclusiveOfGst = listIncentives[mPosition].priceInclusiveOfGst
            total_amount.text = "${getResources().getString(R.string.indianRupess)} ${priceInclusiveOfGst!!}".textRs()
        } else if (equalsIgnoreCase(P_type, "gold")) {
            id = listIncentives[mPosition].id!!.toInt()
            amount = listIncentives[mPosition].initialPrice!!
            val initialPrice = listIncentives[mPosition].initialPrice
            tv_amount_silver.text = "${getResources().getString(R.string.indianRupess)} ${initialPrice!!}".textRs()
            tv_customer_transaction_commission_silver.text = "${listIncentives[mPosition].commissionPercentage.toInt()}%"
            packae_amount.text = "₹ ${listIncentives[mPosition].priceExclusiveOfGst}"
            val sgstAmount = listIncentives[mPosition].sgstAmount
            sgst_amount.text = "${getResources().getString(R.string.indianRupess)} ${sgstAmount!!}".textRs()
            val cgstAmount = listIncentives[mPosition].cgstAmount
            cgst_amount.text = "${getResources().getString(R.string.indianRupess)} ${cgstAmount!!}".textRs()
            val igstAmount = listIncentives[mPosition].igstAmount
            igst_amount.text = "${getResources().getString(R.string.indianRupess)} ${igstAmount!!}".textRs()
            sgst_percenr.text = " (${listIncentives[mPosition].sgstPercentage}%)"
            cgst_percenr.text = " (${listIncentives[mPosition].cgstPercentage}%)"
            igst_percenr.text = " (${listIncentives[mPosition].igstPercentage}%)"
            val priceInclusiveOfGst = listIncentives[mPosition].priceInclusiveOfGst
            total_amount.text = "${getResources().getString(R.string.indianRupess)} ${priceInclusiveOfGst!!}".textRs()
        } else if (equalsIgnoreCase(P_type, "diamond")) {
            id = listIncentives[mPosition].id!!.toInt()
            amount = listIncentives[mPosition].initialPrice!!
            val initialPrice = listIncentives[mPosition].initialPrice
            tv_amount_silver.text = "${getResources().getString(R.string.indianRupess)} ${initialPrice!!}".textRs()
            tv_customer_transaction_commission_silver.text = "${listIncentives[mPosition].commissionPercentage.toInt()}%"
            packae_amount.text = "₹ ${listIncentives[mPosition].priceExclusiveOfGst}"
            val sgstAmount = listIncentives[mPosition].sgstAmount
            sgst_amount.text = "${getResources().getString(R.string.indianRupess)} ${sgstAmount!!}".textRs()
            val cgstAmount = listIncentives[mPosition].cgstAmount
            cgst_amount.text = "${getResources().getString(R.string.indianRupess)} ${cgstAmount!!}".textRs()
            val igstAmount = listIncentives[mPosition].igstAmount
            igst_amount.text = "${getResources().getString(R.string.indianRupess)} ${igstAmount!!}".textRs()
            sgst_percenr.text = " (${listIncentives[mPosition].sgstPercentage}%)"
            cgst_percenr.text = " (${listIncentives[mPosition].cgstPercentage}%)"
            igst_percenr.text = " (${listIncentives[mPosition].igstPercentage}%)"
            val priceInclusiveOfGst = listIncentives[mPosition].priceInclusiveOfGst
            total_amount.text = "${getResources().getString(R.string.indianRupess)} ${priceInclusiveOfGst!!}".textRs()
        } else {
            id = listIncentives[mPosition].id!!.toInt()
            amount = listIncentives[mPosition].initialPrice!!
            val initialPrice = listIncentives[mPosition].initialPrice
            tv_amount_silver.text = "${getResources().getString(R.string.indianRupess)} ${initialPrice!!}".textRs()
            tv_customer_transaction_commission_silver.text = "${listIncentives[mPosition].commissionPercentage.toInt()}%"
            packae_amount.text = "₹ ${listIncentives[mPosition].priceExclusiveOfGst}"
            val sgstAmount = listIncentives[mPosition].sgstAmount
            sgst_amount.text = "${getResources().getString(R.string.indianRupess)} ${sgstAmount!!}".textRs()
            val cgstAmount = listIncentives[mPosition].sgstAmount
            cgst_amount.text = "${getResources().getString(R.string.indianRupess)} ${cgstAmount!!}".textRs()
            val igstAmount = listIncentives[mPosition].igstAmount
            igst_amount.text = "${getResources().getString(R.string.indianRupess)} ${igstAmount!!}".textRs()
            sgst_percenr.text = " (${listIncentives[mPosition].sgstPercentage}%)"
            cgst_percenr.text = " (${listIncentives[mPosition].cgstPercentage}%)"
            igst_percenr.text = " (${listIncentives[mPosition].igstPercentage}%)"
            val priceInclusiveOfGst = listIncentives[mPosition].priceInclusiveOfGst
            total_amount.text = "${getResources().getString(R.string.indianRupess)} ${priceInclusiveOfGst!!}".textRs()
        }
    }

    /**
     * Reports a failed or cancelled payment with the gateway and server order ids stored by the
     * initiation observer. The error code and description from Razorpay are not sent.
     */
    override fun onPaymentError(errorCode: Int, errorDescription: String?, paymentData: PaymentData?) {
        val request = DSHProcessPaymentFailedRequest()
        request.razorpay_order_id = mPaymentId
        request.order_id = collectionPaymentId
        request.payment_failed = true
        try {
            // If the first call throws, the catch makes the same call once more; a second
            // exception goes up to the caller.
            mViewModel.processPaymentFailed(request)
        } catch (e: Exception) {
            mViewModel.processPaymentFailed(request)
        }
    }

    /**
     * Sends the Razorpay order id, payment id and signature to the server to confirm the payment.
     * The processPaymentResponse observer then shows the success dialog.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        val request = DSHProcessPaymentRequest()
        // A null paymentData throws here; the gateway order id is sent both as razorpay_order_id
        // and as merchantOrderId.
        request.razorpay_order_id = paymentData?.orderId!!
        request.razorpay_payment_id = paymentData.paymentId
        request.razorpay_signature = paymentData.signature
        request.merchantOrderId = paymentData.orderId
        // collectionPaymentId comes from the initiation response, so it is still -1 if this runs
        // before that response was handled.
        request.order_id = collectionPaymentId
        mViewModel.processPayment(collectionPaymentId, request)
    }
}

// Views of activity_dsh_package_purchase, looked up by id.
private val DshPackagePurchaseActivity.iv_back: ImageView get() = findViewById(R.id.iv_back)!!
/**
 * Each property runs findViewById again on every access, and the !! throws if the current layout
 * lacks that id.
 */
private val DshPackagePurchaseActivity.view_silver: View get() = findViewById(R.id.view_silver)!!
private val DshPackagePurchaseActivity.tv_ptype: TextView get() = findViewById(R.id.tv_ptype)!!
private val DshPackagePurchaseActivity.tv_title: TextView get() = findViewById(R.id.tv_title)!!
private val DshPackagePurchaseActivity.edtReferalCode: EditText get() = findViewById(R.id.edtReferalCode)!!
private val DshPackagePurchaseActivity.button_apply: Button get() = findViewById(R.id.button_apply)!!
private val DshPackagePurchaseActivity.img_cancel_code: ImageView get() = findViewById(R.id.img_cancel_code)!!
private val DshPackagePurchaseActivity.button_make_payment: Button get() = findViewById(R.id.button_make_payment)!!
private val DshPackagePurchaseActivity.cv_tnc: CheckBox get() = findViewById(R.id.cv_tnc)!!
private val DshPackagePurchaseActivity.tv_referral_code_msg: TextView get() = findViewById(R.id.tv_referral_code_msg)!!
private val DshPackagePurchaseActivity.tv_referral_captain: TextView get() = findViewById(R.id.tv_referral_captain)!!
private val DshPackagePurchaseActivity.ll_referral_view: LinearLayout get() = findViewById(R.id.ll_referral_view)!!
private val DshPackagePurchaseActivity.tv_amount_silver: TextView get() = findViewById(R.id.tv_amount_silver)!!
private val DshPackagePurchaseActivity.tv_customer_transaction_commission_silver: TextView get() = findViewById(R.id.tv_customer_transaction_commission_silver)!!
private val DshPackagePurchaseActivity.packae_amount: TextView get() = findViewById(R.id.packae_amount)!!
private val DshPackagePurchaseActivity.sgst_amount: TextView get() = findViewById(R.id.sgst_amount)!!
private val DshPackagePurchaseActivity.cgst_amount: TextView get() = findViewById(R.id.cgst_amount)!!
private val DshPackagePurchaseActivity.igst_amount: TextView get() = findViewById(R.id.igst_amount)!!
private val DshPackagePurchaseActivity.sgst_percenr: TextView get() = findViewById(R.id.sgst_percenr)!!
private val DshPackagePurchaseActivity.cgst_percenr: TextView get() = findViewById(R.id.cgst_percenr)!!
private val DshPackagePurchaseActivity.igst_percenr: TextView get() = findViewById(R.id.igst_percenr)!!
private val DshPackagePurchaseActivity.total_amount: TextView get() = findViewById(R.id.total_amount)!!
