package com.taldavel.karyakarta.model.response.emailSupport

import r9.a_2
import r9.c_2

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
