package com.taldavel.karyakarta.ui.mypartners.auto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cb.d_2
import com.taldavel.karyakarta.model.MyPartnersData
import com.taldavel.karyakarta.model.ResponseMyPartners
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

class MyPartnersSearchViewModel : ViewModel() {

    val requestMyPartnersData = MutableLiveData<MyPartnersData>()
    val errorMess = MutableLiveData<String>()

    fun getMyPartnersApiCall(search: String){

        // Only the search term is sent. Every other filter is blank and page 1 is fixed, so
        // results come from the first page only.
        RestClient.webServices().getPartnersList("","","","",search,"",1)
            .x(tb.a_2.b())
            .o(ya.a_2.a())
            .u(d_2 { partners: ResponseMyPartners ->
                requestMyPartnersData.o(partners.myPartnersData)
            }
                , d_2 { error: Throwable ->
                    errorMess.o(NetworkUtil.isHttpStatusCode(error))
                })
    }
}
