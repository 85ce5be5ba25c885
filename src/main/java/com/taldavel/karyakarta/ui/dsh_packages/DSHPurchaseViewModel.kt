/*
 * Makes the payment-flow network calls and publishes each outcome through LiveData for the screen
 * to observe. Every call runs on the RxJava io scheduler and is observed on the Android main
 * thread, which lets callbacks assign LiveData.value directly. Initiation results go to
 * initiatePaymentResponse and its errors to errorMessPayment, while both processing calls deliver
 * into processPaymentResponse.
 */
package com.taldavel.karyakarta.ui.dsh_packages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.request.DSHProcessPaymentRequest
import com.taldavel.karyakarta.model.response.DSHProcessPaymentFailedRequest
import com.taldavel.karyakarta.model.response.InitiateDSHPaymentResponse
import com.taldavel.karyakarta.model.response.PaymentSummaryResponse
import com.taldavel.karyakarta.model.response.ProcessDSHPaymentResponse
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.network.isHttpStatusCodeInitiatePayment
import com.taldavel.karyakarta.network.isHttpStatusCodeProcessPayment
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class DSHPurchaseViewModel : ViewModel() {

    val paymentSummaryResponse = MutableLiveData<PaymentSummaryResponse>()
    val errorMess = MutableLiveData<String>()
    val errorMessPayment = MutableLiveData<String>()
    val initiatePaymentResponse = MutableLiveData<InitiateDSHPaymentResponse>()
    val processPaymentResponse = MutableLiveData<ProcessDSHPaymentResponse>()

    /**
     * An empty referral code selects the two-argument overload. Any other value goes to the
     * three-argument one, so " " is sent as the referral code because it is not empty.
     */
    fun initiatePayment(orderId: Int, dsh_referral_code: String, amount: String) {
        if (dsh_referral_code.isEmpty()) {

            RestClient.webServices().initiateDSHPayment(orderId, amount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        initiatePaymentResponse.value = it
                    }, {
                        // isHttpStatusCodeInitiatePayment turns the Throwable into the message
                        // text that observers receive.
                        errorMessPayment.value= it.isHttpStatusCodeInitiatePayment()
                        errorMessPayment.value.toString()
                    })
        } else {

            RestClient.webServices().initiateDSHPayment(orderId, dsh_referral_code, amount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        initiatePaymentResponse.value = it
                    }, {
                        errorMessPayment.value= it.isHttpStatusCodeInitiatePayment()
                    })
        }
    }

    fun processPayment(orderId: Int, request: DSHProcessPaymentRequest) {
        RestClient.webServices().processDSHPayment( request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    processPaymentResponse.value = it
                }, {
                    errorMess.value = it.isHttpStatusCodeProcessPayment()
                })
    }

    /**
     * The reply shares processPaymentResponse with processPayment, so one observer handles both.
     */
    fun processPaymentFailed(request: DSHProcessPaymentFailedRequest) {
        RestClient.webServices().processDSHFailedPayment( request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The empty error handler drops failures here while keeping RxJava from
                    // raising an unhandled-error exception.
                    processPaymentResponse.value = it
                }, {})
    }
}
