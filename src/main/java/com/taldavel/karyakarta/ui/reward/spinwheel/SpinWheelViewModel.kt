package com.taldavel.karyakarta.ui.reward.spinwheel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taldavel.karyakarta.model.response.CardProcessResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import ya.a_2

import za.b_2

class SpinWheelViewModel : ViewModel() {
    val mResponse = MutableLiveData<CardProcessResponse>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Only responses with success true reach mResponse; request failures post to errorMessage
     * instead.
     */
    fun processRewardCard(id: Int): b_2 =
        RestClient.rewardServices().processRewardCard(id)
            .x(tb.a_2.b())
            .o(a_2.a())
            .u(
                { response: CardProcessResponse ->
                    if (response.success!!) {
                        // A response with success false updates neither LiveData, so observers get
                        // no signal.
                        mResponse.o(response)
                    }
                }
            ) { throwable: Throwable ->
                errorMessage.o(NetworkUtil.isHttpStatusCode(throwable))
            }

}
