/*
 * Shows partner records that arrive page by page in a RecyclerView, and adds one footer row after
 * them while a page is loading or has failed. Data rows are filled through data binding. Their
 * status texts, colours and the activate button are then set by hand from partnerActive and
 * status. Tapping a row's details posts its item to the shared LiveData, and tapping activate
 * hands the item to the navigator. setState records the paging state and rebinds every row, so the
 * footer appears or goes away.
 */
package com.taldavel.karyakarta.ui.partnerrecruitment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.PartnerRecruitmentItemBinding
import com.taldavel.karyakarta.model.response.PartnerData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.partnerrecruitment.PartnerRecruitmentNavigator
import com.taldavel.karyakarta.utils.FooterViewHolder

import androidx.core.content.ContextCompat

/**
 * retry is passed to each footer row, onItemClicked receives the item whose details were tapped,
 * and the navigator opens the activation dialog.
 */
class PartnerRecruitmentAdapter(
    private val retry: () -> Unit,
    private val onItemClicked: MutableLiveData<PartnerData>,
    private val partnerRecruitmentNavigator: PartnerRecruitmentNavigator
) :
    PagedListAdapter<PartnerData, RecyclerView.ViewHolder>(NewsDiffCallback) {

    /**
     * Starts as LOADING, so the footer shows as soon as the first page is in, until setState
     * reports another state.
     */
    private var state = PagingState.LOADING

    /**
     * An empty list never gets a footer, even while loading, so the count stays 0 until data
     * arrives.
     */
    private fun hasFooter(): Boolean {
        return super.getItemCount() != 0 && (state == PagingState.LOADING || state == PagingState.ERROR)
    }

    /**
     * With 20 items and state ERROR this returns 21, and with state other than LOADING or ERROR it
     * returns 20.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    /**
     * Positions 0 to n-1 are data rows and position n is the footer, so 20 items give the footer
     * position 20.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // The bound data is set first, and the lines below then override the status views by
            // hand.
            holder.binding.data = getItem(position)

            // The item and its partnerActive must be non-null here, because !! throws on null.
            if (getItem(position)?.partnerActive!!) {
                holder.binding.root.findViewById<TextView>(R.id.tv_status).text =
                    "Partner Activated"
                holder.binding.root.findViewById<TextView>(R.id.tv_status).setTextColor(
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        R.color.partner_status_converted
                    )
                )
                // An active partner never shows the activate button.
                holder.binding.root.findViewById<TextView>(R.id.tv_activate_now).visibility =
                    View.GONE
            } else {
                holder.binding.root.findViewById<TextView>(R.id.tv_status).text = "Not Activated"
                holder.binding.root.findViewById<TextView>(R.id.tv_status).setTextColor(
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        R.color.partner_status_rejected
                    )
                )

                // For an inactive partner, statuses 11, 13 and 8 still hide the button, and any
                // other status shows it.
                val status = getItem(position)?.status
                holder.binding.root.findViewById<TextView>(R.id.tv_activate_now).visibility =
                    if (status == 11 || status == 13 || status == 8) View.GONE else View.VISIBLE
            }

            // The colour of the application status depends only on status, not on partnerActive; a
            // null or unlisted status falls to the on-board colour.
            when (getItem(position)?.status) {
                //5 -- Rejected , 8 -- Converted , 9 -- Pending,
                //11,13 -- Re-Submission , Others -- On Boarding
                5 -> holder.binding.root.findViewById<TextView>(R.id.tv_application_status)
                    .setTextColor(
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            R.color.partner_status_rejected
                        )
                    )
                8 -> holder.binding.root.findViewById<TextView>(R.id.tv_application_status)
                    .setTextColor(
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            R.color.partner_status_converted
                        )
                    )
                9 -> holder.binding.root.findViewById<TextView>(R.id.tv_application_status)
                    .setTextColor(
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            R.color.partner_status_pending
                        )
                    )
                11, 13 -> holder.binding.root.findViewById<TextView>(R.id.tv_application_status)
                    .setTextColor(
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            R.color.partner_status_re_submission
                        )
                    )
                else -> holder.binding.root.findViewById<TextView>(R.id.tv_application_status)
                    .setTextColor(
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            R.color.partner_status_on_board
                        )
                    )
            }
        } else if (holder is FooterViewHolder) {
            holder.bind(state)
        }
    }

    /**
     * viewType comes from getItemViewType, so the one position past the data gets a footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DATA_VIEW_TYPE) {
            val binding = DataBindingUtil.inflate<PartnerRecruitmentItemBinding>(
                LayoutInflater.from(parent.context), R.layout.partner_recruitment_item,
                parent, false
            )
            ViewHolder(binding)
        } else {
            // The adapter's retry lambda is wired into the footer's error text here.
            FooterViewHolder.create(retry, parent)
        }
    }

    /**
     * notifyDataSetChanged is needed because a state change can add or remove the footer row and
     * the footer must be rebound; it also rebinds every data row.
     */
    fun setState(state: PagingState) {
        this.state = state
        notifyDataSetChanged()
    }

    /**
     * Declared inner so the click listeners can reach getItem and the adapter's LiveData and
     * navigator.
     */
    inner class ViewHolder(var binding: PartnerRecruitmentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.tvViewDetails.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or laid out, and
                // getItem would fail on it.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClicked.value = getItem(adapterPosition)
            }

            binding.tvActivateNow.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // A null item is skipped, so no dialog opens for it.
                getItem(adapterPosition)?.let {
                    partnerRecruitmentNavigator.launchActivatePartnerPopupDialog(
                        it
                    )
                }
            }

        }

    }

    companion object {

        /**
         * The two values only need to differ; getItemViewType and onCreateViewHolder agree on
         * them.
         */
        private const val DATA_VIEW_TYPE = 1
        private const val FOOTER_VIEW_TYPE = 2

        val newsDiffCallback: DiffUtil.ItemCallback<PartnerData>
            get() = NewsDiffCallback

        private val NewsDiffCallback = object : DiffUtil.ItemCallback<PartnerData>() {
            // Rows with the same id count as the same item, even if their fields changed.
            override fun areItemsTheSame(oldItem: PartnerData, newItem: PartnerData): Boolean =
                oldItem.id == newItem.id

            // Relies on PartnerData's equals, and any field difference triggers a rebind.
            override fun areContentsTheSame(oldItem: PartnerData, newItem: PartnerData): Boolean =
                oldItem == newItem

        }

    }

}
