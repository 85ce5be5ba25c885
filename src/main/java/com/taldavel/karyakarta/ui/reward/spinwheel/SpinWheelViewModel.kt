/*
 * Sends a reward-card request off the main thread and reports the outcome on the main thread
 * through two LiveData fields: mResponse for successful responses and errorMessage for failures.
 */
package com.taldavel.karyakarta.ui.reward.spinwheel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taldavel.karyakarta.model.response.CardProcessResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SpinWheelViewModel : ViewModel() {
    val mResponse = MutableLiveData<CardProcessResponse>()
    val errorMessage = MutableLiveData<String>()
    /**
     * The caller keeps the returned Disposable and should dispose it to stop delivery after the
     * screen goes away.
     */
    fun processRewardCard(id: Int): Disposable =
        RestClient.rewardServices().processRewardCard(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: CardProcessResponse ->
                    if (response.success!!) {
                        mResponse.setValue(response)
                    }
                }
            ) { throwable: Throwable ->
                errorMessage.setValue(NetworkUtil.isHttpStatusCode(throwable))
            }

}
