package com.taldavel.karyakarta.network

import com.taldavel.karyakarta.KaryaKartaApplication
import com.taldavel.karyakarta.R
import z9.c_2

object NetworkUtil {

    /**
     * Returns an empty string for throwables other than c_2; otherwise the message from the body,
     * replaced by the generic error string for 500, 404, 403 and 502.
     */
    fun isHttpStatusCode(e: Throwable): String {
        var msg = ""
        if (e is c_2) {
            val body = e.d().d()
            // The body is parsed even for those four codes, so a null body or null message throws
            // before the override.
            msg = getErrorMessage(body!!)!!
            when (e.a()) {
                500 ->
                    msg = KaryaKartaApplication.appContext.getString(R.string.error_message)
                404 ->
                    msg = KaryaKartaApplication.appContext.getString(R.string.error_message)
                403 ->
                    msg = KaryaKartaApplication.appContext.getString(R.string.error_message)
                502 ->
                    msg = KaryaKartaApplication.appContext.getString(R.string.error_message)
            }
        }

        return msg
    }

    /**
     * Same mapping as isHttpStatusCode, using the add-partner body parser.
     */
    fun isHttpStatusCodeAddPartner(e: Throwable): String {
        var msg = ""
        if (e is c_2) {
            val body = e.d().d()
            msg = getErrorMessageAddNewPartner(body!!)!!
            when (e.a()) {
                500 ->
                    msg = KaryaKartaApplication.appContext.getString(R.string.error_message)
                404 ->
                    msg = KaryaKartaApplication.appContext.getString(R.string.error_message)
                403 ->
                    msg = KaryaKartaApplication.appContext.getString(R.string.error_message)
                502 ->
                    msg = KaryaKartaApplication.appContext.getString(R.string.error_message)
            }
        }

        return msg
    }

    /**
     * Same mapping again, using the partner-document body parser.
     */
    fun isHttpStatusCodeSubmitPartnerDocuments(e: Throwable): String {
        var msg = ""
        if (e is c_2) {
            val body = e.d().d()
            msg = getErrorMessageSubmitPartnerDocument(body!!)!!
            when (e.a()) {
                500 ->
                    msg = KaryaKartaApplication.appContext.getString(R.string.error_message)
                404 ->
                    msg = KaryaKartaApplication.appContext.getString(R.string.error_message)
                403 ->
                    msg = KaryaKartaApplication.appContext.getString(R.string.error_message)
                502 ->
                    msg = KaryaKartaApplication.appContext.getString(R.string.error_message)
            }
        }

        return msg
    }

}
