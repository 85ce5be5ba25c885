/*
 * Fetches one branch deposit's details from the REST service and publishes the result through two
 * LiveData fields that the details screen observes. The request runs on the IO scheduler and its
 * outcome is delivered on the main thread, as setValue requires.
 */
package com.taldavel.karyakarta.ui.branch_deposit.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.BranchDepositDetails
import com.taldavel.karyakarta.model.ResponseBranchDepositDetails
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BranchDepositDetailsViewModel : ViewModel() {
    /**
     * Branch Deposit detail request
     *
     */
    val requestBranchDepositDetailsData = MutableLiveData<BranchDepositDetails>()

    /**
     * Error message
     *
     */
    val errorMess = MutableLiveData<String>()

    /**
     * Branch deposit data
     *
     */
     fun getBranchDepositApiCall(deposit_id : Int) {
        // Each call starts a new request. Success publishes the response's data field, and failure
        // publishes the string that NetworkUtil.isHttpStatusCode returns for the throwable.
        RestClient
            .webServices()
            .getBranchDepositDetail(deposit_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it: ResponseBranchDepositDetails ->
                requestBranchDepositDetailsData.setValue(it.data)
            }) { it: Throwable -> errorMess.setValue(NetworkUtil.isHttpStatusCode(it)) }
    }
}
