/*
 * Describes one option decoded from JSON by Gson, with each key mapped to a nullable property, and
 * implements Serializable so whole instances can pass through Java serialization.
 */
package com.taldavel.karyakarta.model.response

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SpinWheelOption(
    @SerializedName("id")
    @Expose
    var id: Int?,

    @SerializedName("name")
    @Expose
    var name: String?,

    @SerializedName("reward_item")
    @Expose
    var rewardItem: Boolean?,

    @SerializedName("text")
    @Expose
    var text: String?,

    @SerializedName("color")
    @Expose
    var color: String?,
) : Serializable
