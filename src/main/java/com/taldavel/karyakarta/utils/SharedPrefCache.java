/*
 * A lazily created singleton over one private SharedPreferences file with three string entries;
 * each getter reads its entry and each setter writes it with apply.
 */
package com.taldavel.karyakarta.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldavel.karyakarta.KaryaKartaApplication;

/**
 * Last JSON responses of the dashboard, profile and notification calls, kept so the screens can
 * show them before the next response arrives. Separate from SharedPrefUtils, so logOut keeps it
 * apart from the login data. An absent entry reads as null.
 */
public class SharedPrefCache {

    private static final String CACHE_FILE_KEY = "com.demo.winds_cache";
    private static final String DASHBOARD = "dashboard";
    private static final String PROFILE = "profile";
    private static final String NOTIFICATION = "notification";

    private static SharedPrefCache instance;

    private final SharedPreferences sharedPref;

    private SharedPrefCache() {
        // Opened on the application context, so the instance holds no activity.
        sharedPref = KaryaKartaApplication.getAppContext().getSharedPreferences(CACHE_FILE_KEY, Context.MODE_PRIVATE);
    }

    /**
     * synchronized keeps two threads from each building an instance.
     */
    public static synchronized SharedPrefCache getInstance() {
        if (instance == null) {
            instance = new SharedPrefCache();
        }
        return instance;
    }

    public String getDashboard() {
        return sharedPref.getString(DASHBOARD, null);
    }

    public void setDashboard(String value) {
        // apply writes to disk in the background, but the next getDashboard already returns the
        // new value; passing null removes the entry, so it reads as null again.
        sharedPref.edit().putString(DASHBOARD, value).apply();
    }

    public String getProfile() {
        return sharedPref.getString(PROFILE, null);
    }

    public void setProfile(String value) {
        sharedPref.edit().putString(PROFILE, value).apply();
    }

    public String getNotification() {
        return sharedPref.getString(NOTIFICATION, null);
    }

    public void setNotification(String value) {
        sharedPref.edit().putString(NOTIFICATION, value).apply();
    }
}
