/*
 * Shows a paged, searchable, sortable and filterable list of partners inside the Dashboard
 * activity. The query lives in six *_pag fields, and serchValue checks the network and then calls
 * apiCall, which passes those six values to NewsListViewModel and observes the resulting list and
 * paging state. The sort sheet, the filter broadcast "key_myPartnerFilter", the clear icon, the
 * keyboard search action and the suggestion picks each change those fields and then call
 * serchValue. Text typed into the search field is also debounced for 300 ms through a Handler and
 * sent to MyPartnersSearchViewModel, and its results fill the suggestion dropdown. Filter values
 * are kept in the companion object and in Dashboard flags, and onDestroyView resets them.
 */
package com.taldavel.karyakarta.ui.dashboard.fragment

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.firebase.remote_config.RemoteConfigOperation
import com.taldavel.karyakarta.model.CategoryModel
import com.taldavel.karyakarta.model.MyPartnersData
import com.taldavel.karyakarta.model.Partner
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.categoryListing.CategoryViewModel
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.mypartners.auto.CustomerAdapter
import com.taldavel.karyakarta.ui.mypartners.auto.MyPartnersSearchViewModel
import com.taldavel.karyakarta.ui.mypartners.filter.MyPartnersFilter
import com.taldavel.karyakarta.ui.mypartners.paging.adapter.NewsListAdapter
import com.taldavel.karyakarta.ui.mypartners.paging.datasource.NewsListViewModel
import com.taldavel.karyakarta.utils.hideSoftKeyboard
import com.taldavel.karyakarta.utils.isNetworkAvailable
import com.taldavel.karyakarta.utils.startNewActivityNoFinish

class MyPartnersFragment : Fragment() {
    /**
     * Built with a plain constructor rather than through a ViewModelProvider, so each fragment
     * instance gets its own and none survives recreation.
     */
    private val instanceViewModelCategory by lazy {
        CategoryViewModel()
    }

    private val instanceViewModel by lazy {
        MyPartnersSearchViewModel()
    }

    /**
     * Companion members are process-wide statics shared by every instance of this fragment and by
     * any code that can reach the companion object.
     */
    companion object {
        /**
         * Message code that marks the debounced autocomplete request on handler.
         */
        private const val TRIGGER_AUTO_COMPLETE = 100
        /**
         * Delay in milliseconds after the last keystroke before a suggestion request is sent.
         */
        private const val AUTO_COMPLETE_DELAY: Long = 300
        /**
         * This class only writes the filter values below, in the reset in onDestroyView;
         * ratingValue, pendingInvoiceValue and isCheckOpenFilterFragment are not reset there and
         * keep their values between instances.
         */
        var categotyFilterValue = ""
        var isCheckFilterRating = 0
        var isCheckFilterPending = 0
        var isClearCheck: Boolean = false
        var APImaxValueInVoice: Int = 0
        var minValueRating: Number = 0
        var maxValueRating: Number = 0
        var ratingValue = ""
        var pendingInvoiceValue = ""
        var minValueInVoice: Number = 0
        var maxValueInVoice: Number = 0
        var isCheckOpenFilterFragment = 0
        /**
         * Filled by the category observer. It is replaced with a new empty list in initView before
         * each category fetch, so an old category list does not remain after the fragment is
         * recreated.
         */
        var filterCategotyArrayList: ArrayList<CategoryModel> = ArrayList()
        fun newInstance(): MyPartnersFragment = MyPartnersFragment()
    }

    private lateinit var mActivity: Dashboard
    private lateinit var rv: RecyclerView
    private lateinit var newsListAdapter: NewsListAdapter
    private lateinit var simmer: View
    private lateinit var btn_retry: View
    private lateinit var cl_emptyState: View
    private lateinit var edit_search: AppCompatAutoCompleteTextView
    /**
     * Current query for the paged list. The fields are null until assigned, and apiCall turns null
     * into "" so the view model always receives six strings.
     */
    var sort_by_pag: String? = null
    var order_pag: String? = null
    var category_pag: String? = null
    var rating_pag: String? = null
    var invoices_pag: String? = null
    var search_pag: String? = null
    private lateinit var iv_clear: ImageView
    private lateinit var shimmer_text: ShimmerFrameLayout
    private lateinit var isHideWhenSimmer: View

