/*
 * Fetches the wallet balance and transaction history and publishes them through LiveData for
 * observers. Each method subscribes on the io scheduler, delivers on the main thread, and writes
 * its own result field, while both write failures into the shared errorMessage via
 * NetworkUtil.isHttpStatusCode. The Disposable is returned so the caller owns cancellation.
 */
package com.taldavel.karyakarta.ui.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taldavel.karyakarta.model.response.BalanceResponse
import com.taldavel.karyakarta.model.response.TransactionResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class WalletViewModel : ViewModel() {
    val mResponse = MutableLiveData<BalanceResponse>()
    val errorMessage = MutableLiveData<String>()
    val transactionResponse = MutableLiveData<TransactionResponse>()

    fun getWalletBalance(token: String): Disposable {

        // Results are observed on the main thread because assigning value on a MutableLiveData
        // must happen there.
        return RestClient.walletServices().getWalletBalance()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mResponse.value = response

            }, { error ->
                errorMessage.value = NetworkUtil.isHttpStatusCode(error)
            })
    }



    /**
     * type and limit are passed through as strings; each response replaces the previous
     * transactionResponse value.
     */
    fun getWalletTransactions(type: String,limit:String): Disposable {

        return RestClient.walletServices().getWalletTransactions(type, limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                transactionResponse.value = response

            }, { error ->
                errorMessage.value = NetworkUtil.isHttpStatusCode(error)
            })
    }
}
