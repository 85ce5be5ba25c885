/* Stand-in for the CleverTap geofence SDK's event callback (that SDK is not served here): only the members the app implements. */
package com.clevertap.android.geofence.interfaces;

import org.json.JSONObject;

public interface CTGeofenceEventsListener {
    void onGeofenceEnteredEvent(JSONObject geofenceEnteredEventProperties);

    void onGeofenceExitedEvent(JSONObject geofenceExitedEventProperties);
}
