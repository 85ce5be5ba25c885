/*
 * Loads referral earning records for one plan type page by page through the paging library, and
 * hands each page fetched from the web service to the paging callbacks. The initial and append
 * loads each post a loading state, then done or error. Every request subscription goes into the
 * shared disposable so its owner can cancel them together. A failed load saves itself as a retry
 * action, which retry() later runs on an I/O thread. The first page also fills in placeholder
 * counts on its first record from totals in the response.
 */
package com.taldavel.karyakarta.ui.dsh.referralearningdetails.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.taldavel.karyakarta.model.response.ReferralData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReferralEarningDetailsDataSource(private val compositeDisposable: CompositeDisposable,
                                       private val planType: String) : PageKeyedDataSource<Int, ReferralData>() {

    /**
     * Holds the last failed load as a deferred call and stays null until a load fails.
     */
    private var retryCompletable: Completable? = null
    var state: MutableLiveData<PagingState> = MutableLiveData()


    private fun setRetry(action: Action?) {
        // A null action clears the stored retry.
        retryCompletable = action?.let { Completable.fromAction(action) }
    }


    private fun updateState(state: PagingState) {
        // postValue lets the state be set from whichever thread the request result arrives on.
        this.state.postValue(state)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ReferralData>) {
        updateState(PagingState.LOADING)
        compositeDisposable.add(
                RestClient.webServices().getReferralEarningList(planType, page = params.key)
                        .subscribe(
                                {
                                    updateState(PagingState.DONE)
                                    // The key passed in names the page just loaded, so the next
                                    // key is one higher: after page 3 loads, the next request asks
                                    // for page 4.
                                    callback.onResult(it.data as ArrayList<ReferralData>, params.key + 1)

                                },
                                {
                                    updateState(PagingState.ERROR)
                                    // The same params and callback are captured, so a retry asks
                                    // for the same page again.
                                    setRetry(Action { loadAfter(params, callback) })
                                }
                        )
        )
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ReferralData>) {
        updateState(PagingState.LOADING)
        compositeDisposable.add(
                RestClient.webServices().getReferralEarningList(planType, page = 1)
                        .subscribe(
                                { response ->
                                    // A count of -1 on the first item is replaced by the matching total from the response
                                    try {
                                        // If the list is empty or a needed total is null, the
                                        // exception is caught below and the remaining counts keep
                                        // their -1. Any replacements made before the throw stay.
                                        if (response.data?.get(0)?.count == -1) {
                                            response.data?.get(0)?.count = response.dsh_user_count!!
                                        }
                                        if (response.data?.get(0)?.digi_world_captain_count == -1) {
                                            response.data?.get(0)?.digi_world_captain_count = response.digi_world_captain_count!!
                                        }
                                        if (response.data?.get(0)?.senior_captain_count == -1) {
                                            response.data?.get(0)?.senior_captain_count = response.senior_captain_count!!
                                        }
                                    }
                                    catch (e: Exception) {

                                    }
                                    updateState(PagingState.DONE)
                                    // There is no key before page 1, and 2 is the key for the
                                    // first append.
                                    callback.onResult(response.data as ArrayList<ReferralData>, null, 2)

                                },
                                {
                                    updateState(PagingState.ERROR)
                                    setRetry(Action { loadInitial(params, callback) })
                                }
                        )
        )
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ReferralData>) {

    }


    fun retry() {
        if (retryCompletable != null) {
            // Subscribing re-runs the stored load, which posts its own loading state and sends a
            // fresh request.
            compositeDisposable.add(retryCompletable!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe())
        }
    }
}
