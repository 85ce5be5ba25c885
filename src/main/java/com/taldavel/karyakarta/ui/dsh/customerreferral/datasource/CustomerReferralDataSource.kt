/*
 * Loads customer referral earnings page by page over the network, keyed by page number starting at
 * 1, with forward-only paging. Each load posts LOADING to the state LiveData, then DONE with the
 * page's items or ERROR. On failure the same load, with the same params and callback, is saved as
 * a Completable that retry() runs later on the io scheduler. Every subscription goes into the
 * CompositeDisposable passed in, so its owner can dispose pending requests.
 */
package com.taldavel.karyakarta.ui.dsh.customerreferral.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.taldavel.karyakarta.model.response.CustomerReferralData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CustomerReferralDataSource(
    private val compositeDisposable: CompositeDisposable
) : PageKeyedDataSource<Int, CustomerReferralData>() {


    // keep a function reference for the retry event
    private var retryCompletable: Completable? = null
    var state: MutableLiveData<PagingState> =
        MutableLiveData()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CustomerReferralData>
    ) {
        updateState(PagingState.LOADING)
        compositeDisposable.add(
            RestClient.webServices().getCustomerReferralDetails(1)
                .subscribe(
                    { response ->
                        updateState(PagingState.DONE)
                        // A null previous key marks that there are no earlier pages; next key 2
                        // makes the first loadAfter request page 2.
                        callback.onResult(response.data as ArrayList<CustomerReferralData>, null, 2)
                    },
                    {
                        updateState(PagingState.ERROR)
                        // The retry reruns loadInitial with the original params and callback, so a
                        // later success still delivers to the paging list.
                        setRetry(Action { loadInitial(params, callback) })
                    }
                )
        )
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CustomerReferralData>
    ) {
        updateState(PagingState.LOADING)
        compositeDisposable.add(
            RestClient.webServices()
                .getCustomerReferralDetails(params.key)
                .subscribe(
                    { response ->
                        updateState(PagingState.DONE)
                        // Each page hands on key + 1: key 2 fetches page 2 and sets 3 as the next
                        // key.
                        callback.onResult(response.data as ArrayList<CustomerReferralData>, params.key + 1)
                    },
                    {
                        updateState(PagingState.ERROR)
                        setRetry(Action { loadAfter(params, callback) })
                    }
                )
        )
    }

    // only forward paging is supported
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CustomerReferralData>
    ) {
    }
    /**
     * Retry whatever network connection has previously failed.
     */
    fun retry() {
        // Does nothing until some load has failed.
        retryCompletable?.let {
            compositeDisposable.add(
                it
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            )
        }
    }

    private fun setRetry(action: Action?) {
        retryCompletable = if (action == null) null else Completable.fromAction(action)
    }

    private fun updateState(state: PagingState) {
        // postValue lets responses on any thread set the state; observers get it on the main
        // thread, and quick successive posts may collapse to the last one.
        this.state.postValue(state)
    }

    interface Counter {
        fun totalCount(count: Int)
    }
}
