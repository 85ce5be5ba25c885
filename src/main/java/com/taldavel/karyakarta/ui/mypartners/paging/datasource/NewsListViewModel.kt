/*
 * Builds a LiveData stream of Partner pages for the given filters and exposes its loading state,
 * an emptiness check and retry. dateSet must run before collectionList, getState or retry is used,
 * since it initializes both lateinit fields.
 */
package com.taldavel.karyakarta.ui.mypartners.paging.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.taldavel.karyakarta.model.Partner
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.mypartners.paging.NewsDataSource
import io.reactivex.disposables.CompositeDisposable

class NewsListViewModel : ViewModel() {
    private lateinit var myCollectionDataSourceFactory: NewsDataSourceFactory
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    lateinit var collectionList: LiveData<PagedList<Partner>>
    private val pageSize = 10

    fun dateSet(
        sort_by_pag: String?,
        order_pag: String?,
        category_pag: String?,
        rating_pag: String?,
        search_pag: String?,
        invoices_pag: String?
    ) {
        myCollectionDataSourceFactory =
            NewsDataSourceFactory(
                compositeDisposable,
                sort_by_pag!!,
                order_pag!!,
                category_pag!!,
                rating_pag!!,
                search_pag!!,
                invoices_pag!!
            )
        // Pages hold 10 items and the first load asks for 20. With placeholders off, the list
        // holds only loaded rows.
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize * 2)
            .setEnablePlaceholders(false)
            .build()

        collectionList = LivePagedListBuilder<Int, Partner>(myCollectionDataSourceFactory, config).build()

    }

    /**
     * Follows whichever source the factory last posted, so state keeps flowing after a source is
     * replaced. Each call returns a new LiveData.
     */
    fun getState(): LiveData<PagingState?> = Transformations.switchMap(
        myCollectionDataSourceFactory.newsDataSourceLiveData, NewsDataSource::state
    )

    fun listIsEmpty(): Boolean {
        // Returns true while no list has been delivered yet, as well as when the delivered list is
        // empty.
        return collectionList.value?.isEmpty() ?: true
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the container handed to the factory and every source, ending anything added to
        // it.
        compositeDisposable.dispose()
    }

    fun retry() {
        myCollectionDataSourceFactory.newsDataSourceLiveData.value?.retry()
    }
}
