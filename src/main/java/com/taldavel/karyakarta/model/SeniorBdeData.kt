package com.taldavel.karyakarta.model

import java.io.Serializable

import serialization.JsonKey
import serialization.Optional

/**
 * As a Serializable, it needs BranchData and BDEData2 to be serializable too when they are set.
 */
data class SeniorBdeData(
    @Optional
    @JsonKey("branch_data")
    var branch_data : BranchData?=null,
    @Optional
    @JsonKey("bde_data")
    var bde_data : BDEData2?=null
):Serializable
