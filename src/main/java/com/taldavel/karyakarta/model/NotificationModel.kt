package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * One personal notification; segmentData says which screen a tap opens.
 */
data class NotificationModel(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("notification") val notification: String?,
    @SerializedName("read") val read: Int?,
    @SerializedName("sent_date") val sentDate: String?,
    @SerializedName("segment_data") val segmentData: SegmentData
) : Serializable
