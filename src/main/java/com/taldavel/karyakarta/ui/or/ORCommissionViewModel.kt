package com.taldavel.karyakarta.ui.or

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.response.ORResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers as a_2
import io.reactivex.disposables.Disposable as b_2
import io.reactivex.schedulers.Schedulers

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
            .subscribeOn(Schedulers.io())
            .observeOn(a_2.mainThread())
            .subscribe({
                mORResponse.value = it
            }) {
                errorMess.value = NetworkUtil.isHttpStatusCode(it)
            }
    }

}
