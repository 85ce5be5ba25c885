/*
 * Shows paged reward cards in a RecyclerView. Each RewardCardData is bound either face down with a
 * tap prompt or revealed with its prize, date and claim status. Paging delivers and diffs items
 * through RewardCardCallback, and setState records the load state and rebinds every row. Taps go
 * out through the constructor callbacks: the card area calls OnRewardCardItemClicked or
 * ScratchClickLisner depending on the type and claim flags, and the row root posts the item into
 * onItemClicked. Exceptions during binding and clicks are caught, so a malformed item cannot crash
 * the list.
 */
package com.taldavel.karyakarta.ui.reward.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.RewardItemBinding
import com.taldavel.karyakarta.model.response.RewardCardData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.reward.OnRewardCardItemClicked
import com.taldavel.karyakarta.ui.reward.ScratchClickLisner
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.bumptech.glide.Glide

class RewardAdapter(private val retry: () -> Unit,
                    private val onItemClicked: MutableLiveData<RewardCardData>,
                    private var onRewardCardItemClicked: OnRewardCardItemClicked,
                    private var listner: ScratchClickLisner
) : PagedListAdapter<RewardCardData, RecyclerView.ViewHolder>(RewardCardCallback) {

    /**
     * This is the paging load state, which starts as LOADING; it is read only by hasFooter and
     * changed only through setState.
     */
    private var state = PagingState.LOADING

    companion object {
        private const val DATA_VIEW_TYPE = 1
        private const val FOOTER_VIEW_TYPE = 2

        /**
         * Rows count as the same card when their ids match, and they skip a rebind when
         * RewardCardData equals reports no change.
         */
        val RewardCardCallback: DiffUtil.ItemCallback<RewardCardData> = object : DiffUtil.ItemCallback<RewardCardData>() {
            override fun areItemsTheSame(oldItem: RewardCardData, newItem: RewardCardData): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RewardCardData, newItem: RewardCardData): Boolean {
                return oldItem == newItem
            }
        }
    }

    private fun hasFooter(): Boolean {
        // A footer applies only when at least one item is loaded and the state is LOADING or
        // ERROR; with zero items it is false whatever the state.
        return super.getItemCount() != 0 && (state == PagingState.LOADING || state == PagingState.ERROR)
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // Positions inside the loaded range are data rows; for example, with 20 items, positions 0
        // to 19 give DATA_VIEW_TYPE and 20 or above give FOOTER_VIEW_TYPE.
        return if (position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            try {
            val item = getItem(position)

            // A null item or a null cardType makes the !! throw, which jumps to the outer catch. A
            // cardType of unused-card, compared ignoring case, is shown face down.
            if (item?.cardType?.equalsIgnoreCase("unused-card")!!) {
                //non scrached card
                if (item.type.equals("spin-wheel")) {
                    // When imageUrl is null no load is made, so the ImageView keeps whatever it
                    // last showed.
                    if (item.imageUrl != null) {
                        Glide.with(holder.itemView.context.applicationContext).load(item.imageUrl)
                            .into(holder.binding.imgApiImgview)
                    }
                    holder.binding.tvSpin.visibility = View.VISIBLE
                    holder.binding.tvSpin.text =
                        holder.itemView.context.getString(R.string.tap_to_spin)
                } else {
                    if (item.imageUrl != null) {
                        Glide.with(holder.itemView.context).load(item.imageUrl)
                            .into(holder.binding.imgApiImgview)
                    }
                    holder.binding.tvSpin.visibility = View.VISIBLE
                    holder.binding.tvSpin.text =
                        holder.itemView.context.getString(R.string.tap_scratch)
                }
                holder.binding.llBottomView.visibility = View.GONE
            } else {
                //scrached card
                holder.binding.llBottomView.visibility = View.VISIBLE
                holder.binding.tvSpin.visibility = View.GONE
                if (item.imageUrl != null) {
                    Glide.with(holder.itemView.context.applicationContext)
                        .load(item.imageUrl)
                        .into(holder.binding.imgApiImgview)
                }
                // is_claimed takes priority over can_claim, and a null in either flag throws into
                // the outer catch. A claimed card shows prize_claimed in tv_light, a claimable
                // card shows claim_your_prize in ios_blue, and otherwise the label is hidden.
                if(item.is_claimed!!){
                    holder.binding.tvClaimed.visibility = View.VISIBLE
                    holder.binding.tvClaimed.text =
                        holder.itemView.context.getString(R.string.prize_claimed)
                    holder.binding.tvClaimed.setTextColor(
                        holder.itemView.context.getResources().getColor(R.color.tv_light)
                    )
                }
                else if(item.can_claim!!){
                    holder.binding.tvClaimed.visibility = View.VISIBLE
                    holder.binding.tvClaimed.text =
                        holder.itemView.context.getString(R.string.claim_your_prize)
                    holder.binding.tvClaimed.setTextColor(
                        holder.itemView.getResources().getColor(R.color.ios_blue)
                    )
                }
               else{
                    holder.binding.tvClaimed.visibility = View.GONE
                }
                holder.binding.tvDate.text = item.winningDate
                // The value text depends on the type, compared ignoring case. For voucher and cash
                // the rupee_symbol string comes before the value, and for wrp the wrp string comes
                // after it; for example, WRP with a value of 50 gives 50, a space, then the wrp
                // string. Any other type shows name instead.
                if (item.type!!.equalsIgnoreCase("voucher")) {
                    holder.binding.tvScratchCardTitle.text = item.displayName
                    holder.binding.tvScratchCardValue.text =
                        holder.itemView.context.resources.getString(R.string.rupee_symbol) + " " + item.value
                } else if (item.type!!.equalsIgnoreCase("wrp")) {
                    holder.binding.tvScratchCardTitle.text = item.displayName.toString()
                    holder.binding.tvScratchCardValue.text =
                        item.value.toString() + " " + holder.itemView.context.resources.getString(R.string.wrp)
                } else if (item.type!!.equalsIgnoreCase("cash")) {
                    holder.binding.tvScratchCardTitle.text = item.displayName
                    holder.binding.tvScratchCardValue.text =
                        holder.itemView.context.resources.getString(R.string.rupee_symbol) + " " + item.value
                } else {
                    holder.binding.tvScratchCardTitle.text = item.displayName
                    holder.binding.tvScratchCardValue.text = item.name
                }
            }

            // The listener captures the item and its position at bind time, and stores that
            // position on the item before handing the item to a callback.
            holder.binding.rlCardClick.setOnClickListener {
                try {
                    if (item.type!!.equalsIgnoreCase("spin-wheel")) {
                        // A spin-wheel card with an empty options list ignores the tap; a null
                        // list throws, and the outer catch swallows the tap.
                        if (!item.spinWheelOptions!!.isEmpty()) {
                            item.position = position
                            onRewardCardItemClicked.launchSpinWheelActivity(item)
                        }
                    } else {
                        item.position = position
                        try {
                            // Only a claimable card that is not yet claimed goes to the claim
                            // callback. Every other card opens the dialog, including one whose
                            // can_claim is null, because the null makes this line throw.
                            if (item.can_claim!! && item.is_claimed == false) {
                                listner.onclamimpriceClick(position, item)
                            } else {
                                onRewardCardItemClicked.openDialog(item)
                            }
                        } catch (e: java.lang.Exception) {
                            onRewardCardItemClicked.openDialog(item)
                        }
                    }
                     
                } catch (e: java.lang.Exception) {
                }
            }
        } catch (e: java.lang.Exception) {
                // Clearing the listener and texts keeps a recycled row from showing or acting on
                // the previous item's data; visibility and the image are left as they were.
                holder.binding.rlCardClick.setOnClickListener(null)
                holder.binding.tvSpin.text = ""
                holder.binding.tvClaimed.text = ""
                holder.binding.tvDate.text = ""
                holder.binding.tvScratchCardTitle.text = ""
                holder.binding.tvScratchCardValue.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.reward_item,
                parent, false
            )
        // viewType is not consulted, so every holder is inflated from reward_item as a
        // RewardItemBinding.
        return ViewHolder(binding as RewardItemBinding)
    }

    fun setState(state: PagingState) {
        this.state = state
        // notifyDataSetChanged passes no range, so each state change rebinds all rows.
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: RewardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                try {
                    // While a row is being removed, adapterPosition can be NO_POSITION; getItem
                    // then throws and the catch drops the click.
                    onItemClicked.setValue(getItem(adapterPosition))
                } catch (e: java.lang.Exception) {
                }
            }
        }
    }
}
