/*
 * Shows the paged transaction list for the date passed in the launching intent, and lets the user
 * narrow it by status and service through a bottom-sheet filter. onCreate applies the saved
 * language, reads the date, builds the toolbar and starts the first request. callApi asks the
 * paging view model for the list and then attaches observers that rebuild the adapter and toggle
 * the empty screen. The filter sheet turns its checkboxes into query parameters and calls callApi
 * again. statusList and serviceList keep the chosen ids between openings of the sheet, so earlier
 * choices are checked again when it reopens.
 */
package com.taldavel.karyakarta.ui.dsh

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.dsh.viewmodel.CustomerTransactionPagingViewModel
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CustomerTransactionsActivity : BaseActivity() {

    /**
     * Holds the intent extra. It is set in onCreate before initView and callApi read it.
     */
    private lateinit var date:String
     /**
      * Used as the Dialog context for the filter sheet.
      */
     private lateinit var mActivity:CustomerTransactionsActivity
    private lateinit var mAdapter: CustomerTransactionsAdapter
    private val mViewModel by lazy { CustomerTransactionsViewModel() }
    private val progressDialog by lazy { CustomProgressDialog(this, false) }
    /**
     * Chosen status ids: 1 is confirmed and 0 is provisional. A LinkedHashSet keeps the order in
     * which ids were first added and ignores duplicates.
     */
    private val statusList: MutableSet<Int> = LinkedHashSet()
    /**
     * Chosen service ids: 0 is shopping site, 1 is bill pay, 2 is nearby partners and 3 is brand
     * voucher. The set's insertion order decides the order of ids in the service query value.
     */
    private val serviceList: MutableSet<Int> = LinkedHashSet()
   /**
    * Source of the paged list and its loading state. It is scoped to this activity through
    * ViewModelProvider.
    */
   internal val viewModel by lazy {
        ViewModelProvider(this).get(CustomerTransactionPagingViewModel::class.java)
    }
   override fun onCreate(savedInstanceState: Bundle?) {
       super.onCreate(savedInstanceState)

       // The saved language is applied before setContentView so the layout inflates with resources
       // in that locale. The `!!` throws if no language is stored.
       val config = resources.configuration
       val sharedCheckLang = SharedPrefUtils.getInstance().checkLanguage
       val checkLanguage = Locale(sharedCheckLang!!)
       Locale.setDefault(checkLanguage)
       config.setLocale(checkLanguage)
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
           createConfigurationContext(config)
       }
       resources.updateConfiguration(config, resources.displayMetrics)
        setContentView(R.layout.activity_customer_transactions)
        // A missing extra becomes the text "null", which initView shows as the title.
        date = (intent.getStringExtra(mDate) as String?).toString()
        mActivity = this@CustomerTransactionsActivity
        // initView must run after date is set, because it formats date for the title.
        initView()
        // The spinner stays up until the list observer or the error observer dismisses it, or
        // until callApi catches an exception.
        progressDialog.show()
        callApi()

    }

   /**
    * With no map the request is unfiltered; the filter sheet passes its query parameters. The
    * request is made before the observers are attached, and those observers read
    * customerTransactionList and state through safe calls.
    */
   private fun callApi(map:Map<String,String>?=null) {


       try {
           viewModel.getCustomerTransactionList(date,map)
           initObservers()
           initState()
       } catch (e: Exception) {
           progressDialog.dismiss()
           e.printStackTrace()
       }
   }

    private fun initObservers() {

        // Each emission builds a new adapter, whose retry callback goes back to the view model,
        // and gives the new page list to it.
        viewModel.customerTransactionList?.observe(this) { it ->
            progressDialog.dismiss()
            mAdapter =
                CustomerTransactionsAdapter { viewModel.retry() } // object of PagedListAdapter
            val rvTransaction = findViewById<RecyclerView>(R.id.rv_customer_transactions)

            // The layout manager is set only while the RecyclerView has no adapter, which is only
            // true on the first emission.
            if (rvTransaction.adapter == null) {
                rvTransaction.layoutManager = LinearLayoutManager(applicationContext)
            }
            rvTransaction.adapter = mAdapter

            mAdapter.submitList(it)

            // A null list and an empty list both show the empty screen.
            if (it == null || it.isEmpty()) {
                findViewById<LinearLayout>(R.id.ll_emptyScreen).visibility = View.VISIBLE


            } else {
                findViewById<LinearLayout>(R.id.ll_emptyScreen).visibility = View.GONE
            }

        }
        // Listens on the separate CustomerTransactionsViewModel and only dismisses the spinner on
        // an error message.
        mViewModel.errorMess.observe(this, Observer {
            progressDialog.dismiss()


        })
    }
    private fun initState() {
        // Loading state is forwarded to the adapter only while the list is not empty. A null state
        // is passed as DONE.
        viewModel.state?.observe(this) { state: PagingState? ->
            if (!viewModel.listIsEmpty()) {
                mAdapter.setState(state ?: PagingState.DONE)
            }
        }
    }
    fun initView() {

            // The extra is in yyyy-MM-dd form; other text is shown as it is. The output month
            // name follows the default locale that onCreate has just set.
            val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy")
            // The ParsePosition form of parse returns null instead of throwing when the text does
            // not match, which lets the next line fall back to the raw text.
            val inputText: Date? = inputFormat.parse(date, ParsePosition(0))
            val outputText: String = inputText?.let { outputFormat.format(it) } ?: date

                val toolbar = findViewById<View>(R.id.toolbar)
                toolbar.findViewById<TextView>(R.id.tv_title).setText(outputText)
                toolbar.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
                    finish()
                }

            findViewById<ImageView>(R.id.iv_filter).setOnClickListener {
                try {

                    openBottomSheetFilter()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

    }

    companion object
    {
        // Key for the date extra, written by newIntent and read in onCreate.
        const val mDate = "DATE"

        // Builds the intent that launches this screen. The date is meant to be in yyyy-MM-dd form
        // for the title to be reformatted.
        fun newIntent(context: Context, date: String): Intent {
            val intent = Intent(context, CustomerTransactionsActivity::class.java)
            intent.putExtra(mDate, date)
            return intent
        }
    }
    /**
     * Builds a fresh sheet on each call. The checkboxes are restored from statusList and
     * serviceList, and nothing is saved until Apply is pressed.
     */
    private fun openBottomSheetFilter() {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_dsh_transaction_filtert, null)
        val tvClearAll = view.findViewById<TextView>(R.id.tv_clearAll)
        val btnApply = view.findViewById<Button>(R.id.btn_apply)
        val tvRemove = view.findViewById<ImageView>(R.id.iv_close)

        val tvStatus = view.findViewById<TextView>(R.id.tv_status)
        val tvService = view.findViewById<TextView>(R.id.tv_service)

        val checkConfirmed = view.findViewById<CheckBox>(R.id.check_confirmed)
        val checkProvisional = view.findViewById<CheckBox>(R.id.check_provisional)
        val checkShoppingSite = view.findViewById<CheckBox>(R.id.check_shoppingsite)
        val checkBrandVoucher = view.findViewById<CheckBox>(R.id.check_brandvpucher)
        val checkBillPay = view.findViewById<CheckBox>(R.id.check_billpay)
        val checkNearbyPartners = view.findViewById<CheckBox>(R.id.check_nearbypartners)
        val llStatus = view.findViewById<LinearLayout>(R.id.ll_status)
        val llService = view.findViewById<LinearLayout>(R.id.ll_services)
        val rlHideShows = view.findViewById<RelativeLayout>(R.id.rl_hide_shows)
        val dialog = Dialog(mActivity, R.style.MaterialDialogSheet)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        // Full width with content height, anchored to the bottom, so the dialog sits like a bottom
        // sheet.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.show()


        // This listener and the five like it fire on both check and uncheck. They ignore isChecked
        // and always highlight the box text, turn Clear All blue and show rlHideShows.
        checkConfirmed.setOnCheckedChangeListener { buttonView, isChecked ->

            tvClearAll.setTextColor(ContextCompat.getColor(this, R.color.ios_blue))
            rlHideShows.visibility = View.VISIBLE
            checkConfirmed.setTextColor(
                ContextCompat.getColor(
                    this, R.color.incentive_title_color
                )
            )
        }
        checkProvisional.setOnCheckedChangeListener { buttonView, isChecked ->
            tvClearAll.setTextColor(ContextCompat.getColor(this, R.color.ios_blue))
            rlHideShows.visibility = View.VISIBLE
            checkProvisional.setTextColor(
                ContextCompat.getColor(
                    this, R.color.incentive_title_color
                )
            )
        }

        checkShoppingSite.setOnCheckedChangeListener { buttonView, isChecked ->

            tvClearAll.setTextColor(ContextCompat.getColor(this, R.color.ios_blue))
            rlHideShows.visibility = View.VISIBLE
            checkShoppingSite.setTextColor(
                ContextCompat.getColor(
                    this, R.color.incentive_title_color
                )
            )



        }
        checkBrandVoucher.setOnCheckedChangeListener { buttonView, isChecked ->

            tvClearAll.setTextColor(ContextCompat.getColor(this, R.color.ios_blue))
            rlHideShows.visibility = View.VISIBLE
            checkBrandVoucher.setTextColor(
                ContextCompat.getColor(
                    this, R.color.incentive_title_color
                )
            )


        }
        checkBillPay.setOnCheckedChangeListener { buttonView, isChecked ->

            tvClearAll.setTextColor(ContextCompat.getColor(this, R.color.ios_blue))
            rlHideShows.visibility = View.VISIBLE
            checkBillPay.setTextColor(
                ContextCompat.getColor(
                    this, R.color.incentive_title_color
                )
            )


        }
        checkNearbyPartners.setOnCheckedChangeListener { buttonView, isChecked ->

            tvClearAll.setTextColor(ContextCompat.getColor(this, R.color.ios_blue))
            rlHideShows.visibility = View.VISIBLE
            checkNearbyPartners.setTextColor(
                ContextCompat.getColor(
                    this, R.color.incentive_title_color
                )
            )

        }


        // Setting isChecked here fires the listeners above, so the restored boxes are highlighted
        // too.
        for (it in statusList) {
            if (it == 1) {
                checkConfirmed.isChecked = true
            }
            if (it == 0) {
                checkProvisional.isChecked = true
            }

        }
        for (it in serviceList) {
            if (it == 0) {
                checkShoppingSite.isChecked = true
            }
            if (it == 3) {
                checkBrandVoucher.isChecked = true
            }
            if (it == 1) {
                checkBillPay.isChecked = true
            }
            if (it == 2) {
                checkNearbyPartners.isChecked = true
            }

        }
        // Covers stored ids that match no checkbox, so Clear All is still highlighted whenever any
        // id is stored.
        if (serviceList.isNotEmpty() || statusList.isNotEmpty()) {
            tvClearAll.setTextColor(ContextCompat.getColor(this, R.color.ios_blue))
            rlHideShows.visibility = View.VISIBLE
        }
        // Status and Service act as two tabs: the tapped one turns white and shows its list, and
        // the other is tinted and hidden.
        tvStatus.setOnClickListener {


            tvStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            tvService.setBackgroundColor(ContextCompat.getColor(this, R.color.category_backbround))

            llStatus.visibility = View.VISIBLE
            llService.visibility = View.GONE
        }

        tvService.setOnClickListener {


            tvService.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            tvStatus.setBackgroundColor(ContextCompat.getColor(this, R.color.category_backbround))

            llStatus.visibility = View.GONE
            llService.visibility = View.VISIBLE


        }
        // Status: when both boxes or neither box is checked, no is_confirmed parameter is sent and
        // the set just mirrors the boxes. When exactly one is checked, its id is sent, for example
        // only Provisional gives is_confirmed=0 and statusList {0}.
        btnApply.setOnClickListener {
            var status = String()
            var service = String()
            val queryParam = HashMap<String, String>()
            //status
            if (checkConfirmed.isChecked && checkProvisional.isChecked || !checkConfirmed.isChecked && !checkProvisional.isChecked) {
                if (checkConfirmed.isChecked && checkProvisional.isChecked) {
                    statusList.add(1)
                    statusList.add(0)
                } else {
                    statusList.remove(1)
                    statusList.remove(0)
                }
            } else if (checkConfirmed.isChecked) {
                status = "1"
                queryParam["is_confirmed"] = status
                statusList.add(1)
                statusList.remove(0)

            } else {
                status = "0"
                queryParam["is_confirmed"] = status
                statusList.add(0)
                statusList.remove(1)
            }

            //service
            if (checkShoppingSite.isChecked || checkBrandVoucher.isChecked || checkBillPay.isChecked || checkNearbyPartners.isChecked ) {

                // checking posiition
                if (checkShoppingSite.isChecked) {
                    serviceList.add(0)
                }
                if (checkBrandVoucher.isChecked) {
                    serviceList.add(3)
                }
                if (checkBillPay.isChecked) {
                    serviceList.add(1)
                }
                if (checkNearbyPartners.isChecked) {
                    serviceList.add(2)
                }


                // checking unchecked items
                if (checkShoppingSite.isChecked != true) {
                    serviceList.remove(0)
                }
                if (checkBrandVoucher.isChecked != true) {
                    serviceList.remove(3)
                }
                if (checkBillPay.isChecked != true) {
                    serviceList.remove(1)
                }
                if (checkNearbyPartners.isChecked != true) {
                    serviceList.remove(2)
                }
                 var sb = StringBuilder()
                serviceList.forEach {
                    sb.append(it.toString() + ",")

                }
                // the result is not used, so the trailing comma stays in the value sent
                sb.dropLast(2)


                service = sb.toString()
                queryParam["service"] = service

            } else {
                // When no service box is checked, all four ids are dropped and no service
                // parameter is sent.
                serviceList.remove(0)
                serviceList.remove(1)
                serviceList.remove(2)
                serviceList.remove(3)
            }

            // The saved language is applied again before the new request, in the same way as in
            // onCreate.
            val config = resources.configuration
            val sharedCheckLang = SharedPrefUtils.getInstance().checkLanguage
            val checkLanguage = Locale(sharedCheckLang!!)
            Locale.setDefault(checkLanguage)
            config.setLocale(checkLanguage)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                createConfigurationContext(config)
            }
            resources.updateConfiguration(config, resources.displayMetrics)
            // Re-runs the request with only the parameters built above, so an empty map asks for
            // the unfiltered list.
            callApi(queryParam)

            dialog.hide()
        }

        // Closes the sheet without touching the sets, so unapplied checkbox changes are lost.
        tvRemove.setOnClickListener {
            dialog.hide()
        }

        // Unchecks every box and empties both sets, but sends no request; the list stays filtered
        // until Apply is pressed.
        tvClearAll.setOnClickListener {

            checkConfirmed.isChecked = false
            checkProvisional.isChecked = false
            checkShoppingSite.isChecked = false
            checkBrandVoucher.isChecked = false
            checkBillPay.isChecked = false
            checkNearbyPartners.isChecked = false

            statusList.clear()
            serviceList.clear()

            // Unchecking the boxes above fires their listeners, which turn the text and Clear All
            // back to the highlight color. These resets run afterwards so that the unchecked color
            // wins. rlHideShows stays visible.
            checkConfirmed.setTextColor(
                ContextCompat.getColor(
                    this, R.color.checkedun_color
                )
            )
            checkProvisional.setTextColor(
                ContextCompat.getColor(
                    this, R.color.checkedun_color
                )
            )
            checkShoppingSite.setTextColor(
                ContextCompat.getColor(
                    this, R.color.checkedun_color
                )
            )
            checkBrandVoucher.setTextColor(
                ContextCompat.getColor(
                    this, R.color.checkedun_color
                )
            )
            checkBillPay.setTextColor(
                ContextCompat.getColor(
                    this, R.color.checkedun_color
                )
            )
            checkNearbyPartners.setTextColor(
                ContextCompat.getColor(
                    this, R.color.checkedun_color
                )
            )
            tvClearAll.setTextColor(ContextCompat.getColor(this, R.color.checkedun_color))

        }
    }
}
