/*
 * Maps the app's server endpoints onto Kotlin methods that Retrofit turns into HTTP requests, one
 * request per call, covering OTP and password login, registration, partners and leads,
 * collections, wallet, rewards, earnings and DSH payments. Each method's annotations decide how
 * its arguments travel: as form fields, query or path values, multipart parts, or a request model
 * converted into the body. Relative paths such as v1/... resolve under the base URL's path, while
 * paths starting with a slash replace that path and resolve from the host root. Nearly every call
 * returns an RxJava Observable or Single that emits the parsed response once; refreshToken alone
 * returns a Call. Several endpoints are declared more than once with different arguments or
 * response models, so the method chosen decides exactly which fields the server receives.
 */
package com.taldavel.karyakarta.network

import com.taldavel.karyakarta.model.ApiNewResponse
import com.taldavel.karyakarta.model.ApiResponse
import com.taldavel.karyakarta.model.ApiStateResponse
import com.taldavel.karyakarta.model.ApiStateResponse2
import com.taldavel.karyakarta.model.ApiStateResponse3
import com.taldavel.karyakarta.model.BankAccountListWrapper
import com.taldavel.karyakarta.model.CollectionSubmitModel
import com.taldavel.karyakarta.model.DshPackageList
import com.taldavel.karyakarta.model.DshPurchaseDetailReponsee
import com.taldavel.karyakarta.model.HomeResponseAPI
import com.taldavel.karyakarta.model.LoginResponse
import com.taldavel.karyakarta.model.ModelBankDetails
import com.taldavel.karyakarta.model.RefreshedModel
import com.taldavel.karyakarta.model.RegisterResponse
import com.taldavel.karyakarta.model.ResponseAPI
import com.taldavel.karyakarta.model.ResponseBranchDepositDetails
import com.taldavel.karyakarta.model.ResponseCategoryModel
import com.taldavel.karyakarta.model.ResponseCollectionDetails
import com.taldavel.karyakarta.model.ResponseCollectionHistory
import com.taldavel.karyakarta.model.ResponseCollectionPost
import com.taldavel.karyakarta.model.ResponseDepositeBranch
import com.taldavel.karyakarta.model.ResponseDepositeInvoice
import com.taldavel.karyakarta.model.ResponseGalleryModel
import com.taldavel.karyakarta.model.ResponseIncentiveRecruiter
import com.taldavel.karyakarta.model.ResponseIncentiveSummary
import com.taldavel.karyakarta.model.ResponseMyEarningDetails
import com.taldavel.karyakarta.model.ResponseMyEarnings
import com.taldavel.karyakarta.model.ResponseMyLeadProfile
import com.taldavel.karyakarta.model.ResponseMyLeads
import com.taldavel.karyakarta.model.ResponseMyPartnerDetails
import com.taldavel.karyakarta.model.ResponseMyPartners
import com.taldavel.karyakarta.model.ResponseNearByPartners
import com.taldavel.karyakarta.model.ResponseNewMyLead
import com.taldavel.karyakarta.model.ResponsePartnersFilter
import com.taldavel.karyakarta.model.ResponseQuickRegSendOTP
import com.taldavel.karyakarta.model.ResponseRegAccount
import com.taldavel.karyakarta.model.ResponseRegSubmit
import com.taldavel.karyakarta.model.ResponseRegUploadImage
import com.taldavel.karyakarta.model.ResponseReqDetails
import com.taldavel.karyakarta.model.ResponseReqStatus
import com.taldavel.karyakarta.model.ResponseSendOTP
import com.taldavel.karyakarta.model.RewardOfferDetail
import com.taldavel.karyakarta.model.RewardOffers
import com.taldavel.karyakarta.model.ScratchVoucherDetail
import com.taldavel.karyakarta.model.paymentsummary.PaymentSummary
import com.taldavel.karyakarta.model.request.BranchRequest
import com.taldavel.karyakarta.model.request.DSHProcessPaymentRequest
import com.taldavel.karyakarta.model.request.FormRequestForSubmit
import com.taldavel.karyakarta.model.request.MobileOtp
import com.taldavel.karyakarta.model.request.Step1Request
import com.taldavel.karyakarta.model.request.UpdateStep1Request
import com.taldavel.karyakarta.model.response.AchievementReportResponse
import com.taldavel.karyakarta.model.response.ActivatePartnerLeadResponse
import com.taldavel.karyakarta.model.response.ActivatePartnerOTPResponse
import com.taldavel.karyakarta.model.response.AddressWrapper
import com.taldavel.karyakarta.model.response.BDEListResponse
import com.taldavel.karyakarta.model.response.BalanceResponse
import com.taldavel.karyakarta.model.response.BranchListResponse
import com.taldavel.karyakarta.model.response.BranchResponse
import com.taldavel.karyakarta.model.response.CardProcessResponse
import com.taldavel.karyakarta.model.response.CommissionEarnedResponse
import com.taldavel.karyakarta.model.response.CommonBranchResponse
import com.taldavel.karyakarta.model.response.CommonResponse
import com.taldavel.karyakarta.model.response.ContactSyncModel
import com.taldavel.karyakarta.model.response.CustomerRefeeralEarningDetailsResponse
import com.taldavel.karyakarta.model.response.CustomerReferralResponse
import com.taldavel.karyakarta.model.response.CustomerTransactionsResponse
import com.taldavel.karyakarta.model.response.DSHProcessPaymentFailedRequest
import com.taldavel.karyakarta.model.response.FormResponse
import com.taldavel.karyakarta.model.response.IfscResponse
import com.taldavel.karyakarta.model.response.InitiateDSHPaymentResponse
import com.taldavel.karyakarta.model.response.InitiatePaymentResponse
import com.taldavel.karyakarta.model.response.MyTeamsResponse
import com.taldavel.karyakarta.model.response.ORResponse
import com.taldavel.karyakarta.model.response.OTPResponse
import com.taldavel.karyakarta.model.response.PartnerDocumentDetailsResponse
import com.taldavel.karyakarta.model.response.PartnerResponse
import com.taldavel.karyakarta.model.response.PaymentStatusResponse
import com.taldavel.karyakarta.model.response.PaymentSummaryResponse
import com.taldavel.karyakarta.model.response.PendingBillsResponse
import com.taldavel.karyakarta.model.response.PhysicalPrizeDetail
import com.taldavel.karyakarta.model.response.ProcessDSHPaymentResponse
import com.taldavel.karyakarta.model.response.ProcessPaymentRequest
import com.taldavel.karyakarta.model.response.ProfileData
import com.taldavel.karyakarta.model.response.ReferCrownCaptainResponse
import com.taldavel.karyakarta.model.response.ReferralEarningResponse
import com.taldavel.karyakarta.model.response.ResponseSuccess
import com.taldavel.karyakarta.model.response.RewardCardResponse
import com.taldavel.karyakarta.model.response.Step1Response
import com.taldavel.karyakarta.model.response.SubmissionHistoryResponse
import com.taldavel.karyakarta.model.response.TransactionResponse
import com.taldavel.karyakarta.model.response.UpdateBranchResponse
import com.taldavel.karyakarta.model.response.WithdrawalResponse
import com.taldavel.karyakarta.model.response.commissionCountModel.CommissionCountModel
import com.taldavel.karyakarta.model.response.commissiondetails.PartnerCommission
import com.taldavel.karyakarta.model.response.earningdetails.PartnerCommissionDetail
import com.taldavel.karyakarta.model.response.emailSupport.MailSupportModel
import com.taldavel.karyakarta.model.response.payment.PaymentResponse
import com.taldavel.karyakarta.model.response.payment.processpayment.WalletPaymentResponse
import com.taldavel.karyakarta.model.response.saveReference.SaveRefModel
import com.taldavel.karyakarta.model.response.updatemobile.MobileOtpResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import java.util.ArrayList

