/*
 * Holds one entry of a reward card list parsed by Gson from JSON. One flat class carries fields
 * for several kinds of card: spin wheel options, reward details, processing state and claim state.
 * Any field that is not sent for a given card stays null. Because it implements Serializable,
 * every nested element it holds must be serializable too.
 */
package com.taldavel.karyakarta.model.response

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike every other property, position has no SerializedName or Expose annotation and no default,
 * so callers that use the constructor must pass it. spinWheelWinningId falls back to 0 only on
 * constructor calls that omit it. unlockText is typed Any?, so it accepts any JSON value found
 * under its key.
 */
data class RewardCardData(

    @SerializedName("card_type")
    @Expose
    var cardType: String?,

    @SerializedName("id")
    @Expose
    var id: Int?,

    @SerializedName("type")
    @Expose
    var type: String?,

    @SerializedName("image_url")
    @Expose
    var imageUrl: String?,

    @SerializedName("unlocked")
    @Expose
    var unlocked: Boolean?,

    @SerializedName("unlock_text")
    @Expose
    var unlockText: Any?,

    @SerializedName("description")
    @Expose
    var description: String?,

    @SerializedName("source")
    @Expose
    var source: String?,

    @SerializedName("used")
    @Expose
    var used: Boolean?,

    @SerializedName("won")
    @Expose
    var won: Boolean?,

    @SerializedName("spin_wheel_options")
    @Expose
    var spinWheelOptions: List<SpinWheelOption>?,

    @SerializedName("rewards")
    @Expose
    var rewards: List<Reward>?,

    @SerializedName("winning_date")
    @Expose
    var winningDate: String?,

    @SerializedName("reward_id")
    @Expose
    var rewardId: Int?,

    @SerializedName("name")
    @Expose
    var name: String?,

    @SerializedName("display_name")
    @Expose
    var displayName: String?,

    @SerializedName("value")
    @Expose
    var value: Int?,

    @SerializedName("processed")
    @Expose
    var processed: Boolean?,

    @SerializedName("processed_at")
    @Expose
    var processedAt: String?,

    @SerializedName("spin_wheel_winning_id")
    @Expose
    var spinWheelWinningId: Int = 0,
    var position: Int,

    @SerializedName("can_claim")
    @Expose
    var can_claim: Boolean?,

    @SerializedName("is_claimed")
    @Expose
    var is_claimed: Boolean?,

    @SerializedName("claim_id")
    @Expose
    var claim_id: Int?,

) : Serializable