    private lateinit var no_network_empty: View
    /**
     * Scoped to this fragment through ViewModelProviders, so the paged data survives a
     * configuration change of the same fragment.
     */
    private val viewModel: NewsListViewModel by lazy {
        ViewModelProviders.of(this).get(NewsListViewModel::class.java)
    }

    /**
     * Latest suggestion results. The list starts empty in onCreate and is replaced on each
     * suggestion response.
     */
    private lateinit var listSearch: ArrayList<Partner>
    private lateinit var autoSuggestAdapter: CustomerAdapter
    private lateinit var autoCompleteTextView: AppCompatAutoCompleteTextView
    private lateinit var pbSearchBar: ProgressBar

    /**
     * Runs on every search, sort, filter or retry. It starts the shimmer, sends the query, and
     * then installs a fresh adapter and observers on each call.
     */
    private fun apiCall() {
        shimmer_text.startShimmer()
        setShimmerProgress(true)

        // The argument order is sort, order, category, rating, search, invoices, so search_pag
        // comes before invoices_pag, which differs from the order the fields are declared in.
        viewModel.dateSet(
            sort_by_pag ?: "",
            order_pag ?: "",
            category_pag ?: "",
            rating_pag ?: "",
            search_pag ?: "",
            invoices_pag ?: ""
        )

        // Needs newsListAdapter only when a state arrives for a non-empty list, and initAdapter
        // sets newsListAdapter synchronously right after this line.
        initState()
        initAdapter()


    }

    /**
     * The adapter's retry callback calls viewModel.retry, which retries with the query already
     * held by the view model and does not re-read the *_pag fields.
     */
    private fun initAdapter() {
        newsListAdapter = NewsListAdapter { viewModel.retry() }

        rv.adapter = newsListAdapter
        // Both branches hide the shimmer. An empty list shows the empty-state view, while a
        // non-empty list hides it. The list is submitted in either case, so an empty result clears
        // the rows already on screen.
        viewModel.collectionList.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                setShimmerProgress(false)
                noDatafound(true)
            } else {
                setShimmerProgress(false)

                noDatafound(false)
            }

