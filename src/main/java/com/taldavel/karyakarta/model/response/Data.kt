/*
 * Holds one user profile parsed by Gson, with nullable fields that default to null. None of its
 * fields carries @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation would leave
 * them all null.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("profile_picture")
    var profilePicture: String? = null,
    @SerializedName("employee_code")
    var employeeCode: String? = null,
    @SerializedName("branch_name")
    var branchName: String? = null,
    @SerializedName("branch_code")
    var branchCode: String? = null,

    @SerializedName("senior_percentage")
    var contributionPercentage: String? = null
)
