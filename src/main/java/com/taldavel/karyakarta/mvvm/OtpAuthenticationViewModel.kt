/*
 * Runs the one-time-password steps of mobile sign-up. Each method starts one REST call through
 * RestClient and publishes the result on LiveData for a screen to observe. Sending an OTP,
 * verifying it and the account-creation call all write their success response to
 * requestSendOTPData. An observer can tell which call a value came from only by the order it
 * started them in. If calls overlap, whichever finishes last sets the value.
 */
package com.taldavel.karyakarta.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.functions.Consumer

import com.taldavel.karyakarta.model.ApiStateResponse2
import com.taldavel.karyakarta.model.ApiStateResponse3
import com.taldavel.karyakarta.model.ResponseSendOTP
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OtpAuthenticationViewModel : ViewModel() {
    val requestSendOTPData: MutableLiveData<ResponseSendOTP?> =
        MutableLiveData<ResponseSendOTP?>()
    val requestCityData: MutableLiveData<ApiStateResponse2?> =
        MutableLiveData<ApiStateResponse2?>()
    val requestDistrictData: MutableLiveData<ApiStateResponse3?> =
        MutableLiveData<ApiStateResponse3?>()

    /**
     * Holds the text that NetworkUtil.isHttpStatusCode builds from the most recent failure of any
     * of the three calls.
     */
    val errorMess: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * Sends mobile and passord to the same getVerifyOtp endpoint that
     * getVerifyMobileRegistrationApiCall uses, so its result is stored in requestSendOTPData too.
     */
    fun getCreateAccountApiCall(mobile:String,passord:String){

        // request runs on a worker scheduler, results arrive on the main thread
        RestClient.webServices().getVerifyOtp(mobile,passord,"")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseSendOTP?>{response->requestSendOTPData.setValue(response!!)},Consumer<Throwable>{error->errorMess.setValue(NetworkUtil.isHttpStatusCode(error))})
    }


    /**
     * The reply to this call replaces any earlier verify result held in requestSendOTPData.
     */
    fun getSendOtpRegistrationApiCall(mob:String){
        RestClient.webServices().getSendOtp(mob)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseSendOTP?>{response->requestSendOTPData.setValue(response!!)},Consumer<Throwable>{error->errorMess.setValue(NetworkUtil.isHttpStatusCode(error))})
    }


    fun getVerifyMobileRegistrationApiCall(mobile:String,otp:String){
        RestClient.webServices().getVerifyOtp(mobile,otp,"")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<ResponseSendOTP?>{response->requestSendOTPData.setValue(response!!)},Consumer<Throwable>{error->errorMess.setValue(NetworkUtil.isHttpStatusCode(error))})
    }
}
