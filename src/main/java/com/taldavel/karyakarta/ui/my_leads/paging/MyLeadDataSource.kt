/*
 * Loads the user's lead list page by page for the Paging library, fetching every page from
 * RestClient's web service with the same sort, conversion-date, date, search and filter values.
 * loadInitial asks for page 1 and reports 2 as the next key, and loadAfter asks for params.key and
 * reports key + 1, so pages only move forward. Each request posts LOADING, then DONE or ERROR, to
 * the state LiveData for observers to pass to the list. A failed load is stored with its original
 * params and callback so retry() can run it again, and every subscription goes into the shared
 * CompositeDisposable so its owner can cancel them.
 */
package com.taldavel.karyakarta.ui.my_leads.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.taldavel.karyakarta.model.DataMyLead
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class MyLeadDataSource(
    private val compositeDisposable: CompositeDisposable,
    val sort: String?,
    val convertedFrom: String?,
    val convertedTo: String?,
    val fromDate: String?,
    val toDate: String?,
    val search: String?,
    val filter: String?
) : PageKeyedDataSource<Int, DataMyLead>() {


    /**
     * Written with postValue, so it can be set from any thread; observers may see only the latest
     * of several quick updates.
     */
    var state: MutableLiveData<PagingState> = MutableLiveData()
    /**
     * Null until the first failure, and retry() does nothing while it is null; each failure
     * replaces it with that load.
     */
    private var retryCompletable: Completable? = null


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, DataMyLead>
    ) {
        updateState(PagingState.LOADING)
        compositeDisposable.add(
            RestClient.webServices().getMyLeadLists(1, sort.orEmpty(), convertedFrom.orEmpty(), convertedTo.orEmpty(), fromDate.orEmpty(), toDate.orEmpty(), search.orEmpty(), filter.orEmpty())
                .subscribe(
                    { response ->
                        updateState(PagingState.DONE)
                        // There is nothing before page 1, so the previous key is null and the next
                        // key is 2. The cast assumes the response list is an ArrayList.
                        callback.onResult(response.data as ArrayList<DataMyLead>, null, 2)
                    },
                    {
                        updateState(PagingState.ERROR)
                        // The Action captures the same params and callback, so a retried load
                        // delivers its page to the original callback.
                        setRetry(Action { loadInitial(params, callback) })
                    }
                )
        )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, DataMyLead>) {

        val url = RestClient.backendUrl("https://leads.example/api/v1/my-leads?page=1" + "&sort=" + sort + "&converted_on_from_date=" + convertedFrom + "&converted_on_to_date=" + convertedTo + "&search=" + search + "&filter=" + filter)
        updateState(PagingState.LOADING)
        compositeDisposable.add(
            RestClient.webServices().getMyLeadLists(params.key, sort.orEmpty(), convertedFrom.orEmpty(), convertedTo.orEmpty(), fromDate.orEmpty(), toDate.orEmpty(), search.orEmpty(), filter.orEmpty())
                .subscribe(
                    { response ->
                        updateState(PagingState.DONE)
                        // After page 3 loads, for example, the next request asks for page 4.
                        callback.onResult(response.data as ArrayList<DataMyLead>, params.key + 1)
                    },
                    {
                        updateState(PagingState.ERROR)
                        setRetry(Action { loadAfter(params, callback) })
                    }
                )
        )

    }


    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, DataMyLead>) {
        // Pagination only loads forward.
    }

    /**
     * Subscribes the stored load on an IO thread, so the web request is started off the main
     * thread.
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

    /**
     * Passing null clears the pending retry.
     */
    private fun setRetry(action: Action?) {
        retryCompletable = if (action == null) null else Completable.fromAction(action)
    }

    private fun updateState(state: PagingState) {
        this.state.postValue(state)
    }

}
