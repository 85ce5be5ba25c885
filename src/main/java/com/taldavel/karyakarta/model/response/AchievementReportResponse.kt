/*
 * Gson-mapped model of an achievement report: a success flag, one BdeData block, a list of
 * AchievementData rows and a BdeSummary of totals. BdeData in turn nests UserData, BdeRevenue,
 * BdeTarget and BdeNetworkCounts, so the nested classes mirror the JSON object tree. Every
 * property is nullable with a null default, so any key missing from the payload leaves its
 * property null, and callers must null-check at each level before reading values.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AchievementReportResponse {

    @Expose
    @SerializedName("success")
    var success: Boolean? = null

    @Expose
    @SerializedName("bde_data")
    var bdeData: BdeData? = null

    @Expose
    @SerializedName("data")
    var data: List<AchievementData>? = null

    @Expose
    @SerializedName("bde_summary")
    var bdeSummary: BdeSummary? = null


    /**
     * Groups the four sub-objects under bde_data; each is itself nullable, so a partial bde_data
     * parses with the missing parts left null.
     */
    class BdeData {

        @Expose
        @SerializedName("user_data")
        var userData: UserData? = null

        @Expose
        @SerializedName("bde_revenue")
        var bdeRevenue: BdeRevenue? = null

        @Expose
        @SerializedName("bde_target")
        var bdeTarget: BdeTarget? = null

        @Expose
        @SerializedName("bde_network_counts")
        var bdeNetworkCounts: BdeNetworkCounts? = null
    }



    class UserData {

        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("mobile")
        var mobile: String? = null
    }



    class BdeRevenue {

        @Expose
        @SerializedName("captain_revenue")
        var captainRevenue: Double? = null

        @Expose
        @SerializedName("customer_revenue")
        var customerRevenue: Double? = null

        @Expose
        @SerializedName("partner_revenue")
        var partnerRevenue: Double? = null

        @Expose
        @SerializedName("overall_revenue")
        var overallRevenue: Double? = null
    }



    /**
     * days_remaining maps to Int while the amounts map to Double, so Gson expects a whole number
     * for that key.
     */
    class BdeTarget {

        @Expose
        @SerializedName("target_for")
        var targetFor: String? = null

        @Expose
        @SerializedName("target_achieved")
        var targetAchieved: Double? = null

        @Expose
        @SerializedName("target_pending")
        var targetPending: Double? = null

        @Expose
        @SerializedName("days_remaining")
        var daysRemaining: Int? = null

        @Expose
        @SerializedName("target_overall")
        var targetOverall: Double? = null

        @Expose
        @SerializedName("achievement_text")
        var achievementText: String? = null

        @Expose
        @SerializedName("achievement_pending_text")
        var achievementPendingText: String? = null
    }



    class BdeNetworkCounts {

        @Expose
        @SerializedName("partner")
        var partner: Int? = null

        @Expose
        @SerializedName("captain")
        var captain: Int? = null

        @Expose
        @SerializedName("customer")
        var customer: Int? = null
    }



    /**
     * Four running totals keyed by period: today, month, year and overall.
     */
    class BdeSummary {

        @Expose
        @SerializedName("today")
        var today: Double? = null

        @Expose
        @SerializedName("month")
        var month: Double? = null

        @Expose
        @SerializedName("year")
        var year: Double? = null

        @Expose
        @SerializedName("overall")
        var overall: Double? = null
    }


    /**
     * Each row pairs an integer target with a Double achieved value, so achieved can hold
     * fractions the target cannot.
     */
    class AchievementData {

        @Expose
        @SerializedName("achievement_of")
        var achievementOf: String? = null

        @Expose
        @SerializedName("target")
        var target: Int? = null

        @Expose
        @SerializedName("achieved")
        var achieved: Double? = null
    }
}
