/*
 * A grid layout manager whose layout pass ends quietly on an IndexOutOfBoundsException, leaving
 * that pass unfinished instead of crashing the RecyclerView.
 */
package com.taldavel.karyakarta.ui.reward.offers

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RewardGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Index errors raised during layout are swallowed
        }
    }
}
