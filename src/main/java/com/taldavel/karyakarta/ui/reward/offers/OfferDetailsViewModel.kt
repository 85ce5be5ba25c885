/*
 * Loads one reward offer's details from the reward service. A response whose success flag is true
 * goes to mResponse. A false flag, or a failed request, puts a message in errorMessage instead, so
 * the activity's error observer runs.
 */
package com.taldavel.karyakarta.ui.reward.offers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taldavel.karyakarta.model.RewardOfferDetail
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OfferDetailsViewModel : ViewModel() {

    val mResponse = MutableLiveData<RewardOfferDetail>()
    val errorMessage = MutableLiveData<String>()

    fun getAllRewardOfferDetails(offerId: Int):Disposable
    {
        return RestClient.rewardServices().getAllRewardOfferDetails(offerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                 // A false flag posts a fixed message rather than the response.
                 if (it.success!!){
                     mResponse.value = it
                 } else {
                     errorMessage.value = "Unable to load offer details"
                 }},
                {
                    // NetworkUtil turns the failure into the error string.
                    errorMessage.value = NetworkUtil.isHttpStatusCode(it)
                }
            )
    }
}
