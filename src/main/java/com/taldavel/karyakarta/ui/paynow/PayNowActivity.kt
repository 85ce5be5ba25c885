/*
 * Shows a pending-payment summary and runs a Razorpay checkout for it. onCreate requests the
 * summary and wires the observers. The pay button asks for an initiate response, which stores
 * collectionPaymentId and opens Checkout. Razorpay then calls onPaymentSuccess, which sends that
 * id with the payment fields to processPayment, and the processPayment response opens collection
 * history. Each response or error dismisses the one shared progress dialog, and the initiate
 * response must arrive before the success callback so that the right id is sent.
 */
package com.taldavel.karyakarta.ui.paynow

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.response.InitiatePaymentResponse
import com.taldavel.karyakarta.model.response.PaymentSummaryResponse
import com.taldavel.karyakarta.model.response.ProcessPaymentRequest
import com.taldavel.karyakarta.ui.collection_history.CollectionHistoryActivity
import com.taldavel.karyakarta.utils.AppConstants
import com.taldavel.karyakarta.utils.CustomProgressDialog
import org.json.JSONObject

class PayNowActivity : BaseActivity(), PaymentResultWithDataListener {
    /**
     * The view model outlives a configuration change, so a recreated screen is handed the last
     * posted value of each LiveData as soon as it observes.
     */
    private val mViewModel: PayNowViewModel by lazy {
        ViewModelProviders.of(this).get(PayNowViewModel::class.java)
    }

    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this, false)
    }

    /**
     * Stays -1 until an initiate response carries an id, and processPayment is sent whatever value
     * it holds when Razorpay reports success.
     */
    private var collectionPaymentId = -1

    /** True from a tap on pay until its initiate response is handled in this instance. */
    private var paymentRequested = false

    private fun initObserver() {
        mViewModel.paymentSummaryResponse.observe(this) {
            progressDialog.dismiss()
            setData(it!!)
        }
        mViewModel.errorMess.observe(this) {
            progressDialog.dismiss()
            showSnackBar(it)
        }
        mViewModel.initiatePaymentResponse.observe(this) {
            progressDialog.dismiss()
            // Set before opening Checkout so onPaymentSuccess can send it. A missing id opens
            // nothing and shows a toast.
            val id = it.data?.collectionPaymentId
            // The id is stored even with no tap pending. After recreation the redelivered initiate
            // response restores it, while the fresh false flag keeps Checkout from opening again.
            if (id != null) collectionPaymentId = id
            if (!paymentRequested) return@observe
            paymentRequested = false
            if (id == null) {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
                return@observe
            }
            openPaymentGateway(it)
        }

        mViewModel.processPaymentResponse.observe(this) {
            progressDialog.dismiss()
            // Finishing here keeps back navigation from returning to this screen.
            startActivity(Intent(this, CollectionHistoryActivity::class.java))
            finish()
        }
    }

    private fun openPaymentGateway(it: InitiatePaymentResponse) {
        val co = Checkout()
        co.setKeyID(AppConstants.RAZARPAYKEY_LIVE)
        try {
            val options = JSONObject()
            options.put("order_id", it.data?.gatewayOrderId)
            val methodsObject = JSONObject()
            // Each payment mode becomes a key holding its active flag, so identifier card with
            // active false adds card: false. A null list, mode or identifier throws into the catch
            // below.
            it.data?.paymentModes!!.forEach { data ->
                methodsObject.put(data!!.identifier!!, data.active)
            }

            options.put("method", methodsObject)
            options.put("checkout_config_id","config_PLACEHOLDER")
            co.open(this, options)
        } catch (e: Exception) {
            // Failures while building options or opening Checkout append the exception message to
            // the toast and leave the screen as it was.
            Toast.makeText(this, "Something went wrong" + e.message, Toast.LENGTH_SHORT)
                .show()
            e.printStackTrace()
        }
    }

    private fun setData(paymentSummaryResponse: PaymentSummaryResponse) {
        findViewById<TextView>(R.id.tv_pending_amount).text =
            paymentSummaryResponse.data?.totalPending
        findViewById<TextView>(R.id.tv_invoice_count).text =
            paymentSummaryResponse.data?.collectionCount.toString()
        findViewById<TextView>(R.id.tv_caption_id).text =
            paymentSummaryResponse.data?.captainName
        findViewById<TextView>(R.id.tv_caption_name).text =
            paymentSummaryResponse.data?.captainEC
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_now_activity)
        progressDialog.show()
        // Calling this before initObserver works because the result is posted on the main thread
        // after onCreate returns, and LiveData keeps it for a later observer.
        mViewModel.getPartnersSearchListApiCall()
        initObserver()
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.pay_now1)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<Button>(R.id.btn_pay_now).setOnClickListener {
            // The dialog closes when either the initiate response or an error arrives.
            progressDialog.show()
            paymentRequested = true
            mViewModel.initiatePayment()
        }

        findViewById<TextView>(R.id.tv_view_invoice).setOnClickListener { finish() }
    }

    /**
     * The error code and description are not shown, and tapping pay again requests a new initiate
     * response.
     */
    override fun onPaymentError(errorCode: Int, errorDescription: String?, paymentData: PaymentData?) {
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        val processPaymentRequest = ProcessPaymentRequest()
        // The gateway order id fills both razorpay_order_id and merchantOrderId.
        processPaymentRequest.razorpay_order_id = paymentData?.orderId!!
        processPaymentRequest.razorpay_payment_id = paymentData.paymentId
        processPaymentRequest.razorpay_signature = paymentData.signature
        processPaymentRequest.merchantOrderId = paymentData.orderId
        mViewModel.processPayment(collectionPaymentId, processPaymentRequest)
    }
}
