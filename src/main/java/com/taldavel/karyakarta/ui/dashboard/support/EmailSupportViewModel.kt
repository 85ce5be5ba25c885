/*
 * Sends a support mail request and publishes either the response or an error text through two
 * LiveData fields that EmailSupportActivity observes. emailApiCall sends the form values with
 * fixed extra arguments and the device model, subscribing on the IO scheduler and handling the
 * result on the main thread.
 */
package com.taldavel.karyakarta.ui.dashboard.support

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.response.emailSupport.MailSupportModel
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class EmailSupportViewModel : ViewModel() {

    val emailResponse = MutableLiveData<MailSupportModel>()
    val emailError = MutableLiveData<String>()

    fun emailApiCall(
        name: String,
        email: String,
        mobile: String,
        description: String
    ): Disposable {
        // Build.MODEL sends the device's model name along with the user's input.
        return RestClient.webServices().sendMailSupport(
            name,
            email,
            mobile,
            description,
            210040731,
            "4.7.31",
            Build.MODEL
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Every response is posted, including those whose success flag is false. The
                // activity decides what to show.
                emailResponse.postValue(it)
            }, {
                emailError.postValue(NetworkUtil.isHttpStatusCode(it))
                emailError.value.toString()
            })

    }
}
