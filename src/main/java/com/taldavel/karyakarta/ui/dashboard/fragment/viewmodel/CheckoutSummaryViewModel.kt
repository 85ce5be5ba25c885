/*
 * Starts and completes payments over RestClient, running each call on the RxJava io scheduler and
 * delivering results on the main thread. Setting LiveData.value requires the main thread, which is
 * why observeOn comes before subscribe. Each call writes either its success LiveData or its paired
 * error-string LiveData, never both. Observers tell the outcome apart by which one changes.
 */
package com.taldavel.karyakarta.ui.dashboard.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.request.DSHProcessPaymentRequest
import com.taldavel.karyakarta.model.response.ProcessDSHPaymentResponse
import com.taldavel.karyakarta.model.response.payment.PaymentResponse
import com.taldavel.karyakarta.model.response.payment.processpayment.WalletPaymentResponse
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.network.isHttpStatusCodeInitiatePayment
import com.taldavel.karyakarta.network.isHttpStatusCodeProcessPayment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckoutSummaryViewModel : ViewModel() {

    /**
     * The fields come in success/error pairs: paymentResponse with paymentResponseError,
     * processPaymentResponse with errorMess, and walletPaymentResponse with walletErr.
     */
    val paymentResponse = MutableLiveData<PaymentResponse>()
    val paymentResponseError = MutableLiveData<String>()
    val processPaymentResponse = MutableLiveData<ProcessDSHPaymentResponse>()
    val errorMess = MutableLiveData<String>()
    val walletPaymentResponse = MutableLiveData<WalletPaymentResponse>()
    val walletErr = MutableLiveData<String>()

    /**
     * The referral code selects the request overload. "" calls the two-argument
     * initiateDSHPaymentReferral, while a code such as "ABC" is sent as the third argument. Both
     * branches write the same LiveData pair.
     */
    fun initiatePayment(addressId: Int, paymentId: Int, dsh_referral_code: String) {
        if (dsh_referral_code.isEmpty()) {
            RestClient.webServices().initiateDSHPaymentReferral(addressId, paymentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        paymentResponse.value = it
                    }, {
                        // The throwable is turned into a display string by
                        // isHttpStatusCodeInitiatePayment before it reaches observers.
                        paymentResponseError.value = it.isHttpStatusCodeInitiatePayment()
                        paymentResponseError.value.toString()
                    })
        } else {
            RestClient.webServices().initiateDSHPaymentReferral(addressId, paymentId, dsh_referral_code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        paymentResponse.value = it
                    }, {
                        paymentResponseError.value = it.isHttpStatusCodeInitiatePayment()
                        paymentResponseError.value.toString()
                    })
        }
    }

    /**
     * Failures are mapped with isHttpStatusCodeProcessPayment and published to errorMess.
     */
    fun processPayment(request: DSHProcessPaymentRequest) {
        RestClient.webServices().processDSHPayment(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    processPaymentResponse.value = it
                }, {
                    errorMess.value = it.isHttpStatusCodeProcessPayment()
                })
    }

    /**
     * Sends only an id to processDSHPaymentReferral. Errors use the same mapping as processPayment
     * but go to walletErr, so the two flows can be observed separately.
     */
    fun processPaymentForWallet(id: Int) {
        RestClient.webServices().processDSHPaymentReferral(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    walletPaymentResponse.value = it
                }, {
                    walletErr.value = it.isHttpStatusCodeProcessPayment()
                })
    }

}
