/*
 * Callback contract for payment results. Success carries a nullable process-payment request, and
 * failure carries nothing.
 */
package com.taldavel.karyakarta.ui.dashboard

import com.taldavel.karyakarta.model.request.DSHProcessPaymentRequest

interface RazorpayPaymentListener {
    fun paymentSuccess(payload: DSHProcessPaymentRequest?)
    fun paymentFailed()
}
