/*
 * Runs the two mobile-number web calls for the update screen and publishes their outcomes as
 * LiveData. Each call subscribes on the IO scheduler and delivers on the Android main thread, so
 * setting value from the callbacks is allowed. A success stores the response, and a failure stores
 * the text from NetworkUtil.isHttpStatusCode in the paired error LiveData.
 */
package com.taldavel.karyakarta.ui.dashboard.updatemobile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.response.updatemobile.MobileOtpResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UpdateMobileNumberOtpVerificationViewModel : ViewModel() {

    val updateMobileOtpResponse = MutableLiveData<MobileOtpResponse>()
    val updateMobileOtpError = MutableLiveData<String>()

    val updateMobileResponse = MutableLiveData<MobileOtpResponse>()
    val updateMobileError = MutableLiveData<String>()

    /**
     * Submits the new number with the entered OTP. The activity treats a response whose success is
     * true as completion.
     */
    fun updateMobileNumber(mobile: String, otp: String){
        RestClient.webServices().updateMobileNumber(mobile,otp)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    updateMobileResponse.value = it
                },{ error ->
                    updateMobileError.value = NetworkUtil.isHttpStatusCode(error)
                })
    }

    /**
     * Requests an OTP for the given number and also serves the resend link.
     */
    fun updateMobileNumberOtp(mobile: String){
        RestClient.webServices().updateMobileNumberOtp(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    updateMobileOtpResponse.value = it
                },{ error ->
                    updateMobileOtpError.value = NetworkUtil.isHttpStatusCode(error)
                })
    }
}
