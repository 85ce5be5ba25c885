/*
 * Shows the price and tax breakdown of one package tier, chosen by the "ptype" intent extra, and
 * takes payment for it through Razorpay Checkout. onCreate styles the header for the tier,
 * registers the observers and asks DshPackageListViewModel for the package list. When the list
 * arrives, setData picks entry 0, 1 or 2 for silver, gold or diamond, fills the price views, and
 * keeps that entry's id and initialPrice. A tap on pay sends those values to
 * DSHPurchaseViewModel.initiatePayment; its response stores both order ids and opens Checkout.
 * Checkout then calls onPaymentSuccess or onPaymentError, which send the stored ids back, and a
 * processed success shows a dialog that leads to Dashboard.
 */
package com.taldavel.karyakarta.ui.dsh_packages

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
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
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.startNewActivityFlag
import com.taldavel.karyakarta.utils.textRs

import org.json.JSONObject

class DshPackageDiscountPurchaseActivity : BaseActivity(),
    PaymentResultWithDataListener {
    /**
     * Package id sent to initiatePayment; it stays 0 until setData matches a tier.
     */
    private var id:Int=0
    /**
     * Obtained through ViewModelProviders, so the same instance outlives a recreated Activity and
     * can hand its last initiate response to the new one.
     */
    private val mViewModel: DSHPurchaseViewModel by lazy {
        ViewModelProviders.of(this).get(DSHPurchaseViewModel::class.java)
    }
    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this, false)
    }
    /**
     * initialPrice of the chosen tier, passed as the amount to initiatePayment; "0" until setData
     * runs.
     */
    private var amount: String = "0"
    /**
     * Tier name from the intent, compared ignoring case against "silver", "gold" and "diamond". A
     * missing extra becomes the text "null" through toString(), which matches no tier, so neither
     * the header nor the prices are filled.
     */
    private var P_type: String = ""
    private var Referrer:String=""
    /**
     * Order id from the initiate response, sent as order_id in both payment callbacks; -1 until a
     * response arrives.
     */
    private var collectionPaymentId: Int = -1
    /**
     * Gateway order id from the initiate response, used as razorpay_order_id when a payment fails.
     */
    private var mPaymentId = ""
    /** True from a tap on pay until its initiate response is handled in this instance. */
    private var paymentRequested = false

    /**
     * A plain object created once per Activity instance, not taken from ViewModelProviders, so
     * every recreated screen gets a fresh one and fetches the list again.
     */
    private val instanceViewModel: DshPackageListViewModel by lazy {
        DshPackageListViewModel()
    }
    private var listIncentives: MutableList<Datum> = mutableListOf()
    /**
     * Each observer that handles a reply or an error dismisses the progress dialog shown in
     * onCreate or by the pay button.
     */
    private fun initObservers() {
        instanceViewModel.requestDshListData.observe(this) { data ->
            progressDialog.dismiss()
            data.let {
                setData(data!!)
            }
        }
        instanceViewModel.errorMess.observe(this) {
            progressDialog.dismiss()
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        mViewModel.initiatePaymentResponse.observe(this) {
            progressDialog.dismiss()
            // Both ids are stored before the paymentRequested check, so a replayed response still
            // supplies the ids the payment callbacks send. A null data object or null id throws
            // here.
            collectionPaymentId = it.data?.dshOrderId!!
            mPaymentId = it.data?.gatewayOrderId!!
            // A response replayed to a recreated screen opens nothing.
            if (!paymentRequested) return@observe
            paymentRequested = false
            openPaymentGateway(it)
        }

        mViewModel.errorMess.observe(this) {
            progressDialog.dismiss()
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        // Only a processed success is observed; nothing here reacts to processPaymentFailed.
        mViewModel.processPaymentResponse.observe(this) {
            showDialog(getString(R.string.payment_success_msg))
        }
    }

    /**
     * Sets the key ID from AppConstants, builds the options with the gateway order id, and opens
     * Checkout over this Activity. Checkout reports its outcome through onPaymentSuccess or
     * onPaymentError.
     */
    private fun openPaymentGateway(r: InitiateDSHPaymentResponse) {
        val activity: Activity = this
        val co = Checkout()
        co.setKeyID(AppConstants.RAZARPAYKEY_LIVE)
        try {
            val options = JSONObject()
            options.put("order_id", r.data?.gatewayOrderId)
            val methods = JSONObject()
            // Each payment mode's identifier is mapped to its active flag. A null paymentModes
            // list or a null identifier throws here, and the catch below turns that into a toast,
            // so Checkout is not opened.
            r.data?.paymentModes!!.forEach {
                methods.put(it.identifier!!, it.active)
            }
            co.open(activity, options)
        } catch (e: Exception) {
            Toast.makeText(
                activity,
                "Something went wrong" + e.message,
                Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }
    /**
     * Fills the price views from one list entry, picked by P_type: silver reads index 0, gold
     * index 1 and diamond index 2. A shorter list throws; for example, two entries with P_type
     * "diamond" fail at listIncentives[2]. At most one branch runs, because P_type can match only
     * one name.
     */
    private fun setData(data: List<Datum>) {
        listIncentives = data as MutableList<Datum>
        if (P_type.equalsIgnoreCase("silver")){
            // The id and amount stored here are what the pay button sends to initiatePayment.
            id = listIncentives[0].id
            amount = listIncentives[0].initialPrice
            val mmrp = data[0].initialPrice
            findViewById<TextView>(R.id.tv_samount_old).setText((resources.getString(R.string.indianRupess)
                +" "+  mmrp!!).textRs())
            // OR-ing the strike-through flag into the current flags keeps any flags the view
            // already has while crossing out the original price.
            findViewById<TextView>(R.id.tv_samount_old).setPaintFlags(findViewById<TextView>(R.id.tv_samount_old).getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            var pincludingGST: String=listIncentives[0].priceInclusiveOfGst
            findViewById<TextView>(R.id.tv_samount).setText((resources.getString(R.string.indianRupess)
                +" "+pincludingGST).textRs())
            // The views whose ids end in _silver are shared by all three tiers, so the gold and
            // diamond branches write into them as well.
            findViewById<TextView>(R.id.tv_customer_transaction_commission_silver).setText(
                listIncentives[0].commissionPercentage.toInt().toString()+"%")
            // Unlike the other amounts, this one is built from a literal rupee sign and is not
            // passed through textRs().
            findViewById<TextView>(R.id.packae_amount).setText("₹"
                    + " "
                    + listIncentives[0].priceExclusiveOfGst)
            var sgst :String=listIncentives[0].sgstAmount
            findViewById<TextView>(R.id.sgst_amount).setText((resources.getString(R.string.indianRupess)
                +" "+sgst).textRs())
            var cgst :String=listIncentives[0].cgstAmount
            findViewById<TextView>(R.id.cgst_amount).setText((resources.getString(R.string.indianRupess)
                +" "+cgst).textRs())
            var igst:String=listIncentives[0].igstAmount
            findViewById<TextView>(R.id.igst_amount).setText((resources.getString(R.string.indianRupess)
                +" "+igst).textRs())
            findViewById<TextView>(R.id.sgst_percenr).setText(" ("+
                    listIncentives[0].sgstPercentage
                    +"%)")
            findViewById<TextView>(R.id.cgst_percenr).setText(" ("
                    +listIncentives[0].cgstPercentage
                    +"%)")
            findViewById<TextView>(R.id.igst_percenr).setText(" ("
                    +listIncentives[0].igstPercentage
                    +"%)")
            // The total shown is priceInclusiveOfGst, the same value written to tv_samount above.
            var Total_amount:String=listIncentives[0].priceInclusiveOfGst
           findViewById<TextView>(R.id.total_amount).setText(
                    (resources.getString(R.string.indianRupess) +" "+Total_amount).textRs())
            findViewById<TextView>(R.id.tv_discount_value_silver).setText(
                data[0].discountPercentage.toInt().toString()+"%")
        }
        // Same steps as the silver branch, reading index 1.
        if (P_type.equalsIgnoreCase("gold")){
            id = listIncentives[1].id
            amount = listIncentives[1].initialPrice
            val mmrp = data[1].initialPrice
            findViewById<TextView>(R.id.tv_samount_old).setText((resources.getString(R.string.indianRupess)
                +" "+  mmrp!!).textRs())
            findViewById<TextView>(R.id.tv_samount_old).setPaintFlags(findViewById<TextView>(R.id.tv_samount_old).getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            var pincludingGST: String=listIncentives[1].priceInclusiveOfGst
            findViewById<TextView>(R.id.tv_samount).setText((resources.getString(R.string.indianRupess)
                +" "+pincludingGST).textRs())
            findViewById<TextView>(R.id.tv_customer_transaction_commission_silver).setText(
                listIncentives[1].commissionPercentage.toInt().toString()+"%")
            findViewById<TextView>(R.id.packae_amount).setText("₹"
                    + " "
                    + listIncentives[1].priceExclusiveOfGst)
            var sgst :String=listIncentives[1].sgstAmount
            findViewById<TextView>(R.id.sgst_amount).setText((resources.getString(R.string.indianRupess)
                +" "+sgst).textRs())
            var cgst :String=listIncentives[1].cgstAmount
            findViewById<TextView>(R.id.cgst_amount).setText((resources.getString(R.string.indianRupess)
                +" "+cgst).textRs())
            var igst:String=listIncentives[1].igstAmount
            findViewById<TextView>(R.id.igst_amount).setText((resources.getString(R.string.indianRupess)
                +" "+igst).textRs())
            findViewById<TextView>(R.id.sgst_percenr).setText(" ("+
                    listIncentives[1].sgstPercentage
                    +"%)")
            findViewById<TextView>(R.id.cgst_percenr).setText(" ("
                    +listIncentives[1].cgstPercentage
                    +"%)")
            findViewById<TextView>(R.id.igst_percenr).setText(" ("
                    +listIncentives[1].igstPercentage
                    +"%)")
            var Total_amount:String=listIncentives[1].priceInclusiveOfGst
           findViewById<TextView>(R.id.total_amount).setText(
                    (resources.getString(R.string.indianRupess) +" "+Total_amount).textRs())
            findViewById<TextView>(R.id.tv_discount_value_silver).setText(
                data[1].discountPercentage.toInt().toString()+"%")
        }
        // Same steps as the silver branch, reading index 2.
        if (P_type.equalsIgnoreCase("diamond")){
            id = listIncentives[2].id
            amount = listIncentives[2].initialPrice
            val mmrp = data[2].initialPrice
            findViewById<TextView>(R.id.tv_samount_old).setText((resources.getString(R.string.indianRupess)
                +" "+  mmrp!!).textRs())
            findViewById<TextView>(R.id.tv_samount_old).setPaintFlags(findViewById<TextView>(R.id.tv_samount_old).getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            var pincludingGST: String=listIncentives[2].priceInclusiveOfGst
            findViewById<TextView>(R.id.tv_samount).setText((resources.getString(R.string.indianRupess)
                +" "+pincludingGST).textRs())
            findViewById<TextView>(R.id.tv_customer_transaction_commission_silver).setText(
                listIncentives[2].commissionPercentage.toInt().toString()+"%")
            findViewById<TextView>(R.id.packae_amount).setText("₹"
                    + " "
                    + listIncentives[2].priceExclusiveOfGst)
            var sgst :String=listIncentives[2].sgstAmount
            findViewById<TextView>(R.id.sgst_amount).setText((resources.getString(R.string.indianRupess)
                +" "+sgst).textRs())
            var cgst :String=listIncentives[2].cgstAmount
            findViewById<TextView>(R.id.cgst_amount).setText((resources.getString(R.string.indianRupess)
                +" "+cgst).textRs())
            var igst:String=listIncentives[2].igstAmount
            findViewById<TextView>(R.id.igst_amount).setText((resources.getString(R.string.indianRupess)
                +" "+igst).textRs())
            findViewById<TextView>(R.id.sgst_percenr).setText(" ("+
                    listIncentives[2].sgstPercentage
                    +"%)")
            findViewById<TextView>(R.id.cgst_percenr).setText(" ("
                    +listIncentives[2].cgstPercentage
                    +"%)")
            findViewById<TextView>(R.id.igst_percenr).setText(" ("
                    +listIncentives[2].igstPercentage
                    +"%)")
            var Total_amount:String=listIncentives[2].priceInclusiveOfGst
            findViewById<TextView>(R.id.total_amount).setText(
                    (resources.getString(R.string.indianRupess) +" "+Total_amount).textRs())
            findViewById<TextView>(R.id.tv_discount_value_silver).setText(
                data[2].discountPercentage.toInt().toString()+"%")
        }
    }
    /**
     * The window background is made transparent so that only the alert_ok layout's own shapes
     * show.
     */
    private fun showDialog(message: String){
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.alert_ok, null)
        val dialog = AlertDialog.Builder(this).setView(dialogView).show()
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        // The layout is set again as the dialog's content, and the lookups below search that
        // content.
        dialog.setContentView(R.layout.alert_ok)
        dialog.findViewById<TextView>(R.id.tv_messs)!!.text = message
        // The dialog cannot be cancelled, so OK is its only way out: it plays the transition from
        // Utils.rightToLeft, starts Dashboard through startNewActivityFlag and dismisses the
        // dialog.
        dialog.findViewById<TextView>(R.id.tv_ok)!!.setOnClickListener {
            Utils.rightToLeft(this);
            startNewActivityFlag(this, Dashboard::class.java)
            dialog.dismiss()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dsh_package_discount_purchase)
        // The progress dialog stays up until the list observer or the error observer dismisses it,
        // or until the network check below fails.
        progressDialog.show()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        P_type=(getIntent().getStringExtra("ptype") as String?).toString()
        // All three tiers style the same view_silver view, each with its own drawable and titles.
        if (P_type.equalsIgnoreCase("silver")){
            findViewById<View>(R.id.view_silver).setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.silver_rect))
            findViewById<TextView>(R.id.tv_ptype).setText(getString(R.string.silver))
            findViewById<TextView>(R.id.tv_title).setText(getString(R.string.s_package))
        }
        if (P_type.equalsIgnoreCase("gold")){
            findViewById<View>(R.id.view_silver).setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.gold_rect))
            findViewById<TextView>(R.id.tv_ptype).setText(getString(R.string.gold))
            findViewById<TextView>(R.id.tv_title).setText(getString(R.string.g_package))
        }
        if (P_type.equalsIgnoreCase("diamond")){
            findViewById<View>(R.id.view_silver).setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.diamond_rect))
            findViewById<TextView>(R.id.tv_ptype).setText(getString(R.string.diamond))
            findViewById<TextView>(R.id.tv_title).setText(getString(R.string.d_package))
        }
        // A tap before the list arrives sends id 0 and amount "0", because setData has not run
        // yet.
        findViewById<Button>(R.id.button_make_payment).setOnClickListener {
            progressDialog.show()
            if (Referrer==""){
                Referrer=""
            }

            // Set before the request so the initiate observer knows the response belongs to a tap
            // on this screen.
            paymentRequested = true
            mViewModel.initiatePayment(id,Referrer,amount)
        }
        // Observers are registered before the list request is started.
        initObservers()
        if (Utils.verifyAvailableNetwork(this)) {
            try {

            instanceViewModel.getDSHListApiCall()

            } catch (e: Exception) {
                e.message
            }
        } else {
            // Without a network the list is never requested; the progress dialog is closed and an
            // error snackbar is shown instead.
            progressDialog.dismiss()
            showSnackBarErr()
        }
    }

    /**
     * Reports the failure with the ids stored from the initiate response; if none has arrived,
     * they are -1 and the empty string.
     */
    override fun onPaymentError(code: Int, desc: String, data: PaymentData?) {
        val request = DSHProcessPaymentFailedRequest()
        request.razorpay_order_id = mPaymentId
        request.order_id = collectionPaymentId
        request.payment_failed = true
        try {
            // If this call throws, the same request is sent once more; an exception from that
            // second call is not caught here.
            mViewModel.processPaymentFailed(
                request
            )
        } catch (e: Exception) {
            mViewModel.processPaymentFailed(
                request
            )
        }
    }

    /**
     * Sends the Checkout result, together with collectionPaymentId, to processPayment; the success
     * dialog appears once processPaymentResponse emits.
     */
    override fun onPaymentSuccess(dsh_order_id: String?, data: PaymentData?) {
        val request = DSHProcessPaymentRequest()
        // A null data object throws here; after this line data is known to be non-null, so the
        // lines below read it directly.
        request.razorpay_order_id =data?.getOrderId()!!
        request.razorpay_payment_id = data.getPaymentId()
        request.razorpay_signature = data.getSignature()
        // merchantOrderId receives the same gateway order id as razorpay_order_id.
        request.merchantOrderId = data.getOrderId()
        request.order_id = collectionPaymentId
        mViewModel.processPayment(collectionPaymentId, request)
    }
}
