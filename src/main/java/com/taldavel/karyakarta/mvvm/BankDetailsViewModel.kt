/*
 * Runs three REST calls about bank details and publishes their results through LiveData fields
 * that the screen observes. Each call comes from RestClient.webServices(). It runs on the IO
 * scheduler and is observed on the Android main thread, so the handlers can set LiveData.value
 * directly. Any call that fails turns its Throwable into a message with
 * NetworkUtil.isHttpStatusCode and posts it to the shared errorMess. The submit call sends a
 * bitmap and six text fields as one multipart request.
 */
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
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.schedulers.Schedulers

class BankDetailsViewModel : ViewModel() {

    val requestBankDetailsDetailsData = MutableLiveData<DataBankDetails>()
    val requestProfileData = MutableLiveData<Data>()
    /**
     * Holds either the fixed success text or the server's message, so one observer sees both
     * outcomes of verification.
     */
    val requestVerifyData = MutableLiveData<String>()
    /**
     * Set only by the failure path of getBankDetailsApiCall, together with errorMess.
     */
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

        // The caller must pass a non-null bitmap; a null one throws NullPointerException at the
        // next line, before any request is built.
        val utilityImageUpload = UtilityImageUpload(cnt)
        val file: File = utilityImageUpload.onCaptureImageResult(bitmap!!)
        val fbody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The image is sent as the form field pan_image, named after the file that
        // onCaptureImageResult returns.
        val photo = MultipartBody.Part.createFormData("pan_image", file.getName(), fbody)

        // Each text value becomes its own text/plain part. The parts are passed to postBankDetails
        // by position, so the argument order below decides which value fills which part.
        val bodyBankName = banName.toRequestBody("text/plain".toMediaTypeOrNull())
        val bodyPanNum = pan_num.toRequestBody("text/plain".toMediaTypeOrNull())
        val bodyAccNum = account_num.toRequestBody("text/plain".toMediaTypeOrNull())
        val bodyConfirmAccNum = confirmAccountNum.toRequestBody("text/plain".toMediaTypeOrNull())
        val bodyAccName = account_name.toRequestBody("text/plain".toMediaTypeOrNull())
        val bodyIfcsCode = ifsc_code.toRequestBody("text/plain".toMediaTypeOrNull())

        val call = RestClient.webServices().postBankDetails(
            photo,
            bodyBankName,
            bodyPanNum,
            bodyAccNum,
            bodyConfirmAccNum,
            bodyAccName,
            bodyIfcsCode
        ).subscribeOn(
            Schedulers.io()
        )
            .observeOn(
                AndroidSchedulers.mainThread()
            )

        // A response with status false is not an Rx error, so it arrives here and not in the error
        // handler.
        call.subscribe({
            // The data is published only when status is true. Otherwise the message goes to errorMess.
            if (it.status) {
                requestBankDetailsDetailsData.value = it.data
            } else {
                errorMess.value = it.message
            }
        }, {
            // Every error, whatever its cause, posts this fixed IFSC text as well as the mapped
            // message in errorMess.
            errorIFCSToast.value = "The IFSC is invalid"
            errorMess.value = NetworkUtil.isHttpStatusCode(it)
        })
    }

    fun getProfileData() {
        val call = RestClient.webServices().getUserProfile().subscribeOn(
            Schedulers.io()
        )
            .observeOn(
                AndroidSchedulers.mainThread()
            )

        call.subscribe({
            // Posts the data as returned, with no check of any status flag.
            requestProfileData.value = it.data
        }, {
            errorMess.value = NetworkUtil.isHttpStatusCode(it)
        })
    }

    fun getVerifyBankDetails() {
        val call = RestClient.webServices().getVerifyBankDetail().subscribeOn(
            Schedulers.io()
        )
            .observeOn(
                AndroidSchedulers.mainThread()
            )

        // With status true, observers get the fixed confirmation; otherwise they get the server's
        // message in the same field.
        call.subscribe({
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
