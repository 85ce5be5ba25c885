package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Implements Serializable, so every field type must stay serializable.
 */
class DataList(
     val id: Int,
    @JsonKey("business_name")
     var businessName: String,
    @JsonKey("owner_name")
     var owner_name: String,
    @JsonKey("business_mobile")
     var businessMobile: String,
    @JsonKey("business_email")
     var businessEmail: String,
    @JsonKey("business_regi_office")
     var businessRegiOffice: String,
    var category: String,
     var status: Int,
    @JsonKey("created_at")
     val createdAt: String,
   @JsonKey("status_label")
     var statusLabel: String,
    @JsonKey("application_code")
     var application_code: String
): Serializable {

    /**
     * Gives id and status 0 and every string empty.
     */
    constructor(): this(0,"","","","","" ,"",0,"","","")

}
