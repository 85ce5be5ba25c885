/*
 * Lets an already registered user review and resubmit a registration form. The screen loads the
 * saved form, fills in its fields, document slots and the state, district and city spinners, and
 * lets the user replace document images by camera or gallery through a crop step. onCreate
 * registers the observers and calls getFormData. setFormData stores the saved location ids and
 * only then registers the state, city and district observers, so each list can preselect its saved
 * entry. Each image pick first writes a slot code and a server file type into companion fields;
 * the crop callback, updateView and setDataUpload read them back later, and onDestroy resets most
 * of them.
 */
package com.taldavel.karyakarta.ui.registation

import android.Manifest
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.ReSubmitFormActivityBinding
import com.taldavel.karyakarta.model.ApiStateResponse
import com.taldavel.karyakarta.model.ApiStateResponse2
import com.taldavel.karyakarta.model.ApiStateResponse3
import com.taldavel.karyakarta.model.DataRegSubmit
import com.taldavel.karyakarta.model.ResponseRegSubmit
import com.taldavel.karyakarta.model.ResponseRegUploadImage
import com.taldavel.karyakarta.model.response.FormResponse
import com.taldavel.karyakarta.mvvm.LocalityViewModel
import com.taldavel.karyakarta.mvvm.QuickRegistrationViewModel
import com.taldavel.karyakarta.ui.authentication.SettingActivity
import com.taldavel.karyakarta.ui.fragments.AgreementActivitySetting
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.CanHubCropper
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.PermissionUtils
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.hideSoftKeyboard
import com.taldavel.karyakarta.utils.isEmail
import com.taldavel.karyakarta.utils.startNewActivityNoFinish
import com.taldavel.karyakarta.utils.toast
import com.ligl.android.widget.iosdialog.IOSSheetDialog
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern
import com.jakewharton.rxbinding4.widget.textChanges

