/*
 * Turns Retrofit HTTP failures into user-facing text. Each isHttpStatusCode function checks for
 * HttpException and reads the error body with a parser matched to one form. It then overrides the
 * parsed text with the generic R.string.error_message for 403, 404, 500 and 502. The field-error
 * parsers take the first message of the first field they find under "errors", checking fields in
 * their own fixed order. They fall back to an empty string or an exception message when parsing
 * fails. Throwables that are not HttpException always yield an empty string.
 */
package com.taldavel.karyakarta.network

import com.taldavel.karyakarta.KaryaKartaApplication
import com.taldavel.karyakarta.R
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Holds the three status-code helpers that return a non-null String. Each passes the error body to
 * its own parser and then applies the same generic-message override.
 */
object NetworkUtil {

    /**
     * Returns an empty string for throwables other than HttpException; otherwise the message from the
     * body, replaced by the generic error string for 500, 404, 403 and 502.
     */
    fun isHttpStatusCode(e: Throwable): String {
        var msg = ""
        // Only HttpException carries a response. Any other throwable, such as an IOException from
        // a dropped connection, returns the empty string set above.
        if (e is HttpException) {
            // Expects an HTTP error response with a non-null error body; otherwise the !! throws
            // out of this function instead of returning text.
            val body = e.response()!!.errorBody()
            // The body is parsed before the status check, so it is consumed even when the code
            // below discards the parsed text. An OkHttp ResponseBody can be read only once, so no
            // second parser can run on it.
            msg = getErrorMessage(body!!)!!
            // Codes not listed keep the parsed text. A 422 with {"message":"Invalid mobile"}
            // returns "Invalid mobile", while a 500 with the same body returns
            // R.string.error_message.
            when (e.code()) {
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
     * Same flow as isHttpStatusCode, but the text comes from the business field errors that
     * getErrorMessageAddNewPartner reads.
     */
    fun isHttpStatusCodeAddPartner(e: Throwable): String {
        var msg = ""
        if (e is HttpException) {
            val body = e.response()!!.errorBody()
            msg = getErrorMessageAddNewPartner(body!!)!!
            when (e.code()) {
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
     * Same flow again, with the text taken from the document-field errors read by
     * getErrorMessageSubmitPartnerDocument.
     */
    fun isHttpStatusCodeSubmitPartnerDocuments(e: Throwable): String {
        var msg = ""
        if (e is HttpException) {
            val body = e.response()!!.errorBody()
            msg = getErrorMessageSubmitPartnerDocument(body!!)!!
            when (e.code()) {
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

/**
 * Returns the first message of the first field present under "errors", checked in the order
 * business_name, business_contact_name, business_mobile. Only one field contributes because of the
 * else-if chain.
 */
internal fun getErrorMessageAddNewPartner(body: ResponseBody): String? {
    var jObjError: JSONObject
    return try {
        jObjError = JSONObject(body.string())
        var errorMessage = ""
        // Without an "errors" object the result is the empty string, even if the body has a
        // top-level "message".
        if (jObjError.has("errors")) {
            val error = jObjError.getJSONObject("errors")
            if (error.has("business_name")) {
                // For example, {"errors":{"business_mobile":["Mobile
                // taken"],"business_name":["Name required"]}} yields "Name required", since
                // business_name is tested first.
                errorMessage = error.getJSONArray("business_name").getString(0).plus("")

            } else if (error.has("business_contact_name")) {
                errorMessage =
                    errorMessage.plus(error.getJSONArray("business_contact_name").getString(0))
            } else if (error.has("business_mobile")) {
                errorMessage += error.getJSONArray("business_mobile").getString(0)
            }
        }
        errorMessage
    } catch (e: java.lang.Exception) {
        // Parse failures print the stack trace and yield an empty string. e1.message is returned
        // only if printing the trace itself throws.
        try {
            e.printStackTrace()
        } catch (e1: Exception) {
            return e1.message
        }
        ""
    }

}

/**
 * Reads the top-level "message" string. If the body is not JSON or lacks that key, the
 * JSONException's own text is returned instead and reaches the caller as the message.
 */
internal fun getErrorMessage(body: ResponseBody): String? {
    return try {
        val jObjError = JSONObject(body.string())
        jObjError.getString("message")
    } catch (e: Exception) {
        e.message
    }
}

/**
 * Applies the same first-match rule over the captain form fields, in the order written. For
 * example, an error body listing both email and dob returns the dob message.
 */
private fun getErrorMessageSubmittingCaptainData(body: ResponseBody): String? {


    return try {
        val jObjError = JSONObject(body.string())
        var errorMessage = ""
        if (jObjError.has("errors")) {
            val error = jObjError.getJSONObject("errors")
            if (error.has("dob")) {
                errorMessage = error.getJSONArray("dob").getString(0).plus("")

            } else if (error.has("email")) {
                errorMessage = errorMessage.plus(error.getJSONArray("email").getString(0))
            } else if (error.has("mobile")) {
                errorMessage += error.getJSONArray("mobile").getString(0)
            } else if (error.has("password")) {
                errorMessage += error.getJSONArray("password").getString(0)
            } else if (error.has("name")) {
                errorMessage += error.getJSONArray("name").getString(0)
            } else if (error.has("id")) {
                errorMessage += error.getJSONArray("id").getString(0)
            } else if (error.has("address_proof_file_id")) {
                errorMessage += error.getJSONArray("address_proof_file_id").getString(0)
            } else if (error.has("photo_file_id")) {
                errorMessage += error.getJSONArray("photo_file_id").getString(0)
            } else if (error.has("bank_account_proof_file_id")) {
                errorMessage += error.getJSONArray("bank_account_proof_file_id").getString(0)
            } else if (error.has("pan_card_file_id")) {
                errorMessage += error.getJSONArray("pan_card_file_id").getString(0)
            } else if (error.has("accepted_terms")) {
                errorMessage += error.getJSONArray("accepted_terms").getString(0)
            } else if (error.has("city_id")) {
                errorMessage += error.getJSONArray("city_id").getString(0)
            } else if (error.has("state_id")) {
                errorMessage += error.getJSONArray("state_id").getString(0)
            } else if (error.has("district_id")) {
                errorMessage += error.getJSONArray("district_id").getString(0)
            } else if (error.has("address_proof_type")) {
                errorMessage += error.getJSONArray("address_proof_type").getString(0)
            } else if (error.has("account_holder_name")) {
                errorMessage += error.getJSONArray("account_holder_name").getString(0)
            } else if (error.has("bank_name")) {
                errorMessage += error.getJSONArray("bank_name").getString(0)
            } else if (error.has("confirm_account_num")) {
                errorMessage += error.getJSONArray("confirm_account_num").getString(0)
            } else if (error.has("ifsc_code")) {
                errorMessage += error.getJSONArray("ifsc_code").getString(0)
            } else if (error.has("pan_card_number")) {
                errorMessage += error.getJSONArray("pan_card_number").getString(0)
            } else if (error.has("file")) {
                errorMessage += error.getJSONArray("file").getString(0)
            }
        }
        errorMessage
    } catch (e: java.lang.Exception) {
        try {
            e.printStackTrace()
        } catch (e1: Exception) {
            return e1.message
        }
        ""
    }

}

/**
 * Applies the same first-match rule over the partner document fields, trying form_id and
 * form_page_1_id to form_page_3_id before the individual proof files.
 */
internal fun getErrorMessageSubmitPartnerDocument(body: ResponseBody): String? {
    return try {
        val jObjError = JSONObject(body.string())
        var errorMessage = ""
        if (jObjError.has("errors")) {
            val error = jObjError.getJSONObject("errors")
            // For example, an "errors" object holding only "gst_proof_file_id":["File required"]
            // yields "File required", since no earlier key matches.
            if (error.has("form_id")) {
                errorMessage = error.getJSONArray("form_id").getString(0).plus("")

            } else if (error.has("form_page_1_id")) {
                errorMessage = errorMessage.plus(error.getJSONArray("form_page_1_id").getString(0))
            } else if (error.has("form_page_2_id")) {
                errorMessage += error.getJSONArray("form_page_2_id").getString(0)
            } else if (error.has("form_page_3_id")) {
                errorMessage += error.getJSONArray("form_page_3_id").getString(0)
            } else if (error.has("user_photograph_file_id")) {
                errorMessage += error.getJSONArray("user_photograph_file_id").getString(0)
            } else if (error.has("business_pan_proof_file_id")) {
                errorMessage += error.getJSONArray("business_pan_proof_file_id").getString(0)
            } else if (error.has("authorised_pan_proof_file_id")) {
                errorMessage += error.getJSONArray("authorised_pan_proof_file_id").getString(0)
            } else if (error.has("cancelled_cheque_file_id")) {
                errorMessage += error.getJSONArray("cancelled_cheque_file_id").getString(0)
            } else if (error.has("memorandum_proof_file_id")) {
                errorMessage += error.getJSONArray("memorandum_proof_file_id").getString(0)
            } else if (error.has("gst_proof_file_id")) {
                errorMessage += error.getJSONArray("gst_proof_file_id").getString(0)
            }
        }
        errorMessage
    } catch (e: java.lang.Exception) {
        try {
            e.printStackTrace()
        } catch (e1: Exception) {
            return e1.message
        }
        ""
    }

}

/**
 * Starts from the top-level "message", or an empty string, and appends the first matched field
 * error with no separator. For example, {"message":"Invalid data.","errors":{"otp":["OTP
 * expired"]}} yields "Invalid data.OTP expired".
 */
private fun getErrorMessageVerifyOTP(body: ResponseBody): String? {
    var jObjError: JSONObject? = null
    var errorMessage = ""
    return try {
        jObjError = JSONObject(body.string())
        errorMessage = if (jObjError.has("message")) {
            jObjError.getString("message")
        } else ""

        // If "errors" is present but is not an object, getJSONObject throws after the top-level
        // message was already stored, so the catch returns that message alone.
        if (jObjError.has("errors")) {
            val error = jObjError.getJSONObject("errors")
            if (error.has("otp")) {
                errorMessage += error.getJSONArray("otp").getString(0)
            } else if (error.has("email")) {
                errorMessage = errorMessage.plus(error.getJSONArray("email").getString(0))
            } else if (error.has("mobile")) {
                errorMessage += error.getJSONArray("mobile").getString(0)
            } else if (error.has("password")) {
                errorMessage += error.getJSONArray("password").getString(0)
            } else if (error.has("name")) {
                errorMessage += error.getJSONArray("name").getString(0)
            } else if (error.has("id")) {
                errorMessage += error.getJSONArray("id").getString(0)
            } else if (error.has("address_proof_file_id")) {
                errorMessage += error.getJSONArray("address_proof_file_id").getString(0)
            } else if (error.has("photo_file_id")) {
                errorMessage += error.getJSONArray("photo_file_id").getString(0)
            } else if (error.has("bank_account_proof_file_id")) {
                errorMessage += error.getJSONArray("bank_account_proof_file_id").getString(0)
            } else if (error.has("pan_card_file_id")) {
                errorMessage += error.getJSONArray("pan_card_file_id").getString(0)
            } else if (error.has("accepted_terms")) {
                errorMessage += error.getJSONArray("accepted_terms").getString(0)
            } else if (error.has("city_id")) {
                errorMessage += error.getJSONArray("city_id").getString(0)
            } else if (error.has("state_id")) {
                errorMessage += error.getJSONArray("state_id").getString(0)
            } else if (error.has("district_id")) {
                errorMessage += error.getJSONArray("district_id").getString(0)
            } else if (error.has("address_proof_type")) {
                errorMessage += error.getJSONArray("address_proof_type").getString(0)
            } else if (error.has("account_holder_name")) {
                errorMessage += error.getJSONArray("account_holder_name").getString(0)
            } else if (error.has("bank_name")) {
                errorMessage += error.getJSONArray("bank_name").getString(0)
            } else if (error.has("confirm_account_num")) {
                errorMessage += error.getJSONArray("confirm_account_num").getString(0)
            } else if (error.has("ifsc_code")) {
                errorMessage += error.getJSONArray("ifsc_code").getString(0)
            } else if (error.has("pan_card_number")) {
                errorMessage += error.getJSONArray("pan_card_number").getString(0)
            } else if (error.has("file")) {
                errorMessage += error.getJSONArray("file").getString(0)
            }
        }

        errorMessage
    } catch (e: java.lang.Exception) {
        // Falls back to the top-level message, if it was read before the failure
        try {
            e.printStackTrace()
            errorMessage
        } catch (e1: Exception) {
            e1.message
        }
    }

}


/**
 * Captain-data variant, using an if-else chain on the same four codes. A null error body or a null
 * parser result throws at the !! rather than returning null.
 */
fun isHttpStatusCodeSubmitCaptainData(e: Throwable): String? {
    var status: String? = ""

    if (e is HttpException) {
        val body = e.response()!!.errorBody()
        status = getErrorMessageSubmittingCaptainData(body!!)!!
        if (e.code() == 403) {
            status = KaryaKartaApplication.appContext.getString(R.string.error_message)
        } else if (e.code() == 404) {
            status = KaryaKartaApplication.appContext.getString(R.string.error_message)
        } else if (e.code() == 500) {
            status = KaryaKartaApplication.appContext.getString(R.string.error_message)
        } else if (e.code() == 502) {
            status = KaryaKartaApplication.appContext.getString(R.string.error_message)
        }
    }

    return status
}

/**
 * OTP variant of the same pattern. For codes outside the four, the result can be the top-level
 * message and a field error joined together, as traced at getErrorMessageVerifyOTP.
 */
fun isHttpStatusCodeVerifyOTP(e: Throwable): String? {
    var status: String? = ""

    if (e is HttpException) {
        val body = e.response()!!.errorBody()
        status = getErrorMessageVerifyOTP(body!!)!!
        if (e.code() == 403) {
            status = KaryaKartaApplication.appContext.getString(R.string.error_message)
        } else if (e.code() == 404) {
            status = KaryaKartaApplication.appContext.getString(R.string.error_message)
        } else if (e.code() == 500) {
            status = KaryaKartaApplication.appContext.getString(R.string.error_message)
        } else if (e.code() == 502) {
            status = KaryaKartaApplication.appContext.getString(R.string.error_message)
        }
    }
    return status
}

/**
 * With "errors" present, reads the first of plan_id, dsh_referral_code or message found there,
 * each as an array, and returns its first element.
 */
private fun getErrorMessageInitiatePayment(body: ResponseBody): String? {
    return try {
        val errorBody = JSONObject(body.string())
        var errorMessage = ""

        if (errorBody.has("errors")) {
            val error = errorBody.getJSONObject("errors")
            if (error.has("plan_id")) {
                errorMessage = error.getJSONArray("plan_id").getString(0).plus("")
            } else if (error.has("dsh_referral_code")) {
                errorMessage = errorMessage.plus(error.getJSONArray("dsh_referral_code").getString(0))
            } else if (error.has("message")) {
                errorMessage = errorMessage.plus(error.getJSONArray("message").getString(0))
            }
        } else {
            // Without "errors", "message" must be a JSON object, and its JSON text is appended;
            // for example, {"message":{"code":7}} gives {"code":7}. A plain string or a missing
            // key throws here, and the catch returns an empty string.
            errorMessage += errorBody.getJSONObject("message")
        }
        errorMessage
    } catch (e: Exception) {
        // The catch ends in an empty string; e1.message is returned only if printing the stack
        // trace throws.
        try {
            e.printStackTrace()
            e?.message
            ""
        } catch (e1: java.lang.Exception) {
            e1.message
        }
    }
}

/**
 * Appends the top-level "message" in its string form, whether it holds text or a nested object.
 * For example, {"message":"Payment failed"} yields "Payment failed".
 */
private fun getErrorMessageProcessPayment(body: ResponseBody): String? {
    return try {
        val errorBody = JSONObject(body.string())
        var errorMessage = ""
        errorMessage +=
            if (errorBody.has("message")) {
                errorBody["message"]
            } else {
                // Reached only when "message" is absent, so getJSONObject throws and the catch
                // below returns an empty string.
                errorBody.getJSONObject("message")
            }
        errorMessage
    } catch (e: Exception) {
        try {
            e.printStackTrace()
            e?.message
            ""
        } catch (e1: java.lang.Exception) {
            e1.message
        }
    }
}


/**
 * Initiate-payment variant. For codes other than 403, 404, 500 and 502 the parsed text stands,
 * such as a plan_id error.
 */
fun isHttpStatusCodeInitiatePayment(e: Throwable): String? {
    var status: String? = ""

    if (e is HttpException) {
        val body = e.response()!!.errorBody()
        // A null error body does not throw here: the safe call gives null, and toString() turns it
        // into the four-letter text "null". The same happens if the parser returns null.
        status = body?.let { getErrorMessageInitiatePayment(it) }.toString()
        if (e.code() == 403) {
            status = KaryaKartaApplication.appContext.getString(R.string.error_message)
        } else if (e.code() == 404) {
            status = KaryaKartaApplication.appContext.getString(R.string.error_message)
        } else if (e.code() == 500) {
            status = KaryaKartaApplication.appContext.getString(R.string.error_message)
        } else if (e.code() == 502) {
            status = KaryaKartaApplication.appContext.getString(R.string.error_message)
        }
        val statusCode = e.code().toString()
    }

    return status
}

/**
 * Process-payment variant. Its parser turns non-JSON or message-less bodies into an empty string,
 * which is what callers get for any status outside the four overridden codes.
 */
fun isHttpStatusCodeProcessPayment(e: Throwable): String? {
    var status: String? = ""

    if (e is HttpException) {
        val body = e.response()!!.errorBody()
        status = body?.let { getErrorMessageProcessPayment(it) }.toString()
        if (e.code() == 403) {
            status = KaryaKartaApplication.appContext.getString(R.string.error_message)
        } else if (e.code() == 404) {
            status = KaryaKartaApplication.appContext.getString(R.string.error_message)
        } else if (e.code() == 500) {
            status = KaryaKartaApplication.appContext.getString(R.string.error_message)
        } else if (e.code() == 502) {
            status = KaryaKartaApplication.appContext.getString(R.string.error_message)
        }
    }

    return status
}

/**
 * The same four checks called on the error itself, e.g. `it.isHttpStatusCodeVerifyOTP()`.
 */
@JvmName("isHttpStatusCodeSubmitCaptainDataExt")
fun Throwable.isHttpStatusCodeSubmitCaptainData(): String? = isHttpStatusCodeSubmitCaptainData(this)

@JvmName("isHttpStatusCodeVerifyOTPExt")
fun Throwable.isHttpStatusCodeVerifyOTP(): String? = isHttpStatusCodeVerifyOTP(this)

@JvmName("isHttpStatusCodeInitiatePaymentExt")
fun Throwable.isHttpStatusCodeInitiatePayment(): String? = isHttpStatusCodeInitiatePayment(this)

@JvmName("isHttpStatusCodeProcessPaymentExt")
fun Throwable.isHttpStatusCodeProcessPayment(): String? = isHttpStatusCodeProcessPayment(this)
