package com.taldavel.karyakarta.ui.reward.claimed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as y_2

import com.taldavel.karyakarta.model.response.PhysicalPrizeDetail
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.android.schedulers.AndroidSchedulers as a_2
import io.reactivex.schedulers.Schedulers

class ClaimedViewModel : ViewModel() {
    val mResponse = y_2<PhysicalPrizeDetail>()
    val errorMessage = y_2<String>()
    /**
     * Sends the prize claim for prizeId to addressId, not an address lookup; success goes to
     * mResponse, failure to errorMessage.
     */
    fun getAllAddress(prizeId: Int, addressId: Int) =
        RestClient.rewardServices()
            .claimPrize(prizeId, addressId)
            .subscribeOn(Schedulers.io())
            .observeOn(a_2.mainThread())
            .subscribe({
                mResponse.setValue(it)
            }, {
                errorMessage.setValue(NetworkUtil.isHttpStatusCode(it))

            })
}
