/*
 * Registration screen that takes a name and a password pair for a mobile number passed in the
 * intent, can check a referral code, and submits the data through a view model. onCreate sets the
 * layout and login link, then initView fills the fields and wires the toggles and referral checks,
 * and initObserversCreateAcc subscribes to the view model's results. A create tap runs network
 * check, then validation, then one of two registration calls chosen by the sp.is_bde flag. The
 * reply reaches the observers, where success goes to setData, which saves the session and opens
 * FinalAccountCreate. The progress dialog pd is shared: it is shown before requests and dismissed
 * in each result callback.
 */
package com.taldavel.karyakarta.ui.registation

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.taldavel.karyakarta.KaryaKartaApplication
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.SeniorCaptainRegistrationActivityBinding
import com.taldavel.karyakarta.model.ResponseRegAccount
import com.taldavel.karyakarta.mvvm.QuickRegistrationViewModel
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.hideSoftKeyboard
import com.taldavel.karyakarta.utils.startNewActivityFlag
import com.taldavel.karyakarta.utils.startNewActivityNoFinish
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import java.util.regex.Pattern

class SeniorCaptainRegistrationActivity : BaseActivity() {

    private lateinit var mBinding:SeniorCaptainRegistrationActivityBinding
    private var mContext: FinalAccountCreate? = null
    var name: String? = null
    /**
     * The value names what the next tap does: "Show" means the password is masked and a tap
     * reveals it, while "Hide" means it is visible and a tap masks it again. isCheckedshow2 does
     * the same for the confirm field.
     */
    private var isCheckedshow1: String = "Show"
    private var isCheckedshow2: String = "Show"
    /**
     * mobNum comes from the intent. password and cnf_password are filled by validation() and then
     * read by apiCreatAccCall, so validation must run first.
     */
    var mobNum: String = ""
    var password: String = ""
    var cnf_password: String = ""
    private val pd by lazy { CustomProgressDialog(this, false) }
    private val instanceViewModel by lazy { QuickRegistrationViewModel() }
    private val sp by lazy { SharedPrefUtils.getInstance() }
    /**
     * Needs at least one lowercase letter, at least one digit, no whitespace, and seven or more
     * characters. "abc12345" matches; "ABC12345" fails for lack of a lowercase letter; "abcdefgh"
     * fails for lack of a digit.
     */
    private val PASSWORD_PATTERN = Pattern.compile(
        "^(?=.*[a-z])(?=.*[0-9])(?=\\S+$).{7,}$"
    )
    /**
     * Replaced by the "captainType" intent extra when present; it is only used in initView, to
     * pick the screen title.
     */
    private var captainType:String="Digi-World"


