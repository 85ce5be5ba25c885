/*
 * Runs the screen where a user edits KYC data: a PAN number that must pass a server check, images
 * of the PAN card and of both Aadhaar sides, and optionally a new avatar. For a document, the flow
 * sets upload_button and view_name, opens a camera-or-gallery sheet, runs a crop, and uploads the
 * cropped file through QuickRegistrationViewModel. setDataUpload then stores the returned id and
 * URL in companion-object statics chosen by upload_button. Save checks validatedPan and the three
 * ids, then sends them with the PAN through EditProfileDetailsViewModel, whose response closes the
 * screen. Because the ids live in statics, onCreate, initView and onDestroy work together so that
 * a rotated screen keeps its uploads and a finished one clears them.
 */
package com.taldavel.karyakarta.ui.profile

import android.Manifest
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.canhub.cropper.CropImageContract
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.Data
import com.taldavel.karyakarta.model.ResponseRegSubmit
import com.taldavel.karyakarta.model.ResponseRegUploadImage
import com.taldavel.karyakarta.model.response.IfscResponse
import com.taldavel.karyakarta.mvvm.QuickRegistrationViewModel
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.utils.CanHubCropper
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.PermissionUtils
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.isNullOrEmptyString
import io.reactivex.functions.Consumer
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.Locale
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.ligl.android.widget.iosdialog.IOSSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The upload, preview and delete handlers talk through the companion-object fields. The chooser
 * that was tapped last decides where the next upload result is stored, because setDataUpload reads
 * upload_button only when the response arrives.
 */
class EditKYCDetailsActivity : BaseActivity() {

    /**
     * Set in onCreate. imageShow uses it as the Dialog context and the Glide context.
     */
    private lateinit var mContext: EditKYCDetailsActivity
    /**
     * Set to true only by btn_iv_camera. The document choosers set it back to false. The crop
     * callback reads it to send the cropped file to saveImage instead of the document upload, then
     * clears it.
     */
    private var isProfileImage = false
    /**
     * The profile passed in the intent extra "data". It stays null when the extra is missing or is
     * not a Data. initView then treats every document slot as empty, unless the screen is
     * restored.
     */
    private var dataProfile: Data? = null

