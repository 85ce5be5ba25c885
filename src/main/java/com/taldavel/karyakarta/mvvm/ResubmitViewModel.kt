/*
 * Fetches form data through RestClient with a single call. The response goes to formResponseData,
 * and a message built from any error goes to errorMess.
 */
package com.taldavel.karyakarta.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.functions.Consumer

import com.taldavel.karyakarta.model.response.FormResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResubmitViewModel : ViewModel() {
    val formResponseData: MutableLiveData<FormResponse?> =
        MutableLiveData<FormResponse?>()

    val errorMess: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * Every call starts a new request. If calls overlap, the last one to finish decides the value
     * of formResponseData.
     */
    fun getFormData() {

        // request runs on a worker scheduler, results arrive on the main thread
        RestClient.webServices().getFormData()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<FormResponse?>{response->formResponseData.setValue(response)},Consumer<Throwable>{error->errorMess.setValue(NetworkUtil.isHttpStatusCode(error))})
    }
}
