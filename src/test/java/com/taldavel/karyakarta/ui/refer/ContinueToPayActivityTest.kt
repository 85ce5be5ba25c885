/*
 * Robolectric tests cover the payment step a senior captain must complete. @Before sets the flags
 * of a captain still owing payment and registers a status answer, which the screen loads to show
 * display_content and decide whether to stay. The pay button stays disabled until the agreement
 * checkbox is ticked, and then leads to PaymentSummaryActivity. Payment results are delivered by
 * calling the screen's listener methods directly. shouldProceedToPayment is cleared after a
 * processed payment or when the payment is already done, and is kept after a failed payment.
 */
package com.taldavel.karyakarta.ui.refer

import android.widget.Button
import android.widget.TextView
import com.razorpay.PaymentData
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.PaymentSummaryActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The payment step after login. Only the test's own listener calls report a payment. */
class ContinueToPayActivityTest : AppTest() {
    /**
     * Kept so tests can read shouldProceedToPayment after the screen has acted.
     */
    private val sp = SharedPrefUtils.getInstance()
    private val status = "app.example/api/v1/dsh/payment-status"

    @Before
    fun owesThePayment() {
        sp.checkLanguage = "en"
        sp.isLoginStatus = 1
        sp.isSeniorCaptain = true
        sp.shouldProceedToPayment = true
        // display_content is the text expected in congratulation_tv.
        backend.answer("GET", status, """{"success":true,"data":{"is_payment_done":false,"can_show_pay":true,"display_content":"Pay 1180 to start"}}""")
    }

    /** What Razorpay Checkout hands the listener (its setters are package-private). */
    private fun paymentData(orderId: String, paymentId: String, signature: String) = PaymentData().apply {
        // Each setter is looked up by name and made accessible, then called on the new
        // PaymentData.
        for ((setter, value) in listOf("setOrderId" to orderId, "setPaymentId" to paymentId, "setSignature" to signature))
            PaymentData::class.java.getDeclaredMethod(setter, String::class.java).apply { isAccessible = true }.invoke(this, value)
    }

    @Test
    fun theStatusIsShownAndPayOpensThePaymentSummaryOnceTheAgreementIsAccepted() {
        val a = open<ContinueToPayActivity>()
        waitFor { a.text(R.id.congratulation_tv) == "Pay 1180 to start" }
        val pay = a.findViewById<Button>(R.id.btn_pay)
        // The pay button is disabled until the checkbox is ticked.
        assertFalse(pay.isEnabled)
        a.click(R.id.checkbox)
        assertTrue(pay.isEnabled)
        a.click(R.id.btn_pay)
        val next = waitForStart()
        assertEquals(PaymentSummaryActivity::class.java.name, next.component!!.className)
        assertEquals("registerToSeniorCaptainPaymentScreen", next.getStringExtra("navigationType"))
    }

    @Test
    fun aPaymentReportedByCheckoutIsProcessedAndLeadsToCongratulations() {
        backend.answer("POST", "app.example/api/v1/dsh/process-payment", """{"success":true,"data":[]}""")
        val a = open<ContinueToPayActivity>()
        // Waits until the status request has gone out, so the screen has loaded before the
        // listener is called.
        waitFor { backend.last("GET", status) != null }
        a.onPaymentSuccess("pay_1", paymentData("order_1", "pay_1", "sig_1"))
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_messs) != null }
        assertEquals(a.getString(R.string.payment_success_msg),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_messs).text.toString())
        val body = backend.last("POST", "app.example/api/v1/dsh/process-payment")!!.body
        assertTrue(body, body.contains("\"razorpay_payment_id\":\"pay_1\"") && body.contains("\"razorpay_order_id\":\"order_1\""))
        // A processed payment clears the flag that sends the captain to this screen.
        assertFalse(sp.shouldProceedToPayment)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ok).performClick()
        assertEquals(CongratulationsActivity::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun aFailedPaymentIsReportedAndNothingIsProcessed() {
        val a = open<ContinueToPayActivity>()
        // The toast text is fixed as "Payment Failed", whatever description is passed in.
        a.onPaymentError(3, "Payment failed", null)
        assertEquals("Payment Failed", lastToast())
        assertEquals(null, backend.last("POST", "app.example/api/v1/dsh/process-payment"))
        assertTrue(sp.shouldProceedToPayment)
    }

    @Test
    fun anAlreadyPaidCaptainGoesToTheDashboard() {
        // is_payment_done true sends the captain straight to the Dashboard.
        backend.answer("GET", status, """{"success":true,"data":{"is_payment_done":true}}""")
        open<ContinueToPayActivity>()
        assertEquals(Dashboard::class.java.name, waitForStart().component!!.className)
        assertFalse(sp.shouldProceedToPayment)
    }
}
