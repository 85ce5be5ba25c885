/*
 * Shared helpers for the screen tests: signIn seeds the session, while texts and rows turn a view
 * tree or a list into plain strings that can be compared.
 */
package com.taldavel.karyakarta.ui.my_leads

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.utils.SharedPrefUtils

/** A signed-in captain, as login leaves the session: language, token, login status and user id. */
fun signIn() = SharedPrefUtils.getInstance().run {
    checkLanguage = "en"
    authToken = "test-token"
    isLoginStatus = 1
    userId = "42"
}

/** The visible texts under this view, in order. */
fun View.texts(): List<String> = when {
    // A view that is not visible hides its whole subtree, so none of its texts are collected.
    visibility != View.VISIBLE -> emptyList()
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    this is TextView -> listOf(text.toString())
    else -> emptyList()
}

/** The rows the list shows on a phone-sized screen, each as its texts joined by " | ". */
fun RecyclerView.rows(): List<String> {
    // Measured and laid out at a fixed 1080 by 1920, so the list creates its rows without a
    // window; only the rows that fit are returned.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    // For example, a row showing "March 2024" and "1234.50" gives "March 2024 | 1234.50".
    return (0 until childCount).map { getChildAt(it).texts().joinToString(" | ") }
}
