/*
 * Requests a withdrawal OTP and wallet transactions from the wallet REST service and publishes the
 * results as LiveData. Each call runs on the IO scheduler and delivers on the main thread, which
 * is why setting value directly is allowed. Successes go to separate LiveData fields, while both
 * calls share errorMessage, filled from NetworkUtil.isHttpStatusCode. The caller must keep and
 * dispose the returned Disposable, since the view model does not track it.
 */
package com.taldavel.karyakarta.ui.wallet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.response.TransactionResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import okhttp3.ResponseBody
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WalletOTPValidationViewModel : ViewModel() {
    val mResponse = MutableLiveData<ResponseBody>()
    val transactionResponse = MutableLiveData<TransactionResponse>()
    val errorMessage = MutableLiveData<String>()

    /**
     * The response body is passed on undecoded through mResponse.
     */
    fun getWithdrawOTP(mobileNo: String): Disposable {

        return RestClient.walletServices().getWithdrawOTP(mobileNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->

                    this.mResponse.value = response
                }, { error ->
                    this.errorMessage.value = NetworkUtil.isHttpStatusCode(error)
                })
    }

    /**
     * type and limit go to the service unchanged as strings.
     */
    fun getWalletTransactions(type: String, limit: String): Disposable {
        return RestClient.walletServices().getWalletTransactions(type, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    this.transactionResponse.value = response
                }, { error ->
                    this.errorMessage.value = NetworkUtil.isHttpStatusCode(error)
                })
    }
}
