/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served here), with
 * only the members the app calls. Values come from the in-app defaults XML; those activated from what
 * the remote server holds (serverValues, empty here: no server, so fetch() fails and the app applies
 * the defaults, as it does offline) are kept apart and win over the defaults, as in the real SDK.
 */
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    /** The values a remote-config server would hand out; none here. */
    public static final Map<String, String> serverValues = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Reads a defaults map: entries of key and value. */
    public Task<Void> setDefaultsAsync(int xmlResourceId) {
        try (XmlResourceParser parser = com.taldavel.karyakarta.KaryaKartaApplication.appContext
                .getResources().getXml(xmlResourceId)) {
            String tag = null, key = null;
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG) tag = parser.getName();
                else if (e == XmlPullParser.END_TAG) tag = null;
                else if (e == XmlPullParser.TEXT && "key".equals(tag)) key = parser.getText().trim();
                else if (e == XmlPullParser.TEXT && "value".equals(tag) && key != null) defaults.put(key, parser.getText());
                if (e == XmlPullParser.END_TAG && "entry".equals(parser.getName()) && key != null) {
                    defaults.putIfAbsent(key, "");
                    key = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    /**
     * The settings are ignored here; the real SDK keeps them.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Fails whenever serverValues is empty, and the interval is ignored; the real SDK sends a
     * request to the Remote Config server, throttled by that interval.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        if (serverValues.isEmpty()) return Tasks.forException(new Exception("no remote config server"));
        return Tasks.forResult(null);
    }

    /** The fetched values (serverValues) replace those activated before. */
    public Task<Boolean> activate() {
        activated.clear();
        activated.putAll(serverValues);
        return Tasks.forResult(!serverValues.isEmpty());
    }

    public String getString(String key) {
        String v = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        return v == null ? "" : v;
    }

    /**
     * Only "true", in any letter case, counts as true here; the real SDK also takes values such as
     * "1", "yes" and "on".
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key).trim());
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
