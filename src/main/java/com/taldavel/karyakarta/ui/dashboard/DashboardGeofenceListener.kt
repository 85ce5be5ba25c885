/*
 * Implements the geofence enter and exit callbacks with empty bodies, so neither event triggers
 * any action here.
 */
package com.taldavel.karyakarta.ui.dashboard

import com.clevertap.android.geofence.interfaces.CTGeofenceEventsListener

import org.json.JSONObject

internal class DashboardGeofenceListener : CTGeofenceEventsListener {
    override fun onGeofenceEnteredEvent(event: JSONObject?) {
    }

    override fun onGeofenceExitedEvent(event: JSONObject?) {
    }
}
