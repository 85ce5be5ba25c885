/*
 * Collects an address through nine text fields, checks them when the save button is pressed, and
 * passes the trimmed values to AddAddressViewModel. onCreate inflates the layout, binds every
 * lateinit view in initView and then subscribes in initObserver, so the fields are set before
 * validateForm or onClick read them. A tap on save runs validateForm, which marks every failing
 * field at once; only when all checks pass does onClick show the progress dialog and call
 * getAllAddress. The view model's mResponse or errorMessage LiveData then dismisses the dialog,
 * and a success shows a snackbar and finishes the activity.
 */
package com.taldavel.karyakarta.ui.reward.addaddress

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputLayout
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.showSnackBarErrAPI
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Implements View.OnClickListener so the save button, registered in initView, is handled by
 * onClick.
 */
class AddAddressActivity : BaseActivity(), View.OnClickListener {

    private lateinit var inputLayoutFullName: TextInputLayout
    private lateinit var inputLayoutMobile: TextInputLayout
    private lateinit var inputLayoutHouse: TextInputLayout
    private lateinit var inputLayoutStreet: TextInputLayout
    private lateinit var inputLayoutLandmark: TextInputLayout
    private lateinit var inputLayoutArea: TextInputLayout
    private lateinit var inputLayoutstate: TextInputLayout
    private lateinit var inputLayoutCity: TextInputLayout
    private lateinit var inputLayoutPincode: TextInputLayout
    private lateinit var edtFullName: EditText
    private lateinit var edtMobile: EditText
    private lateinit var edthouse: EditText
    private lateinit var edtStreet: EditText
    private lateinit var edtLandmark: EditText
    private lateinit var edtArea: EditText
    private lateinit var edtCity: EditText
    private lateinit var edtstate: EditText
    private lateinit var edtPincode: EditText
    /**
     * Built with its constructor rather than a provider, so each activity instance gets its own
     * view model object; it is first created when initObserver subscribes to it.
     */
    private val mViewModel: AddAddressViewModel by lazy {
        AddAddressViewModel()
    }
    /**
     * Created on first use; shown in onClick just before the request and dismissed by whichever
     * observer fires.
     */
    private val mProgressDialog by lazy {
        CustomProgressDialog(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_address_activity)
        initView()
        initObserver()
    }

    /**
     * Both observers are bound to this activity's lifecycle; the emitted values are ignored, so
     * any emission of mResponse counts as success and any errorMessage shows the same fixed text.
     */
    private fun initObserver() {
        mViewModel.mResponse.observe(this, Observer {
            mProgressDialog.dismiss()
            showSnackBar(getString(R.string.save_address))
            finish()
        })
        mViewModel.errorMessage.observe(this, Observer {
            mProgressDialog.dismiss()
            showSnackBarErrAPI(
                this
                , "Something went wrong"
            )
        })

    }

    private fun initView() {
        // Uses the layout's toolbar as the action bar and hides its title.
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        inputLayoutFullName =
            findViewById<View>(R.id.input_layout_full_name) as TextInputLayout
        edtFullName =
            findViewById<View>(R.id.edt_full_name) as EditText
        inputLayoutMobile =
            findViewById<View>(R.id.input_layout_mobile_number) as TextInputLayout
        edtMobile =
            findViewById<View>(R.id.edt_mobile_number) as EditText
        inputLayoutHouse =
            findViewById<View>(R.id.input_layout_house) as TextInputLayout
        edthouse =
            findViewById<View>(R.id.edt_house) as EditText
        inputLayoutStreet =
            findViewById<View>(R.id.input_layout_street) as TextInputLayout
        edtStreet =
            findViewById<View>(R.id.edt_street) as EditText
        inputLayoutLandmark =
            findViewById<View>(R.id.input_layout_landmark) as TextInputLayout
        edtLandmark =
            findViewById<View>(R.id.edt_landmark) as EditText
        inputLayoutArea =
            findViewById<View>(R.id.input_layout_area) as TextInputLayout
        edtArea =
            findViewById<View>(R.id.edt_area) as EditText
        inputLayoutCity =
            findViewById<View>(R.id.input_layout_city) as TextInputLayout
        edtCity =
            findViewById<View>(R.id.edt_city) as EditText
        inputLayoutstate =
            findViewById<View>(R.id.input_layout_state) as TextInputLayout
        edtstate =
            findViewById<View>(R.id.edt_state) as EditText
        inputLayoutPincode =
            findViewById<View>(R.id.input_layout_pincode) as TextInputLayout
        edtPincode =
            findViewById<View>(R.id.edt_pincode) as EditText

        // Only the save button gets a listener, and onClick dispatches on its id.
        findViewById<View>(R.id.btn_save_address).setOnClickListener(this)
    }

