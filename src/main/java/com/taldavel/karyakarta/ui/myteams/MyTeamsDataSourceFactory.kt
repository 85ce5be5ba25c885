/*
 * Builds a fresh MyTeamsDataSource for the one search string each time paging asks for one. It
 * publishes that source on myTeamsDataSourceLiveData so the view model can reach the current
 * source's state and retry.
 */
package com.taldavel.karyakarta.ui.myteams

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.taldavel.karyakarta.model.response.Data
import io.reactivex.disposables.CompositeDisposable

class MyTeamsDataSourceFactory(
    private val compositeDisposable: CompositeDisposable,
    private val search_string: String
) : DataSource.Factory<Int, Data>() {

    val myTeamsDataSourceLiveData = MutableLiveData<MyTeamsDataSource>()

    override fun create(): DataSource<Int, Data> {
        val dataSource = MyTeamsDataSource(compositeDisposable, search_string)
        myTeamsDataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
