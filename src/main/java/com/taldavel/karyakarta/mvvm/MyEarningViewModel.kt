/*
 * One request fills requestMyEarningDetailsData on success, or errorMess with the
 * NetworkUtil.isHttpStatusCode text on failure, both set on the main thread.
 */
package com.taldavel.karyakarta.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.functions.Consumer

import com.taldavel.karyakarta.model.ResponseMyEarnings
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The captain's earnings list (GET v2/earnings). The LiveData are fields, so callers may also
 * read them through getRequestMyEarningDetailsData() and getErrorMess().
 */
class MyEarningViewModel : ViewModel() {
    @JvmField
    val requestMyEarningDetailsData: MutableLiveData<ResponseMyEarnings> =
        MutableLiveData<ResponseMyEarnings>()

    @JvmField
    val errorMess: MutableLiveData<String?> = MutableLiveData<String?>()

    fun getRequestMyEarningDetailsData() = requestMyEarningDetailsData

    fun getErrorMess() = errorMess

    fun getMyEarningApiCall() {
        // Nothing is cached: each call sends a new request, and LiveData hands the latest reply to
        // any observer that attaches later.
        RestClient.webServices().getMyEarning()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseMyEarnings>{response->requestMyEarningDetailsData.setValue(response)},Consumer<Throwable>{error->errorMess.setValue(NetworkUtil.isHttpStatusCode(error))})
    }
}
