/*
 * Holds the second registration form for a user whose name and mobile number are already stored in
 * SharedPrefUtils. setSpinner rebuilds the state, district and city spinners from
 * LocalityViewModel answers and keeps a parallel id list, so a picked position yields an id;
 * choosing a state fetches its districts and cities. When can_select_branch is set, zones and
 * regions are fetched straight through RestClient, the chosen zone filters the regions, and the
 * branch is picked from a popup fed by the debounced branch-code text. validation runs before
 * apiRegFromCall sends the map through registerStep2, and a successful answer is saved to
 * preferences before it chooses the next screen.
 */
package com.taldavel.karyakarta.ui.registation

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding4.widget.textChanges
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.ActivityFinalAccountBinding
import com.taldavel.karyakarta.model.DataRegSubmit
import com.taldavel.karyakarta.model.ResponseRegSubmit
import com.taldavel.karyakarta.model.response.BranchData
import com.taldavel.karyakarta.model.response.CommonBranchData
import com.taldavel.karyakarta.mvvm.LocalityViewModel
import com.taldavel.karyakarta.mvvm.QuickRegistrationViewModel
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.authentication.SettingActivity
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.fragments.AgreementActivitySetting
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.ui.refer.ContinueToPayActivity
import com.taldavel.karyakarta.utils.BranchCodeAdapter
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.hideSoftKeyboard
import com.taldavel.karyakarta.utils.isEmail
import com.taldavel.karyakarta.utils.startNewActivityNoFinish
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Registration step 2: date of birth, gender, email, address with state/district/city and, for a
 * captain who may pick a branch, zone, region and branch. Submits to v3/step2/register.
 */
