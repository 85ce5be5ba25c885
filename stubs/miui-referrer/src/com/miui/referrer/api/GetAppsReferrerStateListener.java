/* Stand-in for the Xiaomi store's install-referrer API (not served here), which the AppsFlyer SDK calls. */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
