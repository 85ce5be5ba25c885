/*
 * Loads reward cards page by page from the reward service for the paging library, only ever
 * appending pages. loadInitial fetches page 1 and loadAfter fetches the page in its key, and each
 * posts LOADING and then DONE or ERROR to state. A failed load stores a retry that repeats the
 * same call with the same params and callback, and a success clears it. All subscriptions,
 * including retries, go into the CompositeDisposable passed in, so disposing it stops them.
 */
package com.taldavel.karyakarta.ui.reward.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.taldavel.karyakarta.model.response.RewardCardData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.Completable

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class RewardDataSource(private val compositeDisposable: CompositeDisposable)
    : PageKeyedDataSource<Int, RewardCardData>() {

    /**
     * Holds the last failed load as a deferred call; it is null after a success or before any
     * failure, which makes retry do nothing.
     */
    private var retryCompletable: Completable? = null
    var state: MutableLiveData<PagingState> = MutableLiveData()

    private fun setRetry(action: Action?) {
        // fromAction defers the call, so the load only runs again when retry subscribes.
        retryCompletable = if (action == null) null else Completable.fromAction(action)
    }

    private fun updateState(state: PagingState) {
        // postValue can be called from any thread, so state can be updated from whichever thread
        // the response arrives on.
        this.state.postValue(state)
    }

    override fun loadAfter(
        params: LoadParams<Int>, callback: LoadCallback<Int, RewardCardData>
    ) {
        updateState(PagingState.LOADING)

        val service = RestClient.rewardServices()

        val loadUserPagingResponseObservable = service.getAllRewardCard(params.key)
        compositeDisposable.add(
            loadUserPagingResponseObservable.subscribe({ data ->
                updateState(PagingState.DONE)
                setRetry(null)
                // The next key is the requested page plus one; for example, loading page 2 hands
                // key 3 to the following loadAfter.
                callback.onResult(data.data as ArrayList<RewardCardData>, params.key + 1)
            }, {
                updateState(PagingState.ERROR)
                setRetry(Action { loadAfter(params, callback) })
            }))
    }

    override fun loadBefore(
        params: LoadParams<Int>, callback: LoadCallback<Int, RewardCardData>
    ) {
        // ignored, since we only ever append to our initial load
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, RewardCardData>
    ) {
        updateState(PagingState.LOADING)

        val loadUserPagingResponseObservable =
            RestClient.rewardServices().getAllRewardCard(1)
        compositeDisposable.add(
            loadUserPagingResponseObservable.subscribe({ data ->
                updateState(PagingState.DONE)
                setRetry(null)
                // With a previous key of null, no earlier page is requested, and 2 becomes the
                // first key passed to loadAfter.
                callback.onResult(data.data as ArrayList<RewardCardData>, null, 2)
            }, {
                updateState(PagingState.ERROR)
                setRetry(Action { loadInitial(params, callback) })
            }))

    }

    /**
     * If [retryCompletable] is not null, the UI can call [retry] to execute the
     * retry function again.
     */
    fun retry() {
        if (retryCompletable != null) {
            compositeDisposable.add(
                retryCompletable!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe())

        }
    }

}
