/*
 * Decodes user and branch details from JSON through Gson. Every parameter has a default, so Kotlin
 * generates a no-argument constructor and any absent key keeps its default.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * count has no SerializedName or Expose annotation, so a Gson built to require Expose skips it and
 * it stays -1. branch_updatable is non-null and stays false when its key is missing.
 */
data class UserData(
    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null,
    var count: Int = -1,
    @SerializedName("branch_code")
    @Expose
    var branch_code: String? = null,
    @SerializedName("branch_name")
    @Expose
    var branch_name: String? = null,
    @SerializedName("branch_updatable")
    @Expose
    var branch_updatable: Boolean = false,
    @SerializedName("mobile")
    @Expose
    var mobile: String? = null,
    @SerializedName("activeness")
    @Expose
    var activeness: Boolean? = null,
    @SerializedName("whatsapp_share_enabled")
    @Expose
    var whatsappSharedEnabled: Boolean? = null,
    @SerializedName("whatsapp_share_string")
    @Expose
    var whatsappSharedString: String? = null
)
