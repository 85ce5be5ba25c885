/*
 * Feeds a list of CartData rows to a RecyclerView, with PaymentSummaryViewHolder drawing each row
 * from item_payment_summary.
 */
package com.taldavel.karyakarta.ui.dashboard.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.paymentsummary.CartData

class PaymentSummaryAdapter(private val paymentSummary: ArrayList<CartData>) : RecyclerView.Adapter<PaymentSummaryViewHolder>() {

    override fun getItemCount(): Int {
        return paymentSummary.size
    }

    /**
     * Empties and refills the same list object passed to the constructor, so the caller's list
     * changes too. notifyDataSetChanged then rebinds every visible row.
     */
    fun update(data: List<CartData>) {
        paymentSummary.clear()
        paymentSummary.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PaymentSummaryViewHolder, position: Int) {
        holder.bind(paymentSummary[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentSummaryViewHolder {
        return PaymentSummaryViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.item_payment_summary, parent, false)
        )
    }
}
