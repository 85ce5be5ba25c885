/*
 * Loads wallet transactions page by page from the wallet REST service for one type and page size,
 * and passes the results to the paging library while publishing LOADING, DONE or ERROR through
 * state. loadInitial asks for page 1, and loadAfter asks for the page in its key; each one hands
 * back the next page number. When a load fails, it stores a Completable that re-runs that same
 * load, and retry subscribes to it later. Every subscription goes into the shared
 * CompositeDisposable, so disposing that cancels loads still in flight.
 */
package com.taldavel.karyakarta.ui.wallet.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.taldavel.karyakarta.model.TransactionData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class WalletTransactionPagingSource(
    private val compositeDisposable: CompositeDisposable,
    private val type: String,
    private val limit: Int
) : PageKeyedDataSource<Int, TransactionData>() {

    /**
     * postValue is used so the state can be set from whatever thread the network callback runs on.
     */
    var state: MutableLiveData<PagingState> = MutableLiveData()
    private var retryCompletable: Completable? = null

    private fun setRetry(action: Action?) {
        // A null action clears the pending retry, and each new failure overwrites the one before,
        // so only the most recent failed load can be retried.
        retryCompletable = action?.let { Completable.fromAction(it) }
    }

    private fun updateState(state: PagingState) {
        this.state.postValue(state)
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, TransactionData>
    ) {
        updateState(PagingState.LOADING)

        RestClient.walletServices().getWalletTransactionsPaging(
            type, 1, limit
        )
            .subscribe(
                {
                    updateState(PagingState.DONE)
                    // First page has no previous key; the next page is 2
                    it.data?.let { data -> callback.onResult(data, null, 2) }
                }, {
                    it.printStackTrace()
                    updateState(PagingState.ERROR)
                    // The retry reuses the original params and callback, so a later success still
                    // reaches the paging library through the same callback.
                    setRetry {
                        loadInitial(params, callback)
                    }
                }
            ).let { compositeDisposable.add(it) }

    }

    /**
     * The first page reports a null previous key, so backward loads are never requested.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, TransactionData>) {

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, TransactionData>) {
        updateState(PagingState.LOADING)

        RestClient.walletServices().getWalletTransactionsPaging(
            type, params.key, limit
        )
            .subscribe(
                {
                    updateState(PagingState.DONE)
                    // Keys go up by one: a load for key 2 reports 3 as the next key.
                    it?.data?.let { data -> callback.onResult(data, params.key + 1) }
                }, {
                    updateState(PagingState.ERROR)
                    setRetry {
                        loadAfter(params, callback)
                    }
                }
            ).let { compositeDisposable.add(it) }
    }

    /**
     * Does nothing when no load has failed since the source was created.
     */
    fun retry() {
        // Re-runs the last failed load off the main thread, observing on the main thread
        retryCompletable?.let {
            compositeDisposable.add(
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            )
        }
    }


}
