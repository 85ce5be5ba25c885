/*
 * Runs the account-creation step of registration, which is reached with a mobile number and
 * captain type passed as intent extras. The create button goes through apiCreatAccCall: it checks
 * the network, runs validation, shows the progress dialog and asks QuickRegistrationViewModel to
 * register. The reply arrives through the LiveData observed in initObserversCreateAcc, which
 * dismisses the dialog and then either saves the session into SharedPrefUtils and opens
 * FinalAccountCreate, or shows the error. The two eye buttons switch their password fields between
 * masked and plain text.
 */
package com.taldavel.karyakarta.ui.registation

import android.os.Bundle
import android.text.Html
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.ResponseRegAccount
import com.taldavel.karyakarta.mvvm.QuickRegistrationViewModel
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.hideSoftKeyboard
import com.taldavel.karyakarta.utils.startNewActivityFlag
import com.taldavel.karyakarta.utils.startNewActivityNoFinish
import com.taldavel.karyakarta.utils.toast
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import java.util.Locale
import java.util.regex.Pattern

class CreateAccountActivity : BaseActivity() {

    private var mContext: FinalAccountCreate? = null

    var name: String? = null
    /**
     * "Show" means the next tap reveals the password field and "Hide" means it masks it again; the
     * second flag does the same for the confirm field.
     */
    private var isCheckedshow1: String = "Show"
    private var isCheckedshow2: String = "Show"
    var mobNum: String=""
    var password: String=""
    var cnf_password: String=""
    private val pd by lazy {
        CustomProgressDialog(this, false)
    }
    private val instanceViewModel: QuickRegistrationViewModel by lazy {
        QuickRegistrationViewModel()
    }
    private val sp by lazy {
        SharedPrefUtils.getInstance()
    }
    /**
     * A default that initPars overwrites when the intent carries a captainType extra.
     */
    private var captainType="senior"

