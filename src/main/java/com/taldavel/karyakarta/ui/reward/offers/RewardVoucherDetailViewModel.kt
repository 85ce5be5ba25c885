package com.taldavel.karyakarta.ui.reward.offers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.ScratchVoucherDetail
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RewardVoucherDetailViewModel : ViewModel() {
    val mResponse = MutableLiveData<ScratchVoucherDetail>()
    val errorMessage = MutableLiveData<String>()

    // Loads the voucher off the main thread and delivers the result on the main thread
    fun getAllRewardVoucherDetails(id: Int): Disposable {
        return RestClient.rewardServices()
            .getAllRewardVoucherDetails(id = id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only success == true reaches mResponse. A false value is reported on errorMessage,
                // so the activity can end its loading state.
                if (it.success!!) {
                    mResponse.setValue(it)
                } else {
                    errorMessage.setValue("Unable to load voucher details")
                }
            }, {
                // The activity ignores this text and shows its own fixed message.
                errorMessage.setValue(NetworkUtil.isHttpStatusCode(it))
            })
    }
}