    /**
     * Returns nothing; the outcome arrives through the observers. When offline it dismisses the
     * dialog and shows a network snackbar. When validation fails it returns before the dialog is
     * shown.
     */
    private fun apiCreatAccCall() {
        if (Utils.verifyAvailableNetwork(this)) {
            if (validation()) {
                try {
                    pd.show()
                    // The is_bde branch sends no referral code and trims the confirm password. The
                    // other branch sends the referral field's text as typed.
                    if (sp.is_bde) {
                        // name was just set by validation(), so it is non-null here and the call
                        // runs.
                        name?.let {
                            instanceViewModel.registerStep1ForCrown(
                                mobNum.trim(),it,password.trim(), cnf_password.trim()
                            )
                        }
                    } else {
                        name?.let {
                            instanceViewModel.registerStep1(
                                mobNum.trim(),it,password.trim(),
                                cnf_password, findViewById<EditText>(R.id.edt_referral_code).text.toString()
                            )
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            pd.dismiss()
            showSnackBarErr()
        }
    }

    private fun initObserversCreateAcc() {
        // Success hands the response to setData, which saves the session and leaves this screen;
        // otherwise the server's message is shown in a snackbar.
        instanceViewModel.requestCreateAccount.observe(this) {
            pd.dismiss()
if(it.success)
            setData(it)
else
    showSnackBar(it.message)
        }
        instanceViewModel.errorMess.observe(this) {
            pd.dismiss()
            showSnackBar(it)
        }
    }
    private fun initView() {
        try {
            // A missing extra makes !! throw, and the empty catch swallows it. If "mob" is
            // missing, the captainType line is skipped too, so mobNum stays "" and captainType
            // keeps "Digi-World".
            mobNum = intent.getStringExtra("mob")!!
            captainType = intent.getStringExtra("captainType")!!
        } catch (e: Exception) {
        }
        findViewById<EditText>(R.id.edt_mobile_number).setText(mobNum)

        // A stored referCode wins and is only filled in. Otherwise a stored referral_code is
        // filled in and verified at once. The text watcher is attached later in this method, so
        // these setText calls don't trigger it.
        if (sp.referCode != "") {
            findViewById<EditText>(R.id.edt_referral_code).setText(sp.referCode)
        } else if (!TextUtils.isEmpty(sp.referral_code)) {
            findViewById<EditText>(R.id.edt_referral_code).setText(sp.referral_code);
            sp.referral_code?.let { verifyReferalCodeApicall(it) }
        }
        // Title precedence is is_bde, then is_senior_bde, then a "crown" captainType, then the
        // Digi-World title. Both executive roles also hide the referral section.
        if (sp.is_bde) {
            findViewById<LinearLayout>(R.id.ll_referral_view).visibility = View.GONE;
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.winds_executive_registration)
        } else if (sp.is_senior_bde) {
            findViewById<LinearLayout>(R.id.ll_referral_view).visibility = View.GONE;
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.senior_winds_executive_registration)
        }else if(captainType.equalsIgnoreCase("crown")){
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.crown_captain_registration)
        }else{
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.digi_world_franchise_registration)
        }


        // Changing transformationMethod can move the cursor, so setSelection puts it back at the
        // end of the text. The icon shows the new state: ic_show_password while the text is
        // visible.
        findViewById<Button>(R.id.iv_pass_hide).setOnClickListener {
            hideSoftKeyboard(this)
            if (isCheckedshow1.equals("Show")) {
                isCheckedshow1 = "Hide";
                findViewById<EditText>(R.id.edt_password).transformationMethod =
                    HideReturnsTransformationMethod.getInstance();
                findViewById<Button>(R.id.iv_pass_hide).setBackgroundResource(R.drawable.ic_show_password);
                findViewById<EditText>(R.id.edt_password).setSelection(findViewById<EditText>(R.id.edt_password).getText().length);
            } else {
                isCheckedshow1 = "Show";
                findViewById<EditText>(R.id.edt_password).transformationMethod =
                    PasswordTransformationMethod.getInstance();
                findViewById<Button>(R.id.iv_pass_hide).setBackgroundResource(R.drawable.ic_hide_password);
                findViewById<EditText>(R.id.edt_password).setSelection(findViewById<EditText>(R.id.edt_password).getText().length);
            }
        }
        findViewById<Button>(R.id.iv_pass_hide2).setOnClickListener {
            hideSoftKeyboard(this)
            if (isCheckedshow2.equals("Show")) {
                isCheckedshow2 = "Hide";
                findViewById<EditText>(R.id.edt_cnf_password).transformationMethod =
                    HideReturnsTransformationMethod.getInstance();
                findViewById<Button>(R.id.iv_pass_hide2).setBackgroundResource(R.drawable.ic_show_password);
                findViewById<EditText>(R.id.edt_cnf_password).setSelection(findViewById<EditText>(R.id.edt_cnf_password).getText().length);
            } else {
                isCheckedshow2 = "Show";
                findViewById<EditText>(R.id.edt_cnf_password).transformationMethod =
                    PasswordTransformationMethod.getInstance();
                findViewById<Button>(R.id.iv_pass_hide2).setBackgroundResource(R.drawable.ic_hide_password);
                findViewById<EditText>(R.id.edt_cnf_password).setSelection(findViewById<EditText>(R.id.edt_cnf_password).getText().length);
            }
        }

        // The code is trimmed before the empty check, so a code of only spaces gets the "enter
        // referral code" prompt and no request.
        findViewById<TextView>(R.id.tv_validate).setOnClickListener {
            val referrel_code: String =
                findViewById<EditText>(R.id.edt_referral_code).getText().toString().trim();
            if (referrel_code == "") {
                showSnackBar(getString(R.string.please_enter_referral_code));
            } else {
                pd.show()
                verifyReferalCodeApicall(referrel_code);
            }
        }

        findViewById<EditText>(R.id.edt_referral_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Any edit hides the earlier result message and captain name, so a result for an old
            // code is never shown next to a changed one. The validate button shows only while the
            // field has text.
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    findViewById<TextView>(R.id.tv_validate).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_validate).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_referral_code_msg).visibility = View.GONE;
                    findViewById<TextView>(R.id.tv_referral_captain).visibility = View.GONE;
                }
            }
        })
    }

    /**
     * set data in the Shared Preference
     */
    private fun setData(account: ResponseRegAccount) {
        // Stores the auth and refresh tokens and marks the user as logged in (1) but not onboarded
        // (0). It clears referral_code so a later visit doesn't fill it in again.
        // captainRegistration!! throws if the response lacks it.
        val mResponse = account.dataResponse
        sp.authToken = mResponse.authorization
        sp.refreshToken = mResponse.refreshToken
        sp.userName = mResponse.name
        sp.mobileNumber = mResponse.mobile
        sp.isLoginStatus = 1
        sp.onboardedUser = 0
        sp.captainType=mResponse.captainRegistration!!
        sp.referral_code=""
        sp.can_select_branch = mResponse.can_select_branch
        // Phone numbers get a "+91" prefix: mobile "9000000000" is sent as "+919000000000".
        // CleverTap gets the event only when enabled; AppsFlyer always logs it.
        if (Dashboard.is_cleverTap_enabled()){
            val map = HashMap<String, Any>()
            if (mResponse.mobile != null)
                map["Phone"] = "+91" + mResponse.mobile
            CleverTapAPI.getDefaultInstance(KaryaKartaApplication.getAppContext())?.pushEvent("Signup Initiated", map)
        }
        val map = HashMap<String, Any>()
        map["mobile"] = "+91" + mResponse.mobile
        if (mResponse.mobile != null)
            AppsFlyerLib.getInstance().setCustomerUserId("+91" + mResponse.mobile)
        AppsFlyerLib.getInstance()
            .logEvent(this, "Signup Initiated", map)

        // finish() removes this screen, so going back from FinalAccountCreate won't return to the
        // filled-in form.
        startNewActivityFlag(this@SeniorCaptainRegistrationActivity, FinalAccountCreate::class.java)
        this@SeniorCaptainRegistrationActivity.finish()

    }


    /**
     * Calls RestClient directly rather than the view model. The request runs on the io scheduler
     * and results are handled on the main thread. Both callbacks dismiss pd, which also covers the
     * automatic check in initView, where no dialog was shown.
     */
    private fun verifyReferalCodeApicall(str: String) {

        RestClient.webServices().getreferralVerify(str)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
                pd.dismiss()
                try {
                    val mJsonObject = JSONObject(result.string())
                    // The "success" value must be true; a missing key counts as false. A missing
                    // "data" object or "name" field throws and is caught below, which leaves the
                    // referral views as they were.
                    if (mJsonObject.optBoolean("success")) {
                        val mJsonObjectData = mJsonObject.getJSONObject("data")
                        findViewById<TextView>(R.id.tv_validate).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_referral_code_msg).text =
                            resources.getString(R.string.r_success)
                        findViewById<TextView>(R.id.tv_referral_code_msg).setTextColor(
                            resources.getColorStateList(R.color.green_status)
                        );
                        findViewById<TextView>(R.id.tv_referral_code_msg).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_referral_captain).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_referral_captain).text =
                            resources.getString(R.string.captain_success) + " " + mJsonObjectData.getString(
                                "name"
                            )
                    } else {
                        findViewById<TextView>(R.id.tv_referral_code_msg).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_referral_code_msg).setTextColor(
                            resources.getColorStateList(R.color.ios_red)
                        );
                        findViewById<TextView>(R.id.tv_referral_code_msg).text =
                            resources.getString(R.string.invalid_referral)
                        findViewById<TextView>(R.id.tv_referral_captain).visibility = View.GONE;
                    }
                } catch (e: Exception) {
                    e.message
                }
            }) { error ->
                pd.dismiss()
                try {
                    findViewById<TextView>(R.id.tv_referral_code_msg).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_referral_code_msg).setTextColor(
                        resources.getColorStateList(R.color.ios_red)
                    )
                    findViewById<TextView>(R.id.tv_referral_code_msg).text =
                        resources.getString(R.string.r_invalid)
                    findViewById<TextView>(R.id.tv_validate).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_referral_captain).visibility = View.GONE
                } catch (e: Exception) {
                    e.message
                }
            }
    }

    /**
     * The View parameter matches the signature Android needs for click handlers named in layout
     * XML.
     */
    fun btnCreateAcc(view: View) {
        apiCreatAccCall()
    }

    /**
     * Opens SendOTPActivity without finishing this screen, so the number can be changed.
     */
    fun ivEdit(view: View) {
        startNewActivityNoFinish(this, SendOTPActivity::class.java)
    }

    /**
     * super.onBackPressed() finishes this screen, and then SendOTPActivity is started in its
     * place.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startNewActivityNoFinish(this, SendOTPActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.senior_captain_registration_activity)
        // The HTML string colours the "already" text and the login word differently; the whole
        // TextView opens LoginActivity when tapped.
        val text =
            "<font color=#203646>" + getString(R.string.already) + "</font> <font color=#0841cf>" + getString(
                R.string.login_btn
            ) + "</font>"

        findViewById<TextView>(R.id.tv_alreadyLogin3).setText(Html.fromHtml(text))

        findViewById<TextView>(R.id.tv_alreadyLogin3).setOnClickListener {
            startNewActivityNoFinish(this,LoginActivity::class.java)
        }
        // Both are set up in onCreate, before any registration request can start, since requests
        // only begin on a button tap.
        initView()
        initObserversCreateAcc()
    }

    /**
     * Reads all three fields into properties, then checks them in order. The first failure shows
     * its snackbar and returns false. A name needs more than 3 characters, and each password needs
     * more than 7. For example, "abc1234" (7 characters) fails the length check with
     * validation_pass before the pattern is tried. The last failure, a pattern mismatch, does not
     * hide the keyboard.
     */
    fun validation(): Boolean {
        password = findViewById<EditText>(R.id.edt_password).text.toString()
        cnf_password = findViewById<EditText>(R.id.edt_cnf_password).text.toString()
       name =findViewById<EditText>(R.id.tv_name).text.toString()
        return if (name!!.isBlank()) {
            hideSoftKeyboard(this)
            showSnackBar(getString(R.string.enter_name))
            false
        } else if (name!!.length <= 3) {
            hideSoftKeyboard(this)
            showSnackBar(getString(R.string.valid_name))
            false
        }
        else if (password!!.isBlank()) {
            hideSoftKeyboard(this)
            showSnackBar(getString(R.string.crn_new_pass))
            false
        } else if (password!!.length <= 7) {
            hideSoftKeyboard(this)
            showSnackBar(getString(R.string.validation_pass))
            false
        } else if (cnf_password!!.isBlank()) {
            hideSoftKeyboard(this)
            showSnackBar(getString(R.string.crf_pass))
            false
        } else if (cnf_password!!.length <= 7) {
            hideSoftKeyboard(this)
            showSnackBar(getString(R.string.validation_cnf))
            false
        } else if (password != cnf_password) {
            hideSoftKeyboard(this)
            showSnackBar(getString(R.string.password_not_match))
            false
        } else if (!PASSWORD_PATTERN.matcher(password).matches()) {
            showSnackBar(getString(R.string.password_hint_text))
            false
        } else {
            true
        }
    }


}
