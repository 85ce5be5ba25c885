/*
 * Loads recruitment incentive data: one call fetches a summary and the other fetches one page of
 * detail rows. Each call goes through RestClient and posts to its own LiveData, while both post
 * failures to errorMess. Only the data field of each response is posted, so observers get the
 * payload but not the wrapper around it.
 */
package com.taldavel.karyakarta.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.functions.Consumer

import com.taldavel.karyakarta.model.DataIncentiveRecuruter
import com.taldavel.karyakarta.model.ReqDetails
import com.taldavel.karyakarta.model.ResponseIncentiveRecruiter
import com.taldavel.karyakarta.model.ResponseReqDetails
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecruitmentIncentiveViewModel : ViewModel() {
    val requestRecruitmentIncentiveDetailsData: MutableLiveData<List<ReqDetails>?> =
        MutableLiveData<List<ReqDetails>?>()
    val requestDetailsData: MutableLiveData<DataIncentiveRecuruter?> =
        MutableLiveData<DataIncentiveRecuruter?>()

    /**
     * Shared by both calls, so a message here does not say which request failed.
     */
    val errorMess: MutableLiveData<String?> = MutableLiveData<String?>()


    /**
     * Each call replaces requestDetailsData with the data field of the newest response.
     */
    fun getRecruitmentIncentiveApiCall(){

        // request runs on a worker scheduler, results arrive on the main thread
        RestClient.webServices().getRecruitmentIncentive()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseIncentiveRecruiter>{response->requestDetailsData.setValue(response.data)},Consumer<Throwable>{error->errorMess.setValue(NetworkUtil.isHttpStatusCode(error))})
    }


    /**
     * page and pageSize go straight to the service. Each reply replaces the previous list instead
     * of adding to it, so a screen that loads more pages must collect the rows itself.
     */
    fun getRecruitmentIncentiveDetailsApiCall(page:Int,pageSize:Int){
        RestClient.webServices().getRecruitmentIncentiveDetails(page,pageSize)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseReqDetails>{response->requestRecruitmentIncentiveDetailsData.setValue(response.data)},Consumer<Throwable>{error->errorMess.setValue(NetworkUtil.isHttpStatusCode(error))})
    }
}
