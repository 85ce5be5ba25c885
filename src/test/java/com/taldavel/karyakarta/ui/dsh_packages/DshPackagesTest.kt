/*
 * Drives the DSH package screens end to end against a stubbed backend: setup stubs the package
 * list, payment initiation and payment processing, and each test opens a screen, reads the prices
 * it renders, presses buttons and checks the exact request bodies sent. Payment tests keep one
 * order: they wait until the initiate call is seen, then wait for the checkout start. The test
 * then calls the activity's success or error callback itself, with a PaymentData carrying the
 * stubbed gateway order id. Finally it checks the process-payment body and the result dialog.
 */
package com.taldavel.karyakarta.ui.dsh_packages

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.razorpay.PaymentData
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Home's DSH package screens: view, buy (with referral code), buy at a discount, upgrade, purchase history (jobs 63-67). */
class DshPackagesTest : AppTest() {
    private val initiate = "app.example/api/v1/dsh/initiate-payment"
    private val process = "app.example/api/v1/dsh/process-payment"

    /**
     * Builds one package as JSON. Each price field is the given price with a different suffix, so
     * for "2000" the exclusive price is "20000" and the inclusive one "20009". A screen showing "₹
     * 20009" must therefore be reading price_inclusive_of_gst, and one showing "₹ 2000" must be
     * reading initial_price. purchasable feeds is_purchasable, which hides the tier's buy view
     * when false.
     */
    private fun pkg(id: Int, name: String, price: String, purchasable: Boolean = true) = """{"id":$id,"name":"$name",
        "initial_price":"$price","price_exclusive_of_gst":"${price}0","price_inclusive_of_gst":"${price}9","discounted_amount":"1",
        "cgst_amount":"9","sgst_amount":"8","igst_amount":"0","cgst_percentage":9,"sgst_percentage":9,"igst_percentage":0,
        "commission_percentage":12,"discount_percentage":20,"is_active_plan":false,"is_parabank_captain":false,
        "is_purchasable":$purchasable,"description":"","color":"#C0C0C0"}"""

    /**
     * Runs before every test: three packages with ids 1 to 3 in list order, with Diamond not
     * purchasable. The initiate reply carries dsh_order_id 77 and gateway_order_id order_G1, which
     * the payment tests later expect echoed in the process-payment body. Single tests answer
     * further URLs or replace these replies.
     */
    @Before
    fun packages() {
        backend.answer("GET", "app.example/api/v1/dsh", """{"success":true,"data":[${pkg(1, "Silver", "1000")},
            ${pkg(2, "Gold", "2000")},${pkg(3, "Diamond", "3000", false)}]}""")
        backend.answer("POST", initiate, """{"success":true,"data":{"dsh_order_id":77,
            "gateway_order_id":"order_G1","amount":2189,"payment_modes":[{"name":"UPI","identifier":"upi","active":true}]}}""")
        backend.answer("POST", process, """{"success":true,"data":[]}""")
    }

    /** What Razorpay hands the listener after a payment; its setters are the SDK's own. */
    private fun paymentData(orderId: String) = PaymentData().apply {
        // getDeclaredMethod finds each setter by name with one String parameter whether or not it
        // is public, and isAccessible lets invoke call it; a setter missing under that name throws
        // NoSuchMethodException and fails the test.
        for ((setter, value) in listOf("setOrderId" to orderId, "setPaymentId" to "pay_1", "setSignature" to "sig"))
            PaymentData::class.java.getDeclaredMethod(setter, String::class.java).apply { isAccessible = true }.invoke(this, value)
    }

