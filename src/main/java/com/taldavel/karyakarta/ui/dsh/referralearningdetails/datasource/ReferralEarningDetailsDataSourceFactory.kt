/*
 * Builds a new referral earning data source for the given plan type each time the paging library
 * asks, and passes one disposable container to all of them. Each new instance is published through
 * LiveData, so observers can follow the current source's state and call its retry.
 */
package com.taldavel.karyakarta.ui.dsh.referralearningdetails.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.taldavel.karyakarta.model.response.ReferralData
import io.reactivex.disposables.CompositeDisposable

class ReferralEarningDetailsDataSourceFactory(private val compositeDisposable: CompositeDisposable,
                                              private val planType : String) : DataSource.Factory<Int, ReferralData>() {

    val referralEarningDetailsDataSource = MutableLiveData<ReferralEarningDetailsDataSource>()

    override fun create(): DataSource<Int, ReferralData> {
        val dataSource = ReferralEarningDetailsDataSource(compositeDisposable,planType)
        referralEarningDetailsDataSource.postValue(dataSource)
        return dataSource
    }

}
