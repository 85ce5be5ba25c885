package com.taldavel.karyakarta.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.functions.Consumer as d_2

import com.taldavel.karyakarta.model.response.FormResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.android.schedulers.AndroidSchedulers as a_2
import io.reactivex.schedulers.Schedulers

class ResubmitViewModel : ViewModel() {
    val formResponseData: MutableLiveData<FormResponse?> =
        MutableLiveData<FormResponse?>()

    val errorMess: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * The whole FormResponse is passed on without unwrapping, null included; failures go to
     * errorMess instead, so observers need to watch both.
     */
    fun getFormData() {

        // request runs on a worker scheduler, results arrive on the main thread
        RestClient.webServices().getFormData()
            .subscribeOn(Schedulers.io()).observeOn(a_2.mainThread())
            .subscribe(d_2<FormResponse?>{response->formResponseData.setValue(response)},d_2<Throwable>{error->errorMess.setValue(NetworkUtil.isHttpStatusCode(error))})
    }
}
