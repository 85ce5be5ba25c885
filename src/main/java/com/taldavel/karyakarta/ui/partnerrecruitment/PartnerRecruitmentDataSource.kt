/*
 * Loads partner records page by page for the paging library, using a search string fixed when the
 * source is built. loadInitial asks for page 1 and hands on key 2, each loadAfter asks for its key
 * and hands on key + 1, and loadBefore does nothing, so paging only moves forward. Every load
 * posts LOADING and then DONE or ERROR to state. A failed load is saved as a Completable that
 * retry() runs again, and all subscriptions go into the CompositeDisposable passed in by the
 * caller.
 */
package com.taldavel.karyakarta.ui.partnerrecruitment

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.taldavel.karyakarta.model.response.PartnerData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class PartnerRecruitmentDataSource(
    private val compositeDisposable: CompositeDisposable,
    private val search_string: String
) : PageKeyedDataSource<Int, PartnerData>() {

    /**
     * keep a function reference for the retry event
     */
    private var retryCompletable: Completable? = null


    /**
     * Current loading state of this data source.
     */
    var state: MutableLiveData<PagingState> = MutableLiveData()

    /**
     * A null action clears the saved retry; otherwise the action is wrapped so it runs only when
     * the Completable is subscribed.
     */
    private fun setRetry(action: Action?) {
        retryCompletable = if (action == null)
            null
        else
            Completable.fromAction(action)
    }

    private fun updateState(state: PagingState) {
        // postValue lets loads report from any thread; observers get the value later on the main
        // thread.
        this.state.postValue(state)
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PartnerData>
    ) {
        updateState(PagingState.LOADING)
        val service = RestClient.webServices()
        val allForms = service.getAllForms(params.key, search_string)

        compositeDisposable.add(
            allForms.subscribe(
                { response ->
                    updateState(PagingState.DONE)
                    // The next key is one past the current one, so a loaded page 2 leads to a
                    // request for page 3.
                    callback.onResult(response.data as ArrayList<PartnerData>, params.key + 1)
                },
                {
                    updateState(PagingState.ERROR)
                    // Captures the same params and callback, so a retry asks for the same page
                    // again.
                    setRetry(Action { loadAfter(params, callback) })
                }
            )
        )
    }

    /**
     * Left empty, so the list never asks for pages before the first.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PartnerData>
    ) {
        // do nothing here
    }


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PartnerData>
    ) {
        updateState(PagingState.LOADING)
        val service = RestClient.webServices()
        compositeDisposable.add(
            service.getAllForms(1, search_string)
                .subscribe(
                    { response ->
                        updateState(PagingState.DONE)
                        // A null previous key means no earlier pages, and 2 is the next page
                        // because page 1 was just loaded.
                        callback.onResult(response.data as ArrayList<PartnerData>, null, 2)
                    },
                    {
                        updateState(PagingState.ERROR)
                        setRetry(Action { loadInitial(params, callback) })
                    }
                )
        )
    }

    /**
     * Does nothing until a load has failed and stored a retry.
     */
    fun retry() {
        if (retryCompletable != null) {
            // The retry runs its load on an io thread, and adding it to the shared disposable
            // means clearing that disposable also stops it.
            compositeDisposable.add(
                retryCompletable!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            )
        }
    }
}
