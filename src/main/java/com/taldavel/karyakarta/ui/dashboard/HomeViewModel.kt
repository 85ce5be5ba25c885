/*
 * Fetches dashboard data through RxJava and publishes each result or error to LiveData that the UI
 * observes. Every request runs on the io scheduler and delivers on the main thread, which lets the
 * handlers call setValue directly. A successful home response is saved as JSON in SharedPrefCache,
 * and a failed home request restores that saved copy. The BDE list, profile image and referral
 * calls each post either their response or an error string to their own LiveData. Notification
 * registration sends fixed client values along with the device token, and it only logs the result.
 */
package com.taldavel.karyakarta.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.taldavel.karyakarta.model.HomeResponse
import com.taldavel.karyakarta.model.HomeResponseAPI
import com.taldavel.karyakarta.model.response.BDEListResponse
import com.taldavel.karyakarta.model.response.ReferCrownCaptainResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.utils.SharedPrefCache
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.deviceToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class HomeViewModel : ViewModel() {

    val requestHomeData = MutableLiveData<HomeResponse>()
    val errorMess = MutableLiveData<String>()
    private val spCache: SharedPrefCache by lazy { SharedPrefCache.getInstance() }

    val referCrownCaptainResponse    = MutableLiveData<ReferCrownCaptainResponse>()
    val referCrownCaptainErrorMessage = MutableLiveData<String>()
    val mBDEListResponse = MutableLiveData<BDEListResponse>()
    val profileUrl = MutableLiveData<String>()
    val profileError = MutableLiveData<String>()
    /**
     * Posts nothing when no dashboard has been saved yet. Malformed JSON makes Gson throw, which
     * is why both callers wrap this call in try/catch.
     */
    private fun getCacheData() {
        val getHome = spCache.dashboard
        if (getHome != null) {
            val `as` = Gson().fromJson(getHome, HomeResponse::class.java)
            requestHomeData.setValue(`as`)
        }
    }

    /**
     * Overwrites the previously saved dashboard, so only the latest successful response is kept.
     */
    private fun saveCacheData(homeResponse: HomeResponse) {
        val getHomeJson: String = Gson().toJson(homeResponse)
        Utils.log("HomeFragment", "getHomeApiCallLocation 3: $getHomeJson")
        spCache.dashboard = getHomeJson
    }
    /**
     * Failures share errorMess with the plain home request, so an observer cannot tell which call
     * failed.
     */
    fun getBDEList() {
        RestClient.webServices().getBDEList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bdeResponse -> mBDEListResponse.value = bdeResponse },
                { throwable ->
                    errorMess.value = NetworkUtil.isHttpStatusCode(throwable)
                }
            )
    }

    /**
     * These four values are sent unchanged as the registration parameters.
     */
    val verCode : Int = 210040731
    val os : String = "android"
    val user_type : String = "captain"
/**
 * Evaluated when the view model is constructed. deviceToken must be non-null by then, or
 * construction throws.
 */
val token : String = deviceToken!!
    /**
     * Requests the dashboard at coordinates 0.0, 0.0. The returned Disposable is the caller's only
     * handle to cancel the request.
     */
    fun getHomeApiCall() : Disposable {
        return RestClient.webServices().getHomeLocation(0.0, 0.0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { publishHome(it) }, Consumer { throwable: Throwable ->
                try {
                    // The cached dashboard is posted before the error message, so observers see
                    // stale data first and then the error.
                    getCacheData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                errorMess.setValue(NetworkUtil.isHttpStatusCode(throwable))

            })
    }
    /** A successful answer is cached before it is published, so the fallback holds the last one. */
    private fun publishHome(homeResponseAPI: HomeResponseAPI) {
        // A null status or data throws here. A false status caches nothing and posts nothing.
        if (homeResponseAPI.status!!) {
            saveCacheData(homeResponseAPI.data!!)
            requestHomeData.value = homeResponseAPI.data!!
        }
    }
    /**
     * This path differs from getHomeApiCall because a failure never sets errorMess. The UI only
     * ever sees the cached fallback, if one exists.
     */
    fun getHomeApiCallLocation(latlong: LatLng) : Disposable {
        return RestClient.webServices().getHomeLocation(latlong.latitude, latlong.longitude)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { publishHome(it) }, Consumer { throwable: Throwable ->
                throwable.printStackTrace()
                // On failure, fall back to the cached dashboard
                try {
                    getCacheData()
                } catch (e: Exception) {

                }
            })
    }
    /**
     * lang is forwarded unchanged. Both the success and the failure are only logged, so the UI
     * never learns the outcome.
     */
    fun getRegisterApiCall(lang: String) {
        RestClient.webRegisterServices()
            .getNotificationRegister(user_type,os,verCode,lang,token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { homeResponseAPI: HomeResponseAPI? ->  Utils.log(
                "TAGS",
                homeResponseAPI.toString())},
                Consumer {

                    Utils.log("TAGS",NetworkUtil.isHttpStatusCode(it))
                }
            )
    }
    /**
     * Nothing is posted when status is false. Success and error go to profileUrl and profileError,
     * which are separate from errorMess.
     */
    fun getUserProfileImage() {
        RestClient.webServices().getUserProfileImage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.status) {
                        // If reading profile_picture throws, an empty string is posted instead, so
                        // observers still get a value.
                        try {
                            profileUrl.value = response.dataObj.profile_picture
                        }catch (e:Exception){
                            profileUrl.value = ""
                            e.printStackTrace()
                        }
                    }
                },
                { throwable ->
                    profileError.value = NetworkUtil.isHttpStatusCode(throwable)
                }
            )
    }
    /**
     * The name and mobile are passed through unchecked. The outcome lands in the two
     * referral-specific LiveData fields.
     */
    fun referCrownCaptain(name: String, mobile: String) {
        RestClient.webServices().referCrownCaptain(name, mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> referCrownCaptainResponse.value = response },
                { throwable ->
                    referCrownCaptainErrorMessage.value =
                        NetworkUtil.isHttpStatusCode(throwable)
                }
            )
    }
}
