/*
 * Adapts a paged list of History records to rows, and appends one extra footer row that shows the
 * loading or error state. The footer is counted only while there are items and the state is
 * LOADING or ERROR. getItemCount, getItemViewType and onCreateViewHolder all rely on this rule to
 * tell data rows from the footer. The owning screen pushes state changes through setState. The
 * retry callback is handed to the footer holder.
 */
package com.taldavel.karyakarta.ui.submissionhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.SubmissionHistoryItemBinding
import com.taldavel.karyakarta.model.response.History
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.utils.FooterViewHolder

class SubmissionHistoryAdapter(private val retry: () -> Unit) :
    PagedListAdapter<History, RecyclerView.ViewHolder>(NewsDiffCallback) {

    /**
     * Starts as LOADING, so a footer shows under the first items until setState reports otherwise.
     */
    private var state = PagingState.LOADING

    /**
     * For example, 20 loaded items with state ERROR give a footer. With 0 items there is never a
     * footer, whatever the state.
     */
    private fun hasFooter(): Boolean {
        return super.getItemCount() != 0 && (state == PagingState.LOADING || state == PagingState.ERROR)
    }


    inner class ViewHolder(var binding: SubmissionHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Positions past the paged items map to the footer. With 20 items plus a footer, position 20
     * is the footer.
     */
    override fun getItemViewType(position: Int) =
        if (position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // getItem returns null for a placeholder that is not loaded yet. That case falls to
            // the else branch and shows the reject icon. Statuses 2, 4 and 5 all show the pending
            // icon.
            when(getItem(position)?.status){
                1 -> holder.binding.icIcon.setImageDrawable(holder.binding.root.resources.getDrawable(R.drawable.ic_success))
                2,4,5 -> holder.binding.icIcon.setImageDrawable(holder.binding.root.resources.getDrawable(R.drawable.ic_pending))
                else -> holder.binding.icIcon.setImageDrawable(holder.binding.root.resources.getDrawable(R.drawable.ic_reject))
            }
            // If the item is null, the text null is printed after the rupee sign.
            holder.binding.root.findViewById<TextView>(R.id.tv_amount).text = "\u20B9 ${getItem(position)?.amount}"
            holder.binding.root.findViewById<TextView>(R.id.tv_paid_at).text = getItem(position)?.paidAt
            holder.binding.root.findViewById<TextView>(R.id.tv_transaction_id).text = "${holder.binding.root.context.getString(R.string.transaction_id)}${getItem(position)?.transactionId}"
            holder.binding.root.findViewById<TextView>(R.id.tv_invoice_count).text = "${getItem(position)?.collectionCount} ${holder.binding.root.context.getString(R.string.collection_count1)}"

        } else if (holder is FooterViewHolder) {
            holder.bind(state)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DATA_VIEW_TYPE -> {
                val binding = DataBindingUtil.inflate<SubmissionHistoryItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.submission_history_item, parent, false
                )
                ViewHolder(binding)
            }
            else -> FooterViewHolder.create(retry, parent)
        }
    }


    /**
     * The whole list is refreshed because a state change can add or remove the footer row, which
     * changes getItemCount.
     */
    fun setState(state: PagingState) {
        this.state = state
        notifyDataSetChanged()
    }

    companion object {
        private const val DATA_VIEW_TYPE = 1
        private const val FOOTER_VIEW_TYPE = 2

        val NewsDiffCallback = object : DiffUtil.ItemCallback<History>() {

            // Rows are matched by transactionId. A matched row is redrawn only when equals reports
            // a change.
            override fun areItemsTheSame(oldItem: History, newItem: History): Boolean {
                return oldItem.transactionId == newItem.transactionId
            }

            override fun areContentsTheSame(oldItem: History, newItem: History): Boolean {
                return oldItem == newItem
            }
        }
    }

}
