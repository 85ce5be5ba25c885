/*
 * Wraps each registration-related REST call in one method and publishes its outcome through
 * LiveData fields that screens observe. Every method follows the same path: it gets the request
 * from RestClient.webServices(), runs it on the RxJava IO scheduler, switches back to the Android
 * main thread, and then writes either the response or a mapped error string into a field. Several
 * methods share output fields, so an observer sees the latest result from whichever of those calls
 * finished last. Callers may start requests in any order, and nothing here queues or cancels them.
 */
package com.taldavel.karyakarta.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import com.taldavel.karyakarta.model.ResponseQuickRegSendOTP
import com.taldavel.karyakarta.model.ResponseRegAccount
import com.taldavel.karyakarta.model.ResponseRegSubmit
import com.taldavel.karyakarta.model.ResponseRegUploadImage
import com.taldavel.karyakarta.model.ResponseReqStatus
import com.taldavel.karyakarta.model.response.FormResponse
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.isHttpStatusCodeSubmitCaptainData
import com.taldavel.karyakarta.network.isHttpStatusCodeVerifyOTP
import com.taldavel.karyakarta.network.RestClient
import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Each request method starts its own subscription and returns nothing; results arrive only through
 * the fields below.
 */
class QuickRegistrationViewModel : ViewModel() {
    /**
     * This field receives results from both getSendOtpRegistrationApiCall and
     * getVerifyMobileRegistrationApiCall, so a value here does not by itself say which of the two
     * calls produced it.
     */
    val requestSendOTPData = MutableLiveData<ResponseQuickRegSendOTP>()
    val requestReSendOTPData = MutableLiveData<ResponseQuickRegSendOTP>()
    val requestCreateAccount = MutableLiveData<ResponseRegAccount>()
    val requestSaveForm = MutableLiveData<ResponseRegSubmit>()
    val requestUpload = MutableLiveData<ResponseRegUploadImage>()
    val requestDelete = MutableLiveData<ResponseRegUploadImage>()
    val requestStatus = MutableLiveData<ResponseReqStatus>()
    val formResponseData = MutableLiveData<FormResponse>()

    /**
     * Gets errors from sending, resending, step-one account creation and form loading; verify
     * errors go to errorMessVerify instead.
     */
    val errorMess = MutableLiveData<String>()
    val errorMessVerify = MutableLiveData<String>()
    /**
     * Gets errors from both delete calls, the status check and the upload; the two form-submit
     * calls report through errorFormSubmit.
     */
    val errorForm = MutableLiveData<String>()
    val errorFormSubmit = MutableLiveData<String>()


    /**
     * The docId!! check runs before any request is built, so a null id throws at once rather than
     * reporting through errorForm.
     */
    fun deleteImageFileApi(docId: Int?, type: String) {
        val run = RestClient.webServices().deleteRegFile(docId!!, type)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        run.subscribe(
            Consumer {
                requestDelete.setValue(it!!)

            },
            Consumer {

                // The throwable is turned into text by the same extension that the OTP calls use.
                errorForm.setValue(it.isHttpStatusCodeVerifyOTP())
            }
        )
    }

    /**
     * Shares requestDelete and errorForm with deleteImageFileApi, so both kinds of deletion look
     * the same to observers.
     */
    fun deleteKYCFile(docId: Int?, type: String) {
        val run = RestClient.webServices().deleteKYCFile(docId!!, type)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        run.subscribe(
            Consumer {
                requestDelete.setValue(it!!)

            },
            Consumer {

                errorForm.setValue(it.isHttpStatusCodeVerifyOTP())
            }
        )
    }

    fun getFormData() {
        val run = RestClient.webServices().getFormData()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        run.subscribe(
            Consumer {
                formResponseData.setValue(it)

            },
            Consumer {

                // Unlike the other methods, this one maps the failure through
                // NetworkUtil.isHttpStatusCode rather than an extension function.
                errorMess.setValue(NetworkUtil.isHttpStatusCode(it))
            }
        )
    }

