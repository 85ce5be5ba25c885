/*
 * Holds the paged collection-history list for a screen and exposes its loading state, response
 * summary and retry. dateSet must be called first: it creates the factory and the paged LiveData,
 * and every other member reads the lateinit fields it sets. Each call replaces both, so observers
 * must subscribe again to the new collectionList. One CompositeDisposable is shared with every
 * factory and is disposed when the ViewModel is cleared.
 */
package com.taldavel.karyakarta.ui.collection_history.paging.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.taldavel.karyakarta.model.DataCollectionHistoryPaging
import com.taldavel.karyakarta.model.ResponseCollectionHistory
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.collection_history.paging.CollectionDataSource
import io.reactivex.disposables.CompositeDisposable

class CollectionListViewModel : ViewModel() {
    private lateinit var myCollectionDataSourceFactory: CollectionDataSourceFactory
    private val compositeDisposable = CompositeDisposable()

    private val pageSize = 10
    lateinit var collectionList: LiveData<PagedList<DataCollectionHistoryPaging>>
    fun dateSet(deposit_id_pag:String?,search:String?,partners:String?,collection_from:String?,collection_to:String?,deposit_status:String?){
        myCollectionDataSourceFactory = CollectionDataSourceFactory(
            compositeDisposable,
            deposit_id_pag,
            search!!,
            partners!!,
            collection_from,
            collection_to,
            deposit_status
        )
        // Pages hold 10 items, and the next load starts when the user is within 20 items of the
        // end. With no placeholders, the list holds only rows that have loaded.
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setPrefetchDistance(pageSize * 2)
            .setEnablePlaceholders(false)
            .build()

        collectionList = LivePagedListBuilder<Int , DataCollectionHistoryPaging>(myCollectionDataSourceFactory, config).build()

    }

    val responseCollectionHistory:ResponseCollectionHistory get(){
        return  myCollectionDataSourceFactory.getResponseCollectionHistory()
    }


    /**
     * switchMap follows whichever data source the factory published last, so the state keeps
     * coming from the current source after it is replaced. It binds to the factory that exists
     * when getState is called.
     */
    fun getState(): LiveData<PagingState> = Transformations.switchMap<CollectionDataSource,
            PagingState>(myCollectionDataSourceFactory.newsDataSourceLiveData, CollectionDataSource::state)


    fun listIsEmpty(): Boolean {
        // Reports empty while no list has been delivered yet.
        return collectionList.value?.isEmpty() ?: true
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes everything added to the shared container.
        compositeDisposable.dispose()
    }

    fun retry() {
        // Does nothing if the factory has not published a data source yet.
        myCollectionDataSourceFactory.newsDataSourceLiveData.value?.retry()
    }


}
