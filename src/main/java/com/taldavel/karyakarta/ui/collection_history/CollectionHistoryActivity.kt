/*
 * Shows a paged, searchable list of collection records, plus the pending deposit amount and a
 * pay-now entry point. onCreate checks the login state and builds the list, then initView picks
 * the starting filters and calls serchValue. serchValue passes the six *_pag strings to
 * CollectionListViewModel.dateSet and re-observes its paging state and list. Typed text is
 * debounced through a Handler into a suggestion search, and setDatas turns the results into an
 * autocomplete adapter. Filter screens report back through a local broadcast on "key_collFilter",
 * and their companion-object state is reset in onDestroy.
 */
package com.taldavel.karyakarta.ui.collection_history

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView

import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.widget.textChanges
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.DataCollectionHistoryPaging
import com.taldavel.karyakarta.model.PartnerFilter
import com.taldavel.karyakarta.model.ResponseCollectionHistory
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.collection_history.auto.MyCollectionSearchAutoViewModel
import com.taldavel.karyakarta.ui.collection_history.auto.MyCollectionSuggestionAdapter
import com.taldavel.karyakarta.ui.collection_history.collection_filter.CollectionFilter
import com.taldavel.karyakarta.ui.collection_history.collection_filter.fragment.PartnersFilterFragmentViewModel
import com.taldavel.karyakarta.ui.collection_history.paging.adapter.CollectionListAdapter
import com.taldavel.karyakarta.ui.collection_history.paging.datasource.CollectionListViewModel
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.ui.paynow.PayNowActivity
import com.taldavel.karyakarta.ui.submissionhistory.SubmissionHistoryActivity
import com.taldavel.karyakarta.utils.checkAvailableNetwork
import com.taldavel.karyakarta.utils.hideSoftKeyboard
import com.taldavel.karyakarta.utils.log
import com.taldavel.karyakarta.utils.startNewActivityFlag
import com.taldavel.karyakarta.utils.startNewActivityNoFinish
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils

import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.facebook.shimmer.ShimmerFrameLayout
import android.widget.TextView

/**
 * Requires a logged-in user: when sp.isLoginStatus is 0, onCreate redirects to LoginActivity
 * without inflating the layout, so the view accessors at the end of the file must not be touched
 * on that path.
 */
class CollectionHistoryActivity : BaseActivity() {

    private val sp: SharedPrefUtils by lazy {
        SharedPrefUtils.getInstance()
    }
    /**
     * The *_pag fields hold the parts of the current query; serchValue turns null into "" before
     * handing them on, and every reset writes "" rather than null.
     */
    var search_pag: String? = null
    var partners_pag: String? = null
    var collDate_pagFrom: String? = null
    var collDate_pagTo: String? = null
    var deptStatus_pag: String? = null
    var deposit_id_pag: String? = null

    private val viewModelCollection by lazy {
        ViewModelProviders.of(this).get(CollectionListViewModel::class.java)
    }
    private lateinit var listSearch: ArrayList<DataCollectionHistoryPaging>
    private lateinit var autoSuggestAdapter: MyCollectionSuggestionAdapter
    private var handler: Handler? = null

    private lateinit var mCollectionAdapter: CollectionListAdapter
    private lateinit var rv: RecyclerView
    /**
     * Only a positive value scopes the list to one deposit; 0 is the default when the "deposit_id"
     * extra is absent.
     */
    var deposit_id = 0
    private val instanceSearchViewModel: MyCollectionSearchAutoViewModel by lazy {
           MyCollectionSearchAutoViewModel()
    }
    private val instancePartnerFilterViewModel: PartnersFilterFragmentViewModel by lazy {
        PartnersFilterFragmentViewModel()
    }

    /**
     * When HomeFragment.isCheckMyCollection is 1 or 2, this is a normal back step; any other value
     * opens Dashboard through startNewActivityFlag with a right-to-left transition.
     */
    fun btnBack(view: View) {
        if (HomeFragment.isCheckMyCollection == 1) {
            onBackPressed()
        } else if(HomeFragment.isCheckMyCollection == 2) {
            onBackPressed()
        } else {
            Utils.rightToLeft(this)
            startNewActivityFlag(this, Dashboard::class.java)
        }
    }

