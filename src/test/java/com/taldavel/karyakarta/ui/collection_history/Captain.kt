package com.taldavel.karyakarta.ui.collection_history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.utils.SharedPrefUtils

/** A signed-in captain, as login leaves the session. */
fun captainSignedIn() = SharedPrefUtils.getInstance().run {
    checkLanguage = "en"
    authToken = "test-token"
    isLoginStatus = 1
}

/** The text of view [id] in each row a phone-sized list shows, in order. */
fun RecyclerView.column(id: Int): List<String> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
}
