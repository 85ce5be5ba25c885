/*
 * Fetches one physical prize's details from the reward service and reports the outcome through two
 * LiveData fields that the activity observes.
 */
package com.taldavel.karyakarta.ui.reward.claimeddetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taldavel.karyakarta.model.response.PhysicalPrizeDetail
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ClaimedPrizeDetailViewModel : ViewModel() {

    val mResponse = MutableLiveData<PhysicalPrizeDetail>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Subscribing on io and observing on the main thread lets the callbacks set value directly.
     * The returned Disposable can cancel the request.
     */
    fun getPhysicalPrizeDetails(prizeId: Int):Disposable
    {
        return RestClient.rewardServices().getPhysicalPrizeDetails(prizeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { mResponse.value = it },
                {
                    // NetworkUtil.isHttpStatusCode turns the throwable into the error string.
                    errorMessage.value = NetworkUtil.isHttpStatusCode(it)
                }
            )
    }
}
