/*
 * Feeds paged collection-history rows into a RecyclerView and adds one footer row that shows the
 * loading state. The footer counts only while data rows exist and the state is LOADING or ERROR.
 * For that reason getItemCount, getItemViewType and onBindViewHolder all compare positions against
 * the base adapter's count. The owner must call setState whenever the paging state changes.
 */
package com.taldavel.karyakarta.ui.collection_history.paging.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.model.DataCollectionHistoryPaging
import com.taldavel.karyakarta.network.PagingState

class CollectionListAdapter(private val retry: () -> Unit) :
    PagedListAdapter<DataCollectionHistoryPaging, RecyclerView.ViewHolder>(NewsDiffCallback) {



    private val DATA_VIEW_TYPE = 1
    private val FOOTER_VIEW_TYPE = 2

    private var state = PagingState.LOADING

    /**
     * An empty list shows no footer even while loading, so this adapter never draws the first
     * page's progress.
     */
    private fun hasFooter(): Boolean {
        return super.getItemCount() != 0 && (state == PagingState.LOADING || state == PagingState.ERROR)
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    /**
     * With 10 data rows and a footer, positions 0 to 9 are data and position 10 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == DATA_VIEW_TYPE) (holder as CollectionViewHolder).bind(getItem(position)!!)

        else (holder as ListFooterViewHolder).bind(state)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == DATA_VIEW_TYPE) CollectionViewHolder.create(parent)

        else ListFooterViewHolder.create(retry, parent)



    }



    /**
     * Every row is rebound because the new state can make the footer appear or vanish.
     */
    fun setState(state: PagingState) {
        this.state = state
        notifyDataSetChanged()
    }




    companion object {
        /**
         * Rows match by id, and their contents are compared with equals, so any changed field
         * rebinds a matching row.
         */
        val NewsDiffCallback = object : DiffUtil.ItemCallback<DataCollectionHistoryPaging>() {
            override fun areItemsTheSame(oldItem: DataCollectionHistoryPaging, newItem: DataCollectionHistoryPaging) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: DataCollectionHistoryPaging, newItem: DataCollectionHistoryPaging) =oldItem == newItem

        }
    }

}
