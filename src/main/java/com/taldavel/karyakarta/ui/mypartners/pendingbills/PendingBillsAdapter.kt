/*
 * Shows each bill of one PendingBillsResponse as a row in a RecyclerView. onCreateViewHolder
 * inflates pending_bill_item through data binding and wraps the binding in a ViewHolder.
 * onBindViewHolder then copies the bill at that row's position into the binding's text views. No
 * method here replaces the response after construction.
 */
package com.taldavel.karyakarta.ui.mypartners.pendingbills

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.PendingBillItemBinding
import com.taldavel.karyakarta.model.response.PendingBillsResponse

class PendingBillsAdapter(val context: Context, private val pendingBillsResponse: PendingBillsResponse) :
    RecyclerView.Adapter<PendingBillsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        // The !! covers the whole safe-call chain, so a null data or bills throws
        // NullPointerException, while an empty bills list gives zero rows.
        return pendingBillsResponse.data?.bills?.size!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.pendingBillItemBinding.collDate.text = pendingBillsResponse.data?.bills?.get(position)?.transactionDate
        // Position is zero-based, so the first of three bills reads "Bill 1 of 3".
        holder.pendingBillItemBinding.billNo.text = "Bill ${position + 1} of ${pendingBillsResponse.data?.bills?.size}"
        // toString on a nullable value gives the text "null" when the field is missing; it does
        // not throw.
        holder.pendingBillItemBinding.tvBillId.text = pendingBillsResponse.data?.bills?.get(position)?.transactionId.toString()
        holder.pendingBillItemBinding.tvBillAmount.text = pendingBillsResponse.data?.bills?.get(position)?.amount.toString()
        holder.pendingBillItemBinding.tvCustomerName.text = pendingBillsResponse.data?.bills?.get(position)?.customer
        holder.pendingBillItemBinding.tvCustomerId.text = pendingBillsResponse.data?.bills?.get(position)?.customerId.toString()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: PendingBillItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.pending_bill_item, parent, false
        )
        return ViewHolder(binding)

    }

    inner class ViewHolder(var pendingBillItemBinding: PendingBillItemBinding) :
        RecyclerView.ViewHolder(pendingBillItemBinding.root)

}
