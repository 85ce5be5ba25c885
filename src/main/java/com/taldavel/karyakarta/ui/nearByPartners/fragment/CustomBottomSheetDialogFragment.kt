/*
 * Shows the categories as checkboxes whose ticks are written straight into the static categories
 * list, so that list itself holds the filter state. The list is fetched once through
 * CategoryViewModel while it is empty, and later openings reuse it. Before broadcasting, apply and
 * clear all also write the result and applyFilterCondition into NearbyParnersFragment's static
 * fields.
 */
package com.taldavel.karyakarta.ui.nearByPartners.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.CategoryModel
import com.taldavel.karyakarta.model.NearbyPartner
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.categoryListing.CategoryViewModel
import com.taldavel.karyakarta.ui.dashboard.fragment.NearbyParnersFragment
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Category filter for the nearby partners. Apply asks the server for the partners of the ticked
 * categories around the same position (GET v1/partners/near-by with category) and broadcasts
 * them on "key_action_list" as "dataFilter"; clear all broadcasts "allClearApply" so the full
 * list is loaded again.
 */
class CustomBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /** Kept between openings so the ticks stay as the user left them. */
        var categories: ArrayList<CategoryModel> = ArrayList()
    }

    private val instanceViewModelCategory by lazy { CategoryViewModel() }
    private lateinit var rvCategories: RecyclerView
    private lateinit var pb: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_nearby_filter, container, false)
        rvCategories = view.findViewById(R.id.rv_nearby_categories)
        pb = view.findViewById(R.id.pb_nearby_filter)
        rvCategories.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is set at once over the current list, even an empty one, and replaced when
        // the fetch returns.
        rvCategories.adapter = CategoryCheckAdapter(categories)
        view.findViewById<TextView>(R.id.tv_clear_all_nearby).setOnClickListener { clearAll() }
        view.findViewById<Button>(R.id.btn_apply_nearby).setOnClickListener { apply() }
        if (categories.isEmpty()) {
            pb.visibility = View.VISIBLE
            // The observers are tied to the view's lifecycle, so they stop when the sheet's view
            // is destroyed.
            instanceViewModelCategory.requestCategoryData.observe(viewLifecycleOwner) {
                pb.visibility = View.GONE
                // The static list is replaced by a copy, and a new adapter is built over it
                // because the old adapter still points at the previous list.
                categories = ArrayList(it.arrayListModel)
                rvCategories.adapter = CategoryCheckAdapter(categories)
            }
            instanceViewModelCategory.errorMess.observe(viewLifecycleOwner) {
                pb.visibility = View.GONE
                toast(requireContext(), it)
            }
            instanceViewModelCategory.getCategoryApiCall()
        }
        return view
    }

    private fun clearAll() {
        // Every category in the shared list is unticked and applyFilterCondition is set to 0
        // before allClearApply is broadcast.
        categories.forEach { it.isSelected = false }
        NearbyParnersFragment.applyFilterCondition = 0
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent("key_action_list").putExtra("allClearApply", true))
        dismiss()
    }

    private fun apply() {
        val latLng = NearbyParnersFragment.mCurrentLatLng
        // For example, ticked ids 3 and 7 give "3,7"; with no ticks the string is empty and apply
        // behaves as clear all.
        val ids = categories.filter { it.isSelected }.joinToString(",") { it.id.toString() }
        if (ids.isEmpty()) {
            clearAll()
            return
        }
        // A missing location is reported with the same no-internet message as being offline.
        if (latLng == null || !Utils.verifyAvailableNetwork(requireContext())) {
            toast(requireContext(), getString(R.string.no_internet))
            return
        }
        pb.visibility = View.VISIBLE
        // requireContext throws once the sheet is detached, so the application context is taken
        // now for the broadcast in the success branch.
        val appContext = requireContext().applicationContext
        RestClient.webServices()
            .getNearbyParnersMapFilter(latLng.latitude.toString(), latLng.longitude.toString(),
                Const.exclusivityDistance.toString(), ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Null data or a null partner list still applies the filter, with an empty result.
                val list = ArrayList<NearbyPartner>(it.data?.nearbyPartners ?: emptyList())
                NearbyParnersFragment.listFilter = list
                NearbyParnersFragment.applyFilterCondition = 1
                LocalBroadcastManager.getInstance(appContext)
                    .sendBroadcast(Intent("key_action_list").putParcelableArrayListExtra("dataFilter", list))
                // dismissAllowingStateLoss lets the sheet close even if the answer arrives after
                // the activity has saved its state.
                dismissAllowingStateLoss()
            }, {
                // On failure the views are touched only while the fragment is still attached.
                if (isAdded) {
                    pb.visibility = View.GONE
                    toast(requireContext(), NetworkUtil.isHttpStatusCode(it))
                }
            })
    }

    private class CategoryCheckAdapter(private val list: ArrayList<CategoryModel>) :
        RecyclerView.Adapter<CategoryCheckAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_filter_select_category, parent, false)
            )

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = list[position]
            val check = holder.itemView.findViewById<CheckBox>(R.id.check)
            // The old listener is removed before isChecked is set, so binding a recycled checkbox
            // does not write the previous row's state into this model.
            check.setOnCheckedChangeListener(null)
            check.text = model.name
            check.isChecked = model.isSelected
            check.setOnCheckedChangeListener { _, isChecked -> model.isSelected = isChecked }
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