    /**
     * The filter screen opens without finishing this activity, so its result comes back through
     * receiverFilter once this screen is resumed.
     */
    fun btnFilter(view: View) {
        startNewActivityNoFinish(this, CollectionFilter::class.java)
    }

    //partner  api call
    private fun apiCallPartnerName() {
        // The partner request runs only with a network connection; its result is read by the
        // observer registered in initObserversFilter, which replaces the companion
        // listPartnerFilter.
        try {
            if (Utils.verifyAvailableNetwork(this))
                instancePartnerFilterViewModel.getPartnersSearchListApiCall()
            else showSnackBarErr()

        } catch (e: Exception) {

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A login status of 0 sends the user to login and skips all setup below.
        if (sp.isLoginStatus == 0) {
            startNewActivityFlag(this, LoginActivity::class.java)
        } else {
            setContentView(R.layout.activity_collection_history)
            // rv is the stored copy of the RecyclerView that initAdapter and initState attach the
            // adapter and state to.
            rv = rv_collection
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = RecyclerView.VERTICAL
            rv.layoutManager = layoutManager
            try {
                setEmptyState()
            } catch (e: Exception) {

            }
            listSearch = arrayListOf()
           //partner
            try {
                apiCallPartnerName()
            } catch (e: Exception) {

            }
            try {
                // Example: an extra of 42 gives deposit_id_pag "42"; a missing extra (0) or -5
                // gives "", which means no deposit scope.
                deposit_id = intent.getIntExtra("deposit_id", 0)
                deposit_id_pag =
                    if (deposit_id != 0 && deposit_id > 0) deposit_id.toString() else ""
            } catch (e: Exception) {
                deposit_id_pag = ""
            }
            rv_collection.layoutManager = LinearLayoutManager(this)
            try {
                // The filter button is only enabled when a network is available at creation time.
                if (Utils.verifyAvailableNetwork(this)) {
                    btnFilter.isEnabled = true
                } else {
                    btnFilter.isEnabled = false
                    showSnackBarErr()
                }
            } catch (e: Exception) {
            }
            try {
                initView()
            } catch (e: Exception) {
            }
            // Pay now opens only if checkAvailableNetwork passes; initAdapter detaches this
            // listener when nothing is pending.
            btn_pay_now.setOnClickListener {
                if (checkAvailableNetwork(this))
                    startNewActivityNoFinish(this, PayNowActivity::class.java)
            }
            tv_payment_history.setOnClickListener {
                startNewActivityNoFinish(this, SubmissionHistoryActivity::class.java)
            }
        }
     }

    /**
     * The companion fields outlive this instance, so they return to their defaults here: status 3,
     * selected status -1, and isCheckMyCollectionThrough 0, so the next visit starts on the full
     * list.
     */
    override fun onDestroy() {
        super.onDestroy()
        search_pag = ""
        partners_pag = ""
        collDate_pagFrom = ""
        collDate_pagTo = ""
        deptStatus_pag = ""
        deposit_id_pag = ""
        valFrom = ""
        valTo = ""
        isClearCheckColl = false
        partnersFilterValue = ""
        isCheckFilterDOJ = 0
        checkFilterStatus = 3
        listPartnerFilter.clear()  // Clearing listPartnerFilter list
        isCheckOpenFilterFragmentColl = 0
        collDateFilterValueFrom = ""
        collDateFilterValueTo = ""
        isSlectedDeptStatus = -1
        HomeFragment.isCheckMyCollectionThrough = 0


    }

    /**
     * initView runs again with the deposit_id read in onCreate, because the new intent is not read
     * here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            initView()
        } catch (e: Exception) {
        }
    }

    /**
     * Each call builds a fresh adapter whose retry action calls viewModelCollection.retry(), then
     * observes collectionList. An empty page shows the empty state. Otherwise the list and pending
     * amount are shown. When totalPending parses to 0.0, for example "0.00", the pay button loses
     * its listener and is hidden; "150.5" leaves it in place. A non-numeric value throws inside
     * the try and is ignored.
     */
    private fun initAdapter() {
        mCollectionAdapter = CollectionListAdapter {
            viewModelCollection.retry()
        }
        rv.adapter = mCollectionAdapter
        viewModelCollection.collectionList.observe(this) {
            when {
                it.isEmpty() -> { //Empty Message
                    noDatafound(true)
                }
                else -> {
                    ll_collection_container.visibility = View.VISIBLE
                    rv.visibility = View.VISIBLE
                    simmerColl.visibility = View.GONE
                    noDatafound(false)

                    //Deposit Amount
                    ll_bottom_view.visibility = View.VISIBLE
                    try {
                        tv_pending_submission_amount.text =
                            "\u20B9 " + viewModelCollection.responseCollectionHistory.data.totalPending
                        if (viewModelCollection.responseCollectionHistory.data.totalPending.toDouble() == 0.00) {
                            btn_pay_now.setOnClickListener(null)
                            btn_pay_now.background =
                                resources.getDrawable(R.drawable.bg_button_shape_blue_light)
                            btn_pay_now.visibility = View.GONE
                        }
                    } catch (e: Exception) {

                    }
                }
            }
            // The list is submitted even when it is empty, so the adapter drops rows from an
            // earlier query.
            mCollectionAdapter.submitList(it)
        }
    }

    private fun initObserversFilter() {
        instancePartnerFilterViewModel.requestPartnersFilterData.observe(this) {
            // The !! operators throw if the response or its partnersFilter is null.
            listPartnerFilter = it!!.partnersFilter!!
        }
        instancePartnerFilterViewModel.errorMess.observe(this) {
            log(this, it.toString())
        }
    }

    private fun initObserversSearch() {
        // The suggestion result hides the search spinner and rebuilds the dropdown through
        // setDatas.
        instanceSearchViewModel.requestMyCollectionSearchData.observe(this) {
            pbSearchBar.visibility = View.GONE
            setDatas(it!!)
        }
        instanceSearchViewModel.errorMess.observe(this) {
        }
    }

    private fun initOnAutoSearch() {
        initObserversSearch()
        // The dropdown appears only from 3 typed characters, while the debounced request below
        // already fires at 2.
        edit_search.threshold = 3

        edit_search.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, _, _ ->
            }

        edit_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This debounces input: each keystroke cancels the pending trigger and re-posts it
                // with a 300 ms delay, so only a pause in typing reaches the API.
                handler!!.removeMessages(TRIGGER_AUTO_COMPLETE)
                handler!!.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // The callback returns false, so Handler.handleMessage still runs after it. Example:
        // typing "ab" and pausing for 300 ms passes the non-empty and length > 1 checks, shows the
        // spinner and requests suggestions for "ab".
        handler = Handler(Handler.Callback { msg ->

            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                if (!TextUtils.isEmpty(edit_search.text)) {
                    if (edit_search.text.toString().length > 1) {
                        pbSearchBar.visibility = View.VISIBLE
                        "Data A : ${edit_search.text}"
                        instanceSearchViewModel.getCollectionSearchApiCall(edit_search.text.toString())
                    }
                }
            }
            false
        })

    }

    private fun initState() {
        // The shimmer shows only while the list is empty and the state is LOADING; once rows
        // exist, the adapter receives the state instead, with null treated as DONE.
        viewModelCollection.getState().observe(this) {
            simmerColl.visibility =
                if (viewModelCollection.listIsEmpty() && it === PagingState.LOADING) View.VISIBLE else View.GONE
            if (!viewModelCollection.listIsEmpty()) {
                mCollectionAdapter.setState(it ?: PagingState.DONE)
            }
        }
    }

    /**
     * The search, partner, date and status filters are reset, but deposit_id_pag is kept.
     */
    private fun initView() {
        search_pag = ""
        partners_pag = ""
        collDate_pagFrom = ""
        collDate_pagTo = ""
        deptStatus_pag = ""
        try {
            // Precedence: a positive deposit_id wins; otherwise a visit through HomeFragment with
            // flag 1 shows pending deposits only (status "0") and hides payment history; otherwise
            // all statuses are shown.
            if (deposit_id != 0 && deposit_id > 0) {
                serchValue()
            }   else if (HomeFragment.isCheckMyCollectionThrough == 1) {
                tv_title.text = getString(R.string.pending_deposit_amount)
                deptStatus_pag = "0"
                serchValue()
                tv_payment_history.visibility = View.GONE
            } else {
                deptStatus_pag = ""
                serchValue()
            }
        } catch (e: Exception) {
        }
        // Observers and input listeners are attached after the first query has been started.
        initObserversFilter()
        initOnAutoSearch()
        edit_search.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // the action id is compared with a raw resource id value
                EditorInfo.IME_ACTION_UNSPECIFIED, EditorInfo.IME_ACTION_SEARCH, 2131362360 -> {
                    hideSoftKeyboard(this)
                    // The IME action searches with the full current text; the partner, date and
                    // status filters stay as they are.
                    search_pag = edit_search.text.toString()
                    try {
                        serchValue()
                    } catch (e: Exception) {
                    }
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        // Clear resets the search and partner/date filters but keeps deposit_id_pag, and it
        // restores status "0" when the screen was opened for pending deposits.
        iv_clear.setOnClickListener {
            search_pag = ""
            partners_pag = ""
            collDate_pagFrom = ""
            collDate_pagTo = ""
            hideSoftKeyboard(this)
            pbSearchBar.visibility=View.GONE
            edit_search.text.clear()
            deptStatus_pag = if (HomeFragment.isCheckMyCollectionThrough == 1) "0" else ""
            try {
                serchValue()
            } catch (e: Exception) {
            }
        }
        // The clear icon is visible exactly while the field holds text.
        edit_search.textChanges().subscribe {
            if (it.isEmpty()) {
                iv_clear.visibility = View.GONE
            } else {
                iv_clear.visibility = View.VISIBLE
            }
        }
    }

    private fun noDatafound(visible: Boolean) {
        when (visible) {
            true -> emptyState.visibility = View.VISIBLE
            false -> emptyState.visibility = View.GONE
        }
    }

    /**
     * The shimmer starts and the empty view hides before the new query. dateSet receives, in
     * order, the deposit, search, partners, from, to and status strings. deposit_id_pag!! depends
     * on onCreate having set it. The state and list observers are then attached again.
     */
    private fun serchValue() {
        simmerColl.visibility = View.VISIBLE
        shimmer_layout_id.startShimmer()
        noDatafound(false)
        viewModelCollection.dateSet(deposit_id_pag!!,search_pag?: "", partners_pag?: "", collDate_pagFrom?:"", collDate_pagTo?:"", deptStatus_pag?:"")
        initState()
        initAdapter()
    }

    private fun setDatas(it: ResponseCollectionHistory) {
        // The cast assumes collectionData is an ArrayList and throws otherwise.
        listSearch =
            it.data.collectionData as ArrayList<DataCollectionHistoryPaging>
        val list = ArrayList<String>()
        listSearch.forEach { ps ->
            "Data  B: ${ps.partnerName}"
            list.add(ps.partnerName!!)
        }
        // Here the pending amount is written raw, without the rupee prefix that initAdapter adds.
        tv_pending_submission_amount.text = it.data.totalPending
        autoSuggestAdapter =
            MyCollectionSuggestionAdapter(this, listSearch, MyCollectionSuggestionAdapter.ItemClickListener { item ->
                search_pag = item
                try {
                    serchValue()
                } catch (e: Exception) {
                }
                hideSoftKeyboard(this@CollectionHistoryActivity)
                edit_search.setText(item)
                edit_search.dismissDropDown()
            })
        edit_search.setAdapter(autoSuggestAdapter)
        autoSuggestAdapter.notifyDataSetChanged()
    }

    private fun setEmptyState() {
        // The title, image and message are set up front, so the empty view is ready before data
        // arrives.
        tv_title.text = getString(R.string.collection_silder_title)
        frameLayoutImage.setBackgroundResource(R.drawable.ic_empty_my_collection)
        tv_mess.text = getString(R.string.collection_history_empty)
    }

     override fun onResume() {
         super.onResume()
         try {
             // The filter receiver is registered only while resumed, through LocalBroadcastManager
             // on the "key_collFilter" action.
             LocalBroadcastManager.getInstance(this).registerReceiver(
                 receiverFilter,
                 IntentFilter("key_collFilter")
             )
         } catch (e: Exception) {
         }

     }

     override fun onStop() {
         super.onStop()
         try {
             // Any exception from unregistering is swallowed.
             unregisterReceiver(receiverFilter)
         } catch (e: Exception) {
         }
     }

     companion object {
         /**
          * TRIGGER_AUTO_COMPLETE is the Handler message id for the debounce, and
          * AUTO_COMPLETE_DELAY is its wait in milliseconds.
          */
         private const val TRIGGER_AUTO_COMPLETE = 100
         private const val AUTO_COMPLETE_DELAY = 300L

         /**
          * These values are static and shared with the filter screens, so they persist across
          * instances until onDestroy resets them.
          */
         var isApplyFilterPartnerName = false
         var isApplyFilterCollectedDate = false
         var isApplyFilterDepositeStatus = false
         var isCheckFilterDOJ = 0
         var isCheckOpenFilterFragmentColl = 0
         var collDateFilterValueFrom = ""
         var collDateFilterValueTo = ""
         var isClearCheckColl: Boolean = false
         var valFrom = ""
         var valTo = ""
         var isSlectedDeptStatus = -1
         var listPartnerFilter = ArrayList<PartnerFilter>()  // Global variable
         var partnersFilterValue = ""

         /**
          * The default here is 3, and onDestroy restores it to 3.
          */
         var checkFilterStatus = 3
     }

     private val receiverFilter: BroadcastReceiver = object : BroadcastReceiver() {
         override fun onReceive(context: Context?, intent: Intent?) {


             if (intent != null) {
                 try {
                     // getStringExtra gives null for a missing key, which serchValue later sends
                     // as "".
                     partners_pag = intent.getStringExtra("partnersFilterValue")
                 } catch (e: Exception) {
                 }
                 try {
                     collDate_pagFrom = intent.getStringExtra("dataFilterCollDateFrom")
                 } catch (e: Exception) {
                 }
                 try {
                     collDate_pagTo = intent.getStringExtra("dataFilterCollDateTo")
                 } catch (e: Exception) {
                 }
                 try {
                     deptStatus_pag = intent.getStringExtra("deptStatusFilterValue")
                     // A status of "-1" means no status was selected, so it becomes "", the value
                     // for all statuses.
                     if (deptStatus_pag == "-1") {
                         deptStatus_pag = ""
                     }
                 } catch (e: Exception) {
                 }
                 try {
                     // Each received broadcast immediately reruns the query with the updated
                     // filters.
                     serchValue()
                 } catch (e: Exception) {
                 }
             }
         }
     }
}

