/*
 * Builds a fresh CustomerReferralDataSource each time the paging library asks for one, all sharing
 * one CompositeDisposable.
 */
package com.taldavel.karyakarta.ui.dsh.customerreferral.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.taldavel.karyakarta.model.response.CustomerReferralData
import io.reactivex.disposables.CompositeDisposable

class CustomerReferralDataSourceFactory(
    private val compositeDisposable: CompositeDisposable
) : DataSource.Factory<Int, CustomerReferralData>() {
    val registeredCustomerDataSourceData =
        MutableLiveData<CustomerReferralDataSource>()

    override fun create(): DataSource<Int, CustomerReferralData> {
        val dataSource = CustomerReferralDataSource(
            compositeDisposable
        )

        // Publishing the new source lets observers reach the current one's state and retry after
        // each invalidation.
        registeredCustomerDataSourceData.postValue(dataSource)
        return dataSource
    }


}
