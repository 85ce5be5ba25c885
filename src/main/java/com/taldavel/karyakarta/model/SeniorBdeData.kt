/*
 * Pairs nullable branch_data and bde_data read by Gson; Serializable lets the pair go into Intent
 * extras.
 */
package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class SeniorBdeData(
    @SerializedName("branch_data")
    var branch_data : BranchData?=null,
    @SerializedName("bde_data")
    var bde_data : BDEData2?=null
):Serializable
