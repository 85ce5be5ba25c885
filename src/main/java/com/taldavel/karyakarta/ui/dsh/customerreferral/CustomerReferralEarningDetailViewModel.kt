/*
 * Holds the paged referral data for the detail screen. dateSet must run first: it creates the data
 * source factory, which shares this model's CompositeDisposable, and builds the LiveData of pages.
 * state, listIsEmpty and retry all use the lateinit fields, so calling them before dateSet throws
 * UninitializedPropertyAccessException. onCleared disposes the shared subscriptions.
 */
package com.taldavel.karyakarta.ui.dsh.customerreferral

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.taldavel.karyakarta.model.response.CustomerReferralData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.dsh.customerreferral.datasource.CustomerReferralDataSource
import com.taldavel.karyakarta.ui.dsh.customerreferral.datasource.CustomerReferralDataSourceFactory
import io.reactivex.disposables.CompositeDisposable

class CustomerReferralEarningDetailViewModel : ViewModel() {
    private lateinit var mCustomerReferralDataSourceFactory: CustomerReferralDataSourceFactory
    lateinit var mCustomerReferralDataList: LiveData<PagedList<CustomerReferralData>>
    private val compositeDisposable = CompositeDisposable()
    /**
     * Pages hold 10 items, and loading starts when the list is within 20 items of its end.
     */
    private val pageSize = 10

    fun dateSet() {
        mCustomerReferralDataSourceFactory= CustomerReferralDataSourceFactory(compositeDisposable)
        // Placeholders are off, so the adapter only ever receives loaded items.
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setPrefetchDistance(pageSize * 2)
            .setEnablePlaceholders(false)
            .build()

        mCustomerReferralDataList =
            LivePagedListBuilder(mCustomerReferralDataSourceFactory, config).build()
    }

    /**
     * Each read of this property builds a new switchMap. It follows the state of whichever data
     * source the factory published most recently.
     */
    val state: LiveData<PagingState> get() = Transformations.switchMap(
        mCustomerReferralDataSourceFactory.registeredCustomerDataSourceData,
        CustomerReferralDataSource::state
    )

    fun listIsEmpty(): Boolean {
        // Returns true both before the first page arrives and when the loaded list is empty.
        return mCustomerReferralDataList.value?.isEmpty() ?: true
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the subscriptions collected in the disposable that the factory received.
        compositeDisposable.dispose()
    }

    fun retry() {
        // Does nothing if the factory has not yet published a data source.
        mCustomerReferralDataSourceFactory.registeredCustomerDataSourceData.value?.retry()
    }
}
