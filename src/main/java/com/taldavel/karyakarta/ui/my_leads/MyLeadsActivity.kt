/*
 * Shows a paged list of leads and reloads it whenever the search text, sort key or filter changes.
 * Every reload goes through serchValue, which passes the current sort, date range, search text and
 * filter string to the view model's dateSet and then attaches the state and list observers. Filter
 * choices live in companion-object fields, which outlive any one activity instance. onResume joins
 * the non-empty checkValue fields into a comma-separated filter, and checkIsFilter may replace it
 * with a preset before querying. clearAllFilter resets that shared state on back navigation and in
 * onDestroy, so the next visit starts unfiltered.
 */
package com.taldavel.karyakarta.ui.my_leads

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.my_leads.filter.FilterActivity
import com.taldavel.karyakarta.ui.my_leads.paging.adapter.MyLeadListAdapter
import com.taldavel.karyakarta.ui.my_leads.paging.datasource.MyLeadListViewModel
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.hideSoftKeyboard
import com.jakewharton.rxbinding4.widget.textChanges

/**
 * MyLeadsActivity lists the user's leads with search, sort and filter
 */

class MyLeadsActivity : BaseActivity() {

    /**
     * Read from the "isCheckAction" extra; onBackPressed acts only on the values 1 and 2.
     */
    private var isCheckAction: Int? = null
    private lateinit var mActivity: MyLeadsActivity
    /**
     * Index 1 to 6 of the sort option last checked, or 0 for none. Each dialog is built fresh, so
     * this value is how the previous choice gets checked again.
     */
    private var selectedCategoryId: Int = 0
    /**
     * Stays null until a sort option is picked; serchValue then falls back to "-created_at".
     */
    var sortBy: String? = null
    /**
     * Comma-separated filter string that onResume builds, for example "1,3".
     */
    var filter: String = ""
    var search: String = ""
    /**
     * Taken from the "register_date" extra, or empty if it is missing. When checkIsFilter is 1,
     * onResume uses it as both conversion dates.
     */
    private var registerDate: String = ""
    private lateinit var mAdapter: MyLeadListAdapter

    /**
     * Because the property is lazy, the provider runs only on first use, which comes after the
     * activity is created.
     */
    private val viewModelMyLead: MyLeadListViewModel by lazy {
        ViewModelProviders.of(this).get(MyLeadListViewModel::class.java)
    }

    /**
     * Method call on activity create
     *
     * @param savedInstanceState store bundle data
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_myleads)
        mActivity = this@MyLeadsActivity
        // initView sets the layout manager before serchValue attaches the adapter.
        initParse()
        initView()
        // onResume has no query branch for a checkIsFilter of 0, so in that case the first load
        // happens here. For the preset values, onResume does the loading.
        if (checkIsFilter == 0) {
            serchValue()
        }
        // this is serach view
        findViewById<AppCompatAutoCompleteTextView>(R.id.search_mypartner).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 2131363559) {
                // Fires on IME_NULL, the search action or one further numeric action id. It copies
                // the box text into search and reloads with the current sort and filter. Returning
                // true consumes the event, and other actions return false so they get default
                // handling.
                hideSoftKeyboard(mActivity)
                search = findViewById<AppCompatAutoCompleteTextView>(R.id.search_mypartner).text.toString()
                // Any exception from the reload is swallowed, so the listener still returns true.
                try {
                    serchValue()
                } catch (e: Exception) {
                }
                return@setOnEditorActionListener true
            }
            false

        }

        // show the clear icon only while the search box has text
        val textChanges = findViewById<AppCompatAutoCompleteTextView>(R.id.search_mypartner).textChanges()
        // textChanges emits the current text as soon as it is subscribed, so the clear icon starts
        // hidden when the box is empty.
        textChanges.subscribe { charSequence ->
            if (charSequence.isEmpty())
                findViewById<ImageView>(R.id.iv_clear).visibility = View.GONE
            else
                findViewById<ImageView>(R.id.iv_clear).visibility = View.VISIBLE
        }

        // Empties both the box and search, then reloads; the sort key and filter are kept.
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            hideSoftKeyboard(this@MyLeadsActivity)
            findViewById<AppCompatAutoCompleteTextView>(R.id.search_mypartner).text.clear()
            search = ""
            try {
                serchValue()
            } catch (e: Exception) {
            }
        }
        this.registerDate = intent.getStringExtra("register_date") ?: ""
    }

    private fun initParse() {
        try {
            // getIntExtra returns 0 when the extra is absent, so after this line isCheckAction is
            // not null.
            isCheckAction = intent.getIntExtra("isCheckAction", 0)
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Method to initialize data to views
     *
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.my_leads_title) // set title for header
        // The layout manager must exist before initAdapter attaches the adapter to this
        // RecyclerView.
        findViewById<RecyclerView>(R.id.rec_all).layoutManager = LinearLayoutManager(mActivity)
        // no data found images
        findViewById<FrameLayout>(R.id.frameLayoutImage).setBackgroundResource(R.drawable.ic_my_leads_empty)
        findViewById<TextView>(R.id.tv_mess).text = getString(R.string.No_LeadsFound)
    }

    /**
     * Initialize state variable which will observe the api status
     *
     */
    private fun initState() {
        // The full-screen progress bar shows only while the list is empty and loading. Once items
        // exist, each state goes to the adapter instead, and a null state is sent as DONE.
        viewModelMyLead.getState().observe(this) {
            findViewById<ProgressBar>(R.id.progressBar).visibility =
                if (viewModelMyLead.listIsEmpty() && it == PagingState.LOADING) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            if (!viewModelMyLead.listIsEmpty()) {
                mAdapter.setState(it ?: PagingState.DONE)
            }
        }
    }


