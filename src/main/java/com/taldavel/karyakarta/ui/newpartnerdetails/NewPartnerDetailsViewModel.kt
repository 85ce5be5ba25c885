/*
 * Sends first-step partner details to the server, either as a new form or as an update. Each
 * request subscribes on the io scheduler and delivers its result on the Android main thread. A
 * successful Step1Response is published in mResponse; any other result sets a message in
 * errorMessage. The create and update calls share these two LiveData, so one observer in the
 * activity handles both. The view model also holds the edit-mode response and the trimmed shop
 * name that the activity reads after a request succeeds.
 */
package com.taldavel.karyakarta.ui.newpartnerdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.request.Step1Request
import com.taldavel.karyakarta.model.request.UpdateStep1Request
import com.taldavel.karyakarta.model.response.PartnerDocumentDetailsResponse
import com.taldavel.karyakarta.model.response.Step1Response
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NewPartnerDetailsViewModel : ViewModel() {
    val mResponse = MutableLiveData<Step1Response?>()
    val errorMessage = MutableLiveData<String?>()
    fun postStep1Data(request: Step1Request): Disposable {
        return RestClient.webServices().postStep1Data(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.success!!) {
                    // Only a true success flag publishes mResponse; otherwise errorMessage
                    // is set.
                    mResponse.value = response

                } else {
                    // A fixed message is used when the server returns a false success flag;
                    // network and HTTP errors get their message from NetworkUtil instead.
                    errorMessage.value = "Something went wrong, please try again"
                }
            }) { e ->
                errorMessage.value = NetworkUtil.isHttpStatusCodeAddPartner(e)
            }
    }

    /**
     * Follows the same flow as postStep1Data but calls the update endpoint, and its result also
     * lands in mResponse.
     */
    fun postStep1DataUpdate(request: UpdateStep1Request): Disposable {
        return RestClient.webServices().postStep1DataUpdate(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.success!!) {
                    mResponse.value = response
                } else {
                    errorMessage.value = "Something went wrong, please try again"
                }
            }) { e ->
                errorMessage.value = NetworkUtil.isHttpStatusCodeAddPartner(e)
            }
    }

    /**
     * A null value means create mode; onCreate sets this from the intent.
     */
    var partnerDocumentDetailsResponse: PartnerDocumentDetailsResponse? = null
    fun setPartnerDocumentDetailsResponse1(partnerDocumentDetailsResponse: PartnerDocumentDetailsResponse?) {
        this.partnerDocumentDetailsResponse = partnerDocumentDetailsResponse
    }

    /**
     * Empty until validate passes; the activity then reads it when a create succeeds.
     */
    var mShopName: String = ""
    fun setShopName(shopName: String) {
        mShopName = shopName
    }
}
