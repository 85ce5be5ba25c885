/*
 * Wraps the data array as DataMyLead items; null when missing.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseNewMyLead(
    @SerializedName("data") val data: List<DataMyLead>?
)
