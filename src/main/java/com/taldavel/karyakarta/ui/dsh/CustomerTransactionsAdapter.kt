/*
 * Shows a paged list of customer transactions in a RecyclerView, with one footer row after the
 * data while a page is loading or has failed. The item count, view type and binding are all
 * derived from the paged list size plus a footer flag computed from the current state. Calling
 * setState replaces that state and redraws the list, so the footer appears, changes or disappears.
 * The footer holder is built with the retry callback given to the constructor.
 */
package com.taldavel.karyakarta.ui.dsh

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.model.response.CustomerTransactionsResponse
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.dsh.paging.CustomerTransactionsViewHolder
import com.taldavel.karyakarta.ui.mypartners.paging.adapter.ListFooterViewHolder

/**
 * The retry callback is passed to every footer holder this adapter creates.
 */
class CustomerTransactionsAdapter(
    private val retry: () -> Unit
) :
    PagedListAdapter<
            CustomerTransactionsResponse.CustomerTransactionsData,
            RecyclerView.ViewHolder
            >(diffCallback) {

    // Positions below the data count use DATA_VIEW_TYPE, and the single position after them uses
    // FOOTER_VIEW_TYPE.
    private val DATA_VIEW_TYPE = 1
    private val FOOTER_VIEW_TYPE = 2

    // Starts as LOADING, so once the first items arrive a footer shows until setState reports a
    // different state.
    private var state = PagingState.LOADING

    companion object {

        /**
         * Two rows are the same item when their transactionId matches, and are redrawn only when
         * the two objects are not equal by ==.
         */
        val diffCallback =
            object : DiffUtil.ItemCallback<CustomerTransactionsResponse.CustomerTransactionsData>() {
                override fun areItemsTheSame(
                    oldItem: CustomerTransactionsResponse.CustomerTransactionsData,
                    newItem: CustomerTransactionsResponse.CustomerTransactionsData
                ) = oldItem.transactionId == newItem.transactionId

                override fun areContentsTheSame(
                    oldItem: CustomerTransactionsResponse.CustomerTransactionsData,
                    newItem: CustomerTransactionsResponse.CustomerTransactionsData
                ) = oldItem == newItem
            }
    }

    /**
     * Returns true when items are present and a page is loading or has failed
     */
    private fun hasFooter() = super.getItemCount() != 0 &&
            (state == PagingState.LOADING || state == PagingState.ERROR)

    /**
     * Add 1 extra item to show the footer
     */
    override fun getItemCount() = super.getItemCount() + if (hasFooter()) 1 else 0

    // For example, 20 loaded items with state ERROR give a count of 21, and position 20 gets the
    // footer type.
    override fun getItemViewType(position: Int) =
        if (position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return if (viewType == DATA_VIEW_TYPE) {
            CustomerTransactionsViewHolder.create(parent)
        } else {
            ListFooterViewHolder.create(retry, parent)
        }
    }

    // Data rows bind their transaction item. The footer binds the current state, so it reflects
    // the latest setState call.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (getItemViewType(position) == DATA_VIEW_TYPE) {
                (holder as CustomerTransactionsViewHolder).bind(getItem(position)!!)
            } else {
                try {
                    (holder as ListFooterViewHolder).bind(state)
                } catch (e: Exception) {

                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // notifyDataSetChanged makes the list recompute its count and rebind every row, so the footer
    // row can appear or disappear.
    fun setState(state: PagingState) {
        this.state = state
        notifyDataSetChanged()
    }


}