import org.json.JSONObject
import com.google.gson.JsonObject

interface ApiService {

    /**
     * Sends user type, OS, version code, language and push token as form fields; the reply is
     * parsed into HomeResponseAPI, the same model the home request uses.
     */
    @POST("v1/register-device")
    @FormUrlEncoded
    fun getNotificationRegister(@Field("user_type") user_type: String,
                                @Field("os") os: String,
                                @Field("version_code") version_code: Int,
                                @Field("language") language: String,
                                @Field("token") token: String): Observable<HomeResponseAPI>



    /**
     * Posts only the mobile number; the reply model ResponseSendOTP is shared with both verify
     * calls below and with getResetmobile.
     */
    @POST("v1/send-otp")
    @FormUrlEncoded
    fun getSendOtp(@Field("mobile") mobile: String
                   ): Observable<ResponseSendOTP>

    /**
     * Same three fields as getVerifyOtpForgot but to verify-otp; an otp or new_password passed as
     * null is dropped from the form, leaving only mobile.
     */
    @POST("v1/verify-otp")
    @FormUrlEncoded
    fun getVerifyOtp(@Field("mobile") mobile: String,
                   @Field("otp") otp: String?,
                   @Field("new_password") new_password: String?
    ): Observable<ResponseSendOTP>

    /**
     * Field set identical to getVerifyOtp, differing only in the update-password path; a null
     * new_password is omitted rather than sent blank.
     */
    @POST("v1/update-password")
    @FormUrlEncoded
    fun getVerifyOtpForgot(@Field("mobile") mobile: String,
                   @Field("otp") otp: String?,
                   @Field("new_password") new_password: String?
    ): Observable<ResponseSendOTP>

    /**
     * The ids in this list are the values that getCity and getDistct take as their state_id path
     * segment.
     */
    @GET("v1/states")
    fun getState(
    ): Observable<ApiStateResponse>

    /**
     * state_id is substituted into the path, so state_id 7 requests v1/states/7/cities.
     */
    @GET("v1/states/{state_id}/cities")
    fun getCity(@Path("state_id") state_id: Int):Observable<ApiStateResponse2>

    /**
     * Same state_id pattern as getCity, ending in districts and parsed as ApiStateResponse3.
     */
    @GET("v1/states/{state_id}/districts")
    fun getDistct(@Path("state_id") state_id: Int):Observable<ApiStateResponse3>

    /**
     * Posts the chosen language code as the single form field lang.
     */
    @POST("v1/language")
    @FormUrlEncoded
    fun getLanguage(@Field("lang") lang: String
                      ):Observable<ApiResponse>

    /**
     * user_id goes into the query string, e.g. 12 gives v1/vendors-details?user_id=12.
     */
    @GET("v1/vendors-details")
    fun getVendorDetail(@Query("user_id")user_id: Int):Observable<ApiResponse>

    @GET("v1/profile-picture")
    fun getUserProfileImage():Observable<ApiNewResponse>

    /**
     * getUserProfile and getUserProfileData request the same endpoint; only the model the JSON is
     * parsed into differs, ApiResponse here and ProfileData below.
     */
    @GET("v3/captain/details")
    fun getUserProfile():Observable<ApiResponse>

    @GET("v3/captain/details")
    fun getUserProfileData():Observable<ProfileData>

    /**
     * Returns a Retrofit Call rather than an Rx type, so the caller can run it on the current
     * thread with execute() or in the background with enqueue(); a Call runs once and must be
     * cloned to repeat. Each map entry becomes one form field.
     */
    @POST("v1/refresh-token")
    @FormUrlEncoded
    fun refreshToken(@FieldMap fields: Map<String, String>): Call<RefreshedModel>

    /**
     * Every map entry becomes one form pair; the keys are chosen by the caller, not fixed by this
     * declaration.
     */
    @POST("v1/change-password")
    @FormUrlEncoded
    fun changePassword(@FieldMap fields: Map<String, String>): Observable<ApiResponse>

    @GET("v1/notifications")
    fun getNotification():Observable<ApiResponse>

    /**
     * Marks a single notification by its id; getNotificationReadAll hits the same endpoint with
     * read_all instead of id.
     */
    @POST("v1/notification/mark-read")
    @FormUrlEncoded
    fun getNotificationRead(@Field("id")id: String):Observable<ApiResponse>

    /**
     * read_all is written as a number, e.g. 1 becomes read_all=1, and no id field accompanies it.
     */
    @POST("v1/notification/mark-read")
    @FormUrlEncoded
    fun getNotificationReadAll(@Field("read_all")read_all: Int):Observable<ApiResponse>

    /**
     * Takes user type, OS and token like getNotificationRegister, but sends no version code or
     * language.
     */
    @POST("v1/deregister-device")
    @FormUrlEncoded
    fun getNotificationDeregister(@Field("user_type") user_type: String,
                                  @Field("os") os: String,
                                  @Field("token") token: String):Observable<HomeResponseAPI>

    /**
     * The RequestBody is sent exactly as given with its own content type, bypassing any converter,
     * so the caller assembles the whole payload.
     */
    @POST("v1/profile")
    fun profileUpdate(
        @Body body: RequestBody
    ): Observable<ApiNewResponse>

    /**
     * The file part carries its own field name and filename inside MultipartBody.Part; type
     * becomes a part named type and is left out when null.
     */
    @Multipart
    @POST("v1/upload-image")
    fun postImage(@Part file: MultipartBody.Part,
                  @Part("type") type: RequestBody?
    ): Observable<ApiNewResponse>

    /**
     * mobile is always sent, while password, lang, device_id, version and os are nullable and any
     * null one is simply absent from the form.
     */
    @POST("v1/login")
    @FormUrlEncoded
    fun login(@Field("mobile") mobile: String,
              @Field("password") password: String?,
              @Field("lang") lang: String?,
              @Field("device_id") device_id: String?,
              @Field("version") version: String?,
              @Field("os") os: String?
    ): Observable<LoginResponse>

