package com.taldavel.karyakarta.ui.collection_history.details.mvvm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.MyCollDeatilsData
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

class CollectionDetailsViewModel : ViewModel() {
    val requestCollectionHisDetailsData = MutableLiveData<MyCollDeatilsData>()
    val errorMess = MutableLiveData<String>()
    @SuppressLint("CheckResult")
    fun getCollectionDetailsApiCall(id : Int) {

        // The first handler passes response.data to requestCollectionHisDetailsData; the second
        // passes NetworkUtil.isHttpStatusCode's text for the failure to errorMess.
        RestClient.webServices().getCollectionDeatils(id).x(tb.a_2.b())
            .o(ya.a_2.a())
            .u(
                { response ->
                    requestCollectionHisDetailsData.o(response.data)
                },
                { error ->
                    errorMess.o(NetworkUtil.isHttpStatusCode(error))
                }
            )
    }
}
