/*
 * Describes one partner entry as Gson reads it and adds a display date that falls back to a dash.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName

data class PartnerData(
    @SerializedName("id") var id: Int?,
    @SerializedName("business_name") var businessName: String?,
    @SerializedName("business_contact_name") var businessContactName: String?,
    @SerializedName("business_mobile") var businessMobile: String?,
    @SerializedName("status") var status: Int?,
    @SerializedName("status_text") var statusText: String?,
    @SerializedName("form_submitted_at") var formSubmittedAt: Any?,
    @SerializedName("partner_active") var partnerActive: Boolean
) {
    /**
     * Returns formSubmittedAt cast to String, or "-" when the key is null or missing; the cast
     * expects the JSON value to be a string.
     */
    val submittedDate: String
        get() = formSubmittedAt?.let { it as String } ?: "-"
}