    /**
     * Sends only device_id as a form field.
     */
    @POST("v1/logout")
    @FormUrlEncoded
    fun logout(@Field("device_id") device_id: String):Observable<ApiResponse>

    /**
     * The v3 registration OTP calls (send, resend, verify) parse ResponseQuickRegSendOTP, whereas
     * the matching login OTP calls parse OTPResponse and LoginResponse.
     */
    @POST("v3/register/send/otp")
    @FormUrlEncoded
    fun registerSendOtp(@Field("mobile") mobile: String
    ): Observable<ResponseQuickRegSendOTP>

    /**
     * Login counterpart of registerSendOtp, posting the same single mobile field to a different
     * path.
     */
    @POST("v3/login/send/otp")
    @FormUrlEncoded
    fun loginSendOtp(@Field("mobile") mobile: String
    ): Observable<OTPResponse>

    @POST("v3/register/resend/otp")
    @FormUrlEncoded
    fun registerReSendOtp(@Field("mobile") mobile: String
    ): Observable<ResponseQuickRegSendOTP>

    @POST("v3/login/resend/otp")
    @FormUrlEncoded
    fun loginReSendOtp(@Field("mobile") mobile: String
    ): Observable<OTPResponse>

    /**
     * Registration verify carries only mobile and otp; the login verify below also carries lang,
     * device_id, version and os.
     */
    @POST("v3/register/verify/otp")
    @FormUrlEncoded
    fun registerVerifyOtp(@Field("mobile") mobile: String,
                   @Field("otp") otp: String?
    ): Observable<ResponseQuickRegSendOTP>

    /**
     * Returns the same LoginResponse model as password login, so both login routes are parsed the
     * same way.
     */
    @POST("v3/login/verify/otp")
    @FormUrlEncoded
    fun loginVerifyOtp(@Field("mobile") mobile: String,
                          @Field("otp") otp: String?,
                          @Field("lang") lang: String?,
                          @Field("device_id") device_id: String?,
                          @Field("version") version: String?,
                          @Field("os") os: String?
    ): Observable<LoginResponse>

    /**
     * registerStep1 and registerStep1ForCrown post to the same v3/register path and differ only in
     * referral_code; passing null here omits that field, producing the same form as the Crown
     * variant.
     */
    @POST("v3/register")
    @FormUrlEncoded
    fun registerStep1(@Field("mobile") mobile: String,
                      @Field("password") password: String?,
                      @Field("password_confirmation") password_confirm: String?,
                      @Field("name") name: String?,
                      @Field("referral_code") referral_code: String?
    ): Observable<ResponseRegAccount>

    /**
     * Same request as registerStep1 without any referral_code field.
     */
    @POST("v3/register")
    @FormUrlEncoded
    fun registerStep1ForCrown(@Field("mobile") mobile: String,
                              @Field("password") password: String?,
                              @Field("password_confirmation") password_confirm: String?,
                              @Field("name") name: String?
    ): Observable<ResponseRegAccount>

    /**
     * The second registration step takes arbitrary form pairs from the map and is parsed as
     * ResponseRegSubmit.
     */
    @POST("v3/step2/register")
    @FormUrlEncoded
    fun registerStep2(@FieldMap fields: Map<String, String>): Observable<ResponseRegSubmit>

    /**
     * name and mobile are both nullable; a null one is left out, so the server can receive only
     * one of them.
     */
    @FormUrlEncoded
    @POST("v3/refer/crown/captain")
    fun referCrownCaptain(
        @Field("name") name: String?,
        @Field("mobile") mobile: String?,
    ): Observable<ReferCrownCaptainResponse>

    /**
     * The leading slash makes this resolve from the host root, ignoring any path in the base URL,
     * unlike the v1/ paths. Each bank value is a part named by its key; confirm_account_num,
     * account_name and ifsc_code are skipped when null, while the file, bank_name, pan_num and
     * account_num are required by the signature.
     */
    @Multipart
    @POST("/api/v1/update-bank-details")
    fun postBankDetails(@Part file: MultipartBody.Part,
                        @Part("bank_name") bank_name:RequestBody,
                        @Part("pan_num") pan_num:RequestBody,
                        @Part("account_num") account_num:RequestBody,
                        @Part("confirm_account_num") confirm_account_num:RequestBody?,
                        @Part("account_name") account_name:RequestBody?,
                        @Part("ifsc_code") ifsc_code:RequestBody?
    ): Observable<ModelBankDetails>

    /**
     * POST with no parameters; Retrofit sends an empty request body.
     */
    @POST("/api/v1/verify-bank-details")
    fun getVerifyBankDetail(

    ):Observable<ResponseAPI>

    /**
     * The sr registration steps return Single, which delivers exactly one parsed response or one
     * error, and use slash-rooted /api/v1/ paths.
     */
    @FormUrlEncoded
    @POST("/api/v1/sr/auth/otp")
    fun getSendOtpReg(@Field("mobile") mobile: String
    ): Single<ResponseQuickRegSendOTP>

    /**
     * Carries mobile and a nullable otp; a null otp leaves only mobile in the form.
     */
    @FormUrlEncoded
    @POST("/api/v1/sr/auth/otp/verify")
    fun getSendOtpVerifyReg(@Field("mobile") mobile: String,
                            @Field("otp") otp: String?
    ): Single<ResponseQuickRegSendOTP>

    /**
     * verification_id travels alongside mobile and, like the other nullable fields, is dropped
     * from the form when null.
     */
    @FormUrlEncoded
    @POST("/api/v1/sr/auth/register")
    fun getCreateReg(@Field("mobile") mobile: String,
                     @Field("verification_id") verification_id: String?,
                     @Field("name") name: String?,
                     @Field("password") password: String?,
                     @Field("password_confirmation") password_confirm: String?
    ): Single<ResponseRegAccount>

    /**
     * type is a query parameter on a multipart request, so it goes in the URL rather than in a
     * part; a null file part is skipped and a null type drops the query.
     */
    @Multipart
    @POST("/api/v1/sr/file-upload")
    fun uploadFile(@Part file: MultipartBody.Part?,
                   @Query("type") type: String?
    ): Single<ResponseRegUploadImage>

    /**
     * The Kotlin names offerId and responce_id fill the form keys id and type.
     */
    @FormUrlEncoded
    @POST("/api/v1/sr/file-upload/delete")
    fun deleteRegFile(@Field("id") offerId: Int,
                      @Field("type") responce_id: String
    ): Observable<ResponseRegUploadImage>

