/*
 * Row count and view type depend on the paging state as well as the items: the footer is the one
 * position past the last partner row. setState is called from outside whenever the paging state
 * changes and redraws everything.
 */
package com.taldavel.karyakarta.ui.mypartners.paging.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.model.Partner
import com.taldavel.karyakarta.network.PagingState

/**
 * Paged partner rows (NewsViewHolder) with a loading/error footer (ListFooterViewHolder) whose
 * error text calls retry.
 */
class NewsListAdapter(private val retry: () -> Unit) :
    PagedListAdapter<Partner, RecyclerView.ViewHolder>(NewsDiffCallback) {

    private val DATA_VIEW_TYPE = 1
    private val FOOTER_VIEW_TYPE = 2

    private var state = PagingState.LOADING

    private fun hasFooter(): Boolean {
        // The footer appears only while there is at least one row. For example, 10 rows in LOADING
        // give a count of 11, 10 rows in DONE give 10, and 0 rows give 0 in any state.
        return super.getItemCount() != 0 && (state == PagingState.LOADING || state == PagingState.ERROR)
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the single footer can sit at or past super.getItemCount().
        return if (position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == DATA_VIEW_TYPE) (holder as NewsViewHolder).bind(getItem(position)!!)
        else (holder as ListFooterViewHolder).bind(state)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DATA_VIEW_TYPE) NewsViewHolder.create(parent)
        else ListFooterViewHolder.create(retry, parent)
    }

    fun setState(state: PagingState) {
        this.state = state
        // notifyDataSetChanged rebinds every row, which also adds or drops the footer when
        // hasFooter changes.
        notifyDataSetChanged()
    }

    companion object {
        val NewsDiffCallback = object : DiffUtil.ItemCallback<Partner>() {
            // Two rows are the same partner when their ids match; their contents are compared with
            // equals.
            override fun areItemsTheSame(oldItem: Partner, newItem: Partner) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Partner, newItem: Partner) = oldItem == newItem
        }
    }
}