            newsListAdapter.submitList(list)
        }
    }

    /**
     * Stores the category list from the category request in the companion object. The error
     * observer leaves the UI unchanged.
     */
    private fun initCategoryObservers() {
        instanceViewModelCategory.apply {
            //Given success
            requestCategoryData.observe(viewLifecycleOwner) {
                // If the response list is not an ArrayList, the unchecked cast throws, the stack
                // trace is printed, and filterCategotyArrayList stays as it was.
                try {
                    val responseModel = it.arrayListModel
                    filterCategotyArrayList = responseModel as ArrayList<CategoryModel>
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            //Given error
            errorMess.observe(viewLifecycleOwner) {
            }
        }
    }

    /**
     * On a suggestion response, hides the small search progress bar and rebuilds the dropdown
     * adapter through setData.
     */
    private fun initObservers() {
        instanceViewModel.apply {
            //Given success
            requestMyPartnersData.observe(viewLifecycleOwner) {
                pbSearchBar.visibility = View.GONE
                setData(it)
            }

            //Given error
            errorMess.observe(viewLifecycleOwner) {

            }
        }
    }

    /**
     * autoCompleteTextView and edit_search are found by the same id, search_mypartner, so the
     * autocomplete listeners and the editor-action listener act on one field.
     */
    private fun initOnAutoSearch(view: View) {
        initObservers()
        pbSearchBar = view.findViewById<ProgressBar>(R.id.pbSearchBar)
        autoCompleteTextView = view.findViewById(R.id.search_mypartner)
        // The dropdown filters only once 3 characters are typed, whereas the handler below sends a
        // request from 2 characters. Typing "ab" therefore fetches suggestions that only show once
        // a third character is typed.
        autoCompleteTextView.threshold = 3

        autoCompleteTextView.setOnItemClickListener { adapterView, view, i, l -> }

        autoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Each keystroke cancels the pending trigger and schedules a new one, so typing
                // "abc" quickly sends one request for "abc" 300 ms after the last key. handler is
                // assigned just below, before any text change can reach this line.
                handler!!.removeMessages(TRIGGER_AUTO_COMPLETE)
                handler!!.sendEmptyMessageDelayed(
                    TRIGGER_AUTO_COMPLETE,
                    AUTO_COMPLETE_DELAY
                )
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // The Handler is created on the thread that runs onCreateView, so the callback runs there
        // and can touch the views directly.
        handler = Handler(Handler.Callback { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                if (!TextUtils.isEmpty(autoCompleteTextView.text)) {
                    // Text of 1 character is ignored, so "a" sends nothing and "ab" sends a
                    // request.
                    if(autoCompleteTextView.text.toString().length>1){
                        pbSearchBar.visibility = View.VISIBLE
                        instanceViewModel.getMyPartnersApiCall(autoCompleteTextView.text.toString())

                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run too, and that method does
            // nothing here.
            false
        })
    }


    /**
     * Drives the full-screen shimmer and the adapter's state row from the paging state.
     */
    private fun initState() {
        // The shimmer shows only while the first page loads. For example, LOADING with an empty
        // list shows it, while LOADING on page two with rows present leaves it hidden.
        viewModel.getState().observe(viewLifecycleOwner) {
            simmer.visibility =
                if (viewModel.listIsEmpty() && it == PagingState.LOADING) View.VISIBLE else View.GONE
            // The adapter gets the state only once rows exist, and a null state is treated as
            // DONE.
            if (!viewModel.listIsEmpty()) {
                newsListAdapter.setState(it ?: PagingState.DONE)
            }
        }
    }

    /**
     * Null until initOnAutoSearch assigns it. The text watcher dereferences it with !! on every
     * change.
     */
    private var handler: Handler? = null
    /**
     * Starts the category fetch, resets the query except sort_by_pag, loads the first page, and
     * wires the search field, clear icon, sort icon and filter icon.
     */
    private fun initView(view: View) {

        try {
            // Cleared before the request so only the new response fills it.
            filterCategotyArrayList = ArrayList() //tO CLEAR OLD
            instanceViewModelCategory.getCategoryApiCall()
        } catch (e: Exception) {
        }
        iv_clear = view.findViewById(R.id.iv_clear)
        edit_search = view.findViewById(R.id.search_mypartner)
        simmer = view.findViewById(R.id.simmer)
        shimmer_text = view.findViewById(R.id.shimmer_layout_id)
        isHideWhenSimmer = view.findViewById<RelativeLayout>(R.id.isHideWhenSimmer)
        cl_emptyState = view.findViewById(R.id.emptyState)

        initCategoryObservers()
        // These resets come before serchValue so the first load runs with no search or filter.
        // sort_by_pag keeps its value, which is null on a new instance.
        search_pag = ""
        order_pag = ""
        category_pag = ""
        rating_pag = ""
        invoices_pag = ""
        try {
            serchValue()
        } catch (e: Exception) {
        }



        // Both the search key and a plain Enter key, which reports IME_ACTION_UNSPECIFIED, run a
        // search with the typed text. Other actions return false, so the system handles them.
        edit_search.setOnEditorActionListener { v, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_UNSPECIFIED -> {
                    mActivity.hideSoftKeyboard()
                    search_pag = edit_search.text.toString()
                    try {
                        serchValue()
                    } catch (e: Exception) {
                    }
                    true
                }

                EditorInfo.IME_ACTION_SEARCH -> {
                    mActivity.hideSoftKeyboard()
                    search_pag = edit_search.text.toString()
                    try {
                        serchValue()
                    } catch (e: Exception) {
                    }
                    true
                }
                else -> false
            }
        }

        // Clears the text and every query field except sort_by_pag, then reloads. The shimmer
        // shows and the empty state hides until the new list arrives.
        iv_clear.setOnClickListener {
            mActivity.hideSoftKeyboard()
            edit_search.text.clear()
            search_pag = ""
            order_pag = ""
            category_pag = ""
            rating_pag = ""
            invoices_pag = ""
            pbSearchBar.visibility = View.GONE
            setShimmerProgress(true)
            noDatafound(false)

            try {
                serchValue()
            } catch (e: Exception) {
            }
        }

        // RxBinding emits the current text when the subscription starts, so the clear icon is
        // hidden at once for an empty field and then follows each edit.
        edit_search.textChanges().subscribe {
            if (it.isEmpty()) {
                iv_clear.visibility = View.GONE
            } else {
                iv_clear.visibility = View.VISIBLE
            }
        }

        view.findViewById<ImageView>(R.id.iv_sort).setOnClickListener {
            openBottomSheetSort()
        }

        // Opens the filter screen without finishing Dashboard, and the chosen values come back
        // through receiverFilter.
        view.findViewById<ImageView>(R.id.iv_filter).setOnClickListener {
            startNewActivityNoFinish(mActivity, MyPartnersFilter::class.java)
        }

    }

    /**
     * The order here matters: rv, no_network_empty and btn_retry must be found before initView,
     * because initView calls serchValue and apiCall, and those use them.
     */
    private fun initViewMain(view: View) {
        rv = view.findViewById(R.id.rv_vendor_listing_fra)
        no_network_empty = view.findViewById<View>(R.id.no_network)
        btn_retry = view.findViewById<Button>(R.id.btn_retry)

        val layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        rv.layoutManager = layoutManager
        try {
            setEmptyState(view)
        } catch (ex: Exception) {
        }
        // initOnAutoSearch runs after this, so pbSearchBar is unset until then. The clear and sort
        // handlers that use it only run on later taps.
        initView(view)
        initOnAutoSearch(view)
        // Registered for each created view with this fragment's receiver. onDestroy unregisters
        // it.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiverFilter, IntentFilter("key_myPartnerFilter"))

        // Remote Save Data Check
        try {
            // Two separate RemoteConfigOperation instances are created, and a failure in either is
            // ignored.
            RemoteConfigOperation().firebase()
            RemoteConfigOperation().applyConfig()

        } catch (e: Exception) {

        }
    }

    /**
     * Only cl_emptyState changes with the argument. isHideWhenSimmer becomes visible in both
     * cases, which undoes the hide done in sortValue.
     */
    private fun noDatafound(isVisible: Boolean) {
        when (isVisible) {
            true -> {
                isHideWhenSimmer.visibility = View.VISIBLE
                cl_emptyState.visibility = View.VISIBLE
            }

            false -> {
                isHideWhenSimmer.visibility = View.VISIBLE
                cl_emptyState.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a new bottom-sheet dialog on each tap, with four sort fields, each offered ascending
     * and descending.
     */
    private fun openBottomSheetSort() {
        // Inflate the bottom sheet layout
        val inflater = layoutInflater
        // Inflated with a null parent because the Dialog's setContentView attaches it.
        val bottomSheetView = inflater.inflate(R.layout.bottom_sheet_my_partners_sort, null)

        // Get references to your views within the bottom sheet layout
        val radioButton1 = bottomSheetView.findViewById<RadioButton>(R.id.radio_1)
        val radioButton2 = bottomSheetView.findViewById<RadioButton>(R.id.radio_2)
        val radioButton3 = bottomSheetView.findViewById<RadioButton>(R.id.radio_3)
        val radioButton4 = bottomSheetView.findViewById<RadioButton>(R.id.radio_4)


        val radioButton11 = bottomSheetView.findViewById<RadioButton>(R.id.radio_11)
        val radioButton22 = bottomSheetView.findViewById<RadioButton>(R.id.radio_22)
        val radioButton33 = bottomSheetView.findViewById<RadioButton>(R.id.radio_33)
        val radioButton44 = bottomSheetView.findViewById<RadioButton>(R.id.radio_44)


        val cancel = bottomSheetView.findViewById<TextView>(R.id.tv_cancel)
        // Create and show the bottom sheet dialog
        val bottomSheetDialog = Dialog(mActivity, R.style.MaterialDialogSheet)
        bottomSheetDialog.setContentView(bottomSheetView)

        // Set layout parameters for width and height
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bottomSheetDialog.window!!.setGravity(Gravity.BOTTOM)
        bottomSheetDialog.show()

        cancel.setOnClickListener {
            bottomSheetDialog.hide()
        }
        // Configure the views within the bottom sheet layout
        val radioGroupCategoriesFilter: RadioGroup =
            bottomSheetView.findViewById(R.id.radio_group_category)

        // Records the checked button so the next opening of the sheet can restore it. Ids 1 to 4
        // mark ascending and 11 to 44 mark descending on the same field, so 22 means
        // service_charge_pending descending. Applying the sort is left to the click listeners.
        radioGroupCategoriesFilter.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_1 -> {
                    selectedCategoryId = 1
                }

                R.id.radio_11 -> {
                    selectedCategoryId = 11
                }

                R.id.radio_2 -> {
                    selectedCategoryId = 2
                }

                R.id.radio_22 -> {
                    selectedCategoryId = 22
                }

                R.id.radio_3 -> {
                    selectedCategoryId = 3
                }

                R.id.radio_33 -> {
                    selectedCategoryId = 33
                }

                R.id.radio_4 -> {
                    selectedCategoryId = 4
                }

                R.id.radio_44 -> {
                    selectedCategoryId = 44
                }

            }
        }


        // Each click sets the sort field and the direction, reloads through sortValue, and closes
        // the sheet.
        radioButton1.setOnClickListener {
            sort_by_pag = "business_name"

            sortValue("asc")
            bottomSheetDialog.dismiss()
        }

        radioButton11.setOnClickListener {
            sort_by_pag = "business_name"

            sortValue("desc")
            bottomSheetDialog.dismiss()
        }

        radioButton2.setOnClickListener {
            sort_by_pag = "service_charge_pending"

            sortValue("asc")
            bottomSheetDialog.dismiss()
        }

        radioButton22.setOnClickListener {
            sort_by_pag = "service_charge_pending"

            sortValue("desc")
            bottomSheetDialog.dismiss()
        }


        radioButton3.setOnClickListener {
            sort_by_pag = "commission"

            sortValue("asc")
            bottomSheetDialog.dismiss()
        }

        radioButton33.setOnClickListener {
            sort_by_pag = "commission"

            sortValue("desc")
            bottomSheetDialog.dismiss()
        }


        radioButton4.setOnClickListener {
            sort_by_pag = "ratings"
            sortValue("asc")
            bottomSheetDialog.dismiss()
        }

        radioButton44.setOnClickListener {
            sort_by_pag = "ratings"

            sortValue("desc")
            bottomSheetDialog.dismiss()
        }

        // Runs after the listeners are attached. Setting isChecked in code does not fire the click
        // listeners, so restoring the last choice does not start a new search. An id outside the
        // eight known values unchecks all buttons and resets selectedCategoryId to 0.
        when (selectedCategoryId) {
            1 -> {
                radioButton1.isChecked = true
                radioButton2.isChecked = false
                radioButton3.isChecked = false
                radioButton4.isChecked = false
                radioButton11.isChecked = false
                radioButton22.isChecked = false
                radioButton33.isChecked = false
                radioButton44.isChecked = false
                selectedCategoryId = 1
            }

            2 -> {
                radioButton1.isChecked = false
                radioButton2.isChecked = true
                radioButton3.isChecked = false
                radioButton4.isChecked = false
                radioButton11.isChecked = false
                radioButton22.isChecked = false
                radioButton33.isChecked = false
                radioButton44.isChecked = false
                selectedCategoryId = 2
            }

            3 -> {
                radioButton1.isChecked = false
                radioButton2.isChecked = false
                radioButton3.isChecked = true
                radioButton4.isChecked = false
                radioButton11.isChecked = false
                radioButton22.isChecked = false
                radioButton33.isChecked = false
                radioButton44.isChecked = false
                selectedCategoryId = 3
            }

            4 -> {
                radioButton1.isChecked = false
                radioButton2.isChecked = false
                radioButton3.isChecked = false
                radioButton4.isChecked = true
                radioButton11.isChecked = false
                radioButton22.isChecked = false
                radioButton33.isChecked = false
                radioButton44.isChecked = false
                selectedCategoryId = 4
            }

            11 -> {
                radioButton1.isChecked = false
                radioButton2.isChecked = false
                radioButton3.isChecked = false
                radioButton4.isChecked = false
                radioButton11.isChecked = true
                radioButton22.isChecked = false
                radioButton33.isChecked = false
                radioButton44.isChecked = false
                selectedCategoryId = 11
            }

            22 -> {
                radioButton1.isChecked = false
                radioButton2.isChecked = false
                radioButton3.isChecked = false
                radioButton4.isChecked = false
                radioButton11.isChecked = false
                radioButton22.isChecked = true
                radioButton33.isChecked = false
                radioButton44.isChecked = false
                selectedCategoryId = 22
            }

            33 -> {
                radioButton1.isChecked = false
                radioButton2.isChecked = false
                radioButton3.isChecked = false
                radioButton4.isChecked = false
                radioButton11.isChecked = false
                radioButton22.isChecked = false
                radioButton33.isChecked = true
                radioButton44.isChecked = false
                selectedCategoryId = 33
            }

            44 -> {
                radioButton1.isChecked = false
                radioButton2.isChecked = false
                radioButton3.isChecked = false
                radioButton4.isChecked = false
                radioButton11.isChecked = false
                radioButton22.isChecked = false
                radioButton33.isChecked = false
                radioButton44.isChecked = true
                selectedCategoryId = 44
            }

            else -> {
                // Handle the case when an unexpected value is received
                radioButton1.isChecked = false
                radioButton2.isChecked = false
                radioButton3.isChecked = false
                radioButton4.isChecked = false
                radioButton11.isChecked = false
                radioButton22.isChecked = false
                radioButton33.isChecked = false
                radioButton44.isChecked = false
                selectedCategoryId = 0
            }
        }


    }

    /**
     * The last sort choice made in the sheet, where 0 means none. It lives in the fragment
     * instance, so it survives closing the sheet but not recreating the fragment.
     */
    private var selectedCategoryId = 0

    // BroadcastReceiver to listen for the broadcast
    private val receiverFilter = object : BroadcastReceiver() {

        // Receives the values from the filter screen. getStringExtra gives null for a missing
        // extra, and apiCall later sends null as "".
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                try {
                    category_pag = intent.getStringExtra("dataFilterCategory")
                } catch (ex: java.lang.Exception) {

                }
                try {
                    invoices_pag = intent.getStringExtra("dataFilterInvoice")
                } catch (ex: java.lang.Exception) {
                }
                try {
                    rating_pag = intent.getStringExtra("dataFilterRating")
                } catch (ex: java.lang.Exception) {

                }

                // The values just read are kept only when all three Dashboard flags are true. For
                // example, if only isCategoryFilterApply is true, the category from the broadcast
                // is cleared along with the typed search, and an unfiltered list loads.
                if (Dashboard.isCategoryFilterApply && Dashboard.isPendingInvoiceApply && Dashboard.isFilterRatingsApply) {
                    try {
                        serchValue()
                    } catch (e: Exception) {
                    }
                } else {
                    search_pag = ""
                    order_pag = ""
                    category_pag = ""
                    rating_pag = ""
                    invoices_pag = ""
                    try {
                        serchValue()
                    } catch (ex: java.lang.Exception) {
                    }

                }
            }
        }
    }

    /**
     * When offline, shows the no-network view and skips the request.
     */
    private fun serchValue() {
        if (isNetworkAvailable(mActivity)) {
            no_network_empty.visibility = View.GONE
            apiCall()
        } else {
            no_network_empty.visibility = View.VISIBLE
        }

        // The retry listener is re-attached on each call and repeats the same network check, so a
        // retry while still offline only keeps the no-network view shown.
        btn_retry.setOnClickListener {
            if (isNetworkAvailable(mActivity)) {
                no_network_empty.visibility = View.GONE
                apiCall()
            } else {
                no_network_empty.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Rebuilds the suggestion adapter from the response. The !! on businessName throws for a
     * partner with no name.
     */
    private fun setData(userList: MyPartnersData) {
        listSearch = userList.partners

        val list = ArrayList<String>()
        for (item in listSearch)
            list.add(item.businessName!!)
        autoSuggestAdapter = CustomerAdapter(mActivity,
            listSearch,
            CustomerAdapter.ItemClickListener { term ->
                search_pag = term
                // A picked suggestion becomes the list query and reloads the list immediately.
                try {
                    serchValue()
                } catch (e: Exception) {
                }
                mActivity.hideSoftKeyboard()
                // setText fires the text watcher, so a term of 2 or more characters also schedules
                // one more suggestion request after 300 ms.
                autoCompleteTextView.setText(term)
                autoCompleteTextView.dismissDropDown()

            })
        autoCompleteTextView.setAdapter(autoSuggestAdapter)
        autoSuggestAdapter.notifyDataSetChanged()
    }

    /**
     * Fills the shared empty-state layout with this screen's image and message.
     */
    private fun setEmptyState(view: View) {
        view.findViewById<FrameLayout>(R.id.frameLayoutImage)
            .setBackgroundResource(R.drawable.ic_empty_my_partners)
        view.findViewById<TextView>(R.id.tv_mess)
            .text = getString(R.string.increase_your_chances)

    }

    /**
     * Only toggles the simmer view's visibility. The shimmer_text animation is started separately
     * in apiCall and sortValue.
     */
    private fun setShimmerProgress(isShash: Boolean) {
        when (isShash) {
            true -> {
                simmer.visibility = View.VISIBLE
            }

            false -> {
                simmer.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the list area and shows the shimmer before reloading. The list area comes back when
     * the list observer calls noDatafound.
     */
    private fun sortValue(order: String) {
        order_pag = order

        try {
            pbSearchBar.visibility = View.GONE
            isHideWhenSimmer.visibility = View.GONE
            setShimmerProgress(true)

            shimmer_text.startShimmer()
            serchValue()
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * The host must be Dashboard, or the cast at the next line throws. listSearch starts empty
     * here, before setData first replaces it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = requireActivity() as Dashboard
        try {
            mActivity.updateStatusBarColor()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        listSearch = ArrayList()
    }

    /**
     * Any exception during setup is swallowed, so the view is still returned, possibly only partly
     * wired.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_my_partners, container, false)


        try {
            initViewMain(view)
        } catch (e: Exception) {
        }


        return view
    }


    /**
     * Clears the static filter state and the Dashboard filter flags so the next instance starts
     * unfiltered.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        categotyFilterValue = ""
        Dashboard.isCategoryFilterApply = false
        Dashboard.isPendingInvoiceApply = false
        Dashboard.isFilterRatingsApply = false

        minValueInVoice = 0
        maxValueInVoice = 0
        APImaxValueInVoice = 0

        minValueRating = 0
        maxValueRating = 0
        isCheckFilterRating = 0
        isCheckFilterPending = 0
        isClearCheck = false
    }

    /**
     * LocalBroadcastManager.getInstance works through the application context, so passing
     * mActivity reaches the same manager the receiver was registered with.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(receiverFilter)
        super.onDestroy()
    }
}
