package com.taldavel.karyakarta.mvvm

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.Data
import com.taldavel.karyakarta.model.DataBankDetails
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.utils.UtilityImageUpload
import java.io.File
import qc.b0_2
import qc.v_2
import qc.w_2
import ya.a_2

class BankDetailsViewModel : ViewModel() {

    val requestBankDetailsDetailsData = MutableLiveData<DataBankDetails>()
    val requestProfileData = MutableLiveData<Data>()
    val requestVerifyData = MutableLiveData<String>()
    val errorIFCSToast = MutableLiveData<String>()
    val errorMess = MutableLiveData<String>()


    fun getBankDetailsApiCall(
        cnt: AppCompatActivity,
        banName: String,
        pan_num: String,
        account_num: String,
        confirmAccountNum: String,
        account_name: String,
        ifsc_code: String,
        bitmap: Bitmap?
    ) {

        val utilityImageUpload = UtilityImageUpload(cnt)
        // A null bitmap throws here, before any request is built.
        val file: File = utilityImageUpload.onCaptureImageResult(bitmap!!)
        val fbody = b0_2.d(v_2.d("multipart/form-data"), file)
        // The image goes in a part named "pan_image" under the file's own name.
        val photo = w_2.b_2.c("pan_image", file.getName(), fbody)

        // Each text field is sent as its own text/plain part. Both account numbers are sent as
        // given and are not compared here.
        val bodyBankName = b0_2.e(v_2.d("text/plain"), banName)
        val bodyPanNum = b0_2.e(v_2.d("text/plain"), pan_num)
        val bodyAccNum = b0_2.e(v_2.d("text/plain"), account_num)
        val bodyConfirmAccNum = b0_2.e(v_2.d("text/plain"), confirmAccountNum)
        val bodyAccName = b0_2.e(v_2.d("text/plain"), account_name)
        val bodyIfcsCode = b0_2.e(v_2.d("text/plain"), ifsc_code)

        val call = RestClient.webServices().postBankDetails(
            photo,
            bodyBankName,
            bodyPanNum,
            bodyAccNum,
            bodyConfirmAccNum,
            bodyAccName,
            bodyIfcsCode
        ).x(
            tb.a_2.b()
        )
            .o(
                a_2.a()
            )

        call.u({
            // The data is published only when status is true. Otherwise the observers see nothing.
            if (it.status) {
                requestBankDetailsDetailsData.value = it.data
            }
        }, {
            // Every failure sets this IFSC message, whatever the cause, along with errorMess.
            errorIFCSToast.value = "The IFSC is invalid"
            errorMess.value = NetworkUtil.isHttpStatusCode(it)
        })
    }

    fun getProfileData() {
        val call = RestClient.webServices().userProfile.x(
            tb.a_2.b()
        )
            .o(
                a_2.a()
            )

        call.u({
            requestProfileData.value = it.data
        }, {
            errorMess.value = NetworkUtil.isHttpStatusCode(it)
        })
    }

    fun getVerifyBankDetails() {
        val call = RestClient.webServices().verifyBankDetail.x(
            tb.a_2.b()
        )
            .o(
                a_2.a()
            )

        call.u({
            // Success and a false status both post to requestVerifyData, so observers get one
            // string either way.
            if (it.status) {
                requestVerifyData.value = "Details Updated successfully."
            } else {
                requestVerifyData.value = it.message
            }
        }, {
            errorMess.value = NetworkUtil.isHttpStatusCode(it)
        })
    }


}
