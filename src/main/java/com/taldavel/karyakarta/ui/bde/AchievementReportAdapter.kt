/*
 * Binds achievement report rows for a RecyclerView without keeping a list of its own. Item count
 * and every bound row are read from the view model's current mAchievementReportResponse value, so
 * both follow whatever response it last held. onCreateViewHolder inflates achievement_report_item
 * through data binding, and onBindViewHolder fills month, target and achieved text for each
 * position.
 */
package com.taldavel.karyakarta.ui.bde

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.AchievementReportItemBinding

class AchievementReportAdapter(var mViewModel: AchievementReportViewModel) :
    RecyclerView.Adapter<AchievementReportAdapter.ViewHolder>() {
    /**
     * Both the value and its data are asserted non-null, so the adapter must only be attached once
     * a response with a data list exists.
     */
    override fun getItemCount(): Int = mViewModel.mAchievementReportResponse.value!!.data!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each field re-reads the response and indexes by position, and a null along the chain
        // leaves the text null.
        holder.binding.tvMonth.text =
            mViewModel.mAchievementReportResponse.value?.data?.get(position)?.achievementOf
        holder.binding.tvTarget.text =
            mViewModel.mAchievementReportResponse.value?.data?.get(position)?.target.toString()
        holder.binding.tvAchievement.text =
            mViewModel.mAchievementReportResponse.value?.data?.get(position)?.achieved.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AchievementReportItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.achievement_report_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: AchievementReportItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
