/*
 * Shows the price breakdown for one package tier named by the "ptype" extra and takes the user
 * through a Razorpay checkout for it. onCreate styles the screen for the tier, registers observers
 * and asks DshPackageListViewModel for the package list. setData then picks the list entry for the
 * tier and stores its id and GST-inclusive price. A tap on pay sends those to
 * DSHPurchaseViewModel.initiatePayment, whose response supplies the order ids kept in fields and
 * opens Checkout. Razorpay reports back through onPaymentSuccess or onPaymentError, which send the
 * stored ids to the view model, and a success result shows a dialog leading to Dashboard.
 */
package com.taldavel.karyakarta.ui.dsh_packages

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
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
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.utils.AppConstants
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.startNewActivityFlag
import com.taldavel.karyakarta.utils.textRs
import android.widget.Button
import android.widget.ImageView
import android.view.View
import org.json.JSONObject

// Class Name: DshPackageUpgradePurchaseActivity
// Functionality: To handle the functionality of dsh purchase screen

class DshPackageUpgradePurchaseActivity : BaseActivity(), PaymentResultWithDataListener {

    /**
     * Package id from the selected list entry, sent to initiatePayment. It stays 0 if setData did
     * not reach the tier, so a tap on pay before the list loads sends id 0 and amount "0".
     */
    private var id:Int=0
    /**
     * GST-inclusive price as text from the chosen list entry, passed unchanged to initiatePayment.
     */
    private var amount: String = "0"
    /**
     * Only "silver", "gold" and "diamond" change the screen; a missing extra becomes the text
     * "null", which matches none of them.
     */
    private var P_type: String = ""
    /**
     * Reset to an empty string on each pay tap before it is sent to initiatePayment.
     */
    private var Referrer: String =""

    /**
     * Obtained through ViewModelProviders, so the instance and its LiveData outlive a
     * configuration change. That lets a recreated activity receive an old initiate response again,
     * which paymentRequested filters out.
     */
    private val mViewModel: DSHPurchaseViewModel by lazy {
        ViewModelProviders.of(this).get(DSHPurchaseViewModel::class.java)
    }

    /**
     * Shown while the list loads and while a payment is being initiated; each response or error
     * observer dismisses it.
     */
    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this, false)
    }
    /**
     * Read only for parabankingCaptain, which picks the label of the upgrade amount.
     */
    private val sp: SharedPrefUtils by lazy {
        SharedPrefUtils.getInstance()
    }

    //  here we store order id
    private var collectionPaymentId: Int = -1

    // here we store gateway order id
    private var mPaymentId: String = ""
    /** True from a tap on pay until its initiate response is handled in this instance. */
    private var paymentRequested = false


