/*
 * Sends one address to the reward service's saveAddress call and reports the result through
 * LiveData: mResponse gets the RegisterResponse on success, errorMessage gets a string on failure.
 * The request runs on the IO scheduler and results arrive on the main thread, where LiveData
 * values may be set directly. The caller owns the returned Disposable.
 */
package com.taldavel.karyakarta.ui.reward.addaddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.RegisterResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AddAddressViewModel : ViewModel() {

    val mResponse: MutableLiveData<RegisterResponse> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()



    fun getAllAddress(
        name: String, mobile : String, house_details : String,
        street : String, landmark : String, area : String,
        city : String, state : String, pincode : String, type : String
    ): Disposable {
        return RestClient.rewardServices().saveAddress(name,mobile,house_details,street,landmark,area,city,state,pincode,type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    mResponse.value = it
                }
                ,
                {
                    // The error text is whatever NetworkUtil.isHttpStatusCode derives from the
                    // throwable.
                    errorMessage.value = NetworkUtil.isHttpStatusCode(it)
                }
            )
    }


}
