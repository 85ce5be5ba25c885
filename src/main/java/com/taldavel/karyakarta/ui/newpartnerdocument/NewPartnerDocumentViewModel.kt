/*
 * Sends partner form pages, documents, deletions and the final submission to the web service and
 * publishes the outcomes as LiveData. Each request runs on the io scheduler and delivers on the
 * main thread. Success goes to requestUpload, requestDelete or responseSuccess, and any failure
 * becomes a message in errorForm. Both upload methods share requestUpload and both delete methods
 * share requestDelete, so an observer cannot tell which call produced a value.
 */
package com.taldavel.karyakarta.ui.newpartnerdocument

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taldavel.karyakarta.model.ResponseRegUploadImage
import com.taldavel.karyakarta.model.ResponseReqStatus
import com.taldavel.karyakarta.model.request.FormRequestForSubmit
import com.taldavel.karyakarta.model.response.ResponseSuccess
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.MultipartBody.Part.Companion.createFormData
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class NewPartnerDocumentViewModel : ViewModel() {
    /**
     * Sent as text with every upload and delete; it stays 0 until setFormId runs, so that call
     * should come first.
     */
    var mFormId: Int = 0
    val requestUpload = MutableLiveData<ResponseRegUploadImage>()
    val requestDelete = MutableLiveData<ResponseRegUploadImage>()
    val requestStatus = MutableLiveData<ResponseReqStatus>()
    /**
     * Receives error text from every request; submitForm uses a different NetworkUtil mapping from
     * the others.
     */
    val errorForm = MutableLiveData<String>()
    val responseSuccess = MutableLiveData<ResponseSuccess>()
    var mShopName: String = ""
    /**
     * Builds a three-part multipart request: the file as an octet-stream part named "file" under
     * its own name, then the form id and the page label as plain-text parts.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun uploadForm(file: File?, page: String) {
        var body: MultipartBody.Part? = null
        var partId: RequestBody? = null
        var filename: RequestBody? = null
        // The parts are built only for a non-null file; with null they stay null and the !! calls
        // below throw NullPointerException before any request is made.
        if (file != null) {
            val requestFile: RequestBody =
                file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            body = createFormData("file", file.name, requestFile)
            partId = mFormId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            filename = page.toRequestBody("text/plain".toMediaTypeOrNull())
        }
        // Subscribing starts the request, and observeOn delivers the result on the main thread,
        // where LiveData.value may be set.
        RestClient.webServices().uploadForm(body!!, partId!!, filename!!)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    requestUpload.value = it
                },
                {
                    errorForm.value = NetworkUtil.isHttpStatusCode(it)
                })
    }

    fun setFormId(formId: Int) {
        mFormId = formId
    }

    /**
     * On success the parsed response goes to responseSuccess.
     */
    fun submitForm(request: FormRequestForSubmit) {
        RestClient.webServices().submitForm(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                responseSuccess.value = it
            }, {
                errorForm.value = NetworkUtil.isHttpStatusCodeSubmitPartnerDocuments(it)
            })
    }

    /**
     * Removes one uploaded page by its server row id, sent together with the current mFormId.
     */
    fun deleteForm(apiRowId: Int) {
        RestClient.webServices().deleteForm(apiRowId,mFormId.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestDelete.value = it
            }, {
                errorForm.value = NetworkUtil.isHttpStatusCode(it)
            })
    }

    fun setShopName(shopName: String) {
        mShopName = shopName
    }

    /**
     * Has the same multipart shape and the same null-file rule as uploadForm, except that the
     * third text part carries key instead of a page label.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun uploadDoc(multPartImage: File?, key: String) {
        var body: MultipartBody.Part? = null
        var partId: RequestBody? = null
        var documentType: RequestBody? = null
        if (multPartImage != null) {
            val requestFile: RequestBody =
                multPartImage.asRequestBody("application/octet-stream".toMediaTypeOrNull())

            body = createFormData("file", multPartImage.name, requestFile)
            partId = mFormId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            documentType = key.toRequestBody("text/plain".toMediaTypeOrNull())
        }
        RestClient.webServices().uploadDoc(body!!, partId!!, documentType!!)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    requestUpload.value = it
                },
                {
                    errorForm.value = NetworkUtil.isHttpStatusCode(it)
                })
    }

    /**
     * Works like deleteForm but also sends type between the row id and the form id.
     */
    fun deleteDoc(apiRowId:Int,type: String) {
        RestClient.webServices().deleteDoc(apiRowId,type,mFormId.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestDelete.value = it
            }, {
                errorForm.value = NetworkUtil.isHttpStatusCode(it)
            })
    }


}
