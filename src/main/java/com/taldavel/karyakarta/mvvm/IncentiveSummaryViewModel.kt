package com.taldavel.karyakarta.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.DataIncentiveSummary
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import ya.a_2

class IncentiveSummaryViewModel : ViewModel() {

    val requestIncentiveSummaryDetailsData = MutableLiveData<DataIncentiveSummary>()
    val errorMess = MutableLiveData<String>()

    fun getIncentiveSummaryApiCall() {
        val call = RestClient.webServices().incentiveSummary.x(
            tb.a_2.b()
        )
            .o(
                a_2.a()
            )

        // Any successful response publishes it.data directly, with no status check. Errors reach
        // only errorMess.
        call.u({
            requestIncentiveSummaryDetailsData.value = it.data
        }, {
            errorMess.value = NetworkUtil.isHttpStatusCode(it)
        })
    }

}
