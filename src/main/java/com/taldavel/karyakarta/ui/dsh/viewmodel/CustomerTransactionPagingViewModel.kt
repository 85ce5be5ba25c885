/*
 * Holds a paged list of customer transactions for a date and an optional filter map, built on
 * CustomerTransactionPagingSourceFactory. getCustomerTransactionList must be called first; until
 * then the list and state are null and retry does nothing. State and retry follow the factory's
 * most recently created paging source. Pending requests are dropped when the ViewModel is cleared.
 */
package com.taldavel.karyakarta.ui.dsh.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.taldavel.karyakarta.model.response.CustomerTransactionsResponse
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.dsh.paging.CustomerTransactionPagingSource
import com.taldavel.karyakarta.ui.dsh.paging.CustomerTransactionPagingSourceFactory
import io.reactivex.disposables.CompositeDisposable

class CustomerTransactionPagingViewModel : ViewModel() {
    var customerTransactionList: LiveData<PagedList<CustomerTransactionsResponse.CustomerTransactionsData>>? =
        null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var customerDataSourceFactory: CustomerTransactionPagingSourceFactory? = null
    private val limit = 10
    /**
     * Each read builds a new switchMap, so keep the returned LiveData rather than reading this
     * property again.
     */
    val state: LiveData<PagingState>?
        get() = customerDataSourceFactory?.let {
            Transformations.switchMap(
                it.pagingSourceLiveData,
                CustomerTransactionPagingSource::state
            )
        }

    fun listIsEmpty(): Boolean {
        // Also true while the list is unset or has no loaded value yet.
        return customerTransactionList?.value?.isEmpty() ?: true
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun retry() {
        val retryFunction =
            customerDataSourceFactory?.pagingSourceLiveData?.value
        retryFunction?.retry()
    }

    fun getCustomerTransactionList(
        date: String,
        stringHashMap: Map<String, String>?
    ) {
        customerDataSourceFactory = CustomerTransactionPagingSourceFactory(
            compositeDisposable, date, limit, stringHashMap
        )
        // Ten items per page, with the next page fetched once the view comes within twenty items
        // of the end.
        val config = PagedList.Config.Builder()
            .setPageSize(limit)
            .setPrefetchDistance(limit * 2)
            .setEnablePlaceholders(false)
            .build()
        // Replaces the LiveData on every call, so observers of the old list must subscribe again.
        customerTransactionList = LivePagedListBuilder(customerDataSourceFactory!!, config).build()
    }
}
