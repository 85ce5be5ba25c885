package com.taldavel.karyakarta.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.functions.Consumer as d_2

import com.taldavel.karyakarta.model.ResponseMyEarnings
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.android.schedulers.AndroidSchedulers as a_2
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
        RestClient.webServices().getMyEarning()
            .subscribeOn(Schedulers.io()).observeOn(a_2.mainThread())
            .subscribe(d_2<ResponseMyEarnings>{response->requestMyEarningDetailsData.setValue(response)},d_2<Throwable>{error->errorMess.setValue(NetworkUtil.isHttpStatusCode(error))})
    }
}
