/*
 * Holds an email support reply's success flag and message; each stays null when its JSON key is
 * absent.
 */
package com.taldavel.karyakarta.model.response.emailSupport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MailSupportModel(
    @Expose
    @SerializedName("success")
    var success: Boolean? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null
)
