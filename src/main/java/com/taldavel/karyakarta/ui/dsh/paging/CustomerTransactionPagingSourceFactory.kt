/*
 * Builds a new paging source whenever the paging library asks for one, with the same disposable,
 * date, limit and options each time. It posts that newest source to pagingSourceLiveData, so
 * observers can watch its state or call retry on it.
 */
package com.taldavel.karyakarta.ui.dsh.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.taldavel.karyakarta.model.response.CustomerTransactionsResponse
import io.reactivex.disposables.CompositeDisposable

class CustomerTransactionPagingSourceFactory(
    private val compositeDisposable: CompositeDisposable,
    private val date: String,
    private val limit: Int,
    private val options: Map<String,String>? = null,
) : DataSource.Factory<Int, CustomerTransactionsResponse.CustomerTransactionsData>() {

    val pagingSourceLiveData = MutableLiveData<CustomerTransactionPagingSource?>()

    override fun create(): DataSource<Int, CustomerTransactionsResponse.CustomerTransactionsData> {
        val source = CustomerTransactionPagingSource(
            compositeDisposable,
            date,
            limit,
            options
        )
        pagingSourceLiveData.postValue(source)
        return source
    }
}
