/*
 * Fetches the incentive summary on the IO scheduler and posts it to
 * requestIncentiveSummaryDetailsData on the main thread. Errors become a message from
 * NetworkUtil.isHttpStatusCode in errorMess. Each call sends a fresh request.
 */
package com.taldavel.karyakarta.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.DataIncentiveSummary
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IncentiveSummaryViewModel : ViewModel() {

    val requestIncentiveSummaryDetailsData = MutableLiveData<DataIncentiveSummary>()
    val errorMess = MutableLiveData<String>()

    fun getIncentiveSummaryApiCall() {
        val call = RestClient.webServices().getIncentiveSummary().subscribeOn(
            Schedulers.io()
        )
            .observeOn(
                AndroidSchedulers.mainThread()
            )

        call.subscribe({
            // Publishes the data without checking any success or status field, so a failed
            // response body still reaches observers as-is.
            requestIncentiveSummaryDetailsData.value = it.data
        }, {
            errorMess.value = NetworkUtil.isHttpStatusCode(it)
        })
    }

}
