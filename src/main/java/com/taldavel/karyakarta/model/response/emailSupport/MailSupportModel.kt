package com.taldavel.karyakarta.model.response.emailSupport

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields default to null, so a missing key leaves null rather than false or empty.
 */
data class MailSupportModel(
    @a_2
    @c_2("success")
    var success: Boolean? = null,

    @a_2
    @c_2("message")
    var message: String? = null
)
