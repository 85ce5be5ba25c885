package com.taldavel.karyakarta.model.response.updatemobile

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so a no-argument instance is valid.
 */
data class Data(

    @c_2("try_after_string")
    var tryAfterString: String? = null,

    @c_2("try_after_seconds")
    var tryAfterSeconds: Int? = null,

    @c_2("verification_id")
    var verificationId: String? = null


)
