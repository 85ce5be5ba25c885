/*
 * getMyEarningApiCall takes a lead id and fetches that lead's profile; success goes to
 * requesMyLeadDetailsData, failure goes to errorMess as NetworkUtil.isHttpStatusCode text, both on
 * the main thread.
 */
package com.taldavel.karyakarta.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.functions.Consumer

import com.taldavel.karyakarta.model.DataMyLeadProfile
import com.taldavel.karyakarta.model.ResponseMyLeadProfile
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One lead's details (GET /api/v1/my-leads/{id}); only the response's data is published.
 */
class MyLeadDetailsViewModel : ViewModel() {
    /**
     * LiveData replays its latest value, so a new observer at once receives the last loaded lead,
     * and a second call for another id replaces it.
     */
    val requesMyLeadDetailsData: MutableLiveData<DataMyLeadProfile> =
        MutableLiveData<DataMyLeadProfile>()

    val errorMess: MutableLiveData<String?> = MutableLiveData<String?>()

    fun getMyEarningApiCall(leadId: Int) {
        RestClient.webServices().getMyLeadProfile(leadId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseMyLeadProfile>{response->requesMyLeadDetailsData.setValue(response.data)},Consumer<Throwable>{error->errorMess.setValue(NetworkUtil.isHttpStatusCode(error))})
    }
}
