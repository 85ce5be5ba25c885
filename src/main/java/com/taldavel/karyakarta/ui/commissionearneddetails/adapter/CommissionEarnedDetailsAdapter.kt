/*
 * Shows a PagedList of CommissionEarnedData through data-bound rows, matching items by id and
 * contents by equality. It adds one footer row after them while the state set from outside is
 * LOADING or ERROR. getItemCount, getItemViewType and onCreateViewHolder share one rule: positions
 * past the paged items are the footer. The footer holder gets the retry lambda, so a failed page
 * can be asked for again.
 */
package com.taldavel.karyakarta.ui.commissionearneddetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.CommissionEarnedDetailsItemBinding
import com.taldavel.karyakarta.model.response.CommissionEarnedData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.utils.FooterViewHolder

/**
 * Paged rows of commission earned, followed by a footer row while a page loads or has failed.
 */
class CommissionEarnedDetailsAdapter(
    private val retry: () -> Unit
) : PagedListAdapter<CommissionEarnedData, RecyclerView.ViewHolder>(NewsDiffCallback) {

    /**
     * Starts as LOADING, so the footer appears as soon as the first items arrive, until setState
     * reports DONE.
     */
    private var state: PagingState = PagingState.LOADING

    companion object {
        private const val DATA_VIEW_TYPE = 1
        private const val FOOTER_VIEW_TYPE = 2

        val NewsDiffCallback = object : DiffUtil.ItemCallback<CommissionEarnedData>() {
            override fun areItemsTheSame(oldItem: CommissionEarnedData, newItem: CommissionEarnedData): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CommissionEarnedData, newItem: CommissionEarnedData): Boolean =
                oldItem == newItem
        }
    }

    inner class ViewHolder(var binding: CommissionEarnedDetailsItemBinding) : RecyclerView.ViewHolder(binding.root)

    private fun hasFooter(): Boolean {
        /**
         * No footer while the list is empty. Example: 20 loaded items and ERROR give 21 rows, the
         * last being the footer; 0 items and LOADING give 0 rows.
         */
        return super.getItemCount() != 0 && (state == PagingState.LOADING || state == PagingState.ERROR)
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // hasFooter adds at most one row, so the only position past the paged items is the footer.
        return if (position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.binding.data = getItem(position)
            is FooterViewHolder -> holder.bind(state)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DATA_VIEW_TYPE) ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.commission_earned_details_item,
                parent,
                false
            )
        )
        else FooterViewHolder.create(retry, parent)
    }

    fun setState(state: PagingState) {
        this.state = state
        // The footer row may appear or disappear with the new state.
        notifyDataSetChanged()
    }
}
