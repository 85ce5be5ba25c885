/*
 * Shows earning entries in a RecyclerView, one holder per entry. Rows are read from
 * differ.currentList, so entries reach the screen only through differ. The differ compares lists
 * in the background with DIFFER_UTIL and then dispatches the updates to this adapter.
 */
package com.taldavel.karyakarta.ui.my_earnings.details_collection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.databinding.ItemPartnerCommissionReportBinding
import com.taldavel.karyakarta.model.response.earningdetails.EarningsData

class PartnerEarningDetailsAdapter(
    private val earningsData: ArrayList<EarningsData>
): RecyclerView.Adapter<PartnerEarningDetailsViewHolder>() {

    /**
     * Holds only the most recently inflated binding and is overwritten on every
     * onCreateViewHolder; each holder keeps its own reference.
     */
    private lateinit var binding: ItemPartnerCommissionReportBinding

    companion object {
        val DIFFER_UTIL = object : DiffUtil.ItemCallback<EarningsData>() {
            // Entries match by id; a matching entry whose other fields changed is rebound rather
            // than re-inserted.
            override fun areItemsTheSame(oldItem: EarningsData, newItem: EarningsData): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: EarningsData, newItem: EarningsData): Boolean {
                return oldItem == newItem
            }
        }
    }

    val differ = AsyncListDiffer(this, DIFFER_UTIL)
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: PartnerEarningDetailsViewHolder, position: Int) {
        val currentItem = differ.currentList[position]
        // Holders are excluded from recycling, so each bound row keeps its own views.
        holder.setIsRecyclable(false)
        holder.bind(currentItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerEarningDetailsViewHolder {
        binding = ItemPartnerCommissionReportBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PartnerEarningDetailsViewHolder(binding)
    }
}
