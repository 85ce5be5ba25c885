/*
 * Drives the Dashboard's nearby-partners tab with a simulated GPS fix. openNearbyTab grants fine
 * location and opens the Dashboard. It enables the GPS provider, pushes one fix and selects
 * bottom-navigation item id 2, then waits until the nearby request carries the fix's latitude.
 * partners() builds the response bodies and nearbyAsked() searches every request sent. The map
 * summary, list tab and category filter sheet are then checked against those requests.
 */
package com.taldavel.karyakarta.ui.nearByPartners

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.column
import com.taldavel.karyakarta.ui.dashboard.signedIn
import com.taldavel.karyakarta.ui.nearByPartners.fragment.CustomBottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class NearbyPartnersTest : AppTest() {
    private val nearby = "app.example/api/v1/partners/near-by"

    @Before
    fun logIn() {
        signedIn()
        // categories is set through the fragment class, so it is shared across tests. Resetting it
        // to an empty list keeps categories loaded earlier out of this test's filter sheet.
        CustomBottomSheetDialogFragment.categories = ArrayList()
    }

    /** The nearby tab, on a phone that has a GPS fix in Pune and lets the app read it. */
    private fun openNearbyTab(): Dashboard {
        // The permission is granted before the Dashboard is opened, so the location lookup finds
        // it already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val dashboard = open<Dashboard>()
        val lm = dashboard.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 18.52; longitude = 73.85; time = System.currentTimeMillis()
        })
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = 2
        // Waiting for latitude=18.52 confirms the request used the simulated fix before any test
        // step runs.
        waitFor { nearbyAsked("latitude=18.52") }
        return dashboard
    }

    /**
     * joinToString wraps the partner objects in the given prefix and suffix. partners("A") gives
     * one object inside nearby_partners, and partners() with no names gives an empty array. Every
     * partner gets the same category, distance and coordinates.
     */
    private fun partners(vararg names: String) = names.joinToString(",", """{"data":{"nearby_partners":[""", "]}}") {
        """{"business_name":"$it","category":"Salon","distance":"1.2","latitude":18.53,"longitude":73.86}"""
    }

    /**
     * orEmpty() treats a request with no query as having no parameters. Splitting on "&" makes the
     * match exact, so "category=3" does not match "category=30".
     */
    private fun nearbyAsked(param: String) =
        backend.sent.any { it.method == "GET" && it.path == nearby && it.query.orEmpty().split("&").contains(param) }

    @Test
    fun nearbyPartnersOnMapAndListFilteredByCategory() {
        backend.answer("GET", nearby, partners("Glow Salon", "Fresh Bakery"))
        backend.answer("GET", "app.example/api/v1/categories", """{"message":"ok","data":[{"id":3,"name":"Salon","commission":5.0},
            {"id":4,"name":"Bakery","commission":7.5}]}""")
        val dashboard = openNearbyTab()
        // A summary that names the second partner shows that the whole response was applied to the
        // map view.
        waitFor { dashboard.text(R.id.tv_map_summary).contains("Fresh Bakery") }
        assertTrue(nearbyAsked("longitude=73.85"))

        dashboard.click(R.id.tv_list_tab)
        // Idling the main looper runs the UI work queued by the tab click before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = dashboard.findViewById<RecyclerView>(R.id.recycler_view_list)
        assertEquals(listOf("Glow Salon", "Fresh Bakery"), list.column(R.id.tv1))

        dashboard.click(R.id.tv_filter_list)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test unless exactly one filter sheet is showing.
        val sheet = dashboard.supportFragmentManager.fragments.filterIsInstance<CustomBottomSheetDialogFragment>().single().requireView()
        val categories = sheet.findViewById<RecyclerView>(R.id.rv_nearby_categories)
        waitFor { categories.adapter?.itemCount == 2 }
        categories.column(R.id.check)
        // Checking the first row picks category id 3, the first entry of the categories answer,
        // which the apply request must then send as category=3.
        categories.getChildAt(0).findViewById<CheckBox>(R.id.check).performClick()
        // The filtered answer holds one partner and is registered before Apply is tapped. The next
        // nearby request gets it, and the list must shrink to that name.
        backend.answer("GET", nearby, partners("Glow Salon"))
        sheet.findViewById<View>(R.id.btn_apply_nearby).performClick()
        waitFor { nearbyAsked("category=3") && list.column(R.id.tv1) == listOf("Glow Salon") }
    }

    // Rules and error paths.

    @Test
    fun noPartnersAroundShowsTheEmptyList() {
        backend.answer("GET", nearby, partners())
        val dashboard = openNearbyTab()
        // With an empty array the summary is the found-label followed by " 0".
        waitFor { dashboard.text(R.id.tv_map_summary).startsWith(dashboard.getString(R.string.nearby_partners_found) + " 0") }
        dashboard.click(R.id.tv_list_tab)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.tv_nodata_listview).visibility)
    }
}
