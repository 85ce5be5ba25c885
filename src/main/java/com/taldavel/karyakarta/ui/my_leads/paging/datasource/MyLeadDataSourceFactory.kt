/*
 * Builds MyLeadDataSource instances for the paging library, passing the same sort, filter, date
 * and search values to each one. It publishes each new instance through newsDataSourceLiveData so
 * observers can reach the source in use.
 */
package com.taldavel.karyakarta.ui.my_leads.paging.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.taldavel.karyakarta.model.DataMyLead
import com.taldavel.karyakarta.ui.my_leads.paging.MyLeadDataSource
import io.reactivex.disposables.CompositeDisposable

class MyLeadDataSourceFactory(
    private val compositeDisposable: CompositeDisposable,
    val sort: String?,
    val cityFilter: String?,
    val customerFilter: String?,
    val startDate: String?,
    val endDate: String?,
    val search: String?,
    val filter: String?) : DataSource.Factory<Int, DataMyLead>() {

    val newsDataSourceLiveData = MutableLiveData<MyLeadDataSource>()
    override fun create(): DataSource<Int, DataMyLead> {
        val articlesDataSource = MyLeadDataSource(compositeDisposable,sort,cityFilter,customerFilter,startDate,endDate,search,filter)
        // postValue works from any thread, including the one paging calls create on. Each
        // invalidation creates a new source, which replaces the posted one.
        newsDataSourceLiveData.postValue(articlesDataSource)
        return articlesDataSource
    }
}
