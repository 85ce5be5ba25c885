/*
 * Maps a Gson reply that lists branches with their captain and partner counts and achievement
 * figures, plus a success flag and a total. Every field stays null when its JSON key is missing.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BranchResponse {
    @Expose
    @SerializedName("data")
    var `data`: List<Data>? = null

    @Expose
    @SerializedName("success")
    var success: Boolean? = null

    /**
     * This is the total as the server sends it; nothing here ties it to the size of data.
     */
    @Expose
    @SerializedName("total")
    var total: Int? = null

    /**
     * One branch row. Achievements are Doubles so fractional values parse, while the counts and
     * the id are Ints.
     */
    class Data {
        @Expose
        @SerializedName("branch_code")
        var branchCode: String? = null

        @Expose
        @SerializedName("branch_name")
        var branchName: String? = null

        @Expose
        @SerializedName("captain_achievements")
        var captainAchievements: Double? = null

        @Expose
        @SerializedName("captain_count")
        var captainCount: Int? = null

        @Expose
        @SerializedName("id")
        var id: Int? = null

        @Expose
        @SerializedName("overall_achievement")
        var overallAchievement: Double? = null

        @Expose
        @SerializedName("partner_achievements")
        var partnerAchievements: Double? = null

        @Expose
        @SerializedName("partner_count")
        var partnerCount: Int? = null

        @Expose
        @SerializedName("region_name")
        var regionName: String? = null
    }
}
