/*
 * Builds a new RewardDataSource on each paging request and posts it, so observers always reach the
 * current source's state and retry.
 */
package com.taldavel.karyakarta.ui.reward.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.taldavel.karyakarta.model.response.RewardCardData

import io.reactivex.disposables.CompositeDisposable

class RewardDataSourceFactory(private val compositeDisposable: CompositeDisposable) :
    DataSource.Factory<Int, RewardCardData>() {

    val rewardDataSourceLiveData = MutableLiveData<RewardDataSource>()

    override fun create(): DataSource<Int, RewardCardData> {
        val userDataSource = RewardDataSource(compositeDisposable)
        // postValue is used because create may run off the main thread.
        rewardDataSourceLiveData.postValue(userDataSource)
        return userDataSource
    }
}
