/*
 * Walks the Digi-World upgrade through its screens against canned replies. It covers plan details,
 * the details screen and its referral dialog, the cart, checkout with and without the payment
 * gateway, and the benefit and agreement web views. Each screen is opened from the intent the
 * previous one started, so tests check both a screen's output and the extras it passes on. State
 * also crosses screens through the static PaymentSummaryActivity.referralCode. Request bodies are
 * compared as exact strings, so field order and encoding matter.
 */
package com.taldavel.karyakarta.ui.dsh

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.razorpay.PaymentData
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.ReferrerDetails
import com.taldavel.karyakarta.model.SeniorCaptainProgress
import com.taldavel.karyakarta.ui.dashboard.CheckoutSummaryActivity
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.PaymentSummaryActivity
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.DialogReferralCode
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Upgrading to a Digi-World franchise: plan, referral code, cart, checkout, and the DSH documents (jobs 68-70). */
class UpgradeToDigiWorldTest : AppTest() {
    /**
     * Endpoints answered and read back through backend.last: verify takes a referral code, cart
     * prices the order, initiate opens a payment and process reports its result.
     */
    private val verify = "app.example/api/v1/dsh/verify-referral"
    private val cart = "app.example/api/v1/cart-details"
    private val initiate = "app.example/api/v1/dsh/initiate-payment"
    private val process = "app.example/api/v1/dsh/process-payment"

    /** The extras Home's "upgrade to senior captain" card sends, from its home data. */
    private fun fromHome(): Intent {
        // Parsed with Gson into the model Home hands over. Its 45 days left is what the details
        // screen splits into the digit views 4 and 5.
        val progress = Gson().fromJson("""{"commission":{"expected":"2500","completed":false},"days":{"left":45},
            "senior_captains":{"expected":2,"completed":true}}""", SeniorCaptainProgress::class.java)
        // The plan amount "5000" reappears at the end of the pay button and in the dialog's amount
        // title. The referrer details are an empty instance.
        return Intent().putExtra("purchasable_plan_amount", "5000").putExtra("referrer_details", ReferrerDetails())
            .putExtra("senior_captain_progress_data", progress)
    }

    /**
     * Ticks the checkbox, taps pay, and waits for the fragment tagged referral_popup to exist and
     * have a view before returning that view.
     */
    private fun referralDialog(a: UpgradeToSeniorCaptainDetailsActivity): View {
        a.findViewById<View>(R.id.checkbox).performClick()
        a.click(R.id.btn_pay)
        var dialog: DialogReferralCode? = null
        // The lookup can be null, or a fragment whose view is not created yet, so the loop waits
        // for both.
        waitFor { dialog = a.supportFragmentManager.findFragmentByTag("referral_popup") as DialogReferralCode?; dialog?.view != null }
        return dialog!!.requireView()
    }

    /**
     * A cart with a plan row and a to-pay row, UPI preselected, and card carrying a 2 percent
     * charge. The to-pay value, not the plan amount, is what the pay button shows.
     */
    private fun answerCart() = backend.answer("POST", cart, """{"success":true,"data":{
        "cart_data":[{"key":"plan","status_text_translated":"Plan amount","value":"₹ 5,000.00"},
                     {"key":"to_pay","status_text_translated":"To pay","value":"₹ 5,100.00"}],
        "payment_methods":[{"id":1,"identifier":"upi","name":"UPI","display_string":"No charges","is_selected":true,"gateway_percentage":"0","description":""},
                           {"id":2,"identifier":"card","name":"Card","display_string":"2% extra","is_selected":false,"gateway_percentage":"2","description":""}],
        "wallet_info":{"balance":0.0}}}""")

    /** What the cart screen sends when the upgrade was started from Home. */
    private fun checkoutIntent() = Intent().putExtra("wallet_enabled", 0).putExtra("payment_mode", 2)
        .putExtra("referral_code", "RAVI10").putExtra("navigation", "homeToSeniorCaptainPaymentScreen")

