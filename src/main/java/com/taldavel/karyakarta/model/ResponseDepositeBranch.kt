/*
 * Holds status and the data array as BranchDeposite entries, each nullable.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseDepositeBranch(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("data") val branchDeposite: List<BranchDeposite>?
)
