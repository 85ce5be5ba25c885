/*
 * Builds a fresh WalletTransactionPagingSource each time the paging library asks for one, giving
 * it the factory's shared disposable, type and limit. It posts that source to pagingSourceLiveData
 * so observers can reach the latest source's state and its retry.
 */
package com.taldavel.karyakarta.ui.wallet.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.taldavel.karyakarta.model.TransactionData
import io.reactivex.disposables.CompositeDisposable

class WalletTransactionPagingSourceFactory(
    private val compositeDisposable: CompositeDisposable,
    private val type: String,
    private val limit: Int
) : DataSource.Factory<Int, TransactionData>() {

    val pagingSourceLiveData = MutableLiveData<WalletTransactionPagingSource>()

    override fun create(): DataSource<Int, TransactionData> {
        val walletTransactionPagingSource = WalletTransactionPagingSource(compositeDisposable, type,
            limit)
        pagingSourceLiveData.postValue(walletTransactionPagingSource)
        return walletTransactionPagingSource
    }
}
