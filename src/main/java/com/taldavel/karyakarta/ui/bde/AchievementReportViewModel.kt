/*
 * Holds the report fetched for a captain id in LiveData for the report screen.
 * getBDEAchievementReport runs the request on an IO thread and sets either the response or an
 * error string on the main thread. The two sort methods reorder the list inside the current
 * response by its target field.
 */
package com.taldavel.karyakarta.ui.bde

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.response.AchievementReportResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class AchievementReportViewModel : ViewModel() {

    val mAchievementReportResponse = MutableLiveData<AchievementReportResponse>()
    val errorMess = MutableLiveData<String>()

    @SuppressLint("CheckResult")
    fun getBDEAchievementReport(captain_id : Long){

        RestClient.webServices().getBDEAchievementReport(captain_id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Setting value notifies the activity's observer, which then rebinds the whole
                // screen from this response.
                mAchievementReportResponse.value = it
            },{
                errorMess.value = NetworkUtil.isHttpStatusCode(it)
            })
    }

    fun sortTargetByAscending(){
        val data = mAchievementReportResponse.value
        (data?.data as MutableList?)?.sortBy {
            it.target
        }
    }
    fun sortTargetByDescending(){
        val data = mAchievementReportResponse.value
        (data?.data as MutableList?)?.sortByDescending {
            it.target
        }
    }


}
