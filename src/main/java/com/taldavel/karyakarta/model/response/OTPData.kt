/*
 * Holds the data object of an OTP reply: a retry wait in seconds and as text, a verification id
 * and captainRegistration, all nullable.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OTPData {
    @Expose
    @SerializedName("try_after_seconds")
    var tryAfterSeconds: Int? = null

    @Expose
    @SerializedName("try_after_string")
    var tryAfterString: String? = null

    @Expose
    @SerializedName("verification_id")
    var verificationId: String? = null

    @Expose
    @SerializedName("captainRegistration")
    var captainRegistration: String? = null
}
