/*
 * Wraps the data object as DataIncentiveSummary; null when the reply omits it.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseIncentiveSummary(
    @SerializedName("data") val data: DataIncentiveSummary?
)
