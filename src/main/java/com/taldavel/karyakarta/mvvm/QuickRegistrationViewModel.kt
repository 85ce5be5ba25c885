package com.taldavel.karyakarta.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import cb.Consumer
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
import qc.MediaType
import qc.MultipartBody
import qc.RequestBody
import tb.Schedulers
import ya.AndroidSchedulers

/**
 * Each request writes into one of these holders and reports failures through one of the error
 * holders below. Several methods share a holder, so an observer cannot tell which call produced a
 * value.
 */
class QuickRegistrationViewModel : ViewModel() {
    val requestSendOTPData = MutableLiveData<ResponseQuickRegSendOTP>()
    val requestReSendOTPData = MutableLiveData<ResponseQuickRegSendOTP>()
    val requestCreateAccount = MutableLiveData<ResponseRegAccount>()
    val requestSaveForm = MutableLiveData<ResponseRegSubmit>()
    val requestUpload = MutableLiveData<ResponseRegUploadImage>()
    val requestDelete = MutableLiveData<ResponseRegUploadImage>()
    val requestStatus = MutableLiveData<ResponseReqStatus>()
    val formResponseData = MutableLiveData<FormResponse>()

    val errorMess = MutableLiveData<String>()
    val errorMessVerify = MutableLiveData<String>()
    val errorForm = MutableLiveData<String>()
    val errorFormSubmit = MutableLiveData<String>()


    fun deleteImageFileApi(docId: Int?, type: String) {
        // Throws if docId is null, before any request is built.
        val run = RestClient.webServices().deleteRegFile(docId!!, type)
            .x(Schedulers.b()).o(AndroidSchedulers.a())
        run.u(
            Consumer {
                // A null response body throws here rather than reaching observers.
                requestDelete.o(it!!)

            },
            Consumer {

                errorForm.o(it.isHttpStatusCodeVerifyOTP())
            }
        )
    }

    /**
     * Writes to requestDelete, the same holder as deleteImageFileApi, so the two deletions are
     * told apart only by the type argument passed in.
     */
    fun deleteKYCFile(docId: Int?, type: String) {
        val run = RestClient.webServices().deleteKYCFile(docId!!, type)
            .x(Schedulers.b()).o(AndroidSchedulers.a())
        run.u(
            Consumer {
                requestDelete.o(it!!)

            },
            Consumer {

                errorForm.o(it.isHttpStatusCodeVerifyOTP())
            }
        )
    }

    fun getFormData() {
        val run = RestClient.webServices().getFormData()
            .x(Schedulers.b()).o(AndroidSchedulers.a())
        run.u(
            Consumer {
                // Unlike the other success handlers, this one does not assert non-null, so a null
                // response is passed through as is.
                formResponseData.o(it)

            },
            Consumer {

                errorMess.o(NetworkUtil.isHttpStatusCode(it))
            }
        )
    }

    /**
     * The resend result goes to its own holder, but its errors share errorMess with the first
     * send.
     */
    fun getReSendOtpRegistrationApiCall(mob: String) {
        RestClient.webServices().registerReSendOtp(mob)
            .x(Schedulers.b()).o(AndroidSchedulers.a()).u(
                Consumer {
                    requestReSendOTPData.o(it!!)

                },
                Consumer {

                    errorMess.o(it.isHttpStatusCodeVerifyOTP())
                }
            )
    }

    fun getSendOtpRegistrationApiCall(mob: String) {
        RestClient.webServices().registerSendOtp(mob)
            .x(Schedulers.b()).o(AndroidSchedulers.a()).u(
                Consumer {
                    requestSendOTPData.o(it!!)

                },
                Consumer {

                    errorMess.o(it.isHttpStatusCodeVerifyOTP())
                }
            )
    }

    fun getVerifyMobileRegistrationApiCall(mobile: String, otp: String) {
        RestClient.webServices().registerVerifyOtp(mobile, otp)
            .x(Schedulers.b()).o(AndroidSchedulers.a()).u(
                Consumer {
                    // Verification results land in requestSendOTPData, the same holder as sending
                    // the OTP. Observers must allow for either call having produced the value.
                    requestSendOTPData.o(it!!)

                },
                Consumer {

                    errorMessVerify.o(it.isHttpStatusCodeVerifyOTP())
                }
            )
    }

    fun registerStatusApi() {
        RestClient.webServices().registerStatus()
            .m(Schedulers.b()).h(AndroidSchedulers.a()).k(
                Consumer {
                    requestStatus.o(it!!)

                },
                Consumer {

                    errorForm.o(it.isHttpStatusCodeVerifyOTP())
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
        // Arguments go in a different order from this method's parameters (password before name).
        // That order must match the web service signature.
        RestClient.webServices().registerStep1(
            mobile,
            password,
            cnfPassword,
            name,
            referralCode
        )
            .x(Schedulers.b()).o(AndroidSchedulers.a()).u(
                Consumer {
                    requestCreateAccount.o(it!!)

                },
                Consumer {

                    errorMess.o(it.isHttpStatusCodeVerifyOTP())
                }
            )
    }

    fun registerStep1ForCrown(
        mobile: String,
        name: String,
        password: String,
        cnfPassword: String,

        ) {
        RestClient.webServices().registerStep1ForCrown(mobile, password, cnfPassword, name)
            .x(Schedulers.b()).o(AndroidSchedulers.a()).u(
                Consumer {
                    requestCreateAccount.o(it!!)

                },
                Consumer {

                    errorMess.o(it.isHttpStatusCodeVerifyOTP())
                }
            )
    }

    fun registerStep2(map: HashMap<String, String>) {

        RestClient.webServices().registerStep2(map)
            .x(Schedulers.b()).o(AndroidSchedulers.a()).u(
                Consumer {
                    // registerStep2 and saveFormData both fill requestSaveForm and
                    // errorFormSubmit.
                    requestSaveForm.o(it!!)

                },
                Consumer {

                    errorFormSubmit.o(it.isHttpStatusCodeSubmitCaptainData())
                }
            )
    }


    fun saveFormData(map: HashMap<String, String>) {
        val run = RestClient.webServices().saveForm(map)
            .x(Schedulers.b()).o(AndroidSchedulers.a())
        run.u(
            Consumer {
                requestSaveForm.o(it!!)

            },
            Consumer {
                errorFormSubmit.o(it.isHttpStatusCodeSubmitCaptainData())
            }
        )
    }

    fun uploadFile(file: File?, type: String) {
        var requestFile: MultipartBody.Part? = null
        // With a null file, no part is built and the request is still sent with a null part.
        if (file != null) {
            val reqFile = RequestBody.d(MediaType.d("application/octet-stream"), file)
            // The form field is always named "file", and the name sent is the local file's name.
            requestFile = MultipartBody.Part.c("file", file.name, reqFile)
        }


        RestClient.webServices().uploadFile(requestFile, type)
            .m(Schedulers.b()).h(AndroidSchedulers.a()).k(
                Consumer {


                    requestUpload.o(it!!)

                },
                Consumer {

                    errorForm.o(it.isHttpStatusCodeVerifyOTP())
                }
            )
    }

}
