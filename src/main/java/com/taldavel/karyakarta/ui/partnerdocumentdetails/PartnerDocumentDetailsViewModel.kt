/*
 * Holds a shop id and a flag about the calling screen, fetches that shop's document details off
 * the main thread, and publishes either the response or an error message through LiveData. The
 * screen and the adapter both read these values. setShopID has to be called before
 * getDocumentDetails, because shopId is read when the request is built.
 */
package com.taldavel.karyakarta.ui.partnerdocumentdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.taldavel.karyakarta.model.response.PartnerDocumentDetailsResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PartnerDocumentDetailsViewModel : ViewModel() {

    /**
     * Three methods read and write this flag, and both setters assign it.
     */
    private var isFromNewPartnerDocumentActivity = false;
    /**
     * Stays -1 until setShopID is called, and the request sends whatever value is here.
     */
    private var shopId = -1;

     /**
      * The adapter's row click listener writes the tapped row's position here.
      */
     val itemClickedPosition = MutableLiveData<Int>()

     /**
      * Only successful responses are stored here, and the adapter reads its image list from this
      * value.
      */
     val mResponse = MutableLiveData<PartnerDocumentDetailsResponse>()
     val errorMessage = MutableLiveData<String>()

    /**
     * Runs the call on the io scheduler and delivers results on the main thread, so setting the
     * LiveData value directly is allowed. The returned Disposable is how the caller cancels the
     * request.
     */
    fun getDocumentDetails():Disposable{
         return RestClient.webServices().getDocumentDetails(shopId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Throws if success is null. When it is false, errorMessage is set instead.
                if (it.success!!){
                    mResponse.value = it
                } else {
                    errorMessage.value = "Something went wrong, please try again"
                }
            },{
                // The throwable goes to NetworkUtil.isHttpStatusCode, and its string result
                // becomes the message.
                errorMessage.value = NetworkUtil.isHttpStatusCode(it)
            })
    }

    fun isFromNewPartnerDocumentActivity(): Boolean {
        return isFromNewPartnerDocumentActivity
    }

    fun setFromNewPartnerDocumentActivity(_isFromNewPartnerDocumentActivity: Boolean) {
        isFromNewPartnerDocumentActivity = _isFromNewPartnerDocumentActivity
    }

    fun setShopID(_shopId: Int) {
        shopId = _shopId
    }

    fun setIsFromNewPartnerDocumentActivity(_isFromNewDocuments: Boolean) {
        isFromNewPartnerDocumentActivity = _isFromNewDocuments
    }
}
