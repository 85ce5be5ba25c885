/*
 * Fetches one page of a partner's earning details for a month and year, and publishes either the
 * result or an error message as LiveData. The request runs on the IO scheduler, and results are
 * set on the main thread, where the LiveData value setter must be called. Each call issues its own
 * request, and whichever reply arrives last sets the value.
 */
package com.taldavel.karyakarta.ui.my_earnings.details_collection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taldavel.karyakarta.model.response.earningdetails.PartnerCommissionDetail
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.network.isHttpStatusCodeProcessPayment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PartnerEarningsViewModel : ViewModel() {
    private val _partnerCommissionDetails = MutableLiveData<PartnerCommissionDetail>()
    val partnerCommissionDetails: LiveData<PartnerCommissionDetail> = _partnerCommissionDetails

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    fun getPartnerCommissionDetails(month: Int, year: Int, page:Int) {
        RestClient.webServices().getPartnerEarningDetails(month, year, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ partnerCommissionDetail ->
                _partnerCommissionDetails.value = partnerCommissionDetail
            }, {
                // A failure never touches partnerCommissionDetails, so the previous details stay
                // visible.
                _errorMessage.value = isHttpStatusCodeProcessPayment(it)
            })
    }
}
