/*
 * Runs a collection-list search for the given text on the IO scheduler and posts the response, or
 * an error string from NetworkUtil, to LiveData on the main thread. Observers must watch both
 * fields.
 */
package com.taldavel.karyakarta.ui.collection_history.auto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.ResponseCollectionHistory
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyCollectionSearchAutoViewModel: ViewModel() {

    val requestMyCollectionSearchData = MutableLiveData<ResponseCollectionHistory>()
    val errorMess = MutableLiveData<String>()

    fun getCollectionSearchApiCall(search: String) {
        // Only the search argument varies; the other string filters are passed empty and the last
        // argument is fixed at 1.
        RestClient.webServices()
            .getCollectionList("", search, "", "", "", "", 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    requestMyCollectionSearchData.value = response
                },
                { throwable ->
                    errorMess.value = NetworkUtil.isHttpStatusCode(throwable)
                }
            )
    }

}
