/*
 * Holds one person's record read by Gson and lets it pass between Android components as either
 * Serializable or Parcelable. The parcel constructor must read the six fields in the same order
 * writeToParcel writes them, and CREATOR rebuilds instances from a Parcel.
 */
package com.taldavel.karyakarta.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class SeniorBdeInfo(
    @SerializedName("id")
    var id : Int?=null,
    @SerializedName("name")
    var name : String?=null,
    @SerializedName("employee_code")
    var employeeCode : String?=null,
    @SerializedName("mobile")
    var mobile : String?=null,
    @SerializedName("is_bde")
    var isBde : Int?=null,
    @SerializedName("is_bde_manager")
    var isBdeManager : Int?=null
):Serializable,Parcelable {
    /**
     * readValue gives back null for a written null, and as? turns anything that is not an Int into
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    /**
     * The Int fields go through writeValue so a null survives, which writeInt could not carry.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(employeeCode)
        parcel.writeString(mobile)
        parcel.writeValue(isBde)
        parcel.writeValue(isBdeManager)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeniorBdeInfo> {
        override fun createFromParcel(parcel: Parcel): SeniorBdeInfo {
            return SeniorBdeInfo(parcel)
        }

        override fun newArray(size: Int): Array<SeniorBdeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
