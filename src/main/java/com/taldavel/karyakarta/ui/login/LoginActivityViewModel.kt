/*
 * Sends the login and the notification register and deregister requests through RestClient, runs
 * each on the io scheduler and handles the result on the main thread. Only login reaches the UI:
 * success goes to requestLoginData and failure text to errorMess. Register and deregister only
 * log. The device token, user type, os, version code and language are read once and shared by
 * every request.
 */
package com.taldavel.karyakarta.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.HomeResponseAPI
import com.taldavel.karyakarta.model.LoginData
import com.taldavel.karyakarta.model.LoginResponse
import com.taldavel.karyakarta.model.response.FormResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.getDeviceToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class LoginActivityViewModel: ViewModel() {
    private val sp by lazy { SharedPrefUtils.getInstance() }
    val requestLoginData= MutableLiveData<LoginData>()
    val errorMess = MutableLiveData<String>()
    /**
     * Read once at construction; the !! makes creating the view model throw if getDeviceToken()
     * returns null.
     */
    val token = getDeviceToken()!!
    val verName = "4.7.31"
    val verCode = 210040731
    val os = "android"
    val user_type = "captain"
    /**
     * Captured once, so a language change after construction is not sent; the calls that use
     * lang!! throw if it is null.
     */
    val lang=sp.checkLanguage
    val formResponseData= MutableLiveData<FormResponse>()

    fun getDeregisterApiCall() {
        val observable: Observable<HomeResponseAPI> = RestClient.webRegisterServices()
            .getNotificationDeregister(user_type, os, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Both outcomes are only logged, so the UI gets no signal from deregistering.
        observable.subscribe({ data ->
            Utils.log("TAGS", data.toString())
        }) { throwable ->
            Utils.log("TAGS", NetworkUtil.isHttpStatusCode(throwable))
        }
    }

    fun getLoginApiCall(mob: String, pass: String) {
        Utils.log("token=>", "" + token)
        Utils.log("Login", "LoginActivityViewModel: $mob : ****  : $lang, : $token, :$verCode :   $os ")
        // The password is trimmed but the mobile number is sent unchanged.
        val observable: Observable<LoginResponse> = RestClient.webServices()
            .login(
                mobile = mob,
                password = pass.trim(),
                lang = lang!!,
                device_id = token,
                verCode.toString(),
                os
                )

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The results arrive on the main thread because of observeOn, so assigning value directly
        // is valid here.
        observable.subscribe(
            { data ->
                requestLoginData.value=data.data!!
            }
        ) { throwable ->
            errorMess.value =NetworkUtil.isHttpStatusCode(throwable)
        }
    }

    fun getRegisterApiCall() {
        val observable: Observable<HomeResponseAPI> = RestClient.webRegisterServices()
            .getNotificationRegister(user_type, os, verCode, lang!!, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ data ->
            Utils.log("TAGS", data.toString())
        }) { throwable ->
            Utils.log("TAGS", NetworkUtil.isHttpStatusCode(throwable))
        }
        // Subscribed right away rather than after registration finishes, so the two requests have
        // no set order; success is ignored.
        RestClient.webRegisterServices().getAccept(1)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }) { throwable ->
                Utils.log("TAGS", NetworkUtil.isHttpStatusCode(throwable))
            }
    }
}
