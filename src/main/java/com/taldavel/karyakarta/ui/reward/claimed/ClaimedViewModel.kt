package com.taldavel.karyakarta.ui.reward.claimed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.y_2

import com.taldavel.karyakarta.model.response.PhysicalPrizeDetail
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import ya.a_2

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
            .x(tb.a_2.b())
            .o(a_2.a())
            .u({
                mResponse.o(it)
            }, {
                errorMessage.o(NetworkUtil.isHttpStatusCode(it))

            })
}
