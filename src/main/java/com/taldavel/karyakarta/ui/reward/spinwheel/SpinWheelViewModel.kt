package com.taldavel.karyakarta.ui.reward.spinwheel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taldavel.karyakarta.model.response.CardProcessResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.android.schedulers.AndroidSchedulers as a_2

import io.reactivex.disposables.Disposable as b_2
import io.reactivex.schedulers.Schedulers

class SpinWheelViewModel : ViewModel() {
    val mResponse = MutableLiveData<CardProcessResponse>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Only responses with success true reach mResponse; request failures post to errorMessage
     * instead.
     */
    fun processRewardCard(id: Int): b_2 =
        RestClient.rewardServices().processRewardCard(id)
            .subscribeOn(Schedulers.io())
            .observeOn(a_2.mainThread())
            .subscribe(
                { response: CardProcessResponse ->
                    if (response.success!!) {
                        // A response with success false updates neither LiveData, so observers get
                        // no signal.
                        mResponse.setValue(response)
                    }
                }
            ) { throwable: Throwable ->
                errorMessage.setValue(NetworkUtil.isHttpStatusCode(throwable))
            }

}
