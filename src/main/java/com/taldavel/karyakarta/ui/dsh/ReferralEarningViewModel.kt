/*
 * Backs a referral earnings screen. It builds a paged list of referral records for a plan type and
 * fetches commission counts. It also searches, updates and confirms branch codes with RxJava calls
 * that run on the IO scheduler and deliver results on the main thread. Every request reports
 * failure through commissionError. dateSet must run before state, retry, listIsEmpty or
 * mRegisteredCaptainList is touched, because those read lateinit properties and would throw before
 * it.
 */
package com.taldavel.karyakarta.ui.dsh

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.taldavel.karyakarta.model.request.BranchRequest
import com.taldavel.karyakarta.model.response.BranchListResponse
import com.taldavel.karyakarta.model.response.ReferralData
import com.taldavel.karyakarta.model.response.UpdateBranchResponse
import com.taldavel.karyakarta.model.response.commissionCountModel.CommissionCountModel
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.dsh.referralearningdetails.datasource.ReferralEarningDetailsDataSource
import com.taldavel.karyakarta.ui.dsh.referralearningdetails.datasource.ReferralEarningDetailsDataSourceFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReferralEarningViewModel : ViewModel() {

    /**
     * Handed to each data source factory so its paging requests can be tracked, and disposed in
     * onCleared.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var mReferralEarningDetailsDataSourceFactory: ReferralEarningDetailsDataSourceFactory

    lateinit var mRegisteredCaptainList: LiveData<PagedList<ReferralData>>
    /**
     * With 10 items per page, prefetching starts when the user is within 20 items of the loaded
     * end.
     */
    private val pageSize = 10
    /**
     * Holds the pending debounced search so a newer keystroke can cancel it.
     */
    private var searchJob: Job? = null

    val commissionResponse = MutableLiveData<CommissionCountModel>()
    /**
     * Shared by every request in this class, so an observer cannot tell which call produced the
     * message.
     */
    val commissionError = MutableLiveData<String>()

    val mBranchListResponse: MutableLiveData<BranchListResponse> =
        MutableLiveData()

    /**
     * Written by updateBranch and by both confirmBranchCode overloads, so observers see whichever
     * finished last.
     */
    val mUpdateBranchResponse: MutableLiveData<UpdateBranchResponse> =
        MutableLiveData()

    fun updateBranch(captainId: String, branchCode: Int) {
        RestClient.webServices().updateBranchCode(
            captainId = captainId,
            branchCode = branchCode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mUpdateBranchResponse.value = it
            }, {
                commissionError.value = NetworkUtil.isHttpStatusCode(it)
            })
    }

    /**
     * Sends the captain id and confirmation flag as separate arguments, whereas the overload below
     * posts a whole BranchRequest.
     */
    fun confirmBranchCode(captainId: String, status: Boolean) {
        RestClient.webServices().confirmBranchCode2(
            captainId = captainId,
            hasConfirmed = status
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mUpdateBranchResponse.value = it
            }, {
                commissionError.value = NetworkUtil.isHttpStatusCode(it)
            })
    }
    fun confirmBranchCode(request: BranchRequest) {
        RestClient.webServices().confirmBranchCode(
            request = request
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mUpdateBranchResponse.value = it
            }, {
                commissionError.value = NetworkUtil.isHttpStatusCode(it)
            })
    }

    fun searchDebounced(searchText: String) {
        // Cancelling only stops a search still waiting out its delay. A request that is already
        // subscribed keeps running, and its result still lands in mBranchListResponse.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(200) // debounce interval
            // Always asks for the first page of 10 matches. Typing "ab" quickly sends only "ab"
            // after 200 ms of quiet.
            RestClient.webServices().searchBranchList(
                pageNumber = 1,
                pageSize = 10,
                searchText = searchText
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mBranchListResponse.value = it
                }, {
                    commissionError.value = NetworkUtil.isHttpStatusCode(it)
                })
        }
    }

    fun dateSet(planType: String) {
        // Each call replaces both the factory and the paged LiveData, so observers of the previous
        // mRegisteredCaptainList must re-observe the new one.
        mReferralEarningDetailsDataSourceFactory =
            ReferralEarningDetailsDataSourceFactory(
                compositeDisposable,
                planType
            )

        mRegisteredCaptainList = LivePagedListBuilder(
            mReferralEarningDetailsDataSourceFactory,
            PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setPrefetchDistance(pageSize * 2)
                .setEnablePlaceholders(false).build()
        ).build()
    }

    fun getCommissionCount(user_id: String, user_type: String) {
        RestClient.webServices().getCommissionCount(user_id, user_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                commissionResponse.value = it
            }, {
                commissionError.value = NetworkUtil.isHttpStatusCode(it)
            })
    }

    /**
     * Builds a fresh switchMap on every read. It follows the latest data source the factory
     * publishes, so state survives invalidation.
     */
    val state: LiveData<PagingState> get() {
        return Transformations.switchMap<ReferralEarningDetailsDataSource,
                PagingState>(
            mReferralEarningDetailsDataSourceFactory.referralEarningDetailsDataSource,
            ReferralEarningDetailsDataSource::state
        )
    }

    /**
     * Reports empty both before any page has loaded (null value) and when the loaded list has zero
     * items.
     */
    fun listIsEmpty() = mRegisteredCaptainList.value?.isEmpty() ?: true

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun retry() {
        // Does nothing if the factory has not yet created a data source.
        mReferralEarningDetailsDataSourceFactory.referralEarningDetailsDataSource.value?.retry()
    }


}
