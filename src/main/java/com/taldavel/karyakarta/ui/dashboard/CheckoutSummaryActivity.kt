/*
 * Collects and checks the buyer's name, mobile and email, asks the view model to start a payment,
 * and then settles it from the wallet or opens the Razorpay checkout. onCreate reads the intent
 * extras, fills the fields from shared preferences, wires the confirm button and registers the
 * observers. The order-response observer saves the server order id and gateway order id into
 * fields, which onPaymentSuccess and onPaymentError later read when they report the gateway result
 * through processPayment. A success response shows a dialog that cannot be cancelled, and its OK
 * button leads to the congratulations screen or the dashboard.
 */
package com.taldavel.karyakarta.ui.dashboard

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.ActivityCheckoutSummaryBinding
import com.taldavel.karyakarta.model.request.DSHProcessPaymentRequest
import com.taldavel.karyakarta.model.response.payment.PaymentResponse
import com.taldavel.karyakarta.ui.dashboard.fragment.viewmodel.CheckoutSummaryViewModel
import com.taldavel.karyakarta.ui.refer.CongratulationsActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.isEmail
import com.taldavel.karyakarta.utils.isNetworkAvailable
import com.taldavel.karyakarta.utils.isNumeric
import com.taldavel.karyakarta.utils.startNewActivityFlag
import com.taldavel.karyakarta.utils.toast
import org.json.JSONObject
import java.util.Objects

class CheckoutSummaryActivity : AppCompatActivity(), PaymentResultWithDataListener {

    private lateinit var binding: ActivityCheckoutSummaryBinding
    private val sp: SharedPrefUtils by lazy {
        SharedPrefUtils.getInstance()
    }