    /**
     * Every check runs without returning early, so all failing fields show their message together;
     * isValid starts true and is only ever set to false.
     */
    private fun validateForm(): Boolean {
        var isValid = true
        // Turns on error display for each layout before any error text is assigned below.
        inputLayoutstate!!.isErrorEnabled = true
        inputLayoutPincode!!.isErrorEnabled = true
        inputLayoutCity!!.isErrorEnabled = true
        inputLayoutArea!!.isErrorEnabled = true
        inputLayoutMobile!!.isErrorEnabled = true
        inputLayoutFullName!!.isErrorEnabled = true
        inputLayoutHouse!!.isErrorEnabled = true
        inputLayoutStreet!!.isErrorEnabled = true
        inputLayoutLandmark!!.isErrorEnabled = true
        // trim with it <= ' ' strips leading and trailing characters at or below the space code
        // point, so "  ab cd \n" becomes "ab cd".
        val str_fullName: String = edtFullName!!.text.toString().trim { it <= ' ' }
        val str_mobile: String = edtMobile!!.text.toString().trim { it <= ' ' }
        val str_house: String = edthouse!!.text.toString().trim { it <= ' ' }
        val str_street: String = edtStreet!!.text.toString().trim { it <= ' ' }
        val str_area: String = edtArea!!.text.toString().trim { it <= ' ' }
        val str_city: String = edtCity!!.text.toString().trim { it <= ' ' }
        val str_state: String = edtstate!!.text.toString().trim { it <= ' ' }
        val str_pincode: String = edtPincode!!.text.toString().trim { it <= ' ' }
        // An empty name gets the required message; otherwise it must consist of letters and
        // whitespace only, so "ab cd" passes and "ab1" gets the special-character message.
        if (TextUtils.isEmpty(str_fullName)) {
            inputLayoutFullName!!.error = getString(R.string.alert_reg_fullname)
            isValid = false
        } else if (!isCharacter(str_fullName)) {
            inputLayoutFullName!!.error = getString(R.string.alert_reg_specialchar)
            isValid = false
        }
        // The mobile number must be all digits and exactly 10 long: "98765" fails the length
        // check, and "98765x4321" fails through the non-numeric branch, with the same message in
        // both cases.
        if (TextUtils.isEmpty(str_mobile)) {
            inputLayoutMobile!!.error = getString(R.string.alert_address_mobile)
            isValid = false
        } else if (isNumeric(str_mobile)) {
            if (str_mobile.length != 10) {
                inputLayoutMobile!!.error = "Enter valid mobile number"
                isValid = false
            }
        } else {
            inputLayoutMobile!!.error = "Enter valid mobile number"
            isValid = false
        }
        if (TextUtils.isEmpty(str_house)) {
            inputLayoutHouse!!.error = getString(R.string.alert_address_house_flat)
            isValid = false
        }
        if (TextUtils.isEmpty(str_street)) {
            inputLayoutStreet!!.error = getString(R.string.alert_address_street)
            isValid = false
        }
        if (TextUtils.isEmpty(str_area)) {
            inputLayoutArea!!.error = getString(R.string.alert_address_area)
            isValid = false
        }
        if (TextUtils.isEmpty(str_city)) {
            inputLayoutCity!!.error = getString(R.string.alert_address_city)
            isValid = false
        }
        if (TextUtils.isEmpty(str_state)) {
            inputLayoutstate!!.error = getString(R.string.alert_address_state)
            isValid = false
        }
        // An empty pincode gets the required message, a non-numeric one gets the invalid message,
        // and an all-digit one must be exactly 6 long, so "4110" fails.
        if (!TextUtils.isEmpty(str_pincode)) {
            if (isNumeric(str_pincode)) {
                if (str_pincode.length != 6) {
                    inputLayoutPincode!!.error =
                        getString(R.string.alert_address_pincode_valid)
                    isValid = false
                }
                // Landmark is checked only inside the numeric-pincode branch, so an empty landmark
                // is reported only when the pincode is all digits. It uses the default whitespace
                // trim rather than the <= ' ' predicate.
                if (TextUtils.isEmpty(edtLandmark!!.text.toString().trim())) {
                    inputLayoutLandmark!!.error = getString(R.string.alert_address_landmark)
                    isValid = false
                }
            } else {
                inputLayoutPincode!!.error =
                    getString(R.string.alert_address_pincode_valid)
                isValid = false
            }
        } else {
            inputLayoutPincode!!.error = getString(R.string.alert_address_pincode)
            isValid = false
        }
        return isValid
    }

