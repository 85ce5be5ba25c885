package com.taldavel.karyakarta.model.response

import java.io.Serializable

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * spinWheelWinningId falls back to 0 when not passed, but position has no key annotation and no
 * default, so every constructor call must supply it. Java serialization throws
 * NotSerializableException unless every list element and the runtime value of unlockText are
 * Serializable.
 */
data class RewardCardData(

    @c_2("card_type")
    @a_2
    var cardType: String?,

    @c_2("id")
    @a_2
    var id: Int?,

    @c_2("type")
    @a_2
    var type: String?,

    @c_2("image_url")
    @a_2
    var imageUrl: String?,

    @c_2("unlocked")
    @a_2
    var unlocked: Boolean?,

    @c_2("unlock_text")
    @a_2
    var unlockText: Any?,

    @c_2("description")
    @a_2
    var description: String?,

    @c_2("source")
    @a_2
    var source: String?,

    @c_2("used")
    @a_2
    var used: Boolean?,

    @c_2("won")
    @a_2
    var won: Boolean?,

    @c_2("spin_wheel_options")
    @a_2
    var spinWheelOptions: List<SpinWheelOption>?,

    @c_2("rewards")
    @a_2
    var rewards: List<Reward>?,

    @c_2("winning_date")
    @a_2
    var winningDate: String?,

    @c_2("reward_id")
    @a_2
    var rewardId: Int?,

    @c_2("name")
    @a_2
    var name: String?,

    @c_2("display_name")
    @a_2
    var displayName: String?,

    @c_2("value")
    @a_2
    var value: Int?,

    @c_2("processed")
    @a_2
    var processed: Boolean?,

    @c_2("processed_at")
    @a_2
    var processedAt: String?,

    @c_2("spin_wheel_winning_id")
    @a_2
    var spinWheelWinningId: Int = 0,
    var position: Int,

    @c_2("can_claim")
    @a_2
    var can_claim: Boolean?,

    @c_2("is_claimed")
    @a_2
    var is_claimed: Boolean?,

    @c_2("claim_id")
    @a_2
    var claim_id: Int?,

) : Serializable
