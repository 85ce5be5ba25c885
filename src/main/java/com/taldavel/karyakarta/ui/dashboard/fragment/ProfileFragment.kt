/*
 * Shows the signed-in user's profile screen, inside Dashboard, from either the network or a local
 * cache. On every resume with a network connection, it requests the avatar, then chains to the
 * full profile request, and it requests the wallet balance in parallel. With no connection, it
 * rebuilds the view from the profile JSON kept in SharedPrefCache. A successful profile load saves
 * that JSON to the cache, binds it through setViewData, keeps it in mData for the edit screens,
 * and pushes profile properties to CleverTap. walletBalance is shared state: the balance request
 * writes it and the CleverTap push reads it, so the pushed value depends on which response lands
 * first.
 */
package com.taldavel.karyakarta.ui.dashboard.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.clevertap.android.sdk.CleverTapAPI
import com.squareup.picasso.Picasso
import com.taldavel.karyakarta.KaryaKartaApplication
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.ActivityProfileNewBinding
import com.taldavel.karyakarta.model.Data
import com.taldavel.karyakarta.model.response.BalanceResponse
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.authentication.SettingActivity
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.updatemobile.UpdateMobileNumberOtpVerificationActivity
import com.taldavel.karyakarta.ui.fragments.ImageViewFragment
import com.taldavel.karyakarta.ui.profile.EditKYCDetailsActivity
import com.taldavel.karyakarta.ui.profile.EditProfileBankDetailsActivity
import com.taldavel.karyakarta.ui.profile.EditProfileDetailsActivity
import com.taldavel.karyakarta.ui.wallet.WalletActivity
import com.taldavel.karyakarta.utils.SharedPrefCache
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.isNullOrEmptyString
import com.taldavel.karyakarta.utils.startNewActivityNoFinish
import de.hdodenhof.circleimageview.CircleImageView
import com.squareup.picasso.Callback
import java.util.HashMap
import java.util.Locale
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Must be hosted by Dashboard: onCreateView casts the host activity to Dashboard, and any other
 * host throws ClassCastException there.
 */
class ProfileFragment : Fragment() {

    /**
     * Assigned in onCreateView, so fm and every network callback that calls
     * Utils.verifyAvailableNetwork(mActivity) need onCreateView to have run first.
     */
    private lateinit var mActivity: AppCompatActivity
    /**
     * Resolved lazily, on the first tap on a PAN or Aadhar copy link, and then reused for every
     * dialog after it.
     */
    private val fm by lazy { mActivity.supportFragmentManager }
    private val sp by lazy { SharedPrefUtils.getInstance() }
    private var v: View? = null
    private var ll_visable : View? = null
    private var ib_edit_btn : View? = null
    private var iv_status: ImageView? = null

    private var btn_view_details: TextView? = null
    private var tv_my_balance: TextView? = null
    private var tv_edit_profile: TextView? = null
    private var tv_edit_bank_details: TextView? = null
    private var tv_edit_kyc_details: TextView? = null
    private var cv_wallet_view: CardView? = null
    private var ll_commission_details_view: LinearLayout? = null
    private var cv_kyc: CardView? = null
    private var tv_kyc_status: TextView? = null
    /**
     * Holds the last Data that was bound. It stays null until a cache or network load finishes,
     * and until then the KYC and address edit buttons ignore taps.
     */
    private var mData: Data? = null
    private val spCache by lazy { SharedPrefCache.getInstance() }
    private var profile_image: CircleImageView? = null
    private var profile_images: View? = null
    private var progressBar: View? = null
    /**
     * Assigned in onCreateView. progressBar and all the Rx callbacks write through it, so they
     * must not run before the view exists.
     */
    lateinit var binding: ActivityProfileNewBinding
    /**
     * Keeps its "0.0" default until the balance request succeeds, and updateProfileInfoToCleverTab
     * pushes whatever value it holds at that moment.
     */
    private var walletBalance = "0.0"

