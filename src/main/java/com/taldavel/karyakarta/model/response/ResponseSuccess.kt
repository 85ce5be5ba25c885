/*
 * Reads only the success flag from a JSON reply.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseSuccess{
    /**
     * Stays null when the reply has no success key.
     */
    @Expose
    @SerializedName(value = "success")
    var success: Boolean? = null
}
