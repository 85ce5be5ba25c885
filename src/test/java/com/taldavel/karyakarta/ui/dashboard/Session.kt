/*
 * Test helpers for the dashboard screens. signedIn puts the shared preferences into a logged-in
 * English state with the demo video already watched, and resets a static Dashboard field. column,
 * first and all let tests read views that have no stable position or id.
 */
package com.taldavel.karyakarta.ui.dashboard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.utils.SharedPrefUtils

/**
 * A captain signed in as login leaves the session, who has already seen the first-run demo video;
 * as after a fresh start, no screen has asked the Dashboard for its notifications tab.
 */
fun signedIn() = SharedPrefUtils.getInstance().run {
    // Dashboard keeps this field statically, so it outlives a single test; resetting it stops an
    // earlier test's value from reaching the next one.
    Dashboard.openTabNotificationAction = 0
    checkLanguage = "en"
    authToken = "test-token"
    isLoginStatus = 1
    userName = "Asha Patil"
    isVideoView = true
}

/** The text of view [id] in each row a phone-sized list shows, in order. */
fun RecyclerView.column(id: Int): List<String> {
    // The list only creates and binds row views during a layout pass. Measuring and laying it out
    // at a fixed 1080 by 1920 pixels fills it with rows, so rows that would fall below 1920 pixels
    // are never read.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    // Rows without the view, such as a header or a footer, are dropped rather than failing.
    return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
}

/** The first view of type [T] under this one (depth first), e.g. a button the layout gives no id. */
inline fun <reified T : View> View.first(): T? = all().filterIsInstance<T>().firstOrNull()

/** This view and every view under it, depth first. */
fun View.all(): List<View> =
    listOf(this) + if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()
