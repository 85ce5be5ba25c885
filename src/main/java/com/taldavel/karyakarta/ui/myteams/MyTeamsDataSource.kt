/*
 * Loads team members for one fixed search string page by page, forward only. Every load posts
 * LOADING and then DONE or ERROR to state. A failed load keeps a Completable that reruns that same
 * load with the same callback, and retry() subscribes to it. All subscriptions go into the shared
 * CompositeDisposable, so they end when it is cleared.
 */
package com.taldavel.karyakarta.ui.myteams

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.taldavel.karyakarta.model.response.Data
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

/**
 * Pages of the team members matching search_string, keyed by page number starting at 1.
 */
class MyTeamsDataSource(
    private val compositeDisposable: CompositeDisposable,
    private val search_string: String
) : PageKeyedDataSource<Int, Data>() {

    /**
     * Holds only the most recent failed load, and stays null until a load fails.
     */
    private var retryCompletable: Completable? = null

    var state: MutableLiveData<PagingState> = MutableLiveData()

    private fun setRetry(action: Action?) {
        retryCompletable = if (action == null)
            null
        else
            Completable.fromAction(action)
    }

    private fun updateState(state: PagingState) {
        // postValue can be called from any thread.
        this.state.postValue(state)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Data>) {
        updateState(PagingState.LOADING)
        compositeDisposable.add(
            RestClient.webServices().getMyTeamsData(params.key, search_string).subscribe(
                { response ->
                    updateState(PagingState.DONE)
                    // The next key is one more than the page just loaded, so page 3 leads to 4. A
                    // null data list is passed on as an empty page.
                    callback.onResult(response.data ?: ArrayList(), params.key + 1)
                },
                {
                    updateState(PagingState.ERROR)
                    // The action captures params and callback, so a retry asks for the same page
                    // and delivers it to the same callback.
                    setRetry(Action { loadAfter(params, callback) })
                }
            )
        )
    }

    /**
     * Pages are never loaded backwards.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Data>) {
        // do nothing here
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Data>) {
        updateState(PagingState.LOADING)
        compositeDisposable.add(
            RestClient.webServices().getMyTeamsData(1, search_string).subscribe(
                { response ->
                    updateState(PagingState.DONE)
                    // Loading always starts at page 1, with no previous key and 2 as the next key.
                    callback.onResult(response.data ?: ArrayList(), null, 2)
                },
                {
                    updateState(PagingState.ERROR)
                    setRetry(Action { loadInitial(params, callback) })
                }
            )
        )
    }

    /**
     * Does nothing unless a load has failed; otherwise it reruns that load on the io scheduler.
     * retryCompletable is not reset after use, so calling retry again repeats the same load.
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
