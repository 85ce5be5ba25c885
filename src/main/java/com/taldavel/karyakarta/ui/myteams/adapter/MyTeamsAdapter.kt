/*
 * Binds each Data row through data binding and fills the percentage text and the photo by hand.
 * Footer rows come from FooterViewHolder with the retry passed in. The footer rule is shared by
 * the count and the view type, so position and holder class always agree.
 */
package com.taldavel.karyakarta.ui.myteams.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.MyTeamItemBinding
import com.taldavel.karyakarta.model.response.Data
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.utils.FooterViewHolder

/**
 * Paged list of team members, followed by one footer row while a page loads or has failed.
 */
class MyTeamsAdapter(
    private val retry: () -> Unit
) : PagedListAdapter<Data, RecyclerView.ViewHolder>(NewsDiffCallback) {

    private var state = PagingState.LOADING

    private fun hasFooter(): Boolean {
        // For example, 10 rows in ERROR count as 11, while 0 rows count as 0 whatever the state.
        return super.getItemCount() != 0 && (state == PagingState.LOADING || state == PagingState.ERROR)
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class decides how it is bound, so the view type is not checked again here.
        if (holder is ViewHolder) {
            val item = getItem(position)
            holder.binding.data = item
            // A missing percentage shows as 0%; a value of 45 shows as 45%.
            holder.binding.tvContributionPercentage.text = "${item?.contributionPercentage ?: 0}%"
            // Glide loads the photo on every bind, so a recycled row gets the new member's
            // picture.
            Glide.with(holder.binding.ivPhoto.context).load(item?.profilePicture).into(holder.binding.ivPhoto)
        } else if (holder is FooterViewHolder) {
            holder.bind(state)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DATA_VIEW_TYPE) {
            val binding = DataBindingUtil.inflate<MyTeamItemBinding>(
                LayoutInflater.from(parent.context), R.layout.my_team_item,
                parent, false
            )
            ViewHolder(binding)
        } else {
            FooterViewHolder.create(retry, parent)
        }
    }

    fun setState(state: PagingState) {
        this.state = state
        // Redraws every row so the footer appears or disappears with the new state.
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: MyTeamItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val DATA_VIEW_TYPE = 1
        private const val FOOTER_VIEW_TYPE = 2

        /**
         * Rows match by id, and contents are compared with equals on Data.
         */
        private val NewsDiffCallback = object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean =
                oldItem == newItem
        }
    }
}
