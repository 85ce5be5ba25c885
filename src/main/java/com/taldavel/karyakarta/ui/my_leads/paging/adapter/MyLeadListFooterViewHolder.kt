/*
 * Builds the footer row of the lead list: a progress bar during LOADING and a tappable error text
 * during ERROR. For any other state both are hidden. create inflates item_list_footer1 and wires
 * the error text to the retry callback once for each holder, so bind only changes what is visible.
 */
package com.taldavel.karyakarta.ui.my_leads.paging.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.network.PagingState
import android.widget.ProgressBar
import android.widget.TextView

class MyLeadListFooterViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {


    fun bind(state: PagingState) {
        // INVISIBLE rather than GONE, so the footer keeps its height whichever view shows.
        itemView.progress_bar1.visibility = if (state == PagingState.LOADING) View.VISIBLE else View.INVISIBLE
        itemView.txt_error1.visibility = if (state == PagingState.ERROR) View.VISIBLE else View.INVISIBLE

    }

    companion object {
        fun create(
            retry: () -> Unit,
            parent: ViewGroup
        ): MyLeadListFooterViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_footer1, parent, false)
            view.txt_error1.setOnClickListener { retry() }
            return MyLeadListFooterViewHolder(view)
        }
    }
}

// Views of item_list_footer1, looked up by id.
private val View.progress_bar1: ProgressBar get() = findViewById(R.id.progress_bar1)!!
/**
 * Each access looks the view up again, and !! throws if the layout has no such id.
 */
private val View.txt_error1: TextView get() = findViewById(R.id.txt_error1)!!
