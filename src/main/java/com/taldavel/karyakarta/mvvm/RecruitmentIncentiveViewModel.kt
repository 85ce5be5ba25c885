package com.taldavel.karyakarta.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cb.d_2

import com.taldavel.karyakarta.model.DataIncentiveRecuruter
import com.taldavel.karyakarta.model.ReqDetails
import com.taldavel.karyakarta.model.ResponseIncentiveRecruiter
import com.taldavel.karyakarta.model.ResponseReqDetails
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import ya.a_2

/**
 * The two calls fill separate LiveData fields but share errorMess, so a failure from either
 * request appears in the same place.
 */
class RecruitmentIncentiveViewModel : ViewModel() {
    val requestRecruitmentIncentiveDetailsData: MutableLiveData<List<ReqDetails>?> =
        MutableLiveData<List<ReqDetails>?>()
    val requestDetailsData: MutableLiveData<DataIncentiveRecuruter?> =
        MutableLiveData<DataIncentiveRecuruter?>()

    val errorMess: MutableLiveData<String?> = MutableLiveData<String?>()


    /**
     * Only response.data is kept; the rest of ResponseIncentiveRecruiter is dropped.
     */
    fun getRecruitmentIncentiveApiCall(){

        // request runs on a worker scheduler, results arrive on the main thread
        RestClient.webServices().getRecruitmentIncentive()
            .x(tb.a_2.b()).o(a_2.a())
            .u(d_2<ResponseIncentiveRecruiter>{response->requestDetailsData.o(response.data)},d_2<Throwable>{error->errorMess.o(NetworkUtil.isHttpStatusCode(error))})
    }


    /**
     * page and pageSize are passed through unchecked, and only the response's data list is
     * published.
     */
    fun getRecruitmentIncentiveDetailsApiCall(page:Int,pageSize:Int){
        RestClient.webServices().getRecruitmentIncentiveDetails(page,pageSize)
            .x(tb.a_2.b()).o(a_2.a())
            .u(d_2<ResponseReqDetails>{response->requestRecruitmentIncentiveDetailsData.o(response.data)},d_2<Throwable>{error->errorMess.o(NetworkUtil.isHttpStatusCode(error))})
    }
}
