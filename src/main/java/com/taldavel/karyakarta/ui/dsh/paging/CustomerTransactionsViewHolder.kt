/*
 * Shows one customer transaction in a list row. create inflates the row layout, the constructor
 * looks up each child view once, and bind fills those views from one transaction model.
 */
package com.taldavel.karyakarta.ui.dsh.paging

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.response.CustomerTransactionsResponse

class CustomerTransactionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val amount: TextView
    private val date: TextView
    private val transactionFor: TextView
    private val name: TextView
    private val packageType: TextView
    private val transactionId: TextView
    private val tvStatus: TextView
    private val ivStatus: ImageView

    /**
     * Taken from itemView so that bind can resolve string resources.
     */
    private val context:Context

    init {
        amount = itemView.findViewById(R.id.tv_amount)
        date = itemView.findViewById(R.id.tv_date)
        transactionFor = itemView.findViewById(R.id.tv_transaction_for)
        name = itemView.findViewById(R.id.tv_customer_name)
        packageType = itemView.findViewById(R.id.tv_package_type)
        transactionId = itemView.findViewById(R.id.tv_transaction_id)
        tvStatus = itemView.findViewById(R.id.tv_status)
        ivStatus = itemView.findViewById(R.id.iv_status)
        context = itemView.context
    }

    fun bind(model: CustomerTransactionsResponse.CustomerTransactionsData) {
        // Puts the Indian rupee sign before the amount. A null amount would appear as the text
        // null.
        amount.text = "\u20B9 ${model.commissionAmount}"
        date.text = model.trackedDate
        transactionFor.text = model.transactionType
        name.text = model.customerName
        // The customer_id string is joined directly to the id, with no separator added here.
        packageType.text = context.getString(R.string.customer_id) + model.customerId
        transactionId.text = "Tnx ID : ${model.transactionId}"
        // Only the presence of confirmedDate decides the status. Null gives Provisional with the
        // pending icon, and any other value gives Confirmed with the success icon.
        if (model.confirmedDate == null) {
            tvStatus.text = context.resources.getString(R.string.Provisional)
            ivStatus.setImageResource(R.drawable.ic_pending)
        } else {
            tvStatus.text = context.resources.getString(R.string.Confirmed)
            ivStatus.setImageResource(R.drawable.ic_success_dsh)
        }
    }

    companion object {
        fun create(parent: ViewGroup): CustomerTransactionsViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.custom_row_customer_transactions, parent, false)
            return CustomerTransactionsViewHolder(view)
        }
    }
}
