/*
 * Builds a fresh CommissionEarnedDetailsDataSource each time the paging library asks, with the
 * same month, year, flag and disposable container. Every new source is posted to
 * commissionEarnedDetailsDataSourceLiveData.
 */
package com.taldavel.karyakarta.ui.commissionearneddetails.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.taldavel.karyakarta.model.response.CommissionEarnedData
import io.reactivex.disposables.CompositeDisposable

class CommissionEarnedDetailsDataSourceFactory(
    private val compositeDisposable: CompositeDisposable,
    private val month: Int,
    private val year: Int,
    private val superSenior: Int
) : DataSource.Factory<Int, CommissionEarnedData>() {

    /**
     * Holds the most recent source; postValue lets create run off the main thread.
     */
    val commissionEarnedDetailsDataSourceLiveData = MutableLiveData<CommissionEarnedDetailsDataSource>()

    override fun create(): DataSource<Int, CommissionEarnedData> {
        val dataSource = CommissionEarnedDetailsDataSource(compositeDisposable, month, year, superSenior)
        // The view model follows the latest source for its state and retry.
        commissionEarnedDetailsDataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