    /**
     * Initialize adapter and observe the livedata for displaying data through paging library
     *
     */
    private fun initAdapter() {
        // The adapter gets a lambda that calls the view model's retry.
        mAdapter = MyLeadListAdapter { viewModelMyLead.retry() }
        findViewById<RecyclerView>(R.id.rec_all).adapter = mAdapter
        // For each emitted page list: if it is empty, the empty-state layout is shown. Otherwise
        // the list is made visible and the empty state hidden. In both cases the list is then
        // submitted to the adapter.
        viewModelMyLead.myLeadList.observe(this) {
            if (it.isEmpty()) noDatafound(true) else {
                findViewById<RecyclerView>(R.id.rec_all).visibility = View.VISIBLE
                noDatafound(false);
            }
            mAdapter.submitList(it)

        }
    }

    /**
     * Function to hide/show no data found layout if data is not present
     *
     * @param is2 boolean variable representing state
     */
    private fun noDatafound(is2: Boolean) {
        // true shows the emptyState view, false hides it.
        if (is2) findViewById<View>(R.id.emptyState).visibility = View.VISIBLE else findViewById<View>(R.id.emptyState).visibility = View.GONE
    }


    /**
     * Open dialog for allowing user to select their sort selection
     *
     */
    private fun openBottomSheetSort() {
        // Builds a new dialog on every call from bottom_sheet_my_lead_sort, then restores the
        // checked option from selectedCategoryId.
        val mBottomSheetDialog: Dialog
        val mBottomSheetDialogView: View =
            layoutInflater.inflate(R.layout.bottom_sheet_my_lead_sort, null)
        // views
        val radioOption1 = mBottomSheetDialogView.findViewById<View>(R.id.radio_1) as RadioButton
        val radioOption2 = mBottomSheetDialogView.findViewById<View>(R.id.radio_2) as RadioButton
        val radioOption3 = mBottomSheetDialogView.findViewById<View>(R.id.radio_3) as RadioButton
        val radioOption4 = mBottomSheetDialogView.findViewById<View>(R.id.radio_4) as RadioButton
        val radioOption5 = mBottomSheetDialogView.findViewById<View>(R.id.radio_5) as RadioButton
        val radioOption6 = mBottomSheetDialogView.findViewById<View>(R.id.radio_6) as RadioButton
        val tv_cancel = mBottomSheetDialogView.findViewById<View>(R.id.tv_cancel) as TextView
        // Full width, wrap-content height and bottom gravity place the dialog along the bottom
        // edge of the screen.
        mBottomSheetDialog = Dialog(mActivity, R.style.MaterialDialogSheet)
        mBottomSheetDialog.setContentView(mBottomSheetDialogView)
        mBottomSheetDialog.setCancelable(true)
        mBottomSheetDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBottomSheetDialog.window!!.setGravity(Gravity.BOTTOM)
        mBottomSheetDialog.show()
        // hide dialog on click of cancel
        tv_cancel.setOnClickListener {
            // Closes the sheet without changing sortBy or reloading.
            mBottomSheetDialog.hide()
        }
        // Records which option is checked. The listener is attached before the restore block
        // below, so setting isChecked there fires it again with the same index.
        mBottomSheetDialogView.findViewById<RadioGroup>(R.id.radio_group_category).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_1 -> selectedCategoryId = 1
                R.id.radio_2 -> selectedCategoryId = 2
                R.id.radio_3 -> selectedCategoryId = 3
                R.id.radio_4 -> selectedCategoryId = 4
                R.id.radio_5 -> selectedCategoryId = 5 //a-z
                R.id.radio_6 -> selectedCategoryId = 6 //z-a
            }
        }
        // on radio button option click
        radioOption1.setOnClickListener {
            // Each option passes one key string to sortValue unchanged and closes the sheet. The
            // keys come in pairs that differ only by a leading "-".
            sortValue("created_at")
            mBottomSheetDialog.dismiss()
        }
        radioOption2.setOnClickListener {
            sortValue("-created_at")
            mBottomSheetDialog.dismiss()
        }
        radioOption3.setOnClickListener {
            sortValue("converted_on")
            mBottomSheetDialog.dismiss()
        }
        radioOption4.setOnClickListener {
            sortValue("-converted_on")
            mBottomSheetDialog.dismiss()
        }
        radioOption5.setOnClickListener {
            sortValue("establishment_name")
            mBottomSheetDialog.dismiss()
        }
        radioOption6.setOnClickListener {
            sortValue("-establishment_name")
            mBottomSheetDialog.dismiss()
        }
        // Re-checks the option picked last time. For example, after radio_4 was chosen, reopening
        // the sheet checks radio_4 and leaves the others unchecked; 0 or any unknown value leaves
        // all six unchecked.
        when (selectedCategoryId) {
            1 -> {
                radioOption1.isChecked = true
                radioOption2.isChecked = false
                radioOption3.isChecked = false
                radioOption4.isChecked = false
                radioOption5.isChecked = false
                radioOption6.isChecked = false
                selectedCategoryId = 1
            }

            2 -> {
                radioOption1.isChecked = false
                radioOption2.isChecked = true
                radioOption3.isChecked = false
                radioOption4.isChecked = false
                radioOption5.isChecked = false
                radioOption6.isChecked = false
                selectedCategoryId = 2
            }

            3 -> {
                radioOption1.isChecked = false
                radioOption2.isChecked = false
                radioOption3.isChecked = true
                radioOption4.isChecked = false
                radioOption5.isChecked = false
                radioOption6.isChecked = false
                selectedCategoryId = 3
            }

            4 -> {
                radioOption1.isChecked = false
                radioOption2.isChecked = false
                radioOption3.isChecked = false
                radioOption4.isChecked = true
                radioOption5.isChecked = false
                radioOption6.isChecked = false
                selectedCategoryId = 4
            }

            5 -> {
                radioOption1.isChecked = false
                radioOption2.isChecked = false
                radioOption3.isChecked = false
                radioOption4.isChecked = false
                radioOption5.isChecked = true
                radioOption6.isChecked = false
                selectedCategoryId = 5
            }

            6 -> {
                radioOption1.isChecked = false
                radioOption2.isChecked = false
                radioOption3.isChecked = false
                radioOption4.isChecked = false
                radioOption5.isChecked = false
                radioOption6.isChecked = true
                selectedCategoryId = 6
            }

            else -> {
                radioOption1.isChecked = false
                radioOption2.isChecked = false
                radioOption3.isChecked = false
                radioOption4.isChecked = false
                radioOption5.isChecked = false
                radioOption6.isChecked = false
                selectedCategoryId = 0
            }
        }
    }

    /**
     * Change method
     *
     * onchange search filter call this method
     */
    private fun serchValue() {
        // Hides the empty-state view before the new query, so the message from an earlier result
        // is not shown during loading.
        noDatafound(false) // hide no data fount layout
        val valueSort: String
        // With no sort chosen, "-created_at" is sent.
        valueSort = sortBy ?: "-created_at"
        // Null dates from the companion object are sent as empty strings.
        viewModelMyLead.dateSet(
            valueSort,
            converFrmDate ?: "",
            converToDate ?: "",
            frmDate ?: "",
            toDate ?: "",
            search,
            filter
        )
        // Both observers are attached after dateSet has received the new parameters.
        initState()
        initAdapter()
    }

    /**
     * Sort value apply
     * onchange search filter call this method
     * @param sortBy sort key
     */
    private fun sortValue(sortBy: String) {
        // Storing the key lets later searches, clears and filter reloads keep this sort.
        this.sortBy = sortBy
        try {
            serchValue()
        } catch (e: Exception) {
        }
    }

    /**
     * Resets all companion filter fields and the filter string; search, sortBy and
     * selectedCategoryId are kept.
     */
    fun clearAllFilter() {
        frmDate = ""
        toDate = ""
        converFrmDate = ""
        converToDate = ""
        checkValue1 = ""
        checkValue2 = ""
        checkValue3 = ""
        checkValue4 = ""
        checkValue5 = ""
        checkValue6 = ""
        filter = ""
    }

    /**
     * Method to call on chlick of back button
     *
     */
    fun btnBack(v: View) {
        // Clears filters and plays the left-to-right transition, then defers to onBackPressed for
        // the isCheckAction rules.
        clearAllFilter()
        Utils.leftToRight(this@MyLeadsActivity)
        onBackPressed()
    }

    /**
     * Opens the filter screen
     *
     * @param v
     */
    fun btnFilter(v: View) {
        // When the user comes back from the filter screen, onResume runs and rebuilds the filter
        // from the checkValue fields.
        startActivity(Intent(this@MyLeadsActivity, FilterActivity::class.java))
    }

    fun ivSort(v: View) {
        openBottomSheetSort()
    }

    override fun onBackPressed() {
        // A value of 1 clears filters, sets Dashboard.openTabNotificationAction, opens the
        // dashboard and finishes this activity. A value of 2 does the normal back action and then
        // clears. Any other value does nothing here.
        if (null != isCheckAction && isCheckAction == 1) {
            try {
                clearAllFilter()
                Dashboard.openTabNotificationAction = 1
                Utils.openDashBordScreen(this, Dashboard::class.java)
                Utils.leftToRight(this@MyLeadsActivity)
                finish()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        if (null != isCheckAction && isCheckAction == 2) {
            super.onBackPressed()
            clearAllFilter()
        }
    }

    override fun onDestroy() {
        clearAllFilter()
        super.onDestroy()
    }

    /**
     * These fields belong to the class rather than an instance, so they keep their values across
     * instances until clearAllFilter runs.
     */
    companion object {
        var frmDate: String? = null
        var toDate: String? = null
        var converFrmDate: String? = null
        var converToDate: String? = null
        var checkValue1: String = ""
        var checkValue2: String = ""
        var checkValue3: String = ""
        var checkValue4: String = ""
        var checkValue5: String = ""
        var checkValue6: String = ""
        /**
         * Picks the preset that onResume applies; 0 means no preset.
         */
        var checkIsFilter = 0

    }

    /**
     * Method resume will be called for filter if any or else normally call serchValue() method
     *
     */
    override fun onResume() {
        super.onResume()
        // filter apply here
        val stringBuilder = StringBuilder()

        // Each non-empty checkValue is appended with a trailing comma. For example, checkValue1 =
        // "1" and checkValue3 = "3" build "1,3,". The else branches clear filter, but a non-empty
        // builder overwrites it below.
        if (checkValue1 != "") {
            stringBuilder.append(checkValue1)
            stringBuilder.append(",")
        } else {
            filter = ""
        }
        if (checkValue2 != "") {
            stringBuilder.append(checkValue2)
            stringBuilder.append(",")
        } else {
            filter = ""
        }
        if (checkValue3 != "") {
            stringBuilder.append(checkValue3)
            stringBuilder.append(",")
        } else {
            filter = ""
        }
        if (checkValue4 != "") {
            stringBuilder.append(checkValue4)
            stringBuilder.append(",")
        } else {
            filter = ""
        }
        if (checkValue5 != "") {
            stringBuilder.append(checkValue5)
            stringBuilder.append(",")
        } else {
            filter = ""
        }
        if (checkValue6 != "") {
            stringBuilder.append(checkValue6)
            stringBuilder.append(",")
        } else {
            filter = ""
        }

        // deleteCharAt drops the trailing comma, turning "1,3," into "1,3". On an empty builder
        // the index is -1 and the call throws. The exception is swallowed, so filter keeps the ""
        // set by the else branches.
        try {
            // drop the trailing comma
            filter = stringBuilder.deleteCharAt(stringBuilder.length - 1).toString()
        } catch (e: Exception) {
        }
        // A preset replaces the built filter and also writes its checkValue fields so they stay
        // set. For example, 1 sets both conversion dates to registerDate and filter to "1,2". A
        // value of 2 reloads with the built filter, and 0 or 5 trigger no reload here.
        // checkIsFilter is not reset, so the preset applies again on every resume.
        if (checkIsFilter == 1) {
            converFrmDate = registerDate
            converToDate = registerDate
            filter = "1,2"
            checkValue1 = "1"
            checkValue2 = "2"
            serchValue()
        } else if (checkIsFilter == 3) {
            filter = "3"
            checkValue3 = "3"
            serchValue()
        } else if (checkIsFilter == 4) {
            filter = "4,5"
            checkValue4 = "4"
            checkValue5 = "5"
            serchValue()
        } else if (checkIsFilter == 2) {
            serchValue()
        } else if (checkIsFilter == 6) {
            filter = "6"
            checkValue6 = "6"
            serchValue()
        }
    }
}