    /**
     * Uses the relative v1/sr path, unlike the slash-rooted sr calls around it, so it resolves
     * under the base URL's path.
     */
    @GET("v1/sr/get-form")
    fun getFormData():Observable<FormResponse>

    /**
     * Form pairs come from the map; the reply shares ResponseRegSubmit with registerStep2.
     */
    @FormUrlEncoded
    @POST("/api/v1/sr/save-form")
    fun saveForm(@FieldMap fields: Map<String, String>): Observable<ResponseRegSubmit>

    /**
     * GET with no parameters, delivered as a Single.
     */
    @GET("/api/v1/sr/status")
    fun registerStatus( ): Single<ResponseReqStatus>

    @GET("v1/categories")
    fun getCategoryList(
    ): Observable<ResponseCategoryModel>

    /**
     * partnerId fills the path, e.g. 5 gives v1/partner/5/images.
     */
    @GET("v1/partner/{partner_id}/images")
    fun getGalleryList(@Path("partner_id") partnerId: Int):Observable<ResponseGalleryModel>

    /**
     * CollectionSubmitModel is serialized into the body by the converter registered on Retrofit,
     * not form-encoded.
     */
    @POST("v1/collect-service-charge")
    fun getCollectServiceCharge(
        @Body collectionSubmitModel: CollectionSubmitModel
    ): Observable<ResponseCollectionPost>

    /**
     * Every filter is nullable and dropped when null, so a call with only page 2 requests
     * v2/collection-history?page=2.
     */
    @GET("v2/collection-history")
    fun getCollectionList(@Query("deposit_id") deposit_id: String?,
                          @Query("search") search: String?,
                          @Query("partners") partners: String?,
                          @Query("collection_from") collection_from: String?,
                          @Query("collection_to") collection_to: String?,
                          @Query("deposit_status") deposit_status: String?,
                          @Query("page") page: Int
    ):Observable<ResponseCollectionHistory>

    /**
     * The Kotlin name branch_id fills the collection-history placeholder.
     */
    @GET("v1/collection-history/{collection-history}")
    fun getCollectionDeatils(@Path("collection-history") branch_id: Int):Observable<ResponseCollectionDetails>

    /**
     * Only the page number is sent as a query parameter.
     */
    @GET("v1/deposit-history")
    fun getBranchDepoList(
        @Query("page") page: Int
    ):Observable<ResponseDepositeBranch>

    /**
     * invoices_id fills the path, e.g. 9 gives v1/deposit-history/9/invoices.
     */
    @GET("v1/deposit-history/{invoices_id}/invoices")
    fun getDepositedInvoiceDetailsList(@Path("invoices_id") invoices_id: Int):Observable<ResponseDepositeInvoice>

    /**
     * The Kotlin name branch_id fills the deposit-history placeholder.
     */
    @GET("v1/deposit-history/{deposit-history}")
    fun getBranchDepositDetail(@Path("deposit-history")
                               branch_id: Int):Observable<ResponseBranchDepositDetails>

    /**
     * Coordinates are form fields in their Double string form, e.g. 19.07 is written as
     * latitude=19.07.
     */
    @FormUrlEncoded
    @POST("v1/home")
    fun getHomeLocation(
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
    ): Observable<HomeResponseAPI>

    /**
     * Reject and approve each post an image id under the key id to their own path, and both parse
     * ResponseMyLeads.
     */
    @FormUrlEncoded
    @POST("v1/partner/image/reject")
    fun getGalleryReject(@Field("id") offerId: Int
                         ): Observable<ResponseMyLeads>

    @FormUrlEncoded
    @POST("v1/partner/image/approve")
    fun getGalleryApprove(@Field("id") offerId: Int
    ): Observable<ResponseMyLeads>

    /**
     * type and partner_id are RequestBody parts, so the caller chooses their content type.
     */
    @Multipart
    @POST("v1/partner/image/upload")
    fun getUploadGallery(  @Part file: MultipartBody.Part,
                           @Part("type") type: RequestBody,
                           @Part("partner_id") partnerId: RequestBody
    ):Observable<ApiNewResponse>

    /**
     * Posts a single mobile field and parses the same ResponseSendOTP model as send-otp.
     */
    @FormUrlEncoded
    @POST("v1/verify-mobile")
    fun getResetmobile(@Field("mobile") mobile: String
    ): Observable<ResponseSendOTP>

    /**
     * IFSC, bank account and PAN checks all parse IfscResponse.
     */
    @POST("v1/verify-ifsc")
    @FormUrlEncoded
    fun getValidateIFSC(@Field("ifsc_code") ifsc_code: String
    ): Observable<IfscResponse>

    /**
     * Sends the account number and IFSC together as two form fields.
     */
    @FormUrlEncoded
    @POST("v1/verify-bank-account")
    fun validateBankAccount(@Field("account_number") account_number: String,
                            @Field("ifsc_code") ifsc_code: String
    ): Observable<IfscResponse>

    @POST("v1/verify-pan")
    @FormUrlEncoded
    fun getValidatePan(@Field("pan_number") pan_number: String
    ):Observable<IfscResponse>

    /**
     * search and page are non-null, so both always appear in the query.
     */
    @GET("v1/leads")
    fun getMyLeadList(@Query("search") search: String,
                      @Query("page") page: Int
    ):Observable<ResponseMyLeads>

    /**
     * All eight parameters are non-null, so every key appears in each request even when a filter
     * is not in use.
     */
    @GET("v1/my-leads")
    fun getMyLeadLists(@Query("page") page: Int,
                    @Query("sort") sort: String,
                    @Query("converted_on_from_date") converted_on_from_date: String,
                    @Query("converted_on_to_date") converted_on_to_date: String,
                    @Query("created_at_from_date") created_at_from_date: String,
                    @Query("created_at_to_date") created_at_to_date: String,
                    @Query("search") search: String,
                    @Query("filter") filter: String
    ):Observable<ResponseNewMyLead>

    /**
     * Slash-rooted path resolved from the host root; the Kotlin name offerId fills the id
     * placeholder.
     */
    @GET("/api/v1/my-leads/{id}")
    fun getMyLeadProfile(@Path("id")
                         offerId: Int
    ):Observable<ResponseMyLeadProfile>

    /**
     * Each filter is nullable and dropped when null; page is always sent.
     */
    @GET("v1/my-partners")
    fun getPartnersList(
        @Query("sort_by") sort_by: String?,
        @Query("order") order: String?,
        @Query("category") category: String?,
        @Query("rating") rating: String?,
        @Query("search") search: String?,
        @Query("invoices") invoices: String?,
        @Query("page") page: Int
    ):Observable<ResponseMyPartners>

    @GET("v1/my-partners-names")
    fun getPartnersSearchList():Observable<ResponsePartnersFilter>

    /**
     * The Kotlin name offerId fills the partner placeholder.
     */
    @GET("v1/partner/{partner}")
    fun getPartnerDeatils(@Path("partner")
                               offerId: Int):Observable<ResponseMyPartnerDetails>

