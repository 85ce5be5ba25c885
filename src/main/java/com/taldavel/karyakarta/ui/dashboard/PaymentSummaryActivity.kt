/*
 * Shows a payment summary screen: it asks the view model for a summary, lists its cart lines, and
 * lets the user pick one of four payment option rows and tick a wallet checkbox. Every change of
 * option or wallet state goes through processApi, which stores the wallet flag and payment method
 * id and requests a fresh summary with them. The summary observer then refreshes the labels, the
 * payable amount and the wallet state. The pay button forwards the last stored flags to
 * CheckoutSummaryActivity. Selections resolve to ids only after a summary has arrived, because
 * getPaymentMode reads the stored paymentSummary.
 */
package com.taldavel.karyakarta.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.ActivityPaymentSummaryBinding
import com.taldavel.karyakarta.model.paymentsummary.CartData
import com.taldavel.karyakarta.model.paymentsummary.PaymentSummary
import com.taldavel.karyakarta.ui.dashboard.fragment.adapter.PaymentSummaryAdapter
import com.taldavel.karyakarta.ui.dashboard.fragment.viewmodel.PaymentSummaryViewModel
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.isNetworkAvailable

class PaymentSummaryActivity : AppCompatActivity() {

    /**
     * The four identifier constants are compared with the identifier of each entry in
     * payment_methods. The other constants are intent extra keys, or are matched against cart line
     * keys.
     */
    companion object {
        const val TAG = "PaymentSummaryActivity"
        const val UPI = "upi"
        const val CARD = "card"
        const val NET_BANKING = "netbanking"
        const val WALLET = "wallet"
        const val TO_PAY = "to_pay"
        const val REFERRAL_CODE = "referral_code"
        const val WALLET_ENABLED = "wallet_enabled"
        const val PAYMENT_MODE = "payment_mode"
        /**
         * Companion vars are shared by every instance of this activity. walletBalance keeps the
         * last balance received until a response with wallet_info overwrites it, and this class
         * only reads referralCode.
         */
        var walletBalance = 0.0
        var referralCode: String = ""
    }

    private lateinit var binding: ActivityPaymentSummaryBinding
    private lateinit var viewmodel: PaymentSummaryViewModel
    private lateinit var adapter: PaymentSummaryAdapter
    /**
     * Server id of the chosen payment method; -1 means none chosen or not resolved, and processApi
     * sends 0 in that case.
     */
    private var selectedPaymentMode = -1
    /**
     * Empty until a row is chosen; the row click handlers compare against it to ignore taps on the
     * row already selected.
     */
    private var selectedIdentifier: String = ""
    private var isWalletSelected = false
    private var payableAmount = 0.0
    private var type: String? = null
    private var paymentSummary: PaymentSummary? = null
    private var mResponse: PaymentSummary? = null
    /**
     * Lets the server's preselected UPI option be applied once. Without it, every response with
     * UPI selected would call disableOtherView, which calls processApi, which produces another
     * response, and the loop would never end.
     */
    private var first = true
    /**
     * walletEnabled and paymentMode hold the values last sent by processApi, and initiatePayment
     * forwards them; both stay -1 until processApi runs at least once.
     */
    private var walletEnabled = -1
    private var paymentMode = -1
    private val cartData = ArrayList<CartData>()


