/*
 * Checks or requests location permission once the view exists, takes the freshest last-known
 * position, and fetches partners within Const.exclusivityDistance of it. A successful load
 * replaces the shared listFilter, writes a text summary on the map page, and rebuilds the list
 * page if it is showing. The companion fields are process-wide state that the list page and filter
 * sheet also read and write; filter results come back as a local broadcast on "key_action_list".
 * The receiver is registered only between onResume and onStop, so broadcasts sent while the
 * fragment is stopped are missed. Any pending request is disposed together with the view.
 */
package com.taldavel.karyakarta.ui.dashboard.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.maps.model.LatLng
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.NearbyPartner
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.nearByPartners.fragment.CustomBottomSheetDialogFragment
import com.taldavel.karyakarta.ui.nearByPartners.fragment.FragmentListView
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.lastKnownLatLng
import com.taldavel.karyakarta.utils.showSnackBarErr
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Nearby-partners tab: finds the device position, loads the partners around it
 * (GET v1/partners/near-by) and shows them on a map page or as a list (FragmentListView). The map
 * renderer needs a device, so the map page here is a plain view that reports what it would plot.
 */
class NearbyParnersFragment : Fragment() {

    /**
     * Shared with FragmentListView and the filter sheet, so the loaded partners and the filter
     * state survive switching between the map and list pages.
     */
    companion object {
        var mCurrentLatLng: LatLng? = null
        /**
         * Replaced with a new ArrayList on each successful load or filter broadcast, so code still
         * holding the previous reference keeps the old contents.
         */
        var listFilter: ArrayList<NearbyPartner> = ArrayList()

        /** Where the filter sheet was opened from: 1 map page, 2 list page. */
        var ischeckOpen: Int = 0

        /** 0 once an unfiltered load has finished, so "clear all" reloads from the server. */
        var isFirstTimeLoad: Int = -1

        /** 1 while a category filter is applied to listFilter. */
        var applyFilterCondition: Int = 0

        fun newInstance(): NearbyParnersFragment = NearbyParnersFragment()

        /**
         * Matched in onRequestPermissionsResult; results with any other code are only passed to
         * super.
         */
        private const val REQUEST_LOCATION = 301
    }

