/*
 * Carries one gallery image across a Parcel. writeToParcel stores id, image and status in that
 * order, and the Parcel constructor reads them back in the same order. A new field must be added
 * at the same place in both, and CREATOR is what rebuilds instances.
 */
package com.taldavel.karyakarta.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One image of a partner's gallery; status 0 pending, 1 approved, 2 rejected. Parcelable, because
 * FullImageActivity receives it as the "models" extra.
 */
data class GalleryModelList(
    @SerializedName("id") val id: Int?,
    @SerializedName("image") val image: String?,
    @SerializedName("status") val status: Int?
) : Parcelable {
    /**
     * Reads in writeToParcel's order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the Int with its type, so a null id reads back as null, not 0.
        parcel.writeValue(id)
        parcel.writeString(image)
        parcel.writeValue(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalleryModelList> {
        override fun createFromParcel(parcel: Parcel): GalleryModelList {
            return GalleryModelList(parcel)
        }

        override fun newArray(size: Int): Array<GalleryModelList?> {
            return arrayOfNulls(size)
        }
    }
}
