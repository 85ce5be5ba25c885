/*
 * Binds one earning entry into its row: the display date, then the invoice and commission amounts,
 * each with the rupee label in front, with the commission passed through convertDecimail. A null
 * amount leaves that view's text unchanged.
 */
package com.taldavel.karyakarta.ui.my_earnings.details_collection.adapter

import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.ItemPartnerCommissionReportBinding
import com.taldavel.karyakarta.model.response.earningdetails.EarningsData
import com.taldavel.karyakarta.utils.convertDecimail

class PartnerEarningDetailsViewHolder(
    val binding: ItemPartnerCommissionReportBinding
): RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context
    fun bind(earnedData: EarningsData){
        binding.tvDate.text = earnedData.displayDate
        earnedData.invoiceAmount?.let {
            binding.tvInvoiceAmount.text = context.getString(R.string.indianRupess) + " " + it
        }
        earnedData.commissionAmount?.let {
            it.toDouble()
            binding.tvCommission.text =context.getString(R.string.indianRupess) + " " + convertDecimail(earnedData.commissionAmount.toString())
        }
    }
}
