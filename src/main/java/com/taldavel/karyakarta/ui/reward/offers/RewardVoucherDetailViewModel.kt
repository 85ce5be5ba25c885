package com.taldavel.karyakarta.ui.reward.offers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.ScratchVoucherDetail
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import za.b_2

class RewardVoucherDetailViewModel : ViewModel() {
    val mResponse = MutableLiveData<ScratchVoucherDetail>()
    val errorMessage = MutableLiveData<String>()

    // Loads the voucher off the main thread and delivers the result on the main thread
    fun getAllRewardVoucherDetails(id: Int): b_2 {
        return RestClient.rewardServices()
            .getAllRewardVoucherDetails(id = id)
            .x(tb.a_2.b())
            .o(ya.a_2.a())
            .u({
                // Only success == true reaches mResponse. A false value emits on neither LiveData,
                // so the activity's shimmer stays up.
                if (it.success!!) {
                    mResponse.o(it)
                }
            }, {
                // The activity ignores this text and shows its own fixed message.
                errorMessage.o(NetworkUtil.isHttpStatusCode(it))
            })
    }
}
