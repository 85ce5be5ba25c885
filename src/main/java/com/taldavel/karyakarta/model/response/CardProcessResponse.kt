/*
 * Models a Gson reply that carries a list of reward cards, each with claim state, processing state
 * and reward details, next to a string status and a success flag. Both the outer class and the
 * nested Data implement Serializable, so a parsed reply can go through Java serialization whole.
 * Every annotated field is nullable and stays null when its key is absent.
 */
package com.taldavel.karyakarta.model.response

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CardProcessResponse : Serializable {
    @Expose
    @SerializedName("data")
    var `data`: List<Data>? = null

    var position = 0

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("success")
    var success: Boolean? = null

    /**
     * One card entry. can_claim, is_claimed and processed are nullable Booleans, so null means the
     * key was missing, not false.
     */
    class Data : Serializable {
        @Expose
        @SerializedName("can_claim")
        var can_claim: Boolean? = null

        @Expose
        @SerializedName("card_type")
        var cardType: String? = null

        @Expose
        @SerializedName("claim_id")
        var claim_id: Int? = null

        @Expose
        @SerializedName("display_name")
        var displayName: String? = null

        @Expose
        @SerializedName("id")
        var id: Int? = null

        @Expose
        @SerializedName("image_url")
        var imageUrl: String? = null

        // Accessors compile to is_claimed() / set_claimed()
        @Expose
        @SerializedName("is_claimed")
        var is_claimed: Boolean? = null

        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("processed")
        var processed: Boolean? = null

        /**
         * processedAt is kept as the raw server string; no date parsing happens in this class.
         */
        @Expose
        @SerializedName("processed_at")
        var processedAt: String? = null

        @Expose
        @SerializedName("reward_id")
        var rewardId: Int? = null

        @Expose
        @SerializedName("source")
        var source: String? = null

        @Expose
        @SerializedName("type")
        var type: String? = null

        @Expose
        @SerializedName("value")
        var value: Int? = null

        @Expose
        @SerializedName("winning_date")
        var winningDate: String? = null
    }
}
