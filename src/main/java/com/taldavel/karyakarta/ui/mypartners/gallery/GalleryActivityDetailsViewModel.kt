package com.taldavel.karyakarta.ui.mypartners.gallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.functions.Consumer as d_2
import com.taldavel.karyakarta.model.ResponseGalleryModel
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers as a_2
import io.reactivex.schedulers.Schedulers

class GalleryActivityDetailsViewModel : ViewModel() {

    val requestGalleryListData = MutableLiveData<ResponseGalleryModel>()

    val errorMess = MutableLiveData<String>()

    /**
     * On success the response goes to requestGalleryListData. On failure the error goes to
     * errorMess, after conversion by NetworkUtil.isHttpStatusCode.
     */
    fun getGalleryList(galleryId:Int) {
        val service = RestClient.webServices()
        val requestSubscribeObservable = service.getGalleryList(galleryId)
            .subscribeOn(Schedulers.io())
            .observeOn(a_2.mainThread())

        requestSubscribeObservable.subscribe(
            d_2<ResponseGalleryModel?> {
                requestGalleryListData.setValue(it)
            }, d_2 {
                errorMess.setValue(NetworkUtil.isHttpStatusCode(it))
            })

    }
}
