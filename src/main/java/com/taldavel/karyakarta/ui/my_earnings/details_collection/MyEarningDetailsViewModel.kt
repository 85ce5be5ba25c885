/*
 * Fetches earning details from the web service and reports the outcome through two LiveData
 * fields. The response goes to one on success; on failure, a message derived from the throwable by
 * NetworkUtil goes to the other. A screen must observe both to learn how the request ended.
 */
package com.taldavel.karyakarta.ui.my_earnings.details_collection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.ResponseMyEarningDetails
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyEarningDetailsViewModel : ViewModel() {
    val requestMyEarningDetailsData = MutableLiveData<ResponseMyEarningDetails>()
    val errorMess = MutableLiveData<String?>()

    /**
     * The request runs on the IO scheduler and results come back on the main thread, which
     * setValue requires. key and userId are passed through unchanged.
     */
    fun getMyEarningApiCall(key: Int , userId: Int) {
        RestClient.webServices().getMyEarningDetail(key, userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                requestMyEarningDetailsData.setValue(result)
            }, { throwable: Throwable ->
                errorMess.setValue(NetworkUtil.isHttpStatusCode(throwable))
            })
    }
}
