/*
 * Overrides the single layout entry point of LinearLayoutManager, so every pass that RecyclerView
 * requests goes through the catch below.
 */
package com.taldavel.karyakarta.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager that skips a layout pass instead of crashing when the adapter's data
 * changed under RecyclerView ("Inconsistency detected"), as happens with lists refilled while
 * they scroll.
 */
class WrapContentLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Only IndexOutOfBoundsException is caught and printed; any other failure in the pass
            // still propagates.
            e.printStackTrace()
        }
    }
}