    fun getReSendOtpRegistrationApiCall(mob: String) {
        RestClient.webServices().registerReSendOtp(mob)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer {
                    // Resend results go to their own field, separate from the first send.
                    requestReSendOTPData.setValue(it!!)

                },
                Consumer {

                    errorMess.setValue(it.isHttpStatusCodeVerifyOTP())
                }
            )
    }

    fun getSendOtpRegistrationApiCall(mob: String) {
        RestClient.webServices().registerSendOtp(mob)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer {
                    requestSendOTPData.setValue(it!!)

                },
                Consumer {

                    errorMess.setValue(it.isHttpStatusCodeVerifyOTP())
                }
            )
    }

    fun getVerifyMobileRegistrationApiCall(mobile: String, otp: String) {
        RestClient.webServices().registerVerifyOtp(mobile, otp)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer {
                    // A successful verify reuses the send-OTP field, so an observer of
                    // requestSendOTPData also receives verify responses.
                    requestSendOTPData.setValue(it!!)

                },
                Consumer {

                    errorMessVerify.setValue(it.isHttpStatusCodeVerifyOTP())
                }
            )
    }

    fun registerStatusApi() {
        RestClient.webServices().registerStatus()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer {
                    requestStatus.setValue(it!!)

                },
                Consumer {

                    errorForm.setValue(it.isHttpStatusCodeVerifyOTP())
                }
            )
    }

    fun registerStep1(
        mobile: String,
        name: String,
        password: String,
        cnfPassword: String,
        referralCode: String
    ) {
        // The arguments are passed on in a different order from this method's parameters: mobile,
        // password, cnfPassword, name, referralCode.
        RestClient.webServices().registerStep1(
            mobile,
            password,
            cnfPassword,
            name,
            referralCode
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer {
                    requestCreateAccount.setValue(it!!)

                },
                Consumer {

                    errorMess.setValue(it.isHttpStatusCodeVerifyOTP())
                }
            )
    }

    fun registerStep1ForCrown(
        mobile: String,
        name: String,
        password: String,
        cnfPassword: String,

        ) {
        // Uses the same reordering as registerStep1 but sends no referral code, and it publishes
        // to the same requestCreateAccount field.
        RestClient.webServices().registerStep1ForCrown(mobile, password, cnfPassword, name)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer {
                    requestCreateAccount.setValue(it!!)

                },
                Consumer {

                    errorMess.setValue(it.isHttpStatusCodeVerifyOTP())
                }
            )
    }

    fun registerStep2(map: HashMap<String, String>) {

        // The map is passed through unchanged, and its success shares requestSaveForm with
        // saveFormData.
        RestClient.webServices().registerStep2(map)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer {
                    requestSaveForm.setValue(it!!)

                },
                Consumer {

                    // Submit errors use a separate mapping from isHttpStatusCodeSubmitCaptainData.
                    errorFormSubmit.setValue(it.isHttpStatusCodeSubmitCaptainData())
                }
            )
    }


    fun saveFormData(map: HashMap<String, String>) {
        val run = RestClient.webServices().saveForm(map)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        run.subscribe(
            Consumer {
                requestSaveForm.setValue(it!!)

            },
            Consumer {
                errorFormSubmit.setValue(it.isHttpStatusCodeSubmitCaptainData())
            }
        )
    }

    fun uploadFile(file: File?, type: String) {
        // When file is null, requestFile stays null and the upload call still goes out with no
        // file part.
        var requestFile: MultipartBody.Part? = null
        if (file != null) {
            // asRequestBody reads the file when OkHttp writes the body on the IO thread, not here,
            // and the content is labelled as generic binary.
            val reqFile = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            // The part is sent under the form field name "file" and keeps the file's own name.
            requestFile = MultipartBody.Part.createFormData("file", file.name, reqFile)
        }


        RestClient.webServices().uploadFile(requestFile, type)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer {


                    requestUpload.setValue(it!!)

                },
                Consumer {

                    errorForm.setValue(it.isHttpStatusCodeVerifyOTP())
                }
            )
    }

}
