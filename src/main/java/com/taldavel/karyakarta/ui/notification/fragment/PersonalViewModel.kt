/*
 * Fetches notification data through the REST client and exposes either the data or an error text
 * through two LiveData fields that the fragment observes. Requests run on the IO scheduler and
 * deliver on the main thread, where setting LiveData values directly is allowed. Marking all as
 * read triggers a fresh list fetch on success.
 */
package com.taldavel.karyakarta.ui.notification.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.taldavel.karyakarta.model.Data
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.utils.SharedPrefCache
import com.taldavel.karyakarta.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonalViewModel : ViewModel() {
    val requestNotiData: MutableLiveData<Data> = MutableLiveData()
    val errorMess: MutableLiveData<String> = MutableLiveData()
    private val spCache: SharedPrefCache by lazy {
        SharedPrefCache.getInstance()
    }

    /**
     * Parses the cached JSON into Data and publishes it; when no value is cached, nothing is
     * posted.
     */
    private fun getCacheData() {
        val notiCacheResp = spCache.notification
        if (notiCacheResp != null) {
            val data = Gson().fromJson(notiCacheResp, Data::class.java)
            requestNotiData.value = data
        }
    }

    /**
     * Serialises the Data with Gson, logs the JSON and stores it as the cached notification value.
     */
    private fun saveCacheData(data: Data) {
        val gson = Gson()
        val json = gson.toJson(data)
        Utils.log("Notification", "getNotificationApiCallLocation 3: $json")
        spCache.notification = json
    }


    /**
     * Success publishes response.data to requestNotiData; failure publishes the text that
     * NetworkUtil.isHttpStatusCode derives from the exception.
     */
    fun getNotificationAPI() {
        RestClient.webServices().getNotification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        requestNotiData.value = response.data
                    },
                    { e ->
                        errorMess.value = NetworkUtil.isHttpStatusCode(e)
                    })
    }

    /**
     * Sends the read-all request with argument 1, then re-fetches the list on success so observers
     * receive the list as it stands after the request; on failure neither LiveData is set.
     */
    fun getNotificationReadAll() {
        RestClient.webServices().getNotificationReadAll(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _ ->
                        getNotificationAPI()
                    },
                    { e ->
                        NetworkUtil.isHttpStatusCode(e)
                    })
    }

}
