/*
 * Carries a person's id, name, employee code, mobile number and is_bde / is_bde_manager integer
 * flags, mapped from JSON by Gson. It can be passed between Android components as either
 * Serializable or Parcelable. The Parcel constructor and writeToParcel must keep the same field
 * order, or the values are read into the wrong fields.
 */
package com.taldavel.karyakarta.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BdeManagerInfo(
    @SerializedName("id") @Expose var id : Int? = null,
    @SerializedName("name") @Expose var name : String? = null,
    @SerializedName("employee_code") @Expose var employeeCode : String? = null,
    @SerializedName("mobile") @Expose var mobile : String? = null,
    @SerializedName("is_bde") @Expose var isBde : Int? = null,
    @SerializedName("is_bde_manager") @Expose var isBdeManager : Int? = null
) : Serializable, Parcelable {
    /**
     * This constructor reads the fields in writeToParcel's order, and readValue returns a written
     * null as null rather than 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * writeValue is used for the Int fields so that null stays distinct from zero.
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

    /**
     * Android looks up CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BdeManagerInfo> {
        override fun createFromParcel(parcel: Parcel): BdeManagerInfo {
            return BdeManagerInfo(parcel)
        }

        override fun newArray(size: Int): Array<BdeManagerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
