package com.taldavel.karyakarta.ui.or

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.response.ORResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import ya.a_2
import za.b_2

class ORCommissionViewModel : ViewModel() {

    val mORResponse = MutableLiveData<ORResponse>()
    val errorMess = MutableLiveData<String>()

    /**
     * On success, the response is posted to mORResponse. On failure, the mapped message is posted
     * to errorMess.
     */
    fun getORDetails(): b_2 {
        return RestClient.webServices()
            .getORDetails()
            .x(tb.a_2.b())
            .o(a_2.a())
            .u({
                mORResponse.value = it
            }) {
                errorMess.value = NetworkUtil.isHttpStatusCode(it)
            }
    }

}
