/*
 * Shows each package in the view model's requestDshListData as a card with its name, rupee price,
 * commission and a buy-now button. The adapter keeps no copy of the list. It reads the current
 * LiveData value on every count and bind, so that value must be set before the RecyclerView is
 * given this adapter. Buy-now taps go back to the screen through DshViewPackagesInterface. The
 * header takes its colour from the package's colour string, or falls back to a drawable chosen by
 * name.
 */
package com.taldavel.karyakarta.ui.dsh_packages

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.DshViewPackagesItemBinding
import com.taldavel.karyakarta.mvvm.DshPackageListViewModel
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.textRs

class DshViewPackagesAdapter(
    private val mInterface: DshViewPackagesInterface,
    private val mViewModel: DshPackageListViewModel
) : RecyclerView.Adapter<DshViewPackagesAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        // The count is the size of the list held at this moment, so a later change to the LiveData
        // value needs a notify call before new rows appear.
        return mViewModel.requestDshListData.value?.size!!
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            tvPackagesName.text = mViewModel.requestDshListData.value!![position].name
        }

        holder.binding.apply {
            // The label is the rupee resource string, a space and initialPrice, and the result
            // goes through textRs before it is shown.
            tvAmount.text = textRs(holder.binding.root.resources.getString(R.string.indianRupess) + " " + mViewModel.requestDshListData.value!![position].initialPrice)
        }
        // The commission is shown as a whole number from toInt() with a percent sign after it.
        holder.binding.tvCustomerTransactionCommissionSilver.text = mViewModel.requestDshListData.value!![position].commissionPercentage.toInt().toString() + "%"


        holder.binding.apply {
            tvBuyNow.setOnClickListener {
                // The name is read from the list when the tap happens, using the position captured
                // when this row was bound.
                mInterface.onBuyNowClicked(mViewModel.requestDshListData.value!![position].name, position)
            }
        }

        try {
            // If Color.parseColor rejects the colour string it throws, which sends control to the
            // name-based drawables below.
            holder.binding.headerColor.setBackgroundColor(Color.parseColor(mViewModel.requestDshListData.value!![position].color))
        } catch (e: Exception) {
            // The color could not be parsed, so the header drawable is chosen by package name
            if (mViewModel.requestDshListData.value!![position].name.equalsIgnoreCase("silver")){
                // Names are compared without regard to case, so "Silver" and "SILVER" both choose
                // silver_rect.
                holder.binding.headerColor.setBackgroundDrawable(ContextCompat.getDrawable(holder.binding.root.context , R.drawable.silver_rect))
            } else if (mViewModel.requestDshListData.value!![position].name.equalsIgnoreCase("gold")) {
                holder.binding.headerColor.setBackgroundDrawable(ContextCompat.getDrawable(holder.binding.root.context , R.drawable.gold_rect))
            } else if (mViewModel.requestDshListData.value!![position].name.equalsIgnoreCase("diamond")) {
                holder.binding.headerColor.setBackgroundDrawable(ContextCompat.getDrawable(holder.binding.root.context , R.drawable.diamond_rect))
            } else {
                // Any name other than gold or diamond also gets the silver drawable.
                holder.binding.headerColor.setBackgroundDrawable(ContextCompat.getDrawable(holder.binding.root.context , R.drawable.silver_rect))
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding: DshViewPackagesItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.dsh_view_packages_item, parent, false
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: DshViewPackagesItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
