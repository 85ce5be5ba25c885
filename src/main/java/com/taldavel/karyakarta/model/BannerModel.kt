/*
 * Holds one banner from Gson JSON: an image URL, a link, a title, a nested Payloads object and
 * flags for opening in the web or as a deep link.
 */
package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so Kotlin callers must pass all six.
 */
data class BannerModel(

    @SerializedName("image_url")
    var imageUrl: String?,

    @SerializedName("link")
    var link: String?,

    @SerializedName("open_in_web")
    var openInWeb: Boolean?,

    @SerializedName("payload")
    var payload: Payloads?,

    @SerializedName("title")
    var title: String?,

    @SerializedName("deep_link")
    var deepLink: Boolean?


): Serializable
