/*
 * Shared helpers for the reward tests. One writes a signed-in session into SharedPrefUtils. The
 * other forces a RecyclerView through a 1080×1920 measure and layout so that its rows exist and
 * can be read in order.
 */
package com.taldavel.karyakarta.ui.reward

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.utils.SharedPrefUtils

/** A signed-in captain, as login leaves the session. */
fun captainSignedIn() = SharedPrefUtils.getInstance().run {
    checkLanguage = "en"
    authToken = "test-token"
    isLoginStatus = 1
}

/** The rows a phone-sized list shows, in order. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return (0 until childCount).map { getChildAt(it) }
}
