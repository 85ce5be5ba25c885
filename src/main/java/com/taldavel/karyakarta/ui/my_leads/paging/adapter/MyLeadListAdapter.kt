/*
 * Shows the paged leads and, while a load is running or has failed, one extra footer row after
 * them. The item count is the paged count plus that footer. Positions inside the paged count are
 * bound by MyLeadViewHolder, and the last position is bound by MyLeadListFooterViewHolder with the
 * current state; tapping its error text calls retry. The owner must call setState with each new
 * PagingState for the footer to show or hide.
 */
package com.taldavel.karyakarta.ui.my_leads.paging.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.model.DataMyLead
import com.taldavel.karyakarta.network.PagingState

class MyLeadListAdapter(
    private val retry: () -> Unit
) : PagedListAdapter<DataMyLead, RecyclerView.ViewHolder>(NewsDiffCallback) {


    private val DATA_VIEW_TYPE = 1
    private val FOOTER_VIEW_TYPE = 2

    companion object {

        /**
         * Two rows are the same lead when their ids match, and their content is unchanged when the
         * items are equal by ==.
         */
        val NewsDiffCallback = object : DiffUtil.ItemCallback<DataMyLead>() {
            override fun areItemsTheSame(oldItem: DataMyLead, newItem: DataMyLead): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: DataMyLead, newItem: DataMyLead): Boolean {
                return oldItem == newItem
            }
        }

    }

    /**
     * Starts as LOADING, so a footer shows as soon as items exist, until the first state arrives.
     */
    private var state = PagingState.LOADING

    private fun hasFooter(): Boolean {
        // No footer while the list is empty. With 20 items and state ERROR the count is 21; with
        // DONE it is 20.
        return super.getItemCount() != 0 && (state == PagingState.LOADING || state == PagingState.ERROR)
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // With 20 items, positions 0 to 19 are data rows and position 20 is the footer.
        return if (position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == DATA_VIEW_TYPE) (holder as MyLeadViewHolder).bind(getItem(position)!!) else (holder as MyLeadListFooterViewHolder).bind(
            state
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DATA_VIEW_TYPE) MyLeadViewHolder.create(parent) else MyLeadListFooterViewHolder.create(
            retry,
            parent
        )
    }

    fun setState(state: PagingState) {
        this.state = state
        // Refreshes every row, because the footer may appear, disappear or change.
        notifyDataSetChanged()
    }
}