    /**
     * The safe calls turn a missing dialog or message view into null, which compares unequal, so
     * waitFor keeps polling until the success message is on screen.
     */
    private fun successDialogShown(a: android.app.Activity) =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_messs)?.text == a.getString(R.string.payment_success_msg)

    /** Razorpay's own checkout screen opened; the user pays there (the test then calls the listener). */
    private fun checkoutOpened() = waitFor { nextStarted() != null }

    @Test
    fun viewPackagesListsEachAndBuyNowOpensItsPurchase() {
        val a = open<DshViewPackagesActivity>()
        val list = a.findViewById<RecyclerView>(R.id.rv_dsh_view_packages)
        // The rows fill asynchronously from the stubbed GET, so all three are awaited before row
        // 1, which is Gold, is read.
        waitFor { list.childCount == 3 }
        val gold = list.getChildAt(1)
        assertEquals("Gold", gold.findViewById<TextView>(R.id.tv_packages_name).text.toString())
        // The list shows initial_price, not the GST-inclusive price.
        assertEquals("₹ 2000", gold.findViewById<TextView>(R.id.tv_amount).text.toString())
        gold.findViewById<TextView>(R.id.tv_buy_now).performClick()
        val next = waitForStart()
        assertEquals(DshPackagePurchaseActivity::class.java.name, next.component!!.className)
        // The purchase screen receives the package name exactly as listed and the row index as
        // position.
        assertEquals("Gold", next.getStringExtra("ptype"))
        assertEquals(1, next.getIntExtra("position", -1))
    }

    @Test
    fun buyWithReferralCodeThenPaymentIsProcessed() {
        backend.answer("POST", "app.example/api/v1/dsh/verify-referral", """{"success":true,"data":{"name":"Ravi"}}""")
        val a = open<DshPackagePurchaseActivity>(Intent().putExtra("ptype", "Gold").putExtra("position", 1))
        // The purchase screen is ready once its total shows Gold's inclusive price.
        waitFor { a.text(R.id.total_amount) == "₹ 20009" }
        assertEquals(a.getString(R.string.g_package), a.text(R.id.tv_title))
        a.type(R.id.edtReferalCode, "RAVI10")
        a.click(R.id.button_apply)
        // A successful verification shows the captain line as captain_success, a space, then the
        // name from the reply.
        waitFor { a.text(R.id.tv_referral_captain) == a.getString(R.string.captain_success) + " Ravi" }
        assertEquals("dsh_referral_code=RAVI10", backend.last("POST", "app.example/api/v1/dsh/verify-referral")?.body)
        // Terms are accepted first; with a code present, pay goes straight to initiation without
        // the confirmation the empty-code case needs.
        a.click(R.id.cv_tnc)
        a.click(R.id.button_make_payment)
        waitFor { backend.last("POST", initiate) != null }
        // Plan id 2 is Gold's id; payable_amount is Gold's initial_price 2000, not the inclusive
        // 20009 shown as the total.
        assertEquals("plan_id=2&dsh_referral_code=RAVI10&payable_amount=2000", backend.last("POST", initiate)!!.body)
        checkoutOpened()
        // The order id handed to the callback matches the initiate reply's gateway_order_id.
        a.onPaymentSuccess("pay_1", paymentData("order_G1"))
        waitFor { successDialogShown(a) }
        val sent = backend.last("POST", process)!!.body
        // The process body is JSON: order_id comes from dsh_order_id 77, and the gateway order and
        // payment ids come from the callback. Passing the body as the assertion message prints it
        // on failure.
        assertTrue(sent, sent.contains("\"order_id\":77") && sent.contains("\"razorpay_order_id\":\"order_G1\"")
            && sent.contains("\"razorpay_payment_id\":\"pay_1\""))
    }

    @Test
    fun buyAtDiscountShowsOldAndNewPriceThenPays() {
        // Home's pay button sends the user's plan name in lower case.
        val a = open<DshPackageDiscountPurchaseActivity>(Intent().putExtra("ptype", "gold"))
        // The new price is the inclusive 20009, the old one is the initial 2000, and the 20% comes
        // from discount_percentage.
        waitFor { a.text(R.id.tv_samount) == "₹ 20009" }
        assertEquals("₹ 2000", a.text(R.id.tv_samount_old))
        assertEquals("20%", a.text(R.id.tv_discount_value_silver))
        // Pay is pressed without accepting terms or entering a code, and initiation still goes
        // out, with no referral field in the body.
        a.click(R.id.button_make_payment)
        waitFor { backend.last("POST", initiate) != null }
        assertEquals("plan_id=2&payable_amount=2000", backend.last("POST", initiate)!!.body)
        checkoutOpened()
        a.onPaymentSuccess("pay_1", paymentData("order_G1"))
        waitFor { successDialogShown(a) }
        assertTrue(backend.last("POST", process)!!.body.contains("\"order_id\":77"))
        // Closing the success dialog through its OK view sends the user to Dashboard.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ok).performClick()
        assertEquals(Dashboard::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun upgradeShowsUpgradeAmountsAndPaysTheGstInclusivePrice() {
        // The upgrade list shows each tier's inclusive price and hides the buy view of the
        // non-purchasable Diamond.
        val list = open<DshPackagesUpgradeActivity>()
        waitFor { list.text(R.id.tv_upgrade_amount_gold) == "₹ 20009" }
        assertEquals(View.GONE, list.findViewById<View>(R.id.tv_buynow_diamond).visibility)
        // Buying Gold starts the upgrade purchase with the plan name in lower case; that started
        // intent is then opened as the next screen.
        list.click(R.id.tv_buynow_gold)
        val next = waitForStart()
        assertEquals("gold", next.getStringExtra("ptype"))
        val a = open<DshPackageUpgradePurchaseActivity>(next)
        waitFor { a.text(R.id.tv_amount_upgrade_value) == "₹ 20009" }
        a.click(R.id.button_make_payment)
        waitFor { backend.last("POST", initiate) != null }
        // Unlike the referral and discount screens, upgrade sends the inclusive 20009 as
        // payable_amount.
        assertEquals("plan_id=2&payable_amount=20009", backend.last("POST", initiate)!!.body)
        checkoutOpened()
        a.onPaymentSuccess("pay_1", paymentData("order_G1"))
        waitFor { successDialogShown(a) }
        // The signature set through paymentData reaches the process body.
        assertTrue(backend.last("POST", process)!!.body.contains("\"razorpay_signature\":\"sig\""))
    }

    @Test
    fun purchaseHistoryListsPurchasesAndOffersTheInvoice() {
        backend.answer("GET", "app.example/api/v1/dsh/purchase-history", """{"data":[{"id":5,"name":"Gold",
            "purchased_at":"2024-03-01 10:00","initial_price":"2000","actual_price_paid":"2360","payment_reference_id":"REF5",
            "transaction_id":"TX5","invoice_url":"https://app.example/invoice/5.pdf"}]}""")
        val a = open<PurchaseDetailsActivity>()
        val list = a.findViewById<RecyclerView>(R.id.rv_purchase_details)
        waitFor { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("Gold", row.findViewById<TextView>(R.id.tv_package_type).text.toString())
        // The row shows actual_price_paid 2360, not initial_price 2000.
        assertEquals("₹ 2360", row.findViewById<TextView>(R.id.tv_amount).text.toString())
        row.findViewById<View>(R.id.tv_download_invoice).performClick()
        // No PDF viewer on this device: the app offers Google Drive's viewer.
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button opens a viewer address with the invoice URL appended, unencoded, as
        // its url parameter.
        assertEquals("http://drive.google.com/viewer?url=https://app.example/invoice/5.pdf", waitForStart().dataString)
    }

    // Rules and error paths

    @Test
    fun paymentNeedsTermsAndAnEmptyCodeAsksForConfirmation() {
        val a = open<DshPackagePurchaseActivity>(Intent().putExtra("ptype", "Silver").putExtra("position", 0))
        waitFor { a.text(R.id.total_amount) == "₹ 10009" }
        // Without the terms accepted, pay only toasts and sends nothing.
        a.click(R.id.button_make_payment)
        assertEquals("Please accept the Terms & Conditions.", lastToast())
        assertNull(backend.last("POST", initiate))
        a.click(R.id.cv_tnc)
        a.click(R.id.button_make_payment)
        // With terms accepted and the code left empty, a dialog asks first; its continue view
        // proceeds, and the body then has no dsh_referral_code.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btncontinue).performClick()
        waitFor { backend.last("POST", initiate) != null }
        assertEquals("plan_id=1&payable_amount=1000", backend.last("POST", initiate)!!.body)
    }

    @Test
    fun referralCodeEmptyInvalidOrRejected() {
        val verify = "app.example/api/v1/dsh/verify-referral"
        val a = open<DshPackagePurchaseActivity>(Intent().putExtra("ptype", "Gold").putExtra("position", 1))
        waitFor { a.text(R.id.total_amount) == "₹ 20009" }
        // An empty code is refused locally with a snackbar.
        a.click(R.id.button_apply)
        waitFor { a.snackbar() == a.getString(R.string.please_enter_referral_code) }
        // A 200 reply without success data shows invalid_referral. The same URL is then answered
        // with 422 and field errors, which shows r_invalid instead, so the two kinds of failure
        // give different messages.
        backend.answer("POST", verify, """{"message":"not a referral code"}""")
        a.type(R.id.edtReferalCode, "NOPE")
        a.click(R.id.button_apply)
        waitFor { a.text(R.id.tv_referral_code_msg) == a.getString(R.string.invalid_referral) }
        backend.answer("POST", verify, 422, """{"errors":{"dsh_referral_code":["The code is invalid."]}}""")
        a.type(R.id.edtReferalCode, "NOPE2")
        a.click(R.id.button_apply)
        waitFor { a.text(R.id.tv_referral_code_msg) == a.getString(R.string.r_invalid) }
        // Neither failure reveals the captain line.
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_referral_captain).visibility)
    }

    @Test
    fun failedCheckoutIsReportedWithTheOrder() {
        val a = open<DshPackageDiscountPurchaseActivity>(Intent().putExtra("ptype", "silver"))
        waitFor { a.text(R.id.tv_samount) == "₹ 10009" }
        a.click(R.id.button_make_payment)
        checkoutOpened()
        // The error callback still posts to process-payment, flagging payment_failed with the same
        // order ids a success would send.
        a.onPaymentError(0, "cancelled", null)
        waitFor { backend.last("POST", process) != null }
        val sent = backend.last("POST", process)!!.body
        assertTrue(sent, sent.contains("\"order_id\":77") && sent.contains("\"razorpay_order_id\":\"order_G1\"")
            && sent.contains("\"payment_failed\":true"))
    }

    @Test
    fun packageListServerErrorIsShown() {
        // The purchase screen loads the package list itself, so a 500 there surfaces as the
        // generic error toast.
        backend.answer("GET", "app.example/api/v1/dsh", 500, """{"message":"boom"}""")
        val a = open<DshPackagePurchaseActivity>(Intent().putExtra("ptype", "Gold").putExtra("position", 1))
        waitFor { lastToast() == a.getString(R.string.error_message) }
    }

    @Test
    fun tierThatCannotBeBoughtHasNoBuyButton() {
        val a = open<DshPackagesActivity>()
        // Diamond's price is still shown while its buy view is GONE.
        waitFor { a.text(R.id.tv_amount_diamond) == "₹ 3000" }
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_buynow_diamond).visibility)
        a.click(R.id.tv_buynow_silver)
        // The tier screen passes the plan name in lower case.
        assertEquals("silver", waitForStart().getStringExtra("ptype"))
    }

    @Test
    fun invoiceNotReadyIsSaid() {
        // invoice_url is null here, so tapping download toasts invoice_unavailable_msg instead of
        // offering a viewer.
        backend.answer("GET", "app.example/api/v1/dsh/purchase-history", """{"data":[{"id":6,"name":"Silver",
            "purchased_at":"2024-03-02 10:00","actual_price_paid":"1180","invoice_url":null}]}""")
        val a = open<PurchaseDetailsActivity>()
        val list = a.findViewById<RecyclerView>(R.id.rv_purchase_details)
        waitFor { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.tv_download_invoice).performClick()
        assertEquals(a.getString(R.string.invoice_unavailable_msg), lastToast())
    }
}
