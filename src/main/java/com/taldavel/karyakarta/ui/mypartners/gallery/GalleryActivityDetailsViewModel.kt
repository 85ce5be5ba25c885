package com.taldavel.karyakarta.ui.mypartners.gallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cb.d_2
import com.taldavel.karyakarta.model.ResponseGalleryModel
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import ya.a_2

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
            .x(tb.a_2.b())
            .o(a_2.a())

        requestSubscribeObservable.u(
            d_2<ResponseGalleryModel?> {
                requestGalleryListData.o(it)
            }, d_2 {
                errorMess.o(NetworkUtil.isHttpStatusCode(it))
            })

    }
}