    /**
     * Both start at -1, but onCreate overwrites them from the intent extras (0 when an extra is
     * absent), and initiatePayment receives them unchanged.
     */
    private var walletEnabled = -1
    private var paymentMode = -1
    private var referralCode = ""
    private var type: String? = null
    private val mViewModel: CheckoutSummaryViewModel by lazy {
        ViewModelProvider(this)[CheckoutSummaryViewModel::class.java]
    }
    /**
     * Server order id taken from the initiate response; it stays -1 (or its earlier value) when
     * the response carries no dsh_order_id, and that value is then sent with processPayment.
     */
    private var collectionPaymentId = -1
    /**
     * Gateway order id, read only by onPaymentError; the success path takes the order id from
     * PaymentData instead.
     */
    private var mPaymentId = ""
    private val mProgressDialog: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }
    /**
     * Copied from the input fields on each confirm tap; mobile and email are later used to prefill
     * the gateway form.
     */
    private var name: String = ""
    private var mobile: String = ""
    private var email: String = ""

    private fun observeChanges() {
        mViewModel.paymentResponse.observe(this) {
            if (it != null) {
                try {
                    // toInt throws on a non-numeric id, and the catch below then only dismisses
                    // the progress dialog, so neither the wallet nor the gateway path runs.
                    it.data?.dsh_order_id?.toInt()?.let { orderId -> collectionPaymentId = orderId }
                    it.data?.gateway_order_id?.let { gatewayOrderId -> mPaymentId = gatewayOrderId }
                    // Comparing with false means a null data object or a null flag falls through
                    // to the gateway branch.
                    if (it.data?.proceed_to_gateway == false) {

                        mViewModel.processPaymentForWallet(
                            collectionPaymentId
                        )
                    } else {
                        openPaymentGateway(it, mobile, email)
                    }

                } catch (e: Exception) {
                    mProgressDialog.dismiss()
                }
            }
        }

        // Every error observer dismisses the progress dialog but shows a toast only for a
        // non-empty message.
        mViewModel.paymentResponseError.observe(this) {
            mProgressDialog.dismiss()
            if (it != null && it != "") {
                Toast.makeText(this@CheckoutSummaryActivity, it, Toast.LENGTH_SHORT).show()
            }
        }

        mViewModel.errorMess.observe(this) {
            mProgressDialog.dismiss()
            if (it != null && it != "") {
                try {
                    Toast.makeText(this@CheckoutSummaryActivity, it, Toast.LENGTH_SHORT).show()
                } catch (_: Exception) {
                }
            }
        }

        // The emitted value is never inspected, so any emission, even null, sets isDigiWorld and
        // shows the success dialog.
        mViewModel.processPaymentResponse.observe(this) {
            mProgressDialog.dismiss()
            sp.isDigiWorld = true
            showDialog(getString(R.string.payment_success_msg))

        }

        mViewModel.walletPaymentResponse.observe(this) {
            mProgressDialog.dismiss()
            sp.isDigiWorld = true
            showDialog(getString(R.string.payment_success_msg))

        }

        mViewModel.walletErr.observe(this) {
            mProgressDialog.dismiss()
            if (it != null && it != "") {
                Toast.makeText(this@CheckoutSummaryActivity, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds the options JSON with order_id, a method map and prefill. For example, paymentModes
     * [{identifier "upi", is_selected true}, {identifier "card", is_selected null}] gives method
     * {"upi": true, "card": false}, because a null flag counts as false.
     */
    private fun openPaymentGateway(
        orderDetailsRes: PaymentResponse, contact: String?, email: String?
    ) {
        val checkout = Checkout()
        try {
            checkout.setKeyID(orderDetailsRes.data?.razorpay_key)
            val options = JSONObject()
            options.put("order_id", orderDetailsRes.data?.gateway_order_id)
            val method = JSONObject()


            // The !! here and on identifier throw when data, paymentModes or an identifier is
            // null; the catch below dismisses the progress dialog and shows a toast with the
            // exception message.
            for (item in orderDetailsRes.data?.paymentModes!!) {
                if (item.is_selected == true) {
                    method.put(item.identifier!!, true)
                } else {
                    method.put(item.identifier!!, false)
                }
            }

            options.put("method", method)
            val prefill = JSONObject()
            // Only non-empty values are prefilled, but the prefill object is always added, even
            // when it is empty.
            if (!TextUtils.isEmpty(email)) {
                prefill.put("email", email)
            }
            if (!TextUtils.isEmpty(contact)) {
                prefill.put("contact", contact)
            }
            options.put("prefill", prefill)
            // The result arrives later through onPaymentSuccess or onPaymentError, because this
            // activity implements PaymentResultWithDataListener.
            checkout.open(this@CheckoutSummaryActivity, options)

        } catch (e: Exception) {
            mProgressDialog.dismiss()
            Toast.makeText(this@CheckoutSummaryActivity, "Something went wrong" + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    private fun showDialog(msg: String) {
        val dialogBuilder = AlertDialog.Builder(
            this@CheckoutSummaryActivity
        )
        // The builder gets an inflated alert_ok, and after show the content is set again to the
        // same layout, so the views are looked up on the dialog and their ids must exist in
        // alert_ok, or the !! below throws.
        val layoutView = layoutInflater.inflate(R.layout.alert_ok, null)
        dialogBuilder.setView(layoutView)
        val dialog = dialogBuilder.show()
        // requireNonNull throws when the window is null, so the safe call never actually sees
        // null.
        Objects.requireNonNull(dialog.window)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.alert_ok)
        val msgText = dialog.findViewById<TextView>(R.id.tv_messs)!!
        msgText.text = msg
        val btnOk = dialog.findViewById<TextView>(R.id.tv_ok)!!
        btnOk.setOnClickListener {
            Utils.rightToLeft(this@CheckoutSummaryActivity)
            // Any other navigation extra, including a missing one, goes to Dashboard.
            if (type == "registerToSeniorCaptainPaymentScreen") {
                startNewActivityFlag(this@CheckoutSummaryActivity, CongratulationsActivity::class.java)
            } else {
                startNewActivityFlag(this@CheckoutSummaryActivity, Dashboard::class.java)
            }
            dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout_summary)
        binding.header.findViewById<AppCompatTextView>(R.id.toolbar_title).text = getString(R.string.checkout)
        binding.header.findViewById<ImageView>(R.id.img_back).setOnClickListener {
            finish()
        }

        walletEnabled = intent.getIntExtra("wallet_enabled", 0)
        paymentMode = intent.getIntExtra("payment_mode", 0)
        // The cast keeps null, and toString turns a missing extra into the text "null", which is
        // then sent as the referral code.
        referralCode = (intent.getStringExtra("referral_code") as String?).toString()
        type = intent.getStringExtra("navigation")
        walletEnabled.toString()
        paymentMode.toString()
        binding.txtUserFullName.setText(sp.userName)
        binding.txtMobile.setText(sp.mobileNumber)
        binding.txtEmail.setText(sp.email)

        // The checks run in order, and the first failure marks one field and stops. For example,
        // name "Al" fails length 3 and the mobile is not checked. The length test uses the
        // untrimmed name, so " Al " (length 4) passes.
        binding.btnConfirm.setOnClickListener {
            name = binding.txtUserFullName.text.toString()
            mobile = binding.txtMobile.text.toString()
            email = binding.txtEmail.text.toString()
            try {
                when {
                    TextUtils.isEmpty(name.trim()) -> {
                        binding.txtUserFullName.error = getString(R.string.error_empty_name)
                    }

                    isNumeric(name.trim()) || name.length < 3 -> {
                        binding.txtUserFullName.error = getString(R.string.error_enter_valid_name)
                    }

                    TextUtils.isEmpty(mobile.trim()) -> {
                        binding.txtMobile.error = getString(R.string.error_empty_mobile_no)
                    }

                    // "98765" has 5 digits and is rejected. Only a minimum length is enforced, so
                    // more than 10 digits is accepted.
                    !isNumeric(mobile.trim()) || mobile.trim().length < 10 ->
                        binding.txtMobile.error = getString(R.string.error_enter_valid_mobile_no)

                    TextUtils.isEmpty(email.trim()) -> {
                        binding.txtEmail.error = getString(R.string.error_empty_email)
                    }

                    !isEmail(email.trim()) -> {
                        binding.txtEmail.error =
                            getString(R.string.error_enter_valid_email)
                    }

                    else -> {
                        // When offline, nothing happens and no message is shown.
                        if (isNetworkAvailable(this@CheckoutSummaryActivity)) {
                            mProgressDialog.show()
                            mViewModel.initiatePayment(
                                walletEnabled,
                                paymentMode,
                                referralCode
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        observeChanges()
    }

    /**
     * Code 0 gets the cancellation message, 3 and 6 get "Payment Failed", and every other code
     * gets the verification message. In every case the failure is then reported to the server.
     */
    override fun onPaymentError(p0: Int, p1: String?, p2: PaymentData?) {
        when (p0) {
            0 -> toast(
                this@CheckoutSummaryActivity,
                "Payment has been cancelled by the User, Please try again"
            )

            3, 6 -> {
                toast(this@CheckoutSummaryActivity, "Payment Failed")
            }

            1, 2 -> {
                toast(
                    this@CheckoutSummaryActivity,
                    "Your Payment is under verification, Please wait for 15 Mins."
                )
            }

            else -> {
                toast(
                    this@CheckoutSummaryActivity,
                    "Your Payment is under verification, Please wait for 15 Mins."
                )
            }
        }
        // The progress dialog stays until one of the observers dismisses it.
        mProgressDialog.show()
        val req = DSHProcessPaymentRequest()
        req.razorpay_order_id = mPaymentId
        req.order_id = collectionPaymentId
        // The failure report carries the gateway order id and server order id saved by the
        // initiate observer, plus payment_failed = 1.
        req.payment_failed = 1
        mViewModel.processPayment(req)
    }

    override fun onPaymentSuccess(p0: String?, p1: PaymentData?) {
        mProgressDialog.show()
        val req = DSHProcessPaymentRequest()
        // The !! throws when PaymentData or its orderId is null; with no catch here,
        // processPayment is then never called.
        req.razorpay_order_id = p1?.orderId!!
        req.razorpay_payment_id = p1.paymentId
        req.razorpay_signature = p1.signature
        req.merchantOrderId = p1.orderId
        // collectionPaymentId ties the gateway result to the server order that initiatePayment
        // created.
        req.order_id = collectionPaymentId
        mViewModel.processPayment(req)
    }
}
