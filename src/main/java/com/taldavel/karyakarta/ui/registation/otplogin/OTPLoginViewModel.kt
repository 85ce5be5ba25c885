/*
 * Runs the OTP login flow against the REST service and publishes the results through LiveData.
 * loginSendOtp and loginReSendOtp both post their response to requestSendOTPData, and
 * loginVerifyOtp posts to requestLoginData. Every failure is turned into a message by
 * isHttpStatusCodeVerifyOTP and posted to errorMess. Each call does its network work on the io
 * scheduler and delivers on the main thread, so the LiveData values are set there.
 */
package com.taldavel.karyakarta.ui.registation.otplogin

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.LoginResponse
import com.taldavel.karyakarta.model.response.OTPResponse
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.network.isHttpStatusCodeVerifyOTP
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.deviceToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OTPLoginViewModel : ViewModel() {
    val requestSendOTPData = MutableLiveData<OTPResponse>()
    val requestLoginData = MutableLiveData<LoginResponse>()
    val errorMess = MutableLiveData<String>()
    /**
     * Read once when the view model is built; the !! makes construction throw if deviceToken is
     * still null at that point.
     */
    val token = deviceToken!!
    private val sp: SharedPrefUtils by lazy {
        SharedPrefUtils.getInstance()
    }
    /**
     * Taken from preferences at construction, so a language change made afterwards is not seen by
     * loginVerifyOtp.
     */
    val lang = sp.checkLanguage

    val verCode = 210040731
    val os = "android"
    @SuppressLint("CheckResult")
    fun loginSendOtp(mob: String) {
        RestClient.webServices().loginSendOtp(mob)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    requestSendOTPData.value = it!!
                },
                {

                    errorMess.value = isHttpStatusCodeVerifyOTP(it)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun loginReSendOtp(mob: String) {
        RestClient.webServices().loginReSendOtp(mob)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    requestSendOTPData.value = it!!
                },
                {

                    errorMess.value = isHttpStatusCodeVerifyOTP(it)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun loginVerifyOtp(mob: String, otp: String) {

        // The version code is sent as its decimal string, together with the platform name.
        RestClient.webServices()
            .loginVerifyOtp(mob, otp, lang!!, token,verCode.toString(),os)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    requestLoginData.value = it!!
                },
                {
                    errorMess.value = isHttpStatusCodeVerifyOTP(it)
                }
            )

    }

}