    private lateinit var tvMapTab: TextView
    private lateinit var tvListTab: TextView
    private lateinit var mapView: View
    private lateinit var tvMapSummary: TextView
    private lateinit var progressBar: ProgressBar
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_nearby_partners, container, false)
        // The cast throws if the host activity is not Dashboard; the catch keeps the view usable
        // in that case.
        try {
            (requireActivity() as Dashboard).updateStatusBarColor()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        tvMapTab = view.findViewById(R.id.tv_map_tab)
        tvListTab = view.findViewById(R.id.tv_list_tab)
        mapView = view.findViewById(R.id.map_view)
        tvMapSummary = view.findViewById(R.id.tv_map_summary)
        progressBar = view.findViewById(R.id.progress_nearby)
        tvMapTab.setOnClickListener { showMapPage() }
        tvListTab.setOnClickListener { showListPage() }
        view.findViewById<ImageView>(R.id.iv_filter_map).setOnClickListener {
            // Records the map page (1) as the origin before the sheet is shown.
            ischeckOpen = 1
            val myBottomSheet = CustomBottomSheetDialogFragment()
            myBottomSheet.show(requireActivity().supportFragmentManager, myBottomSheet.tag)
        }
        // Starts on the map page, which also removes any list fragment restored into the
        // container.
        showMapPage()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads at once when permission is already held; otherwise loading waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            loadAroundDevice()
        } else {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as from a cancelled request, counts as denied and shows the
        // permission message.
        if (requestCode == REQUEST_LOCATION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadAroundDevice()
        } else if (requestCode == REQUEST_LOCATION) {
            tvMapSummary.text = getString(R.string.location_permission_required)
        }
    }

    /** The freshest last-known fix of any provider; without one the summary says so. */
    private fun loadAroundDevice() {
        // The shared position is overwritten only when a fix exists; a null fix keeps an earlier
        // mCurrentLatLng, so a position from a previous load can still be used.
        requireContext().lastKnownLatLng()?.let { mCurrentLatLng = it }
        if (mCurrentLatLng == null) {
            tvMapSummary.text = getString(R.string.location_not_found)
            return
        }
        // Without a network the snackbar is shown and nothing loads, leaving listFilter and the
        // summary as they were.
        if (Utils.verifyAvailableNetwork(requireContext())) {
            loadNearby()
        } else {
            showSnackBarErr(requireActivity())
        }
    }

    private fun loadNearby() {
        progressBar.visibility = View.VISIBLE
        // Coordinates and radius are sent as strings; the call runs on the io scheduler and its
        // results come back on the main thread, where views may be touched.
        disposable = RestClient.webServices()
            .getNearbyParnersMap(mCurrentLatLng!!.latitude.toString(),
                mCurrentLatLng!!.longitude.toString(), Const.exclusivityDistance.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                progressBar.visibility = View.GONE
                // A null data block or partner list gives an empty list, not an error, so the
                // summary then shows a count of 0.
                listFilter = ArrayList(it.data?.nearbyPartners ?: emptyList())
                applyFilterCondition = 0
                // Marks the data as loaded and unfiltered, which the receiver requires before
                // "clear all" can trigger a reload.
                isFirstTimeLoad = 0
                showOnMap()
                // The list page is rebuilt only when it is the page showing; the map page needs
                // nothing more because showOnMap has already updated its text.
                if (childFragmentManager.findFragmentById(R.id.nearby_container) is FragmentListView) showListPage()
            }, {
                progressBar.visibility = View.GONE
                // The text returned by NetworkUtil.isHttpStatusCode replaces the summary.
                tvMapSummary.text = NetworkUtil.isHttpStatusCode(it)
            })
    }

    /** The map stand-in lists what the map would mark: each partner and its distance. */
    private fun showOnMap() {
        val lines = listFilter.joinToString("\n") { "${it.businessName} (${it.distance}${getString(R.string.tx_km)})" }
        // For partners A at 1.2 and B at 3, this gives the found label, a space and 2, followed by
        // one line per partner such as "A (1.2" plus the km label and ")".
        tvMapSummary.text = getString(R.string.nearby_partners_found) + " " + listFilter.size + "\n" + lines
    }

    private fun showMapPage() {
        tvMapTab.isSelected = true
        tvListTab.isSelected = false
        mapView.visibility = View.VISIBLE
        // Removing the list fragment is what brings back the map page; with an empty container
        // nothing is committed.
        childFragmentManager.findFragmentById(R.id.nearby_container)?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    private fun showListPage() {
        tvMapTab.isSelected = false
        tvListTab.isSelected = true
        mapView.visibility = View.GONE
        // replace discards any earlier list fragment, so every switch builds a fresh one.
        childFragmentManager.beginTransaction().replace(R.id.nearby_container, FragmentListView.newInstance()).commit()
    }

    /** A filter applied from the sheet also redraws the map page. */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Read before branching, because a "clear all" made on the list page is left to that
            // page.
            val listShown = childFragmentManager.findFragmentById(R.id.nearby_container) is FragmentListView
            // On the list page FragmentListView reloads by itself after "clear all".
            if (intent?.getBooleanExtra("allClearApply", false) == true && isFirstTimeLoad == 0 && mCurrentLatLng != null) {
                if (!listShown) loadNearby()
            } else {
                // If the dataFilter extra is missing, the current list is kept; the map summary is
                // redrawn either way.
                intent?.getParcelableArrayListExtra<NearbyPartner>("dataFilter")?.let { listFilter = it }
                showOnMap()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and removed on stop, so no broadcasts are handled while the
        // fragment is in the background.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, IntentFilter("key_action_list"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing the subscription stops its callbacks from touching views that no longer exist.
        disposable?.dispose()
    }
}
