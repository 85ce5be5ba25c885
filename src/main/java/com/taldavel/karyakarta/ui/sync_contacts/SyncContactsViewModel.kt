/*
 * Sends contact data to the server through RestClient and exposes each result as LiveData. Each
 * call runs on an io thread and delivers on the main thread, so observers can update views
 * directly. A success sets the LiveData for its call. Any error is turned into a message by
 * NetworkUtil.isHttpStatusCode and set on errorMess. Each new result replaces the previous one, so
 * an observer sees only the latest.
 */
package com.taldavel.karyakarta.ui.sync_contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.response.ContactSyncModel
import com.taldavel.karyakarta.model.response.saveReference.SaveRefModel
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Uploads the chosen contacts, then stores them as referrals of one type. Both calls report
 * failures through the same errorMess.
 */
class SyncContactsViewModel : ViewModel() {
    val requestSyncData: MutableLiveData<ContactSyncModel> = MutableLiveData<ContactSyncModel>()
    val requestStoreData: MutableLiveData<SaveRefModel> = MutableLiveData<SaveRefModel>()
    val errorMess: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * names and nums must be index-aligned: the n-th name belongs to the n-th number.
     */
    fun syncContactsWithCloud(names: ArrayList<String>, nums: ArrayList<String>) {
        RestClient.webServices()
            .syncContacts(names, nums)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> requestSyncData.value = response }
            ) { throwable -> errorMess.value = NetworkUtil.isHttpStatusCode(throwable) }
    }

    /**
     * type is "captain", "customer" or "partner".
     */
    fun storeReference(type: String, nums: ArrayList<String>) {
        RestClient.webServices()
            .storeReference(type, nums)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response -> requestStoreData.value = response }
            ) { throwable -> errorMess.value = NetworkUtil.isHttpStatusCode(throwable) }
    }
}
