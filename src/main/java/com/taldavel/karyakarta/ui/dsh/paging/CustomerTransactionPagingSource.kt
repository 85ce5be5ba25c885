/*
 * Loads customer transactions for one date, one page at a time, and only forward. loadInitial asks
 * the web service for page 1 and gives the paging library 2 as the next key. Each loadAfter then
 * asks for params.key and hands back key+1. Every request first posts LOADING to state, then DONE
 * or ERROR. A failure stores a deferred rerun of the same load, which retry() starts on an io
 * thread. All subscriptions go into the caller's CompositeDisposable, so disposing it cancels
 * requests still in flight. A null options map selects the service overload that takes no options.
 */
package com.taldavel.karyakarta.ui.dsh.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.taldavel.karyakarta.model.response.CustomerTransactionsResponse
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class CustomerTransactionPagingSource(
    private val compositeDisposable: CompositeDisposable,
    private val date: String,
    private val limit: Int,
    private val options: Map<String, String>?
) : PageKeyedDataSource<Int, CustomerTransactionsResponse.CustomerTransactionsData>() {

    /**
     * Written with postValue, so any thread can update it. Observers see LOADING, then DONE or
     * ERROR, for each request.
     */
    var state: MutableLiveData<PagingState> = MutableLiveData()
    /**
     * Only the error handlers set this. While it stays null, retry() does nothing.
     */
    private var retryCompletable: Completable? = null

    /**
     * Completable.fromAction only wraps the action, so no load runs until retry() subscribes.
     */
    private fun setRetry(action: Action?) {
        if (action == null) this.retryCompletable = null else this.retryCompletable =
            Completable.fromAction(action)
    }

    private fun updateState(state: PagingState) {
        this.state.postValue(state)
    }

    /**
     * Starts the last failed load again on Schedulers.io. The subscription joins the shared
     * composite so it is disposed with the others.
     */
    fun retry() {
        if (retryCompletable != null) {
            compositeDisposable!!.add(
                retryCompletable!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            )
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CustomerTransactionsResponse.CustomerTransactionsData>,
    ) {
        // Pages are only appended, never prepended
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CustomerTransactionsResponse.CustomerTransactionsData>,
    ) {
        // Posted before the request starts, so the UI can show progress while the page is fetched.
        updateState(PagingState.LOADING)

        if (options == null) {
            compositeDisposable.add(
                RestClient.webServices().getCustomerTransactionsPaging(params.key, date, limit)
                    .subscribe({ customerTransactionsResponse ->
                        updateState(PagingState.DONE)
                        if (customerTransactionsResponse != null) {
                            val customerTransactionsData =
                                customerTransactionsResponse.data
                            if (customerTransactionsData != null) {
                                // Null rows are dropped. The next key is the current one plus one,
                                // so page 3 leads to a request for page 4. If the body or its data
                                // is null, the callback gets nothing.
                                callback.onResult(customerTransactionsData.filterNotNull(), params.key + 1)
                            }
                        }
                    }) { obj: Throwable? ->
                        updateState(PagingState.ERROR)

                        // The lambda keeps these params and this callback, so retry() asks for the
                        // same page and delivers it to the same place.
                        setRetry { loadAfter(params, callback) }
                    })
        } else {
            // Same flow as the branch above, except the options map is passed to the service
            // overload.
            compositeDisposable.add(
                RestClient.webServices()
                    .getCustomerTransactionsPaging(params.key, date, limit, options)
                    .subscribe({ customerTransactionsResponse ->
                        updateState(PagingState.DONE)
                        if (customerTransactionsResponse != null) {
                            val customerTransactionsData =
                                customerTransactionsResponse.data
                            if (customerTransactionsData != null) {
                                callback.onResult(customerTransactionsData.filterNotNull(), params.key + 1)
                            }
                        }
                    }) { obj: Throwable? ->
                        updateState(PagingState.ERROR)

                        setRetry { loadAfter(params, callback) }
                    })
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CustomerTransactionsResponse.CustomerTransactionsData>,
    ) {

        updateState(PagingState.LOADING)

        if (options == null) {
            compositeDisposable.add(
                RestClient.webServices().getCustomerTransactionsPaging(1, date, limit).subscribe(
                    { response ->
                        updateState(PagingState.DONE)
                        // Only the data list is checked for null here, not the response itself.
                        val customerTransactionsData = response.data
                        if (customerTransactionsData != null) {
                            // A null previous key tells the library there is nothing before page
                            // 1. The next key is 2 because page 1 has just been loaded.
                            callback.onResult(customerTransactionsData.filterNotNull(), null, 2)
                        }
                    },
                    { t: Throwable ->
                        // updated status to error
                        t.printStackTrace().toString()
                        updateState(PagingState.ERROR)
                        // Retrying reruns the first-page request with the original params and
                        // callback.
                        setRetry {
                            loadInitial(
                                params,
                                callback
                            )
                        }
                    }
                ))
        } else {
            compositeDisposable.add(
                RestClient.webServices().getCustomerTransactionsPaging(1, date, limit, options)
                    .subscribe(
                        { response ->
                            updateState(PagingState.DONE)
                            val customerTransactionsData = response.data
                            if (customerTransactionsData != null) {
                                callback.onResult(customerTransactionsData.filterNotNull(), null, 2)
                            }
                        },
                        { t: Throwable ->
                            // updated status to error
                            t.printStackTrace().toString()
                            updateState(PagingState.ERROR)
                            setRetry {
                                loadInitial(
                                    params,
                                    callback
                                )
                            }
                        }))
        }
    }
}
