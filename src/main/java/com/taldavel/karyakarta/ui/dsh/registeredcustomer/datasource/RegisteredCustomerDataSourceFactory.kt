/*
 * Creates a fresh referral-list data source each time the paging library asks for one, and each
 * source shares the caller's CompositeDisposable.
 */
package com.taldavel.karyakarta.ui.dsh.registeredcustomer.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.taldavel.karyakarta.model.response.UserData
import io.reactivex.disposables.CompositeDisposable

public class RegisteredCustomerDataSourceFactory(private val compositeDisposable: CompositeDisposable) :
    DataSource.Factory<Int, UserData>() {
    val registeredCustomerDataSourceData: MutableLiveData<RegisteredCustomerDataSource> =
        MutableLiveData()

    override fun create(): DataSource<Int, UserData> {
        val registeredCustomerDataSource = RegisteredCustomerDataSource(compositeDisposable)
        // Publishing each new source lets observers reach the current one's state and retry.
        registeredCustomerDataSourceData.postValue(registeredCustomerDataSource)
        return registeredCustomerDataSource
    }
}