    companion object {

        /**
         * Kept in the companion object, so it is shared by all instances. onStop sets it to 1 and
         * nothing here resets it.
         */
        var isStateConditionCheck = 0

        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws ClassCastException if the host is not a Dashboard, before any view is inflated.
        mActivity = requireActivity() as Dashboard
        // Any failure while recoloring the status bar is only printed, so the screen still
        // inflates.
        try {
            (mActivity as Dashboard).updateStatusBarColorPink()
        }catch (e: Exception){
            e.printStackTrace()
        }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_profile_new, container, false)
        binding.settings.setOnClickListener {
            mActivity.startNewActivityNoFinish(SettingActivity::class.java)
        }
        binding.updateMobileNumberTv.setOnClickListener {
            startActivity(Intent(requireActivity(), UpdateMobileNumberOtpVerificationActivity::class.java))
        }

        // One-shot flag: it is cleared right after the dialog is shown, so recreating the view
        // does not show the dialog again.
        if(Const.SHOW_UPDATE_MOBILE_SUCCESS){
            showMobileUpdateSuccessDialog()
            Const.SHOW_UPDATE_MOBILE_SUCCESS = false
        }
        return binding.root
    }


    /**
     * Used as the offline fallback. The JSON is parsed back into Data with Gson. mData is assigned
     * only after setViewData returns, so if binding throws partway, mData keeps its earlier value.
     */
    private fun getCacheData(){
        val profile = spCache.profile
        if(profile != null) {
            val data: Data? = Gson().fromJson(profile, Data::class.java)
            if (data != null) {
                try {
                    setViewData(data)
                    mData = data
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs on every resume, so returning from an edit screen reloads the profile. Exceptions from
     * either path are swallowed, which leaves the screen as it was.
     */
    override fun onResume() {
        super.onResume()
        try {
            if(Utils.verifyAvailableNetwork(mActivity)) {
                getUserProfileImage()
                getWalletBalance()
            }else{
                getCacheData()
            }
        }catch (e: Exception){}
    }

    /**
     * The full profile request (initJson) is chained after this avatar request. When status is
     * false, the progress bar is hidden and the profile is still requested.
     */
    fun getUserProfileImage() {
        // Each branch of the callback hides the bar again, and initJson then shows it again for
        // the second request.
        progressBar(true)
        // The request runs on the IO scheduler and delivers on the main thread, so the callbacks
        // can touch views. The Disposable is not kept, so nothing here cancels the request.
        RestClient.webServices().getUserProfileImage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { response ->
                if (response.status) {
                    progressBar(false)
                    try {
                        // If reading dataObj or profile_picture throws, the stored avatar is reset
                        // to "", which takes the no-avatar branch below.
                        try {
                            sp.profileAvatar = response.dataObj.profile_picture
                        }catch (e: Exception){
                            sp.profileAvatar = ""
                        }
                        // With a URL, both views are shown while Picasso loads, and profileImages
                        // is hidden again whether the load succeeds or fails. With no URL,
                        // profileImage alone stays visible.
                        if (sp.profileAvatar != "") {
                            binding.profileImage.visibility = View.VISIBLE
                            binding.profileImages.visibility = View.VISIBLE
                            Picasso.get().load(sp.profileAvatar).into(binding.profileImage, object : Callback {
                                override fun onSuccess() {
                                    binding.profileImages.visibility = View.GONE
                                }

                                override fun onError(e: Exception?) {
                                    binding.profileImage.visibility = View.VISIBLE
                                    binding.profileImages.visibility = View.GONE
                                }
                            })
                        }else{
                            binding.profileImages.visibility = View.GONE
                            binding.profileImage.visibility = View.VISIBLE
                        }
                    }catch (e: Exception) {
                    }
                    // Checks the network again before chaining, because the avatar callback may
                    // arrive after the connection has dropped.
                    try {
                        if(Utils.verifyAvailableNetwork(mActivity)) {
                            initJson()
                        }
                    }catch (e: Exception){}
                } else {
                    // A false status still loads the full profile, so a failed avatar lookup does
                    // not block the rest of the screen.
                    progressBar(false)
                    try {
                        initJson()
                    }catch (e: Exception){}
                }
            },{ e->
                // The cached profile is shown when the network is unreachable or its check fails
                try {
                    // Even when the avatar request fails, the profile is still loaded while the
                    // network is reachable. When it is unreachable, the cache is shown.
                    if(!Utils.verifyAvailableNetwork(mActivity)) {
                        // return@subscribe leaves only this error lambda, so initJson below is
                        // skipped when offline.
                        progressBar(false)
                        getCacheData()
                        return@subscribe
                    }
                }catch (e1: Exception){
                    // If the network check itself throws, both exceptions are printed and the
                    // cached profile is shown instead.
                    e.printStackTrace()
                    e1.printStackTrace()
                    getCacheData()
                    return@subscribe
                }
                try {
                    initJson()
                }catch (e1: Exception){}
            }
        )

    }


    /**
     * Runs in parallel with the avatar and profile chain. The error handler is empty, so a failure
     * leaves both the displayed balance and walletBalance unchanged.
     */
    private fun getWalletBalance() {
        RestClient.walletServices().getWalletBalance().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response:  BalanceResponse ->
                binding.profileWalletBalanceLl.totalWalletTv.text = response.data.balance
                walletBalance = response.data.balance
            }, { })
    }

    /**
     * The three percentage fields are written only when non-null, with "%" appended. For example,
     * customerTransaction "2.5" becomes "2.5%". partnerServiceCharge goes through toString().
     * Fields that are null keep their previous text.
     */
    private fun initCommissionDetails(data: Data) {

        if(data.commissionDetails?.customerTransaction != null){
            val commissionValue = data.commissionDetails.customerTransaction +"%"
            binding.personalDetailsLl.tvCustomerTransaction.text = commissionValue
        }

        if(data.commissionDetails?.partnerServiceCharge != null){
            val commissionValue = data.commissionDetails.partnerServiceCharge.toString() +"%"
            binding.personalDetailsLl.tvPartnerServiceCharge.text = commissionValue
        }

        // Written on every call through a string template, unlike the percentage fields, so it is
        // prefixed with the rupee sign "₹ " whatever value it holds.
        val seniorCaptainReferral = "\u20B9 ${data.commissionDetails?.seniorCaptainReferral}"
        binding.personalDetailsLl.tvSeniorCaptainReferrals.text = seniorCaptainReferral

        if(data.commissionDetails?.overridingCommision != null){
            val commisionValue =data.commissionDetails.overridingCommision +"%"
            binding.personalDetailsLl.tvOverridingCommission.text = commisionValue
        }
    }

    /**
     * The order inside the try matters: the cache is saved first, then the view is bound, then
     * mData is set, and CleverTap is pushed last. An exception at any step skips the steps after
     * it, silently.
     */
    private fun initJson() {
        progressBar(true)

        RestClient.webServices().getUserProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { response ->
                val data = response.data
                if (data != null) {
                    try {
                        saveCacheData(data)
                        setViewData(data)
                        mData = data
                        updateProfileInfoToCleverTab(data)
                    } catch (e: Exception) {
                    }
                }
                // Runs whether or not data was null or binding threw, so the spinner never stays
                // up after a response.
                progressBar(false)
                Gson().toJson(data)
            },{ e ->
                progressBar(false)
                getCacheData()
            }
        )


    }

    /**
     * Writes the Gson form of the profile, which getCacheData later parses back into Data.
     */
    private fun saveCacheData(data: Data) {
        val jsonData = Gson().toJson(data)
        spCache.setProfile(jsonData)
    }

    /**
     * Listeners are registered again on each call. setOnClickListener replaces the previous
     * listener, so repeated binds do not stack handlers.
     */
    @SuppressLint("SetTextI18n")
    private fun setViewData(data: Data) {

        // Reads mData when tapped, not the data parameter, so the edit screen gets the latest
        // bound profile. The edit-profile button below captures data instead.
        binding.profileKycDetailsLl.profileKycEditBtn.setOnClickListener{
            if(mData != null){
                val bundle = Bundle()
                bundle.putSerializable("data", mData)
                try {
                    mActivity.startActivity(Intent(mActivity, EditKYCDetailsActivity::class.java).putExtras(bundle))
                }catch (e: Exception){
                    e.message
                }
            }
        }

        binding.profileAddressDetailsLl.editAddressBtn.setOnClickListener{
            if(mData != null){
                val bundle = Bundle()
                bundle.putSerializable("data", mData)
                try {
                    mActivity.startActivity(Intent(mActivity, EditProfileBankDetailsActivity::class.java).putExtras(bundle))
                }catch (e: Exception){
                    e.message
                }
            }
        }

        // The same toggle pattern is used for all three sections. The arrow icon follows the
        // container's visibility: down when collapsed, up when expanded.
        binding.personalDetailsLl.profileCardview.setOnClickListener {
            if (binding.personalDetailsLl.profileContainer.visibility == View.VISIBLE) {
                binding.personalDetailsLl.profileContainer.visibility = View.GONE
                binding.personalDetailsLl.ivProfileDropdown.setBackgroundResource(R.drawable.ic_arrow_down2)
            }
            else {
                binding.personalDetailsLl.profileContainer.visibility = View.VISIBLE
                binding.personalDetailsLl.ivProfileDropdown.setBackgroundResource(R.drawable.ic_arrow_up)
            }
        }

        binding.profileKycDetailsLl.profileKycCardview.setOnClickListener {
            if (binding.profileKycDetailsLl.kycContainer.visibility == View.VISIBLE) {
                binding.profileKycDetailsLl.kycContainer.visibility = View.GONE
                binding.profileKycDetailsLl.ivKycDropdown.setBackgroundResource(R.drawable.ic_arrow_down2)
            }
            else {
                binding.profileKycDetailsLl.kycContainer.visibility = View.VISIBLE
                binding.profileKycDetailsLl.ivKycDropdown.setBackgroundResource(R.drawable.ic_arrow_up)
            }
        }

        binding.profileAddressDetailsLl.profileAddressCardview.setOnClickListener {
            if (binding.profileAddressDetailsLl.addressContainer.visibility == View.VISIBLE) {
                binding.profileAddressDetailsLl.addressContainer.visibility = View.GONE
                binding.profileAddressDetailsLl.ivAddressDropdown.setBackgroundResource(R.drawable.ic_arrow_down2)
            }
            else {
                binding.profileAddressDetailsLl.addressContainer.visibility = View.VISIBLE
                binding.profileAddressDetailsLl.ivAddressDropdown.setBackgroundResource(R.drawable.ic_arrow_up)
            }
        }

        binding.profileWalletBalanceLl.walletContainer.setOnClickListener{
            mActivity.startNewActivityNoFinish(WalletActivity::class.java)
        }

        binding.personalDetailsLl.editProfileBtn.setOnClickListener{
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            try {
                mActivity.startActivity(Intent(mActivity, EditProfileDetailsActivity::class.java).putExtras(bundle))
            }catch (e: Exception){
            }
        }

        try{
            binding.nameTv.text = data.name
        }catch (e: Exception){}



        try {

            // An empty or null mobile shows the update link. Otherwise the number is shown and
            // also stored in sp.mobileNumber. Visibility is only ever set to VISIBLE here, so a
            // later bind does not hide the view shown earlier.
            if(data.mobile.isNullOrEmpty()){
                binding.updateMobileNumberTv.visibility = View.VISIBLE
            }else{
                binding.mobileTv.visibility = View.VISIBLE

                binding.mobileTv.text = data.mobile
                sp.mobileNumber = data.mobile
            }
        }catch (e: Exception){}

        val email = data.email
        // sp.email is updated only when the email is present, so a missing email keeps any earlier
        // stored value.
        if (email != null && email != "") {
            binding.personalDetailsLl.tvEmail.text = email
            sp.email = email
        } else {
            binding.personalDetailsLl.tvEmail.text = "- - - -"
        }
        // The placeholder is used only when the field is non-null and isNullOrEmptyString returns
        // true. In every other case the raw value is assigned. The gender and PAN checks below
        // follow the same rule.
        if(data.birth_date != null && isNullOrEmptyString(data.birth_date)){
            binding.personalDetailsLl.tvDob.text = "- -/- -/- - - -"
        }else{
            binding.personalDetailsLl.tvDob.text = data.birth_date
        }

        if(data.gender != null && isNullOrEmptyString(data.gender)){
            binding.personalDetailsLl.tvGender.text = "- - - - -"
        }
        else{
            binding.personalDetailsLl.tvGender.text = data.gender
        }

        if(data.pan_num != null && isNullOrEmptyString(data.pan_num)){
            binding.profileKycDetailsLl.tvPanNumber.text = "- - - -"
        }
        else{
            // The PAN is uppercased with the default locale, and the same uppercased text is both
            // stored in preferences and displayed.
            sp.pan = data.pan_num?.uppercase(Locale.getDefault())
            binding.profileKycDetailsLl.tvPanNumber.text = data.pan_num?.uppercase(Locale.getDefault())
        }

        // TextUtils.isEmpty is true for both null and "". This code never makes the link visible
        // again after hiding it.
        if(TextUtils.isEmpty(data.pan_image)){
            binding.profileKycDetailsLl.tvPanCopy.visibility = View.GONE
        }

        // Values other than 0, 1 and 2 all show as Rejected. Only Verified hides the KYC edit
        // button. updateProfileInfoToCleverTab applies the same mapping.
        when (data.is_kyc_verified) {
            0 -> {
                binding.profileKycDetailsLl.tvKycStatus.text = "Pending"
                binding.profileKycDetailsLl.tvKycStatus.setTextColor(resources.getColor(R.color.row_color_yellow))
                binding.profileKycDetailsLl.ivStatus.setBackgroundResource(R.drawable.ic_pending)
            }
            1 -> {
                binding.profileKycDetailsLl.tvKycStatus.text = "Verified"
                binding.profileKycDetailsLl.tvKycStatus.setTextColor(resources.getColor(R.color.green))
                binding.profileKycDetailsLl.ivStatus.setBackgroundResource(R.drawable.ic_verified)
                binding.profileKycDetailsLl.profileKycEditBtn.visibility = View.GONE
            }
            2 -> {
                binding.profileKycDetailsLl.tvKycStatus.text = "In Review"
                binding.profileKycDetailsLl.tvKycStatus.setTextColor(resources.getColor(R.color.btn_blue))
                binding.profileKycDetailsLl.ivStatus.setBackgroundResource(R.drawable.in_rewiew)
            }
            else -> {
                binding.profileKycDetailsLl.tvKycStatus.text = "Rejected"
                binding.profileKycDetailsLl.tvKycStatus.setTextColor(resources.getColor(R.color.red_btn_bg_color))
                binding.profileKycDetailsLl.ivStatus.setBackgroundResource(R.drawable.ic_rejected)
            }
        }

        binding.profileKycDetailsLl.tvPanCopy.setOnClickListener {
            // The image URL goes to ImageViewFragment under the "url_avatar" key. It is captured
            // from this bind's data, not from mData.
            val imageViewFragment: DialogFragment = ImageViewFragment("Pan Card Image")
            val bundle = Bundle()
            bundle.putString("url_avatar", data.pan_image)
            imageViewFragment.arguments = bundle
            imageViewFragment.show(fm, "Dialog Fragment")
        }

        if(TextUtils.isEmpty(data.address_proof)){
            binding.profileKycDetailsLl.tvAadharFrontCopy.visibility = View.GONE
        }

        binding.profileKycDetailsLl.tvAadharFrontCopy.setOnClickListener {
            val imageViewFragment: DialogFragment = ImageViewFragment("Aadhar Card Image")
            val bundle = Bundle()
            bundle.putString("url_avatar", data.address_proof)
            imageViewFragment.arguments = bundle
            imageViewFragment.show(fm, "Dialog Fragment")
        }

        if(TextUtils.isEmpty(data.address_proof_back)){
            binding.profileKycDetailsLl.tvAadharBackCopy.visibility = View.GONE
        }

        binding.profileKycDetailsLl.tvAadharBackCopy.setOnClickListener {
            val imageViewFragment: DialogFragment = ImageViewFragment("Aadhar Card Image")
            val bundle = Bundle()
            bundle.putString("url_avatar", data.address_proof_back)
            imageViewFragment.arguments = bundle
            imageViewFragment.show(fm, "Dialog Fragment")
        }


        // The !! throws when pan_image is null, and the catch turns that into "". The check below
        // can therefore hide the PAN copy link a second time, or show the PAN number text.
        val image = try {
            data.pan_image!!
        }catch (e: Exception){""}
        if (image == ""){
            binding.profileKycDetailsLl.tvPanCopy.visibility = View.GONE
        }else{
            binding.profileKycDetailsLl.tvPanNumber.visibility = View.VISIBLE
        }
        // Missing building, street, landmark, area and pincode add dash markers, while city,
        // district and state are simply left out. For example, building "12A", street null,
        // landmark "", area "MG Road", city "Pune", district null, state "MH" and pincode "411001"
        // give "12A,  - - MG Road, Pune, MH - 411001".
        val builder = StringBuilder()

        if (data.building != "" && data.building != null) {
            builder.append(data.building + ", ")
        } else {
            builder.append("-")
        }

        if (data.street != "" && data.street != null) {
            builder.append(data.street + ", ")
        } else {
            builder.append(" - ")
        }

        if (data.landmark == null || data.landmark?.isEmpty()!!) {
            builder.append("- ")
        } else {
            builder.append(data.landmark + ", ")
        }

        if (data.area != "" && data.area != null) {
            builder.append(data.area + ", ")
        } else {
            builder.append("- ")
        }

        if (data.city != null && data.city?.isNotEmpty()!!) {
            builder.append(data.city + ", ")
        }

        if (data.district != null && data.district?.isNotEmpty()!!) {
            builder.append(data.district + ", ")
        }

        if (data.state != null && data.state != "") {
            builder.append(data.state)
        }
        if(data.pincode != null && data.pincode != ""){
            builder.append(" - " + data.pincode)
        }else{
            builder.append("- ")
        }
        binding.profileAddressDetailsLl.addressTv.text = builder

        // Commission fields are bound last, so a throw anywhere above leaves them unchanged.
        initCommissionDetails(data)

    }

    override fun onStop() {
        super.onStop()
        // Set on every stop, including when the user moves to another app or to another screen.
        isStateConditionCheck = 1
    }

    /**
     * Touches binding directly, so it is valid only after onCreateView has assigned it.
     */
    fun progressBar(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * The window title is removed and its background made transparent, so only the layout's own
     * shape shows, centered on the screen. The OK listener is attached after show(), and tapping
     * it only dismisses the dialog.
     */
    private fun showMobileUpdateSuccessDialog(){
        val customDialog = Dialog(requireContext())
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        customDialog.setContentView(R.layout.mobile_number_update_success)
        customDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        customDialog.window?.setGravity(Gravity.CENTER)
        val okBtn = customDialog.findViewById<AppCompatTextView>(R.id.text_ok)
        customDialog.show()
        okBtn.setOnClickListener{
            customDialog.dismiss()
        }
    }

    /**
     * Keys are added only for fields that are present, except for captain type, kyc, wallet
     * balance and the referral counts, which are always set. A mobile gets the "+91" prefix, so
     * "9000000000" becomes "+919000000000". The birth date goes under both "dob" and "date of
     * birth". Any gender value not equal to "Male", ignoring case, is sent as "F".
     */
    private fun updateProfileInfoToCleverTab(data: Data){
        val profileUpdate: HashMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(data.mobile)) profileUpdate["mobile"] =
            "+91${data.mobile}"

        if (data.email != null) profileUpdate["email"] =
            data.email.toString()

        if (!TextUtils.isEmpty(data.lang)) profileUpdate["language"] =
            data.lang.toString()

        if (!TextUtils.isEmpty(data.name)) profileUpdate["name"] =
            data.name.toString()

        if (data.birth_date != null){
            profileUpdate["dob"] =
                data.birth_date.toString()
            profileUpdate["date of birth"] =
                data.birth_date.toString()
        }

        if (data.city != null){
            profileUpdate["city"] =
                data.city.toString()
        }

        if (data.state != null){
            profileUpdate["state"] =
                data.state.toString()
        }

        if (data.pincode != null){
            profileUpdate["pin code"] =
                data.pincode.toString()
        }
        if (data.gender != null){
            if(equalsIgnoreCase(data.gender, "Male")){
                profileUpdate["gender"] = "M"
            }else{
                profileUpdate["gender"] = "F"
            }
        }
        // Precedence is Digi-World first, then senior, then crown. A user flagged as both
        // Digi-World and senior is reported as Digi-World.
        if(sp.isDigiWorld){
            profileUpdate["captain type"] = "Digi-World Franchise"
        }
        else if(sp.isSeniorCaptain){
            profileUpdate["captain type"] = "senior"
        }
        else{
            profileUpdate["captain type"] = "crown"
        }
        // The branch from the profile response wins. The stored sp.branch is used only when the
        // response has none and the stored value is non-empty.
        val branch = data.brcode
        if(branch != null){
            profileUpdate["branch"] =
                branch
        }else if(!TextUtils.isEmpty(sp.branch)){
            profileUpdate["branch"] =
                sp.branch!!
        }

        when (data.is_kyc_verified) {
            0 -> {
                profileUpdate["kyc"] = "Pending"
            }
            1 -> {
                profileUpdate["kyc"] = "Verified"
            }
            2 -> {
                profileUpdate["kyc"] = "In Review"
            }
            else -> {
                profileUpdate["kyc"] = "Rejected"
            }
        }


        // Holds the default "0.0" if the balance response has not arrived yet, since that request
        // runs in parallel with the profile load.
        profileUpdate["wallet balance"] = walletBalance
        if(data.commissionDetails?.customerTransaction != null){
            profileUpdate["patron commission"] = data.commissionDetails.customerTransaction + "%"
        }
        if(data.commissionDetails?.partnerServiceCharge != null){
            profileUpdate["partner commission"] = data.commissionDetails.partnerServiceCharge.toString() + "%"
        }
        if(data.commissionDetails?.overridingCommision != null){
            profileUpdate["or commission"] = data.commissionDetails.overridingCommision + "%"
        }
        // The same rupee-prefixed amount is also sent under the Digi-World key below when the user
        // is flagged as Digi-World.
        if(data.commissionDetails?.seniorCaptainReferral != null){
            profileUpdate["senior captain commission"] = "\u20B9 " + (data.commissionDetails.seniorCaptainReferral)
        }
        if(sp.isDigiWorld){
            if(data.commissionDetails?.seniorCaptainReferral != null){
                profileUpdate["Digi-World Franchise Commission"] = "\u20B9 " + (data.commissionDetails.seniorCaptainReferral)
            }
        }
        // The referral counts come from preferences, not from this profile response, so they
        // reflect whatever another part of the app last stored.
        profileUpdate["referred senior captains"] = sp.referredSeniorCaptain.toString()
        profileUpdate["referred crown captains"] = sp.referredCrownCaptain.toString()
        profileUpdate["referred patrons"] = sp.referredCustomer.toString()
        profileUpdate["referred partners"] = sp.referredPartner.toString()

        // The push happens only when Dashboard reports CleverTap as enabled. getDefaultInstance
        // can return null, which is why the call uses ?.
        if(Dashboard.is_cleverTap_enabled()){
            val cleverTapInstance = CleverTapAPI.getDefaultInstance(KaryaKartaApplication.appContext)
            cleverTapInstance?.pushProfile(profileUpdate as Map<String, Any>)
        }
    }

}
