/*
 * Fetches the DSH purchase detail list and exposes the outcome as LiveData: a result goes to
 * mPurchaseDetailResponse and a failure to errorMess.
 */
package com.taldavel.karyakarta.ui.dsh_packages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.DshPurchaseDetailReponsee
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class DshPurchaseDetailListViewModel: ViewModel() {
    val mPurchaseDetailResponse = MutableLiveData<DshPurchaseDetailReponsee>()
    val errorMess = MutableLiveData<String>()

    /**
     * The call runs on the RxJava io scheduler and results arrive on the main thread, where
     * setting value is allowed. The error text comes from NetworkUtil.isHttpStatusCode, and the
     * caller keeps the Disposable to cancel the request.
     */
    fun getDshPurchaseDetailList(): Disposable {

        return RestClient.webServices().getDSHPurchaseDetailList()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                mPurchaseDetailResponse.value = model
            }, { t ->
                errorMess.value = NetworkUtil.isHttpStatusCode(t)
            })
    }
}
