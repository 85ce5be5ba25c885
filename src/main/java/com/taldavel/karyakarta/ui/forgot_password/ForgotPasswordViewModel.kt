/*
 * Requests an OTP for a mobile number through one of two REST endpoints and publishes the result
 * as LiveData for an observing screen. Both calls run on the IO scheduler, deliver on the main
 * thread and write into the same two fields, so an observer cannot tell which call produced a
 * value.
 */
package com.taldavel.karyakarta.ui.forgot_password

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.ResponseSendOTP
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers

class ForgotPasswordViewModel : ViewModel() {

    /**
     * Set only from the main-thread callbacks, which is why plain value assignment is enough here.
     */
    val requestSendOTPData = MutableLiveData<ResponseSendOTP>()
    /**
     * Holds the string NetworkUtil.isHttpStatusCode derives from the failed request's throwable.
     */
    val errorMess = MutableLiveData<String>()

    @SuppressLint("CheckResult")
    fun getSendOtpForgotApiCall(mob: String) {

        RestClient.webServices().getSendOtp(mob)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ otp -> requestSendOTPData.value = otp!! },
                { throwable -> errorMess.value = (NetworkUtil.isHttpStatusCode(throwable)) })

    }

    @SuppressLint("CheckResult")
    fun getVerifyMobileLoginApiCall(mob: String) {

        RestClient.webServices().getResetmobile(mob)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ otp -> requestSendOTPData.value = otp!! },
                { throwable -> errorMess.value = (NetworkUtil.isHttpStatusCode(throwable)) })

    }

}
