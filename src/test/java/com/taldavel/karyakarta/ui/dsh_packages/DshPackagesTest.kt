package com.taldavel.karyakarta.ui.dsh_packages

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.razorpay.PaymentData
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Home's DSH package screens (jobs 63-66). */
class DshPackagesTest : AppTest() {
    private fun pkg(id: Int, name: String, price: String, purchasable: Boolean = true) = """{"id":$id,"name":"$name",
        "initial_price":"$price","price_exclusive_of_gst":"${price}0","price_inclusive_of_gst":"${price}9","discounted_amount":"1",
        "cgst_amount":"9","sgst_amount":"8","igst_amount":"0","cgst_percentage":9,"sgst_percentage":9,"igst_percentage":0,
        "commission_percentage":12,"discount_percentage":20,"is_active_plan":false,"is_parabank_captain":false,
        "is_purchasable":$purchasable,"description":"","color":"#C0C0C0"}"""

    @Before
    fun packages() {
        SharedPrefUtils.getInstance().authToken = "token"
        backend.answer("GET", "app.example/api/v1/dsh", """{"success":true,"data":[${pkg(1, "Silver", "1000")},
            ${pkg(2, "Gold", "2000")},${pkg(3, "Diamond", "3000", false)}]}""")
    }

    private fun paymentData(orderId: String) = PaymentData().apply {
        for ((setter, value) in listOf("setOrderId" to orderId, "setPaymentId" to "pay_1", "setSignature" to "sig"))
            PaymentData::class.java.getDeclaredMethod(setter, String::class.java).apply { isAccessible = true }.invoke(this, value)
    }

    @Test
    fun viewPackagesListsEachAndBuyNowOpensItsPurchase() {
        val a = open<DshViewPackagesActivity>()
        val list = a.findViewById<RecyclerView>(R.id.rv_dsh_view_packages)
        waitFor { list.childCount == 3 }
        val gold = list.getChildAt(1)
        assertEquals("Gold", gold.findViewById<TextView>(R.id.tv_packages_name).text.toString())
        assertEquals("₹ 2000", gold.findViewById<TextView>(R.id.tv_amount).text.toString())
        gold.findViewById<TextView>(R.id.tv_buy_now).performClick()
        val next = waitForStart()
        assertEquals(DshPackagePurchaseActivity::class.java.name, next.component!!.className)
        assertEquals("Gold", next.getStringExtra("ptype"))
        assertEquals(1, next.getIntExtra("position", -1))
    }

    @Test
    fun buyWithReferralCodeThenPaymentIsProcessed() {
        backend.answer("POST", "app.example/api/v1/dsh/verify-referral", """{"success":true,"data":{"name":"Ravi"}}""")
        backend.answer("POST", "app.example/api/v1/dsh/initiate-payment", """{"success":true,"data":{"dsh_order_id":77,
            "gateway_order_id":"order_G1","amount":2189,"payment_modes":[{"name":"UPI","identifier":"upi","active":true}]}}""")
        backend.answer("POST", "app.example/api/v1/dsh/process-payment", """{"success":true,"data":[]}""")
        val a = open<DshPackagePurchaseActivity>(Intent().putExtra("ptype", "Gold").putExtra("position", 1))
        waitFor { a.text(R.id.total_amount) == "₹ 20009" }
        assertEquals(a.getString(R.string.g_package), a.text(R.id.tv_title))
        a.type(R.id.edtReferalCode, "RAVI10")
        a.click(R.id.button_apply)
        waitFor { a.text(R.id.tv_referral_captain) == a.getString(R.string.captain_success) + " Ravi" }
        assertEquals("dsh_referral_code=RAVI10", backend.last("POST", "app.example/api/v1/dsh/verify-referral")?.body)
        a.click(R.id.cv_tnc)
        a.click(R.id.button_make_payment)
        waitFor { backend.last("POST", "app.example/api/v1/dsh/initiate-payment") != null }
        assertEquals("plan_id=2&dsh_referral_code=RAVI10&payable_amount=2000",
            backend.last("POST", "app.example/api/v1/dsh/initiate-payment")!!.body)
        waitFor { nextStarted() != null }  // Razorpay's checkout screen
        a.onPaymentSuccess("pay_1", paymentData("order_G1"))
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_messs)?.text == a.getString(R.string.payment_success_msg) }
        val sent = backend.last("POST", "app.example/api/v1/dsh/process-payment")!!.body
        assertTrue(sent, sent.contains("\"order_id\":77") && sent.contains("\"razorpay_order_id\":\"order_G1\"")
            && sent.contains("\"razorpay_payment_id\":\"pay_1\""))
    }
}
