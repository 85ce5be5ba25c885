/*
 * Fetches all saved addresses from the reward service and publishes them through LiveData:
 * mResponse gets the AddressWrapper on success, and errorMessage gets a string that NetworkUtil
 * derives from the throwable on failure. The request is subscribed on the IO scheduler and
 * observed on the main thread. Each getAllAddress call starts a new request, and the caller owns
 * the returned Disposable.
 */
package com.taldavel.karyakarta.ui.reward.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.response.AddressWrapper
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SelectAddressViewModel : ViewModel() {

    val mResponse: MutableLiveData<AddressWrapper> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()



    fun getAllAddress(): Disposable {
        return RestClient.rewardServices().getAllSavedAddress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    mResponse.value = it
                }
                ,
                {
                    errorMessage.value = NetworkUtil.isHttpStatusCode(it)
                }
            )
    }


}
