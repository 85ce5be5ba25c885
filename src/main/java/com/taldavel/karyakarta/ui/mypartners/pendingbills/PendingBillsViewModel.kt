/*
 * Fetches a partner's pending bills over the network and publishes the outcome through two
 * LiveData fields: the response on success, or an error message on failure. The request runs on
 * the io scheduler, and its result is delivered on the main thread, where setting value is
 * allowed.
 */
package com.taldavel.karyakarta.ui.mypartners.pendingbills

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.response.PendingBillsResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PendingBillsViewModel : ViewModel() {
    val mPendingBillsResponse = MutableLiveData<PendingBillsResponse>()
    val errorMess = MutableLiveData<String>()

    /**
     * The Disposable returned by subscribe is not kept, and the lint check about that is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    fun getMyPartnerDetailsApiCall(partnerId: Int) {
        RestClient
            .webServices()
            .getPendingBills(partnerId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mPendingBillsResponse.value = response
            }, { err ->
                errorMess.value = NetworkUtil.isHttpStatusCode(err)
            })
    }
}