// Views of activity_collection_history, looked up by id.
private val CollectionHistoryActivity.rv_collection: RecyclerView get() = findViewById(R.id.rv_collection)!!
/**
 * Each accessor searches the view tree on every read, and the !! throws if the id is missing from
 * the current layout.
 */
private val CollectionHistoryActivity.btn_pay_now: Button get() = findViewById(R.id.btn_pay_now)!!
private val CollectionHistoryActivity.tv_payment_history: TextView get() = findViewById(R.id.tv_payment_history)!!
private val CollectionHistoryActivity.ll_collection_container: LinearLayout get() = findViewById(R.id.ll_collection_container)!!
private val CollectionHistoryActivity.simmerColl: View get() = findViewById(R.id.simmerColl)!!
private val CollectionHistoryActivity.ll_bottom_view: LinearLayout get() = findViewById(R.id.ll_bottom_view)!!
private val CollectionHistoryActivity.tv_pending_submission_amount: TextView get() = findViewById(R.id.tv_pending_submission_amount)!!
private val CollectionHistoryActivity.pbSearchBar: ProgressBar get() = findViewById(R.id.pbSearchBar)!!
private val CollectionHistoryActivity.edit_search: AutoCompleteTextView get() = findViewById(R.id.edit_search)!!
private val CollectionHistoryActivity.tv_title: TextView get() = findViewById(R.id.tv_title)!!
private val CollectionHistoryActivity.iv_clear: ImageView get() = findViewById(R.id.iv_clear)!!
private val CollectionHistoryActivity.emptyState: View get() = findViewById(R.id.emptyState)!!
private val CollectionHistoryActivity.shimmer_layout_id: ShimmerFrameLayout get() = findViewById(R.id.shimmer_layout_id)!!
private val CollectionHistoryActivity.frameLayoutImage: FrameLayout get() = findViewById(R.id.frameLayoutImage)!!
private val CollectionHistoryActivity.tv_mess: TextView get() = findViewById(R.id.tv_mess)!!
private val CollectionHistoryActivity.btnFilter: ImageView get() = findViewById(R.id.btnFilter)!!
