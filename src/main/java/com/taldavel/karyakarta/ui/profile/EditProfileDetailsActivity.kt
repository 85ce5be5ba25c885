/*
 * Holds the personal-details and address editor of the profile and its photo upload. The passed
 * Data seeds the fields and the saved state, district and city ids. LocalityViewModel's state,
 * district and city answers refill the three spinners; each list keeps a placeholder with id 0 at
 * index 0 and selects the saved id when it is present. Save is a two-step chain on
 * EditProfileDetailsViewModel: profileUpdatedAPI first, then updatedAddress once mProfileResponse
 * answers with saveStep 1, and that second answer finishes the screen. Picking a photo uploads it
 * at once through saveImage, apart from the save chain, and the result arrives on
 * mProfileImageResponse.
 */
package com.taldavel.karyakarta.ui.profile

import android.app.DatePickerDialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.Data
import com.taldavel.karyakarta.model.StateRes
import com.taldavel.karyakarta.model.StateRes2
import com.taldavel.karyakarta.model.StateRes3
import com.taldavel.karyakarta.mvvm.LocalityViewModel
import com.taldavel.karyakarta.ui.profile.sp_adapter.SpinnerAdapter
import com.taldavel.karyakarta.ui.profile.sp_adapter.SpinnerAdapter2
import com.taldavel.karyakarta.ui.profile.sp_adapter.SpinnerAdapter3
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.UtilityImageUpload
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import de.hdodenhof.circleimageview.CircleImageView
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Edits the personal details (name, email, date of birth, gender) and the address of the profile
 * that ProfileFragment passes as the Serializable extra "data", and changes the profile photo.
 * Save sends the personal details first and the address once they are accepted; both answers
 * arrive on the shared mProfileResponse, told apart by saveStep.
 */
class EditProfileDetailsActivity : BaseActivity() {

