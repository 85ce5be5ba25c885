/*
 * Holds the category list for its screen: one request fills requestCategoryData or errorMess, and
 * since both are LiveData an observer that attaches after the reply still gets the last value.
 */
package com.taldavel.karyakarta.ui.categoryListing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.ResponseCategoryModel
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class CategoryViewModel : ViewModel() {

    val requestCategoryData = MutableLiveData<ResponseCategoryModel>()
    val errorMess = MutableLiveData<String>()

    /**
     * GET v1/categories. The response goes to requestCategoryData, a failure to errorMess.
     */
    fun getCategoryApiCall() {
        // observeOn the main thread lets both callbacks use setValue, which throws when called
        // from any other thread.
        RestClient.webServices().getCategoryList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { categories: ResponseCategoryModel ->
                requestCategoryData.setValue(categories)
            }, Consumer { error: Throwable ->
                errorMess.setValue(NetworkUtil.isHttpStatusCode(error))
            })
    }
}
