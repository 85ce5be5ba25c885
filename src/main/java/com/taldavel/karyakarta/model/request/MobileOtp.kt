/*
 * Immutable pairing of a mobile number with its one-time code.
 */
package com.taldavel.karyakarta.model.request

data class MobileOtp(val mobile :String, val otp:String)