    /**
     * Requires the whole string to match the pattern. The * in the pattern lets an empty string
     * match, but validateForm only calls this after rejecting empty names. Digits are rejected
     * despite the constant's name.
     */
    private fun isCharacter(str_distributorname: String): Boolean {
        val letter: Pattern = Pattern.compile(ALPHA_NUMERIC_STRING)
        val contains: Matcher = letter.matcher(str_distributorname)
        return contains.matches()
    }

    /**
     * Returns true when value is shorter than length, for example ("abc", 5) gives true and
     * ("abcde", 5) gives false.
     */
    private fun isMinLengthNotSatisfied(value: String, length: Int): Boolean {
        return value.length < length
    }

    /**
     * Empty input returns false, so an empty string never counts as numeric. Character.isDigit
     * also accepts non-ASCII Unicode digits, so the length checks above count those characters
     * too.
     */
    private fun isNumeric(str: String): Boolean {
        if (TextUtils.isEmpty(str)) {
            return false
        }
        for (element in str) {
            if (!Character.isDigit(element)) {
                return false
            }
        }
        return true
    }

    companion object {
        // Letters and whitespace only
        private const val ALPHA_NUMERIC_STRING = "^[a-zA-Z\\s]*$"
    }

    /**
     * Reads the fields again after validation passes, with the same trim as validateForm. The
     * values go to getAllAddress in this order: name, mobile, house, street, landmark, area, city,
     * state, pincode, followed by the literal "1".
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_save_address -> {
                if (validateForm()) {
                    val str_fullname: String = edtFullName.text.toString().trim { it <= ' ' }
                    val str_mobile: String = edtMobile.text.toString().trim { it <= ' ' }
                    val str_pincode: String = edtPincode.text.toString().trim { it <= ' ' }
                    val str_state: String = edtstate.text.toString().trim { it <= ' ' }
                    val str_city: String = edtCity.text.toString().trim { it <= ' ' }
                    val str_landmark: String = edtLandmark.text.toString().trim { it <= ' ' }
                    val str_area: String = edtArea.text.toString().trim { it <= ' ' }
                    val str_house: String = edthouse.text.toString().trim { it <= ' ' }
                    val str_street: String = edtStreet.text.toString().trim { it <= ' ' }
                    // The dialog is shown before the call so that the dismiss in either observer
                    // has a visible dialog to close.
                    mProgressDialog.show()
                    mViewModel.getAllAddress(
                        str_fullname,
                        str_mobile,
                        str_house,
                        str_street,
                        str_landmark,
                        str_area,
                        str_city,
                        str_state,
                        str_pincode,
                        "1"
                    )
                }
            }
        }
    }
}
