package com.taldavel.karyakarta.ui.my_earnings.details_collection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.ResponseMyEarningDetails
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

/**
 * Results and failures go to separate LiveData, and the activity observes both.
 */
class MyEarningDetailsViewModel : ViewModel() {
    val requestMyEarningDetailsData = MutableLiveData<ResponseMyEarningDetails>()
    val errorMess = MutableLiveData<String?>()

    /**
     * On success the response is posted to requestMyEarningDetailsData. On failure the throwable
     * is mapped through NetworkUtil.isHttpStatusCode into errorMess.
     */
    fun getMyEarningApiCall(key: Int , userId: Int) {
        RestClient.webServices().getMyEarningDetail(key, userId)
            .x(tb.a_2.b())
            .o(ya.a_2.a()).u({ result ->
                requestMyEarningDetailsData.o(result)
            }, { throwable: Throwable ->
                errorMess.o(NetworkUtil.isHttpStatusCode(throwable))
            })
    }
}
