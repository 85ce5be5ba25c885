/*
 * Builds a new partner data source each time the paging library asks for one, passing in the same
 * disposable and search string. Each new source is published through partnerDataSourceLiveData so
 * observers can follow that source's state and call its retry.
 */
package com.taldavel.karyakarta.ui.partnerrecruitment

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.taldavel.karyakarta.model.response.PartnerData
import io.reactivex.disposables.CompositeDisposable

class PartnerRecruitmentDataSourceFactory(
    private val compositeDisposable: CompositeDisposable,
    private val search_string: String
) : DataSource.Factory<Int, PartnerData>() {

    val partnerDataSourceLiveData = MutableLiveData<PartnerRecruitmentDataSource>()

    override fun create(): DataSource<Int, PartnerData> {
        val dataSource = PartnerRecruitmentDataSource(compositeDisposable, search_string)
        // postValue is used because create may run off the main thread, so observers see the new
        // source a little later.
        partnerDataSourceLiveData.postValue(dataSource)
        return dataSource
    }
}
