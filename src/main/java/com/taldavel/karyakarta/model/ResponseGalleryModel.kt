/*
 * Wraps the data array as GalleryModelList images; null when missing.
 */
package com.taldavel.karyakarta.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class ResponseGalleryModel(
    @SerializedName("data") val data: ArrayList<GalleryModelList>?
)
