/*
 * Builds a fresh PartnerPagingSource with the same month, year and page size whenever the paging
 * library asks for one. It publishes each new source through pagingSourceLiveData, so observers
 * can reach the current source's state and retry.
 */
package com.taldavel.karyakarta.ui.my_earnings.details_collection.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.taldavel.karyakarta.model.response.commissiondetails.PartnerData
import io.reactivex.disposables.CompositeDisposable

class PartnerPagingSourceFactory (
    private val compositeDisposable: CompositeDisposable,
    private val month:Int,
    private val year:Int,
    private val limit: Int
): DataSource.Factory<Int, PartnerData>(){
    val pagingSourceLiveData = MutableLiveData<PartnerPagingSource>()
    override fun create(): DataSource<Int, PartnerData> {
        val datasource = PartnerPagingSource(compositeDisposable,month,year,limit)
        pagingSourceLiveData.postValue(datasource)
        return datasource
    }

}
