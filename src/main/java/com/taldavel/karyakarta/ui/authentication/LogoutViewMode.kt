/*
 * Sends logout, delete-account OTP and delete-account requests through RestClient.webServices()
 * and posts each outcome to LiveData for observers. Each request runs on the IO scheduler and
 * delivers on the Android main thread, so the callbacks can assign value directly. Every request
 * has its own success and error LiveData, so one flow's results never reach another's observers.
 * Failures become a String through NetworkUtil.isHttpStatusCode before posting.
 */
package com.taldavel.karyakarta.ui.authentication

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.ApiResponse
import com.taldavel.karyakarta.model.request.MobileOtp
import com.taldavel.karyakarta.model.response.CommonResponse
import com.taldavel.karyakarta.model.response.updatemobile.MobileOtpResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LogoutViewMode : ViewModel() {
    /**
     * Stays null until the first logout call delivers a response.
     */
    val requestLogoutData: MutableLiveData<ApiResponse> = MutableLiveData<ApiResponse>()
    val errorMess: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Each call starts a new request; repeated calls post to the same LiveData, so observers see
     * whichever finishes last.
     */
    fun initLogout(token: String) {
        RestClient.webServices()
            .logout(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> requestLogoutData.value = response }
            ) { throwable -> errorMess.value = NetworkUtil.isHttpStatusCode(throwable) }
    }

    val requestDeleteAccount: MutableLiveData<CommonResponse> = MutableLiveData<CommonResponse>()
    val errorMessageForDeleteAccount: MutableLiveData<String> = MutableLiveData<String>()

    val deleteAccountOtpResponse: MutableLiveData<MobileOtpResponse> = MutableLiveData<MobileOtpResponse>()
    val deleteAccountOtpError: MutableLiveData<String> = MutableLiveData<String>()
    fun getDeleteAccountOtp(mobile: String) {
        RestClient.webServices()
            .getDeleteAccountOtp(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> deleteAccountOtpResponse.value = response }
            ) { throwable -> deleteAccountOtpError.value = NetworkUtil.isHttpStatusCode(throwable) }
    }

    val deleteAccountResponse: MutableLiveData<MobileOtpResponse> = MutableLiveData<MobileOtpResponse>()
    val deleteAccountError: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Its response has the same type as the OTP step but goes to separate LiveData, so observers
     * can tell the two apart.
     */
    fun deleteAccount(mobileOtp: MobileOtp) {
        RestClient.webServices()
            .deleteAccount(mobileOtp)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> deleteAccountResponse.value = response }
            ) { throwable -> deleteAccountError.value = NetworkUtil.isHttpStatusCode(throwable) }
    }
}
