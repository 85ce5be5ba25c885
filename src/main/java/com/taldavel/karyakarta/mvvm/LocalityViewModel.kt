/*
 * Each method sends one RxJava request on the io scheduler, switches back to the main thread and
 * posts the reply to its own LiveData, so an observer of requestCityData only ever sees city
 * replies. Failures of any call are turned into text by NetworkUtil.isHttpStatusCode.
 */
package com.taldavel.karyakarta.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.functions.Consumer

import com.taldavel.karyakarta.model.ApiStateResponse
import com.taldavel.karyakarta.model.ApiStateResponse2
import com.taldavel.karyakarta.model.ApiStateResponse3
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * States, and the cities and districts of a state, for the address spinners. The three calls
 * share errorMess.
 */
class LocalityViewModel : ViewModel() {
    val requestStateData: MutableLiveData<ApiStateResponse?> =
        MutableLiveData<ApiStateResponse?>()
    val requestCityData: MutableLiveData<ApiStateResponse2?> =
        MutableLiveData<ApiStateResponse2?>()
    val requestDistrictData: MutableLiveData<ApiStateResponse3?> =
        MutableLiveData<ApiStateResponse3?>()

    /**
     * Because all three calls write here, a message does not say which call failed, and the latest
     * failure replaces an earlier one.
     */
    val errorMess: MutableLiveData<String?> = MutableLiveData<String?>()

    fun getStateApiCall() {
        // observeOn moves both callbacks to the main thread, which LiveData.setValue requires;
        // without it setValue would throw.
        RestClient.webServices().getState()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ApiStateResponse?>{response->requestStateData.setValue(response)},Consumer<Throwable>{error->errorMess.setValue(NetworkUtil.isHttpStatusCode(error))})
    }

    fun getCityApiCall(stateId: Int) {
        // Replies for different states land in the same requestCityData, so if two calls overlap
        // the observer keeps whichever answers last.
        RestClient.webServices().getCity(stateId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ApiStateResponse2?>{response->requestCityData.setValue(response)},Consumer<Throwable>{error->errorMess.setValue(NetworkUtil.isHttpStatusCode(error))})
    }

    fun getDistrictApiCall(stateId: Int) {
        RestClient.webServices().getDistct(stateId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ApiStateResponse3?>{response->requestDistrictData.setValue(response)},Consumer<Throwable>{error->errorMess.setValue(NetworkUtil.isHttpStatusCode(error))})
    }
}
