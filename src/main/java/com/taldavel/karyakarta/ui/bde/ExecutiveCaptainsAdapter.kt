/*
 * Binds captain rows with name, target and achievement from a BDEListResponse. Whether a row can
 * be tapped is fixed for the whole adapter by isClickable. A tap opens
 * AchievementReportForBDEActivity for that captain.
 */
package com.taldavel.karyakarta.ui.bde

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.ExecutiveCaptainsItemBinding
import com.taldavel.karyakarta.model.response.BDEListResponse

class ExecutiveCaptainsAdapter(var data: BDEListResponse, var isClickable: Boolean) :
    RecyclerView.Adapter<ExecutiveCaptainsAdapter.ViewHolder>() {
    /**
     * The row count comes straight from the response's data list, so that list must not be null.
     */
    override fun getItemCount(): Int = data.data!!.size
    inner class ViewHolder(var binding: ExecutiveCaptainsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvName.text = data.data?.get(position)?.captainName
        /**
         * Because toString is called on a nullable value, a missing item or target shows the text
         * "null".
         */
        holder.binding.tvTarget.text = data.data?.get(position)?.target.toString()
        holder.binding.tvAchievement.text = data.data?.get(position)?.achieved.toString()

         if(isClickable){
             holder.binding.root.setOnClickListener {
                 val intent = Intent(holder.binding.root.context, AchievementReportForBDEActivity::class.java)
                 // The id is looked up when the row is clicked, using the position captured at
                 // bind time, and is sent as the "captain_id" extra.
                 val id = data.data?.get(position)?.id
                 intent.putExtra("captain_id",id)
                 holder.binding.root.context.startActivity(intent)
             }
         }else{
             // The four zeros remove every compound drawable from the name, on all sides.
             holder.binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
         }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.executive_captains_item,
            parent,
            false
        ) as ExecutiveCaptainsItemBinding
        return ViewHolder(binding)
    }

}
