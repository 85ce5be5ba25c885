package com.taldavel.karyakarta.model.response

import java.io.Serializable

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable, so callers must handle any key being absent.
 */
data class Reward(
    @c_2("reward_id") @a_2 var rewardId: Int?,
    @c_2("type")       @a_2 var type: String?,
    @c_2("name")       @a_2 var name: String?,
    @c_2("display_name") @a_2 var displayName: String?,
    @c_2("image_url")  @a_2 var imageUrl: String?,
    @c_2("value")      @a_2 var value: Int?
) : Serializable
