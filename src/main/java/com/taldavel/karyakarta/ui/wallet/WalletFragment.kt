/*
 * Shows a wallet screen with the current balance, a withdraw action and a paged, filterable list
 * of transactions. onResume calls getData, which starts the shimmer and asks WalletViewModel for
 * the balance. The balance observer fills in the balance texts and sets up the withdraw button,
 * then calls callApi, which asks WalletTransactionViewModel for the transaction list and observes
 * it. The list observer stops the shimmer and switches between the list and the empty screen.
 * WalletFilterDialog calls back into setFilter, which stores the choice in a companion field and
 * reloads the list.
 */
package com.taldavel.karyakarta.ui.wallet

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.ButterKnife

import com.facebook.shimmer.ShimmerFrameLayout
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.TransactionData
import com.taldavel.karyakarta.model.response.BalanceResponse
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.ui.wallet.viewmodel.WalletTransactionViewModel
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.WrapContentLinearLayoutManager

/**
 * Implementing WalletFilterDialog.OnChangeListener lets the filter dialog, which is shown with
 * this fragment as its target, call setFilter.
 */
class WalletFragment : WalletBaseFragment(), WalletFilterDialog.OnChangeListener {
    private lateinit var recyclerView: RecyclerView
    var walletAdapter: WalletTransactionAdapter? = null
    private lateinit var textWalletBalance: TextView

    private lateinit var llFilter: LinearLayout
    private lateinit var ll_emptyScreen: LinearLayout
    /**
     * Every non-empty PagedList that arrives is appended here, and refresh and filter changes
     * clear it. The adapter is given the PagedList itself, not this list.
     */
    var dataList: MutableList<TransactionData> = ArrayList<TransactionData>()
    private lateinit var shimmerFrameLayout: ShimmerFrameLayout
    private lateinit var text_my_trans: RelativeLayout
    /**
     * The lazy delegate creates the provider-scoped instance on first use in callApi or setFilter,
     * which is after the view exists.
     */
    private val viewModel: WalletTransactionViewModel by lazy {
        ViewModelProvider(this).get(
            WalletTransactionViewModel::class.java
        )
    }
    /**
     * This is built with its constructor in onViewCreated rather than through ViewModelProvider,
     * so each new view gets a fresh instance.
     */
    var mViewModel: WalletViewModel? = null
    /**
     * It holds the latest balance response and stays null until the first one arrives. The
     * withdraw listener checks it before reading the withdraw permission.
     */
    private var mBalanceResponse: BalanceResponse? = null
    /**
     * The raw balance string from the response, which is passed unchanged to the withdraw
     * callback.
     */
    private var balance = ""