    @GET("v2/earnings")
    fun getMyEarning(
    ):Observable<ResponseMyEarnings>

    /**
     * month and year fill two path segments, in that order.
     */
    @GET("v2/earnings/{month}/{year}")
    fun getMyEarningDetail(
        @Path("month") month : Int,
        @Path("year") year: Int
    ):Observable<ResponseMyEarningDetails>

    /**
     * Accept, reject and convert each post a lead id under the key id to their own path, all
     * parsed as ResponseMyLeads.
     */
    @POST("v1/accept/lead")
    @FormUrlEncoded
    fun getAccept(@Field("id") offerId: Int
    ): Observable<ResponseMyLeads>

    @POST("v1/reject/lead")
    @FormUrlEncoded
    fun getReject(@Field("id") offerId: Int
    ): Observable<ResponseMyLeads>

    @POST("v1/convert/lead")
    @FormUrlEncoded
    fun getConvert(@Field("id") offerId: Int
    ): Observable<ResponseMyLeads>

    @GET("v1/settings")
    fun getSettingStatus():Observable<ApiNewResponse>

    /**
     * os, version and application go into the query string.
     */
    @GET("v1/version-check")
    fun forceUpdate(@Query("os") os: String,
            @Query("version") version: String,
            @Query("application") application: String
    ):Observable<ApiResponse>

    /**
     * Form pairs come entirely from the caller's map.
     */
    @FormUrlEncoded
    @POST("v1/exclusivity-apply")
    fun exclusivityApply(@FieldMap fields: Map<String, String>
    ): Observable<ApiNewResponse>

    /**
     * mobile is nullable; when null no mobile field is sent.
     */
    @FormUrlEncoded
    @POST("v1/delete-account-otp")
    fun getDeleteAccountOtp(@Field("mobile") mobile: String?): Observable<MobileOtpResponse>

    @HTTP(method = "DELETE", path = "v1/delete-account", hasBody = true)
    fun deleteAccount(@Body mobileOtp: MobileOtp): Observable<MobileOtpResponse>

    /**
     * mobile is nullable and omitted when null.
     */
    @FormUrlEncoded
    @POST("v1/update-mobile-otp")
    fun updateMobileNumberOtp(@Field("mobile") mobile: String?): Observable<MobileOtpResponse>

    /**
     * Both fields are nullable; a null otp leaves only mobile in the form.
     */
    @FormUrlEncoded
    @POST("v1/update-mobile")
    fun updateMobileNumber(@Field("mobile") mobile: String?,
                           @Field("otp") otp: String?
    ): Observable<MobileOtpResponse>

    /**
     * Shares its endpoint with getWalletTransactionsPaging; here type and limit are nullable
     * strings dropped when null, while the paging variant always sends type, page and limit.
     */
    @GET("v1/transactions")
    fun getWalletTransactions(
        @Query("type") type: String?,
        @Query("limit") limit: String?
    ):Observable<TransactionResponse>

    @GET("v1/wallet")
    fun getWalletBalance(
    ):Observable<BalanceResponse>

    /**
     * Lists the stored bank accounts; GetDeleteAccount removes one by its id.
     */
    @GET("v1/bank-accounts")
    fun getWalletSaveAccount(
    ):Observable<BankAccountListWrapper>

    @GET("v1/transactions")
    fun getWalletTransactionsPaging(@Query("type") type: String,
                     @Query("page") page: Int,
                        @Query("limit") limit: Int
    ):Observable<TransactionResponse>

    /**
     * getWithdrawalNew and getWithdrawalSave both post to v2/withdraw: this one sends the full
     * bank details with amount and otp, the other names a stored account by bank_account_id. Every
     * field here is non-null, so all ten are always sent.
     */
    @POST("v2/withdraw")
    @FormUrlEncoded
    fun getWithdrawalNew(@Field("amount") amount: String,
                         @Field("otp") otp: String,
                         @Field("bank_account_name") bank_account_name: String,
                         @Field("bank_account_number") bank_account_number: String,
                         @Field("bank_ifsc") bank_ifsc: String,
                         @Field("bank_name") bank_name: String,
                         @Field("bank_branch") bank_branch: String,
                         @Field("bank_state") bank_state: String,
                         @Field("bank_city") bank_city: String,
                         @Field("pan") pan: String
    ):Observable<WithdrawalResponse>

    /**
     * Only otp, amount and bank_account_id are sent; form pairs follow parameter order, but the
     * server reads them by key.
     */
    @POST("v2/withdraw")
    @FormUrlEncoded
    fun getWithdrawalSave(@Field("otp") otp: String,
                         @Field("amount") amount: String,
                         @Field("bank_account_id") bank_account_id: String
    ):Observable<WithdrawalResponse>

    /**
     * Returns the raw ResponseBody, so the caller reads and parses the content itself.
     */
    @POST("v2/withdraw/send-otp")
    @FormUrlEncoded
    fun getWithdrawOTP(@Field("mobile") mobile: String
    ):Observable<ResponseBody>


    /**
     * The Kotlin name extent fills account_id, e.g. 42 gives DELETE v1/bank-accounts/42.
     */
    @DELETE("v1/bank-accounts/{account_id}")
    fun GetDeleteAccount(@Path("account_id") extent: Int
    ):Observable<ResponseBody>

    /**
     * Form pairs come from the map; the declared response type is org.json's JSONObject, not the
     * Gson JsonObject used by deleteWindsAddress.
     */
    @POST("v1/agreement")
    @FormUrlEncoded
    fun agreement(@FieldMap fields: Map<String, String>
    ): Observable<JSONObject>

    /**
     * The app version code is sent as an Int field alongside the version name and device build
     * string.
     */
    @POST("v1/customer-support/send-mail")
    @FormUrlEncoded
    fun sendMailSupport(@Field("name") name: String
                        , @Field("email") email: String
                        , @Field("mobile") mobile: String
                        , @Field("email_body") email_body: String
                        , @Field("version_code") version_code: Int
                        , @Field("version_name") version_name: String
                        , @Field("device_build") device_build: String
    ): Observable<MailSupportModel>

    /**
     * A list-valued field expands into one mobile[] pair per element, so two numbers produce two
     * mobile[] entries with the brackets percent-encoded; a null list omits the field.
     */
    @POST("v3/share/contact/referances")
    @FormUrlEncoded
    fun storeReference(@Field("type") type: String?,
                       @Field("mobile[]") mobile: ArrayList<String>?): Observable<SaveRefModel>

    /**
     * Only page is sent as a query parameter.
     */
    @GET("v1/captain/cards")
    fun getAllRewardCard( @Query("page") page: Int ):Observable<RewardCardResponse>

