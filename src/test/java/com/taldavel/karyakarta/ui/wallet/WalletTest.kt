/*
 * Tests the wallet flow in WalletActivity, which swaps step fragments inside R.id.container. The
 * steps run from balance and transactions, through the withdraw option and amount, then a saved or
 * new account, confirmation and OTP, to a success dialog. openWallet answers the wallet,
 * transactions and bank-accounts paths and waits until the balance shows. choose and toOtp build
 * on it, so each test can start at a later step. step() reads the current fragment, and dialog()
 * reaches DialogFragments by their tag.
 */
package com.taldavel.karyakarta.ui.wallet

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class WalletTest : AppTest() {
    /**
     * Prefix for the wallet endpoints. PAN verification uses a different base path.
     */
    private val wallet = "captain-wallet-api.example/"
    private val credit = """{"id":1,"amount":"100.00","date":"01-01-2024","time":"10:00","description":"Referral reward",
        "type_text":"Credit","status_text":"Credited","transaction_reference":"TX1","has_tds":false}"""
    private val debit = """{"id":2,"amount":"40.00","date":"02-01-2024","time":"11:00","description":"Withdrawal",
        "type_text":"Debit","status_text":"Pending","withdrawal_status":0,"has_tds":false}"""
    /**
     * The id is appended to the account number, so account 12 gets 1111222212, which the confirm
     * step later shows.
     */
    private fun account(id: Int, bank: String) = """{"id":$id,"pan":"ABCDE1234F","account_name":"Asha Patil",
        "account_number":"11112222$id","ifsc":"SBIN0000001","bank":"$bank","branch":"Pune","state":"MH","city":"Pune"}"""

    @Before
    fun signedIn() = SharedPrefUtils.getInstance().run {
        checkLanguage = "en"
        authToken = "test-token"
        isLoginStatus = 1
        // The OTP request sends this stored number.
        mobileNumber = "9876543210"
    }

    /**
     * The fragment currently shown in the container, used to tell which step the flow has reached.
     */
    private fun WalletActivity.step() = supportFragmentManager.findFragmentById(R.id.container)

    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** Lets pending fragment transactions and posted work run. */
    private fun settle() = waitFor { true }

    private fun WalletActivity.list(id: Int) = findViewById<RecyclerView>(id).rows()

    private fun dialog(a: WalletActivity, tag: String): View {
        // Waits for the fragment to be added and its view created, since requireView throws before
        // then.
        waitFor { a.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return (a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /** The wallet as the Profile tab opens it, with its balance shown. */
    private fun openWallet(canWithdraw: String = """"can_withdraw":true"""): WalletActivity {
        // canWithdraw is spliced into the JSON as raw text, so callers pass a complete key-value
        // fragment. The blocked test uses this to add a block reason.
        backend.answer("GET", wallet + "v1/wallet", """{"data":{"balance":"1250.00","balance_indian_format":"1,250.00",
            "min_withdrawal":"25",$canWithdraw,"partial_withdrawal_enabled":true}}""")
        backend.answer("GET", wallet + "v1/transactions", """{"data":[]}""")
        // Two saved accounts with ids 11 and 12, in that order.
        backend.answer("GET", wallet + "v1/bank-accounts", """{"data":[${account(11, "State Bank")},${account(12, "HDFC Bank")}]}""")
        val a = open<WalletActivity>()
        // The balance is shown from balance_indian_format with a rupee prefix.
        waitFor { a.text(R.id.text_wallet_balance) == "₹ 1,250.00" }
        return a
    }

    @Test
    fun aRefreshedBalanceAboveTheMinimumBringsWithdrawalBack() {
        // A zero balance, below the minimum of 25, keeps the withdraw action hidden.
        backend.answer("GET", wallet + "v1/wallet", """{"data":{"balance":"0.00","balance_indian_format":"0.00",
            "min_withdrawal":"25","can_withdraw":true}}""")
        backend.answer("GET", wallet + "v1/transactions", """{"data":[]}""")
        val a = open<WalletActivity>()
        waitFor { a.text(R.id.text_wallet_balance) == "₹ 0.00" }
        assertEquals(View.GONE, a.findViewById<View>(R.id.tv_withdraw_money).visibility)
        // Registering the wallet path again gives the refresh a new answer.
        backend.answer("GET", wallet + "v1/wallet", """{"data":{"balance":"1250.00","balance_indian_format":"1,250.00",
            "min_withdrawal":"25","can_withdraw":true}}""")
        // The listener is read from the private mListener field by reflection and called directly,
        // running the same code a pull-to-refresh gesture would.
        val swipe = a.findViewById<SwipeRefreshLayout>(R.id.swipeContainer_wrp)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { a.text(R.id.text_wallet_balance) == "₹ 1,250.00" }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tv_withdraw_money).visibility)
        a.click(R.id.tv_withdraw_money)
        waitFor { a.step() is WithdrawOptionFragment }
    }

    /** Withdraw money, pick an option (0 saved account, 1 new account) and an amount, continue. */
    private fun choose(option: Int, amount: String = "500"): WalletActivity = openWallet().apply {
        click(R.id.tv_withdraw_money)
        waitFor { step() is WithdrawOptionFragment }
        // Option 0 selects radio0 (saved account) and option 1 selects radio1 (new account).
        click(if (option == 0) R.id.radio0 else R.id.radio1)
        type(R.id.edt_amount, amount)
        click(R.id.button_continue)
        // Waits only for the flow to leave the option step, because the chosen option decides
        // which fragment comes next.
        waitFor { step() !is WithdrawOptionFragment }
    }

    /** Saved account HDFC Bank chosen and confirmed: the OTP step. */
    private fun toOtp(): WalletActivity = choose(0).apply {
        waitFor { list(R.id.recyclerView_save_account).size == 2 }
        // Picks the second saved account, id 12, which the withdraw body later names.
        list(R.id.recyclerView_save_account)[1].performClick()
        click(R.id.button_save_continue)
        waitFor { step() is WithDrawWithConfirmFragment }
        // The send-otp answer is registered just before proceed, which is the click that triggers
        // the request.
        backend.answer("POST", wallet + "v2/withdraw/send-otp", """{"success":true}""")
        click(R.id.button_proceed)
        waitFor { step() is WalletOTPValidationFragment }
    }

    @Test
    fun balanceAndTransactionsWithCreditDebitFilter() {
        // The page=1 query answers with both transactions, while type=1 answers with the debit
        // only.
        backend.answer("GET", wallet + "v1/transactions?page=1", """{"data":[$credit,$debit]}""")
        backend.answer("GET", wallet + "v1/transactions?type=1", """{"data":[$debit]}""")
        val a = openWallet()
        // The minimum line combines its label with min_withdrawal and a rupee prefix.
        assertEquals(a.getString(R.string.minimum_amount_withdraw) + "₹ 25", a.text(R.id.tv_withdraw_money_info))
        waitFor { a.list(R.id.rv_wallet).size == 2 }
        assertEquals(listOf("₹ 100.00", "₹ 40.00"),
            a.list(R.id.rv_wallet).map { it.findViewById<TextView>(R.id.text_amount).text.toString() })

        a.click(R.id.ll_filter)
        val filter = dialog(a, "MyDialogFragment")
        filter.findViewById<View>(R.id.rb_debit).performClick()
        filter.findViewById<View>(R.id.button_apply).performClick()
        // The rows are compared as a set, so the wait ends however many rows the filtered list
        // holds.
        waitFor { a.list(R.id.rv_wallet).map { it.findViewById<TextView>(R.id.text_amount).text.toString() }.toSet() == setOf("₹ 40.00") }
        // The debit filter is sent as type=1 at the start of the query.
        assertTrue(backend.last("GET", wallet + "v1/transactions")!!.query!!.startsWith("type=1&"))
    }

    @Test
    fun withdrawalOptionAndAmountLeadToTheAccountForm() {
        val a = openWallet()
        a.click(R.id.tv_withdraw_money)
        waitFor { a.step() is WithdrawOptionFragment }
        // The amount field is prefilled with the full balance.
        assertEquals("1250.00", a.text(R.id.edt_amount))
        a.click(R.id.radio1)
        a.type(R.id.edt_amount, "500")
        a.click(R.id.button_continue)
        waitFor { a.step() is NewAccountFragment }
        // The amount carries over with two decimals, so "500" becomes "500.00".
        assertEquals("500.00", a.text(R.id.edt_amount))
    }

    @Test
    fun savedAccountCanBeDeletedOrChosen() {
        val a = choose(0)
        waitFor { a.list(R.id.recyclerView_save_account).size == 2 }
        backend.answer("DELETE", wallet + "v1/bank-accounts/11", "{}")
        // After the delete, the account list is answered with only account 12.
        backend.answer("GET", wallet + "v1/bank-accounts", """{"data":[${account(12, "HDFC Bank")}]}""")
        a.list(R.id.recyclerView_save_account)[0].findViewById<View>(R.id.img_delete).performClick()
        // Deleting asks for confirmation in a dialog tagged "delete account". The DELETE is only
        // sent after OK.
        dialog(a, "delete account").findViewById<View>(R.id.btn_dialog_ok).performClick()
        waitFor { backend.last("DELETE", wallet + "v1/bank-accounts/11") != null }
        waitFor { a.list(R.id.recyclerView_save_account).size == 1 }

        a.list(R.id.recyclerView_save_account)[0].performClick()
        a.click(R.id.button_save_continue)
        waitFor { a.step() is WithDrawWithConfirmFragment }
        assertEquals("HDFC Bank", a.text(R.id.text_bank_name))
        assertEquals("1111222212", a.text(R.id.text_account_number))
        assertEquals("500.00", a.text(R.id.text_amount))
    }

    @Test
    fun newAccountIsCheckedThenConfirmed() {
        // verify-ifsc returns the bank and branch that fill the form. The account and PAN checks
        // only need success.
        backend.answer("POST", wallet + "v1/verify-ifsc",
            """{"success":true,"data":{"bank":"State Bank","branch":"Camp","city":"Pune","state":"MH"}}""")
        backend.answer("POST", wallet + "v1/verify-bank-account", """{"success":true,"data":{}}""")
        backend.answer("POST", "app.example/api/v1/verify-pan", """{"success":true,"data":{}}""")
        val a = choose(1)
        a.type(R.id.edt_account_name, "Asha Patil")
        a.type(R.id.edt_acc_number, "123456789012")
        a.type(R.id.edt_ifsc, "SBIN0000001")
        a.click(R.id.text_validate)
        waitFor { a.text(R.id.edt_bank_name) == "State Bank" }
        a.click(R.id.tv_validate_bank_account)
        // A validate label switches to "Change" once its check succeeds.
        waitFor { a.text(R.id.tv_validate_bank_account) == "Change" }
        a.type(R.id.edt_pan, "ABCDE1234F")
        a.click(R.id.tv_validate_pan)
        waitFor { a.text(R.id.tv_validate_pan) == "Change" }
        // Each verification body is form-encoded from the values typed in.
        assertEquals("ifsc_code=SBIN0000001", backend.last("POST", wallet + "v1/verify-ifsc")!!.body)
        assertEquals("account_number=123456789012&ifsc_code=SBIN0000001",
            backend.last("POST", wallet + "v1/verify-bank-account")!!.body)
        assertEquals("pan_number=ABCDE1234F", backend.last("POST", "app.example/api/v1/verify-pan")!!.body)

        a.click(R.id.btn_with_draw_money)
        waitFor { a.step() is WithDrawWithConfirmFragment }
        // The branch shown comes from the verify-ifsc answer.
        assertEquals("Asha Patil", a.text(R.id.text_account_holder))
        assertEquals("Camp", a.text(R.id.text_bank_branch))
        assertEquals("500.00", a.text(R.id.text_amount))
    }

    @Test
    fun confirmingRequestsAnOtp() {
        toOtp()
        // The OTP request is sent with the mobile number stored at sign-in.
        assertEquals("mobile=9876543210", backend.last("POST", wallet + "v2/withdraw/send-otp")!!.body)
        assertEquals("OTP sent to your mobile number.", lastToast())
    }

    @Test
    fun otpWithdrawsAndShowsSuccess() {
        val a = toOtp()
        backend.answer("POST", wallet + "v2/withdraw", """{"success":true,"message":"ok"}""")
        a.type(R.id.et_otp, "123456")
        a.click(R.id.btn_otp_verify)
        // Success shows a dialog tagged "upload bill".
        val popup = dialog(a, "upload bill")
        // The body joins the OTP, the amount with two decimals, and id 12 of the chosen account.
        assertEquals("otp=123456&amount=500.00&bank_account_id=12", backend.last("POST", wallet + "v2/withdraw")!!.body)
        assertEquals(a.getString(R.string.withdraw_success_msg), popup.findViewById<TextView>(R.id.tv_msg_message).text.toString())
        popup.findViewById<View>(R.id.btn_ok).performClick()
        // OK on the success dialog finishes the wallet.
        assertTrue(a.isFinishing)
    }

    @Test
    fun amountMustBeChosenAndWithinTheBalance() {
        val a = openWallet()
        a.click(R.id.tv_withdraw_money)
        waitFor { a.step() is WithdrawOptionFragment }
        // Continuing before choosing an option shows a toast.
        a.click(R.id.button_continue)
        assertEquals(a.getString(R.string.select_option), lastToast())
        a.click(R.id.radio1)
        // 5000 is above the balance of 1250, 10 is below the minimum of 25, and an empty amount is
        // also checked. Each case sets its own error on il_amount, replacing the previous one.
        for ((amount, message) in listOf("5000" to R.string.withdraw_amount_alert_two,
                "10" to R.string.withdraw_amount_alert, "" to R.string.enter_amount)) {
            a.type(R.id.edt_amount, amount)
            a.click(R.id.button_continue)
            assertEquals(a.getString(message), a.findViewById<TextInputLayout>(R.id.il_amount).error)
        }
        // Lets pending work run, so that the step check afterwards shows no invalid input moved
        // the flow on.
        settle()
        assertTrue(a.step() is WithdrawOptionFragment)
    }

    @Test
    fun newAccountNeedsValidIfscAndFields() {
        // A failed IFSC check shows the invalid-IFSC toast.
        backend.answer("POST", wallet + "v1/verify-ifsc", """{"success":false,"data":null}""")
        val a = choose(1)
        a.type(R.id.edt_ifsc, "XXXX0000000")
        a.click(R.id.text_validate)
        waitFor { lastToast() == a.getString(R.string.invalid_ifsc) }
        // The lowercase PAN fails the format check, while the name and account number are left
        // empty, so all three fields show errors.
        a.type(R.id.edt_pan, "abcde1234f")
        a.click(R.id.btn_with_draw_money)
        assertEquals(a.getString(R.string.alert_holder_name), a.findViewById<TextInputLayout>(R.id.input_layout_name).error)
        assertEquals(a.getString(R.string.alert_holder_number), a.findViewById<TextInputLayout>(R.id.input_layout_acc_number).error)
        assertEquals(a.getString(R.string.alert_holder_pan_valid), a.findViewById<TextInputLayout>(R.id.input_layout_pan).error)
        settle()
        assertTrue(a.step() is NewAccountFragment)
    }

    @Test
    fun otpIsCheckedAndTheServerMessageShown() {
        val a = toOtp()
        a.click(R.id.btn_otp_verify)
        // An empty OTP and a three-digit OTP are both rejected locally, before any request.
        assertEquals("Please enter OTP.", lastToast())
        a.type(R.id.et_otp, "123")
        a.click(R.id.btn_otp_verify)
        assertEquals("Please enter valid OTP.", lastToast())
        // A 422 answer carries errors.otp, and its message is what the toast shows.
        backend.answer("POST", wallet + "v2/withdraw", 422, """{"message":"failed","errors":{"otp":["Invalid OTP"]}}""")
        a.type(R.id.et_otp, "999999")
        a.click(R.id.btn_otp_verify)
        waitFor { lastToast() == "Invalid OTP" }
    }

    @Test
    fun blockedWithdrawalShowsTheServerReason() {
        // With can_withdraw false, the withdraw click shows the server's reason and the flow stays
        // on WalletFragment.
        val a = openWallet(""""can_withdraw":false,"withdrawal_block_reason":"Bank details under review"""")
        a.click(R.id.tv_withdraw_money)
        assertEquals("Bank details under review", lastToast())
        settle()
        assertTrue(a.step() is WalletFragment)
    }
}
