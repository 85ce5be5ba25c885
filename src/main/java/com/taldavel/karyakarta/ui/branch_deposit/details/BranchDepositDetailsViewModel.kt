package com.taldavel.karyakarta.ui.branch_deposit.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.BranchDepositDetails
import com.taldavel.karyakarta.model.ResponseBranchDepositDetails
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

/**
 * Each call makes one request. The activity sees the result only through these two LiveData
 * fields.
 */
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
        // The first lambda receives the response and publishes its data. The second turns any
        // Throwable into a message from NetworkUtil.isHttpStatusCode.
        RestClient
            .webServices()
            .getBranchDepositDetail(deposit_id)
            .x(tb.a_2.b())
            .o(ya.a_2.a())
            .u({ it: ResponseBranchDepositDetails ->
                requestBranchDepositDetailsData.o(it.data)
            }) { it: Throwable -> errorMess.o(NetworkUtil.isHttpStatusCode(it)) }
    }
}