    /**
     * POST with just the path id, so Retrofit sends an empty body.
     */
    @POST("v1/captain/cards/{id}/activate")
    fun processRewardCard( @Path("id") id: Int ):Observable<CardProcessResponse>

    /**
     * id fills the path segment before /reward.
     */
    @GET("v1/captain/winnings/{id}/reward")
    fun getAllRewardVoucherDetails( @Path("id") id: Int ):Observable<ScratchVoucherDetail>

    @GET("v1/captain/offers")
    fun getAllRewardOffers( ):Observable<RewardOffers>

    /**
     * id fills the final path segment.
     */
    @GET("v1/captain/offers/{id}")
    fun getAllRewardOfferDetails( @Path("id") id: Int ):Observable<RewardOfferDetail>

    /**
     * id fills the final path segment; claimPrize parses the same PhysicalPrizeDetail model.
     */
    @GET("v1/captain/claims/{id}")
    fun getPhysicalPrizeDetails( @Path("id") id: Int ):Observable<PhysicalPrizeDetail>

    @GET("v1/captain/addresses")
    fun getAllSavedAddress( ):Observable<AddressWrapper>

    /**
     * All ten parameters are non-null, so every address key, type included, is always sent.
     */
    @FormUrlEncoded
    @POST("v1/captain/addresses")
    fun saveAddress(@Field("full_name") full_name: String,
                    @Field("mobile") mobile: String,
                    @Field("house_details") house_details: String,
                    @Field("street") street: String,
                    @Field("landmark") landmark: String,
                    @Field("area") area: String,
                    @Field("city") city: String,
                    @Field("state") state: String,
                    @Field("pincode") pincode: String,
                    @Field("type") type: String

    ):Observable<RegisterResponse>

    /**
     * addressesId is nullable but is a path value, so a null makes Retrofit throw instead of
     * sending; the reply is an untyped Gson JsonObject.
     */
    @DELETE("v1/captain/addresses/{addressesId}")
    fun deleteWindsAddress(@Path("addressesId") addressesId: Int?
    ):Observable<JsonObject>

    /**
     * id goes into the path while address_id travels as a form field.
     */
    @FormUrlEncoded
    @POST("v1/captain/winnings/{id}/claim")
    fun claimPrize( @Path("id") id: Int,
                    @Field("address_id") address_id: Int ):Observable<PhysicalPrizeDetail>

    /**
     * Only page is sent as a query parameter.
     */
    @GET("v2/collection/payment-history")
    fun getSubmissionHistory(
        @Query("page") page : Int
    ): Observable<SubmissionHistoryResponse>

    /**
     * This GET without arguments is an overload of getPaymentSummary; the form POST version at the
     * end of the interface hits a different path and model.
     */
    @GET("v2/collection/payment-summary")
    fun getPaymentSummary(): Observable<PaymentSummaryResponse>

    /**
     * POST with no parameters, sent with an empty body.
     */
    @POST("v2/collection/initiate-payment")
    fun initiateCollectionPayment(): Observable<InitiatePaymentResponse>

    /**
     * id fills the path while ProcessPaymentRequest is converted into the body.
     */
    @POST("v2/collection/{id}/process-payment")
    fun processCollectionPayment(
        @Path("id") id : Int,
        @Body processPaymentRequest: ProcessPaymentRequest
    ): Observable<ResponseSuccess>

    /**
     * page and search_string are non-null and always appear in the query.
     */
    @GET("v1/pr/forms")
    fun getAllForms(
        @Query("page") page : Int,
        @Query("search_string") search_string : String
    ): Observable<PartnerResponse>

    @GET("v1/pr/forms/{id}")
    fun getDocumentDetails(
        @Path("id") id : Int
    ): Observable<PartnerDocumentDetailsResponse>

    /**
     * The page number goes under the key paging, and the search text under search.
     */
    @GET("v1/prospective-vendor")
    fun getProspectiveList(
        @Query("paging") page : Int,
        @Query("search") search_string : String
    ): Observable<ApiNewResponse>

    /**
     * Same path as getProspectiveList, but POST with form pairs taken from the map.
     */
    @FormUrlEncoded
    @POST("v1/prospective-vendor")
    fun prospectiveSave(@FieldMap fields: Map<String, String>
    ): Observable<ApiNewResponse>

    /**
     * search_string is dropped from the query when null; page is always sent.
     */
    @GET("v1/my-team")
    fun getMyTeamsData(@Query("page") page: Int,@Query("search_string") search_string : String?
    ):Observable<MyTeamsResponse>


    /**
     * Zones and regions both parse CommonBranchResponse.
     */
    @GET("v1/zones")
    fun getZones( ): Observable<CommonBranchResponse>

    @GET("v1/regions")
    fun getRegions( ): Observable<CommonBranchResponse>

    @GET("v1/bde/list")
    fun getBDEList( ): Observable<BDEListResponse>

    @GET("v1/bde/summary")
    fun getBDESummary( ): Observable<BDEListResponse>

    /**
     * captain_id is a Long written into the query string.
     */
    @GET("v1/bde/details")
    fun getBDEAchievementReport(@Query("captain_id") captain_id: Long
    ): Observable<AchievementReportResponse>

    /**
     * Only page is sent as a query parameter.
     */
    @GET("v1/bde/branch-list")
    fun getBranchList(@Query("page") page: Int
    ): Observable<BranchResponse>

    /**
     * Three methods post to v1/bde/branch-update: this one sends captain_id and branch_id as form
     * fields, confirmBranchCode sends a BranchRequest body, and confirmBranchCode2 sends
     * captain_id with branch_confirmed. The Kotlin name branchCode fills branch_id.
     */
    @FormUrlEncoded
    @POST("v1/bde/branch-update")
    fun updateBranchCode(@Field("captain_id") captainId: String,
                         @Field("branch_id") branchCode: Int
    ): Observable<UpdateBranchResponse>

    /**
     * BranchRequest is converted into the body instead of being form-encoded.
     */
    @POST("v1/bde/branch-update")
    fun confirmBranchCode(@Body request: BranchRequest,
    ): Observable<UpdateBranchResponse>

    /**
     * The Boolean is written into the form as true or false.
     */
    @FormUrlEncoded
    @POST("v1/bde/branch-update")
    fun confirmBranchCode2(@Field("captain_id") captainId: String,
                          @Field("branch_confirmed") hasConfirmed: Boolean
    ): Observable<UpdateBranchResponse>

    /**
     * page and limit are always sent; search_string is dropped when null.
     */
    @GET("v1/branch-list")
    fun searchBranchList(@Query("page") pageNumber: Int,
                         @Query("limit") pageSize: Int,
            @Query("search_string") searchText : String?
    ):Observable<BranchListResponse>

