/*
 * Pairs a partner's name and id read from JSON with a mutable isSelected flag that can change
 * after parsing.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class PartnerFilter(@SerializedName("business_name") val businessName:String?,
                         @SerializedName("partner_id") val partner_id:Int?,
                         var isSelected:Boolean)
