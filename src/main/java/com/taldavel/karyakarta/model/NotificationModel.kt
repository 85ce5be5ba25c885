package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * One personal notification; segmentData says which screen a tap opens.
 */
data class NotificationModel(
    @c_2("id") val id: Int,
    @c_2("title") val title: String,
    @c_2("notification") val notification: String?,
    @c_2("read") val read: Int?,
    @c_2("sent_date") val sentDate: String?,
    @c_2("segment_data") val segmentData: SegmentData
) : Serializable
