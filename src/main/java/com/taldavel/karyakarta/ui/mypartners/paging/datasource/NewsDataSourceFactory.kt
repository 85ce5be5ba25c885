/*
 * Creates the paged Partner source for six fixed filter strings. Each new source is handed to
 * newsDataSourceLiveData so callers can reach the live one for its state or a retry.
 */
package com.taldavel.karyakarta.ui.mypartners.paging.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.taldavel.karyakarta.model.Partner
import com.taldavel.karyakarta.ui.mypartners.paging.NewsDataSource
import io.reactivex.disposables.CompositeDisposable

class NewsDataSourceFactory(
    private val compositeDisposable: CompositeDisposable,
    val sort_by_pag: String?,
    val order_pag: String?,
    val category_pag: String?,
    val rating_pag: String?,
    val search_pag: String?,
    val invoices_pag: String?) : DataSource.Factory<Int, Partner>() {
    val newsDataSourceLiveData = MutableLiveData<NewsDataSource>()
    override fun create(): DataSource<Int, Partner> {
        // Every filter must be non-null, because a null one makes !! throw when paging asks for a
        // source.
        val newsDataSource =
            NewsDataSource(
                compositeDisposable,
                sort_by_pag!!,
                order_pag!!,
                category_pag!!,
                rating_pag!!,
                search_pag!!,
                invoices_pag!!
            )
        // postValue delivers the source to observers later on the main thread, not before create
        // returns.
        newsDataSourceLiveData.postValue(newsDataSource)
        return newsDataSource
    }

}
