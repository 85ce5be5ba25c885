/*
 * Shows a member's progress toward the senior-captain upgrade (days left, pending commission,
 * senior captains still to appoint) and handles paying for it through Razorpay Checkout. onCreate
 * reads the progress data, plan amount and referrer from intent extras, wires the benefit and
 * agreement links and the agreement checkbox that enables the pay button, then runs initView and
 * initObservers. When the view model emits an initiated payment, the observer stores its order ids
 * and opens Checkout. Checkout reports back through onPaymentSuccess, which sends the gateway ids
 * and signature to processPayment, or through onPaymentError. A processed payment shows a dialog
 * whose OK button goes to Dashboard.
 */
package com.taldavel.karyakarta.ui.dsh

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.UpgradeToSeniorCaptainDetailActivityBinding
import com.taldavel.karyakarta.model.ReferrerDetails
import com.taldavel.karyakarta.model.SeniorCaptainProgress
import com.taldavel.karyakarta.model.request.DSHProcessPaymentRequest
import com.taldavel.karyakarta.model.response.InitiateDSHPaymentResponse
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.PaymentSummaryActivity
import com.taldavel.karyakarta.ui.dsh_packages.DSHPurchaseViewModel
import com.taldavel.karyakarta.utils.AppConstants
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.DialogReferralCode
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.startNewActivityFlag
import com.taldavel.karyakarta.utils.toast
import org.json.JSONObject

/**
 * Implements PaymentResultWithDataListener so that the Checkout opened with this activity reports
 * its result through onPaymentError and onPaymentSuccess.
 */
class UpgradeToSeniorCaptainDetailsActivity : BaseActivity(), PaymentResultWithDataListener {

    private lateinit var mBinding: UpgradeToSeniorCaptainDetailActivityBinding
    private var mData: SeniorCaptainProgress? = null
    private var referrerDetails: ReferrerDetails? = null
    /**
     * Filled in onCreate; if the extra is missing, calling toString on the null String? stores the
     * text "null", which then appears on the button and in the referral dialog.
     */
    private var purchasable_plan_amount = ""

    private val mViewModel: DSHPurchaseViewModel by lazy { ViewModelProvider(this)[DSHPurchaseViewModel::class.java] }
    private val progressDialog by lazy { CustomProgressDialog(this, false) }
    private val sp by lazy { SharedPrefUtils.getInstance() }
    /**
     * Stays -1 until an initiatePaymentResponse arrives; onPaymentSuccess sends it as both the
     * path argument and order_id.
     */
    private var collectionPaymentId = -1
    private var mPaymentId = ""

