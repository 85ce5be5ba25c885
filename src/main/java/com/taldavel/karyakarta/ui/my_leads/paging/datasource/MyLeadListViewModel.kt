/*
 * Holds a paged list of leads for the UI and exposes its loading state, an emptiness check and a
 * retry hook. dateSet must run before any other member, because it builds the factory and the
 * LiveData that the others read. Calling dateSet again replaces both, so observers of the old
 * myLeadList must re-subscribe. All data sources share one CompositeDisposable, which is disposed
 * when the ViewModel is cleared.
 */
package com.taldavel.karyakarta.ui.my_leads.paging.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.taldavel.karyakarta.model.DataMyLead
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.my_leads.paging.MyLeadDataSource
import io.reactivex.disposables.CompositeDisposable

class MyLeadListViewModel : ViewModel() {

    lateinit var myLeadList: LiveData<PagedList<DataMyLead>>

    private lateinit var myMyLeadDataSourceFactory: MyLeadDataSourceFactory

    private val compositeDisposable = CompositeDisposable()
    private val pageSize = 10

    fun dateSet(sort: String?, cityFilter: String?, customerFilter: String?, startDate: String?, endDate: String?, search: String?, filter: String) {
        myMyLeadDataSourceFactory = MyLeadDataSourceFactory(compositeDisposable,sort,cityFilter,customerFilter,startDate,endDate,search,filter)
        // Pages hold 10 items, the first load asks for 20, and unloaded rows get no placeholders.
        val config = PagedList.Config.Builder().setPageSize(pageSize).setInitialLoadSizeHint(pageSize * 2).setEnablePlaceholders(false).build()
        myLeadList = LivePagedListBuilder(myMyLeadDataSourceFactory, config).build()
    }

    /**
     * switchMap follows whichever source the factory posted last, so the state keeps tracking
     * after invalidation.
     */
    fun getState(): LiveData<PagingState> = Transformations.switchMap(
        myMyLeadDataSourceFactory.newsDataSourceLiveData, MyLeadDataSource::state)

    fun listIsEmpty(): Boolean {
        // Also reports empty when no list has been delivered yet.
        return myLeadList.getValue()?.isEmpty() ?: true
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun retry() {
        myMyLeadDataSourceFactory.newsDataSourceLiveData.getValue()?.retry()
    }
}
