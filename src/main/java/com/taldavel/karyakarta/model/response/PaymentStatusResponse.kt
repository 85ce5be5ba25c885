/*
 * Carries payment-related flags and a display text, read from the data object of a JSON reply.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName

class PaymentStatusResponse {

    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("data")
    var data: PaymentStatusData? = null

    /**
     * Every flag is a nullable Boolean, so a key missing from the reply stays null rather than
     * false, and callers must handle null separately from false.
     */
    class PaymentStatusData {
        @SerializedName("is_payment_done")
        var isPaymentDone: Boolean? = null

        @SerializedName("is_upgradable_further")
        var isUpgradableFurther: Boolean? = null

        @SerializedName("is_senior_captain")
        var isSeniorCaptain: Boolean? = null

        @SerializedName("can_show_pay")
        var canShowPay: Boolean? = null

        @SerializedName("should_proceed_to_payment")
        var shouldProceedToPayment: Boolean? = null

        @SerializedName("display_content")
        var displayContent: String? = null
    }
}
