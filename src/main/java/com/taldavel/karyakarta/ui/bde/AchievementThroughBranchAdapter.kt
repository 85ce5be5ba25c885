/*
 * Binds one branch record per row of the achievement list. Each field is turned into text made of
 * a string resource label, ": " and the value, with the rupee sign before the three money amounts.
 */
package com.taldavel.karyakarta.ui.bde

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.AchievementThroughBranchItemBinding
import com.taldavel.karyakarta.model.response.BranchResponse

/**
 * The list is held by reference, so items the activity appends to its own list appear here after
 * notifyDataSetChanged.
 */
class AchievementThroughBranchAdapter(var data: List<BranchResponse.Data>) :
    RecyclerView.Adapter<AchievementThroughBranchAdapter.ViewHolder>() {
    override fun getItemCount(): Int = data.size
    inner class ViewHolder(var binding: AchievementThroughBranchItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.binding.root.context
        /**
         * The context is read from the row's view so that getString resolves labels for the
         * current configuration.
         */
        holder.binding.tvBranchName.text =
            context.getString(R.string.branch_name_title) + ": " + data[position].branchName
        holder.binding.tvBranchCode.text =
            context.getString(R.string.code_title) + ": " + data[position].branchCode
        holder.binding.tvRegion.text = context.getString(R.string.region_title) + ": " + data[position].regionName
        holder.binding.tvTotalCaptain.text =
            context.getString(R.string.total_captain_title) + ": " + data[position].captainCount
        holder.binding.tvTotalPartner.text =
            context.getString(R.string.total_partner_title) + ": " + data[position].partnerCount
        /**
         * Both money lines give the same text, for example captainAchievements of 500 gives
         * "<label>: ₹ 500", even though they are built in different ways.
         */
        holder.binding.tvAchievementThroughCaptain.text =
            context.getString(R.string.achievement_through_captains) + ": \u20B9 " + data[position].captainAchievements
        holder.binding.tvAchievementThroughPartner.text =
            context.getString(R.string.achievement_through_partners) + ": " + "\u20B9" + " " + data[position].partnerAchievements
        holder.binding.tvTotalAchievement.text =
            context.getString(R.string.total_achievements) + ": " + "\u20B9" + " " + data[position].overallAchievement

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The inflated binding is cast to the generated type of achievement_through_branch_item,
        // so the layout must be a data binding layout of that name.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.achievement_through_branch_item,
            parent,
            false
        ) as AchievementThroughBranchItemBinding
        return ViewHolder(binding)
    }

}
