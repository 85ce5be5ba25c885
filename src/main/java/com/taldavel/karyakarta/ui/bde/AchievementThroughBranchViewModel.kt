/*
 * Fetches one page of the branch list over the network with RxJava and publishes the outcome
 * through two LiveData fields: the parsed response on success, or a message string on failure.
 */
package com.taldavel.karyakarta.ui.bde

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.response.BranchResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AchievementThroughBranchViewModel : ViewModel() {

    @SuppressLint("CheckResult")
    fun getBranchList(page: Int) {
        // The call runs on the IO scheduler and the result is delivered on the main thread, which
        // setValue requires.
        RestClient.webServices().getBranchList(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            mBDEListResponse.setValue(it)
        }, {
            errorMess.setValue(NetworkUtil.isHttpStatusCode(it))
        })
    }

    /**
     * Although declared after the method, both fields are set up during construction, before any
     * call can reach them.
     */
    val mBDEListResponse: MutableLiveData<BranchResponse> = MutableLiveData()
    val errorMess: MutableLiveData<String> = MutableLiveData()
}
