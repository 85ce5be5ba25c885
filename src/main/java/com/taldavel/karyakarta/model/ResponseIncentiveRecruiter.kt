/*
 * Wraps the data object as DataIncentiveRecuruter; null when the reply omits it.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseIncentiveRecruiter(
    @SerializedName("data") val data: DataIncentiveRecuruter?
)
