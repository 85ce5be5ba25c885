/*
 * Requests one deposit's invoices through RestClient on the IO scheduler and delivers the outcome
 * on the main thread. A success goes into requestDepositedInvoiceDetailsData and a failure into
 * errorMess, which the activity observes.
 */
package com.taldavel.karyakarta.ui.branch_deposit.invoice_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taldavel.karyakarta.model.ResponseDepositeInvoice
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class DepositedInvoiceDetailsViewModel : ViewModel() {

    val requestDepositedInvoiceDetailsData = MutableLiveData<ResponseDepositeInvoice>()
    val errorMess = MutableLiveData<String>()

    fun getDepositedInvoiceDetailsApiCall(deposit_id: Int) {
        RestClient.webServices().getDepositedInvoiceDetailsList(
            deposit_id
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestDepositedInvoiceDetailsData.value = it!!
            }, {
                // Holds whatever string NetworkUtil derives from the failure.
                errorMess.value = NetworkUtil.isHttpStatusCode(it)
            })
    }
}
