/*
 * Holds one target-progress record that Gson fills from the JSON keys named in each
 * SerializedName. It implements Serializable, so an instance can also be written with Java
 * serialization.
 */
package com.taldavel.karyakarta.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * Only the first seven properties have defaults and an Expose mark. achieved_today,
 * year_achievement and proceed_further have neither, so code that builds an instance must pass all
 * three.
 */
data class BdeTarget(
    @Expose
    @SerializedName("days_remaining")
    var daysRemaining: Int? = null,
    @Expose
    @SerializedName("target_for")
    var target_for: String? = null,
    @Expose
    @SerializedName("achievement_text")
    var achievement_text: String? = null,
    @Expose
    @SerializedName("achievement_pending_text")
    var achievement_pending_text: String? = null,
    @Expose
    @SerializedName("target_pending")
    var targetPending: Double? = null,
    @Expose
    @SerializedName("target_achieved")
    var targetAchieved: Double? = null,
    @Expose
    @SerializedName("target_overall")
    var targetOverall: Double? = null,

    @SerializedName("achieved_today")
    var achieved_today: Double?,

    @SerializedName("year_achievement")
    var year_achievement: Double?,

    @SerializedName("proceed_further")
    var proceed_further: Boolean?
) : Serializable
