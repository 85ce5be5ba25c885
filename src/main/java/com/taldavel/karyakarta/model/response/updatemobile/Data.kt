/*
 * Gson fills these nullable fields with the retry wait, as text and seconds, and a verification
 * id; absent keys stay null.
 */
package com.taldavel.karyakarta.model.response.updatemobile

import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("try_after_string")
    var tryAfterString: String? = null,

    @SerializedName("try_after_seconds")
    var tryAfterSeconds: Int? = null,

    @SerializedName("verification_id")
    var verificationId: String? = null


)
