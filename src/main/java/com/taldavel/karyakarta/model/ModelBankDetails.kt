/*
 * Wraps a bank-details reply: a DataBankDetails payload, an errors list, a message and a Boolean
 * status.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing key can leave a non-null property null.
 */
data class ModelBankDetails(
    @SerializedName("data")    val data: DataBankDetails,
    @SerializedName("errors")  val errors: List<Any>,
    @SerializedName("message") val message: String,
    @SerializedName("status")  val status: Boolean
)