    /**
     * The first request (0, 0) is issued before the observers are attached; LiveData delivers its
     * latest value once the observer becomes active, so the response is not lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_summary)
        viewmodel = ViewModelProvider(this)[PaymentSummaryViewModel::class.java]

        binding.toolbarHeader.ivBack.setOnClickListener {
            finish()
        }
        setUpRecyclerView()
        viewmodel.getPaymentSummaryApiCall(0, 0)
        handleAmountCardClick()
        // With no network the tap does nothing and shows no message.
        binding.paymentBtn.setOnClickListener {
            if (this.isNetworkAvailable()) {
                initiatePayment()
            }
        }
        // The navigation type chooses the title and whether the wallet view is shown, and it is
        // passed on to checkout under the "navigation" key.
        type = intent.getStringExtra("navigationType")
        if (type == "registerToSeniorCaptainPaymentScreen") {
            binding.rlWalletView.visibility = View.GONE
            binding.toolbarHeader.tvTitle.text = getString(R.string.digi_world_franchise_header_text)
        } else {
            binding.toolbarHeader.tvTitle.text = getString(R.string.upgrade_to_digi_world_franchise)
        }
        handleWalletClick()
        observeChanges()
    }

    /**
     * Highlights the clicked row with the selected background and a filled checkbox, and resets
     * the other three. It then resolves that row's method id, records its identifier and requests
     * a new summary. An unknown view id changes nothing on screen, but processApi still runs.
     */
    private fun disableOtherView(clickedView: Int) {
        when (clickedView) {
            R.id.ll_payment_mode_1 -> {

                binding.llPaymentMode1.background = ContextCompat.getDrawable(
                    this@PaymentSummaryActivity, R.drawable.payment_option_view_selected
                )
                binding.llPaymentMode2.background = ContextCompat.getDrawable(
                    this@PaymentSummaryActivity, R.drawable.payment_option_view_unselected
                )
                binding.llPaymentMode3.background = ContextCompat.getDrawable(
                    this@PaymentSummaryActivity, R.drawable.payment_option_view_unselected
                )
                binding.llPaymentMode4.background = ContextCompat.getDrawable(
                    this@PaymentSummaryActivity, R.drawable.payment_option_view_unselected
                )
                binding.ivCheckBox1.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@PaymentSummaryActivity, R.drawable.ic_checkbox_filled
                    )
                )
                binding.ivCheckBox2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@PaymentSummaryActivity, R.drawable.ic_checkbox_empty
                    )
                )
                binding.ivCheckBox3.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@PaymentSummaryActivity, R.drawable.ic_checkbox_empty
                    )
                )
                binding.ivCheckBox4.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@PaymentSummaryActivity, R.drawable.ic_checkbox_empty
                    )
                )

                // Returns -1 if no summary has arrived yet or UPI is not among the methods;
                // processApi then sends mode 0.
                selectedPaymentMode = getPaymentMode(UPI)
                selectedIdentifier = UPI
            }

            R.id.ll_payment_mode_2 -> {
                binding.llPaymentMode1.background = ContextCompat.getDrawable(
                    this@PaymentSummaryActivity, R.drawable.payment_option_view_unselected
                )
                binding.llPaymentMode2.background = ContextCompat.getDrawable(
                    this@PaymentSummaryActivity, R.drawable.payment_option_view_selected
                )
                binding.llPaymentMode3.background = ContextCompat.getDrawable(
                    this@PaymentSummaryActivity, R.drawable.payment_option_view_unselected
                )
                binding.llPaymentMode4.background = ContextCompat.getDrawable(
                    this@PaymentSummaryActivity, R.drawable.payment_option_view_unselected
                )
                binding.ivCheckBox1.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@PaymentSummaryActivity, R.drawable.ic_checkbox_empty
                    )
                )
                binding.ivCheckBox2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@PaymentSummaryActivity, R.drawable.ic_checkbox_filled
                    )
                )
                binding.ivCheckBox3.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@PaymentSummaryActivity, R.drawable.ic_checkbox_empty
                    )
                )
                binding.ivCheckBox4.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@PaymentSummaryActivity, R.drawable.ic_checkbox_empty
                    )
                )

                selectedPaymentMode = getPaymentMode(CARD)
                selectedIdentifier = CARD
            }

            R.id.ll_payment_mode_3 -> {
                binding.llPaymentMode1.background = ContextCompat.getDrawable(
                    this@PaymentSummaryActivity, R.drawable.payment_option_view_unselected
                )
                binding.llPaymentMode2.background = ContextCompat.getDrawable(
                    this@PaymentSummaryActivity, R.drawable.payment_option_view_unselected
                )
                binding.llPaymentMode3.background = ContextCompat.getDrawable(
                    this@PaymentSummaryActivity, R.drawable.payment_option_view_selected
                )
                binding.llPaymentMode4.background = ContextCompat.getDrawable(
                    this@PaymentSummaryActivity, R.drawable.payment_option_view_unselected
                )
                binding.ivCheckBox1.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@PaymentSummaryActivity, R.drawable.ic_checkbox_empty
                    )
                )
                binding.ivCheckBox2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@PaymentSummaryActivity, R.drawable.ic_checkbox_empty
                    )
                )
                binding.ivCheckBox3.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@PaymentSummaryActivity, R.drawable.ic_checkbox_filled
                    )
                )
                binding.ivCheckBox4.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@PaymentSummaryActivity, R.drawable.ic_checkbox_empty
                    )
                )

                selectedPaymentMode = getPaymentMode(NET_BANKING)
                selectedIdentifier = NET_BANKING
            }

            R.id.ll_payment_mode_4 -> {
                binding.llPaymentMode1.background = ContextCompat.getDrawable(
                    this@PaymentSummaryActivity, R.drawable.payment_option_view_unselected
                )
                binding.llPaymentMode2.background = ContextCompat.getDrawable(
                    this@PaymentSummaryActivity, R.drawable.payment_option_view_unselected
                )
                binding.llPaymentMode3.background = ContextCompat.getDrawable(
                    this@PaymentSummaryActivity, R.drawable.payment_option_view_unselected
                )
                binding.llPaymentMode4.background = ContextCompat.getDrawable(
                    this@PaymentSummaryActivity, R.drawable.payment_option_view_selected
                )
                binding.ivCheckBox1.setImageDrawable(
                    ContextCompat.getDrawable(this@PaymentSummaryActivity, R.drawable.ic_checkbox_empty)
                )
                binding.ivCheckBox2.setImageDrawable(
                    ContextCompat.getDrawable(this@PaymentSummaryActivity, R.drawable.ic_checkbox_empty)
                )
                binding.ivCheckBox3.setImageDrawable(
                    ContextCompat.getDrawable(this@PaymentSummaryActivity, R.drawable.ic_checkbox_empty)
                )
                binding.ivCheckBox4.setImageDrawable(
                    ContextCompat.getDrawable(this@PaymentSummaryActivity, R.drawable.ic_checkbox_filled)
                )

                selectedPaymentMode = getPaymentMode(WALLET)
                selectedIdentifier = WALLET
            }
        }

        processApi()
    }

    /**
     * Unchecking happens while the listener is still attached, so a checked box first fires one
     * more processApi with the wallet off. The listener is then removed, and nothing in this class
     * reattaches it or enables the box again.
     */
    private fun disableWalletBalance() {
        binding.cvWallet.isChecked = false
        binding.cvWallet.setOnCheckedChangeListener(null)
        binding.cvWallet.isEnabled = false
        isWalletSelected = false
        binding.cvWallet.buttonDrawable = ContextCompat.getDrawable(this@PaymentSummaryActivity, R.drawable.ic_checkbox_empty)
    }

    /**
     * Each handler skips disableOtherView when its row is already the selected one, which avoids a
     * repeated summary request for the same choice.
     */
    private fun handleAmountCardClick() {
        binding.llPaymentMode1.setOnClickListener {
            if (!selectedIdentifier.equalsIgnoreCase(UPI)) {
                disableOtherView(R.id.ll_payment_mode_1)
            }
        }
        binding.llPaymentMode2.setOnClickListener {
            if (!selectedIdentifier.equalsIgnoreCase(CARD)) {
                disableOtherView(R.id.ll_payment_mode_2)
            }
        }
        binding.llPaymentMode3.setOnClickListener {
            if (!selectedIdentifier.equalsIgnoreCase(NET_BANKING)) {
                disableOtherView(R.id.ll_payment_mode_3)
            }
        }
        binding.llPaymentMode4.setOnClickListener {
            if (!selectedIdentifier.equalsIgnoreCase(WALLET)) {
                disableOtherView(R.id.ll_payment_mode_4)
            }
        }
    }

    /**
     * Toggling the wallet records the flag, swaps the checkbox icon and adjusts
     * selectedPaymentMode, then requests a new summary.
     */
    private fun handleWalletClick() {
        binding.cvWallet.setOnCheckedChangeListener { _, isChecked ->
            this.isWalletSelected = isChecked

            if (binding.cvWallet.isChecked) {
                binding.cvWallet.buttonDrawable = ContextCompat.getDrawable(this@PaymentSummaryActivity, R.drawable.ic_checkbox_filled)

                // If the wallet covers the whole amount, the mode becomes the literal 1: balance
                // 500.0 and payable 450.0 give mode 1, while balance 300.0 leaves the current mode
                // unchanged.
                if (walletBalance >= payableAmount) {
                    selectedPaymentMode = 1
                }
            } else {
                // Unchecking shows the options again and rebuilds the mode from the selected row.
                // With no row chosen, the empty identifier resolves to -1, and processApi sends 0.
                binding.llPaymentModeContainer.visibility = View.VISIBLE
                binding.cvWallet.buttonDrawable = ContextCompat.getDrawable(this@PaymentSummaryActivity, R.drawable.ic_checkbox_empty)
                selectedPaymentMode = getPaymentMode(selectedIdentifier)
            }
            processApi()
        }
    }

    /**
     * Sends the flags stored by the last processApi call, not the current selection fields. Before
     * any option or wallet change these are still -1.
     */
    private fun initiatePayment() {
        val intent = Intent(this@PaymentSummaryActivity, CheckoutSummaryActivity::class.java)
        intent.apply {
            putExtra(WALLET_ENABLED, walletEnabled)
            putExtra(PAYMENT_MODE, paymentMode)
            putExtra(REFERRAL_CODE, referralCode)
            putExtra("navigation", this@PaymentSummaryActivity.type)
        }
        startActivity(intent)
    }

    /**
     * Each summary response replaces both stored summaries, refreshes the list, labels and payable
     * amount, and may disable the wallet or hide the options.
     */
    private fun observeChanges() {
        viewmodel.paymentSummary.observe(this) {it ->
            it?.let {
                paymentSummary = it
                mResponse = it
                // The adapter must already exist, which setUpRecyclerView ensures because onCreate
                // calls it before observeChanges.
                paymentSummary?.data?.cart_data?.let { data -> adapter.update(data) }
                binding.tvWalletBalance.text = "${this.getString(R.string.rupee_symbol)} ${it.data.wallet_info?.balance}"
                paymentSummary?.data?.cart_data?.let { data ->
                    for (i in data) {
                        if (i.key == TO_PAY) {
                            binding.paymentBtn.setText(getString(R.string.proceed_to_pay) + " ${i.value}")
                            // The to_pay value must be "<symbol> <amount>": "Rs 1,250.50" splits
                            // into "1,250.50", becomes "1250.50" and then 1250.5. A value with no
                            // space throws an index error, and a non-numeric amount throws
                            // NumberFormatException.
                            payableAmount =  i.value.split(" ")[1].replace(",", "").toDouble()
                        }
                    }
                }
                it.data.wallet_info?.let { walletBalanceData ->
                    walletBalance = walletBalanceData.balance
                }
                // The check uses the shared companion balance, so a response without wallet_info
                // is judged by the balance left from an earlier response.
                if (walletBalance == 0.0) {
                    disableWalletBalance()
                }
                // Copies each method's name and charge text onto its row; identifiers other than
                // the four constants are ignored by the when.
                paymentSummary?.data?.payment_methods?.let {data ->
                    for (i in data) {
                        when (i.identifier) {
                            WALLET -> {
                                binding.walletTv.setText(i.name)
                                binding.tvWalletPaymentModeProcessingCharges.setText(i.display_string)
                            }
                            UPI -> {
                                binding.upiTv.setText(i.name)
                                binding.tvUpiPaymentModeProcessingCharges.setText(i.display_string)
                            }
                            CARD -> {
                                binding.cardTv.setText(i.name)
                                binding.tvCardPaymentModeProcessingCharges.setText(i.display_string)
                            }
                            NET_BANKING -> {
                                binding.netBankingTv.setText(i.name)
                                binding.tvNetbankingPaymentModeProcessingCharges.setText(i.display_string)
                            }
                        }
                        // UPI is preselected only when the server marks it selected and this is
                        // the first such response; disableOtherView then issues a follow-up
                        // request.
                        if (i.identifier == UPI && i.is_selected && first) {
                            disableOtherView(R.id.ll_payment_mode_1)
                            first = false
                        }
                    }
                }
                // With no payment_methods the option rows are made invisible but still take up
                // layout space, and the button switches to the pay-via-wallet text.
                if (paymentSummary?.data?.payment_methods == null) {
                    binding.llPaymentModeContainer.visibility = View.INVISIBLE
                    binding.paymentBtn.setText(getString(R.string.pay_via_wallet))
                }
            }
        }
        // The progress bar follows the view model's loading flag; a null value leaves the bar as
        // it is.
        viewmodel.loader.observe(this) {
            it?.let {
                binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        // Null and empty messages are skipped, so the view model can clear an error without
        // showing a toast.
        viewmodel.errorMess.observe(this) {
            it?.let {
                if (it != "") {
                    Toast.makeText(this@PaymentSummaryActivity, it, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The return inside forEach exits getPaymentMode itself, so it yields the id of the first
     * method whose identifier matches, ignoring case. It returns -1 when there is no summary, no
     * method list or no match, and also when any exception is caught.
     */
    private fun getPaymentMode(identifier: String): Int {
        return try {
            paymentSummary?.data?.payment_methods?.forEach { i ->
                if (i.identifier.equalsIgnoreCase(identifier)) {
                    return i.id
                }
            }
            -1
        } catch (ex: Exception) {
            ex.toString()
            -1
        }
    }

    /**
     * Converts the selection into request arguments: wallet ticked with mode 3 gives (1, 3), and
     * wallet off with nothing chosen gives (0, 0). Both values are kept for the checkout screen.
     */
    private fun processApi() {
        walletEnabled = if (this.isWalletSelected) 1 else 0
        paymentMode = if (selectedPaymentMode != -1) selectedPaymentMode else 0
        viewmodel.getPaymentSummaryApiCall(walletEnabled, paymentMode)
    }

    /**
     * Wires the list to cartData, which starts empty; the summary observer later passes each new
     * cart_data to the adapter.
     */
    private fun setUpRecyclerView() {
        binding.payRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = PaymentSummaryAdapter(cartData)
        binding.payRecyclerView.adapter = adapter
    }
}
