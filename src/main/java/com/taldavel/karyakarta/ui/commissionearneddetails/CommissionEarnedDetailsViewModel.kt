/*
 * Holds the paged commission list for one month, year and super-senior value. It loads the list
 * through a data source factory that shares this model's disposables. dateSet must be called
 * before mTeamList, getState or retry are used, since each of them reads lateinit fields that
 * dateSet sets.
 */
package com.taldavel.karyakarta.ui.commissionearneddetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.taldavel.karyakarta.model.response.CommissionEarnedData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.commissionearneddetails.datasource.CommissionEarnedDetailsDataSource
import com.taldavel.karyakarta.ui.commissionearneddetails.datasource.CommissionEarnedDetailsDataSourceFactory
import io.reactivex.disposables.CompositeDisposable

class CommissionEarnedDetailsViewModel(
    private val month: Int,
    private val year: Int,
    private val superSenior: Int
) : ViewModel() {
    lateinit var mTeamList: LiveData<PagedList<CommissionEarnedData>>
    private val compositeDisposable = CompositeDisposable()
    private val pageSize = 20
    private lateinit var commissionEarnedDetailsDataSourceFactory: CommissionEarnedDetailsDataSourceFactory

    fun dateSet() {
        commissionEarnedDetailsDataSourceFactory =
            CommissionEarnedDetailsDataSourceFactory(compositeDisposable, month, year, superSenior)
        val pagedListConfig =
            PagedList.Config.Builder().setPageSize(pageSize).setInitialLoadSizeHint(pageSize)
                .setEnablePlaceholders(false).build()
        // The list loads pages of 20 rows, with an initial load of 20 and no placeholder nulls.
        mTeamList = LivePagedListBuilder(commissionEarnedDetailsDataSourceFactory, pagedListConfig).build()
    }

    /**
     * switchMap follows whichever data source the factory's LiveData currently holds, so the state
     * always comes from the newest one.
     */
    fun getState(): LiveData<PagingState> = Transformations.switchMap(
        commissionEarnedDetailsDataSourceFactory.commissionEarnedDetailsDataSourceLiveData,
        CommissionEarnedDetailsDataSource::state
    )

    fun listIsEmpty(): Boolean {
        // This returns true while no paged list has been delivered yet.
        return mTeamList.value?.isEmpty() ?: true
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing here disposes the requests started by data sources built with this shared
        // container.
        compositeDisposable.clear()
    }

    fun retry() {
        // Does nothing if the factory has not yet published a data source.
        commissionEarnedDetailsDataSourceFactory.commissionEarnedDetailsDataSourceLiveData.value?.retry()
    }
}
