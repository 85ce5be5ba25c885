/*
 * Loads collection history page by page for the Paging library, sending the constructor's filters
 * to getCollectionList with a page number as the key. loadInitial fetches page 1, keeps the whole
 * response and names 2 as the next key, and loadAfter fetches params.key and passes key+1 on. Each
 * load posts LOADING, then DONE or ERROR, to state. A failed load is stored so that retry() can
 * run it again, and all subscriptions are added to the shared compositeDisposable.
 */
package com.taldavel.karyakarta.ui.collection_history.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadInitialParams
import androidx.paging.PageKeyedDataSource.LoadParams
import com.taldavel.karyakarta.model.DataCollectionHistoryPaging
import com.taldavel.karyakarta.model.ResponseCollectionHistory
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

class CollectionDataSource(

    private val compositeDisposable: CompositeDisposable,

    val deposit_id_pag:String?,
    val search:String?,
    val partners:String?,
    val collection_from:String?,
    val collection_to:String?,
    val deposit_status:String?
) :
    PageKeyedDataSource<Int, DataCollectionHistoryPaging>() {

    /**
     * Stays null until a load first fails.
     */
    private var retryCompletable: Completable? = null
    var state: MutableLiveData<PagingState> = MutableLiveData()

    /**
     * Only a successful loadInitial assigns this, so reading responseCollectionHistory earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mResponseCollectionHistory: ResponseCollectionHistory

    val responseCollectionHistory: ResponseCollectionHistory
        get() = mResponseCollectionHistory

    // Keeps the failed load so that retry() can run it again
    private fun setRetry(action: Action?) {
        retryCompletable = if (action == null) null else Completable.fromAction(action)
    }

    private fun updateState(state: PagingState) {
        // postValue can be called from any thread, and the load subscriptions choose no scheduler.
        this.state.postValue(state)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, DataCollectionHistoryPaging>) {
        updateState(PagingState.LOADING)
        // search and partners must be non-null, or !! throws before the request is made.
        compositeDisposable.add(
            RestClient.webServices().getCollectionList(deposit_id_pag,search!!,partners!!,collection_from,collection_to,deposit_status,params.key)
                .subscribe(
                    { response ->
                        updateState(PagingState.DONE)
                        val items :ArrayList<DataCollectionHistoryPaging> = response.data.collectionData as ArrayList<DataCollectionHistoryPaging>
                        // The next key is the current one plus one: after page 2 the following
                        // load asks for page 3.
                        callback.onResult(items,params.key+1)

                    },
                    {
                        updateState(PagingState.ERROR)
                        // The lambda captures params and callback, so retry() repeats this exact
                        // page.
                        setRetry(Action { loadAfter(params,callback) })
                    }
                )
        )

    }
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, DataCollectionHistoryPaging>
    ) {
        updateState(PagingState.LOADING)
        compositeDisposable.add(
            RestClient.webServices().getCollectionList(deposit_id_pag,search!!,partners!!,collection_from,collection_to,deposit_status,1)
                .subscribe(
                    { response ->
                        this.mResponseCollectionHistory = response
                        updateState(PagingState.DONE)
                        val items:ArrayList<DataCollectionHistoryPaging> = response.data.collectionData as ArrayList<DataCollectionHistoryPaging>
                        // A null previous key means no earlier page exists, and 2 is the key the
                        // first loadAfter receives.
                        callback.onResult(items,null,2)

                    },
                    {
                        updateState(PagingState.ERROR)
                        setRetry(Action { loadInitial(params,callback) })
                    }
                )
        )


    }

    /**
     * Left empty because loadInitial gives no previous key, so nothing is loaded before page 1.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, DataCollectionHistoryPaging>) {

    }

    /**
     * Re-runs the stored failed load on the io scheduler and does nothing if no load has failed
     * yet.
     */
    fun retry() {
        if (retryCompletable != null) {
            compositeDisposable.add(retryCompletable!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe())
        }
    }
}
