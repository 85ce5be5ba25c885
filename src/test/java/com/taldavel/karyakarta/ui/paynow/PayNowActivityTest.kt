/*
 * Robolectric tests cover paying a captain's pending collections. @Before signs a captain in, sets
 * HomeFragment's collection flags and registers answers for the summary and initiate-payment
 * endpoints. Each test reaches the screen through CollectionHistoryActivity's pay button, then
 * calls the Razorpay listener methods onPaymentSuccess and onPaymentError directly, as the
 * checkout would. Only a successful payment leads to a POST to process-payment, which then returns
 * to the collection history.
 */
package com.taldavel.karyakarta.ui.paynow

import android.os.Looper
import com.razorpay.PaymentData
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.collection_history.CollectionHistoryActivity
import com.taldavel.karyakarta.ui.collection_history.captainSignedIn
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PayNowActivityTest : AppTest() {
    private val summary = "app.example/api/v2/collection/payment-summary"
    private val initiate = "app.example/api/v2/collection/initiate-payment"
    /**
     * The 9 in this path is the collection_payment_id returned by initiate-payment below.
     */
    private val process = "app.example/api/v2/collection/9/process-payment"

    @Before
    fun pendingCollections() {
        captainSignedIn()
        // These are static fields, so they keep their values across tests in one JVM; setting them
        // in every @Before stops an earlier test's values from leaking in.
        HomeFragment.isCheckMyCollection = 1
        HomeFragment.isCheckMyCollectionThrough = 0
        // totalPending, collectionCount and captainName are the values asserted on
        // tv_pending_amount, tv_invoice_count and tv_caption_id.
        backend.answer("GET", summary, """{"status":true,"data":{"captainName":"Asha Patil","captainEC":"EC-204",
            "collectionCount":3,"totalPending":"750.00"}}""")
        backend.answer("POST", initiate, """{"success":true,"data":{"collection_payment_id":9,
            "gateway_order_id":"order_9","amount":750,"payment_modes":[{"identifier":"upi","active":true}]}}""")
    }

    /** Opens pay now the way the collection history's button does. */
    private fun openFromHistory(): PayNowActivity {
        // Opens the screen from the intent the history screen actually started, so its extras
        // match the real navigation.
        open<CollectionHistoryActivity>().click(R.id.btn_pay_now)
        return open(waitForStart())
    }

    /** What the gateway hands back for a paid order. */
    private fun paid(order: String, payment: String, signature: String) = PaymentData().apply {
        // Each setter is looked up by name and made accessible, then called on the new
        // PaymentData.
        mapOf("setOrderId" to order, "setPaymentId" to payment, "setSignature" to signature).forEach { (m, v) ->
            PaymentData::class.java.getDeclaredMethod(m, String::class.java).apply { isAccessible = true }.invoke(this, v)
        }
    }

    @Test
    fun paysThePendingAmountAndReportsThePayment() {
        val a = openFromHistory()
        waitFor { a.text(R.id.tv_pending_amount) == "750.00" }
        assertEquals("3", a.text(R.id.tv_invoice_count))
        assertEquals("Asha Patil", a.text(R.id.tv_caption_id))

        a.click(R.id.btn_pay_now)
        assertEquals("com.razorpay.CheckoutActivity", waitForStart().component!!.className)
        // initiate-payment is posted with an empty body.
        assertEquals("", backend.last("POST", initiate)!!.body)
        backend.answer("POST", process, """{"success":true}""")
        // Calls the listener with the order id from initiate-payment, as the checkout would on
        // success.
        a.onPaymentSuccess("pay_1", paid("order_9", "pay_1", "sig_1"))
        assertEquals(CollectionHistoryActivity::class.java.name, waitForStart().component!!.className)
        val body = backend.last("POST", process)!!.body
        // The body is passed as the assertion message, so a failure prints what was actually sent.
        assertTrue(body, body.contains("\"razorpay_payment_id\":\"pay_1\"") && body.contains("\"razorpay_order_id\":\"order_9\""))
    }

    @Test
    fun aFailedPaymentIsNotReported() {
        val a = openFromHistory()
        a.click(R.id.btn_pay_now)
        assertEquals("com.razorpay.CheckoutActivity", waitForStart().component!!.className)
        // With error code 2 and null PaymentData, the screen shows a generic toast and never
        // reaches process-payment.
        a.onPaymentError(2, "Payment cancelled", null)
        assertEquals("Something went wrong", lastToast())
        assertNull(backend.last("POST", process))
    }

    @Test
    fun theServersMessageShowsWhenTheSummaryFails() {
        // A 422 answer's message field is shown in a snackbar.
        backend.answer("GET", summary, 422, """{"message":"No pending collections"}""")
        val a = openFromHistory()
        waitFor { a.snackbar() == "No pending collections" }
    }

    @Test
    fun aRecreatedScreenOpensTheGatewayOnlyOnItsOwnTap() {
        open<CollectionHistoryActivity>().click(R.id.btn_pay_now)
        // Built through a controller so the test can recreate the same activity later.
        val screen = Robolectric.buildActivity(PayNowActivity::class.java, waitForStart()).setup()
        screen.get().click(R.id.btn_pay_now)
        assertEquals("com.razorpay.CheckoutActivity", waitForStart().component!!.className)
        // Recreation is followed by idling the main looper, so any start posted during restore has
        // run before nextStarted is checked; null means checkout only opened on the tap.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(nextStarted())
    }
}
