/*
 * Sends os, verName and application to forceUpdate and publishes the reply as checkUpdateData, or
 * the NetworkUtil.isHttpStatusCode text of a failure as checkUpdateErrorMess; SplashActivity
 * observes both on the main thread.
 */
package com.taldavel.karyakarta.ui.authentication

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SplashViewModel : ViewModel() {
    /**
     * True when the installed build is current, false when the server asks for an update, null
     * when the answer carries no data.
     */
    val checkUpdateData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val checkUpdateErrorMess: MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * Same literal as the app-version header in HeaderAdder.
     */
    val verName = "4.7.31"
    val os = "android"
    val application = "captain"

    fun checkForUpdates() {
        // updateRequired is negated, so a server asking for an update yields false; ?.not() keeps
        // a missing value null.
        RestClient.webServices()
            .forceUpdate(os, verName, application)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> checkUpdateData.value = response.data?.updateRequired?.not() }
            ) { throwable -> checkUpdateErrorMess.value = NetworkUtil.isHttpStatusCode(throwable) }
    }
}
