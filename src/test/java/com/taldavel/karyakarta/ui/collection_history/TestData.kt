/*
 * Shared test helpers for the collection screens. They sign a captain in, read a column of text
 * out of a RecyclerView, and stub the collection-history endpoint with two fixed rows. collections
 * always answers page 2 with an empty list, so a screen that pages stops after the rows given.
 */
package com.taldavel.karyakarta.ui.collection_history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.taldavel.karyakarta.utils.SharedPrefUtils

/** A signed-in captain, as login leaves the session. */
fun captainSignedIn() = SharedPrefUtils.getInstance().run {
    // Sets language, auth token and login status on the shared SharedPrefUtils instance. That is
    // the session a screen reads when it opens.
    checkLanguage = "en"
    authToken = "test-token"
    isLoginStatus = 1
}

/** The text of view [id] in each row a phone-sized list shows, in order. */
fun RecyclerView.column(id: Int): List<String> {
    // Measuring at an exact 1080 by 1920 and laying out makes the RecyclerView bind its rows. Only
    // rows that fit on that screen are read.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    // mapNotNull skips rows that lack the view or have no text.
    return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
}

/**
 * The path without a query string; tests compare it with each recorded request's path.
 */
const val HISTORY = "app.example/api/v2/collection-history"

/**
 * Rows are joined with commas into the collections array. With no rows the array is empty, e.g.
 * history("0") gives "collections":[].
 */
private fun history(totalPending: String, vararg rows: String) =
    """{"status":true,"data":{"totalPending":"$totalPending","collections":[${rows.joinToString(",")}]}}"""

/** The collection history the server answers: [rows] on page 1, none after. */
fun BackendStandIn.collections(totalPending: String, vararg rows: String) {
    answer("GET", HISTORY, history(totalPending, *rows))
    // The page-2 answer repeats the pending total but has no rows.
    answer("GET", "$HISTORY?page=2", history(totalPending))
}

/** Two collections as the server lists them: one still with the captain, one deposited. */
const val RAVI = """{"id":7,"partner_name":"Ravi Stores","amount":500.0,"collection_date":"12 Mar 2024 10:30AM",
    "deposited_to_branch":"No","invoice_count":2,"paid_online":"No"}"""
/**
 * Unlike RAVI, MEHTA carries a deposited_at value and is marked as deposited.
 */
const val MEHTA = """{"id":8,"partner_name":"Mehta Traders","amount":250.0,"collection_date":"11 Mar 2024 04:15PM",
    "deposited_at":"13 Mar 2024","deposited_to_branch":"Yes","invoice_count":1,"paid_online":"No"}"""
