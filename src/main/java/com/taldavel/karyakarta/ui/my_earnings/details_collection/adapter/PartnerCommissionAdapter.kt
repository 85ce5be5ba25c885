/*
 * Feeds partner commission rows from a paged list into a RecyclerView and appends one footer row
 * that reflects the paging state. The footer is counted only through hasFooter, so getItemCount,
 * getItemViewType and onBindViewHolder must agree that any position past the paged data is the
 * footer. State arrives from outside through setState, the retry lambda goes to the footer holder
 * and the action lambda goes to each data row.
 */
package com.taldavel.karyakarta.ui.my_earnings.details_collection.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.model.response.commissiondetails.PartnerData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.mypartners.paging.adapter.ListFooterViewHolder

class PartnerCommissionAdapter(
    private val retry: () -> Unit,
    private val action: (PartnerData) -> Unit
) : PagedListAdapter<PartnerData, RecyclerView.ViewHolder>(diffCallback) {


    private val DATA_VIEW_TYPE = 1
    private val FOOTER_VIEW_TYPE = 2

    private var state: PagingState = PagingState.LOADING

    /**
     * The footer appears only while at least one row is loaded and the state is LOADING or ERROR;
     * an empty list shows no footer, even while loading.
     */
    private fun hasFooter(): Boolean {
        return super.getItemCount() != 0 && (state == PagingState.LOADING || state == PagingState.ERROR)
    }

    /**
     * With 20 loaded rows and state LOADING this returns 21, and position 20 becomes the footer.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Any position at or past the paged item count is the footer, which matches the single
        // extra row added in getItemCount.
        return if (position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (getItemViewType(position) == DATA_VIEW_TYPE) {
                (holder as PartnerCommissionViewHolder).bind(getItem(position)!!, action)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            (holder as ListFooterViewHolder).bind(state)
        } catch (e: Exception) {
            // footer binding failures are ignored silently
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DATA_VIEW_TYPE) PartnerCommissionViewHolder.create(parent)
        else ListFooterViewHolder.create(retry, parent)
    }

    /**
     * A full refresh is used because a state change may add or remove the footer row.
     */
    fun setState(state: PagingState) {
        this.state = state
        notifyDataSetChanged()
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PartnerData>() {
            // Rows with the same partnerId are treated as the same partner, and their contents are
            // compared with equals.
            override fun areItemsTheSame(oldItem: PartnerData, newItem: PartnerData): Boolean =
                oldItem.partnerId == newItem.partnerId

            override fun areContentsTheSame(oldItem: PartnerData, newItem: PartnerData): Boolean =
                oldItem == newItem
        }
    }
}