    /**
     * form_id and page are RequestBody parts next to the file, and the result arrives as a Single.
     */
    @Multipart
    @POST("v1/pr/form-upload")
    fun uploadForm(@Part file: MultipartBody.Part,
                    @Part("form_id") form_id: RequestBody,
                    @Part("page") page: RequestBody
    ): Single<ResponseRegUploadImage>

    /**
     * Step1Request is converted into the body; postStep1DataUpdate sends UpdateStep1Request to the
     * update path with the same response model.
     */
    @POST("v1/pr/step-1")
    fun postStep1Data(@Body step1Request: Step1Request): Observable<Step1Response>

    @POST("v1/pr/step-1/update")
    fun postStep1DataUpdate(@Body updateStep1Request: UpdateStep1Request): Observable<Step1Response>

    /**
     * formId and type are RequestBody parts sent with the file.
     */
    @Multipart
    @POST("v1/pr/doc-upload")
    fun uploadDoc(@Part file: MultipartBody.Part,
                   @Part("form_id") formId: RequestBody,
                   @Part("type") type: RequestBody
    ): Single<ResponseRegUploadImage>

    /**
     * Here form_id is a plain String form field, whereas the upload took it as a RequestBody part.
     */
    @FormUrlEncoded
    @POST("v1/pr/doc-upload/delete")
    fun deleteDoc(@Field("id") id: Int,
                    @Field("type") type: String,
                    @Field("form_id") formId: String
    ): Observable<ResponseRegUploadImage>

    /**
     * The Kotlin name offerId fills the form key id.
     */
    @FormUrlEncoded
    @POST("v1/pr/form-upload/delete")
    fun deleteForm(@Field("id") offerId: Int,
                    @Field("form_id") formId: String
    ): Observable<ResponseRegUploadImage>

    /**
     * FormRequestForSubmit is converted into the body.
     */
    @POST("v1/pr/form-submit")
    fun submitForm(@Body formRequestForSubmit: FormRequestForSubmit): Observable<ResponseSuccess>

    /**
     * type is nullable and dropped when null.
     */
    @FormUrlEncoded
    @POST("v3/file-upload/delete")
    fun deleteKYCFile(@Field("id") id : Int,
                 @Field("type") type : String?
    ): Observable<ResponseRegUploadImage>

    /**
     * Names and numbers go as two separate repeated fields, name[] and mobile[]; nothing in the
     * request links a name to a number except position.
     */
    @FormUrlEncoded
    @POST("v3/sync/contact")
    fun syncContacts(@Field("name[]") name : ArrayList<String>,
         @Field("mobile[]") mobile : ArrayList<String>
    ) : Observable<ContactSyncModel>

    /**
     * The Kotlin streetName and pinCode fill street_name and pin_code; state, city, district and
     * pin_code are sent as numbers.
     */
    @FormUrlEncoded
    @POST("v3/address/update")
    fun updateAddress(@Field("building") building : String,
                      @Field("street_name") streetName : String,@Field("landmark") landmark : String,
                      @Field("area") area : String,@Field("state") state : Int,
                      @Field("city") city : Int,@Field("district") district : Int,@Field("pin_code") pinCode : Int
    ) : Observable<CommonResponse>

    /**
     * Form pairs come entirely from the caller's map.
     */
    @FormUrlEncoded
    @POST("v3/kyc/document/submit")
    fun updateKycDocument(@FieldMap fields : Map<String, String>
    ) : Observable<CommonResponse>

    /**
     * The Kotlin names do not match the keys: streetName carries email, landmark carries dob and
     * area carries gender as an Int.
     */
    @FormUrlEncoded
    @POST("v3/profile/update")
    fun updateProfile(@Field("name") name : String,
                      @Field("email") streetName : String,@Field("dob") landmark : String,
                      @Field("gender") area : Int
    ) : Observable<CommonResponse>

    /**
     * Coordinates and distance are query strings; the Filter variant adds a category.
     */
    @GET("v1/partners/near-by")
    fun getNearbyParnersMap(@Query("latitude") latitude : String,
                               @Query("longitude") longitude : String,
                            @Query("exclusivityDistance") exclusivityDistance : String
    ) : Observable<ResponseNearByPartners>

    /**
     * Same as getNearbyParnersMap with an extra category query.
     */
    @GET("v1/partners/near-by")
    fun getNearbyParnersMapFilter(@Query("latitude") latitude : String,
                            @Query("longitude") longitude : String,
                            @Query("exclusivityDistance") exclusivityDistance : String,
                            @Query("category") category : String
    ) : Observable<ResponseNearByPartners>

    /**
     * A null referral code omits the field; the reply is a raw ResponseBody for the caller to
     * parse.
     */
    @FormUrlEncoded
    @POST("v1/dsh/verify-referral")
    fun getreferralVerify(@Field("dsh_referral_code") dsh_referral_code: String?
    ):Observable<ResponseBody>

    /**
     * Overloaded with the next method on the same path; this one sends no dsh_referral_code field.
     */
    @FormUrlEncoded
    @POST("v1/dsh/initiate-payment")
    fun initiateDSHPayment(@Field("plan_id") plan_id: Int,
                           @Field("payable_amount") payable_amount: String,
    ):Observable<InitiateDSHPaymentResponse>

    /**
     * Adds a non-null dsh_referral_code between plan_id and payable_amount.
     */
    @FormUrlEncoded
    @POST("v1/dsh/initiate-payment")
    fun initiateDSHPayment(@Field("plan_id") plan_id: Int,
                           @Field("dsh_referral_code") dsh_referral_code: String,
                           @Field("payable_amount") payable_amount: String,
    ):Observable<InitiateDSHPaymentResponse>

    /**
     * process-payment is declared three times: DSHProcessPaymentRequest as a body here,
     * DSHProcessPaymentFailedRequest as a body next, and a form order_id in
     * processDSHPaymentReferral.
     */
    @POST("v1/dsh/process-payment")
    fun processDSHPayment(@Body dshProcessPaymentRequest: DSHProcessPaymentRequest,
    ):Observable<ProcessDSHPaymentResponse>

    /**
     * Same endpoint and response model as processDSHPayment, with the failed-payment model as the
     * body.
     */
    @POST("v1/dsh/process-payment")
    fun processDSHFailedPayment(@Body dshProcessPaymentFailedRequest: DSHProcessPaymentFailedRequest,
    ):Observable<ProcessDSHPaymentResponse>

    /**
     * GET with no parameters, parsed as ResponseSuccess.
     */
    @GET("v1/dsh/accept-tnc")
    fun updateDSHTnC():Observable<ResponseSuccess>

    /**
     * Only page is sent as a query parameter.
     */
    @GET("v1/dsh/customer-referrals")
    fun getCustomerReferralList(@Query("page") page: Int,
    ):Observable<CustomerReferralResponse>

