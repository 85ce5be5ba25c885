package com.taldavel.karyakarta.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cb.d_2

import com.taldavel.karyakarta.model.response.FormResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import ya.a_2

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
            .x(tb.a_2.b()).o(a_2.a())
            .u(d_2<FormResponse?>{response->formResponseData.o(response)},d_2<Throwable>{error->errorMess.o(NetworkUtil.isHttpStatusCode(error))})
    }
}