//    *-------------------------instance of Class ViewModel---------------------------------

    private val instanceViewModel: DshPackageListViewModel by lazy {
        // Built directly rather than through ViewModelProviders, so each activity instance gets a
        // fresh one and loads the list itself.
        DshPackageListViewModel()
    }

    /**
     * Entries are read by position, not by tier name.
     */
    private var listIncentives: MutableList<Datum> = ArrayList()
    //*--------------initObservers---------------*/
    private fun initObservers() {
        // Observers use this activity as lifecycle owner, so they stop when it is destroyed and
        // the next instance's onCreate adds them again.
        instanceViewModel.apply {

            requestDshListData.observe(this@DshPackageUpgradePurchaseActivity) {
                progressDialog.dismiss()
                // A null list throws here, outside setData's try.
                setData(it!!)
            }
            errorMess.observe(this@DshPackageUpgradePurchaseActivity) {
                progressDialog.dismiss()
                Toast.makeText(this@DshPackageUpgradePurchaseActivity, it, Toast.LENGTH_SHORT)
                    .show()
            }

        }


        mViewModel.apply {

            initiatePaymentResponse.observe(this@DshPackageUpgradePurchaseActivity) {
                progressDialog.dismiss()
                // The ids are stored before the paymentRequested check, so even a replayed
                // response refreshes them; onPaymentSuccess and onPaymentError send these values
                // back to the server.
                collectionPaymentId = it.data?.dshOrderId!!
                mPaymentId = it.data?.gatewayOrderId!!
                // A response replayed to a recreated screen opens nothing.
                if (!paymentRequested) return@observe
                // Cleared before opening so a later emission of the same response cannot open a
                // second checkout.
                paymentRequested = false
                openPaymentGateway(it)

            }

            // Covers errors from both the initiate and the process calls. Only a toast is shown,
            // and paymentRequested stays true, so the next initiate response still opens checkout.
            errorMess.observe(this@DshPackageUpgradePurchaseActivity) {
                progressDialog.dismiss()
                Toast.makeText(this@DshPackageUpgradePurchaseActivity, it, Toast.LENGTH_SHORT)
                    .show()
            }

            // Fires for a processPayment result; the dialog it shows is the only path from here to
            // Dashboard.
            processPaymentResponse.observe(this@DshPackageUpgradePurchaseActivity) {
                val s = getString(R.string.payment_success_msg)
                showDialog(s)
            }

        }
    }

    //*------------------------------open payment gateway---------------------------------------
    private fun openPaymentGateway(initiatePaymentResponse: InitiateDSHPaymentResponse) {

        val activity: Activity = this

        // The order_id option ties this checkout to the gateway order created by initiatePayment.
        val checkout = Checkout()
        checkout.setKeyID(AppConstants.RAZARPAYKEY_LIVE)

        try {
            val options = JSONObject().apply {
                put("order_id", initiatePaymentResponse.data?.gatewayOrderId)

            }

            val paymentModesJson = JSONObject()

            // A null paymentModes list or identifier throws here, before open, and the catch shows
            // a toast instead of the checkout.
            initiatePaymentResponse.data?.paymentModes!!.forEach { paymentMode ->
                paymentModesJson.put(paymentMode.identifier!!, paymentMode.active)

            }

            // The outcome arrives asynchronously in onPaymentSuccess or onPaymentError on this
            // activity, which implements PaymentResultWithDataListener.
            checkout.open(activity, options)

        } catch (e: Exception) {

            // The exception message is appended directly after the text.
            Toast.makeText(activity, "Something went wrong" + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }


    //    ----------------------Function to set data in views----------
    private fun setData(list: List<Datum>) {

        try {
            // Each tier reads a fixed position: silver reads entry 0, gold entry 1 and diamond
            // entry 2, so the list must arrive in that order.
            listIncentives = list as MutableList<Datum>
            if (P_type.equals("silver")) {
                id = listIncentives[0].id.toInt()
                amount = listIncentives[0].priceInclusiveOfGst
                val amountAct = listIncentives[0].initialPrice
               // The initial price is shown struck through, with the GST-inclusive price beside it
               // as the amount to pay.
               tv_amount_silver.text=textRs("${resources.getString(R.string.indianRupess)} ${amountAct!!}")
                // OR keeps the existing paint flags, so repeated calls only set the strike-through
                // bit.
                tv_amount_silver.paintFlags = tv_amount_silver.paintFlags or STRIKE_THRU_TEXT_FLAG
                // This local shadows the field amount; both hold the same entry's
                // priceInclusiveOfGst.
                val amount = listIncentives[0].priceInclusiveOfGst
                tv_amount_upgrade_value.text = textRs("${resources.getString(R.string.indianRupess)} ${amount!!}")
            tv_customer_transaction_commission_silver.text =
                    listIncentives[0].commissionPercentage.toInt().toString() + "%"
                // Unlike the other amounts, this one uses a literal rupee sign instead of the
                // indianRupess string and textRs.
                packae_amount.text = "₹ " + listIncentives[0].priceExclusiveOfGst
           sgst_amount.text = textRs("${resources.getString(R.string.indianRupess)} ${listIncentives[0].sgstAmount!!}")
              cgst_amount.text = textRs("${resources.getString(R.string.indianRupess)} ${listIncentives[0].cgstAmount!!}")
               igst_amount.text = textRs("${resources.getString(R.string.indianRupess)} ${listIncentives[0].igstAmount!!}")
               sgst_percenr.text = " (${listIncentives[0].sgstPercentage}%)"
               cgst_percenr.text = " (${listIncentives[0].cgstPercentage}%)"
               igst_percenr.text=" (${listIncentives[0].igstPercentage}%)"
               total_amount.text = textRs("${resources.getString(R.string.indianRupess)} ${listIncentives[0].priceInclusiveOfGst!!}")
            }
            if (P_type.equals("gold")) {
                // Same steps as the silver block, reading entry 1.
                id = listIncentives[1].id.toInt()
                amount = listIncentives[1].priceInclusiveOfGst
                val amountAct = listIncentives[1].initialPrice
                tv_amount_silver.text=textRs("${resources.getString(R.string.indianRupess)} ${amountAct!!}")
                tv_amount_silver.paintFlags = tv_amount_silver.paintFlags or STRIKE_THRU_TEXT_FLAG
                val amount = listIncentives[1].priceInclusiveOfGst
                tv_amount_upgrade_value.text = textRs("${resources.getString(R.string.indianRupess)} ${amount!!}")
                tv_customer_transaction_commission_silver.text =
                    listIncentives[1].commissionPercentage.toInt().toString() + "%"
               packae_amount.text = "₹ " + listIncentives[1].priceExclusiveOfGst
                sgst_amount.text = textRs("${resources.getString(R.string.indianRupess)} ${listIncentives[1].sgstAmount!!}")
                cgst_amount.text = textRs("${resources.getString(R.string.indianRupess)} ${listIncentives[1].cgstAmount!!}")
                igst_amount.text = textRs("${resources.getString(R.string.indianRupess)} ${listIncentives[1].igstAmount!!}")
               sgst_percenr.text = " (${listIncentives[1].sgstPercentage}%)"
                cgst_percenr.text = " (${listIncentives[1].cgstPercentage}%)"
                igst_percenr.text=" (${listIncentives[1].igstPercentage}%)"
               total_amount.text = textRs("${resources.getString(R.string.indianRupess)} ${listIncentives[1].priceInclusiveOfGst!!}")
            }

            if (P_type.equals("diamond")) {
                // Example: with a two-entry list and P_type "diamond", index 2 throws here, the
                // catch swallows it, and id and amount stay 0 and "0".
                id = listIncentives[2].id.toInt()
                amount = listIncentives[2].priceInclusiveOfGst
                val amountAct = listIncentives[2].initialPrice
              tv_amount_silver.text=textRs("${resources.getString(R.string.indianRupess)} ${amountAct!!}")
                tv_amount_silver.paintFlags = tv_amount_silver.paintFlags or STRIKE_THRU_TEXT_FLAG
                val amount = listIncentives[2].priceInclusiveOfGst
                tv_amount_upgrade_value.text = textRs("${resources.getString(R.string.indianRupess)} ${amount!!}")
                tv_customer_transaction_commission_silver.text =
                    listIncentives[2].commissionPercentage.toInt().toString() + "%"
                packae_amount.text = "₹ " + listIncentives[2].priceExclusiveOfGst
               sgst_amount.text = textRs("${resources.getString(R.string.indianRupess)} ${listIncentives[2].sgstAmount!!}")
                cgst_amount.text = textRs("${resources.getString(R.string.indianRupess)} ${listIncentives[2].cgstAmount!!}")
                igst_amount.text = textRs("${resources.getString(R.string.indianRupess)} ${listIncentives[2].igstAmount!!}")
                sgst_percenr.text = " (${listIncentives[2].sgstPercentage}%)"
                cgst_percenr.text = " (${listIncentives[2].cgstPercentage}%)"
                igst_percenr.text=" (${listIncentives[2].igstPercentage}%)"
                total_amount.text = textRs("${resources.getString(R.string.indianRupess)} ${listIncentives[2].priceInclusiveOfGst!!}")
            }

        } catch (ex: Exception) {
            // Any failure, such as a short list or a null value hit by !!, ends here silently;
            // fields assigned before the failing line keep their new values.
            ex.message
        }
    }

    //    ------------------------------------Alert dialog------------
    private fun showDialog(s: String) {
        val li = layoutInflater
        val view = li.inflate(R.layout.alert_ok, null)
        // The dialog is shown first; the setContentView below replaces the builder's view with a
        // fresh inflation of the same layout, so the lookups that follow find views in that new
        // content.
        val dialog = AlertDialog.Builder(this).setView(view).show()
        // A transparent window background means only the layout's own drawing is visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Since it is not cancelable, the OK button is the only way out of the dialog.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.alert_ok)
        dialog.findViewById<TextView>(R.id.tv_messs)!!.text = s

        dialog.findViewById<TextView>(R.id.tv_ok)!!.setOnClickListener {
            Utils.rightToLeft(this)
            // Dashboard is started through startNewActivityFlag before the dialog is dismissed.
            startNewActivityFlag(this@DshPackageUpgradePurchaseActivity, Dashboard::class.java)
            dialog.dismiss()
        }
    }
    //*---------------------OnCreate--------------------------------*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dsh_package_upgrade_purchase)
        // Dismissed later by the list observers, or directly below when there is no network.
        progressDialog.show()
        iv_back.setOnClickListener {
            finish()
        }
        P_type = (intent.getStringExtra("ptype") as String?).toString()

        // The flag from shared preferences changes only the label, not the amount shown.
        if (sp.parabankingCaptain){
            tv_upgrade_amount.text=resources.getString(R.string.Discounted_Amount)
        }
        else{
            tv_upgrade_amount.text=resources.getString(R.string.upgrade_amount)
        }

        // Tier styling is applied here; the prices arrive later through setData.
        if (P_type.equals("silver")) {
          view_silver.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.silver_rect))
            tv_ptype.text = getString(R.string.silver)
         tv_title.text = getString(R.string.s_package)
        }

        if (P_type.equals("gold")) {
           view_silver.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gold_rect))
            tv_ptype.text = getString(R.string.gold)
          tv_title.text = getString(R.string.g_package)
        }

        if (P_type.equals("diamond")) {
          view_silver.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.diamond_rect))
            tv_ptype.text = getString(R.string.diamond)
          tv_title.text = getString(R.string.d_package)
        }

        // paymentRequested is set before initiatePayment so that the observer accepts the response
        // this tap causes.
        button_make_payment.setOnClickListener {
            progressDialog.show()
            Referrer =""
            paymentRequested = true
            mViewModel.initiatePayment(id, Referrer, amount)
        }

        // Observers are registered before the list call so its result is observed.
        initObservers()

        // Without a network, the spinner is closed and showSnackBarErr is shown with no retry, so
        // the screen stays unfilled and pay would send id 0.
        if (Utils.verifyAvailableNetwork(this)) {
            try {
                instanceViewModel.getDSHListApiCall()
            } catch (ex: Exception) {
                ex.message
            }
        } else {
            progressDialog.dismiss()
            showSnackBarErr()
        }

    }

    /**
     * Marks the order failed on the server using the ids stored from the latest initiate response;
     * Razorpay's code and response text are not sent.
     */
    override fun onPaymentError(code: Int, response: String?, data: PaymentData?) {

        val requestPayment = DSHProcessPaymentFailedRequest()
        requestPayment.razorpay_order_id = mPaymentId
        requestPayment.order_id = collectionPaymentId
        requestPayment.payment_failed = true
        // If the first call throws, the same request is sent once more; a second throw leaves the
        // method.
        try {

            mViewModel.processPaymentFailed(requestPayment)
        } catch (e: Exception) {

            mViewModel.processPaymentFailed(requestPayment)
        }
    }

    /**
     * The order id, payment id and signature are required, and a null among them throws before
     * anything is sent. The gateway order id goes into both razorpay_order_id and merchantOrderId.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, data: PaymentData?) {

        val processPayment = DSHProcessPaymentRequest()
        processPayment.razorpay_order_id = data?.orderId!!
        processPayment.razorpay_payment_id = data.paymentId!!
        processPayment.razorpay_signature = data.signature!!
        processPayment.merchantOrderId = data.orderId
        processPayment.order_id = collectionPaymentId


        // The result returns through processPaymentResponse, which shows the success dialog.
        mViewModel.processPayment(collectionPaymentId, processPayment)
    }

}

// Views of activity_dsh_package_upgrade_purchase, looked up by id.
private val DshPackageUpgradePurchaseActivity.iv_back: ImageView get() = findViewById(R.id.iv_back)!!
/**
 * Each getter calls findViewById on every access and throws if the id is absent, so these can only
 * be read after onCreate has set the content view.
 */
