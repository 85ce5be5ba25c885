/*
 * Pages the customer referral list from the web service for the Android paging library, using page
 * numbers as keys. loadInitial fetches page 1 and passes 2 as the next key. Each loadAfter fetches
 * its own key and passes key plus one. Every request posts LOADING, then DONE or ERROR, to state.
 * A failure stores a retry that retry() runs later. All subscriptions go into the shared
 * CompositeDisposable, so clearing it cancels pending loads.
 */
package com.taldavel.karyakarta.ui.dsh.registeredcustomer.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.taldavel.karyakarta.model.response.UserData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RegisteredCustomerDataSource(private val compositeDisposable: CompositeDisposable) :
    PageKeyedDataSource<Int, UserData>() {
    var state: MutableLiveData<PagingState> = MutableLiveData()
    /**
     * Set only when a load fails; it wraps a call that repeats that load with the same params and
     * callback.
     */
    private var retryCompletable: Completable? = null
    private var counter: Counter? = null

    interface Counter{
        fun totalCount(count:Int)
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UserData>
    ) {
        updateState(PagingState.LOADING)
        compositeDisposable.add(
            RestClient.webServices().getCustomerReferralList(1)
                .subscribe({ response ->
                        try {
                            // A count of -1 on the first item is replaced by the response's total count
                            if (response?.data?.userData?.get(0)?.count == -1){
                                // If the list is empty or either count is null, the exception is
                                // caught and the response passes on unchanged.
                                response?.data?.userData?.get(0)?.count = response?.data?.count!!
                            }
                        }catch (e:Exception){

                        }
                    updateState(PagingState.DONE)
                    // The previous key is null because loadBefore loads nothing; for example, page
                    // 1 is delivered with 2 as the next key.
                    callback.onResult(response?.data?.userData as ArrayList<UserData>, null, 2)
                }) { t: Throwable? ->
                    updateState(PagingState.ERROR)
                    setRetry(Action { loadInitial(params, callback) })
                }
        )
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UserData>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UserData>
    ) {
        updateState(PagingState.LOADING)
        compositeDisposable.add(
            RestClient.webServices().getCustomerReferralList(params.key)
                .subscribe({ response ->
                    updateState(PagingState.DONE)
                    // For example, key 3 fetches page 3 and returns 4, which the library passes to
                    // the next loadAfter.
                    callback.onResult(response?.data?.userData as ArrayList<UserData>, params.key + 1)
                }) { t: Throwable? ->
                    updateState(PagingState.ERROR)
                    setRetry(Action { loadAfter(params, callback) })
                }
        )
    }

    /**
     * Does nothing until a load has failed; the repeated load runs on the io scheduler.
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

    private fun setRetry(action: Action?) {
        if (action == null) {
            retryCompletable = null
        } else {
            retryCompletable = Completable.fromAction(action)
        }
    }

    private fun updateState(s: PagingState) {
        // postValue lets this be called from any thread.
        this.state.postValue(s)
    }
}
