package com.taldavel.karyakarta.ui.submissionhistory

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.taldavel.karyakarta.model.response.History
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient

/**
 * Pages are keyed by page number starting at 1, and the list only grows forward.
 */
class SubmissionHistoryDataSource(private val compositeDisposable: za.a_2) :
    PageKeyedDataSource<Int, History>() {

    /**
     * Holds only the most recent failed load, and a newer failure replaces it.
     */
    private var retryCompletable: va.b_2? = null
    var state: MutableLiveData<PagingState> = MutableLiveData()


    private fun setRetry(action: cb.a_2?) {
        retryCompletable = if (action == null) null else va.b_2.g(action)
    }

    private fun updateState(state: PagingState) {
        this.state.m(state)
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, History>
    ) {
        updateState(PagingState.LOADING)
        compositeDisposable.b(
            RestClient.webServices().getSubmissionHistory(1)
                .u(
                    { response ->
                        updateState(PagingState.DONE)
                        // Page 1 passes no previous key, so nothing loads before it, and the next
                        // request is page 2.
                        callback.onResult(response.data?.history as ArrayList<History>, null, 2)
                    },
                    {
                        updateState(PagingState.ERROR)
                        // On failure the callback is not called, so paging waits until retry
                        // reruns this load with the same params and callback.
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
        compositeDisposable.b(
            RestClient.webServices().getSubmissionHistory(params.key)
                .u(
                    {
                        updateState(PagingState.DONE)
                        // The key advances by one per page; after page 2 loads, the next request
                        // is page 3.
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

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, History>
    ) {
    }

    /**
     * Retry for initial or after list
     */
    fun retry() {
        // Does nothing until a load has failed.
        retryCompletable?.let {
            compositeDisposable.b(
                it.o(tb.a_2.b())
                    .i(ya.a_2.a())
                    .m()
            )
        }
    }

}
