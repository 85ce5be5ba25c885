/*
 * Fetches the DSH package list in the background and hands it to requestDshListData on the main
 * thread. Failures become a readable message in errorMess. Each call of getDSHListApiCall starts a
 * new request.
 */
package com.taldavel.karyakarta.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.Datum
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DshPackageListViewModel : ViewModel() {

    var requestDshListData = MutableLiveData<List<Datum>>()
    var errorMess = MutableLiveData<String>()

    fun getDSHListApiCall() {
        val call = RestClient.webServices().getDSHPackageList().subscribeOn(
            Schedulers.io()
        )
            .observeOn(
                AndroidSchedulers.mainThread()
            )

        call.subscribe({
            // The list is posted exactly as returned, with no status check, so an empty list
            // reaches observers unchanged.
            requestDshListData.value = it.data
        }, {
            errorMess.value = NetworkUtil.isHttpStatusCode(it)
        })
    }


}