    // At least one lowercase letter, one digit and no whitespace
    private val PASSWORD_PATTERN = Pattern.compile(
        "^(?=.*[a-z])(?=.*[0-9])(?=\\S+\$).{7,}\$"
    );


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_account)

        // Builds two-colour HTML so the "already" text and the login word render in different
        // colours within one TextView.
        var s = "<font color=#203646>" + getString(R.string.already) + "</font> <font color=#0841cf>" + getString(R.string.login_btn) + "</font>"
        tv_alreadyLogin3.text = Html.fromHtml(s)
        tv_alreadyLogin3.setOnClickListener {
            startNewActivityNoFinish(
                this,
                LoginActivity::class.java
            )
        }

        initView()
        initPars()
        initObserversCreateAcc()
    }

    /**
     * Without a network, only the snackbar appears. When validation fails, validation has already
     * shown its own message. The request is sent only when name is non-null, which validation
     * ensures by assigning it from the field.
     */
    private fun apiCreatAccCall() {
        if (Utils.verifyAvailableNetwork(this)) {
            if (validation()){
                try {
                    pd.show()

                    name?.let {
                        instanceViewModel.registerStep1ForCrown(
                            mobNum.trim(),
                            it,
                            password.trim(),
                            cnf_password
                        )
                    }

                }catch (e : java.lang.Exception){
                    e.printStackTrace()
                }
            }
        }
        else{
            pd.dismiss()
            showSnackBarErr()
        }
    }

    private fun initObserversCreateAcc() {
        // Both the success and the error path dismiss the dialog shown in apiCreatAccCall; a reply
        // with success false is shown as a toast carrying the server message.
        instanceViewModel.requestCreateAccount.observe(this@CreateAccountActivity) {
            pd.dismiss()
            if (it.success) {
                setData(it)
            } else {
                toast(this,it.message)
            }
        }
        instanceViewModel.errorMess.observe(this@CreateAccountActivity){
            pd.dismiss()

            showSnackBar(it)
        }
    }

    private fun initPars() {
        try {
            // The !! throws when an extra is missing, and the catch swallows it. If mob is absent,
            // both values keep their defaults ("" and "senior"); if only captainType is absent,
            // the mobile number is kept.
            mobNum= intent.getStringExtra("mob")!!
            captainType=intent.getStringExtra("captainType")!!
        }catch (e: Exception){}
        edt_mobile_number.setText(mobNum)
        // For example, captainType "senior" displays "Senior Captain Registration".
        tv_captain_type2.text=captainType.capitalize(Locale.getDefault())+" Captain Registration"
    }

    private fun initView() {
        // HideReturnsTransformationMethod shows the plain text and PasswordTransformationMethod
        // masks it, and the icon is swapped to match; the keyboard is hidden on every tap.
        iv_pass_hide.setOnClickListener(View.OnClickListener {
            if (isCheckedshow1 == "Show") {
                hideSoftKeyboard(this)
                isCheckedshow1 = "Hide"
                edt_password.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                iv_pass_hide.setBackgroundResource(R.drawable.ic_show_password)
            }else{
                hideSoftKeyboard(this)
                isCheckedshow1 = "Show"
                edt_password.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                iv_pass_hide.setBackgroundResource(R.drawable.ic_hide_password)
            }
        })

        iv_pass_hide2.setOnClickListener(View.OnClickListener {
            if (isCheckedshow2 == "Show") {
                hideSoftKeyboard(this)
                isCheckedshow2 = "Hide"
                edt_cnf_password.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                iv_pass_hide2.setBackgroundResource(R.drawable.ic_show_password)
            }else{
                hideSoftKeyboard(this)
                isCheckedshow2 = "Show"
                edt_cnf_password.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                iv_pass_hide2.setBackgroundResource(R.drawable.ic_hide_password)
            }
        })

    }


    /**
     * The onboarded and captainRegistration fields must be non-null, or the !! throws before
     * anything is saved for them and before the screen changes. isLoginStatus 1 marks the stored
     * session as logged in.
     */
    private fun setData(response: ResponseRegAccount) {
        sp.authToken= response.dataResponse.authorization
        sp.refreshToken= response.dataResponse.refreshToken
        sp.userName= response.dataResponse.name
        sp.mobileNumber= response.dataResponse.mobile
        sp.isLoginStatus=1
        sp.onboardedUser = response.dataResponse!!.onboarded!!
        sp.captainType=response.dataResponse.captainRegistration!!

        startNewActivityFlag(this@CreateAccountActivity, FinalAccountCreate::class.java)
        finish()
    }

    /**
     * Takes a View so it can serve as a click handler.
     */
    fun btnCreateAcc(view: View) {
        apiCreatAccCall()
    }

    fun ivEdit(view: View) {
        startNewActivityNoFinish(
            this,
            SendOTPActivity::class.java
        )
    }
    /**
     * super runs first, so this activity is popped, and then SendOTPActivity is opened.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startNewActivityNoFinish(
            this,
            SendOTPActivity::class.java
        )
    }


    /**
     * Copies the fields into the properties that apiCreatAccCall sends, then tests them in order;
     * the first failing check shows its message and returns false. For example, "abc1234" (7
     * characters) stops at the length check, "ABCDEFG1" passes the lengths but fails the pattern
     * (no lowercase letter), and "abcdefg1" passes.
     */
    fun validation(): Boolean {
        password=edt_password.text.toString()

        cnf_password=edt_cnf_password.text.toString()
        name=tv_name.text.toString()

        return when {
            name.isNullOrBlank() -> {
                hideSoftKeyboard(this)
                showSnackBar(getString(R.string.enter_name))
                false
            }

            // name is non-null here because the blank check above came first, so a name needs at
            // least four characters.
            name!!.length <=3 -> {
                hideSoftKeyboard(this)
                showSnackBar(getString(R.string.valid_name))
                false
            }

            password.isNullOrBlank() -> {
                hideSoftKeyboard(this)
                showSnackBar(getString(R.string.crn_new_pass))
                false
            }
            password.length<=7 -> {
                hideSoftKeyboard(this)
                showSnackBar(getString(R.string.validation_pass))
                false
            }

            cnf_password.isNullOrBlank() -> {
                hideSoftKeyboard(this)
                showSnackBar(getString(R.string.crf_pass))
                false
            }
             cnf_password.length<=7 -> {
                 hideSoftKeyboard(this)
                 showSnackBar(getString(R.string.validation_cnf))
                 false
             }
            // The comparison is made on the untrimmed texts, after both length checks.
            password != cnf_password -> {
                hideSoftKeyboard(this)
                showSnackBar(getString(R.string.password_not_match))
                false
            }

            !PASSWORD_PATTERN.matcher(password).matches() -> {

                showSnackBar("Password should contain minimum 8 Character long, including atleast one Numeric and one Character in it.")

                false
            }
            else -> {
                true
            }
        }

    }
}

// Views of activity_create_account, looked up by id.
private val CreateAccountActivity.tv_alreadyLogin3: TextView get() = findViewById(R.id.tv_alreadyLogin3)!!
private val CreateAccountActivity.edt_mobile_number: EditText get() = findViewById(R.id.edt_mobile_number)!!
private val CreateAccountActivity.tv_captain_type2: TextView get() = findViewById(R.id.tv_captain_type2)!!
private val CreateAccountActivity.iv_pass_hide: Button get() = findViewById(R.id.iv_pass_hide)!!
private val CreateAccountActivity.edt_password: EditText get() = findViewById(R.id.edt_password)!!
private val CreateAccountActivity.iv_pass_hide2: Button get() = findViewById(R.id.iv_pass_hide2)!!
private val CreateAccountActivity.edt_cnf_password: EditText get() = findViewById(R.id.edt_cnf_password)!!
private val CreateAccountActivity.tv_name: EditText get() = findViewById(R.id.tv_name)!!
