/*
 * Holds one referral record read from JSON through Gson: the referring captain, the plan bought
 * and when, commission before and after TDS, branch details, activeness and WhatsApp sharing
 * settings. ReferralEarningResponse carries a list of these records.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReferralData(

    @SerializedName("referral_captain_name")
    @Expose
    var referralCaptainName: String?=null,

    @SerializedName("referral_code")
    @Expose
    var referralCode: String?=null,

    @SerializedName("plan_name")
    @Expose
    var planName: String ?=null,

    @SerializedName("purchase_date")
    @Expose
    var purchaseDate: String ?=null,

    @SerializedName("referral_captain_id")
    @Expose
    var captain_id: String ?=null,

    @SerializedName("commission_before_tds")
    @Expose
    var commissionBeforeTds: String ?=null,

    @SerializedName("commission_after_tds")
    @Expose
    var commissionAfterTds: String ?=null,

    var count: Int = -1,
    var senior_captain_count: Int = -1,

    @SerializedName("branch_code")
    @Expose
    var branch_code: String? = null,

    @SerializedName("branch_name")
    @Expose
    var branch_name: String? = null,

    @SerializedName("branch_updatable")
    @Expose
    var branch_updatable: Boolean = false,

    @SerializedName("branch_confirmed")
    @Expose
    var branch_confirmed: Boolean = false,

    @SerializedName("referral_captain_mobile")
    @Expose
    var mobile: String = "",

    var digi_world_captain_count: Int= -1,

    @SerializedName("activeness")
    @Expose
    var activeness: Boolean? = null,

    @SerializedName("whatsapp_share_enabled")
    @Expose
    var whatsappSharedEnabled: Boolean? = null,

    @SerializedName("whatsapp_share_string")
    @Expose
    var whatsappSharedString: String? = null,

    )
