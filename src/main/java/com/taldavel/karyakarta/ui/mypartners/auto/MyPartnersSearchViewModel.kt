/*
 * Runs a partner search through RestClient on the IO scheduler and handles the result on the main
 * thread. On success it sets the response's myPartnersData on requestMyPartnersData. On failure it
 * sets errorMess to the string that NetworkUtil.isHttpStatusCode returns for the error.
 */
package com.taldavel.karyakarta.ui.mypartners.auto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.functions.Consumer
import com.taldavel.karyakarta.model.MyPartnersData
import com.taldavel.karyakarta.model.ResponseMyPartners
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyPartnersSearchViewModel : ViewModel() {

    val requestMyPartnersData = MutableLiveData<MyPartnersData>()
    val errorMess = MutableLiveData<String>()

    fun getMyPartnersApiCall(search: String){

        // Only the search term varies: the other string arguments are empty and the last argument
        // is 1.
        RestClient.webServices().getPartnersList("","","","",search,"",1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { partners: ResponseMyPartners ->
                requestMyPartnersData.setValue(partners.myPartnersData)
            }
                , Consumer { error: Throwable ->
                    errorMess.setValue(NetworkUtil.isHttpStatusCode(error))
                })
    }
}
