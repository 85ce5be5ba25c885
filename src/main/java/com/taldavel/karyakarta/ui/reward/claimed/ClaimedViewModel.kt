/*
 * Claims a prize over the network and publishes the outcome in two LiveData fields that
 * ClaimedActivity observes.
 */
package com.taldavel.karyakarta.ui.reward.claimed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import com.taldavel.karyakarta.model.response.PhysicalPrizeDetail
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ClaimedViewModel : ViewModel() {
    val mResponse = MutableLiveData<PhysicalPrizeDetail>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Runs claimPrize on the IO scheduler and delivers on the main thread, where setValue is
     * allowed; the Disposable from subscribe is returned.
     */
    fun getAllAddress(prizeId: Int, addressId: Int) =
        RestClient.rewardServices()
            .claimPrize(prizeId, addressId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mResponse.setValue(it)
            }, {
                errorMessage.setValue(NetworkUtil.isHttpStatusCode(it))

            })
}
