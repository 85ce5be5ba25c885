/*
 * Loads all reward offers from the rewards service and publishes the outcome through two LiveData
 * fields, mResponse for a successful reply and errorMessage otherwise.
 */
package com.taldavel.karyakarta.ui.reward.offers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.functions.Consumer

import com.taldavel.karyakarta.model.RewardOffers
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

class OfferViewModel : ViewModel() {
    val mResponse = MutableLiveData<RewardOffers>()
    val errorMessage = MutableLiveData<String>()

    /**
     * The call runs on an io thread and results arrive on the main thread, where setValue is
     * allowed; a failed reply posts a fixed text, a transport error posts whatever
     * NetworkUtil.isHttpStatusCode returns.
     */
    fun getAllRewardOffers(): Disposable {
        return RestClient.rewardServices().getAllRewardOffers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { response ->
                if (response.success!!)
                    mResponse.setValue(response)
                else
                    errorMessage.setValue("Unable to load offers")
            }, Consumer {
                errorMessage.setValue(NetworkUtil.isHttpStatusCode(it))
            })
    }
}
