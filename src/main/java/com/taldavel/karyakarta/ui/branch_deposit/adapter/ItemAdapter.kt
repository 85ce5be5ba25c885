/*
 * Shows paged branch deposit records in a RecyclerView, one row per deposit with its id, amount,
 * date and time, and invoice count. The paging library supplies the items, and DIFF_CALLBACK
 * matches rows by id and compares full contents to decide redraws. Each holder remembers the id of
 * the deposit it last bound, and a tap on the row opens the deposit details screen for that id
 * with isCheckAction set to 2.
 */
package com.taldavel.karyakarta.ui.branch_deposit.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.BranchDeposite
import com.taldavel.karyakarta.ui.branch_deposit.details.BranchDepositDetailsActivity
import com.taldavel.karyakarta.utils.textRs

class ItemAdapter : PagingDataAdapter<BranchDeposite, ItemAdapter.ItemViewHolder>(DIFF_CALLBACK) {

    /**
     * bindItems requires a non-null item whose id and amount are non-null, otherwise it throws a
     * NullPointerException.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bindItems(getItem(position))
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_deposite_branch, parent, false))

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val context: Context = itemView.context
        val tv_amount: TextView = itemView.findViewById(R.id.tv_amount)

        fun bindItems(item: BranchDeposite?) {
            // Holders are reused across rows, so the listener is set and deposit_id refreshed on
            // every bind to make a tap open the deposit now shown.
            itemView.setOnClickListener(this)

            this.deposit_id = item!!.id!!
            val amount = item.amount

            // The amount is prefixed with the rupee string resource, and the whole text then goes
            // through textRs.
            tv_amount.text = "${context.resources.getString(R.string.indianRupess)} ${amount!!}".textRs()

            // depositDate is split on spaces: the first two parts form the date, the third the time
            var date = ""
            var time = ""
            // A null depositDate fails in the outer try and leaves both fields empty, e.g. "A B C"
            // gives date "A B" and time "C", while a value with only two parts keeps date "A B"
            // and leaves time empty.
            try {
                val DPDate: String = item.depositDate!!
                val DPDate_: List<String> = DPDate.split(" ")
                try {
                    date = DPDate_[0]
                    date = "$date ${DPDate_[1]}"
                    time = DPDate_[2]
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }

            itemView.findViewById<TextView>(R.id.deposite_ID).text = "" + item.id
            itemView.findViewById<TextView>(R.id.coll_date).text = "$date\n$time"
            // A null invoiceCount is shown as "0".
            itemView.findViewById<TextView>(R.id.invoice_count).text = (item.invoiceCount ?: "0").toString()
            itemView.findViewById<TextView>(R.id.collection_count).text = (item.invoiceCount ?: "0").toString()
        }

        // Stays 0 until the first bind.
        var deposit_id: Int = 0

        // isCheckAction 2 makes the details screen's back press return here instead of opening the
        // dashboard.
        override fun onClick(view: View?) {
            context.startActivity(
                Intent(context, BranchDepositDetailsActivity::class.java)
                    .putExtra("deposit_id",deposit_id)
                    .putExtra("isCheckAction", 2)
            )
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<BranchDeposite> = object : DiffUtil.ItemCallback<BranchDeposite>() {
            // Uses ==, so the content check depends on the model's equals.
            override fun areContentsTheSame(oldItem: BranchDeposite, newItem: BranchDeposite): Boolean = oldItem == newItem
            override fun areItemsTheSame(oldItem: BranchDeposite, newItem: BranchDeposite): Boolean = oldItem.id == newItem.id
        }
    }
}
