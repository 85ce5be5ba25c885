/*
 * Builds the paged team-member list, ten per page, from MyTeamsDataSourceFactory and passes
 * through the current source's state and retry. All sources share one CompositeDisposable, which
 * is cleared along with the view model.
 */
package com.taldavel.karyakarta.ui.myteams

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.taldavel.karyakarta.model.response.Data
import com.taldavel.karyakarta.network.PagingState
import io.reactivex.disposables.CompositeDisposable

class MyTeamsViewModel : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    lateinit var mTeamList: LiveData<PagedList<Data>>
    private lateinit var mMyTeamsDataSourceFactory: MyTeamsDataSourceFactory
    private val pageSize = 10

    /**
     * Must run before mTeamList, getState, listIsEmpty or retry are used. Each call starts a new
     * factory for the given search.
     */
    fun dateSet(search_string: String) {
        mMyTeamsDataSourceFactory = MyTeamsDataSourceFactory(compositeDisposable, search_string)
        // With page size 10 the prefetch distance is 20, so the next page is requested when the
        // user is within 20 items of the end. Placeholders are off, so only loaded rows are
        // counted.
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setPrefetchDistance(pageSize * 2)
            .setEnablePlaceholders(false)
            .build()
        mTeamList = LivePagedListBuilder(mMyTeamsDataSourceFactory, config).build()
    }

    /**
     * switchMap follows whichever source the factory created last. Each call returns a new
     * LiveData bound to the factory that is current at that moment, so it has to be fetched again
     * after dateSet.
     */
    fun getState(): LiveData<PagingState> = Transformations.switchMap(
        mMyTeamsDataSourceFactory.myTeamsDataSourceLiveData, MyTeamsDataSource::state)

    fun listIsEmpty(): Boolean {
        // No list yet counts as empty.
        return mTeamList.value?.isEmpty() ?: true
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun retry() {
        mMyTeamsDataSourceFactory.myTeamsDataSourceLiveData.value?.retry()
    }
}
