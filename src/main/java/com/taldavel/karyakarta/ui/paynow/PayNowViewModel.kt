/*
 * Runs the three REST calls behind the pay screen, each subscribed on the IO scheduler and
 * observed on the main thread, and posts each result to its own LiveData for the activity. All
 * three share errorMess, so any failure reaches the same observer as the text
 * NetworkUtil.isHttpStatusCode returns.
 */
package com.taldavel.karyakarta.ui.paynow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.response.InitiatePaymentResponse
import com.taldavel.karyakarta.model.response.PaymentSummaryResponse
import com.taldavel.karyakarta.model.response.ProcessPaymentRequest
import com.taldavel.karyakarta.model.response.ResponseSuccess
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class PayNowViewModel : ViewModel() {
    /**
     * Values here last as long as the view model, so a recreated activity receives the last one
     * again when it observes.
     */
    val paymentSummaryResponse: MutableLiveData<PaymentSummaryResponse> = MutableLiveData()
    val errorMess: MutableLiveData<String> = MutableLiveData()
    val initiatePaymentResponse: MutableLiveData<InitiatePaymentResponse> = MutableLiveData()
    val processPaymentResponse: MutableLiveData<ResponseSuccess> = MutableLiveData()

    /**
     * Fetches the summary shown when the screen opens and posts it to paymentSummaryResponse.
     */
    fun getPartnersSearchListApiCall() {
        RestClient.webServices().getPaymentSummary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                paymentSummaryResponse.postValue(it)
            }, {
                errorMess.postValue(NetworkUtil.isHttpStatusCode(it))
            })

    }

    fun initiatePayment() {
        RestClient.webServices().initiateCollectionPayment()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // postValue queues delivery to the main thread, so observers get the value on a
                // later main-loop pass, even though this callback already runs on the main thread.
                initiatePaymentResponse.postValue(it)

            }, {
                errorMess.postValue(NetworkUtil.isHttpStatusCode(it))
            })
    }

    /**
     * collectionPaymentId comes from the earlier initiate response and is sent along with the
     * Razorpay order id, payment id and signature.
     */
    fun processPayment(collectionPaymentId: Int, request: ProcessPaymentRequest) {
        RestClient.webServices().processCollectionPayment(collectionPaymentId, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                processPaymentResponse.postValue(it)

            }, {
                errorMess.postValue(NetworkUtil.isHttpStatusCode(it))
            })
    }
}
