/*
 * Fetches a partner's details and commission counts for a screen to observe through LiveData. Each
 * call runs its request on the io scheduler and delivers the result on the main thread. A success
 * goes to one LiveData and a failure, turned into a message by NetworkUtil.isHttpStatusCode, goes
 * to a separate error LiveData.
 */
package com.taldavel.karyakarta.ui.mypartners.my_partnersList_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.DataMyPartners
import com.taldavel.karyakarta.model.response.commissionCountModel.CommissionCountModel
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class MyPartnersDetailsViewModel : ViewModel() {

    val requestMyPartnersDetailsData: MutableLiveData<DataMyPartners> = MutableLiveData()


    val errorMess: MutableLiveData<String> = MutableLiveData()

    val commissionResponse: MutableLiveData<CommissionCountModel> = MutableLiveData()
    val commissionError: MutableLiveData<String> = MutableLiveData()

    /**
     * Results land in commissionResponse, failures in commissionError; nothing else in this class
     * reads them.
     */
    fun getCommissionCount( user_id: String, user_type: String) {
        RestClient.webServices().getCommissionCount( user_id, user_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ commissionResponse.value = it }, { error -> commissionError.value = NetworkUtil.isHttpStatusCode(error) })
    }

    /**
     * Publishes only the inner dataMyPartners part of the response; both that field and the
     * response itself are force-unwrapped, so a null in either throws instead of posting a value.
     */
    fun getMyPartnerDetailsApiCall(partnerId: Int) {
        RestClient.webServices().getPartnerDeatils(partnerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ requestMyPartnersDetailsData.value = it!!.dataMyPartners!! },
                { error -> errorMess.value = NetworkUtil.isHttpStatusCode(error) })
    }


}