class ResubmitFormActivity : BaseActivity() {
    /**
     * Set to this activity in onCreate before any dialog or spinner adapter is built, and used as
     * their Context.
     */
    private lateinit var mContext: ResubmitFormActivity
    private var uploadViewFront: RelativeLayout? = null
    private var UploadViewBack: RelativeLayout? = null
    private lateinit var mBinding: ReSubmitFormActivityBinding
    private var frontSide: TextView? = null
    /**
     * Created on first use. It is shown before each network request here and dismissed by the
     * matching observer, or at once when the device is offline.
     */
    private val pd: CustomProgressDialog by lazy {
        CustomProgressDialog(this, false)
    }
    /**
     * Set by the agreement checkbox listener: 1 while it is checked, 0 otherwise.
     */
    private var isCheckAccept: Int = 0
    /**
     * Set by clickCalenderView to the current time minus 18 years; it supplies both the picker's
     * start date and its latest allowed date.
     */
    private lateinit var c: Calendar
    /**
     * Birth date in yyyy-MM-dd for the request map, while edt_dob shows the user-facing format;
     * apiRegFromCall sends an empty string while this is null.
     */
    private var select_DOB: String? = null
    /**
     * Each of these three is 1 once a real spinner entry is picked and 0 for the placeholder.
     * validation() uses the value as an index into the matching name array, whose index 0 holds
     * the placeholder.
     */
    private var seletStateCheckSize: Int = 0
    private var seletDistCheckSize: Int = 0
    private var seletCityCheckSize: Int = 0
    /**
     * Both view models are built directly inside lazy blocks, so each activity instance gets its
     * own pair and all of its observers attach to that pair.
     */
    private val instanceViewModel: LocalityViewModel by lazy {
        LocalityViewModel()
    }
    private val instanceViewModelForm: QuickRegistrationViewModel by lazy {
        QuickRegistrationViewModel()
    }
    /**
     * Gender code sent to the server: 1 male, 2 female, 3 other. The radio listener in initView
     * writes it, and setFormData drives it by checking a radio button.
     */
    private var selectedGender = 1
    /**
     * validation() fills email, building, street, landmark, area and pin_code from the edit texts,
     * and apiRegFromCall copies them into the request map.
     */
    private var email = ""
    private var building = ""
    private var street = ""
    private var landmark = ""
    private var area = ""
    private var pin_code = ""
    private var pancard = ""
    private var acc_holder_name = ""
    private var cnfAccNum = ""
    private var bank_name = ""
    private var account_num = ""
    private var ifsc = ""
    /**
     * Parallel lists: the name at index i belongs to the id at index i. Index 0 holds the
     * placeholder name with id 0, which the spinner listeners read as "nothing chosen".
     */
    private var state_array: ArrayList<String> = ArrayList()
    private var stateId_array: ArrayList<Int> = ArrayList()
    private var city_array: ArrayList<String> = ArrayList()
    private var cityId_array: ArrayList<Int> = ArrayList()
    private var dist_array: ArrayList<String> = ArrayList()
    private var distId_array: ArrayList<Int> = ArrayList()
    /**
     * Come from the saved form in setFormData and are replaced by spinner picks. They are sent as
     * decimal strings, so an untouched value goes out as "0".
     */
    private var state_id: Int = 0
    private var city_id: Int = 0
    private var dist_id: Int = 0
    private var state_Name: String = ""
    private var city_Name: String = ""
    private var dist_Name: String = ""
    private val sp: SharedPrefUtils by lazy {
        SharedPrefUtils.getInstance()
    }
    /**
     * Read from preferences when the activity object is built. apiRegFromCall force-unwraps both,
     * so a null here makes submission throw before any network check.
     */
    private var mobNum: String? = sp.mobileNumber
    private var userName: String? = sp.userName
    /**
     * Address proof type key such as "aadhar_card" or "voter_card", set by the address proof radio
     * listener. updateView force-unwraps it for slot codes 3 and 11.
     */
    private var selectedAddress: String? = null
    /**
     * Picker action waiting on a permission result: 0 camera, 1 gallery, -1 none.
     */
    private var mWhich = -1
    /**
     * file holds the last cropped image. outputUri holds the camera capture target, which is also
     * passed to the crop options; both are cleared once each crop result is handled.
     */
    private var file: File? = null
    private var outputUri: Uri? = null
    /**
     * Matched in onRequestPermissionsResult against the code passed by requestPermission.
     */
    private val PERMISSION_REQUEST_CODE = 312
    // to Camera and Gallery
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // Use the returned uri.
            if (result.uriContent == null) {
                // Crop results arrive here. A success without a content URI counts as a failure:
                // the snackbar is shown and nothing is uploaded.
                showSnackBar(getString(R.string.unknown_error_msg))
                return@registerForActivityResult
            } else {
                try {
                    // The cropped content is resolved to a file path. If that throws, the snackbar
                    // is shown, file keeps its earlier value, and the steps below use whatever it
                    // then holds.
                    file = File(result.getUriFilePath(this, false))
                } catch (e: java.lang.Exception) {
                    showSnackBar(getString(R.string.unknown_error_msg))
                }
            }
            // Cleared so the next crop does not start from an old camera URI.
            outputUri = null
            val imageFile = file
            if (imageFile != null) {
                // The upload uses the companion view_name and updateView uses upload_button. Both
                // still hold the values written by the openPanCardImageUpload handler that opened
                // the picker. updateView swaps the slot to its uploaded look right away, before
                // the server replies.
                pathImg1 = imageFile
                uploadImage(imageFile, view_name)
                updateView()
            }
        } else {
            // An error occurred.
            val exception = result.error
            // The error can be null, in which case the toast gets a null message.
            Toast.makeText(this, exception?.message, Toast.LENGTH_SHORT).show()
            file = null
            outputUri = null
        }
    }
    /**
     * Camera capture step: TakePicture writes the photo to the URI given to launch and reports
     * only success or failure.
     */
    private val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                // On success the photo at outputUri, set in startTakePicture just before launch,
                // goes to the crop screen.
                startCameraForCrop()
            } else {
                // The capture URI is dropped after a failed shot so it is not reused for cropping.
                Toast.makeText(this, "Error while taking photo.", Toast.LENGTH_SHORT).show()
                outputUri = null
            }
        }
    /**
     * Sends two independent requests, district list and then city list, each behind its own
     * network check, so being offline shows the snackbar twice. The results return through the
     * requestDistrictData and requestCityData observers.
     */
    private fun apiCallCityDist(state_id: Int) {
        if (Utils.verifyAvailableNetwork(this)) {
            instanceViewModel.getDistrictApiCall(state_id)
        } else {
            showSnackBarErr()
        }
        if (Utils.verifyAvailableNetwork(this)) {
            instanceViewModel.getCityApiCall(state_id)
        } else {
            showSnackBarErr()
        }
    }
    /**
     * The map is built from the fields as they stand before validation() runs below. From
     * btnSubmit, validation() has already run once and filled them, so the map holds the values it
     * read. mobile and name come from preferences and are force-unwrapped.
     */
    private fun apiRegFromCall() {
        val map = HashMap<String, String>()
        map["mobile"] = mobNum!!
        map["name"] = userName!!
        map["email"] = email
        map["dob"] = select_DOB ?: ""
        map["gender"] = selectedGender.toString() + ""
        map["building_name"] = building
        map["street_name"] = street

        map["landmark"] = landmark

        map["area"] = area

        map["pin_code"] = pin_code

        // State, city and district go out as ids rather than names, for example state_id 27
        // becomes "27".
        map["state"] = state_id.toString() + ""
        map["city"] = city_id.toString() + ""
        map["district"] = dist_id.toString() + ""

        if (Utils.verifyAvailableNetwork(this)) {
            // This is the second validation pass when called from btnSubmit; it rereads the same
            // edit texts and shows the same snackbar on failure.
            if (validation()) {
                try {
                    // The requestSaveForm or errorFormSubmit observer dismisses the dialog; the
                    // catch dismisses it only when registerStep2 throws synchronously.
                    pd.show()
                    instanceViewModelForm.registerStep2(map)
                } catch (e: java.lang.Exception) {
                    pd.dismiss()
                    e.printStackTrace()
                }
            }
        } else {
            pd.dismiss()
            showSnackBarErr()
        }
    }

    /**
     * The picker opens on today's day and month 18 years back, and that same instant is its
     * maxDate. Any later day is disabled, so the chosen birth date is always at least 18 years
     * before now.
     */
    private fun clickCalenderView() {
        c = Calendar.getInstance()
        c.add(Calendar.YEAR, -18)
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            mContext, { view, year, monthOfYear, dayOfMonth ->
                val newDate = Calendar.getInstance()
                // Sets year, month and day in one call; monthOfYear comes from the picker
                // zero-based, the same as Calendar.MONTH.
                newDate[year, monthOfYear] = dayOfMonth
                // The display format uses the default locale, while the stored format forces
                // Locale.US so the digits sent to the server stay ASCII.
                val dateFormat = SimpleDateFormat("dd-MM-yyyy")
                val date = dateFormat.format(newDate.time)
                val dateFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val date2 = dateFormat2.format(newDate.time)

                findViewById<EditText>(R.id.edt_dob).setText(date)
                select_DOB = date2

            }, mYear, mMonth, mDay
        )
        datePickerDialog.datePicker.maxDate = c.timeInMillis
        datePickerDialog.show()
    }


    /**
     * Asks for confirmation before removing a document. On Yes the server file is deleted by its
     * stored id, the slot goes back to its empty upload view, and the id is reset to 0. Codes 3,
     * 12 and 14 all use address_proof_id, while 13 and 15 use address_proof_back_id. A code with
     * no branch, such as 11 from btnClose11, shows the dialog but Yes changes nothing.
     */
    private fun closeDialog(upload_button: Int) {
        if (Utils.verifyAvailableNetwork(this)) {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            builder.setMessage(getString(R.string.reg_message)).setTitle(getString(R.string.reg_title))
                .setPositiveButton(getString(R.string.reg_yes)) { dialog, id ->
                    if (upload_button == 1) {
                        // deleteImageFile is called before the id is zeroed so the request carries
                        // the existing id.
                        deleteImageFile(pan_document_id, "pan_document")
                        findViewById<RelativeLayout>(R.id.rl_uploadView1).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_upload_view_1).visibility = View.GONE
                        pan_document_id = 0
                    }
                    if (upload_button == 2) {
                        deleteImageFile(bank_proof_document_id, "bank_proof_document")
                        findViewById<RelativeLayout>(R.id.rl_uploadView2).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.rl_ViewHide2).visibility = View.GONE
                        bank_proof_document_id = 0
                    }
                    if (upload_button == 3) {
                        deleteImageFile(address_proof_id, "address_proof")
                        findViewById<RelativeLayout>(R.id.rl_uploadView3).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.rl_ViewHide3).visibility = View.GONE
                        address_proof_id = 0
                    }
                    if (upload_button == 12) {
                        deleteImageFile(address_proof_id, "address_proof")
                        findViewById<RelativeLayout>(R.id.rl_uploadView12).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.rl_ViewHide12).visibility = View.GONE
                        address_proof_id = 0
                    }
                    if (upload_button == 13) {
                        deleteImageFile(address_proof_back_id, "address_proof_back")
                        findViewById<RelativeLayout>(R.id.rl_uploadView13).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.rl_ViewHide13).visibility = View.GONE
                        address_proof_back_id = 0
                    }
                    if (upload_button == 14) {
                        deleteImageFile(address_proof_id, "address_proof")
                        findViewById<RelativeLayout>(R.id.rl_uploadView14).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.rl_ViewHide14).visibility = View.GONE
                        address_proof_id = 0
                    }
                    if (upload_button == 15) {
                        deleteImageFile(address_proof_back_id, "address_proof_back")
                        findViewById<RelativeLayout>(R.id.rl_uploadView15).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.rl_ViewHide15).visibility = View.GONE
                        address_proof_back_id = 0
                    }
                    if (upload_button == 4) {
                        deleteImageFile(photograph_id, "photograph")
                        findViewById<RelativeLayout>(R.id.rl_uploadView4).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.rl_ViewHide4).visibility = View.GONE
                        photograph_id = 0
                    }
                }.setNegativeButton(getString(R.string.reg_cancel)) { dialog, view ->
                    builder.create().cancel()
                }
            // The network check comes before the dialog, so an offline user gets the snackbar and
            // no prompt.
            val alert = builder.create()
            alert.show()
        } else {
            showSnackBarErr()
        }
    }

    /**
     * The pd shown here is dismissed by the requestDelete or errorForm observer. id is
     * force-unwrapped; every caller here passes a non-null Int.
     */
    private fun deleteImageFile(id: Int?, view_name: String) {
        if (Utils.verifyAvailableNetwork(this)) {
            try {
                pd.show()
                instanceViewModelForm.deleteImageFileApi(id!!, view_name)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            pd.dismiss()
            showSnackBarErr()
        }
    }

    /**
     * Opens a dialog with a transparent window background that previews a stored document.
     * view_level becomes its title only when non-empty. A null url leaves the image empty; Glide
     * is bound to the application context, so the load follows the application lifecycle rather
     * than this activity's.
     */
    private fun imageShow(url: String?, view_level: String = "") {
        if (Utils.verifyAvailableNetwork(this)) {
            val dialog = Dialog(mContext)
            dialog.setContentView(R.layout.layout_custome_imageview)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val imageView = dialog.findViewById<ImageView>(R.id.iv_show)
            val tvcross = dialog.findViewById<TextView>(R.id.dialog_cross)
            val tvname = dialog.findViewById<TextView>(R.id.dialog_level)
            if (view_level != "") {
                tvname.text = view_level
            }
            dialog.show()
            url?.let {
                Glide.with(mContext.applicationContext).load(it).into(imageView);
            }
            tvcross.setOnClickListener {
                dialog.dismiss()
            }
        } else {
            showSnackBarErr()

        }
    }

    /**
     * On each city response the placeholder and id 0 go in at index 0 first, then setCityData
     * appends the real entries, and finally the spinner moves to the index of city_id. The state
     * listener clears both lists before each request, so the placeholder lands at index 0 of an
     * empty list.
     */
    private fun initCityObservers() {
        instanceViewModel.requestCityData.observe(this) {
            city_array?.add(0, "--select city--")
            cityId_array.add(0, 0)
            findViewById<Spinner>(R.id.sp_citys).adapter =
                ArrayAdapter<String>(
                    mContext, android.R.layout.simple_spinner_dropdown_item, city_array
                )
            setCityData(it)
            findViewById<Spinner>(R.id.sp_citys).setSelection(cityId_array.indexOf(city_id))
        }
        // errorMess also has observers from initDistObservers, initStateObservers and
        // initFormDataObservers; every one of them runs for each message.
        instanceViewModel.errorMess.observe(this) {
            toast(this, it!!)
        }
    }

    /**
     * Maps a district pick to its id by position in distId_array. The placeholder (id 0) sets the
     * flag to 0 and leaves dist_id as it was; for example, position 3 holding id 57 sets dist_id
     * to 57 and the flag to 1.
     */
    private fun initDist() {
        findViewById<Spinner>(R.id.sp_disct)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                if (distId_array != null) {
                    if (distId_array[position] != 0) {
                        seletDistCheckSize = 1

                        dist_id = distId_array[position]
                    } else {
                        seletDistCheckSize = 0
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    /**
     * Works like the city observer, except the saved district is preselected inside setDistData.
     */
    private fun initDistObservers() {
        instanceViewModel.requestDistrictData.observe(this) {
            dist_array?.add(0, "--select district--")
            distId_array.add(0, 0)
            findViewById<Spinner>(R.id.sp_disct).adapter =
                ArrayAdapter<String>(
                    mContext, android.R.layout.simple_spinner_dropdown_item, dist_array
                )
            setDistData(it)
        }
        instanceViewModel.errorMess.observe(this) {
            toast(this, it!!)
        }
    }

    /**
     * addressProofType, files, each fileType and each id are force-unwrapped. The address proof
     * view is set up first, then each saved file's url and id are stored by type, matched
     * case-insensitively. Unknown types are skipped, and a repeated type keeps the last entry. The
     * address proof entries set no visibility because showAddressProofView already did.
     */
    private fun initFile(it: FormResponse) {
        showAddressProofView(it.data?.addressProofType!!)

        for (i in it.data.files!!) {
            if (equalsIgnoreCase(i.fileType!!, "pan_document")) {
                url1 = i.file
                pan_document_id = i.id!!
                findViewById<RelativeLayout>(R.id.rl_uploadView1).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_upload_view_1).visibility = View.VISIBLE
            } else if (equalsIgnoreCase(i.fileType, "bank_proof_document")) {
                url2 = i.file
                bank_proof_document_id = i.id!!
                findViewById<RelativeLayout>(R.id.rl_uploadView2).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_ViewHide2).visibility = View.VISIBLE
            } else if (equalsIgnoreCase(i.fileType, "photograph")) {
                url4 = i.file
                photograph_id = i.id!!
                findViewById<RelativeLayout>(R.id.rl_uploadView4).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_ViewHide4).visibility = View.VISIBLE
            } else if (equalsIgnoreCase(i.fileType, "address_proof")) {
                url3 = i.file
                address_proof_id = i.id!!
            } else if (equalsIgnoreCase(i.fileType, "address_proof_back")) {
                url11 = i.file
                address_proof_back_id = i.id!!
            }
        }
    }

    /**
     * Form data arrives after the getFormData call at the end of onCreate.
     */
    private fun initFormDataObservers() {
        instanceViewModelForm.formResponseData.observe(this) {
            pd.dismiss()
            setFormData(it)
        }
        instanceViewModel.errorMess.observe(this) {
            pd.dismiss()
        }
    }

    /**
     * The slot was already reset in closeDialog before this response arrives.
     */
    private fun initObserversDeleteImageFile() {
        instanceViewModelForm.requestDelete.observe(this) {
            pd.dismiss()
            setDataDeleteFile(it)
        }
        // initObserversUploadImage registers a second observer on errorForm, so each error value
        // runs both and shows the snackbar from each.
        instanceViewModelForm.errorForm.observe(this) {
            pd.dismiss()
            showSnackBar(it!!)
        }
    }

    /**
     * A successful submit leaves this screen from setDataFrom; an error only dismisses the dialog
     * and shows its message.
     */
    private fun initObserversRegForm() {
        instanceViewModelForm.requestSaveForm.observe(this) {
            pd.dismiss()

            setDataFrom(it)
        }
        instanceViewModelForm.errorFormSubmit.observe(this) {
            pd.dismiss()
            showSnackBar(it!!)
        }
    }

    private fun initObserversUploadImage() {
        instanceViewModelForm.requestUpload.observe(this) {
            pd.dismiss()
            setDataUpload(it)
        }
        instanceViewModelForm.errorForm.observe(this) {
            pd.dismiss()
            showSnackBar(it!!)
        }
    }

    /**
     * Spinners call onItemSelected after a selection set in code as well, so the setSelection in
     * initStateObservers runs this for the saved state and triggers the district and city requests
     * for it.
     */
    private fun initSpinnerState() {
        findViewById<Spinner>(R.id.sp_state)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                val stateSpinner = findViewById<Spinner>(R.id.sp_state)
                if (stateSpinner != null) {
                    val p1 = stateSpinner.selectedItemPosition
                    val itemFromPosition = (findViewById<Spinner>(R.id.sp_state)?.getItemAtPosition(p1).toString())
                }


                // A real state stores its id and empties all four city and district lists before
                // requesting new ones. dist_id and city_id are left as they are, and the observers
                // try to preselect them in the new lists.
                if (stateId_array != null) {
                    if (stateId_array[position] != 0) {
                        seletStateCheckSize = 1

                        state_id = stateId_array[position]
                        city_array?.clear()
                        dist_array?.clear()
                        distId_array.clear()
                        cityId_array.clear()
                        try {
                            apiCallCityDist(state_id)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        seletStateCheckSize = 0
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }
        }
    }

    /**
     * The saved state_id is looked up in stateId_array after setStateData has filled it, and the
     * resulting selection drives the listener in initSpinnerState.
     */
    private fun initStateObservers() {
        instanceViewModel.requestStateData.observe(this) {
            pd.dismiss()
            setStateData(it)
            findViewById<Spinner>(R.id.sp_state).setSelection(stateId_array.indexOf(state_id))
        }
        instanceViewModel.errorMess.observe(this) {
            pd.dismiss()
        }
    }

    /**
     * Wires the date row, the gender and address proof radio groups and the agreement checkbox. It
     * runs in onCreate before any data arrives, so the saved values applied later in setFormData
     * pass through these listeners.
     */
    private fun initView() {
        findViewById<RelativeLayout>(R.id.rlclickCalender).setOnClickListener {
            clickCalenderView()
        }
        // A tap on the date field is forwarded to its parent view's click handler.
        findViewById<EditText>(R.id.edt_dob).setOnClickListener { view ->
            (view.parent as View).performClick()
        }

        // text is never reassigned, so isVisable gets false only for male and true for female and
        // other; the gender code is set in every branch.
        findViewById<RadioGroup>(R.id.radio_group)?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            private var text = "Male"
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

                if (checkedId == R.id.radio_female) {
                    if (text != "Female") {
                        isVisable(true)
                    } else {
                        isVisable(false)
                    }
                    selectedGender = 2


                } else if (checkedId == R.id.radio_male) {
                    if (text != "Male") {
                        isVisable(true)
                    } else {
                        isVisable(false)
                    }
                    selectedGender = 1


                } else if (checkedId == R.id.radio_other) {
                    if (text != "Other") {
                        isVisable(true)
                    } else {
                        isVisable(false)
                    }
                    selectedGender = 3


                }
            }
        })

        // Maps the address proof radio to its server type key. showBackSideView then shows the
        // empty upload views for that type and zeroes both address proof ids.
        findViewById<RadioGroup>(R.id.radioGroupAttached)?.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                R.id.radioAadhaarCard -> {
                    selectedAddress = "aadhar_card"
                    showBackSideView(selectedAddress!!)
                }
                R.id.radioVoterID -> {
                    selectedAddress = "voter_card"
                    showBackSideView(selectedAddress!!)
                }
                R.id.radioPassport -> {
                    selectedAddress = "passport"
                    showBackSideView(selectedAddress!!)
                }
                R.id.radioDrivingLicense -> {
                    selectedAddress = "driver_license"
                    showBackSideView(selectedAddress!!)
                }
                R.id.radioElectricityBill -> {
                    selectedAddress = "electricity_bill"
                    showBackSideView(selectedAddress!!)
                }
                R.id.radioTelephoneBill -> {
                    selectedAddress = "telephone_bill"
                    showBackSideView(selectedAddress!!)
                }
            }
        }

        findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                isCheckAccept = 1
            } else {
                isCheckAccept = 0
            }
        }
    }

    /**
     * The form observer is registered before states are requested, and the progress dialog shown
     * here is dismissed by the first observer that responds.
     */
    private fun initViewState() {
        try {
            initFormDataObservers()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (Utils.verifyAvailableNetwork(this)) {
            pd.show()
            instanceViewModel.getStateApiCall()
        } else {
            pd.dismiss()
            showSnackBarErr()
        }
    }

    /**
     * Bottom-anchored dialog that cannot be cancelled by touch; Discard runs onBackPressed, Cancel
     * only closes the sheet.
     */
    private fun openBottomSheet() {
        val dialogView: View = layoutInflater.inflate(R.layout.layout_disgard_alert, null)
        val mBottomSheetDialog = Dialog(mContext, R.style.MaterialDialogSheet)
        mBottomSheetDialog.setContentView(dialogView)
        mBottomSheetDialog.setCancelable(false)
        mBottomSheetDialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBottomSheetDialog.window!!.setGravity(Gravity.BOTTOM)
        mBottomSheetDialog.show()

        val discard = dialogView.findViewById<TextView>(R.id.tv_btn_discard)
        val cancel = dialogView.findViewById<TextView>(R.id.tv_btn_cancel)

        discard.setOnClickListener {
            onBackPressed()
        }
        cancel.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
    }

    /**
     * Sheet index 0 is camera and 1 is gallery. When the needed permission is missing, both
     * permissions are requested and mWhich records the choice so onRequestPermissionsResult can
     * continue it.
     */
    private fun openImagePicker() {
        val multiChoiceArray = arrayOf(
            IOSSheetDialog.SheetItem(getString(R.string.take_photo), ContextCompat.getColor(this, R.color.colorAccent)),
            IOSSheetDialog.SheetItem(getString(R.string.choose_photo), ContextCompat.getColor(this, R.color.colorAccent)),
        )
        IOSSheetDialog.Builder(this).setData(multiChoiceArray) { dialog, which ->
            when (which) {
                0 -> {
                    // TakePhoto
                    if (PermissionUtils.isPermissionGranted(this, Manifest.permission.CAMERA)) {
                        startTakePicture()
                    } else {
                        requestPermission()
                        mWhich = 0
                    }
                }

                1 -> {
                    // ChoosePhoto
                    if (PermissionUtils.isPermissionGranted(
                            this, Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        startGalleryForCrop()
                    } else {
                        requestPermission()
                        mWhich = 1
                    }
                }
            }
        }.setCancelText(getString(R.string.cancel)).show()
    }

    /**
     * Converts the server's dd/MM/yyyy text into yyyy-MM-dd in select_DOB. If parsing fails the
     * exception is printed and select_DOB keeps its previous value.
     */
    private fun parseDOB(dob: String) {
        try {

            var e = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val data = e.parse(dob)

            e = SimpleDateFormat("yyyy-MM-dd", Locale.US)
             select_DOB = e?.format(data)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests storage first and camera second; onRequestPermissionsResult reads grantResults in
     * that order. Below API 23 nothing is requested.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ), PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Marks the user as logged in and copies the returned profile fields into preferences.
     */
    private fun saveData(data: DataRegSubmit) {
        sp.isLoginStatus = 1
        sp.email = (data.email ?: "") as String
        sp.userName = data.name
        sp.mobileNumber = data.mobile
        sp.onboardedUser = data.onboarded
        sp.formLocked = data.formLocked
    }

    /**
     * Appends names and ids in step and rebuilds the adapter on each loop pass, so the last
     * adapter holds the full list; then the listener is attached. A null response throws inside
     * the try and is swallowed, leaving only the placeholder.
     */
    private fun setCityData(it: ApiStateResponse2?) {
        try {
            for (i in 0 until it!!.data.size) {
                city_array.add(it.data[i].name)
                cityId_array.add(it.data[i].id)
                findViewById<Spinner>(R.id.sp_citys).adapter =
                    ArrayAdapter<String>(
                        mContext, android.R.layout.simple_spinner_dropdown_item, city_array
                    )
            }
            initSpinnerCity()
        } catch (e: java.lang.Exception) {
        }

    }

    /**
     * Only a successful response saves data and moves on. finish() removes this screen from the
     * back stack, so Back from RegisterLogoutActivity does not return here.
     */
    private fun setDataFrom(it: ResponseRegSubmit?) {
        if (it!!.success) {
            saveData(it.data)
            startActivity(Intent(this, RegisterLogoutActivity::class.java))
            finish()
        }
    }

    /**
     * Chooses where to store the returned url and id from upload_button, which must still hold the
     * slot that started the upload. Codes 1, 2, 3, 4 and 11 are stored; for 12 to 15 the response
     * is not kept here.
     */
    private fun setDataUpload(it: ResponseRegUploadImage?) {
        if (upload_button == 1) {
            url1 = it?.data?.url
            pan_document_id = it!!.data.id
        }
        if (upload_button == 2) {
            url2 = it?.data?.url
            bank_proof_document_id = it!!.data.id
        }
        if (upload_button == 3) {
            url3 = it?.data?.url
            address_proof_id = it!!.data.id
        }
        if (upload_button == 4) {
            url4 = it?.data?.url
            photograph_id = it!!.data.id
        }
        if (upload_button == 11) {
            url11 = it?.data?.url
            address_proof_back_id = it!!.data.id
        }
    }

    /**
     * Same pattern as setCityData, plus preselecting the saved dist_id once the list is complete.
     */
    private fun setDistData(it: ApiStateResponse3?) {
        try {
            for (i in 0 until it!!.data.size) {
                dist_array.add(it.data[i].name)
                distId_array.add(it.data[i].id)
                findViewById<Spinner>(R.id.sp_disct).adapter =
                    ArrayAdapter<String>(
                        mContext, android.R.layout.simple_spinner_dropdown_item, dist_array
                    )
            }
            initDist()
            findViewById<Spinner>(R.id.sp_disct).setSelection(distId_array.indexOf(dist_id))
        } catch (e: java.lang.Exception) {
        }
    }

    private fun setDataDeleteFile(it: ResponseRegUploadImage?) {

    }

    /**
     * Fills the form from the saved record. Checking a gender radio fires the gender listener,
     * which sets selectedGender, and an unknown or null gender defaults to male. Both account
     * number fields get the same value. The location names and ids are force-unwrapped, so a
     * record without state, district or city throws here.
     */
    private fun setFormData(it: FormResponse) {
        findViewById<TextView>(R.id.tv_mobile).text = it.data?.mobile
        findViewById<TextView>(R.id.tv_name).text = it.data?.name
        findViewById<EditText>(R.id.edt_email).setText(it.data?.email)
        // The field shows the server text unchanged; parseDOB separately fills select_DOB in
        // request format.
        findViewById<EditText>(R.id.edt_dob).setText(it.data?.dob)
        it.data?.dob?.let { it1 -> parseDOB(it1) }
        var gender = it.data?.gender
        if (gender == 2) {
            findViewById<RadioButton>(R.id.radio_female).isChecked =true
        } else if (gender == 1) {
            findViewById<RadioButton>(R.id.radio_male).isChecked =true
        } else if (gender == 3) {
            findViewById<RadioButton>(R.id.radio_other).isChecked =true
        } else {
            findViewById<RadioButton>(R.id.radio_male).isChecked =true
        }
        findViewById<EditText>(R.id.edt_building).setText(it.data?.buildingName)
        findViewById<EditText>(R.id.edt_street).setText(it.data?.streetName)
        findViewById<EditText>(R.id.edt_landmark).setText(it.data?.landmark)
        findViewById<EditText>(R.id.edt_area).setText(it.data?.area)
        findViewById<EditText>(R.id.edt_pancard).setText(it.data?.panCardNumber)
        findViewById<EditText>(R.id.edt_bank_holder_name).setText(it.data?.accountHolderName)
        findViewById<EditText>(R.id.edt_account_num).setText(it.data?.bankAccountNumber)
        findViewById<EditText>(R.id.edt_account_cnf_num).setText(it.data?.bankAccountNumber)
        findViewById<EditText>(R.id.edt_bank_name).setText(it.data?.bankName)
        findViewById<EditText>(R.id.edt_ifsc).setText(it.data?.ifscCode)
        findViewById<EditText>(R.id.edt_pin).setText(it.data?.pincode)
        initFile(it)

        // These ids must be set before the observers below are registered, because each observer
        // preselects its spinner by these ids.
        state_Name = it.data?.state?.name!!
        state_id = it.data?.state?.id!!
        dist_Name = it.data?.district?.name!!
        dist_id = it.data?.district?.id!!
        city_Name = it.data?.city?.name!!
        city_id = it.data?.city?.id!!


        try {
            initStateObservers()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            initCityObservers()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            initDistObservers()

        } catch (e: Exception) {
            e.printStackTrace()

        }
        hideSoftKeyboard(this)

    }

    /**
     * Puts the placeholder at index 0 before the real states, keeping the parallel index rule, and
     * attaches the state listener only after the adapter holds the list.
     */
    private fun setStateData(it: ApiStateResponse?) {
        try {
            state_array?.add(0, "--select state--")
            stateId_array.add(0, 0)

            for (i in 0 until it!!.data.size) {

                state_array?.add(it.data[i].name)
                stateId_array.add(it.data[i].id)
                findViewById<Spinner>(R.id.sp_state).adapter =
                    ArrayAdapter<String>(
                        mContext, android.R.layout.simple_spinner_dropdown_item, state_array
                    )
            }
            try {
                initSpinnerState()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Restores the saved address proof layout. Checking a radio fires the address proof listener,
     * which runs showBackSideView and zeroes the address ids; initFile calls this before its loop
     * stores those ids, so the stored values win. Aadhaar uses slots 12 and 13, voter ID uses 14
     * and 15, and the other types use the single slot 3.
     */
    private fun showAddressProofView(view_name: String) {
        if (equalsIgnoreCase(view_name, "aadhar_card")) {
            findViewById<RadioButton>(R.id.radioAadhaarCard).setChecked(true)
            findViewById<LinearLayout>(R.id.ll_view_adhaar).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.ll_view_voter).setVisibility(View.GONE)
            findViewById<RelativeLayout>(R.id.rl_uploadView3).setVisibility(View.GONE)

            findViewById<RelativeLayout>(R.id.rl_uploadView12).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.rl_ViewHide12).setVisibility(View.VISIBLE)
            findViewById<RelativeLayout>(R.id.rl_uploadView13).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.rl_ViewHide13).setVisibility(View.VISIBLE)
        } else if (equalsIgnoreCase(view_name, "voter_card")) {
            findViewById<RadioButton>(R.id.radioVoterID).setChecked(true)
            findViewById<LinearLayout>(R.id.ll_view_adhaar).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.ll_view_voter).setVisibility(View.VISIBLE)
            findViewById<RelativeLayout>(R.id.rl_uploadView3).setVisibility(View.GONE)

            findViewById<RelativeLayout>(R.id.rl_uploadView14).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.rl_ViewHide14).setVisibility(View.VISIBLE)
            findViewById<RelativeLayout>(R.id.rl_uploadView15).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.rl_ViewHide15).setVisibility(View.VISIBLE)
        } else {
            if (equalsIgnoreCase(view_name, "passport")) {
                findViewById<RadioButton>(R.id.radioPassport).setChecked(true)
            } else if (equalsIgnoreCase(view_name, "electricity_bill")) {
                findViewById<RadioButton>(R.id.radioElectricityBill).setChecked(true)
            } else if (equalsIgnoreCase(view_name, "telephone_bill")) {
                findViewById<RadioButton>(R.id.radioTelephoneBill).setChecked(true)
            } else if (equalsIgnoreCase(view_name, "driver_license")) {
                findViewById<RadioButton>(R.id.radioDrivingLicense).setChecked(true)
            }
            findViewById<LinearLayout>(R.id.ll_view_adhaar).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.ll_view_voter).setVisibility(View.GONE)
            findViewById<RelativeLayout>(R.id.rl_uploadView3).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.rl_ViewHide3).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Runs when the user picks an address proof type. It shows the empty upload views for that
     * type and zeroes both address proof ids without deleting the server files.
     */
    private fun showBackSideView(view_name: String) {
        if (equalsIgnoreCase(view_name, "aadhar_card")) {
            findViewById<LinearLayout>(R.id.ll_view_adhaar).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.ll_view_voter).setVisibility(View.GONE)
            findViewById<RelativeLayout>(R.id.rl_uploadView3).setVisibility(View.GONE)

            findViewById<RelativeLayout>(R.id.rl_uploadView12).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.rl_ViewHide12).setVisibility(View.GONE)
            findViewById<RelativeLayout>(R.id.rl_uploadView13).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.rl_ViewHide13).setVisibility(View.GONE)
            address_proof_id = 0
            address_proof_back_id = 0
        } else if (equalsIgnoreCase(view_name, "voter_card")) {
            findViewById<LinearLayout>(R.id.ll_view_adhaar).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.ll_view_voter).setVisibility(View.VISIBLE)
            findViewById<RelativeLayout>(R.id.rl_uploadView3).setVisibility(View.GONE)

            findViewById<RelativeLayout>(R.id.rl_uploadView14).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.rl_ViewHide14).setVisibility(View.GONE)
            findViewById<RelativeLayout>(R.id.rl_uploadView15).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.rl_ViewHide15).setVisibility(View.GONE)
            address_proof_id = 0
            address_proof_back_id = 0
        } else {
            findViewById<LinearLayout>(R.id.ll_view_adhaar).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.ll_view_voter).setVisibility(View.GONE)
            findViewById<RelativeLayout>(R.id.rl_uploadView3).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.rl_ViewHide3).setVisibility(View.GONE)
            address_proof_id = 0
            address_proof_back_id = 0
        }
    }

    /**
     * When the system says a rationale should be shown, OK asks again. Otherwise OK opens the app
     * settings screen, where a permission denied for good can still be granted.
     */
    private fun showRationaleForPermission(permission: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(permission)) {
                PermissionUtils.showMessageOKCancel(
                    this,
                    getString(R.string.permission_message_for_camera_and_storage)
                ) { _, _ -> requestPermission() }
            } else {
                PermissionUtils.showMessageOKCancel(
                    this,
                    getString(R.string.permission_message_for_camera_and_storage)
                ) { _, _ -> PermissionUtils.openAppSettingsScreen(this) }
            }
        }
    }

    /**
     * Sends the captured photo to the crop screen, which starts with it rotated by 90 degrees.
     */
    private fun startCameraForCrop() {
        val cropOptions = CanHubCropper.getCropImageContractOptions(outputUri)
        cropOptions.cropImageOptions.initialRotation = 90
        cropImage.launch(cropOptions)
    }

    /**
     * Restricts the crop screen's source to the gallery; outputUri is passed as is and may be null
     * here.
     */
    private fun startGalleryForCrop() {
        val cropOptions = CanHubCropper.getCropImageContractOptions(outputUri)
        cropOptions.cropImageOptions.apply { imageSourceIncludeGallery = true; imageSourceIncludeCamera = false }
        cropImage.launch(cropOptions)
    }

    /**
     * Creates an image file, wraps it in a FileProvider URI under the cropper's authority and
     * stores it in outputUri before launch, so the capture callback can find it. An IOException is
     * printed and no capture starts.
     */
    private fun startTakePicture() {
        // Create a temp file and a Uri for it
        try {
            val uri = FileProvider.getUriForFile(
                baseContext,
                CanHubCropper.getAuthoritySuffix(baseContext),
                CanHubCropper.createImageFile(baseContext)
            )
            outputUri = uri
            takePicture.launch(uri)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the uploaded view for the slot in upload_button. Code 3 picks slot 14 for voter ID, 12
     * for Aadhaar and 3 otherwise; code 11 picks 15 or 13 and changes nothing for other types.
     * selectedAddress is force-unwrapped for codes 3 and 11.
     */
    private fun updateView() {
        if (upload_button == 1) {
            findViewById<RelativeLayout>(R.id.rl_uploadView1).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_upload_view_1).visibility = View.VISIBLE
        }
        if (upload_button == 2) {
            findViewById<RelativeLayout>(R.id.rl_uploadView2).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rl_ViewHide2).visibility = View.VISIBLE
        }
        if (upload_button == 3) {
            if (equalsIgnoreCase(selectedAddress!!, "voter_card")) {
                findViewById<RelativeLayout>(R.id.rl_uploadView14).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_ViewHide14).visibility = View.VISIBLE
            } else if (equalsIgnoreCase(selectedAddress!!, "aadhar_card")) {
                findViewById<RelativeLayout>(R.id.rl_uploadView12).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_ViewHide12).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.rl_uploadView3).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_ViewHide3).visibility = View.VISIBLE
            }

        }
        if (upload_button == 4) {
            findViewById<RelativeLayout>(R.id.rl_uploadView4).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rl_ViewHide4).visibility = View.VISIBLE
        }

        if (upload_button == 11) {
            if (equalsIgnoreCase(selectedAddress!!, "voter_card")) {
                findViewById<RelativeLayout>(R.id.rl_uploadView15).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_ViewHide15).visibility = View.VISIBLE
            } else if (equalsIgnoreCase(selectedAddress!!, "aadhar_card")) {
                findViewById<RelativeLayout>(R.id.rl_uploadView13).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_ViewHide13).visibility = View.VISIBLE
            }

        }

        if (upload_button == 12) {
            findViewById<RelativeLayout>(R.id.rl_uploadView12).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rl_ViewHide12).visibility = View.VISIBLE
        }
        if (upload_button == 13) {
            findViewById<RelativeLayout>(R.id.rl_uploadView13).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rl_ViewHide13).visibility = View.VISIBLE
        }
        if (upload_button == 14) {
            findViewById<RelativeLayout>(R.id.rl_uploadView14).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rl_ViewHide14).visibility = View.VISIBLE
        }

        if (upload_button == 15) {
            findViewById<RelativeLayout>(R.id.rl_uploadView15).visibility = View.GONE
            findViewById<LinearLayout>(R.id.rl_ViewHide15).visibility = View.VISIBLE
        }
    }

    /**
     * view_name here is the parameter, the server file type key passed from the crop callback.
     */
    private fun uploadImage(imgPath1: File, view_name: String) {
        if (Utils.verifyAvailableNetwork(this)) {
            try {
                pd.show()
                instanceViewModelForm.uploadFile(imgPath1, view_name)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            pd.dismiss()
            showSnackBarErr()
        }
    }

    /**
     * These handlers are public and take a View, the form android:onClick needs; each passes its
     * slot code to closeDialog.
     */
    fun btnClose1(v: View) {
        closeDialog(1)
    }

    fun btnClose11(v: View) {
        closeDialog(11)
    }

    fun btnClose12(v: View) {
        closeDialog(12)
    }

    fun btnClose13(v: View) {
        closeDialog(13)
    }

    fun btnClose14(v: View) {
        closeDialog(14)
    }

    fun btnClose15(v: View) {
        closeDialog(15)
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
     * Starts RegisterLogoutActivity and keeps this screen on the stack.
     */
    fun btnCreateAcc(View: View) {
        startNewActivityNoFinish(this, RegisterLogoutActivity::class.java)
    }

    /**
     * Each preview handler shows the url kept for its slot with a matching title; the back side of
     * the address proof reuses the front's title.
     */
    fun btnShowDialogView1(v: View) {
        imageShow(url1, resources.getString(R.string.pan_card_photo_copy))
    }

    fun btnShowDialogView11(v: View) {
        imageShow(url11, resources.getString(R.string.address_proof_level))
    }


    fun btnShowDialogView2(v: View) {
        imageShow(url2, resources.getString(R.string.copy_of_cancelled_cheque_or_bank_passbook))
    }

    fun btnShowDialogView3(v: View) {
        imageShow(url3, resources.getString(R.string.address_proof_level))
    }

    fun btnShowDialogView4(v: View) {
        imageShow(url4, resources.getString(R.string.passport_size_photo))
    }

    /**
     * validation() runs here and again inside apiRegFromCall; this first pass fills the fields
     * that apiRegFromCall copies into its map.
     */
    fun btnSubmit(View: View) {
        if (Utils.verifyAvailableNetwork(this)) {
                if (validation()) {
                    pd.show()
                    try {
                        apiRegFromCall()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
        } else {
            pd.dismiss()
            showSnackBarErr()
        }
    }

    /**
     * Same mapping as initDist: the placeholder sets the flag to 0 and keeps city_id, and a real
     * city stores its id.
     */
    fun initSpinnerCity() {
        findViewById<Spinner>(R.id.sp_citys)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>, view: View?,
                position: Int, id: Long
            ) {
                if (cityId_array != null) {
                    if (cityId_array[position] != 0) {
                        seletCityCheckSize = 1

                        city_id = cityId_array[position]
                    } else {
                        seletCityCheckSize = 0

                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {

            }
        }
    }

    /**
     * textChanges emits the current text on subscribe and then every edit, and each emission
     * passes whether the text starts with prefix.
     */
    fun isCheckVisable(prefix: String, v: EditText) {

        v.textChanges()
            .subscribe { text -> isVisable(text.toString().startsWith(prefix)) }

    }

    fun ivEdit(View: View) {
        startNewActivityNoFinish(this, SendOTPActivity::class.java)
    }

    /**
     * The order matters. mContext must be set before initView and the adapters, observers are
     * registered before their requests, and getFormData runs last so formResponseData feeds
     * setFormData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.re_submit_form_activity)
        mContext = this

        findViewById<TextView>(R.id.tv_title).text = getString(R.string.captain_registration)
        findViewById<ImageView>(R.id.iv_back).visibility = View.GONE
        findViewById<TextView>(R.id.tv_logout).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_mobile).text = mobNum
        findViewById<TextView>(R.id.tv_name).text = userName
        initView()
        initViewState()
        try {
            initObserversRegForm()

        } catch (e: java.lang.Exception) {

        }

        try {
            initObserversUploadImage()

        } catch (e: java.lang.Exception) {

        }

        try {
            initObserversDeleteImageFile()

        } catch (e: java.lang.Exception) {

        }


        // The district and city lists start with only their placeholder, so validation() can read
        // index 0 before any location data arrives.
        dist_array?.add(0, "--select district--")
        distId_array.add(0, 0)
        findViewById<Spinner>(R.id.sp_disct).adapter =
            ArrayAdapter<String>(
                mContext, android.R.layout.simple_spinner_dropdown_item, dist_array
            )

        city_array?.add(0, "--select city--")
        cityId_array.add(0, 0)
        findViewById<Spinner>(R.id.sp_citys).adapter =
            ArrayAdapter<String>(
                mContext, android.R.layout.simple_spinner_dropdown_item, city_array
            )

        findViewById<TextView>(R.id.tv_logout).setOnClickListener({
            pd.show()
            // After a 1000 ms delay all stored data is cleared and login opens; this screen is
            // finished so it cannot be returned to.
            Handler().postDelayed({
                Utils.clearAllDataAndLogOut()
                pd.dismiss()
                startNewActivityNoFinish(this, LoginActivity::class.java)
                finish()
            }, 1000)

        })


        instanceViewModelForm.getFormData()
    }

    /**
     * Companion fields outlive this activity, so the slot code, chosen files and document ids are
     * reset to keep a later instance from seeing them.
     */
    override fun onDestroy() {
        super.onDestroy()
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
     * grantResults follows the order of the request: 0 storage, 1 camera. Taking a photo needs only
     * the camera; otherwise both must be granted before the pending mWhich action runs. mWhich is
     * then reset to -1 so a later grant does not repeat it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Here grantResults index 0 is storage and index 1 is camera, the order used by
        // requestPermission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED || mWhich == 0) && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (mWhich == 0) {
                    // To Camera
                    startTakePicture()
                } else if (mWhich == 1) {
                    // To Gallery
                    startGalleryForCrop()
                }
                mWhich = -1
            } else if (grantResults.isNotEmpty()) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showRationaleForPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    showRationaleForPermission(Manifest.permission.CAMERA)
                }
            }
        } else {
            // Results for any other request code go through the same storage-then-camera rationale
            // check.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showRationaleForPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                showRationaleForPermission(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Each upload handler stores a slot code and a server file type in the companion before
     * opening the picker: 1 pan_document, 2 bank_proof_document, 3 address_proof, 4 photograph, 11
     * address_proof_back. The crop callback, updateView and setDataUpload read both back later.
     */
    fun openPanCardImageUpload1(v: View) {
        try {
            if (Utils.verifyAvailableNetwork(this)) {
                upload_button = 1
                view_name = "pan_document"
                openImagePicker()
            } else {
                showSnackBarErr()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


    }

    fun openPanCardImageUpload11(v: View) {
        if (Utils.verifyAvailableNetwork(this)) {
            upload_button = 11
            view_name = "address_proof_back"
            openImagePicker()
        } else {
            showSnackBarErr()
        }
    }

    fun openPanCardImageUpload2(v: View) {
        if (Utils.verifyAvailableNetwork(this)) {
            upload_button = 2
            view_name = "bank_proof_document"
            openImagePicker()
        } else {
            showSnackBarErr()
        }
    }

    fun openPanCardImageUpload3(v: View) {
        if (Utils.verifyAvailableNetwork(this)) {
            upload_button = 3
            view_name = "address_proof"
            openImagePicker()
        } else {
            showSnackBarErr()
        }
    }

    fun openPanCardImageUpload4(v: View) {
        if (Utils.verifyAvailableNetwork(this)) {
            upload_button = 4
            view_name = "photograph"
            openImagePicker()
        } else {
            showSnackBarErr()
        }
    }

    /**
     * The static flag on SettingActivity is set before the agreement screen starts.
     */
    fun tv_agrement(v: View) {
        try {
            if (Utils.verifyAvailableNetwork(this)) {
                SettingActivity.isAgreement = true
                startNewActivityNoFinish(this, AgreementActivitySetting::class.java)
            } else {
                showSnackBarErr()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Rereads the edit texts and returns true only when every check passes; the first failing
     * check shows its snackbar and returns false. Email is required and must be valid. Building,
     * street, landmark and area may be blank, but non-blank text needs at least 3 characters, so
     * "ab" fails while "" and "abc" pass. The pin code must be exactly 6 characters. Any exception
     * is printed and gives false.
     */
    fun validation(): Boolean {
        try {
            email = findViewById<EditText>(R.id.edt_email)!!.text.toString()
            building = findViewById<EditText>(R.id.edt_building)!!.text.toString()
            street = findViewById<EditText>(R.id.edt_street)!!.text.toString()
            landmark = findViewById<EditText>(R.id.edt_landmark)!!.text.toString()
            area = findViewById<EditText>(R.id.edt_area)!!.text.toString()
            pin_code = findViewById<EditText>(R.id.edt_pin)!!.text.toString()

            val pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}")
                .matcher(pancard)


            if (!email.isBlank() && isEmail(email)) {
                if (building.isNotBlank() && building.length < 3) {
                    hideSoftKeyboard(this)
                    showSnackBar(getString(R.string.reg_validation1))
                } else if (street.isNotBlank() && street.length < 3) {
                    hideSoftKeyboard(this)
                    showSnackBar(getString(R.string.reg_validation2))
                } else if (landmark.isNotBlank() && landmark.length < 3) {
                    hideSoftKeyboard(this)
                    showSnackBar(getString(R.string.reg_validation3))
                } else if (area.isNotBlank() && area.length < 3) {
                    hideSoftKeyboard(this)
                    showSnackBar(getString(R.string.reg_validation4))
                } else if (state_array[seletStateCheckSize] == "--select state--") {
                    hideSoftKeyboard(this)
                    showSnackBar(getString(R.string.please_select_state))
                } else if (dist_array[seletDistCheckSize] == "--select district--") {
                    hideSoftKeyboard(this)
                    showSnackBar(getString(R.string.please_select_dist))
                } else if (city_array[seletCityCheckSize] == "--select city--") {
                    hideSoftKeyboard(this)
                    showSnackBar(getString(R.string.please_select_city))
                } else if (pin_code.isBlank()) {
                    hideSoftKeyboard(this)
                    showSnackBar(getString(R.string.pin_code_enter))
                } else if (pin_code.length != 6) {
                    hideSoftKeyboard(this)
                    showSnackBar(getString(R.string.pin_code_enter_valid))
                } else {
                    return true
                }
            } else {
                hideSoftKeyboard(this)
                showSnackBar(getString(R.string.valid_email2))
            }
        } catch (e: java.lang.Exception) {

            print(e.message)

            e.printStackTrace()
        }

        return false
    }

    internal fun isVisable(data: Boolean) {}

    /**
     * Class-level state shared by every instance of this activity and surviving its recreation;
     * onDestroy resets most of it.
     */
    companion object {
        /**
         * Server file type key for the pick in progress, read by the crop callback.
         */
        private var view_name = ""

        private var pathImg1: File? = null

        private var pathImg11: File? = null

        private var pathImg2: File? = null

        private var pathImg3: File? = null

        private var pathImg4: File? = null

        /**
         * Slot code of the pick in progress: 1 PAN, 2 bank proof, 3 address proof front, 4
         * photograph, 11 address proof back. The codes 12 to 15 appear only in closeDialog and
         * updateView.
         */
        private var upload_button: Int = 0

        /**
         * Server ids of stored documents, with 0 meaning none; closeDialog sends them to the
         * delete request.
         */
        private var pan_document_id: Int = 0

        private var bank_proof_document_id: Int = 0

        private var address_proof_id: Int = 0

        private var address_proof_back_id: Int = 0

        private var photograph_id: Int = 0

        /**
         * Urls shown by the preview dialogs, filled from the saved form in initFile or from upload
         * responses in setDataUpload.
         */
        private var url1: String? = null

        private var url11: String? = null

        private var url2: String? = null

        private var url3: String? = null

        private var url4: String? = null

    }
}
