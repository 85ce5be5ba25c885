/*
 * Holds the footer row of a paged list: a progress bar that shows while loading and an error text
 * that shows on error. create inflates the footer layout and wires taps on the error text to the
 * retry lambda once, and bind then only switches the two views' visibility for the given state.
 */
package com.taldavel.karyakarta.ui.partnerrecruitment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.network.PagingState

class PartnerRecruitmentFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(state: PagingState) {
        with(itemView) {
            // INVISIBLE rather than GONE keeps both views' space, so the footer height stays the
            // same across states.
            itemView.findViewById<ProgressBar>(R.id.progress_bar1).visibility =
                if (state == PagingState.LOADING) View.VISIBLE else View.INVISIBLE
            itemView.findViewById<TextView>(R.id.txt_error1).visibility =
                if (state == PagingState.ERROR) View.VISIBLE else View.INVISIBLE
        }
    }

    companion object {
        fun create(retry: () -> Unit, parent: ViewGroup): PartnerRecruitmentFooterViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_list_footer1, parent, false)
            // The listener is attached once here, and bind never changes it.
            view.findViewById<TextView>(R.id.txt_error1).setOnClickListener { retry.invoke() }
            return PartnerRecruitmentFooterViewHolder(view)
        }
    }
}
