/*
 * Holds one JSON response that Gson fills using the key in each SerializedName. It carries a list
 * of BDEData1 entries, a count, and collective target and achievement totals split by year, month
 * and today, and by customers, partners and captains. Every field is nullable with a null default,
 * so a key missing from the payload stays null instead of failing the parse.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor that Gson can
 * use to build the instance.
 */
data class BDEListResponse(
        @Expose @SerializedName("data") var data : List<BDEData1>? = null,
        @Expose @SerializedName("bde_count") var bdeCount : Int? = null,
        @Expose @SerializedName("collective_target") var collectiveTarget : Double? = null,
        @Expose @SerializedName("collective_achievement") var collectiveAchievement : Double? = null,
        @Expose @SerializedName("collective_achievement_year") var collectiveAchievementYear : Double? = null,
        @Expose @SerializedName("collective_achievement_month") var collectiveAchievementMonth : Double? = null,
        @Expose @SerializedName("collective_achievement_today") var collectiveAchievementToday : Double? = null,
        @Expose @SerializedName("collective_achievement_from_customers") var collective_achievement_from_customers : Double? = null,
        @Expose @SerializedName("collective_achievement_from_partners") var collective_achievement_from_partners : Double? = null,
        @Expose @SerializedName("collective_achievement_from_captains") var collective_achievement_from_captains : Double? = null,
        @Expose @SerializedName("success") var success : Boolean? = null

): Serializable
