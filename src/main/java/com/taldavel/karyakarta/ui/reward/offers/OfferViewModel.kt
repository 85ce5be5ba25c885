package com.taldavel.karyakarta.ui.reward.offers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cb.Consumer

import com.taldavel.karyakarta.model.RewardOffers
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import tb.Schedulers

import ya.AndroidSchedulers

import za.Disposable

class OfferViewModel : ViewModel() {
    val mResponse = MutableLiveData<RewardOffers>()
    val errorMessage = MutableLiveData<String>()

    fun getAllRewardOffers(): Disposable {
        return RestClient.rewardServices().getAllRewardOffers()
            .x(Schedulers.b())
            .o(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                if (response.success!!)
                    mResponse.o(response)
            }, Consumer {
                // Failures reach errorMessage as text derived from the throwable.
                errorMessage.o(NetworkUtil.isHttpStatusCode(it))
            })
    }
}
