package com.taldavel.karyakarta.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.functions.Consumer as d_2

import com.taldavel.karyakarta.model.DataIncentiveRecuruter
import com.taldavel.karyakarta.model.ReqDetails
import com.taldavel.karyakarta.model.ResponseIncentiveRecruiter
import com.taldavel.karyakarta.model.ResponseReqDetails
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.android.schedulers.AndroidSchedulers as a_2
import io.reactivex.schedulers.Schedulers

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
            .subscribeOn(Schedulers.io()).observeOn(a_2.mainThread())
            .subscribe(d_2<ResponseIncentiveRecruiter>{response->requestDetailsData.setValue(response.data)},d_2<Throwable>{error->errorMess.setValue(NetworkUtil.isHttpStatusCode(error))})
    }


    /**
     * page and pageSize are passed through unchecked, and only the response's data list is
     * published.
     */
    fun getRecruitmentIncentiveDetailsApiCall(page:Int,pageSize:Int){
        RestClient.webServices().getRecruitmentIncentiveDetails(page,pageSize)
            .subscribeOn(Schedulers.io()).observeOn(a_2.mainThread())
            .subscribe(d_2<ResponseReqDetails>{response->requestRecruitmentIncentiveDetailsData.setValue(response.data)},d_2<Throwable>{error->errorMess.setValue(NetworkUtil.isHttpStatusCode(error))})
    }
}
