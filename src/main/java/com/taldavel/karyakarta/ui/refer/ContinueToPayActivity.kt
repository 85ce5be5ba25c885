/*
 * Shows the senior-captain payment screen. It offers the payment summary, the benefits and
 * agreement web pages, an earnings calculator in a bottom sheet, and logout. onCreate first
 * fetches the payment status: an already-paid user is sent to Dashboard, otherwise the screen
 * shows the returned HTML text and shows or hides the pay button. The gateway path runs through
 * shared fields: an initiated-payment emission stores collectionPaymentId and opens Razorpay
 * Checkout, onPaymentSuccess sends that id back through the view model, and the processed response
 * shows a dialog that leads to CongratulationsActivity. Logout success and logout failure both end
 * in finishIS, which wipes local data and closes the screen.
 */
package com.taldavel.karyakarta.ui.refer

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.db.dao.NotificationDao
import com.taldavel.karyakarta.db.database.NotificationRoomDatabase
import com.taldavel.karyakarta.model.request.DSHProcessPaymentRequest
import com.taldavel.karyakarta.model.response.InitiateDSHPaymentResponse
import com.taldavel.karyakarta.model.response.PaymentStatusResponse
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.authentication.LogoutViewMode
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.PaymentSummaryActivity
import com.taldavel.karyakarta.ui.dsh.DSHWebViewActivity
import com.taldavel.karyakarta.ui.dsh_packages.DSHPurchaseViewModel
import com.taldavel.karyakarta.utils.AppConstants
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.getDeviceToken
import com.taldavel.karyakarta.utils.startNewActivityFlag
import com.taldavel.karyakarta.utils.toast

import java.text.DecimalFormat

