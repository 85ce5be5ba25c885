/*
 * Holds the paged partner list and its loading state for the partner screen. dateSet must run
 * before state, listIsEmpty or retry is used, because they read lateinit fields that it assigns.
 * Each call to dateSet builds a new factory and paged list for the given search string. state
 * follows whichever data source the factory created most recently, and onCleared disposes every
 * load started through the shared disposable.
 */
package com.taldavel.karyakarta.ui.partnerrecruitment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.taldavel.karyakarta.model.response.PartnerData
import com.taldavel.karyakarta.network.PagingState
import io.reactivex.disposables.CompositeDisposable

class PartnerRecruitmentViewModel : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    lateinit var mPartnerRecruitmentList : LiveData<PagedList<PartnerData>>
    private lateinit var mPartnerRecruitmentDataSourceFactory : PartnerRecruitmentDataSourceFactory
    private val pageSize = 10

    val mOnItemClicked = MutableLiveData<PartnerData>()

    fun dateSet(search_string: String) {

        mPartnerRecruitmentDataSourceFactory = PartnerRecruitmentDataSourceFactory(compositeDisposable,search_string)

        // Prefetch distance is pageSize * 2, so with 10 items per page the next load starts when
        // the list is within 20 items of its end.
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setPrefetchDistance(pageSize * 2)
            .setEnablePlaceholders(false)
            .build()

        val data: LiveData<PagedList<PartnerData>> =
            LivePagedListBuilder(mPartnerRecruitmentDataSourceFactory, config).build()

        //assigning the paged list
        mPartnerRecruitmentList = data

    }

    /**
     * The getter builds a new switchMap on every read, tied to the factory that exists at that
     * moment, so observers must read it again after each call to dateSet.
     */
    val state: LiveData<PagingState> get() = Transformations.switchMap(
        mPartnerRecruitmentDataSourceFactory.partnerDataSourceLiveData, PartnerRecruitmentDataSource::state)


    fun listIsEmpty(): Boolean {
        // A list that has not been delivered yet has a null value and counts as empty.
        return mPartnerRecruitmentList.value?.isEmpty() ?: true
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun onItemClicked(it: PartnerData) {
       mOnItemClicked.value = it
    }

    fun retry() {
        // Does nothing if the factory has not yet posted a data source.
        mPartnerRecruitmentDataSourceFactory.partnerDataSourceLiveData.value?.retry()
    }
}
