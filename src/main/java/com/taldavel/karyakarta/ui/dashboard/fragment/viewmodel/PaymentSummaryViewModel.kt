/*
 * Fetches one page of a payment summary for an id and exposes the result, a loading flag and an
 * error text as LiveData for a screen to observe. getPaymentSummaryApiCall raises the loader, runs
 * the request on the IO scheduler and handles the result on the main thread. The caller gets the
 * Disposable and decides when to dispose it.
 */
package com.taldavel.karyakarta.ui.dashboard.fragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.paymentsummary.PaymentSummary
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class PaymentSummaryViewModel : ViewModel() {

    private val _paymentSummary = MutableLiveData<PaymentSummary>()
    val paymentSummary: LiveData<PaymentSummary> = _paymentSummary

    private val _loader = MutableLiveData<Boolean>()
    val loader: LiveData<Boolean> = _loader

    /**
     * Public and mutable, unlike the other two streams; it gets either the fixed retry text or the
     * text NetworkUtil.isHttpStatusCode builds from the thrown error.
     */
    val errorMess = MutableLiveData<String>()

    fun getPaymentSummaryApiCall(id: Int, page: Int): Disposable {

        // postValue applies the value later on the main thread, so observers see the loader only
        // after the request may already be running.
        _loader.postValue(true)
        return RestClient.webServices()
            .getPaymentSummary(id = id, page = page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only a response whose success is exactly true reaches observers. A false or
                // missing flag posts a message instead. Either way the loader ends.
                if (it.success == true) {
                    _paymentSummary.postValue(it)
                } else {
                    errorMess.postValue("Something went wrong, please try again")
                }
                _loader.postValue(false)

            }, {
                _loader.postValue(false)
                // On a network or parsing failure the loader is cleared first, so the spinner is
                // gone before the message is shown.
                errorMess.postValue(NetworkUtil.isHttpStatusCode(it))
            })
    }


}