import org.json.JSONObject
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContinueToPayActivity : BaseActivity(), PaymentResultWithDataListener {

    /**
     * Created lazily, so it exists once initObservers first reads it; it supplies the initiate,
     * process and error LiveData observed there.
     */
    private val mViewModel: DSHPurchaseViewModel by lazy { ViewModelProvider(this)[DSHPurchaseViewModel::class.java] }
    /**
     * One dialog is shared by getPaymentStatus, logout and the payment callbacks; each success and
     * error path dismisses it.
     */
    private val progressDialog by lazy { CustomProgressDialog(this, false) }
    private val sp by lazy { SharedPrefUtils.getInstance() }
    /**
     * Built with its constructor rather than through ViewModelProvider; only its logout result and
     * error streams are used here.
     */
    private val instanceViewModel: LogoutViewMode by lazy { LogoutViewMode() }

    /**
     * Order id from the initiate response; it stays -1 until that response arrives and is what
     * onPaymentSuccess sends for processing.
     */
    private var collectionPaymentId:Int = -1
    private val db: NotificationRoomDatabase by lazy { NotificationRoomDatabase.getDatabase(this) }
    /**
     * Gateway order id taken from the same initiate response as collectionPaymentId.
     */
    private var mPaymentId:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_continue_to_pay)

        // The checkbox gates the pay button. Checking it enables the button and swaps in the
        // active background; unchecking disables it and restores the unselected background. Until
        // the first toggle, the button keeps whatever state the layout gives it.
        findViewById<CheckBox>(R.id.checkbox).apply {
            setButtonDrawable(ContextCompat.getDrawable(this@ContinueToPayActivity, R.drawable.ic_checkbox_empty))
            setOnCheckedChangeListener { _, _ ->
                if (isChecked) {
                    setButtonDrawable(ContextCompat.getDrawable(this@ContinueToPayActivity, R.drawable.ic_checkbox_filled))
                    this@ContinueToPayActivity.findViewById<Button>(R.id.btn_pay).isEnabled = true
                    this@ContinueToPayActivity.findViewById<Button>(R.id.btn_pay).background = ContextCompat.getDrawable(this@ContinueToPayActivity,R.drawable.create_account_btn_bg)
                } else {
                    setButtonDrawable(ContextCompat.getDrawable(this@ContinueToPayActivity, R.drawable.ic_checkbox_empty))
                    this@ContinueToPayActivity.findViewById<Button>(R.id.btn_pay).isEnabled = false
                    this@ContinueToPayActivity.findViewById<Button>(R.id.btn_pay).background = ContextCompat.getDrawable(this@ContinueToPayActivity,R.drawable.button_unselected_bg)
                }
            }
        }

        findViewById<AppCompatTextView>(R.id.agreement_tv).setOnClickListener {
            openViewBenefitsPage()
        }

        // The status request is asynchronous and its result is delivered on the main thread, so
        // observers registered on the next line are in place before it can arrive.
        getPaymentStatus()
        initObservers()
        Glide.with(this)
            .load(R.drawable.ic_digiworld_pay)
            .into(findViewById<ImageView>(R.id.iv_congrats))
        // This button does not start the gateway itself; it opens PaymentSummaryActivity with the
        // same navigationType extra the calculator sheet's pay button uses.
        findViewById<Button>(R.id.btn_pay).setOnClickListener {
            val mIntent = Intent(this, PaymentSummaryActivity::class.java)
            mIntent.putExtra("navigationType","registerToSeniorCaptainPaymentScreen")
            startActivity(mIntent)
        }
        findViewById<TextView>(R.id.txt_logout).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                logout()
            }
        }

        // The language picks the path suffix: "hi" gives "<benefit url>/hi", and any other value,
        // including empty, gives "/en".
        findViewById<AppCompatTextView>(R.id.tv_view_benefits).setOnClickListener {
            var url = Const.digiWorldBenefitUrl
            url = if (sp.checkLanguage == "hi")
                "$url/hi"
            else
                "$url/en"
            val pageTitle = getString(R.string.benefits_text)
            val intent = DSHWebViewActivity.newIntent(this, url, pageTitle)
            startActivity(intent)
        }

        // Any exception while building the sheet is printed and swallowed, so the screen stays as
        // it is without the sheet.
        findViewById<Button>(R.id.calculate_btn).setOnClickListener {
            try {
                showCalculatorBottomSheet()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Configures Checkout with the live key and the gateway order id, then opens it. Because this
     * activity implements PaymentResultWithDataListener, Checkout reports the outcome through
     * onPaymentSuccess or onPaymentError. Any exception thrown while building the options lands in
     * the catch and shows a toast instead of opening the gateway.
     */
    private fun openPaymentGateway(response: InitiateDSHPaymentResponse) {
        val activity: Activity? = this
        val co = Checkout()
        co.setKeyID(AppConstants.RAZARPAYKEY_LIVE)
        try {
            val options = JSONObject()
            options.put("order_id", response.data?.gatewayOrderId)
            val obj = JSONObject()

            // The !! throws when paymentModes is null, and a null identifier also throws; both end
            // in the catch below, so Checkout is never opened.
            response.data?.paymentModes!!.forEach {
                obj.put(it.identifier!!, it.active)
            }

            val object3 = JSONObject()
            if (!TextUtils.isEmpty(sp.email)) object3.put(
                "email",
                sp.email
            ) //The email to be prepopulated in the email field on the Checkout Payment screen
            if (!TextUtils.isEmpty(sp.mobileNumber)) object3.put(
                "contact",
                sp.mobileNumber
            ) //The contact number to be prepopulated in the contact field on the Checkout Payment screen.
            // The prefill object is always attached, even when both the stored email and the
            // mobile number are empty.
            options.put("prefill", object3)

            co.open(activity, options)

        } catch (e: Exception) {
            Toast.makeText(activity, "Something went wrong" + e.message, Toast.LENGTH_SHORT)
                .show()
            e.printStackTrace()
        }
    }

    private fun initObservers() {
        // Both ids are required, since !! throws if either is missing. They are stored before the
        // gateway opens so that onPaymentSuccess can read collectionPaymentId later.
        mViewModel.initiatePaymentResponse.observe(this) {
            collectionPaymentId = it.data?.dshOrderId!!
            mPaymentId = it.data?.gatewayOrderId!!
            openPaymentGateway(it)
        }

        mViewModel.errorMess.observe(this) {
            progressDialog.dismiss()
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        // Clears the proceed-to-payment flag, the same flag getPaymentStatus clears when the
        // server already reports the payment as done.
        mViewModel.processPaymentResponse.observe(this) {
            showDialog(getString(R.string.payment_success_msg))
            sp.shouldProceedToPayment = false
        }

        // Success and error both run finishIS, so the local sign-out happens even when the
        // server-side logout fails.
        instanceViewModel.requestLogoutData.observe(this) {
            try {
                finishIS()
            } catch (e: Exception) {
            }
        }

        instanceViewModel.errorMess.observe(this) {
            try {
                finishIS()
            } catch (e: Exception) {
            }
        }

        mViewModel.errorMessPayment.observe(this) {
            progressDialog.dismiss()
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each step is wrapped in its own try block, so a failure in the cleanup cannot stop the
     * dismiss, transition and finish at the end.
     */
    private fun finishIS() {
        // Stored notifications are cleared shortly after the logout starts
        Handler().postDelayed({
            try {
                DeleteAllWordsAsyncTask(db.notificationDao()).execute()
            } catch (e: Exception) {
            }
        }, 200)

        try {
            Utils.clearAllDataAndLogOut()
        } catch (e: Exception) {
        }
        progressDialog.dismiss()
        Utils.rightToLeft(this)
        finish()
    }

    /**
     * The keyboard is closed through the window token of the clicked view, so it needs a view that
     * is attached to a window.
     */
    private fun hideKeyboard(view: View) {
        val imm = view.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @SuppressLint("SetTextI18n")
    private fun showCalculatorBottomSheet() {
        // A new sheet is inflated on every call, so its listeners and any earlier result do not
        // carry over between openings.
        val calculatorBottomSheet = layoutInflater.inflate(R.layout.potential_calculator_bottom_sheet_dialog, null)
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetDialog.setContentView(calculatorBottomSheet)

        calculatorBottomSheet.findViewById<CheckBox>(R.id.checkbox).apply {
            setButtonDrawable(ContextCompat.getDrawable(this@ContinueToPayActivity, R.drawable.ic_checkbox_empty))
        }

        calculatorBottomSheet.findViewById<AppCompatImageView>(R.id.close_btn).setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // This is the same checkbox gate as the main screen, but it shows the button as enabled or
        // disabled with alpha 1 or 0.3 instead of swapping the background.
        calculatorBottomSheet.findViewById<CheckBox>(R.id.checkbox).apply {
            setOnCheckedChangeListener { _, _ ->
                if (calculatorBottomSheet.findViewById<CheckBox>(R.id.checkbox).isChecked) {
                    calculatorBottomSheet.findViewById<CheckBox>(R.id.checkbox)
                        .setButtonDrawable(ContextCompat.getDrawable(this@ContinueToPayActivity, R.drawable.ic_checkbox_filled))
                    calculatorBottomSheet.findViewById<Button>(R.id.btn_pay).isEnabled = true
                    calculatorBottomSheet.findViewById<Button>(R.id.btn_pay).alpha = 1f
                } else {
                    calculatorBottomSheet.findViewById<CheckBox>(R.id.checkbox)
                        .setButtonDrawable(ContextCompat.getDrawable(this@ContinueToPayActivity, R.drawable.ic_checkbox_empty))
                    calculatorBottomSheet.findViewById<Button>(R.id.btn_pay).isEnabled = false
                    calculatorBottomSheet.findViewById<Button>(R.id.btn_pay).alpha = 0.3f
                }
            }
        }

        calculatorBottomSheet.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.agreement_tv).setOnClickListener { openViewBenefitsPage() }

        calculatorBottomSheet.findViewById<EditText>(R.id.no_of_persons_tv)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Clearing the field disables Calculate and hides both result views, so an earlier
                // figure is not left next to an empty input.
                override fun afterTextChanged(s: Editable?) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        calculatorBottomSheet.findViewById<Button>(R.id.calculate_btn).alpha = 1f

                        calculatorBottomSheet.findViewById<Button>(R.id.calculate_btn).isEnabled = true
                    } else {
                        calculatorBottomSheet.findViewById<Button>(R.id.calculate_btn).alpha = 0.3f
                        calculatorBottomSheet.findViewById<Button>(R.id.calculate_btn).isEnabled = false

                        calculatorBottomSheet.findViewById<LinearLayout>(R.id.amount_text).visibility = View.GONE
                        calculatorBottomSheet.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.earnings_text_ll).visibility = View.GONE
                    }
                }
            })

        calculatorBottomSheet.findViewById<Button>(R.id.calculate_btn).setOnClickListener {
            val result = calculatorBottomSheet.findViewById<EditText>(R.id.no_of_persons_tv).text.toString().trim()
            if (!TextUtils.isEmpty(result) && result >= "0") {
                try {
                    hideKeyboard(it)
                    val earnings = result.toDouble() * Const.earningsPerPerson.toDouble()
                    calculatorBottomSheet.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.total_earnings_tv).text = changeFormat(earnings)
                    calculatorBottomSheet.findViewById<LinearLayout>(R.id.amount_text).visibility = View.VISIBLE
                    calculatorBottomSheet.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.earnings_text_ll).visibility = View.VISIBLE


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(this, "Please enter valid number", Toast.LENGTH_SHORT).show()
            }
        }

        calculatorBottomSheet.findViewById<Button>(R.id.btn_pay).setOnClickListener {
            val mIntent = Intent(this, PaymentSummaryActivity::class.java)
            mIntent.putExtra("navigationType","registerToSeniorCaptainPaymentScreen")
            startActivity(mIntent)
        }
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(calculatorBottomSheet)
        bottomSheetDialog.show()
    }

    private fun openViewBenefitsPage() {
        var url = Const.digiWorldAgreementUrl
        url = if (sp.checkLanguage == "hi")
            "$url/hi"
        else
            "$url/en"
        val pageTitle = getString(R.string.digi_agreement)
        val intent = DSHWebViewActivity.newIntent(this, url, pageTitle)
        startActivity(intent)
    }

    /**
     * The pattern groups digits in threes and always shows two decimals, so 1234567.5 becomes
     * "1,234,567.50". The separators come from the default locale, and rounding uses
     * DecimalFormat's default half-even mode.
     */
    private fun changeFormat(earnings: Double?): String {
        return DecimalFormat("###,###,##0.00").format(earnings )
    }

    /**
     * The dialog cannot be cancelled, so the user can only leave it with OK. OK starts
     * CongratulationsActivity through startNewActivityFlag and then dismisses the dialog.
     */
    private fun showDialog(msg: String) {
        val inflater: LayoutInflater = layoutInflater
        val alertLayout: View = inflater.inflate(R.layout.alert_ok, null)
        val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this).setView(alertLayout).show()
        dialogBuilder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBuilder.setCancelable(false)
        dialogBuilder.setContentView(R.layout.alert_ok)
        dialogBuilder.findViewById<TextView>(R.id.tv_messs)!!.text = msg

        dialogBuilder.findViewById<TextView>(R.id.tv_ok)!!.setOnClickListener { view: View? ->
            Utils.rightToLeft(this)
            startNewActivityFlag(this, CongratulationsActivity::class.java)
            dialogBuilder.dismiss()
        }
    }

    /**
     * Nothing happens until the user confirms. With a network, the progress dialog shows and the
     * logout request carries the device token; a null token makes !! throw, and the catch then
     * dismisses the progress dialog. Without a network, a snackbar error is shown instead.
     */
    fun logout() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name).setMessage(getString(R.string.logout_msg))
            .setPositiveButton(getString(R.string.yes)) { dialog: DialogInterface, id: Int ->
                dialog.dismiss()
                try {
                    if (Utils.verifyAvailableNetwork(this)) {
                        progressDialog.show()
                        instanceViewModel.initLogout(getDeviceToken()!!)
                    } else {
                        showSnackBarErr()
                        progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                    progressDialog.dismiss()
                }
            }
            .setNegativeButton(getString(R.string.no), null).show()
    }

    @SuppressLint("CheckResult")
    fun getPaymentStatus() {
        progressDialog.show()
        val observable =
            RestClient.webServices().getPaymentStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ response: PaymentStatusResponse ->
            if(response.data!=null) {
                if (response.data!!.isPaymentDone == true) {
                    sp.shouldProceedToPayment = false
                    startNewActivityFlag(this, Dashboard::class.java)
                    finish()
                }
            }
            progressDialog.dismiss()
            response.data?.displayContent?.let {  findViewById<TextView>(R.id.congratulation_tv).text = Html.fromHtml(it)
            }
            if (response.data?.canShowPay == true){
                findViewById<Button>(R.id.btn_pay).visibility = View.VISIBLE
            }else{
                findViewById<Button>(R.id.btn_pay).visibility = View.GONE
            }
        }) { throwable: Throwable ->
            progressDialog.dismiss()
            throwable.printStackTrace()
            Unit.toString()
        }
    }

    /**
     * The code selects the toast text: 0 gives the cancellation message, 3 and 6 give "Payment
     * Failed", and 2 or any unlisted code gives the verification message. The progress dialog is
     * dismissed in every case.
     */
    override fun onPaymentError(code: Int, description: String?, paymentData: PaymentData?) {
        when (code) {
            0 -> toast(this, "Payment has been cancelled by the User, Please try again")
            2 -> toast(this, "Your Payment is under verification, Please wait for 15 Mins.")
            3 -> toast(this, "Payment Failed")
            6 -> toast(this, "Payment Failed")
            else -> toast(this, "Your Payment is under verification, Please wait for 15 Mins.")
        }
        progressDialog.dismiss()
    }

    /**
     * paymentData must be non-null because of the !!. Its order id fills both razorpay_order_id
     * and merchantOrderId, while order_id and the call's id argument both come from
     * collectionPaymentId, which is -1 if no initiate response was stored.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        val paymentRequest = DSHProcessPaymentRequest()
        paymentRequest.razorpay_order_id = paymentData?.orderId!!
        paymentRequest.razorpay_payment_id = paymentData.paymentId
        paymentRequest.razorpay_signature = paymentData.signature
        paymentRequest.merchantOrderId = paymentData.orderId
        paymentRequest.order_id = collectionPaymentId
        mViewModel.processPayment(collectionPaymentId,paymentRequest)

    }

    /**
     * As an inner class it holds a reference to the activity. doInBackground runs deleteAll off
     * the main thread and returns null because the task has no result.
     */
    inner class DeleteAllWordsAsyncTask constructor(private val mAsyncTaskDao: NotificationDao) :
        AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg voids: Void?): Void? {
            mAsyncTaskDao.deleteAll()
            return null
        }
    }

}
