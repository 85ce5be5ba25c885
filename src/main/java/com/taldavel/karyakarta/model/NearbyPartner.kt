/*
 * Carries one nearby partner across a Parcel: three strings, then latitude and longitude.
 * writeToParcel and the Parcel constructor use the same order, and CREATOR rebuilds instances from
 * it.
 */
package com.taldavel.karyakarta.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A partner near the captain (v1/partners/near-by). Parcelable, because the filtered list travels
 * in a broadcast Intent ("dataFilter").
 */
data class NearbyPartner(
    @SerializedName("business_name") val businessName: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("distance") val distance: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?
) : Parcelable {
    /**
     * Reads in writeToParcel's order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessName)
        parcel.writeString(category)
        parcel.writeString(distance)
        // writeValue records a type tag with each Double, so a null latitude or longitude reads
        // back as null rather than 0.0.
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
    }

    /**
     * 0 because nothing written is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NearbyPartner> {
        override fun createFromParcel(parcel: Parcel): NearbyPartner {
            return NearbyPartner(parcel)
        }

        /**
         * Slots stay null until the framework fills them.
         */
        override fun newArray(size: Int): Array<NearbyPartner?> {
            return arrayOfNulls(size)
        }
    }
}
