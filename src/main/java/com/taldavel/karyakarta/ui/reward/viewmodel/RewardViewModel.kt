package com.taldavel.karyakarta.ui.reward.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.taldavel.karyakarta.model.response.CardProcessResponse
import com.taldavel.karyakarta.model.response.RewardCardData
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RewardViewModel() : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    lateinit var mRewardList: LiveData<PagedList<RewardCardData>>
    lateinit var mRewardDataSourceFactory: RewardDataSourceFactory
    private val pageSize = 10

    /**
     * for item view
     */
    val mOnItemClicked: MutableLiveData<RewardCardData> = MutableLiveData()
    val mResponse: MutableLiveData<CardProcessResponse> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Must run before mRewardList, state, listIsEmpty or retry is used. Otherwise the lateinit
     * properties throw UninitializedPropertyAccessException.
     */
    fun dateSet() {
        mRewardDataSourceFactory = RewardDataSourceFactory(compositeDisposable)

        //define page config
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize) //setPageSize() as the number of items loaded at once from the DataSource
            .setPrefetchDistance(pageSize * 2)//setPrefetchDistance() as how early to load more data from the DataSource.
            .setEnablePlaceholders(false)
            .build()

        //configure datasource with page config
        mRewardList = LivePagedListBuilder(mRewardDataSourceFactory, config).build()
    }

    /**
     * Each access builds a new switchMap, so observe one returned instance. It follows whichever
     * data source the factory posted last.
     */
    val state: LiveData<PagingState>
        get() = Transformations.switchMap<RewardDataSource, PagingState>(
            mRewardDataSourceFactory.rewardDataSourceLiveData
        ) { it.state }

    fun listIsEmpty(): Boolean {
        // Returns true while no list has been delivered yet.
        return mRewardList.value?.isEmpty() ?: true
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * item events
     */
    fun onItemClicked(rewardData: RewardCardData) {
        // Uses setValue, so this must be called on the main thread.
        mOnItemClicked.value = rewardData
    }

    /**
     * process reward card
     */
    fun processRewardCard(id: Int): Disposable {
        // The caller owns the returned Disposable, since it is not added to compositeDisposable. Only
        // responses with success set to true reach mResponse.
        return RestClient.rewardServices().processRewardCard(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.success!!) {
                    mResponse.value = response
                }
            }, { error -> errorMessage.value = NetworkUtil.isHttpStatusCode(error) })
    }

    fun retry() {
        val listing = mRewardDataSourceFactory.rewardDataSourceLiveData
        // Retries on the latest data source. Does nothing before one has been created.
        listing.value?.retry()
    }

}
