/*
 * Shows a list of categories loaded through CategoryViewModel, with a text search and a
 * bottom-sheet sort menu. onCreate checks the login status, registers the LiveData observers,
 * starts with an empty list and requests the data behind a progress dialog; the data observer then
 * fills the list, sorts it by name and binds a new CategoryAdapter. The four sort methods reorder
 * the shared list in place and rebind a fresh adapter, while the search passes a filtered copy to
 * the existing adapter. selectedCategoryId remembers the active order so the sheet can preselect
 * it, and back navigation depends on HomeFragment.isCheckCategory.
 */
package com.taldavel.karyakarta.ui.categoryListing

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.CategoryModel
import com.taldavel.karyakarta.model.ResponseCategoryModel
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.startNewActivityFlag

class CategoryListingActivity : BaseActivity() {

    private var mAdapter: CategoryAdapter? = null
    /**
     * Codes the active order: 0 none, 1 name A–Z, 2 name Z–A, 3 commission high to low, 4
     * commission low to high.
     */
    var selectedCategoryId: Int = 0

    private val pd by lazy {
        CustomProgressDialog(this, false)
    }

    private val instanceViewModel by lazy { CategoryViewModel() }
    private val sp by lazy { SharedPrefUtils.getInstance() }

    /**
     * Set to an empty list in onCreate before any observer can run, then replaced by the response
     * list in inOperation; search and sorting both read from it.
     */
    private lateinit var list: ArrayList<CategoryModel>


