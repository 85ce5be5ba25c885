/*
 * Loads partner earnings for one month and year from the web service, page by page, and hands each
 * page to the paging library. loadInitial asks for page 1 and loadAfter asks for the page in its
 * key. Each posts LOADING into state, then DONE or ERROR, for the UI to observe. On failure the
 * failed load is stored as a retry action, and retry replays it on an IO thread. Every request is
 * added to the shared compositeDisposable, so its owner can cancel them together.
 */
package com.taldavel.karyakarta.ui.my_earnings.details_collection.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.taldavel.karyakarta.model.response.commissiondetails.PartnerData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class PartnerPagingSource(
    private val compositeDisposable: CompositeDisposable,
    private val month: Int,
    private val year: Int,
    private val limit: Int
) : PageKeyedDataSource<Int, PartnerData>() {
    private var retryCompletable: Completable? = null

    var state: MutableLiveData<PagingState> = MutableLiveData()

    private fun setRetry(action: Action?) {
        // Wraps the failed load so that retry can run it later; a null action clears the stored
        // one.
        this.retryCompletable= if (action == null) null else Completable.fromAction(action)
    }
    /**
     * postValue is used because retry re-runs the loads on an IO thread, where LiveData's setValue
     * is not allowed.
     */
    private fun updateState(state: PagingState) {
        this.state.postValue(state)
    }


    /**
     * Only forward paging is supported; pages before the first are never requested.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PartnerData>) = Unit

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PartnerData>
    ) {
        updateState(PagingState.LOADING)
        compositeDisposable.add(RestClient.webServices()
            .getPartnerEarnings(month, year, 1, limit)
            .subscribe({
                updateState(PagingState.DONE)
                // The first page gets key 1 and the next key is 2, so the first loadAfter requests
                // page 2. Only a response that carries a partnerData list reaches the callback.
                it.data?.partnerData?.let { it1 -> callback.onResult(it1, null, 2) }
            }, {
                it.printStackTrace().toString()
                updateState(PagingState.ERROR)
                setRetry { loadInitial(params, callback) }
            }))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PartnerData>) {
        updateState(PagingState.LOADING)
        compositeDisposable.add(RestClient.webServices()
            .getPartnerEarnings(month, year, params.key, limit)
            .subscribe({ it ->
                updateState(PagingState.DONE)
                it?.let { pc ->
                    pc.data?.let { data ->

                        data.partnerData?.let { pdata -> callback.onResult(pdata, params.key+1) }
                    }
                }
            }, {
                updateState(PagingState.ERROR)
                setRetry { loadAfter(params, callback) }
            }))
    }

    fun retry() {
        retryCompletable?.let {
            compositeDisposable.add(it
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe())
        }

    }
}