    private fun initObservers() {
        // The !! calls throw if the response has no data or ids, which would crash before Checkout
        // opens.
        mViewModel.initiatePaymentResponse.observe(this) { response ->
            progressDialog.dismiss()
            collectionPaymentId = response.data?.dshOrderId!!
            mPaymentId = response.data?.gatewayOrderId!!
            openPaymentGateway(response)
        }
        mViewModel.errorMess.observe(this) {
            progressDialog.dismiss()
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        // Any processPaymentResponse, whatever its content, is treated as success and shows the
        // confirmation dialog.
        mViewModel.processPaymentResponse.observe(this) {
            val msg = getString(R.string.payment_success_msg)
            showDialog(msg)
        }
    }

    private fun initView() {
        // Existing senior captains get no countdown, so the days block is hidden for them.
        if (sp.isSeniorCaptain) {
            mBinding.remainingDaysLl.visibility = View.GONE
            mBinding.remainingText.visibility = View.GONE
        } else {
            mBinding.remainingDaysLl.visibility = View.VISIBLE
            mBinding.remainingText.visibility = View.VISIBLE
        }
        mBinding.tvTitle.text = getString(R.string.qualify_as_digi_world_franchise)
        mBinding.ivBack.setOnClickListener { finish() }
        try {
            // Splits the day count into digits, for example 125 gives one = 5, then 12 gives ten =
            // 2, then hund = 1, shown as 1, 2, 5. A null count makes !! throw, which falls into
            // the catch below.
            var days = mData?.days?.left
            if (days!! > 99) {
                val one = days % 10
                days /= 10
                val ten = days % 10
                days /= 10
                val hund = days

                // For these Int digits the "null" check always passes; it matters only in the
                // two-digit paths, where the values are Int? and print "null" when the data is
                // absent.
                if (!equalsIgnoreCase(hund.toString(), "null")) mBinding.tvDay1.text =
                    hund.toString()
                if (!equalsIgnoreCase(ten.toString(), "null")) mBinding.tvDay2.text = ten.toString()
                if (!equalsIgnoreCase(one.toString(), "null")) mBinding.tvDay3.text = one.toString()
            } else {
                // Below 100, only tvDay1 and tvDay2 get digits, for example 47 gives 4 and 7.
                // tvDay3 stays visible only when exactly 0 days are left.
                if (mData?.days?.left == 0) mBinding.tvDay3.visibility = View.VISIBLE else mBinding.tvDay3.visibility = View.GONE

                val ten = mData?.days?.left?.div(10)
                val one = mData?.days?.left?.rem(10)
                if (!equalsIgnoreCase(ten.toString(), "null")) mBinding.tvDay1.text =
                    ten.toString()
                if (!equalsIgnoreCase(one.toString(), "null")) mBinding.tvDay2.text =
                    one.toString()
            }
        } catch (e: Exception) {
            // Reached mainly when the count is null. ten and one then become null, their text is
            // "null", and the digit views keep their layout text.
            if (mData?.days?.left == 0) mBinding.tvDay3.visibility = View.VISIBLE else mBinding.tvDay3.visibility = View.GONE
            val ten = mData?.days?.left?.div(10)
            val one = mData?.days?.left?.rem(10)
            if (!equalsIgnoreCase(ten.toString(), "null")) mBinding.tvDay1.text = ten.toString()
            if (!equalsIgnoreCase(one.toString(), "null")) mBinding.tvDay2.text = one.toString()
        }
        // Hindi uses an inline sentence; English and any other language share the string resource.
        // A null amount is concatenated as "null".
        if (sp.checkLanguage == "en") {
            mBinding.commissionDetails.text =
                "₹ " + mData?.commission?.expected + " " + getString(R.string.qualify_as_a_captain_msg)
        } else if (sp.checkLanguage == "hi") {
            mBinding.commissionDetails.text =
                "आपके डिजी-वर्ल्ड फ़्रैंचाइज़ी के रूप में क्वालीफाई करने के लिए ₹ " + mData?.commission?.expected + " - अभी भी एडजस्ट होने के लिए पेंडिंग हैं."
        } else {
            mBinding.commissionDetails.text =
                "₹ " + mData?.commission?.expected + " " + getString(R.string.qualify_as_a_captain_msg)
        }

        mBinding.tvCaptainDetails.text = getString(R.string.minimum) + " " +
                "${mData?.seniorCaptains?.expected} ${getString(R.string.senior_captain_to_be_appointed_under_you)}"

        // Statuses change only when completed is true; otherwise the layout's default text stays.
        if (mData?.commission?.completed == true) {
            mBinding.tvCommissionStatus.text = getString(R.string.completed)
        }

        if (mData?.seniorCaptains?.completed == true) {
            mBinding.tvCaptainStatus.text = getString(R.string.completed)
        }

        val buttonText: String = getString(R.string.pay_amount) + purchasable_plan_amount
        mBinding.btnPay.text = buttonText
        mBinding.btnPay.setOnClickListener {
            // The referrer and amount go to the referral dialog. Only its OK button continues,
            // closing the dialog and opening PaymentSummaryActivity with the senior-captain
            // navigation type.
            val codeDialog = DialogReferralCode.newInstance(referrerDetails)
            codeDialog.setAmount(purchasable_plan_amount)
            codeDialog.show(supportFragmentManager, "referral_popup")
            codeDialog.setListener {
                if (it.id == R.id.btn_ok) {
                    codeDialog.dismiss()
                    val intent = Intent(this, PaymentSummaryActivity::class.java)
                    intent.putExtra(
                        "navigationType",
                        "homeToSeniorCaptainPaymentScreen"
                    )
                    startActivity(intent)
                }
            }

        }
    }

    private fun openAgreementPage() {
        // The agreement page URL gets a language suffix, "/hi" for Hindi and "/en" for everything
        // else. The benefits link in onCreate uses the same rule.
        var mUrl = Const.digiWorldAgreementUrl
        if (sp.checkLanguage == "hi") {
            mUrl += "/hi"
        } else {
            mUrl += "/en"
        }

        val title = getString(R.string.digi_agreement)
        startActivity(DSHWebViewActivity.newIntent(this, mUrl, title))
    }

    private fun openPaymentGateway(response: InitiateDSHPaymentResponse) {
        val co = Checkout()
        // Checkout is created with the live key and opened with this activity, so results return
        // to the listener methods below.
        co.setKeyID(AppConstants.RAZARPAYKEY_LIVE)

        /*
           You need to pass current activity in order to let Razorpay create CheckoutActivity
        */
        try {
            val options = JSONObject()
            // Checkout receives the gateway order id created by the server, and the prefill adds
            // the user's email and contact.
            options.put("order_id", response.data?.gatewayOrderId)

            val paymentmodes = JSONObject()
            // A null mode list or identifier throws here and is handled by the catch, so Checkout
            // is not opened.
            response.data?.paymentModes!!.forEach {
                paymentmodes.put(it.identifier!!, it.active)
            }

            val prefill = JSONObject()

            // Only non-empty saved values are prefilled, so an empty email or number is never
            // sent.
            if (!TextUtils.isEmpty(sp.email)) {
                prefill.put("email", sp.email)
            }
            if (!TextUtils.isEmpty(sp.mobileNumber)) {
                prefill.put("contact", sp.mobileNumber)
            }
            options.put("prefill", prefill)
            co.open(this, options)
        } catch (e: Exception) {
            // Any failure while building options or opening Checkout is shown as a toast with the
            // exception message appended.
            Toast.makeText(
                this@UpgradeToSeniorCaptainDetailsActivity,
                "Something went wrong" + e.message,
                Toast.LENGTH_SHORT
            )
                .show()
            e.printStackTrace()
        }
    }

    private fun showDialog(msg: String) {
        val factory = layoutInflater
        // The dialog is shown with the inflated view, then its content is set to alert_ok again;
        // the message and OK views are found on the dialog afterwards. Being non-cancelable, it
        // closes only through OK, which opens Dashboard.
        val deleteDialogView: View = factory.inflate(R.layout.alert_ok, null)
        val deleteDialog: AlertDialog = AlertDialog.Builder(this).setView(deleteDialogView).show()
        deleteDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        deleteDialog.setCancelable(false)
        deleteDialog.setContentView(R.layout.alert_ok)
        deleteDialog.findViewById<TextView>(R.id.tv_messs)!!.text = msg
        deleteDialog.findViewById<TextView>(R.id.tv_ok)!!.setOnClickListener {
            Utils.rightToLeft(this)
            startNewActivityFlag(this@UpgradeToSeniorCaptainDetailsActivity, Dashboard::class.java)
            deleteDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this@UpgradeToSeniorCaptainDetailsActivity,
            R.layout.upgrade_to_senior_captain_detail_activity
        )
        // The non-null cast throws if the progress extra is missing, so callers must always pass
        // it.
        mData =
            intent.getSerializableExtra("senior_captain_progress_data") as SeniorCaptainProgress
        purchasable_plan_amount = (intent.getStringExtra("purchasable_plan_amount") as String?).toString()
        // The referrer is optional; a missing extra leaves it null for the referral dialog.
        referrerDetails = intent.getSerializableExtra("referrer_details") as ReferrerDetails?


        mBinding.tvViewBenefits.setOnClickListener {
            var mUrl = Const.digiWorldBenefitUrl
            if (sp.checkLanguage == "hi") {
                mUrl += "/hi"
            } else {
                mUrl += "/en"
            }
            val title = getString(R.string.benefits_text)
            startActivity(DSHWebViewActivity.newIntent(this, mUrl, title))
        }

        // The checkbox starts with the empty icon. After that, each change of its checked state
        // swaps the icon and enables or disables the pay button together with its background.
        mBinding.checkbox.buttonDrawable =
            ContextCompat.getDrawable(this, R.drawable.ic_checkbox_empty)
        mBinding.checkbox.setOnCheckedChangeListener { compoundButton, b ->
            val isChecked = findViewById<CheckBox>(R.id.checkbox).isChecked
            if (isChecked) {
                mBinding.checkbox.buttonDrawable =
                    ContextCompat.getDrawable(this, R.drawable.ic_checkbox_filled)
                mBinding.btnPay.isEnabled = true
                mBinding.btnPay.background = ContextCompat.getDrawable(this, R.drawable.background_button)
            } else {
                mBinding.checkbox.buttonDrawable =
                    ContextCompat.getDrawable(this, R.drawable.ic_checkbox_empty)
                mBinding.btnPay.isEnabled = false
                mBinding.btnPay.background = ContextCompat.getDrawable(this, R.drawable.button_unselected_bg)
            }
        }

        mBinding.agreementTv.setOnClickListener {
            openAgreementPage()
        }

        // initView must run after mData and purchasable_plan_amount are read, because it builds
        // the texts from them.
        initView()
        initObservers()
    }

    override fun onPaymentError(errorCode: Int, response: String?, paymentData: PaymentData?) {
        // A cancel or a bad option or TLS failure reports a failed payment. A network error and
        // any unknown code instead tell the user the payment is being verified.
        when (errorCode) {
            Checkout.PAYMENT_CANCELED ->
                toast(this, "Payment has been cancelled by the User, Please try again")
            Checkout.NETWORK_ERROR ->
                toast(this, "Your Payment is under verification, Please wait for 15 Mins.")
            Checkout.INVALID_OPTIONS ->
                toast(this, "Payment Failed")
            Checkout.TLS_ERROR ->
                toast(this, "Payment Failed")
            else ->
                toast(this, "Your Payment is under verification, Please wait for 15 Mins.")
        }
        progressDialog.dismiss()
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?, data: PaymentData?) {
        val request = DSHProcessPaymentRequest()
        // The !! throws if Checkout gives no payment data. The gateway order id fills both
        // razorpay_order_id and merchantOrderId.
        request.razorpay_order_id = data?.orderId!!
        request.razorpay_payment_id = data.paymentId
        request.razorpay_signature = data.signature
        request.merchantOrderId = data.orderId
        request.order_id = collectionPaymentId

        // If no initiatePaymentResponse was received on this screen, this sends -1 as the order
        // id.
        mViewModel.processPayment(collectionPaymentId, request)
    }
}
