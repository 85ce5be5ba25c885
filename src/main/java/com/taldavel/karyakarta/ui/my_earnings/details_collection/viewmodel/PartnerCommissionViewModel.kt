/*
 * Builds a paged list of partner commission entries for one month and year, and exposes its load
 * state and a retry. getPartnersEarningsList must run first: it creates the factory that getState
 * and retry read. Each call replaces partnerCommissionList, so observers must attach to the new
 * LiveData. The factory receives one CompositeDisposable, which onCleared clears.
 */
package com.taldavel.karyakarta.ui.my_earnings.details_collection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.taldavel.karyakarta.model.response.commissiondetails.PartnerData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.my_earnings.details_collection.paging.PartnerPagingSource
import com.taldavel.karyakarta.ui.my_earnings.details_collection.paging.PartnerPagingSourceFactory

import io.reactivex.disposables.CompositeDisposable

class PartnerCommissionViewModel : ViewModel() {
    private var partnerDataSourceFactory: PartnerPagingSourceFactory? = null
    var partnerCommissionList: LiveData<PagedList<PartnerData>>? = null

    private val compositeDisposable = CompositeDisposable()
    private val limit = 10

    fun getPartnersEarningsList(month: Int, year: Int) {
        partnerDataSourceFactory = PartnerPagingSourceFactory(compositeDisposable, month, year, limit)

        val config: PagedList.Config = PagedList.Config.Builder()
            .setPageSize(limit)
            .setPrefetchDistance(limit * 2)
            .setEnablePlaceholders(false)
            .build()

        if (partnerDataSourceFactory != null) {
            partnerCommissionList =
                LivePagedListBuilder(partnerDataSourceFactory!!, config).build()
        }
    }

    fun getState(): LiveData<PagingState>? {
        return partnerDataSourceFactory?.let {
            // switchMap follows whichever source the factory currently holds, so state keeps
            // arriving after invalidation builds a new source.
            Transformations.switchMap(it.pagingSourceLiveData, PartnerPagingSource::state)
        }
    }

    fun listIsEmpty(): Boolean {
        return partnerCommissionList?.value?.isEmpty() ?: true
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun retry() {
        partnerDataSourceFactory?.pagingSourceLiveData?.value?.retry()
    }
}
