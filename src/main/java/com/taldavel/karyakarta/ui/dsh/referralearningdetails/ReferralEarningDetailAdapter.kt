/*
 * Binds paged referral earnings into rows and adds one trailing footer row while more items are
 * loading or loading has failed. The paging state arrives through setState. The footer view holder
 * gets that state plus the retry callback passed to the constructor. DiffUtil matches rows by
 * referralCode and compares their contents by equality.
 */
package com.taldavel.karyakarta.ui.dsh.referralearningdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.CustomRowRefferalEarningBinding
import com.taldavel.karyakarta.model.response.ReferralData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.utils.FooterViewHolder

class ReferralEarningDetailAdapter(
        private val retry:  () -> Unit
) : PagedListAdapter<ReferralData, RecyclerView.ViewHolder>(
        NewsDiffCallback
) {
    /**
     * Starts as LOADING, so a non-empty list shows a footer until another state is set.
     */
    private var state: PagingState = PagingState.LOADING

    companion object {
        private const val DATA_VIEW_TYPE = 1
        private const val FOOTER_VIEW_TYPE = 2

        val NewsDiffCallback = object : DiffUtil.ItemCallback<ReferralData>() {
            override fun areItemsTheSame(
                    oldItem: ReferralData,
                    newItem: ReferralData
            ): Boolean {
                return oldItem.referralCode == newItem.referralCode
            }

            override fun areContentsTheSame(
                    oldItem: ReferralData,
                    newItem: ReferralData
            ): Boolean {
                return oldItem == newItem
            }


        }
    }

    inner class ViewHolder(var binding: CustomRowRefferalEarningBinding) : RecyclerView.ViewHolder(binding.root)


    private fun hasFooter(): Boolean {
        /**
         * A footer appears only for a non-empty list in LOADING or ERROR. With 10 items and
         * LOADING, getItemCount returns 11 and position 10 is the footer; with DONE it returns 10.
         */
        return super.getItemCount() != 0 && (state == PagingState.LOADING || state == PagingState.ERROR)
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Any position at or beyond the paged item count maps to the footer type.
        return if (position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                // getItem may return null for a position that is not loaded yet, so each field is
                // read through a safe call.
                holder.binding.tvPackageType.text = getItem(position)?.planName
                holder.binding.tvCaptainName.text = getItem(position)?.referralCaptainName
                holder.binding.tvAmount.text = "\u20b9 " + getItem(position)?.commissionBeforeTds
                holder.binding.tvDate.text = getItem(position)?.purchaseDate
                holder.binding.tvRefId.text = getItem(position)?.referralCode
                // Only the exact names "Silver", "Gold" and "Dimond" change the badge background;
                // any other plan name leaves it as it was.
                when (getItem(position)?.planName){
                    "Silver"-> holder.binding.planType.background=(ContextCompat.getDrawable(holder.binding.root.context, R.drawable.silver_rect))
                    "Gold"-> holder.binding.planType.background=(ContextCompat.getDrawable(holder.binding.root.context, R.drawable.gold_rect))
                    "Dimond" -> holder.binding.planType.background=(ContextCompat.getDrawable(holder.binding.root.context, R.drawable.diamond_rect))
                }
            }
            is FooterViewHolder -> holder.bind(state)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than DATA_VIEW_TYPE is built as a footer that receives the retry
        // callback.
        return if (viewType == DATA_VIEW_TYPE) ViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.custom_row_refferal_earning,
                        parent,
                        false
                )
        )
        else FooterViewHolder.create(retry, parent)
    }

    /**
     * Rebinds every row so the footer can appear, disappear or show the new state.
     */
    fun setState(state: PagingState) {
        this.state = state
        notifyDataSetChanged()

    }
}
