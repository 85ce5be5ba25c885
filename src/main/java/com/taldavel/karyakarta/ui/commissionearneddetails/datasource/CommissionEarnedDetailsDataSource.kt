/*
 * Loads one month's commission pages through RestClient for the given month, year and superSenior
 * value. loadInitial asks for page 1 and hands the library 2 as the next key; each loadAfter asks
 * for params.key and hands on key + 1. Every load posts LOADING, then DONE or ERROR, to state. A
 * failure keeps a Completable that repeats the same load with the same callback, which retry()
 * runs. All subscriptions go into the caller's CompositeDisposable, so clearing it stops loads and
 * retries.
 */
package com.taldavel.karyakarta.ui.commissionearneddetails.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.taldavel.karyakarta.model.response.CommissionEarnedData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

/**
 * Pages of one month's senior-team commission, keyed by page number starting at 1.
 */
class CommissionEarnedDetailsDataSource(
    private val compositeDisposable: CompositeDisposable,
    private val month: Int,
    private val year: Int,
    private val superSenior: Int
) : PageKeyedDataSource<Int, CommissionEarnedData>() {

    /**
     * Holds only the latest failed load; null until a load fails.
     */
    private var retryCompletable: Completable? = null

    var state: MutableLiveData<PagingState> = MutableLiveData()

    private fun setRetry(action: Action?) {
        retryCompletable = action?.let { Completable.fromAction(action) }
    }

    private fun updateState(state: PagingState) {
        // postValue lets the state be set from whatever thread the response arrives on.
        this.state.postValue(state)
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CommissionEarnedData>
    ) {
        updateState(PagingState.LOADING)
        compositeDisposable.add(
            RestClient.webServices().getCommissionEarnedResponse(month, year, superSenior, 1)
                .subscribe(
                    { response ->
                        updateState(PagingState.DONE)
                        // A null data list becomes an empty page; the null previous key means
                        // nothing loads before page 1.
                        callback.onResult(response.data ?: ArrayList(), null, 2)
                    },
                    {
                        updateState(PagingState.ERROR)
                        setRetry(Action { loadInitial(params, callback) })
                    }
                )
        )
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CommissionEarnedData>
    ) {
        updateState(PagingState.LOADING)
        compositeDisposable.add(
            RestClient.webServices().getCommissionEarnedResponse(month, year, superSenior, params.key)
                .subscribe(
                    { response ->
                        updateState(PagingState.DONE)
                        // Example: page 3 arrives and passes 4 as the key of the next loadAfter.
                        callback.onResult(response.data ?: ArrayList(), params.key + 1)
                    },
                    {
                        updateState(PagingState.ERROR)
                        setRetry(Action { loadAfter(params, callback) })
                    }
                )
        )
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CommissionEarnedData>
    ) {
        // Pages only load forward.
    }

    /**
     * Does nothing until some load has failed. After that it runs the stored load again on the io
     * scheduler, which subscribes the same request anew.
     */
    fun retry() {
        if (retryCompletable != null) {
            compositeDisposable.add(
                retryCompletable!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            )
        }
    }
}
