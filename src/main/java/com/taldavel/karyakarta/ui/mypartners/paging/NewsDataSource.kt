/*
 * Loads Partner pages from the partners list web call, using filter strings fixed at construction
 * and the page number as the key. The initial load asks for page 1 and passes 2 as the next key;
 * each later load asks for its key and passes key + 1. Progress goes to the state LiveData, a
 * failed load is kept for retry(), and every subscription joins the shared CompositeDisposable.
 */
package com.taldavel.karyakarta.ui.mypartners.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.taldavel.karyakarta.model.Partner
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.dashboard.fragment.MyPartnersFragment
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class NewsDataSource( private val compositeDisposable: CompositeDisposable,
                      val sort_by_pag: String?,   val order_pag:String?,
                      val category_pag: String?,  val rating_pag:String?,
                      val search_pag: String?,   val invoices_pag:String?
) : PageKeyedDataSource<Int, Partner>() {
    /**
     * Holds the last failed load; it stays null until a load fails and is not cleared after a
     * success.
     */
    private var retryCompletable: Completable? = null
    var state: MutableLiveData<PagingState> = MutableLiveData()

    /**
     * Left empty, so pages are only ever appended and never loaded backwards.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Partner>) {}

    // Remembers the failed load so that retry() can run it again
    private fun setRetry(action: Action?) {

        retryCompletable = if (action == null) null else Completable.fromAction(action)

    }
    private fun updateState(state: PagingState) {
        this.state.postValue(state)

    }
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Partner>) {
        updateState(PagingState.LOADING)
        // Every filter argument must be non-null; a null one throws from !! before any request is
        // made.
        compositeDisposable.add(RestClient.webServices()
            .getPartnersList( sort_by_pag!!,order_pag!!, category_pag!! ,rating_pag!!,search_pag!! ,
                            invoices_pag!!,params.key)
            .subscribe({
                updateState(PagingState.DONE)
                callback.onResult(it.myPartnersData!!.partners, params.key + 1)
                // Side effect: stores the maximum invoice count from the response meta in a static
                // field, or 0 when that value is absent.
                MyPartnersFragment.APImaxValueInVoice = it!!.myPartnersData!!.meta!!.maxInvoices ?: 0
            }, {
                updateState(PagingState.ERROR)
                // Captures the same params and callback, so retry() requests exactly this page
                // again.
                setRetry(Action { loadAfter(params, callback) })
            })

        )
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Partner>) {
        updateState(PagingState.LOADING)
        compositeDisposable.add(RestClient.webServices()
            .getPartnersList(sort_by_pag!!,order_pag!!,category_pag!!,rating_pag!!,search_pag!! ,invoices_pag!!,1)
              .subscribe({
                updateState(PagingState.DONE)
                callback.onResult(it.myPartnersData!!.partners, null, 2)
                MyPartnersFragment.APImaxValueInVoice = it!!.myPartnersData!!.meta!!.maxInvoices ?: 0
            }, {
                updateState(PagingState.ERROR)
                setRetry(Action { loadInitial(params, callback) })
            })

        )
    }
    fun retry() {
        retryCompletable?.let {
            // Runs the stored load on the io scheduler; calling retry() again repeats the same
            // load.
            compositeDisposable.add(it
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe())

        }
    }
}
