package com.taldavel.karyakarta.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.Datum
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import ya.a_2

class DshPackageListViewModel : ViewModel() {

    var requestDshListData = MutableLiveData<List<Datum>>()
    var errorMess = MutableLiveData<String>()

    fun getDSHListApiCall() {
        val call = RestClient.webServices().dshPackageList.x(
            tb.a_2.b()
        )
            .o(
                a_2.a()
            )

        // Any successful response publishes it.data without checking status.
        call.u({
            requestDshListData.value = it.data
        }, {
            // Failures go only to errorMess, as text from NetworkUtil.isHttpStatusCode.
            errorMess.value = NetworkUtil.isHttpStatusCode(it)
        })
    }


}
