/*
 * Loads the partner filter list from the server and exposes the result or an error message as
 * LiveData for a screen to observe.
 */
package com.taldavel.karyakarta.ui.collection_history.collection_filter.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taldavel.karyakarta.model.DataFilter
import com.taldavel.karyakarta.model.ResponsePartnersFilter
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PartnersFilterFragmentViewModel: ViewModel() {


    val requestPartnersFilterData = MutableLiveData<DataFilter>()
    val errorMess= MutableLiveData<String>()

    /**
     * The request runs on the IO scheduler and results come back on the main thread, which lets
     * both callbacks set LiveData values directly. Failures become a status-message string through
     * NetworkUtil.
     */
    fun getPartnersSearchListApiCall() {

        RestClient.webServices().getPartnersSearchList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: ResponsePartnersFilter ->

                requestPartnersFilterData.value = response.dataFilter

            },{
                errorMess.value= NetworkUtil.isHttpStatusCode(it)
            })
    }
}
