/*
 * Builds a new CollectionDataSource from the stored filter values each time the paging library
 * asks for a data source. It publishes that instance through newsDataSourceLiveData so observers
 * can reach its state and retry. The newest instance is also kept in newsDataSource, which
 * getResponseCollectionHistory reads. That method must not run before create, because the lateinit
 * field is unset until then.
 */
package com.taldavel.karyakarta.ui.collection_history.paging.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.taldavel.karyakarta.model.DataCollectionHistoryPaging
import com.taldavel.karyakarta.model.ResponseCollectionHistory
import com.taldavel.karyakarta.ui.collection_history.paging.CollectionDataSource
import io.reactivex.disposables.CompositeDisposable

class CollectionDataSourceFactory(private val compositeDisposable: CompositeDisposable,
                                  val deposit_id_pag: String?,
                                  val search: String?,
                                  val partners: String?,
                                  val collection_from: String?,
                                  val collection_to: String?,
                                  val deposit_status: String?
) : DataSource.Factory<Int, DataCollectionHistoryPaging>() {


    val newsDataSourceLiveData = MutableLiveData<CollectionDataSource>()
    lateinit var newsDataSource: CollectionDataSource
    override fun create(): DataSource<Int, DataCollectionHistoryPaging> {


        // search and partners must be non-null here, or the !! throws.
        newsDataSource = CollectionDataSource(
            compositeDisposable,
            deposit_id_pag,
            search!!,
            partners!!,
            collection_from,
            collection_to,
            deposit_status
        )
                // postValue hands the source to observers on the main thread, so create may be
                // called from any thread.
                newsDataSourceLiveData.postValue(newsDataSource)

        return newsDataSource
    }

    fun getResponseCollectionHistory():ResponseCollectionHistory{
        return   newsDataSource.responseCollectionHistory
    }
}
