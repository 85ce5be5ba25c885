/*
 * Footer row for the paged list: bind() shows the progress bar only while LOADING and the error
 * text only on ERROR, and create() inflates the footer layout so that a tap on the error text
 * calls the given retry.
 */
package com.taldavel.karyakarta.ui.mypartners.paging.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.network.PagingState

class ListFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(state: PagingState) {
        // INVISIBLE rather than GONE keeps the footer's height the same in every state.
        itemView.findViewById<ProgressBar>(R.id.progress_bar1).visibility =
            if (state == PagingState.LOADING) View.VISIBLE
            else View.INVISIBLE

        itemView.findViewById<TextView>(R.id.txt_error1).visibility =
            if (state == PagingState.ERROR) View.VISIBLE
            else View.INVISIBLE


    }

    companion object {
        fun create(retry: () -> Unit, parent: ViewGroup): ListFooterViewHolder {

            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_footer1, parent, false)

            view.findViewById<TextView>(R.id.txt_error1).setOnClickListener { retry() }

            return ListFooterViewHolder(view, )
        }
    }
}
