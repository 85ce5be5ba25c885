/*
 * Holds the detailed JSON reply for one partner: the partner's fields plus lists of image paths,
 * per-page form images and typed document images. Gson fills Data from the "data" key and builds
 * FormImage and DocsImage objects for the list entries. All fields are nullable, so keys missing
 * from the reply stay null.
 */
package com.taldavel.karyakarta.model.response

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Serializable lets the parsed reply be written with Java serialization; the nested types
 * implement it too, since their instances are reachable from data.
 */
class PartnerDocumentDetailsResponse : Serializable {

    @SerializedName("data")
    var data: Data? = null

    @SerializedName("success")
    var success: Boolean? = null

    inner class Data : Serializable {

        @SerializedName("id")
        var id: Int? = null

        @SerializedName("business_name")
        var businessName: String? = null

        @SerializedName("business_contact_name")
        var businessContactName: Any? = null

        @SerializedName("business_mobile")
        var businessMobile: String? = null

        @SerializedName("status")
        var status: Int? = null

        @SerializedName("status_text")
        var statusText: String? = null

        @SerializedName("form_submitted_at")
        var formSubmittedAt: String? = null

        @SerializedName("partner_active")
        var partnerActive: Boolean? = null

        @SerializedName("comment")
        var comment: Any? = null

        @SerializedName("images")
        var images: List<String>? = null

        @SerializedName("form_images")
        var formImages: List<FormImage>? = null

        @SerializedName("docs")
        var docs: List<String>? = null

        @SerializedName("docs_images")
        var docsImages: List<DocsImage>? = null

        @SerializedName("all_images")
        var allImages: List<String>? = null

        /**
         * Falls back to "-" when form_submitted_at is null or absent, so a reply without that key
         * shows "-" and one with a date string shows the string unchanged.
         */
        val submittedDate: String
            get() = formSubmittedAt ?: "-"
    }

    inner class FormImage : Serializable {

        @SerializedName("id")
        var id: Int? = null

        @SerializedName("image_page")
        var imagePage: Int? = null

        @SerializedName("image")
        var image: String? = null
    }

    inner class DocsImage : Serializable {

        @SerializedName("id")
        var id: Int? = null

        @SerializedName("type")
        var type: String? = null

        @SerializedName("image")
        var image: String? = null
    }
}
