/*
 * Maps one bill transaction from JSON, linking a partner and a customer by id and name with the
 * amount and the partner's contact details; the date stays as the raw string received.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other two response types in this document, this class does not implement
 * Serializable.
 */
data class Bill(
  @Expose @SerializedName("transaction_id") var transactionId: Int? = null,
  @Expose @SerializedName("partner_id") var partnerId: Int? = null,
  @Expose @SerializedName("amount") var amount: Double? = null,
  @Expose @SerializedName("partner") var partner: String? = null,
  @Expose @SerializedName("business_mobile") var businessMobile: String? = null,
  @Expose @SerializedName("business_email") var businessEmail: String? = null,
  @Expose @SerializedName("transaction_date") var transactionDate: String? = null,
  @Expose @SerializedName("customer") var customer: String? = null,
  @Expose @SerializedName("customer_id") var customerId: Int? = null
)
