/*
 * Fetches customer transactions for a date on an IO thread. It then publishes either the response
 * or an error message through LiveData on the main thread.
 */
package com.taldavel.karyakarta.ui.dsh

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.response.CustomerTransactionsResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CustomerTransactionsViewModel : ViewModel() {

    val mCustomerTransactionsResponse = MutableLiveData<CustomerTransactionsResponse>()

    val errorMess = MutableLiveData<String>()

    /**
     * Returns the subscription's Disposable, which the caller holds.
     */
    fun getCustomerTransactions(date: String) =
        RestClient.webServices().getCustomerTransactions(1, date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mCustomerTransactionsResponse.value = it
            },
            {
                // The failure is turned into a String by NetworkUtil.isHttpStatusCode, and that
                // String is posted to errorMess.
                errorMess.value = NetworkUtil.isHttpStatusCode(it)
            })


}
