/*
 * Shows nearby partners as a searchable list. The data lives in companion state shared with
 * NearbyParnersFragment (listFilter, isFirstTimeLoad, applyFilterCondition, mCurrentLatLng).
 * onCreateView builds the views and shows whatever listFilter holds at that moment. From onResume
 * to onStop, a local broadcast on "key_action_list" can replace listFilter, rebuild the adapter
 * and, if asked, refetch partners from the network. Typing in the search view filters listFilter
 * and animates the current adapter to the result.
 */
package com.taldavel.karyakarta.ui.nearByPartners.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.NearbyPartner
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.fragment.NearbyParnersFragment.Companion.applyFilterCondition
import com.taldavel.karyakarta.ui.dashboard.fragment.NearbyParnersFragment.Companion.isFirstTimeLoad
import com.taldavel.karyakarta.ui.dashboard.fragment.NearbyParnersFragment.Companion.ischeckOpen
import com.taldavel.karyakarta.ui.dashboard.fragment.NearbyParnersFragment.Companion.listFilter
import com.taldavel.karyakarta.ui.dashboard.fragment.NearbyParnersFragment.Companion.mCurrentLatLng
import com.taldavel.karyakarta.ui.nearByPartners.adapter.MyListAdapter
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.showSnackBarErr

import java.util.Locale

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FragmentListView : Fragment(), SearchView.OnQueryTextListener {
    private lateinit var mContext: Context
    private lateinit var mActivity: AppCompatActivity
    /**
     * Replaced by a new adapter each time data is shown. It stays null until the first load, so
     * the search callback guards its use with a try.
     */
    private var mListAdapter: MyListAdapter? = null
    private lateinit var recy: RecyclerView
    private var tv_filter: ImageView? = null
    private lateinit var tv_nodata: View
    private lateinit var progressBar: View

    private var search_views: SearchView? = null


    companion object {

        fun newInstance() = FragmentListView()
    }

    private fun changeTabbar(view: View) {
        view.findViewById<ImageView>(R.id.tv_filter_list)
            .setOnClickListener {
                // Sets the shared ischeckOpen flag to 2 before opening the filter sheet.
                ischeckOpen = 2
                val myBottomSheet = CustomBottomSheetDialogFragment()
                myBottomSheet.show(requireActivity().supportFragmentManager, myBottomSheet.tag)
            }
    }

    /**
     * Case-insensitive substring match on business name or category, using Locale.ROOT. Example:
     * query "caf" keeps a partner named "Blue Cafe". An empty query keeps every entry. An entry
     * whose name or category is null throws at the !! and is caught, so it is left out.
     */
    private fun filter(models: List<NearbyPartner>, query: String): List<NearbyPartner> {
        val lowerCaseQuery = query.lowercase(Locale.ROOT)

        val filteredModelList = mutableListOf<NearbyPartner>()
        for (model in models) {
            try {
                val text = model.businessName!!.lowercase(Locale.ROOT)
                val text1 = model.category!!.lowercase(Locale.ROOT)
                if (text.contains(lowerCaseQuery) || text1.contains(lowerCaseQuery)) {
                    filteredModelList.add(model)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return filteredModelList
    }


    private fun init(view: View) {

        recy = view.findViewById(R.id.recycler_view_list)
        tv_nodata = view.findViewById(R.id.tv_nodata_listview)
        recy.layoutManager = LinearLayoutManager(activity);
        search_views = view.findViewById(R.id.search_view)
        search_views!!.isFocusable = false

        // setupSearchView reads mContext, which onCreateView assigns before calling init.
        try {
            setupSearchView()
        } catch (ee: Exception) {
        }

    }


    /**
     * Reads the "dataFilter" list into listFilter. If that extra is missing, the cast of null
     * throws and is caught, and the old listFilter stays. Both size branches rebuild the adapter
     * and differ only in the no-data view. When "allClearApply" is true and isFirstTimeLoad is 0,
     * partners are then reloaded from the network, or a snackbar error is shown when the network
     * is unavailable.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                try {
                    listFilter =
                        intent.getParcelableArrayListExtra<NearbyPartner>("dataFilter") as ArrayList<NearbyPartner>

                } catch (ee: Exception) {
                }


                val i = listFilter.size
                if (i == 0) {
                    noDataShow()
                    mListAdapter = MyListAdapter(listFilter)
                    recy.adapter = mListAdapter
                } else {
                    noDataHide()
                    mListAdapter = MyListAdapter(listFilter)
                    recy.adapter = mListAdapter
                }
                if (intent.getBooleanExtra("allClearApply", false) && isFirstTimeLoad == 0) {
                    try {
                        if (Utils.verifyAvailableNetwork(mActivity)) {
                            initApiList()
                        } else {
                            showSnackBarErr(mActivity)
                        }
                    } catch (ee: Exception) {
                    }


                }


            }

        }
    }

    /**
     * Asks for partners around mCurrentLatLng within Const.exclusivityDistance. The request runs
     * on the io scheduler and the result arrives on the main thread. Success replaces listFilter,
     * but an empty result only shows the no-data view and keeps the previous adapter. An error
     * just hides the progress bar.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initApiList() {
        progressBar(true)

        val observable = RestClient.webServices()
            .getNearbyParnersMap(mCurrentLatLng!!.latitude.toString(),
                mCurrentLatLng!!.longitude.toString(), Const.exclusivityDistance.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ it ->
            progressBar(false)
            listFilter = it.data!!.nearbyPartners as ArrayList<NearbyPartner>
            if (listFilter.isEmpty()) {

                noDataShow()
            } else {

                noDataHide()

                mListAdapter = MyListAdapter(listFilter)
                recy.adapter = mListAdapter
                mListAdapter!!.notifyDataSetChanged()
            }

        },
            {

                progressBar(false)
            })

    }

    /**
     * Makes no network call: it only shows the current listFilter. When isFirstTimeLoad is 0 or 1
     * and applyFilterCondition is also 1, the adapter is built twice with the same data.
     */
    private fun initCallAPI() {
        if (isFirstTimeLoad == 0 || isFirstTimeLoad == 1) {
            val i = listFilter.size
            if (i == 0) {
                noDataShow()

                mListAdapter = MyListAdapter(listFilter)
                recy.adapter = mListAdapter
            } else {
                noDataHide()
                mListAdapter = MyListAdapter(listFilter)
                recy.adapter = mListAdapter
            }
        }

        if (applyFilterCondition == 1) {
            val i = listFilter.size
            if (i == 0) {
                noDataShow()
                mListAdapter = MyListAdapter(listFilter)
                recy.adapter = mListAdapter
            } else {
                noDataHide()
                mListAdapter = MyListAdapter(listFilter)
                recy.adapter = mListAdapter
            }
        }


    }

    private fun noDataHide() {
        tv_nodata.visibility = View.GONE
    }

    private fun noDataShow() {
        tv_nodata.visibility = View.VISIBLE
    }

    /**
     * Also binds the lateinit progressBar, so it must run before any progressBar call, or that
     * call throws.
     */
    private fun setEmptyState(view: View) {
        view.findViewById<FrameLayout>(R.id.frameLayoutImage).setBackgroundResource(
            R.drawable.ic_empty_nearby_partners)
        view.findViewById<TextView>(R.id.tv_mess)
            .text =getString(R.string.my_partner_empty)

        progressBar = view.findViewById(R.id.progressList)

    }

    private fun setupSearchView() {
        search_views!!.setIconifiedByDefault(false)
        search_views!!.setOnQueryTextListener(this)
        search_views!!.isSubmitButtonEnabled = true
        search_views!!.queryHint = mContext.getString(R.string.filter_search)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val root = inflater.inflate(R.layout.fragment_listview, container, false)
        // The cast needs the host activity to be a Dashboard, otherwise it throws
        // ClassCastException. mActivity and mContext are set first because later steps and the
        // receiver use them.
        mActivity = requireActivity() as Dashboard
        mContext = requireContext()
        // Each setup step has its own try, so a failure in one does not skip the ones after it.
        try {
            setEmptyState(root)
        } catch (ee: Exception) {
        }
        try {
            changeTabbar(root)
        } catch (ee: Exception) {
        }
        try {
            init(root)
        } catch (ee: Exception) {
        }
        try {
            initCallAPI()
        } catch (ee: Exception) {
        }

        return root
    }


    //////////////Search Menu

    override fun onQueryTextSubmit(query: String) = false

    /**
     * Always filters the full listFilter rather than the rows on screen, so deleting characters
     * widens the result again. A null newText throws at the !! outside any try.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        val models = filter(listFilter, newText!!)
        try {
            mListAdapter!!.animateTo(models)
        } catch (ee: Exception) {

        }
        // Empty-state visibility follows the filter result even if the adapter update failed.
        if (models.isEmpty()) {
            noDataShow()
        } else {

            noDataHide()


        }
        return true

    }


    override fun onResume() {
        super.onResume()
        try {
            // Registered here and unregistered in onStop, so broadcasts are received only between
            // those two callbacks.
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(receiver, IntentFilter("key_action_list")
                )
        } catch (exp: Exception) {
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(receiver)
        } catch (exp: Exception) {

        }
    }

    /**
     * Toggles between VISIBLE and GONE, so the hidden bar takes no layout space.
     */
    fun progressBar(showOrHide: Boolean) {
        if (showOrHide) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }

    }
}