    /**
     * Stays null when the extra is missing or not a Data; initView then fills nothing, and every
     * field must be entered before isValid lets a save through.
     */
    private var dataProfile: Data? = null
    private val progressDialog: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }
    private val mViewModel by lazy {
        ViewModelProvider(this)[EditProfileDetailsViewModel::class.java]
    }
    private val localityViewModel by lazy {
        ViewModelProvider(this)[LocalityViewModel::class.java]
    }

    private val edt_name: EditText get() = findViewById(R.id.edt_name)
    private val edt_email: EditText get() = findViewById(R.id.edt_email)
    private val edt_dob: EditText get() = findViewById(R.id.edt_dob)
    private val radio_group: RadioGroup get() = findViewById(R.id.radio_group)
    private val edt_building: EditText get() = findViewById(R.id.edt_building)
    private val edt_street: EditText get() = findViewById(R.id.edt_street)
    private val edt_landmark: EditText get() = findViewById(R.id.edt_landmark)
    private val edt_area: EditText get() = findViewById(R.id.edt_area)
    private val sp_state: Spinner get() = findViewById(R.id.sp_state)
    private val sp_district: Spinner get() = findViewById(R.id.sp_district)
    private val sp_city: Spinner get() = findViewById(R.id.sp_city)
    private val edt_pincode: EditText get() = findViewById(R.id.edt_pincode)
    private val profile_image: CircleImageView get() = findViewById(R.id.profile_image)

    /** Sent as yyyy-MM-dd. */
    private var select_DOB = ""
    /** 1 male, 2 female, 3 other, as registration sends it. */
    private var selectedGender = 1
    /**
     * 0 means nothing is chosen; isValid refuses to save while any of the three ids is 0.
     */
    private var stateId = 0
    private var districtId = 0
    private var cityId = 0
    /**
     * Index 0 of each list is always the placeholder added in initView; the observers clear only
     * from index 1 onwards, so the placeholder survives every reload.
     */
    private val stateList = ArrayList<StateRes>()
    private val districtList = ArrayList<StateRes3>()
    private val cityList = ArrayList<StateRes2>()
    /** 0 idle, 1 personal details sent, 2 address sent. */
    private var saveStep = 0

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            try {
                val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                // The bitmap is written to a file by UtilityImageUpload, and that file is what
                // gets uploaded; the !! sends a picture that could not be decoded to the catch.
                val file = UtilityImageUpload(this).onCaptureImageResult(bitmap!!)
                profile_image.setImageBitmap(bitmap)
                // The profile_images view is hidden whenever a real picture fills profile_image,
                // both here and when the stored avatar loads.
                findViewById<ImageView>(R.id.profile_images).visibility = View.GONE
                progressDialog.show()
                val filePart = MultipartBody.Part.createFormData(
                    "file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                )
                // The plain-text part sent beside the file is the literal text profile_picture.
                mViewModel.saveImage(filePart, "profile_picture".toRequestBody("text/plain".toMediaTypeOrNull()))
            } catch (e: Exception) {
                showSnackBar(getString(R.string.unknown_error_msg))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile_details)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.edit_profile)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }

        try {
            dataProfile = intent!!.extras!!.getSerializable("data") as Data
        } catch (e: Exception) {
        }

        // The avatar comes from shared preferences rather than the passed Data, so it shows even
        // when the extra is missing.
        if (sp.profileAvatar != null && sp.profileAvatar != "") {
            try {
                Picasso.get().load(sp.profileAvatar).into(profile_image)
                findViewById<ImageView>(R.id.profile_images).visibility = View.GONE
            } catch (e: Exception) {
            }
        }
        findViewById<View>(R.id.iv_camera).setOnClickListener {
            if (Utils.verifyAvailableNetwork(this)) {
                pickImage.launch("image/*")
            } else {
                showSnackBarErr()
            }
        }

        initObservers()
        initView()
        // The state list is requested only after initView has created the adapters and
        // placeholders that the observers cast to and keep.
        if (Utils.verifyAvailableNetwork(this)) {
            localityViewModel.getStateApiCall()
        } else {
            showSnackBarErr()
        }
    }

    private fun initView() {
        dataProfile?.let { data ->
            edt_name.setText(data.name)
            edt_email.setText(data.email ?: "")
            edt_building.setText(data.building ?: "")
            edt_street.setText(data.street ?: "")
            edt_landmark.setText(data.landmark ?: "")
            edt_area.setText(data.area ?: "")
            edt_pincode.setText(data.pincode ?: "")
            // The saved ids are taken before any spinner loads, so the list observers can find and
            // select them.
            stateId = data.stateId
            districtId = data.districtId
            cityId = data.cityId
            if (!data.birth_date.isNullOrEmpty()) {
                edt_dob.setText(data.birth_date)
                // parseDOB sets select_DOB; the field itself keeps the server's text exactly as
                // received.
                parseDOB(data.birth_date)
            }
            when {
                data.gender.equalsIgnoreCase("Female") -> radio_group.check(R.id.radio_female)
                data.gender.equalsIgnoreCase("Other") -> radio_group.check(R.id.radio_other)
                else -> radio_group.check(R.id.radio_male)
            }
        }
        // Taken from the checked button rather than from Data, so selectedGender agrees with the
        // screen; any id other than female or other maps to 1.
        selectedGender = genderOf(radio_group.checkedRadioButtonId)
        radio_group.setOnCheckedChangeListener { _, checkedId -> selectedGender = genderOf(checkedId) }
        edt_dob.setOnClickListener { clickCalenderView() }

        stateList.add(StateRes(0, getString(R.string.select_state)))
        districtList.add(StateRes3(0, getString(R.string.select_district)))
        cityList.add(StateRes2(0, getString(R.string.select_city)))
        sp_state.adapter = SpinnerAdapter(this, stateList)
        sp_district.adapter = SpinnerAdapter3(this, districtList)
        sp_city.adapter = SpinnerAdapter2(this, cityList)

        // A new state loads its districts and cities; the saved ids stay set, so they are picked
        // again when the state is the saved one.
        sp_state.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first call comes before the states have loaded; it must not clear the
                // saved state.
                if (position == 0 && stateList.size == 1) return
                val selected = stateList[position].id
                // Example: saved state 5 with district 12. When the states load and 5 is selected,
                // selected equals stateId, so district 12 survives and the district observer
                // selects it again; picking state 7 zeroes both district and city.
                if (selected != 0 && selected != stateId) {
                    districtId = 0
                    cityId = 0
                }
                stateId = selected
                // Districts and cities are both fetched by state, so the city list does not depend
                // on which district is chosen.
                if (selected != 0 && Utils.verifyAvailableNetwork(this@EditProfileDetailsActivity)) {
                    localityViewModel.getDistrictApiCall(selected)
                    localityViewModel.getCityApiCall(selected)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        sp_district.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is ignored only while the list holds just the placeholder, so the
                // first callback does not wipe the saved district; after a load, choosing the
                // placeholder sets 0.
                if (position != 0 || districtList.size > 1) districtId = districtList[position].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        sp_city.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Same rule as the district spinner, applied to cityId.
                if (position != 0 || cityList.size > 1) cityId = cityList[position].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            if (isValid()) {
                if (Utils.verifyAvailableNetwork(this)) {
                    progressDialog.show()
                    // saveStep is set before the call, so mProfileResponse knows that the next
                    // answer belongs to the personal-details step.
                    saveStep = 1
                    mViewModel.profileUpdatedAPI(
                        edt_name.text.toString().trim(),
                        edt_email.text.toString().trim(),
                        select_DOB,
                        selectedGender
                    )
                } else {
                    showSnackBarErr()
                }
            }
        }
    }

    private fun genderOf(checkedId: Int): Int = when (checkedId) {
        R.id.radio_female -> 2
        R.id.radio_other -> 3
        else -> 1
    }

    private fun initObservers() {
        localityViewModel.requestStateData.observe(this, Observer { response ->
            val list = response?.data ?: return@Observer
            // subList(1, size).clear() drops every row except the placeholder; when only the
            // placeholder is present, it clears an empty range.
            stateList.subList(1, stateList.size).clear()
            stateList.addAll(list)
            (sp_state.adapter as SpinnerAdapter).notifyDataSetChanged()
            // indexOfFirst gives -1 when the saved id is missing from the list, and maxOf turns
            // that into the placeholder at 0; the selection change then reaches the listener set
            // in initView.
            sp_state.setSelection(maxOf(0, stateList.indexOfFirst { it.id == stateId }))
        })
        localityViewModel.requestDistrictData.observe(this, Observer { response ->
            val list = response?.data ?: return@Observer
            districtList.subList(1, districtList.size).clear()
            districtList.addAll(list)
            (sp_district.adapter as SpinnerAdapter3).notifyDataSetChanged()
            // Selects the saved district, or the placeholder when the new state has no district
            // with that id.
            sp_district.setSelection(maxOf(0, districtList.indexOfFirst { it.id == districtId }))
        })
        localityViewModel.requestCityData.observe(this, Observer { response ->
            val list = response?.data ?: return@Observer
            cityList.subList(1, cityList.size).clear()
            cityList.addAll(list)
            (sp_city.adapter as SpinnerAdapter2).notifyDataSetChanged()
            sp_city.setSelection(maxOf(0, cityList.indexOfFirst { it.id == cityId }))
        })
        localityViewModel.errorMess.observe(this, Observer { err ->
            err?.let { showSnackBar(it) }
        })

        mViewModel.mProfileResponse.observe(this, Observer {
            // With saveStep 1 the answer belongs to the personal details, and the address call
            // follows; any other step closes the screen with the server's message.
            if (saveStep == 1) {
                // saveStep moves to 2 before the address call goes out. The pincode's toInt cannot
                // fail here, because isValid already required exactly six digits.
                saveStep = 2
                // The view model hands its 6th argument on as the "city" field and its 7th as
                // "district", so the city id goes 6th.
                mViewModel.updatedAddress(
                    edt_building.text.toString().trim(),
                    edt_street.text.toString().trim(),
                    edt_landmark.text.toString().trim(),
                    edt_area.text.toString().trim(),
                    stateId,
                    cityId,
                    districtId,
                    edt_pincode.text.toString().trim().toInt()
                )
            } else {
                saveStep = 0
                progressDialog.dismiss()
                it.message?.let { msg -> Utils.toast(this, msg) }
                finish()
            }
        })
        // The photo upload has its own answer stream and does not touch saveStep or close the
        // screen.
        mViewModel.mProfileImageResponse.observe(this, Observer {
            progressDialog.dismiss()
            Utils.toast(this, it.message)
        })
        mViewModel.errorMess.observe(this, Observer {
            // Any error resets saveStep, so the next save starts again with the personal details.
            saveStep = 0
            progressDialog.dismiss()
            showSnackBar(it)
        })
    }

    /** The first missing or wrong field is reported, in screen order. */
    private fun isValid(): Boolean {
        val email = edt_email.text.toString().trim()
        val message = when {
            edt_name.text.toString().trim().isEmpty() -> getString(R.string.error_empty_name)
            // Email is optional here; only a non-empty value has to match the platform email
            // pattern.
            email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> getString(R.string.error_enter_valid_email)
            // select_DOB stays empty until parseDOB recognises the saved date or the picker sets a
            // new one.
            select_DOB.isEmpty() -> getString(R.string.please_select_dob)
            edt_building.text.toString().trim().isEmpty() -> getString(R.string.alert_address_house_flat)
            edt_street.text.toString().trim().isEmpty() -> getString(R.string.alert_address_street)
            edt_area.text.toString().trim().isEmpty() -> getString(R.string.alert_address_area)
            stateId == 0 -> getString(R.string.please_select_state)
            districtId == 0 -> getString(R.string.please_select_dist)
            cityId == 0 -> getString(R.string.please_select_city)
            // Exactly six digits are required: 41100 and 4110011 both fail.
            !edt_pincode.text.toString().trim().matches(Regex("\\d{6}")) -> getString(R.string.pin_code_enter_valid)
            else -> return true
        }
        showSnackBar(message)
        return false
    }

    /**
     * The server's date may come as dd/MM/yyyy or already as yyyy-MM-dd; either is sent back as
     * yyyy-MM-dd. Anything else leaves the date unset, so a new one must be picked.
     */
    private fun parseDOB(dob: String) {
        // Patterns are tried in order, and the first one that parses wins. With isLenient false,
        // 31/02/1990 fails every pattern and leaves select_DOB as it was; dd-MM-yyyy is the form
        // the picker writes to the field.
        for (pattern in arrayOf("dd/MM/yyyy", "yyyy-MM-dd", "dd-MM-yyyy")) {
            try {
                val format = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
                // Formatting the parsed Date again gives the text sent on save; for example,
                // 05/03/1990 becomes 1990-03-05.
                select_DOB = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(format.parse(dob)!!)
                return
            } catch (e: Exception) {
            }
        }
    }

    /** The picker opens on the saved date, or 18 years back, and allows no later date than that. */
    private fun clickCalenderView() {
        val max = Calendar.getInstance()
        max.add(Calendar.YEAR, -18)
        val start = Calendar.getInstance()
        try {
            // An unset or unreadable select_DOB throws here, and the picker then starts on the
            // latest allowed day.
            start.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(select_DOB)!!
        } catch (e: Exception) {
            start.time = max.time
        }
        val datePickerDialog = DatePickerDialog(
            this, { _, year, monthOfYear, dayOfMonth ->
                val newDate = Calendar.getInstance()
                // Only year, month and day are set; the time of day stays at the current time,
                // which both formats drop.
                newDate[year, monthOfYear] = dayOfMonth
                // The field shows dd-MM-yyyy while select_DOB holds yyyy-MM-dd; for example,
                // 05-03-1990 is shown and 1990-03-05 is sent.
                edt_dob.setText(SimpleDateFormat("dd-MM-yyyy", Locale.US).format(newDate.time))
                select_DOB = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(newDate.time)
            }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.datePicker.maxDate = max.timeInMillis
        datePickerDialog.show()
    }
}