    /**
     * This overload adds a service query; the next one sends only page and commission_date.
     */
    @GET("v1/dsh/customer-commission-details")
    fun getCustomerTransactions(@Query("page") page: Int, @Query("service") service: Int, @Query("commission_date") commission_date: String):Observable<CustomerTransactionsResponse>

    /**
     * Same endpoint without the service query.
     */
    @GET("v1/dsh/customer-commission-details")
    fun getCustomerTransactions(@Query("page") page: Int, @Query("commission_date") commission_date: String):Observable<CustomerTransactionsResponse>

    @GET("v1/dsh/customer-commission?page=1")
    fun getCustomerReferralDetails(@Query("page") page: Int
    ): Observable<CustomerRefeeralEarningDetailsResponse>

    /**
     * Sends page, commission_date and limit; the overload below also appends any pairs from its
     * map.
     */
    @GET("v1/dsh/customer-commission-details")
    fun getCustomerTransactionsPaging(@Query("page") page: Int, @Query("commission_date") commission_date: String, @Query("limit") limit: Int):Observable<CustomerTransactionsResponse>

    /**
     * Each map entry is added as one more query parameter after page, commission_date and limit.
     */
    @GET("v1/dsh/customer-commission-details")
    fun getCustomerTransactionsPaging(@Query("page") page: Int, @Query("commission_date") commission_date: String, @Query("limit") limit: Int,
                                      @QueryMap fields : Map<String, String>
    ):Observable<CustomerTransactionsResponse>

    /**
     * Overloaded with the next method; this one sends only wallet_enabled and payment_mode.
     */
    @FormUrlEncoded
    @POST("v1/dsh/initiate-payment")
    fun initiateDSHPaymentReferral(@Field("wallet_enabled") wallet_enabled : Int, @Field("payment_mode") payment_mode : Int
    ) : Observable<PaymentResponse>

    /**
     * A null dsh_referral_code is dropped from the form, producing the same request as the
     * two-argument overload.
     */
    @FormUrlEncoded
    @POST("v1/dsh/initiate-payment")
    fun initiateDSHPaymentReferral(@Field("wallet_enabled") wallet_enabled : Int, @Field("payment_mode") payment_mode : Int, @Field("dsh_referral_code") dsh_referral_code : String?
    ) : Observable<PaymentResponse>

    /**
     * Posts a single order_id form field and parses WalletPaymentResponse.
     */
    @FormUrlEncoded
    @POST("v1/dsh/process-payment")
    fun processDSHPaymentReferral(
        @Field("order_id") order_id : Int
    ) : Observable<WalletPaymentResponse>

    /**
     * GET with no parameters, parsed as DshPackageList.
     */
    @GET("v1/dsh")
    fun getDSHPackageList():Observable<DshPackageList>

    /**
     * GET with no parameters, parsed as DshPurchaseDetailReponsee.
     */
    @GET("v1/dsh/purchase-history")
    fun getDSHPurchaseDetailList():Observable<DshPurchaseDetailReponsee>


    /**
     * GET with no parameters, parsed as PaymentStatusResponse.
     */
    @GET("v1/dsh/payment-status")
    fun getPaymentStatus():Observable<PaymentStatusResponse>

    /**
     * Slash-rooted /api/v1/ paths here and in the next two methods resolve from the host root.
     */
    @GET("/api/v1/recruitment-incentive")
    fun getRecruitmentIncentive():Observable<ResponseIncentiveRecruiter>

    @GET("/api/v1/incentive-summary")
    fun getIncentiveSummary():Observable<ResponseIncentiveSummary>

    /**
     * month and year fill two path segments, in that order.
     */
    @GET("/api/v1/incentive/{month}/{year}")
    fun getRecruitmentIncentiveDetails(@Path("month") month : Int, @Path("year") year: Int
    ):Observable<ResponseReqDetails>

    /**
     * The query key is spelled refereee_plan_type and is dropped when null; page is always sent.
     */
    @GET("v1/dsh/referrals")
    fun getReferralEarningList(@Query("refereee_plan_type") refereePlanType: String?,
                               @Query("page") page: Int
    ):Observable<ReferralEarningResponse>

    /**
     * userId is nullable but fills a path segment, so null makes Retrofit throw; a null userType
     * just drops the query.
     */
    @GET("v3/referral-stats/{user_id}")
    fun getCommissionCount(@Path("user_id") userId: String?,
                                  @Query("user_type") userType: String?
    ):Observable<CommissionCountModel>

    /**
     * month and year go into the path; super_senior and page go into the query as numbers.
     */
    @GET("v1/senior-team-earnings/{month}/{year}")
    fun getCommissionEarnedResponse(@Path("month") month : Int,@Path("year") year: Int,
                                    @Query("super_senior") superSenior : Int,@Query("page") page: Int
    ) : Observable<CommissionEarnedResponse>



    //V2 Apis
    @GET("v2/earnings-partner/{month}/{year}")
    fun getPartnerEarnings(@Path("month") month : Int,@Path("year") year: Int,
                                    @Query("page") page: Int,
                           @Query("limit") limit: Int
    ) : Observable<PartnerCommission>

    /**
     * month and year fill the path; partner is a query parameter.
     */
    @GET("v2/earnings-partner-detail/{month}/{year}")
    fun getPartnerEarningDetails(@Path("month") month : Int,
                                 @Path("year") year: Int,
                                 @Query("partner") partner : Int

    ) : Observable<PartnerCommissionDetail>

    /**
     * GET with no parameters, parsed as ORResponse.
     */
    @GET("v1/or-commissions")
    fun getORDetails() : Observable<ORResponse>

    /**
     * The Kotlin name id fills mobile_number; a null value makes Retrofit throw before sending.
     */
    @GET("v1/pr/activate-otp/{mobile_number}")
    fun getActivatePartnerOTPResponse(
        @Path("mobile_number") id : String?): Observable<ActivatePartnerOTPResponse>

    /**
     * The mobile number goes into the path while otp travels as a form field.
     */
    @FormUrlEncoded
    @POST("v1/pr/activate-lead/{mobile_number}")
    fun getActivatePartnerLeadResponse(
        @Path("mobile_number") number : String,
        @Field("otp") otp : String
    ): Observable<ActivatePartnerLeadResponse>

    /**
     * id fills the partner segment before /bills.
     */
    @GET("v1/partner/{id}/bills")
    fun getPendingBills(
        @Path("id") id : Int
    ): Observable<PendingBillsResponse>

    /**
     * The Kotlin names id and page fill wallet_enabled and payment_mode. Because page defaults to
     * null, a Kotlin call passing only the wallet flag sends no payment_mode field.
     */
    @FormUrlEncoded
    @POST("v1/cart-details")
    fun getPaymentSummary(
        @Field("wallet_enabled") id : Int, @Field("payment_mode") page : Int? = null
    ) : Observable<PaymentSummary>

}