    /**
     * Case-insensitive in-place sort, e.g. "bank", "Atm", "cafe" becomes Atm, bank, cafe; needs
     * every name non-null. The adapter is rebuilt from the whole list, so any search filter on
     * screen is replaced by the full sorted list.
     */
    private fun aToZ() {
        list.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name!! })
        mAdapter = CategoryAdapter(list)
        findViewById<RecyclerView>(R.id.rv_categories).adapter = mAdapter
        mAdapter!!.notifyDataSetChanged()
    }

    private fun aToZService() {
        // Ascending by commission, e.g. 5, 20, 10 becomes 5, 10, 20; both values must be non-null.
        list.sortWith { o1, o2 -> o1.commission!!.compareTo(o2.commission!!) }
        mAdapter = CategoryAdapter(list)
        findViewById<RecyclerView>(R.id.rv_categories).adapter = mAdapter
        mAdapter!!.notifyDataSetChanged()
    }

    /**
     * An entry matches when the lowercased query is inside its lowercased name or inside the
     * string form of its commission, e.g. "5" matches commission 15. An empty query matches every
     * entry, and the input list is left unchanged.
     */
    private fun filterCategoty(pl: List<CategoryModel>, query: String): List<CategoryModel> {
        val lowerCaseQuery = query.lowercase()
        val filteredModeList: MutableList<CategoryModel> = ArrayList()
        for (model in pl) {
            val text = model.name!!.lowercase()
            val comText = model.commission.toString()
            if (text.contains(lowerCaseQuery) || comText.contains(lowerCaseQuery)) {
                filteredModeList.add(model)
            }
        }
        return filteredModeList
    }


    /**
     * Click handler whose view argument is not read; it only opens the sort sheet.
     */
    fun brnFiletr(v: View) {
        openBottomSheet()
    }

    /**
     * Follows the same branching as onBackPressed: either normal back navigation, or a
     * left-to-right transition into Dashboard.
     */
    fun btnBack(v: View) {
        if (HomeFragment.isCheckCategory()) {
            onBackPressed()
        } else {
            Utils.leftToRight(this)
            startNewActivityFlag(this, Dashboard::class.java)
        }
    }

    /**
     * A null model or a failed cast is caught and logged, which keeps the previous list. The cast
     * does not copy, so the activity shares the response's list object.
     */
    private fun inOperation(model: ResponseCategoryModel?) {
        try {
            list = model!!.arrayListModel as ArrayList<CategoryModel>
            // The empty state is decided before sorting; sorting does not change the size.
            noDatafound(list.isEmpty())
            list.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name!! })
            mAdapter = CategoryAdapter(list)
            findViewById<RecyclerView>(R.id.rv_categories).adapter = mAdapter
            mAdapter!!.notifyDataSetChanged()
            // Records name A–Z, matching the sort just applied, so the sheet opens with radio_1
            // checked.
            selectedCategoryId = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initObservers() {
        // Each emission first dismisses the progress dialog, then hands the model to inOperation.
        instanceViewModel.requestCategoryData.observe(this) { categoryModel: ResponseCategoryModel? ->
            pd.dismiss()
            try {
                inOperation(categoryModel)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        instanceViewModel.errorMess.observe(this) { connectionError: String? ->
            pd.dismiss()
            // An error shows the empty state only when nothing has been loaded yet; an already
            // shown list stays.
            if (list.isEmpty()) noDatafound(true)
        }
    }

    /**
     * Besides toggling the empty view, disables the filter icon so the sort sheet cannot be opened
     * while there is nothing to show.
     */
    private fun noDatafound(noData: Boolean) {
        if (noData) {
            findViewById<View>(R.id.emptyState).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_filter).isEnabled = false
        } else {
            findViewById<ImageView>(R.id.iv_filter).isEnabled = true
            findViewById<View>(R.id.emptyState).visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        if (HomeFragment.isCheckCategory()) {
            super.onBackPressed()
        } else {
            Utils.leftToRight(this)
            startNewActivityFlag(this, Dashboard::class.java)
        }
    }

    @SuppressLint("InflateParams")
    private fun openBottomSheet() {
        // Inflated with no parent because the dialog supplies its own container.
        val view = layoutInflater.inflate(R.layout.bottom_sheet_cat_filter, null)

        val radioAToZ = view.findViewById<RadioButton>(R.id.radio_1)
        val radioZTOA = view.findViewById<RadioButton>(R.id.radio_2)
        val radioService = view.findViewById<RadioButton>(R.id.radio_3)
        val radio_4 = view.findViewById<RadioButton>(R.id.radio_4)

        // A plain Dialog stretched to full width and pinned to the bottom acts as the sheet.
        val mBottomSheetDialog = Dialog(this, R.style.MaterialDialogSheet)
        mBottomSheetDialog.setContentView(view)
        mBottomSheetDialog.setCancelable(true)
        mBottomSheetDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBottomSheetDialog.window!!.setGravity(Gravity.BOTTOM)
        mBottomSheetDialog.show()


        // The listener is attached before the preselection below, so checking a button there can
        // run its sort again in the same order.
        view.findViewById<RadioGroup>(R.id.radio_group_category)
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.radio_1 -> {
                        aToZ()
                        selectedCategoryId = 1
                    }
                    R.id.radio_2 -> {
                        zToa()
                        selectedCategoryId = 2
                    }
                    R.id.radio_3 -> {
                        zToaService()
                        selectedCategoryId = 3
                    }
                    R.id.radio_4 -> {
                        aToZService()
                        selectedCategoryId = 4
                    }
                    else -> {
                    }
                }
            }

        // Selection and dismissal are split: the group listener sorts, and the click on any option
        // closes the sheet.
        radioAToZ.setOnClickListener { mBottomSheetDialog.dismiss() }
        radioZTOA.setOnClickListener { mBottomSheetDialog.dismiss() }
        radioService.setOnClickListener { mBottomSheetDialog.dismiss() }
        radio_4.setOnClickListener { mBottomSheetDialog.dismiss() }

        // Restores the last choice; any value outside 1–4 leaves all options unchecked and resets
        // the code to 0.
        when (selectedCategoryId) {
            1 -> {
                radioAToZ.isChecked = true
                radioZTOA.isChecked = false
                radioService.isChecked = false
                radio_4.isChecked = false
                selectedCategoryId = 1
            }
            2 -> {
                radioAToZ.isChecked = false
                radioZTOA.isChecked = true
                radioService.isChecked = false
                radio_4.isChecked = false
                selectedCategoryId = 2
            }
            3 -> {
                radioAToZ.isChecked = false
                radioZTOA.isChecked = false
                radioService.isChecked = true
                radio_4.isChecked = false
                selectedCategoryId = 3
            }
            4 -> {
                radioAToZ.isChecked = false
                radioZTOA.isChecked = false
                radioService.isChecked = false
                radio_4.isChecked = true
                selectedCategoryId = 4
            }
            else -> {
                radioAToZ.isChecked = false
                radioZTOA.isChecked = false
                radioService.isChecked = false
                radio_4.isChecked = false
                selectedCategoryId = 0
            }
        }
    }

    /**
     * Sets the image and message shown inside the emptyState view; onCreate ignores any failure
     * here.
     */
    private fun setEmptyState() {
        findViewById<FrameLayout>(R.id.frameLayoutImage).setBackgroundResource(R.drawable.ic_empty_category_list)
        findViewById<TextView>(R.id.tv_mess).text = getString(R.string.no_category_list)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A status of 0 sends the user to LoginActivity without inflating this layout; any other
        // value builds the screen.
        when (sp.isLoginStatus) {
            0 -> {
                startNewActivityFlag(this, LoginActivity::class.java)
            }
            else -> {
                setContentView(R.layout.activity_category_listing)
                findViewById<TextView>(R.id.tv_title).text = getString(R.string.categorie_title)
                try {
                    this.setEmptyState()
                } catch (ignored: java.lang.Exception) {
                }
                // LiveData delivers only once the activity is started, after onCreate returns, so
                // list is assigned before any callback reads it.
                initObservers()
                list = ArrayList()
                findViewById<RecyclerView>(R.id.rv_categories).layoutManager = LinearLayoutManager(this)
                try {
                    pd.show()
                    // Keeps the empty view hidden while the request is in flight.
                    noDatafound(false)
                    instanceViewModel.getCategoryApiCall()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    setupSearchViewFilter()
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }

    /**
     * Every edit filters the full list, not the rows currently shown, so deleting characters
     * widens the result again. An empty result switches to the empty state and disables the filter
     * icon.
     */
    private fun setupSearchViewFilter() {
        findViewById<EditText>(R.id.search_category).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val filteredList = filterCategoty(
                    list,
                    s.toString()
                )
                try {
                    mAdapter!!.animateTo(filteredList)
                    mAdapter!!.notifyDataSetChanged()
                } catch (ignored: java.lang.Exception) {
                }
                noDatafound(filteredList.isEmpty())
            }
        })
    }

    /**
     * Name sort followed by reversal gives case-insensitive Z–A, e.g. Atm, bank, cafe becomes
     * cafe, bank, Atm.
     */
    private fun zToa() {
        list.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name!! })
        list.reverse()
        mAdapter = CategoryAdapter(list)
        findViewById<RecyclerView>(R.id.rv_categories).adapter = mAdapter
        mAdapter!!.notifyDataSetChanged()
    }

    /**
     * Ascending commission sort then reversal gives high to low, e.g. 5, 20, 10 becomes 20, 10, 5.
     */
    private fun zToaService() {
        list.sortWith { o1, o2 -> o1.commission!!.compareTo(o2.commission!!) }
        list.reverse()
        mAdapter = CategoryAdapter(list)
        findViewById<RecyclerView>(R.id.rv_categories).adapter = mAdapter
        mAdapter!!.notifyDataSetChanged()
    }
}
