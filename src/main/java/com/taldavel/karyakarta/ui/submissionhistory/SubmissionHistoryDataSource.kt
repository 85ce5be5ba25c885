/*
 * Loads submission history page by page from the web service, keyed by page numbers starting at 1.
 * Each load first posts LOADING, then posts DONE and hands the results to the paging callback, or
 * posts ERROR and stores a retry. Every subscription is added to the shared CompositeDisposable
 * passed in by the owner. retry reruns whichever load failed last.
 */
package com.taldavel.karyakarta.ui.submissionhistory

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.taldavel.karyakarta.model.response.History
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class SubmissionHistoryDataSource(private val compositeDisposable: CompositeDisposable) :
    PageKeyedDataSource<Int, History>() {

    /**
     * Holds the last failed load, so retry can rerun it with the same params and callback.
     */
    private var retryCompletable: Completable? = null
    /**
     * Updated through postValue, so a change can come from any thread.
     */
    var state: MutableLiveData<PagingState> = MutableLiveData()


    private fun setRetry(action: Action?) {
        retryCompletable = if (action == null) null else Completable.fromAction(action)
    }

    private fun updateState(state: PagingState) {
        this.state.postValue(state)
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, History>
    ) {
        updateState(PagingState.LOADING)
        compositeDisposable.add(
            RestClient.webServices().getSubmissionHistory(1)
                .subscribe(
                    { response ->
                        updateState(PagingState.DONE)
                        // Page 1 comes back with no previous key and a next key of 2. The paging
                        // library passes that next key to loadAfter.
                        callback.onResult(response.data?.history as ArrayList<History>, null, 2)
                    },
                    {
                        updateState(PagingState.ERROR)
                        setRetry { loadInitial(params, callback) }
                    }
                )
        )
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, History>
    ) {
        updateState(PagingState.LOADING)
        compositeDisposable.add(
            RestClient.webServices().getSubmissionHistory(params.key)
                .subscribe(
                    {
                        updateState(PagingState.DONE)
                        // For example, after page 3 loads, the next key handed back is 4.
                        val nextKey = params.key + 1
                        callback.onResult(it.data?.history as ArrayList<History>, nextKey)
                    },
                    {
                        updateState(PagingState.ERROR)
                        setRetry { loadAfter(params, callback)}
                    }
                )
        )
    }

    /**
     * The paging library never asks for earlier pages, because loadInitial returns a null previous
     * key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, History>
    ) {
    }

    /**
     * Retry for initial or after list
     */
    fun retry() {
        // Does nothing if no load has failed yet. Otherwise it subscribes to the stored load again
        // on the io scheduler, observes on the main thread, and tracks the subscription in the
        // shared disposable.
        retryCompletable?.let {
            compositeDisposable.add(
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            )
        }
    }

}
