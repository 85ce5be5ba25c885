package com.taldavel.karyakarta.ui.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.response.TransactionResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import qc.d0_2
import za.b_2

class WalletOTPValidationViewModel : ViewModel() {
    val mResponse = MutableLiveData<d0_2>()
    val transactionResponse = MutableLiveData<TransactionResponse>()
    val errorMessage = MutableLiveData<String>()

    /**
     * On success the response goes into mResponse. On failure the text from
     * NetworkUtil.isHttpStatusCode goes into errorMessage.
     */
    fun getWithdrawOTP(mobileNo: String): b_2 {

        return RestClient.walletServices().getWithdrawOTP(mobileNo)
                .x(tb.a_2.b())
                .o(ya.a_2.a())
                .u({ response ->

                    this.mResponse.value = response
                }, { error ->
                    this.errorMessage.value = NetworkUtil.isHttpStatusCode(error)
                })
    }

    /**
     * Failures share errorMessage with getWithdrawOTP, so an observer cannot tell which request
     * failed.
     */
    fun getWalletTransactions(type: String, limit: String): b_2 {
        return RestClient.walletServices().getWalletTransactions(type, limit)
                .x(tb.a_2.b())
                .o(ya.a_2.a())
                .u({ response ->
                    this.transactionResponse.value = response
                }, { error ->
                    this.errorMessage.value = NetworkUtil.isHttpStatusCode(error)
                })
    }
}
