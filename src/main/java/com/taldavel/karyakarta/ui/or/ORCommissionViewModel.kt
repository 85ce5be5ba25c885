/*
 * Fetches OR details once per getORDetails call on the io scheduler and publishes the outcome on
 * the main thread: a response goes into mORResponse, and an error, turned into text by
 * NetworkUtil, goes into errorMess.
 */
package com.taldavel.karyakarta.ui.or

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.response.ORResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ORCommissionViewModel : ViewModel() {

    val mORResponse = MutableLiveData<ORResponse>()
    val errorMess = MutableLiveData<String>()

    /**
     * The caller gets the Disposable and can use it to cancel the request.
     */
    fun getORDetails(): Disposable {
        return RestClient.webServices()
            .getORDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mORResponse.value = it
            }) {
                errorMess.value = NetworkUtil.isHttpStatusCode(it)
            }
    }

}
