/*
 * Describes one business application entry parsed by Gson, which can also be stored through Java
 * serialization.
 */
package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The category and status fields carry no annotation, so their JSON keys must match those property
 * names exactly.
 */
class DataList(
     val id: Int,
    @SerializedName("business_name")
     var businessName: String,
    @SerializedName("owner_name")
     var owner_name: String,
    @SerializedName("business_mobile")
     var businessMobile: String,
    @SerializedName("business_email")
     var businessEmail: String,
    @SerializedName("business_regi_office")
     var businessRegiOffice: String,
    var category: String,
     var status: Int,
    @SerializedName("created_at")
     val createdAt: String,
   @SerializedName("status_label")
     var statusLabel: String,
    @SerializedName("application_code")
     var application_code: String
): Serializable {

    /**
     * Gives Gson a no-argument constructor, so keys absent from the JSON keep these empty-string
     * and zero defaults.
     */
    constructor(): this(0,"","","","","" ,"",0,"","","")

}
