/*
 * Sends profile, image, KYC-document and address updates to the REST service and reports the
 * outcome through LiveData fields that the UI observes. Each request runs on the IO scheduler and
 * its result is delivered on the Android main thread, which is where the LiveData value setter has
 * to be called. Three of the calls post their successful results to the same field, so an observer
 * cannot tell which request succeeded. Failures of every call go to one shared error field.
 */
package com.taldavel.karyakarta.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import io.reactivex.functions.Consumer

import com.taldavel.karyakarta.model.ApiNewResponse
import com.taldavel.karyakarta.model.response.CommonResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient

import okhttp3.RequestBody
import okhttp3.MultipartBody

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

class EditProfileDetailsViewModel : ViewModel() {

    /**
     * Holds the successful CommonResponse from profileUpdatedAPI, updateKycDocument and
     * updatedAddress alike.
     */
    val mProfileResponse = MutableLiveData<CommonResponse>()
    /**
     * Set by saveImage with every response that decodes, with no check of a success flag.
     */
    val mProfileImageResponse = MutableLiveData<ApiNewResponse>()
    /**
     * Gets the server message or the fallback text when success is false, or the text from
     * NetworkUtil.isHttpStatusCode when the request stream fails.
     */
    val errorMess = MutableLiveData<String>()

    /**
     * Passes the four values straight to updateProfile, with gender sent as an Int code.
     */
    fun profileUpdatedAPI(name: String, email: String, dob: String, gender: Int) {
        // The request is subscribed on Schedulers.io() and observed on the main thread, so the
        // result handlers may assign LiveData values directly.
        RestClient.webServices().updateProfile(name, email, dob,gender)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { data: CommonResponse ->

                if (data.success!!) {
                    // Reached only when success is true; a false response posts its message to
                    // errorMess.
                    try {
                        mProfileResponse.value = data

                    } catch (e: Exception) {

                    }
                } else {
                    // A null server message is replaced by the generic retry text, so observers
                    // never receive null from this path.
                    errorMess.value = data.message ?: "Something went wrong, please try again"
                }
            }, Consumer { error: Throwable? ->
                errorMess.value = NetworkUtil.isHttpStatusCode(error!!)
            })
    }

    /**
     * Uploads a multipart image along with a RequestBody type part.
     */
    fun saveImage(image: MultipartBody.Part, type: RequestBody) {
        RestClient.webServices().postImage(image, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { data: ApiNewResponse ->
                mProfileImageResponse.value = data
            }, Consumer { error: Throwable? ->
                errorMess.value = NetworkUtil.isHttpStatusCode(error!!)
            })
    }

    /**
     * Forwards the map unchanged, and success and failure are handled the same way as in
     * profileUpdatedAPI.
     */
    fun updateKycDocument(param: Map<String, String>) {
        RestClient.webServices().updateKycDocument(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { data: CommonResponse ->

                if (data.success!!) {
                    try {
                        mProfileResponse.value = data

                    } catch (e: Exception) {

                    }
                } else {
                    errorMess.value = data.message ?: "Something went wrong, please try again"
                }
            }, Consumer { error: Throwable? ->
                errorMess.value = NetworkUtil.isHttpStatusCode(error!!)
            })
    }

    /**
     * Forwards the address text and the four location ids in this order, and results are handled
     * as in profileUpdatedAPI.
     */
    fun updatedAddress(building: String, street_name: String, landmark: String, area: String, stateId: Int, districtId: Int, cityId: Int, pincodeId: Int) {
        RestClient.webServices().updateAddress(building, street_name, landmark,area,stateId,districtId,cityId,pincodeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { data: CommonResponse ->

                if (data.success!!) {
                    try {
                        mProfileResponse.value = data

                    } catch (e: Exception) {

                    }
                } else {
                    errorMess.value = data.message ?: "Something went wrong, please try again"
                }
            }, Consumer { error: Throwable? ->
                errorMess.value = NetworkUtil.isHttpStatusCode(error!!)
            })
    }

}
