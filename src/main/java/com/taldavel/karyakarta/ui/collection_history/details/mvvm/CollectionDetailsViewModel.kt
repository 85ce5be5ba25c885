/*
 * Fetches the details of one collection by id and reports the result through two LiveData fields.
 * On success requestCollectionHisDetailsData gets the response's data. On failure errorMess gets
 * the text that NetworkUtil.isHttpStatusCode derives from the error.
 */
package com.taldavel.karyakarta.ui.collection_history.details.mvvm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.MyCollDeatilsData
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CollectionDetailsViewModel : ViewModel() {
    val requestCollectionHisDetailsData = MutableLiveData<MyCollDeatilsData>()
    val errorMess = MutableLiveData<String>()
    @SuppressLint("CheckResult")
    fun getCollectionDetailsApiCall(id : Int) {

        // The request runs on the io scheduler, while observeOn moves both callbacks to the main
        // thread, which is why setValue can be used.
        RestClient.webServices().getCollectionDeatils(id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    requestCollectionHisDetailsData.setValue(response.data)
                },
                { error ->
                    errorMess.setValue(NetworkUtil.isHttpStatusCode(error))
                }
            )
    }
}