private val DshPackageUpgradePurchaseActivity.tv_upgrade_amount: TextView get() = findViewById(R.id.tv_upgrade_amount)!!
private val DshPackageUpgradePurchaseActivity.view_silver: View get() = findViewById(R.id.view_silver)!!
private val DshPackageUpgradePurchaseActivity.tv_ptype: TextView get() = findViewById(R.id.tv_ptype)!!
private val DshPackageUpgradePurchaseActivity.tv_title: TextView get() = findViewById(R.id.tv_title)!!
private val DshPackageUpgradePurchaseActivity.button_make_payment: Button get() = findViewById(R.id.button_make_payment)!!
private val DshPackageUpgradePurchaseActivity.tv_amount_silver: TextView get() = findViewById(R.id.tv_amount_silver)!!
private val DshPackageUpgradePurchaseActivity.tv_amount_upgrade_value: TextView get() = findViewById(R.id.tv_amount_upgrade_value)!!
private val DshPackageUpgradePurchaseActivity.tv_customer_transaction_commission_silver: TextView get() = findViewById(R.id.tv_customer_transaction_commission_silver)!!
private val DshPackageUpgradePurchaseActivity.packae_amount: TextView get() = findViewById(R.id.packae_amount)!!
private val DshPackageUpgradePurchaseActivity.sgst_amount: TextView get() = findViewById(R.id.sgst_amount)!!
private val DshPackageUpgradePurchaseActivity.cgst_amount: TextView get() = findViewById(R.id.cgst_amount)!!
private val DshPackageUpgradePurchaseActivity.igst_amount: TextView get() = findViewById(R.id.igst_amount)!!
private val DshPackageUpgradePurchaseActivity.sgst_percenr: TextView get() = findViewById(R.id.sgst_percenr)!!
private val DshPackageUpgradePurchaseActivity.cgst_percenr: TextView get() = findViewById(R.id.cgst_percenr)!!
private val DshPackageUpgradePurchaseActivity.igst_percenr: TextView get() = findViewById(R.id.igst_percenr)!!
private val DshPackageUpgradePurchaseActivity.total_amount: TextView get() = findViewById(R.id.total_amount)!!
