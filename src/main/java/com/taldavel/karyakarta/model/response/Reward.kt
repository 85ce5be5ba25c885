/*
 * Describes one reward from a JSON object. Gson annotations map each snake_case key to a nullable
 * Kotlin property, so any key that is not sent can stay null.
 */
package com.taldavel.karyakarta.model.response

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Serializable, so it can sit inside the rewards list of RewardCardData when that object is
 * serialized.
 */
data class Reward(
    @SerializedName("reward_id") @Expose var rewardId: Int?,
    @SerializedName("type")       @Expose var type: String?,
    @SerializedName("name")       @Expose var name: String?,
    @SerializedName("display_name") @Expose var displayName: String?,
    @SerializedName("image_url")  @Expose var imageUrl: String?,
    @SerializedName("value")      @Expose var value: Int?
) : Serializable
