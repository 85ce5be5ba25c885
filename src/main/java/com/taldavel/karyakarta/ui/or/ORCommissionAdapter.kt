/*
 * Binds each entry of an ORResponse's data list into an or_item_view row through data binding,
 * showing commission date, TDS rate, TDS amount and payable amount as text.
 */
package com.taldavel.karyakarta.ui.or

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.OrItemViewBinding
import com.taldavel.karyakarta.model.response.ORResponse

class ORCommissionAdapter(var data: ORResponse) :
    RecyclerView.Adapter<ORCommissionAdapter.ViewHolder>() {

    /**
     * The row count comes from data.data, which the activity only hands over once it holds at
     * least one entry.
     */
    override fun getItemCount(): Int {
        return data.data?.size!!
    }

    /**
     * Each field is read through safe calls, so a null entry or field sets null text, leaving that
     * view empty.
     */
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        holder.binding.tvCommissionDate.text =
            data.data?.get(i)?.commissionDate
        holder.binding.tvTdsRate.text =
            data.data?.get(i)?.tdsRate
        holder.binding.tvTdsAmount.text =
            data.data?.get(i)?.tdsAmount
        holder.binding.tvPayableCommissionAmount.text =
            data.data?.get(i)?.payableCommissionAmount
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.or_item_view,
                parent,
                false
            )
        )
    }

    inner class ViewHolder(var binding: OrItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
