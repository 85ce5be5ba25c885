/*
 * Holds the paged wallet transaction list for the UI. getWalletTransactionList must be called
 * first: it creates the source factory and builds a LiveData of PagedList with page size 10, an
 * initial load hint of 20 and no placeholders. Until then, the list and state are null. state
 * follows whichever source the factory posted last, and retry forwards to that source.
 */
package com.taldavel.karyakarta.ui.wallet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.taldavel.karyakarta.model.TransactionData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.wallet.paging.WalletTransactionPagingSourceFactory
import io.reactivex.disposables.CompositeDisposable

class WalletTransactionViewModel : ViewModel() {

    private var walletTransactionDataSourceFactory: WalletTransactionPagingSourceFactory? = null
    var walletTransactionList: LiveData<PagedList<TransactionData>>? = null
    private val compositeDisposable = CompositeDisposable()
    private val limit = 10


    /**
     * The getter builds a new switchMap LiveData on every access, so read it once after the list
     * is built and observe that instance.
     */
    val state: LiveData<PagingState>? get() = walletTransactionDataSourceFactory?.let {
        Transformations.switchMap(it.pagingSourceLiveData) {
            it.state
        }
    }


    fun listIsEmpty(): Boolean {
        // Also returns true when the list has not been built or holds no value yet.
        return walletTransactionList?.getValue().isNullOrEmpty()
    }


    override fun onCleared() {
        super.onCleared()
        // A disposed CompositeDisposable also disposes anything added later, so no source can
        // start a load after this point.
        compositeDisposable.dispose()
    }

    fun retry(){
        walletTransactionDataSourceFactory?.pagingSourceLiveData?.getValue()?.retry()
    }

    fun getWalletTransactionList(type: String) {
        // Calling this again replaces the factory and list, so observers must re-read
        // walletTransactionList and state.
        walletTransactionDataSourceFactory =
            WalletTransactionPagingSourceFactory(compositeDisposable, type,limit)

        val config =
            PagedList.Config.Builder()
                .setPageSize(limit)
                .setInitialLoadSizeHint(limit * 2)
                .setEnablePlaceholders(false)
                .build()

        walletTransactionList =
            walletTransactionDataSourceFactory?.let {
                LivePagedListBuilder(
                    it,
                    config
                ).build()
            }
    }
}
