/*
 * Inflates one partner commission row and fills it from a PartnerData: the name, an earnings
 * amount passed through convertDecimail with the rupee label in front, and the partner code and
 * mobile number when present. A click on the row calls the action supplied by the adapter with the
 * bound model.
 */
package com.taldavel.karyakarta.ui.my_earnings.details_collection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.response.commissiondetails.PartnerData
import com.taldavel.karyakarta.utils.convertDecimail

class PartnerCommissionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val author: AppCompatTextView = itemView.findViewById(R.id.tv_vendor_name)
    private val amount: AppCompatTextView = itemView.findViewById(R.id.tv_commision)
    private val partnerCode: AppCompatTextView = itemView.findViewById(R.id.tv_partner_code)
    private val mobileNumber: AppCompatTextView = itemView.findViewById(R.id.tv_mobile_number)

    private val context = itemView.context
    fun bind(model: PartnerData, action: (PartnerData) -> Unit) {
        // The holder is kept out of recycling on every bind, so its views are not handed to
        // another partner's row.
        setIsRecyclable(false)
        author.text = model.name
        amount.text = context.getString(R.string.indianRupess) + " " + convertDecimail(model.earnings.toString())
        // When partnerCode is null this view keeps whatever text the layout gave it, and the same
        // holds for businessMobile below.
        model.partnerCode?.let {
            partnerCode.text=context.getString(R.string.partner_code)+" "+it
        }
        model.businessMobile?.let {
            mobileNumber.text=context.getString(R.string.mobile_no_text)+" "+it
        }
        itemView.setOnClickListener {
            action(model)
        }

    }

    companion object {
        /**
         * The item view is inflated with attachToRoot false, so RecyclerView attaches it to the
         * parent itself.
         */
        fun create(parent: ViewGroup): PartnerCommissionViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_partner_commission_details, parent, false)
            return PartnerCommissionViewHolder(view)
        }
    }
}
