/*
 * Fetches one gallery's items by id from the REST service and publishes the outcome through two
 * LiveData fields. A parsed response goes to requestGalleryListData, and on failure
 * NetworkUtil.isHttpStatusCode turns the error into the message stored in errorMess.
 */
package com.taldavel.karyakarta.ui.mypartners.gallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.functions.Consumer
import com.taldavel.karyakarta.model.ResponseGalleryModel
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GalleryActivityDetailsViewModel : ViewModel() {

    val requestGalleryListData = MutableLiveData<ResponseGalleryModel>()

    val errorMess = MutableLiveData<String>()

    fun getGalleryList(galleryId:Int) {
        val service = RestClient.webServices()
        // The request runs on the IO scheduler and its results are observed on the main thread,
        // which setValue requires.
        val requestSubscribeObservable = service.getGalleryList(galleryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        requestSubscribeObservable.subscribe(
            Consumer<ResponseGalleryModel?> {
                requestGalleryListData.setValue(it)
            }, Consumer {
                errorMess.setValue(NetworkUtil.isHttpStatusCode(it))
            })

    }
}