    private val progressDialog: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }
    private val mViewModel by lazy {
        ViewModelProvider(this)[EditProfileDetailsViewModel::class.java]
    }
    private val instanceViewModelForm by lazy {
        ViewModelProvider(this)[QuickRegistrationViewModel::class.java]
    }

    private var pancard: String = ""

    private var acc_holder_name: String = ""
    private var cnfAccNum: String = ""
    private var bank_name: String = ""
    private var account_num: String = ""
    private var ifsc: String = ""
    /**
     * Set to "aadhar_card" by both Aadhaar choosers. updateView reads it to pick the Aadhaar slots
     * for upload_button 3 and 11.
     */
    private var selectedAddress = ""
    private var fileType = ""
    /**
     * The cropped avatar file. The crop callback sets it just before calling saveImage, which
     * needs it to be non-null.
     */
    private var pathImage: File? = null

    /**
     * Starts true, so a prefilled PAN that the user never touches can be saved without a new
     * check. Any non-empty edit sets it to false until validatePan succeeds.
     */
    private var validatedPan = true
    /**
     * True when this instance is a recreation while the statics still hold the previous instance's
     * values. initView then reads slot state from the static ids rather than from dataProfile.
     */
    private var restoredState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edit_kyc_details_activity)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.edit_profile)
        findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE

        mContext = this@EditKYCDetailsActivity
        // After the process was killed the static ids are gone, so the profile is read again.
        restoredState = savedInstanceState != null && alive
        // This is set only after restoredState is computed, so the check sees the previous
        // instance's flag. Example: on a rotation the old instance is destroyed with isFinishing
        // false, so alive stays true and restoredState becomes true. In a fresh process alive
        // starts false, so restoredState is false.
        alive = true

        try {
            // A missing extras bundle or a wrong type throws. The exception is swallowed and
            // dataProfile stays null.
            dataProfile = intent!!.extras!!.getSerializable("data") as Data
        } catch (e: Exception) {
        }

        try {
            // While a remote avatar loads, both views are visible. Success hides the placeholder
            // image, and an error shows the placeholder and hides the circle view.
            if (sp.profileAvatar != "") {
                findViewById<CircleImageView>(R.id.profile_image).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.profile_images).visibility = View.VISIBLE
                Picasso.get()
                    .load(sp.profileAvatar)
                    .into(findViewById<CircleImageView>(R.id.profile_image),
                        object : Callback {
                            override fun onSuccess() {
                                findViewById<ImageView>(R.id.profile_images).visibility = View.GONE
                            }

                            override fun onError(ex: Exception?) {
                                findViewById<ImageView>(R.id.profile_images).visibility = View.VISIBLE
                                findViewById<CircleImageView>(R.id.profile_image).visibility =
                                    View.GONE
                            }
                        })
            } else {
                findViewById<ImageView>(R.id.profile_images).visibility = View.GONE
                findViewById<CircleImageView>(R.id.profile_image).visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }

        try {
            // The observers are registered before initView, each in its own try, so a failure in
            // one registration does not stop the others or the view setup.
            initObserversRegForm()
        } catch (e: Exception) {
        }

        try {
            initObserversUploadImage()
        } catch (e: Exception) {
        }

        try {
            initObserversDeleteImageFile()
        } catch (e: Exception) {
        }
        initView()
    }


    /**
     * Handles every crop, whether it came from the camera or the gallery. On success the cropped
     * content is resolved to a local File in the static file. The flag isProfileImage then decides
     * whether the file becomes the avatar or a KYC document.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            if (result.uriContent != null) {
                try {
                    file = File(result.getUriFilePath(this, false))
                } catch (e: Exception) {
                    showSnackBar("Unknown error occurred")
                }
                // outputUri only matters for the pending camera-to-crop step, so it is cleared
                // once a crop result arrives.
                outputUri = null
                file?.let {
                    // A crop started from the profile camera button is saved as the avatar.
                    if (isProfileImage) {
                        isProfileImage = false
                        pathImage = it
                        saveImage()
                        return@let
                    }
                    // pathImg1 receives every document crop, whatever slot upload_button names.
                    pathImg1 = it
                    // view_name, set by the chooser that was tapped, becomes the upload's file
                    // type. For example, the PAN chooser sends "pan_document". The id comes back
                    // later through requestUpload and setDataUpload.
                    uploadImage(it, view_name)
                    updateView()
                }
            } else {
                showSnackBar("Unknown error occurred")
            }
        } else {
            // On a failed or cancelled crop, the error message is shown and both the crop file and
            // the camera Uri are dropped.
            val exception = result.error
            Toast.makeText(this, exception?.message, Toast.LENGTH_SHORT).show()
            file = null
            outputUri = null
        }
    }

    /**
     * Builds the crop options from outputUri, then limits the crop screen's source to the gallery.
     */
    private fun startGalleryForCrop() {
        val cropImageContractOptions = CanHubCropper.getCropImageContractOptions(outputUri)
        cropImageContractOptions.cropImageOptions.apply { imageSourceIncludeGallery = true; imageSourceIncludeCamera = false }
        cropImage.launch(cropImageContractOptions)
    }

    /**
     * Runs after takePicture has written the photo to outputUri. The crop starts with the image
     * turned 90 degrees.
     */
    private fun startCameraForCrop() {
        val cropImageContractOptions =
            CanHubCropper.getCropImageContractOptions(outputUri)
        cropImageContractOptions.cropImageOptions.initialRotation = 90
        cropImage.launch(cropImageContractOptions)
    }

    /**
     * Swaps a slot's empty "upload" layout for its filled layout once a crop has been sent for
     * upload. Example: chooseAadharFront sets upload_button 3 and selectedAddress "aadhar_card",
     * so the front slot rl_uploadView12 is hidden and rl_ViewHide12 is shown. Values with no
     * branch, such as 2 or 4, change nothing.
     */
    private fun updateView() {
        when (upload_button) {
            1 -> {
                findViewById<RelativeLayout>(R.id.rl_uploadView1).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_upload_view_1).visibility = View.VISIBLE
            }
            3 -> {
                if (selectedAddress.equalsIgnoreCase("aadhar_card")) {
                    findViewById<RelativeLayout>(R.id.rl_uploadView12).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.rl_ViewHide12).visibility =
                        View.VISIBLE
                } else {
                    findViewById<RelativeLayout>(R.id.rl_uploadView3).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.rl_ViewHide3).visibility = View.VISIBLE
                }

            }
            11 -> {
                if (selectedAddress.equalsIgnoreCase("aadhar_card")) {
                    findViewById<RelativeLayout>(R.id.rl_uploadView13).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.rl_ViewHide13).visibility = View.VISIBLE

                }
            }
            12 -> {
                findViewById<RelativeLayout>(R.id.rl_uploadView12).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_ViewHide12).visibility = View.VISIBLE

            }
            13 -> {
                findViewById<RelativeLayout>(R.id.rl_uploadView13).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_ViewHide13).visibility = View.VISIBLE

            }

        }
    }

    /**
     * Fills the header from SharedPrefUtils and dataProfile, wires the PAN field and its
     * validate/change button, and sets each document slot to empty or filled.
     */
    private fun initView() {

        findViewById<TextView>(R.id.tv_names).text = sp.userName ?: ""
        findViewById<TextView>(R.id.tv_mobiles).text = if (dataProfile != null) dataProfile?.mobile
            ?: "" else ""

        // The text is set before the TextWatcher below is attached, so prefilling does not reset
        // validatedPan.
        if (dataProfile?.pan_num != null && !isNullOrEmptyString(dataProfile?.pan_num)) {
            findViewById<EditText>(R.id.edt_pancard).setText(dataProfile?.pan_num.toString())
        }

        (findViewById<EditText>(R.id.edt_pancard)).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // A non-empty edit shows the validate button and requires a new check. Clearing the
            // field hides the button but leaves validatedPan as it was. For example, typing "A"
            // sets it to false, and deleting the "A" keeps it false.
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s)) {
                    findViewById<TextView>(R.id.tv_validate_pan).visibility = View.VISIBLE
                    validatedPan = false
                } else {
                    findViewById<TextView>(R.id.tv_validate_pan).visibility = View.GONE
                }
            }
        })

        // The same TextView has two modes. Text equal to R.string.change, ignoring case, means the
        // PAN is checked and locked, and a tap unlocks it for editing. Any other text means a tap
        // sends the trimmed, non-empty PAN to validatePan.
        findViewById<TextView>(R.id.tv_validate_pan).setOnClickListener { v: View? ->
            val buttonText = findViewById<TextView>(R.id.tv_validate_pan).text.toString().trim { it <= ' '  }
            if (!buttonText.equalsIgnoreCase(getString(R.string.change))) {
                val panNumber = findViewById<EditText>(R.id.edt_pancard).getText()
                    .toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(panNumber)) {
                    this@EditKYCDetailsActivity.validatePan(
                        findViewById<EditText>(R.id.edt_pancard).text.toString().trim()
                    )
                }
            } else {
                findViewById<TextView>(R.id.tv_validate_pan).text = getString(R.string.validate)
                validatedPan = false
                findViewById<EditText>(R.id.edt_pancard).isEnabled = true
            }
        }

        // Unless the screen is restored, TextUtils.isEmpty(null) is true, so this branch runs only
        // when dataProfile is non-null. That is why the !! below cannot fail on dataProfile itself.
        if (if (restoredState) pan_document_id != 0 else !TextUtils.isEmpty(dataProfile?.pan_image)) {
            findViewById<RelativeLayout>(R.id.rl_uploadView1).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_upload_view_1).visibility = View.VISIBLE
            // On a fresh start the profile's URL and id are copied into the statics, so the
            // preview button and updateKYC see the existing PAN image. On a restore the statics
            // already hold them.
            if (!restoredState) {
                url1 = dataProfile?.pan_image
                pan_document_id = dataProfile!!.pan_image_id
            }
        } else {
            findViewById<RelativeLayout>(R.id.rl_uploadView1).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_upload_view_1).visibility = View.GONE
        }

        // Same rule for the Aadhaar front. A fresh start judges presence by the profile URL, and a
        // restore judges it by a non-zero address_proof_id.
        if (if (restoredState) address_proof_id != 0 else !TextUtils.isEmpty(dataProfile?.address_proof)) {
            findViewById<RelativeLayout>(R.id.rl_uploadView12).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rl_ViewHide12).visibility = View.VISIBLE
            if (!restoredState) {
                url3 = dataProfile?.address_proof
                address_proof_id = dataProfile!!.address_proof_id
            }
        } else {
            findViewById<RelativeLayout>(R.id.rl_uploadView12).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.rl_ViewHide12).visibility = View.GONE
        }

        // Same rule for the Aadhaar back, using address_proof_back and address_proof_back_id.
        if (if (restoredState) address_proof_back_id != 0 else !TextUtils.isEmpty(dataProfile?.address_proof_back)) {
            findViewById<RelativeLayout>(R.id.rl_uploadView13).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rl_ViewHide13).visibility = View.VISIBLE
            if (!restoredState) {
                url11 = dataProfile?.address_proof_back
                address_proof_back_id = dataProfile!!.address_proof_back_id
            }
        } else {
            findViewById<RelativeLayout>(R.id.rl_uploadView13).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.rl_ViewHide13).visibility = View.GONE
        }

        // Saving is refused while the PAN is unchecked. updateKYC then checks that all three
        // document ids are set.
        findViewById<Button>(R.id.btn_save).setOnClickListener { v: View? ->
            if (validatedPan) {
                updateKYC()
            } else {
                Toast.makeText(applicationContext, getString(R.string.validate_pan_number), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * upload_button 11 makes setDataUpload store the result in url11 and address_proof_back_id.
     * view_name is the file type sent with the upload. Both must be set before the picker opens,
     * because the crop callback reads them later.
     */
    fun chooseAadharBack(v: View) {
        if (Utils.verifyAvailableNetwork(this)) {
            upload_button = 11
            isProfileImage = false
            view_name = "address_proof_back"
            selectedAddress = "aadhar_card"
            openImagePicker()
        } else {
            showSnackBarErr()
        }
    }

    /**
     * upload_button 3 stores the result in url3 and address_proof_id. Because selectedAddress is
     * "aadhar_card", updateView marks the front slot rl_uploadView12 as filled.
     */
    fun chooseAadharFront(v: View) {
        if (Utils.verifyAvailableNetwork(this)) {
            upload_button = 3
            isProfileImage = false
            view_name = "address_proof"
            selectedAddress = "aadhar_card"
            openImagePicker()
        } else {
            showSnackBarErr()
        }
    }

    /**
     * Code 12 clears the Aadhaar front slot, after confirmation, in closeDialog.
     */
    fun deleteAadharFront(v: View) {
        closeDialog(12)
    }

    /**
     * Code 13 clears the Aadhaar back slot, after confirmation, in closeDialog.
     */
    fun deleteAadharBack(v: View) {
        closeDialog(13)
    }

    // Shows the Aadhaar front/back upload slots and clears both stored ids
    private fun showBackSideView(addressType: String) {
        if (addressType.equalsIgnoreCase("aadhar_card")) {
            findViewById<LinearLayout>(R.id.ll_view_adhaar).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_uploadView3).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_uploadView12).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.rl_ViewHide12).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_uploadView13).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.rl_ViewHide13).visibility = View.GONE
            address_proof_back_id = 0
            address_proof_id = 0
        }
    }

    /**
     * The ids are checked in a fixed order: PAN, then Aadhaar front, then back. Only the first
     * missing one is reported before returning. An id of 0 means no uploaded file.
     */
    private fun updateKYC() {
        if (pan_document_id == 0) {
            Utils.toast(this@EditKYCDetailsActivity, "Please choose Pancard image")
            return
        }
        if (address_proof_id == 0) {
            Utils.toast(this@EditKYCDetailsActivity, "Please choose Aadhaar card front side image")
            return
        }
        if (address_proof_back_id == 0) {
            Utils.toast(this@EditKYCDetailsActivity, "Please choose Aadhaar card back side image")
            return
        }


        val map = HashMap<String, String>()
        // The PAN is upper-cased with the default locale but not trimmed.
        val panNumber =
            findViewById<EditText>(R.id.edt_pancard).text.toString().uppercase(Locale.getDefault())
        map["pan_card_number"] = panNumber
        map["address_proof_type"] = "address_proof"
        map["pan_card_file_id"] = pan_document_id.toString() + ""
        map["address_proof_file_id"] = address_proof_id.toString() + ""
        // After the check above, address_proof_back_id is non-zero here, so this key is always
        // sent.
        if (address_proof_back_id != 0) {
            map["address_proof_back_file_id"] = address_proof_back_id.toString() + ""
        }

        // The reply arrives through mProfileResponse, which shows its message and finishes the
        // screen. onDestroy then clears the ids.
        mViewModel.updateKycDocument(map)
    }

    /**
     * Starts the avatar flow. isProfileImage routes the crop to saveImage, and upload_button and
     * view_name are left as they were.
     */
    fun btn_iv_camera(v: View) {
        isProfileImage = true
        openImagePicker()
    }

    /**
     * Index 0 is the camera and index 1 is the gallery. When the needed permission is missing, the
     * choice is stored in mWhich so that onRequestPermissionsResult can resume it.
     */
    private fun openImagePicker() {
        val options = arrayOf(
            IOSSheetDialog.SheetItem(
                getString(R.string.take_photo), ContextCompat.getColor(
                    this@EditKYCDetailsActivity,
                    R.color.colorAccent
                )
            ),
            IOSSheetDialog.SheetItem(
                getString(R.string.choose_photo), ContextCompat.getColor(
                    this@EditKYCDetailsActivity,
                    R.color.colorAccent
                )
            )
        )
        IOSSheetDialog.Builder(this@EditKYCDetailsActivity)
            .setData(options) { dialog, which ->
                when (which) {
                    0 -> if (PermissionUtils.isPermissionGranted(
                            this,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        startTakePicture()
                    } else {
                        requestPermission()
                        // Setting mWhich after the request call works because the permission
                        // result is delivered later, not during requestPermissions.
                        mWhich = 0
                    }

                    1 -> if (PermissionUtils.isPermissionGranted(
                            this,
                            READ_EXTERNAL_STORAGE
                        )
                    ) {
                        startGalleryForCrop()
                    } else {
                        requestPermission()
                        mWhich = 1
                    }
                }
            }
            .setCancelText(getString(R.string.cancel))
            .show()
    }

    /**
     * Creates an image file, wraps it as a content Uri through FileProvider with the cropper's
     * authority, and keeps the Uri in outputUri. startCameraForCrop then builds its crop options
     * from that Uri. Only an IOException is caught here.
     */
    private fun startTakePicture() {
        try {
            val context = getBaseContext()
            val authority: String = CanHubCropper.getAuthoritySuffix(context)
            val photoUri: Uri = FileProvider.getUriForFile(
                context,
                authority,
                CanHubCropper.createImageFile(context)
            )
            outputUri = photoUri
            takePicture.launch(photoUri)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * A photo that was saved goes straight into the crop screen. Otherwise the pending Uri is
     * dropped.
     */
    private val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            if (result) {
                startCameraForCrop()
            } else {
                Toast.makeText(this@EditKYCDetailsActivity, "Error while taking photo.", Toast.LENGTH_SHORT).show()
                outputUri = null
            }
        }

    /**
     * Storage and camera permissions are requested together, whichever option was picked. Below
     * API 23 no request is made.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(
                    READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Reacts only to this screen's request code while a choice is pending. It checks just the
     * permission that choice needs. Example: with mWhich 1, granted storage starts the gallery
     * crop even if the camera was denied. mWhich goes back to -1 only when the permission is
     * granted, so a retry from the rationale dialog can still resume the choice.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val which = mWhich
        if (requestCode != PERMISSION_REQUEST_CODE || which == -1) return
        val permission = if (which == 0) Manifest.permission.CAMERA else READ_EXTERNAL_STORAGE
        if (PermissionUtils.isPermissionGranted(this, permission)) {
            mWhich = -1
            if (which == 0) startTakePicture() else startGalleryForCrop()
        } else {
            showRationaleForPermission(permission)
        }
    }

    fun btnBack(v: View) {
        onBackPressed()
    }

    /**
     * These fields are static, so they outlive the activity and are shared by every instance in
     * the process. onDestroy() resets the ids, upload_button and the pathImg fields when the screen
     * is finishing, but not the url fields, view_name, outputUri, file or mWhich.
     */
    companion object {
        /**
         * The codes that upload_button takes are set by the choosers: 1 PAN, 2 bank proof, 3
         * Aadhaar front, 11 Aadhaar back. setDataUpload also maps 4 to the photograph id. An id of
         * 0 means no uploaded file for that document.
         */
        private const val PERMISSION_REQUEST_CODE = 312
        private var bank_proof_document_id = 0
        private var pan_document_id = 0
        /** True while an instance of this screen lives in this process. */
        private var alive = false
        private var address_proof_id = 0
        private var address_proof_back_id = 0
        private var photograph_id = 0
        private var upload_button = 0
        /**
         * The file type sent with the next upload, for example "pan_document" or
         * "address_proof_back".
         */
        private var view_name = ""
        /**
         * The content Uri that startTakePicture hands to the camera. It stays set only until the
         * crop result or a failed photo.
         */
        private var outputUri: Uri? = null
        private var file: File? = null
        private var url1: String? = null
        private var pathImg1: File? = null
        private var mWhich = -1 //0 for Camera , 1 for Gallery
        private var url2: String? = null
        private var pathImg2: File? = null
        private var pathImg3: File? = null
        private var pathImg4: File? = null
        private var pathImg11: File? = null
        private var url3: String? = null
        private var url4: String? = null
        private var url11: String? = null
    }

    /**
     * Opens a transparent-background dialog that shows the image at url through Glide. A non-empty
     * level replaces the dialog's label. A null url leaves the image view empty.
     */
    private fun imageShow(url: String?, level: String = "") {
        if (Utils.verifyAvailableNetwork(this)) {
            val builder = Dialog(mContext)
            builder.setContentView(R.layout.layout_custome_imageview)
            builder.window!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val img = builder.findViewById<ImageView>(R.id.iv_show)
            val dialogBtnCancel = builder.findViewById<TextView>(R.id.btn_cancel)
            val dialogLevel = builder.findViewById<TextView>(R.id.dialog_level)
            if (level != "") {
                dialogLevel.text = level
            }
            // The dialog is shown before the load starts, and Glide fills the image when it
            // arrives.
            builder.show()
            if (url != null) {
                Glide.with(mContext).load(url).into(img)
            }
            dialogBtnCancel.setOnClickListener { builder.dismiss() }
        } else {
            showSnackBarErr()
        }
    }

    /**
     * upload_button 1 stores the result in url1 and pan_document_id. The crop upload sends it as
     * "pan_document".
     */
    fun openPanCardImageUpload1(v: View) {
        try {
            if (Utils.verifyAvailableNetwork(this)) {
                upload_button = 1
                isProfileImage = false
                view_name = "pan_document"
                openImagePicker()
            } else {
                showSnackBarErr()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens this app's system settings page. It is used when the permission dialog can no longer
     * be shown, so the user can grant the permission there.
     */
    private fun openAppSettingsScreen() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", getBaseContext().packageName, null)
        startActivity(intent)
    }

    /**
     * When the screen is finishing, the ids are zeroed here so that a later instance does not
     * treat documents from this screen as already uploaded.
     */
    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change isFinishing is false, so alive, the ids and the slot state
        // stay set for the recreated instance to pick up.
        if (!isFinishing) return
        alive = false
        pathImg1 = null
        pathImg2 = null
        pathImg3 = null
        pathImg4 = null
        pathImg11 = null
        upload_button = 0
        pan_document_id = 0
        address_proof_id = 0
        address_proof_back_id = 0
        bank_proof_document_id = 0
        photograph_id = 0
    }

    /**
     * The progress dialog shown by uploadImage is dismissed on both the result and the error
     * stream. A result is passed to setDataUpload.
     */
    private fun initObserversUploadImage() {
        instanceViewModelForm.requestUpload.observe(this,
            Observer { responseRegSubmit: ResponseRegUploadImage ->
                progressDialog.dismiss()
                responseRegSubmit?.let { setDataUpload(it) }
            })
        instanceViewModelForm.errorForm?.observe(this, Observer { err: String? ->
            progressDialog.dismiss()
            showSnackBar(err!!)
        })
    }

    /**
     * Shows progress and asks the form ViewModel to upload. Completion is reported only through
     * the requestUpload and errorForm observers.
     */
    private fun uploadImage(pathImage: File, file_type: String) {
        if (Utils.verifyAvailableNetwork(this)) {
            try {
                progressDialog.show()
                instanceViewModelForm.uploadFile(pathImage, file_type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            progressDialog.dismiss()
            showSnackBarErr()
        }
    }

    /**
     * If the system still allows a rationale, OK asks again. Otherwise OK opens the app settings
     * page, where the permission can be granted by hand. Both cases show the same message.
     */
    private fun showRationaleForPermission(permission: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(permission)) {
                val message =
                    getString(R.string.permission_message_for_camera_and_storage)

                PermissionUtils.showMessageOKCancel(
                    this@EditKYCDetailsActivity,
                    message
                ) { dialog: DialogInterface?, which: Int -> requestPermission() }
            } else {
                val message =
                    getString(R.string.permission_message_for_camera_and_storage)

                PermissionUtils.showMessageOKCancel(
                    this@EditKYCDetailsActivity,
                    message
                ) { dialog: DialogInterface?, which: Int -> openAppSettingsScreen() }
            }
        }
    }

    /**
     * The target is chosen from the current upload_button, not from the response. Example: after
     * chooseAadharBack, upload_button is 11, so a response with id 57 sets address_proof_back_id
     * to 57 and url11 to the returned URL. The response is expected to carry data, because the id
     * is read with !!.
     */
    private fun setDataUpload(responseRegSubmit: ResponseRegUploadImage) {

        if (upload_button == 1) {
            url1 = responseRegSubmit.data?.url
            pan_document_id = responseRegSubmit.data!!.id
        }

        if (upload_button == 2) {
            url2 = responseRegSubmit.data?.url
            bank_proof_document_id = responseRegSubmit.data!!.id
        }

        if (upload_button == 3) {
            url3 = responseRegSubmit.data?.url
            address_proof_id = responseRegSubmit.data!!.id
        }

        if (upload_button == 4) {
            url4 = responseRegSubmit.data?.url
            photograph_id = responseRegSubmit.data!!.id
        }

        if (upload_button == 11) {
            url11 = responseRegSubmit.data?.url
            address_proof_back_id = responseRegSubmit.data!!.id
        }

    }

    /**
     * The delete result and error streams both dismiss the progress shown by deleteImageFile.
     */
    private fun initObserversDeleteImageFile() {
        instanceViewModelForm.requestDelete.observe(this,
            Observer { responseRegSubmit: ResponseRegUploadImage ->
                progressDialog.dismiss()
                responseRegSubmit?.let { setDataDeleteFile(it) }
            })
        instanceViewModelForm.errorForm?.observe(this, Observer { err: String? ->
            progressDialog.dismiss()
            showSnackBar(err!!)

        })
    }

    private fun setDataDeleteFile(responseRegSubmit: ResponseRegUploadImage) {
    }

    /**
     * The form-save result only dismisses progress. The profile streams close the screen on
     * success and show a snackbar on error.
     */
    private fun initObserversRegForm() {
        instanceViewModelForm.requestSaveForm.observe(this, Observer { responseRegSubmit: ResponseRegSubmit ->

            progressDialog.dismiss()
        })
        instanceViewModelForm.errorFormSubmit?.observe(this, Observer { err: String? ->
            progressDialog.dismiss()
           showSnackBar(err!!)
        })
        instanceViewModelForm.errorMess?.observe(this, Observer { err: String? ->
            progressDialog.dismiss()
           showSnackBar(err!!)
        })
        with(mViewModel) {
            // Inside with, this is mViewModel, so the activity is named explicitly as the
            // lifecycle owner.
            this.mProfileResponse?.observe(this@EditKYCDetailsActivity, Observer {
                progressDialog.dismiss()
                it.message?.let { msg -> Utils.toast(this@EditKYCDetailsActivity, msg) }
                finish()
            })

            // This stream answers saveImage. A saved avatar shows the message and closes the
            // screen.
            this.mProfileImageResponse?.observe(this@EditKYCDetailsActivity, Observer {
                progressDialog.dismiss()
                Utils.toast(this@EditKYCDetailsActivity, it.message)
                finish()
            })

            this.errorMess?.observe(this@EditKYCDetailsActivity, Observer {
                progressDialog.dismiss()
                showSnackBar(it)
            })
        }

    }

    /**
     * Sends pathImage as multipart part "file" under its own file name, with a plain-text type
     * field "profile_picture". The answer comes through mProfileImageResponse.
     */
    private fun saveImage() {
        progressDialog.show()
        val filePart = MultipartBody.Part.createFormData(
            "file",
            pathImage?.name,
            pathImage!!.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )
        val typeBody = "profile_picture".toRequestBody("text/plain".toMediaTypeOrNull())
        mViewModel.saveImage(filePart, typeBody)
    }

    /**
     * Asks for confirmation and then clears one slot by code: 1 PAN, 3 and 12 Aadhaar front, 11
     * and 13 Aadhaar back. Each branch deletes the server file, resets the slot's layout and
     * zeroes the id, so updateKYC will ask for a new upload. A code with no branch shows the
     * dialog and changes nothing.
     */
    private fun closeDialog(cc: Int) {
        var status = ""
        var message = ""
        if (Utils.verifyAvailableNetwork(this)) {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            message = getString(R.string.reg_message)
            status = getString(R.string.reg_title)
            builder.setMessage(message)
                .setTitle(status)
                .setPositiveButton(getString(R.string.reg_yes)) { dialog, id ->
                    if (cc == 1) {
                        // The id is sent for deletion before it is zeroed. Swapping these steps
                        // would send 0.
                        deleteImageFile(pan_document_id, "pan_document")
                        findViewById<RelativeLayout>(R.id.rl_uploadView1).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_upload_view_1).visibility = View.GONE
                        pan_document_id = 0
                    }
                    if (cc == 3) {
                        deleteImageFile(address_proof_id, "address_proof")
                        findViewById<RelativeLayout>(R.id.rl_uploadView3).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.rl_ViewHide3).visibility =
                            View.GONE
                        address_proof_id = 0
                    }

                    if (cc == 11) {
                        deleteImageFile(address_proof_back_id, "address_proof_back")
                        findViewById<LinearLayout>(R.id.rl_ViewHide11).visibility = View.GONE
                        address_proof_back_id = 0
                    }

                    if (cc == 12) {
                        deleteImageFile(address_proof_id, "address_proof")
                        findViewById<RelativeLayout>(R.id.rl_uploadView12).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.rl_ViewHide12).visibility =
                            View.GONE
                        address_proof_id = 0
                    }

                    if (cc == 13) {
                        deleteImageFile(address_proof_back_id, "address_proof_back")
                        findViewById<RelativeLayout>(R.id.rl_uploadView13).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.rl_ViewHide13).visibility =
                            View.GONE
                        address_proof_back_id = 0
                    }
                }
                .setNegativeButton(
                    getString(R.string.reg_cancel)
                ) { _, _ ->
                    builder.create().cancel()
                }
            val alertDialog = builder.create()
            alertDialog.show()
        } else {
            showSnackBarErr()
        }
    }

    /**
     * Shows progress, then asks the form ViewModel to delete the file with this id and type. The
     * result comes through requestDelete.
     */
    private fun deleteImageFile(doc_id: Int?, s: String) {
        if (Utils.verifyAvailableNetwork(this)) {
            try {
                progressDialog.show()
                instanceViewModelForm.deleteKYCFile(doc_id!!, s)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            progressDialog.dismiss()
            showSnackBarErr()
        }
    }

    /**
     * upload_button 2 makes setDataUpload store the result in url2 and bank_proof_document_id. The
     * file type is "bank_proof_document".
     */
    fun openPanCardImageUpload2(v: View) {
        if (Utils.verifyAvailableNetwork(this)) {
            upload_button = 2
            isProfileImage = false
            view_name = "bank_proof_document"
            openImagePicker()
        } else {
            showSnackBarErr()
        }
    }

    /**
     * Checks the PAN on an IO thread and handles the reply on the main thread. A true success flag
     * marks the PAN as checked and locks the field. A false flag or an error leaves validatedPan
     * unchanged and shows the same invalid-PAN toast.
     */
    private fun validatePan(pan: String) {
        progressDialog.show()
        val call = RestClient.webServices().getValidatePan(pan)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        call.subscribe(
            Consumer { response: IfscResponse ->
                if (response.success!!) {
                    validatedPan = true
                    // This text is what the validate button's click listener compares against to
                    // switch into unlock mode.
                    findViewById<TextView>(R.id.tv_validate_pan).text = getString(R.string.change)
                    // Disabling the field stops user edits, which would otherwise clear
                    // validatedPan through the TextWatcher.
                    findViewById<EditText>(R.id.edt_pancard).isEnabled = false
                } else {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.alert_holder_pan_valid),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                progressDialog.dismiss()
            },
            Consumer { throwable: Throwable? ->
                progressDialog.dismiss()
                Toast.makeText(
                    applicationContext,
                    getString(R.string.alert_holder_pan_valid),
                    Toast.LENGTH_SHORT
                ).show()
            })
    }

    /**
     * Code 1 clears the PAN slot in closeDialog.
     */
    fun btnClose1(v: View) {
        closeDialog(1)
    }

    fun btnClose2(v: View) {
        closeDialog(2)
    }

    fun btnClose3(v: View) {
        closeDialog(3)
    }

    fun btnClose4(v: View) {
        closeDialog(4)
    }

    /**
     * Previews the stored PAN image URL, set either from the profile or from the last PAN upload.
     */
    fun btnShowDialogView1(v: View) {
       imageShow(url1,resources.getString(R.string.pan_card_photo_copy))
    }

    /**
     * Previews the Aadhaar front from url3.
     */
    fun btnShowDialogView3(v: View) {
        imageShow(url3,resources.getString(R.string.address_proof_level))
    }

    /**
     * Previews the Aadhaar back from url11.
     */
    fun btnShowDialogView11(v: View) {
        imageShow(url11,resources.getString(R.string.address_proof_level))
    }

    fun btnClose11(v: View) {
        closeDialog(11)
    }

    fun btnClose14(v: View) {
        closeDialog(14)
    }

    fun btnClose15(v: View) {
        closeDialog(15)
    }
}
