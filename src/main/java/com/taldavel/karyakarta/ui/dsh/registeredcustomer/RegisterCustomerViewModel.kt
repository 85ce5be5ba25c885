/*
 * Holds a paged list of registered customers and its loading state for the screen. dateSet builds
 * the data source factory, which shares this view model's CompositeDisposable, and wraps it in a
 * LivePagedListBuilder. dateSet has to run before state, retry or listIsEmpty is used, or the
 * lateinit fields throw. state and retry both read the factory's LiveData of the current data
 * source, so they follow whichever source the paged list is loading from. Clearing the view model
 * disposes the shared subscriptions.
 */
package com.taldavel.karyakarta.ui.dsh.registeredcustomer

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.taldavel.karyakarta.model.response.UserData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.dsh.registeredcustomer.datasource.RegisteredCustomerDataSource
import com.taldavel.karyakarta.ui.dsh.registeredcustomer.datasource.RegisteredCustomerDataSourceFactory

import io.reactivex.disposables.CompositeDisposable

class RegisterCustomerViewModel : ViewModel() {

    lateinit var mRegisteredCustomerList: LiveData<PagedList<UserData>>
    private lateinit var mRegisteredCustomerDataSourceFactory: RegisteredCustomerDataSourceFactory
    private val compositeDisposable = CompositeDisposable()
    private val pageSize = 10

    fun dateSet() {
        mRegisteredCustomerDataSourceFactory = RegisteredCustomerDataSourceFactory(compositeDisposable)
        // Pages hold 10 items and the first load asks for 20; without placeholders, the list holds
        // only items already loaded.
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize * 2)
            .setEnablePlaceholders(false)
            .build()
        mRegisteredCustomerList = LivePagedListBuilder(mRegisteredCustomerDataSourceFactory, config).build()
    }

    // Follows the paging state of whichever data source is current.
    val state: LiveData<PagingState>
        get() = Transformations.switchMap(
            mRegisteredCustomerDataSourceFactory.registeredCustomerDataSourceData
        ) { source: RegisteredCustomerDataSource ->
            source.state
        }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * Does nothing when the factory has not yet published a data source.
     */
    fun retry() {
        val listing =
            mRegisteredCustomerDataSourceFactory.registeredCustomerDataSourceData.value
        listing?.retry()
    }

    /**
     * A list that has not been delivered yet counts as empty.
     */
    fun listIsEmpty(): Boolean {
        return mRegisteredCustomerList.value?.isEmpty() ?: true
    }
}
