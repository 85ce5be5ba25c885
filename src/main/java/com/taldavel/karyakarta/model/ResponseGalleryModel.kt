package com.taldavel.karyakarta.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

data class ResponseGalleryModel(
    @c_2("data") val data: ArrayList<GalleryModelList>?
)
