/*
 * Describes a popup read from JSON. It holds title and body text, a celebration flag and an
 * enabled flag. It also holds separate image and reward values for the crown_captain and
 * sr_captain cases, plus one shared reward_type. All fields are mutable and the object is
 * Serializable.
 */
package com.taldavel.karyakarta.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * Every field defaults to null, so a key missing from the JSON leaves its value null. The property
 * tilte matches the JSON key "tilte" exactly.
 */
data class Popup(
        @Expose
        @SerializedName("tilte") var tilte: String? = null,

        @Expose
        @SerializedName("body") var body: String? = null,

        @Expose
        @SerializedName("is_celebration") var is_celebration: Boolean? = null,

        @Expose
        @SerializedName("image_for_crown_captain") var image_for_crown_captain: String? = null,

        @Expose
        @SerializedName("image_for_sr_captain") var image_for_sr_captain: String? = null,

        @Expose
        @SerializedName("reward_type") var reward_type: String? = null,

        @Expose
        @SerializedName("reward_value_for_crown_captain") var reward_value_for_crown_captain: String? = null,

        @Expose
        @SerializedName("reward_value_for_sr_captain") var reward_value_for_sr_captain: String? = null,

        @Expose
        @SerializedName("popup_enabled") var popup_enabled: Boolean? = null


        ): Serializable
