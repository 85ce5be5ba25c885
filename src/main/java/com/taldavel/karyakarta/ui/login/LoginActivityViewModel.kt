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
import io.reactivex.android.schedulers.AndroidSchedulers as RxAndroidSchedulers
import io.reactivex.Observable as RxObservable
import io.reactivex.schedulers.Schedulers as RxSchedulers

class LoginActivityViewModel: ViewModel() {
    private val sp by lazy { SharedPrefUtils.getInstance() }
    val requestLoginData= MutableLiveData<LoginData>()
    val errorMess = MutableLiveData<String>()
    /**
     * Evaluated once at construction; a null device token throws here, so the view model cannot be
     * created without one.
     */
    val token = getDeviceToken()!!
    val verName = "4.7.31"
    val verCode = 210040731
    val os = "android"
    val user_type = "captain"
    /**
     * Read once when the view model is created, so a language saved later is not used by these
     * calls.
     */
    val lang=sp.checkLanguage
    val formResponseData= MutableLiveData<FormResponse>()

    fun getDeregisterApiCall() {
        val observable: RxObservable<HomeResponseAPI> = RestClient.webRegisterServices()
            .getNotificationDeregister(user_type, os, token)
            .subscribeOn(RxSchedulers.io())
            .observeOn(RxAndroidSchedulers.mainThread())
        observable.subscribe({ data ->
            Utils.log("TAGS", data.toString())
        }) { throwable ->
            Utils.log("TAGS", NetworkUtil.isHttpStatusCode(throwable))
        }
    }

    fun getLoginApiCall(mob: String, pass: String) {
        Utils.log("token=>", "" + token)
        // The password is masked here; only the mobile number is logged.
        Utils.log("Login", "LoginActivityViewModel: $mob : ****  : $lang, : $token, :$verCode :   $os ")
        // Throws before any request is made when no language is saved.
        val observable: RxObservable<LoginResponse> = RestClient.webServices()
            .login(
                mobile = mob,
                password = pass.trim(),
                lang = lang!!,
                device_id = token,
                verCode.toString(),
                os
                )

            .subscribeOn(RxSchedulers.io())
            .observeOn(RxAndroidSchedulers.mainThread())
        // Results arrive on the main thread, which LiveData.value assignment requires; data.data
        // must be non-null.
        observable.subscribe(
            { data ->
                requestLoginData.value=data.data!!
            }
        ) { throwable ->
            errorMess.value =NetworkUtil.isHttpStatusCode(throwable)
        }
    }

    fun getRegisterApiCall() {
        val observable: RxObservable<HomeResponseAPI> = RestClient.webRegisterServices()
            .getNotificationRegister(user_type, os, verCode, lang!!, token)
            .subscribeOn(RxSchedulers.io())
            .observeOn(RxAndroidSchedulers.mainThread())
        observable.subscribe({ data ->
            Utils.log("TAGS", data.toString())
        }) { throwable ->
            Utils.log("TAGS", NetworkUtil.isHttpStatusCode(throwable))
        }
        // Started alongside the register call, not after it; its result is not observed.
        RestClient.webRegisterServices().getAccept(1)
            .subscribeOn(RxSchedulers.io()).observeOn(RxAndroidSchedulers.mainThread())
            .subscribe({ }) { throwable ->
                Utils.log("TAGS", NetworkUtil.isHttpStatusCode(throwable))
            }
    }
}
