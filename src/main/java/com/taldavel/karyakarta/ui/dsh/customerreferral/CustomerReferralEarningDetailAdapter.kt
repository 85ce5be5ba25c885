/*
 * Lists referral commission rows page by page, with an extra footer row for loading and error
 * states. PagedListAdapter feeds items and compares them with NewsDiffCallback. Setting state
 * redraws the whole list, which adds or removes the footer. Each data row shows the amount, the
 * transaction count and the commission date reformatted over several lines, and tapping it opens
 * CustomerTransactionsActivity for that date. The retry lambda is handed to the footer.
 */
package com.taldavel.karyakarta.ui.dsh.customerreferral

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.CustomRowCustomerRefferalEarningBinding
import com.taldavel.karyakarta.model.response.CustomerReferralData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.dsh.CustomerTransactionsActivity
import com.taldavel.karyakarta.utils.FooterViewHolder
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.min

class CustomerReferralEarningDetailAdapter(
    private val retry: () -> Unit
) : androidx.paging.PagedListAdapter<CustomerReferralData, RecyclerView.ViewHolder>(NewsDiffCallback) {
    /**
     * Scratch values shared by all rows and rebuilt on every bind, so they hold meaningful content
     * only during one onBindViewHolder call.
     */
    var finalString:StringBuffer? = null
    var tmpString:String = ""

    /**
     * Starts as LOADING. Every assignment triggers notifyDataSetChanged, so the footer and its
     * contents follow the latest state.
     */
    var state = PagingState.LOADING
        set(state) {
            field = state
            notifyDataSetChanged()
        }

    /**
     * With 10 loaded items and state LOADING, this returns 11 and the footer sits at position 10.
     */
    override fun getItemCount() = super.getItemCount() + if (hasFooter()) 1 else 0

    /**
     * An empty list never shows the footer, even while loading or after an error.
     */
    private fun hasFooter() = super.getItemCount() != 0 && (state == PagingState.LOADING || state == PagingState.ERROR)

    /**
     * Positions at or past the real item count are treated as the footer.
     */
    override fun getItemViewType(position: Int) = if (position < super.getItemCount()) DATA_VIEW_TYPE else FOOTER_VIEW_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // A null item or commission shows as "₹ null".
            holder.binding.tvAmount.text = "₹ " + getItem(position)?.commission
            holder.binding.tvNoTransaction.text = getItem(position)?.transactionCount.toString()
            // commissionDate must be yyyy-MM-dd. A null becomes the text "null", which parse
            // rejects, leaving the date blank.
            tmpString = getItem(position)?.commissionDate.toString()
            var tmpString2 = ""
            // Both formatters use the default locale and are created anew for every bind.
            val formatter1: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val formatter2: DateFormat = SimpleDateFormat("dd MMM yyyy")
            // The ParsePosition overload returns null on failure instead of throwing, so bad input
            // just leaves tmpString2 empty.
            val date: Date? = formatter1.parse(tmpString, ParsePosition(0))
            finalString = StringBuffer()
             if (date != null) tmpString2 = formatter2.format(date)
            // split the formatted date into chunks of 8 characters, one per line
            var i =0
            finalString = StringBuffer()
            // With a three-letter month, "dd MMM yyyy" is 11 characters long. That gives one line
            // with the first 8 characters and a second line with the last 3, and each line ends in
            // a newline. An empty tmpString2 skips the loop and leaves the date blank.
            while (i < tmpString2.length) {
                var tp ="test = ${tmpString2.substring(i, min(i + 8, tmpString2.length))}"
                finalString!!.append("${tmpString2.substring(i, min(i + 8, tmpString2.length))}\n")
                i += 8
            }

            holder.binding.tvDate.text = finalString
            // The listener captures this bind's position and looks the item up again only when
            // tapped.
            holder.binding.root.setOnClickListener {
                // Opens the transactions for this row's commission date, using the position bound
                // here. A row without a date opens nothing.
                getItem(position)?.commissionDate?.let { it1 ->
                    it.context.startActivity(CustomerTransactionsActivity.newIntent(it.context,
                        it1
                    ))
                }
            }
        } else if (holder is FooterViewHolder) {
            // The footer shows progress or a retry control depending on the current state.
            holder.bind(state)
        }
    }

    companion object {
        private const val DATA_VIEW_TYPE = 1
        private const val FOOTER_VIEW_TYPE = 2

        /**
         * Rows count as the same item when their transactionCount matches. Their contents count as
         * equal when == holds between the two objects.
         */
        val NewsDiffCallback = object : DiffUtil.ItemCallback<CustomerReferralData>() {
            override fun areItemsTheSame(oldItem: CustomerReferralData, newItem: CustomerReferralData): Boolean {
                return oldItem.transactionCount == newItem.transactionCount
            }

            override fun areContentsTheSame(oldItem: CustomerReferralData, newItem: CustomerReferralData): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DATA_VIEW_TYPE) {
            val binding = DataBindingUtil.inflate<CustomRowCustomerRefferalEarningBinding>(
                LayoutInflater.from(parent.context),
                R.layout.custom_row_customer_refferal_earning, parent, false
            )
            ViewHolder(
                binding
            )
        } else {
            // The footer gets the retry lambda passed to this adapter.
            FooterViewHolder.create(retry, parent)
        }
    }

    /**
     * Keeps the data-bound row so onBindViewHolder can set its text fields.
     */
    inner class ViewHolder(var binding: CustomRowCustomerRefferalEarningBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
