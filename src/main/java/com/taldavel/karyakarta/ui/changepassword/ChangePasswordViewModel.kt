/*
 * Runs the password-change request off the main thread and publishes the outcome to two LiveData
 * fields that the activity observes: the response on success, or a message that
 * NetworkUtil.isHttpStatusCode derives from the failure.
 */
package com.taldavel.karyakarta.ui.changepassword

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.ApiResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangePasswordViewModel : ViewModel() {

    val requestChangeData = MutableLiveData<ApiResponse>()
    val errorMess = MutableLiveData<String>()

    /**
     * The Disposable returned by subscribe is not kept, which is why the CheckResult lint warning
     * is suppressed.
     */
    @SuppressLint("CheckResult")
    fun getChangePasswordApiCall(apiParams: HashMap<String, String>) {
        // The request runs on the io scheduler, and results are observed on the main thread, where
        // assigning LiveData.value is permitted.
        RestClient.webServices().changePassword(apiParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ getResponse ->
                    requestChangeData.value = getResponse
                }, { error: Throwable ->
                    errorMess.value = NetworkUtil.isHttpStatusCode(error)
                })
    }
}
