package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

data class ResponseDepositeBranch(
    @c_2("status") val status: Boolean?,
    @c_2("data") val branchDeposite: List<BranchDeposite>?
)