class FinalAccountCreate : BaseActivity() {
    private lateinit var mBinding: ActivityFinalAccountBinding
    private val pd: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }
    /**
     * Both view models are built with their constructors rather than through a ViewModelProvider.
     */
    private val instanceViewModel: LocalityViewModel by lazy { LocalityViewModel() }
    private val instanceViewModelForm: QuickRegistrationViewModel by lazy { QuickRegistrationViewModel() }
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }

    /**
     * Null until a date is picked; then holds the yyyy-MM-dd text sent as dob.
     */
    private var select_DOB: String? = null
    /**
     * 1 male, 2 female, 3 other; male is checked by default.
     */
    private var selectedGender = 1
    /**
     * 1 while the declaration checkbox is ticked; validation refuses to submit while it is 0.
     */
    private var isCheckAccept: Int = 0

    /**
     * Each spinner's entry 0 is the placeholder with id 0, so a position maps directly to an id.
     */
    private val stateId_array: ArrayList<Int> = ArrayList()
    private val distId_array: ArrayList<Int> = ArrayList()
    private val cityId_array: ArrayList<Int> = ArrayList()
    /**
     * 0 means not chosen; validation requires all three ids to be non-zero.
     */
    private var state_id: Int = 0
    private var dist_id: Int = 0
    private var city_id: Int = 0

    /**
     * zoneList lines up with the zone spinner shifted by one, because row 0 is the select_zone
     * placeholder; shownRegions lines up with the region spinner in the same way.
     */
    private var zoneList: List<CommonBranchData> = ArrayList()
    private var regionList: List<CommonBranchData> = ArrayList()
    private var shownRegions: List<CommonBranchData> = ArrayList()
    /**
     * 0 means no zone is chosen, and showRegions then lists every region.
     */
    private var zone_code: Int = 0
    private var region_code: Int = 0
    /**
     * Set only by picking a row in the search popup; editing the text away from its toString
     * clears it.
     */
    private var branchData: BranchData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_final_account)
        mBinding.tvTitle.text = getString(R.string.captain_registration)
        mBinding.tvName.text = sp.userName
        mBinding.tvMobile.text = sp.mobileNumber
        mBinding.tvLogout.visibility = View.VISIBLE
        // Zone, region and branch are asked only of captains allowed to pick their branch.
        mBinding.llBranchDetails.visibility = if (sp.can_select_branch) View.VISIBLE else View.GONE

        // Placeholders are added before any list loads, so each id array already holds 0 at
        // position 0 when the first onItemSelected arrives.
        setSpinner(mBinding.spState, getString(R.string.select_state), ArrayList(), stateId_array)
        setSpinner(mBinding.spDisct, getString(R.string.select_district), ArrayList(), distId_array)
        setSpinner(mBinding.spCitys, getString(R.string.select_city), ArrayList(), cityId_array)
        initView()
        initObservers()

        if (Utils.verifyAvailableNetwork(this)) {
            pd.show()
            instanceViewModel.getStateApiCall()
            // Zones and regions are fetched only for captains who see the branch section.
            if (sp.can_select_branch) getZonesAndRegions()
        } else {
            showSnackBarErr()
        }
    }

    /**
     * Fills the spinner with the placeholder and the given rows, keeping ids in step with the
     * names (the placeholder gets id 0).
     */
    private fun setSpinner(spinner: Spinner, placeholder: String, rows: List<Pair<String, Int>>, ids: ArrayList<Int>) {
        val names = arrayListOf(placeholder)
        // The id list is cleared and refilled in place. Rows (Pune,3) and (Nashik,8) give the
        // names placeholder, Pune, Nashik and the ids 0, 3, 8.
        ids.clear()
        ids.add(0)
        rows.forEach {
            names.add(it.first)
            ids.add(it.second)
        }
        // A fresh adapter puts the spinner back on its first row, the placeholder.
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, names)
    }

    private fun initView() {
        mBinding.rlclickCalender.setOnClickListener { clickCalenderView() }
        mBinding.edtDob.setOnClickListener { clickCalenderView() }
        mBinding.ivCalender.setOnClickListener { clickCalenderView() }

        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_male -> selectedGender = 1
                R.id.radio_female -> selectedGender = 2
                R.id.radio_other -> selectedGender = 3
            }
        }
        mBinding.checkbox.setOnCheckedChangeListener { _, b ->
            isCheckAccept = if (b) 1 else 0
        }
        mBinding.btnTerms.setOnClickListener {
            if (Utils.verifyAvailableNetwork(this)) {
                SettingActivity.isAgreement = true
                startNewActivityNoFinish(this, AgreementActivitySetting::class.java)
            } else {
                showSnackBarErr()
            }
        }

        mBinding.spState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A real state that differs from the current one resets district and city and
                // fetches both lists; choosing the current state again changes nothing. Going from
                // state 3 to state 8 zeroes dist_id and city_id before the new lists arrive.
                if (stateId_array[position] != 0 && stateId_array[position] != state_id) {
                    state_id = stateId_array[position]
                    dist_id = 0
                    city_id = 0
                    if (Utils.verifyAvailableNetwork(this@FinalAccountCreate)) {
                        instanceViewModel.getDistrictApiCall(state_id)
                        instanceViewModel.getCityApiCall(state_id)
                    } else {
                        showSnackBarErr()
                    }
                } else if (stateId_array[position] == 0) {
                    // The placeholder clears only the state id; the district and city ids keep
                    // their values, but validation stops at the state first.
                    state_id = 0
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
        mBinding.spDisct.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes straight into distId_array, where the placeholder gives 0.
                dist_id = distId_array[position]
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
        mBinding.spCitys.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                city_id = cityId_array[position]
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
        // Picking a zone narrows the region list to that zone's regions.
        mBinding.spZone.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Zone rows are read at position - 1 because of the placeholder, and a zone
                // without a code counts as 0, meaning none.
                zone_code = if (position == 0) 0 else zoneList[position - 1].code ?: 0
                // Regions are filtered again on every zone pick, which also resets region_code.
                showRegions()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
        mBinding.spRegion.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Reads from shownRegions, the filtered list currently in the spinner, not from
                // regionList.
                region_code = if (position == 0) 0 else shownRegions[position - 1].code ?: 0
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
        // Typing searches the branch list; text that no longer matches the chosen branch drops it.
        mBinding.edtBranchCode.textChanges()
            .skipInitialValue()
            .debounce(400, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { text ->
                if (branchData != null && !equalsIgnoreCase(branchData.toString(), text.toString())) {
                    // The comparison ignores case, so a chosen branch survives when the field
                    // holds its toString text, such as after the popup sets it.
                    branchData = null
                }
                // A search runs only when no branch is chosen and at least two characters sit
                // unchanged for 400 ms, so the text set by a popup pick does not reopen the popup.
                if (branchData == null && text.length >= 2) searchBranch(text.toString())
            }

        mBinding.continueBtnLayout.setOnClickListener {
            if (Utils.verifyAvailableNetwork(this)) {
                // Validation runs only while online; offline, the network error is shown first.
                if (validation()) apiRegFromCall()
            } else {
                showSnackBarErr()
            }
        }
        // The progress dialog stays up for a second before the data is cleared and login opens.
        mBinding.tvLogout.setOnClickListener {
            pd.show()
            Handler().postDelayed({
                Utils.clearAllDataAndLogOut()
                pd.dismiss()
                startNewActivityNoFinish(this, LoginActivity::class.java)
                finish()
            }, 1000)
        }
    }

    private fun initObservers() {
        instanceViewModel.requestStateData.observe(this) {
            pd.dismiss()
            // A null answer or missing data leaves only the placeholder in the spinner.
            val rows = it?.data?.map { state -> Pair(state.name, state.id) } ?: ArrayList()
            setSpinner(mBinding.spState, getString(R.string.select_state), rows, stateId_array)
        }
        instanceViewModel.requestDistrictData.observe(this) {
            val rows = it?.data?.map { dist -> Pair(dist.name, dist.id) } ?: ArrayList()
            setSpinner(mBinding.spDisct, getString(R.string.select_district), rows, distId_array)
        }
        instanceViewModel.requestCityData.observe(this) {
            val rows = it?.data?.map { city -> Pair(city.name, city.id) } ?: ArrayList()
            setSpinner(mBinding.spCitys, getString(R.string.select_city), rows, cityId_array)
        }
        instanceViewModel.errorMess.observe(this) {
            pd.dismiss()
            it?.let { it1 -> showSnackBar(it1) }
        }
        instanceViewModelForm.requestSaveForm.observe(this) {
            pd.dismiss()
            setDataFrom(it)
        }
        instanceViewModelForm.errorFormSubmit.observe(this) {
            pd.dismiss()
            showSnackBar(it!!)
        }
    }

    /**
     * Zones and regions are fetched together; the region spinner shows only the chosen zone's
     * regions.
     */
    private fun getZonesAndRegions() {
        // The zone and region calls run in parallel and may answer in either order; showRegions
        // uses whatever regionList holds, and any later zone pick filters again.
        RestClient.webServices().getZones()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                zoneList = it.data ?: ArrayList()
                val names = arrayListOf(getString(R.string.select_zone))
                zoneList.forEach { zone -> names.add(zone.toString()) }
                mBinding.spZone.adapter =
                    ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, names)
            }, { showSnackBar(NetworkUtil.isHttpStatusCode(it)) })
        RestClient.webServices().getRegions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                regionList = it.data ?: ArrayList()
                showRegions()
            }, { showSnackBar(NetworkUtil.isHttpStatusCode(it)) })
    }

    private fun showRegions() {
        // zone_code 0 shows every region, while zone 2 keeps only the regions whose zone_code is
        // 2.
        shownRegions = regionList.filter { zone_code == 0 || it.zone_code == zone_code }
        // region_code is reset because the earlier choice may not be in the new list, and the new
        // adapter shows the placeholder.
        region_code = 0
        val names = arrayListOf(getString(R.string.select_region))
        shownRegions.forEach { region -> names.add(region.toString()) }
        mBinding.spRegion.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, names)
    }

    /**
     * Shows up to ten matching branches under the branch code field; picking one fills the field.
     */
    private fun searchBranch(text: String) {
        RestClient.webServices().searchBranchList(1, 10, text)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val list = it.data ?: ArrayList()
                // An empty result or a finishing screen shows no popup; each successful search
                // builds a new popup.
                if (list.isEmpty() || isFinishing) return@subscribe
                val popup = ListPopupWindow(this)
                popup.anchorView = mBinding.edtBranchCode
                popup.setAdapter(BranchCodeAdapter(this, android.R.layout.simple_list_item_1, list))
                popup.setOnItemClickListener { _, _, position, _ ->
                    branchData = list[position]
                    mBinding.edtBranchCode.setText(list[position].toString())
                    popup.dismiss()
                }
                popup.show()
            }, { showSnackBar(NetworkUtil.isHttpStatusCode(it)) })
    }

    private fun clickCalenderView() {
        // The picker cannot go past the same day 18 years ago.
        val c = Calendar.getInstance()
        c.add(Calendar.YEAR, -18)
        val datePickerDialog = DatePickerDialog(
            this, { _, year, monthOfYear, dayOfMonth ->
                val newDate = Calendar.getInstance()
                newDate[year, monthOfYear] = dayOfMonth
                // Shown as dd-MM-yyyy and stored as yyyy-MM-dd for the dob field.
                mBinding.edtDob.setText(SimpleDateFormat("dd-MM-yyyy").format(newDate.time))
                select_DOB = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(newDate.time)
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.datePicker.maxDate = c.timeInMillis
        datePickerDialog.show()
    }

    private fun validation(): Boolean {
        val email = mBinding.edtEmail.text.toString().trim()
        val pin_code = mBinding.edtPin.text.toString().trim()
        val message = if (select_DOB.isNullOrEmpty()) {
            getString(R.string.please_select_dob)
        } else if (email.isBlank() || !isEmail(email)) {
            getString(R.string.valid_email2)
        } else if (mBinding.edtBuilding.text.isNotBlank() && mBinding.edtBuilding.text.length < 3) {
            getString(R.string.reg_validation1)
        } else if (mBinding.edtStreet.text.isNotBlank() && mBinding.edtStreet.text.length < 3) {
            getString(R.string.reg_validation2)
        } else if (mBinding.edtLandmark.text.isNotBlank() && mBinding.edtLandmark.text.length < 3) {
            getString(R.string.reg_validation3)
        } else if (mBinding.edtArea.text.isNotBlank() && mBinding.edtArea.text.length < 3) {
            getString(R.string.reg_validation4)
        } else if (state_id == 0) {
            getString(R.string.please_select_state)
        } else if (dist_id == 0) {
            getString(R.string.please_select_dist)
        } else if (city_id == 0) {
            getString(R.string.please_select_city)
        } else if (pin_code.isBlank()) {
            getString(R.string.pin_code_enter)
        } else if (pin_code.length != 6) {
            getString(R.string.pin_code_enter_valid)
        } else if (sp.can_select_branch && zone_code == 0) {
            getString(R.string.please_select_zone)
        } else if (sp.can_select_branch && region_code == 0) {
            getString(R.string.please_select_region)
        } else if (sp.can_select_branch && branchData == null) {
            getString(R.string.please_select_branch)
        } else if (isCheckAccept == 0) {
            getString(R.string.please_accept_declaration)
        } else {
            return true
        }
        hideSoftKeyboard(this)
        showSnackBar(message)
        return false
    }

    private fun apiRegFromCall() {
        val map = HashMap<String, String>()
        // Name and mobile number come from preferences, not from fields on this screen.
        map["mobile"] = sp.mobileNumber ?: ""
        map["name"] = sp.userName ?: ""
        map["email"] = mBinding.edtEmail.text.toString().trim()
        map["dob"] = select_DOB ?: ""
        map["gender"] = selectedGender.toString()
        map["building_name"] = mBinding.edtBuilding.text.toString().trim()
        map["street_name"] = mBinding.edtStreet.text.toString().trim()
        map["landmark"] = mBinding.edtLandmark.text.toString().trim()
        map["area"] = mBinding.edtArea.text.toString().trim()
        map["pin_code"] = mBinding.edtPin.text.toString().trim()
        map["state"] = state_id.toString()
        map["city"] = city_id.toString()
        map["district"] = dist_id.toString()
        // Branch fields are sent only for captains who pick their branch.
        if (sp.can_select_branch) {
            map["zone"] = zone_code.toString()
            map["region"] = region_code.toString()
            map["branch_id"] = branchData?.branchId.toString()
        }
        pd.show()
        instanceViewModelForm.registerStep2(map)
    }

    /**
     * After a successful submit: payment first for a senior or Digi-World captain who owes it,
     * then the dashboard once onboarded, otherwise the registration status screen.
     */
    private fun setDataFrom(it: ResponseRegSubmit?) {
        // A null or unsuccessful answer does nothing and leaves the form as it was.
        if (it == null || !it.success) return
        // Preferences are saved first because the checks below read the new values, such as
        // shouldProceedToPayment from this response.
        saveData(it.data)
        if ((sp.isSeniorCaptain || sp.captainType.equalsIgnoreCase("Digi-World")) && sp.shouldProceedToPayment) {
            // This path opens the payment screen without finishing this activity; the other two
            // paths finish it.
            Utils.startNewActivity(this, ContinueToPayActivity::class.java)
        } else if (sp.onboardedUser == 1) {
            Utils.openDashBordScreen(this, Dashboard::class.java)
            finish()
        } else {
            startActivity(Intent(this, RegisterLogoutActivity::class.java))
            finish()
        }
    }

    private fun saveData(data: DataRegSubmit) {
        sp.isLoginStatus = 1
        // A null email is stored as an empty string.
        sp.email = (data.email ?: "").toString()
        sp.userName = data.name
        sp.mobileNumber = data.mobile
        sp.onboardedUser = data.onboarded
        sp.formLocked = data.formLocked
        sp.isSeniorCaptain = data.is_senior_captain
        sp.shouldProceedToPayment = data.should_proceed_to_payment
        sp.purchasablePlanId = data.purchasable_plan_id
        sp.is_bde = data.is_bde
        sp.employee_code = data.employee_code
        // captainType keeps its earlier value when the response carries none.
        if (data.captainRegistration != null) sp.captainType = data.captainRegistration
    }

    /**
     * Called by FinalAccountCreateVisibilityChecker; nothing on this screen toggles on it.
     */
    internal fun isVisable(data: Boolean) {}
}