    /**
     * Fills name, mobile and email. An empty name drives the required-name check.
     */
    private fun CheckoutSummaryActivity.fillDetails(name: String) {
        type(R.id.txt_user_full_name, name)
        type(R.id.txt_mobile, "9876543210")
        type(R.id.txt_email, "asha@example.com")
    }

    /**
     * Sets order id, payment id and signature through the class's declared setters, with access
     * forced on before each call, then returns the filled object.
     */
    private fun paymentData(orderId: String) = PaymentData().apply {
        for ((setter, value) in listOf("setOrderId" to orderId, "setPaymentId" to "pay_9", "setSignature" to "sig9"))
            PaymentData::class.java.getDeclaredMethod(setter, String::class.java).apply { isAccessible = true }.invoke(this, value)
    }

    /**
     * The message text of the latest dialog, or null if there is no dialog or it lacks that view.
     */
    private fun successDialog() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_messs)?.text?.toString()

    @Test
    fun planDetailsShowTheFirstPackage() {
        // One package. The screen shows its name, its 5000 price after "₹ ", and its commission
        // percentage followed by "%".
        backend.answer("GET", "app.example/api/v1/dsh", """{"success":true,"data":[{"id":4,"name":"Digi World",
            "initial_price":"5000","price_exclusive_of_gst":"4237","price_inclusive_of_gst":"5000","cgst_amount":"381",
            "sgst_amount":"381","igst_amount":"0","cgst_percentage":9,"sgst_percentage":9,"igst_percentage":0,
            "commission_percentage":15,"is_purchasable":true}]}""")
        val a = open<UpgradeToSeniorCaptainActivity>()
        waitFor { a.text(R.id.total_amount) == "₹ 5000" }
        assertEquals("Digi World", a.text(R.id.tv_ptype))
        assertEquals("15%", a.text(R.id.tv_customer_transaction_commission_silver))
    }

    @Test
    fun upgradeAsksForAReferralCodeThenOpensTheCart() {
        backend.answer("POST", verify, """{"success":true,"data":{"name":"Ravi"}}""")
        val a = open<UpgradeToSeniorCaptainDetailsActivity>(fromHome())
        assertEquals("4", a.text(R.id.tv_day1))
        assertEquals("5", a.text(R.id.tv_day2))
        // The pay button text ends with the plan amount from the extras.
        assertTrue(a.text(R.id.btn_pay).endsWith("5000"))
        val dialog = referralDialog(a)
        // The title is the payment_amount string with the amount appended directly, with no space
        // between.
        assertEquals(a.getString(R.string.payment_amount) + "5000", dialog.findViewById<TextView>(R.id.tv_amount_title).text.toString())
        dialog.findViewById<EditText>(R.id.edt_referral_code).setText("RAVI10")
        dialog.findViewById<View>(R.id.button_apply).performClick()
        // Apply posts the code. On success the dialog shows captain_success, a space, and the
        // referrer name from the reply.
        waitFor { dialog.findViewById<TextView>(R.id.tv_referral_captain).text == a.getString(R.string.captain_success) + " Ravi" }
        // The verify body is form-encoded under the key dsh_referral_code.
        assertEquals("dsh_referral_code=RAVI10", backend.last("POST", verify)!!.body)
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        val next = waitForStart()
        assertEquals(PaymentSummaryActivity::class.java.name, next.component!!.className)
        // OK starts the cart with the navigation value under navigationType, while the code itself
        // travels in a static field.
        assertEquals("homeToSeniorCaptainPaymentScreen", next.getStringExtra("navigationType"))
        assertEquals("RAVI10", PaymentSummaryActivity.referralCode)
    }

    @Test
    fun cartShowsWhatToPayAndTheChosenModeGoesToCheckout() {
        answerCart()
        // Set directly, because in the flow the referral dialog fills this static field before the
        // cart opens.
        PaymentSummaryActivity.referralCode = "RAVI10"
        val a = open<PaymentSummaryActivity>(Intent().putExtra("navigationType", "homeToSeniorCaptainPaymentScreen"))
        // Proceed_to_pay, a space, then the to-pay value "₹ 5,100.00" from the cart reply.
        waitFor { a.text(R.id.payment_btn) == a.getString(R.string.proceed_to_pay) + " ₹ 5,100.00" }
        val rows = a.findViewById<RecyclerView>(R.id.pay_recycler_view)
        waitFor { rows.childCount >= 1 }
        assertEquals("Plan amount", rows.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        assertEquals("₹ 5,000.00", rows.getChildAt(0).findViewById<TextView>(R.id.description).text.toString())
        assertEquals("2% extra", a.text(R.id.tv_card_payment_mode_processing_charges))
        // The server's preselected UPI is asked for first.
        waitFor { backend.last("POST", cart)!!.body == "wallet_enabled=0&payment_mode=1" }
        // Choosing the second mode reprices the cart, so a new request carries payment_mode=2.
        a.click(R.id.ll_payment_mode_2)
        waitFor { backend.last("POST", cart)!!.body == "wallet_enabled=0&payment_mode=2" }
        // Checkout gets the mode and wallet flag as ints, the referral code, and the navigation
        // value, now under the key navigation rather than navigationType.
        a.click(R.id.payment_btn)
        val next = waitForStart()
        assertEquals(CheckoutSummaryActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("payment_mode", -1))
        assertEquals(0, next.getIntExtra("wallet_enabled", -1))
        assertEquals("RAVI10", next.getStringExtra("referral_code"))
        assertEquals("homeToSeniorCaptainPaymentScreen", next.getStringExtra("navigation"))
    }

    @Test
    fun aRefusedCartEndsTheLoadingAndSaysSo() {
        // success false with no message, so the screen falls back to its generic toast and must
        // also hide the progress bar.
        backend.answer("POST", cart, """{"success":false}""")
        val a = open<PaymentSummaryActivity>(Intent().putExtra("navigationType", "homeToSeniorCaptainPaymentScreen"))
        waitFor { lastToast() == "Something went wrong, please try again" }
        assertEquals(View.GONE, a.findViewById<View>(R.id.progress_bar).visibility)
    }

    @Test
    fun checkoutPaysThroughTheGatewayAndReportsThePayment() {
        // proceed_to_gateway is true and the reply carries a gateway order id and key, so checkout
        // goes on to the payment SDK.
        backend.answer("POST", initiate, """{"success":true,"data":{"dsh_order_id":91,"gateway_order_id":"order_D9",
            "razorpay_key":"rzp_test_key","proceed_to_gateway":true,"payment_modes":[{"identifier":"card","name":"Card","is_selected":true}]}}""")
        backend.answer("POST", process, """{"success":true,"data":[]}""")
        val a = open<CheckoutSummaryActivity>(checkoutIntent())
        a.fillDetails("Asha Verma")
        a.click(R.id.btn_confirm)
        waitFor { backend.last("POST", initiate) != null }
        // The initiate body appends dsh_referral_code from the intent after the wallet flag and
        // mode.
        assertEquals("wallet_enabled=0&payment_mode=2&dsh_referral_code=RAVI10", backend.last("POST", initiate)!!.body)
        waitFor { nextStarted() != null }  // Razorpay's checkout
        // The SDK's success callback is called directly, with the gateway order id from the
        // initiate reply.
        a.onPaymentSuccess("pay_9", paymentData("order_D9"))
        waitFor { successDialog() == a.getString(R.string.payment_success_msg) }
        val sent = backend.last("POST", process)!!.body
        // After a gateway payment the process body is JSON. It carries dsh_order_id 91 as
        // order_id, plus the payment id.
        assertTrue(sent, sent.contains("\"order_id\":91") && sent.contains("\"razorpay_payment_id\":\"pay_9\""))
        // A completed upgrade sets isDigiWorld in the stored preferences.
        assertTrue(SharedPrefUtils.getInstance().isDigiWorld)
        // OK on the success dialog leads to Dashboard.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        assertEquals(Dashboard::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun benefitsAndAgreementOpenInTheAppsWebView() {
        val details = open<UpgradeToSeniorCaptainDetailsActivity>(fromHome())
        // The benefits link starts DSHWebViewActivity. Its intent is opened here to read the
        // toolbar title and the loaded URL, which ends in the language segment /en.
        details.click(R.id.tv_view_benefits)
        val next = waitForStart()
        val web = open<DSHWebViewActivity>(next)
        assertEquals(web.getString(R.string.benefits_text), web.findViewById<View>(R.id.toolbarPdf).findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("/en"))

        // The PDF address is placed unencoded after url= in a hosted viewer URL with
        // embedded=true.
        val pdf = open<PdfWebViewActivity>(PdfWebViewActivity.newIntent(web, "https://app.example/benefits.pdf", "Benefits"))
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=https://app.example/benefits.pdf",
            shadowOf(pdf.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // The agreement screen shows only with login status 1; agreementNeedsALogin covers the
        // unset case.
        SharedPrefUtils.getInstance().isLoginStatus = 1
        val tnc = open<DSHTnCActivity>()
        assertEquals(tnc.getString(R.string.winds_captain_agreement), tnc.text(R.id.tv_title))
        // The agreement URL also ends in the language segment, here en/.
        assertEquals("https://static.example/franchise/tnc/en/", shadowOf(tnc.findViewById<WebView>(R.id.web)).lastLoadedUrl)
    }

    // Rules and error paths

    @Test
    fun referralCodeMustBeVerifiedAndARejectedOneIsSaid() {
        // A 404 makes verification fail.
        backend.answer("POST", verify, 404, """{"message":"no such code"}""")
        val a = open<UpgradeToSeniorCaptainDetailsActivity>(fromHome())
        val dialog = referralDialog(a)
        dialog.findViewById<EditText>(R.id.edt_referral_code).setText("NOPE")
        // OK before any successful verification only toasts validate_referral_code.
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(a.getString(R.string.validate_referral_code), lastToast())
        dialog.findViewById<View>(R.id.button_apply).performClick()
        // After the failed apply, the message view shows invalid_referral_code, and OK still
        // starts nothing.
        waitFor { dialog.findViewById<TextView>(R.id.tv_referral_code_msg).text == a.getString(R.string.invalid_referral_code) }
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(null, nextStarted())
    }

    @Test
    fun checkoutNeedsTheBuyersDetails() {
        val a = open<CheckoutSummaryActivity>(checkoutIntent())
        // With an empty name, the field gets the error_empty_name error and no initiate request
        // goes out.
        a.fillDetails("")
        a.click(R.id.btn_confirm)
        assertEquals(a.getString(R.string.error_empty_name), a.findViewById<EditText>(R.id.txt_user_full_name).error.toString())
        assertEquals(null, backend.last("POST", initiate))
    }

    @Test
    fun walletCoveredOrderIsPaidWithoutTheGateway() {
        // proceed_to_gateway is false and there are no gateway fields, so checkout reports the
        // order straight away without the SDK.
        backend.answer("POST", initiate, """{"success":true,"data":{"dsh_order_id":92,"proceed_to_gateway":false}}""")
        backend.answer("POST", process, """{"success":true,"message":"paid from wallet"}""")
        val a = open<CheckoutSummaryActivity>(checkoutIntent())
        a.fillDetails("Asha Verma")
        a.click(R.id.btn_confirm)
        waitFor { successDialog() == a.getString(R.string.payment_success_msg) }
        // This process body is form-encoded with only order_id, unlike the JSON body sent after a
        // gateway payment.
        assertEquals("order_id=92", backend.last("POST", process)!!.body)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        assertEquals(Dashboard::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun checkoutServerErrorIsShown() {
        // A 500 with a message still yields the app's generic error_message string, not the server
        // text.
        backend.answer("POST", initiate, 500, """{"message":"down"}""")
        val a = open<CheckoutSummaryActivity>(checkoutIntent())
        a.fillDetails("Asha Verma")
        a.click(R.id.btn_confirm)
        waitFor { lastToast() == a.getString(R.string.error_message) }
    }

    @Test
    fun agreementNeedsALogin() {
        // Login status is never set in this test, so the agreement screen redirects to
        // LoginActivity.
        open<DSHTnCActivity>()
        assertEquals(LoginActivity::class.java.name, waitForStart().component!!.className)
    }
}