    private var isPartialWithdrawalEnabled = false
    var sharedPrefUtils: SharedPrefUtils? = null
    private lateinit var swipeLayout: SwipeRefreshLayout
    private lateinit var tv_withdraw_money: TextView
    private lateinit var tv_withdraw_money_info: TextView
    private lateinit var backButton: ImageView
    private lateinit var infoIcon: TextView
    private lateinit var walletHeaderTv: TextView
    /**
     * This handler and the colours captured below are kept so the balance observer can restore
     * them after disabling the button.
     */
    private var withdrawClickListener: View.OnClickListener? = null
    private var withdrawTextColors: ColorStateList? = null
    /**
     * It holds the LiveData currently being observed, so observeChanges can detach its old
     * observers before attaching to a new one. Without this, each reload would add another
     * observer.
     */
    private var observedTransactionList: LiveData<*>? = null

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_wallet, null, false)
        ButterKnife.bind(this, root)
        return root
    }

    /**
     * onViewCreated runs before this callback, so the lateinit recyclerView is already bound when
     * it is used here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        walletAdapter = WalletTransactionAdapter(activity)
        dataList.clear()
        val mLayoutManager = WrapContentLinearLayoutManager(activity)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = walletAdapter
        recyclerView.setHasFixedSize(true)
    }

    /**
     * Each time the screen comes back into view, the balance is reloaded, and the transaction list
     * follows from the balance observer.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = WalletViewModel()
        sharedPrefUtils = SharedPrefUtils.getInstance()
        ll_emptyScreen = view.findViewById(R.id.ll_emptyScreen)
        recyclerView = view.findViewById(R.id.rv_wallet)
        textWalletBalance = view.findViewById(R.id.text_wallet_balance)
        llFilter = view.findViewById(R.id.ll_filter)
        shimmerFrameLayout = view.findViewById(R.id.shimmer_view_container)
        text_my_trans = view.findViewById(R.id.text_my_trans)

        tv_withdraw_money = view.findViewById(R.id.tv_withdraw_money)
        withdrawTextColors = tv_withdraw_money.textColors
        tv_withdraw_money_info = view.findViewById(R.id.tv_withdraw_money_info)
        swipeLayout = view.findViewById(R.id.swipeContainer_wrp)
        swipeLayout.setOnRefreshListener {
            // The spinner is hidden at once because the shimmer started by getData shows loading
            // instead.
            swipeLayout.isRefreshing = false
            dataList.clear()
            getData()
        }
        swipeLayout.setColorSchemeColors(
            resources.getColor(android.R.color.holo_blue_bright),
            resources.getColor(android.R.color.holo_green_light),
            resources.getColor(android.R.color.holo_orange_light),
            resources.getColor(android.R.color.holo_red_light)
        )

        withdrawClickListener = View.OnClickListener {
            // When the server reports that withdrawal is blocked, the server's reason is shown, or
            // the KYC pending message if the reason is empty, and the click goes no further.
            if (mBalanceResponse != null && !mBalanceResponse!!.data!!.isCan_withdraw) {
                val reason = mBalanceResponse!!.data!!.withdrawal_block_reason
                if (!TextUtils.isEmpty(reason)) {
                    Toast.makeText(context, reason, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(
                        context,
                        getString(R.string.kyc_verification_pending_message),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                return@OnClickListener
            }
            // This compares the text on screen with its first character removed, not the stored
            // balance field.
            val totalRemainingBalance = textWalletBalance.text.toString().substring(1)
            if (totalRemainingBalance == "0.00") {
                Toast.makeText(context, "Empty balance", Toast.LENGTH_SHORT).show()
            } else {
                // The partial withdrawal flag comes from the latest balance response.
                listener?.onWalletListScreenWithDrawMoneyButtonClick(
                    balance, isPartialWithdrawalEnabled
                )
            }
        }
        tv_withdraw_money.setOnClickListener(withdrawClickListener)
        backButton = view.findViewById(R.id.img_back)
        infoIcon = view.findViewById(R.id.info_icon)
        walletHeaderTv = view.findViewById(R.id.toolbar_title)

        // The DigiWorld role is checked first and senior captain second. Crown captain is the
        // default, which also applies when sharedPrefUtils is null.
        if (sharedPrefUtils != null && sharedPrefUtils!!.isDigiWorld) {
            walletHeaderTv.text =
                getString(R.string.digi_world_franchise) + " - " + getString(R.string.wallet)
        } else if (sharedPrefUtils != null && sharedPrefUtils!!.isSeniorCaptain) {
            walletHeaderTv.text =
                getString(R.string.senior_captain) + " - " + getString(R.string.wallet)
        } else {
            walletHeaderTv.text =
                getString(R.string.crown_captain) + " - " + getString(R.string.wallet)
        }
        infoIcon.setOnClickListener { view1: View? -> showAlertDialog() }
        backButton.setOnClickListener {
            requireActivity().finish()
        }
        llFilter.setOnClickListener {
            showDialog()
        }
        initObserver()
    }

    @SuppressLint("SetTextI18n")
    private fun initObserver() {
        // Observing with the activity as lifecycle owner ties this observer to the activity, not
        // to the fragment's view.
        mViewModel!!.mResponse.observe(requireActivity()) { balanceResponse: BalanceResponse ->
            mBalanceResponse = balanceResponse
            val balanceText = getString(R.string.rupee_symbol) + " " + balanceResponse.data.balance_indian_format
            textWalletBalance.text = balanceText
            tv_withdraw_money_info.text = getString(R.string.minimum_amount_withdraw) + getString(
                R.string.rupee_symbol
            ) + " " + balanceResponse.data.min_withdrawal
            balance = balanceResponse.data.balance
            // Commas are stripped before parsing, so a formatted value such as "1,250.00" becomes
            // 1250.0. Only an exact 0.0 hides the button.
            val sum = balance.replace(",".toRegex(), "").toDouble()
            if (sum == 0.0) {
                tv_withdraw_money.visibility = View.GONE
            } else {
                tv_withdraw_money.visibility = View.VISIBLE
            }

            try {
                val balance = balanceResponse.data.balance
                // Equality also disables the button. For example, a balance of 100 with a minimum
                // of 100 greys it out.
                if (balance.toDouble() <= balanceResponse.data.min_withdrawal.toDouble()) {
                    // Balance at or below the minimum: grey out the button and ignore clicks
                    tv_withdraw_money.setTextColor(
                        ContextCompat.getColor(
                            requireActivity().applicationContext,
                            R.color.gray_btn_bg_color
                        )
                    )
                    // This replaces the handler set in onViewCreated until a later balance
                    // above the minimum restores it.
                    tv_withdraw_money.setOnClickListener { view: View? -> }
                } else {
                    // Restores the colours captured in onViewCreated.
                    withdrawTextColors?.let { tv_withdraw_money.setTextColor(it) }
                    tv_withdraw_money.setOnClickListener(withdrawClickListener)
                }
            } catch (e: Exception) {
            }

            // Stored so the withdraw listener can pass it on.
            isPartialWithdrawalEnabled = balanceResponse.data.isPartial_withdrawal_enabled
            try {
                // The transaction list is requested only after a balance response arrives, so a
                // balance error leaves the list unloaded.
                callApi()
            } catch (e: Exception) {
                stopShimmer()
                e.printStackTrace()
            }
        }
        // The error message is not shown. Loading stops and the withdraw button is hidden.
        mViewModel!!.errorMessage.observe(requireActivity()) { message: String? ->
            stopShimmer()
            tv_withdraw_money.visibility = View.GONE
        }
    }

    private fun getData() {
        startShimmer()
        // The stored auth token is sent as a Bearer credential. The call assumes sharedPrefUtils
        // was set in onViewCreated.
        mViewModel!!.getWalletBalance("Bearer " + sharedPrefUtils!!.authToken)
    }

    private fun observeChanges() {
        val walletTransactionList = this.viewModel.walletTransactionList
        // If the list is null, no observer is attached and the shimmer started earlier keeps
        // running.
        if (walletTransactionList != null) {
            observedTransactionList?.removeObservers(requireActivity())
            observedTransactionList = walletTransactionList
            walletTransactionList.observe(
                requireActivity(),
                Observer { pagedList: PagedList<TransactionData>? ->
                    if (pagedList != null) {
                        stopShimmer()
                        // The empty branch does not change llFilter, so a filter row that was
                        // shown stays reachable.
                        if (pagedList.size != 0) {
                            this.dataList.addAll(pagedList)
                            recyclerView.visibility = View.VISIBLE
                            walletAdapter?.submitList(pagedList)
                            llFilter.visibility = View.VISIBLE
                            text_my_trans.visibility = View.VISIBLE
                            ll_emptyScreen.visibility = View.GONE
                        } else {
                            recyclerView.visibility = View.GONE
                            text_my_trans.visibility = View.GONE
                            ll_emptyScreen.visibility = View.VISIBLE
                        }
                    }
                })
        }
    }

    private fun callApi() {
        // This always passes an empty type and does not use the stored selected value, so each
        // balance response reloads the list with that type.
        this.viewModel.getWalletTransactionList("")
        this.observeChanges()
    }

    fun startShimmer() {
        shimmerFrameLayout.visibility = View.VISIBLE
        shimmerFrameLayout.startShimmer()
    }

    fun stopShimmer() {
        shimmerFrameLayout.visibility = View.GONE
        shimmerFrameLayout.stopShimmer()
    }

    private fun showAlertDialog() {


        // The message is looked up by the current language key. An unknown or null language leaves
        // the message empty.
        val walletInfoMessage = Const.walletInfoMessage
        val currentLanguage = sharedPrefUtils?.checkLanguage
        var message = ""

        if (currentLanguage != null && walletInfoMessage.has(currentLanguage)) {
            message = walletInfoMessage.getString(currentLanguage)
        }


        AlertDialog.Builder(activity).setMessage(message)
            .setPositiveButton(
                android.R.string.yes
            ) { dialog, which -> dialog.dismiss() }
            .setIcon(android.R.drawable.ic_dialog_alert).show()
    }

    private fun showDialog() {
        val newFragment = WalletFilterDialog()
        val bundle = Bundle()
        bundle.putString("type", "aaa")
        // The current selection goes to the dialog, and the type argument is fixed.
        bundle.putString("selected", selected)
        newFragment.arguments = bundle
        // Setting the target fragment is how the dialog reaches this fragment's setFilter.
        newFragment.setTargetFragment(this, 0)
        newFragment.show(requireActivity().supportFragmentManager, "MyDialogFragment")
    }

    override fun setFilter(type: String) {
        // Only "0" and "1" are remembered. Any other type is stored as empty but is still passed
        // unchanged to the request. For example, type "2" stores "" and requests "2".
        selected = if (type == "0" || type == "1") {
            type
        } else {
            ""
        }
        dataList.clear()
        try {
            startShimmer()
            this.viewModel.getWalletTransactionList(type)
            this.observeChanges()
        } catch (e: Exception) {
            stopShimmer()
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Because this sits in the companion object, one value is shared by every instance and
         * outlives recreation of the fragment within the process.
         */
        private var selected: String? = null
    }
}
