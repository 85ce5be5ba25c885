/*
 * Presents a password-change form, but only to a logged-in user: onCreate sends the user to the
 * login screen when the stored login status is 0, and otherwise builds the form and wires three
 * show/hide toggles. A submit goes through btnChangePassword into isCheckUI, which validates the
 * fields and, when the network is available, shows a progress dialog and passes a parameter map to
 * ChangePasswordViewModel. The observers set up in initObservers dismiss that dialog and show
 * either a blocking success dialog or a snackbar. Back navigation depends on
 * SettingActivity.isChangePassword: when true the previous screen is resumed, otherwise Dashboard
 * is started.
 */
package com.taldavel.karyakarta.ui.changepassword

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.ui.authentication.SettingActivity
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.getDeviceToken
import com.taldavel.karyakarta.utils.hideSoftKeyboard
import com.taldavel.karyakarta.utils.startNewActivityFlag

class ChangePasswordActivity : BaseActivity() {
    private val progressDialog by lazy { CustomProgressDialog(this, false)}
    private val instanceViewModel by lazy { ChangePasswordViewModel() }
    /**
     * Each flag is "Show" while its field is masked and "Hide" while its text is readable. The
     * matching click listener flips the flag together with the field's transformation method and
     * its button background.
     */
    private var isCheckedshow1 = "Show"
    private var isCheckedshow2 = "Show"
    private var isCheckedshow3 = "Show"
    private val sp by lazy { SharedPrefUtils.getInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A status of 0 means there is no logged-in session, so the layout is never inflated and
        // no listeners are attached.
        if (sp.isLoginStatus == 0) {
            startNewActivityFlag(this, LoginActivity::class.java)
        } else {
            setContentView(R.layout.activity_change_password)
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.change_password)
            // Observers are registered before any button can trigger a request, so a response
            // always has a handler.
            initObservers()
            findViewById<Button>(R.id.iv_pass_hide1).setOnClickListener {
                if (isCheckedshow1 == "Show") {
                    hideSoftKeyboard(this)
                    isCheckedshow1 = "Hide"
                    findViewById<EditText>(R.id.edt_old_password).transformationMethod = (HideReturnsTransformationMethod.getInstance())
                    findViewById<Button>(R.id.iv_pass_hide1).setBackgroundResource(R.drawable.ic_show_password)
                } else {
                    hideSoftKeyboard(this)
                    isCheckedshow1 = "Show"
                    findViewById<EditText>(R.id.edt_old_password).transformationMethod = (PasswordTransformationMethod.getInstance())
                    findViewById<Button>(R.id.iv_pass_hide1).setBackgroundResource(R.drawable.ic_hide_password)
                }
            }
            findViewById<Button>(R.id.iv_pass_hide2).setOnClickListener {
                if (isCheckedshow2 == "Show") {
                    hideSoftKeyboard(this)
                    isCheckedshow2 = "Hide"
                    findViewById<EditText>(R.id.edt_new_password).transformationMethod = (HideReturnsTransformationMethod.getInstance())
                    findViewById<Button>(R.id.iv_pass_hide2).setBackgroundResource(R.drawable.ic_show_password)
                } else {
                    hideSoftKeyboard(this)
                    isCheckedshow2 = "Show"
                    findViewById<EditText>(R.id.edt_new_password).transformationMethod = (PasswordTransformationMethod.getInstance())
                    findViewById<Button>(R.id.iv_pass_hide2).setBackgroundResource(R.drawable.ic_hide_password)
                }
            }
            findViewById<Button>(R.id.iv_pass_hide3).setOnClickListener {
                if (isCheckedshow3 == "Show") {
                    hideSoftKeyboard(this)
                    isCheckedshow3 = "Hide"
                    findViewById<EditText>(R.id.edt_retry_password).transformationMethod = (HideReturnsTransformationMethod.getInstance())
                    findViewById<Button>(R.id.iv_pass_hide3).setBackgroundResource(R.drawable.ic_show_password)
                } else {
                    hideSoftKeyboard(this)
                    isCheckedshow3 = "Show"
                    findViewById<EditText>(R.id.edt_retry_password).transformationMethod = (PasswordTransformationMethod.getInstance())
                    findViewById<Button>(R.id.iv_pass_hide3).setBackgroundResource(R.drawable.ic_hide_password)
                }
            }
        }
    }


    private fun initObservers() {
        // The response body is not read on success: any emitted value produces the same fixed
        // success message.
        instanceViewModel.requestChangeData.observe(this, {
            progressDialog.dismiss()
            val requestResponse = getString(R.string.password_changed_success)
            showDialog(requestResponse)
        })
        instanceViewModel.errorMess.observe(this, {
            progressDialog.dismiss()
            // A null message only dismisses the progress dialog, with no snackbar.
            it?.let { msg ->
                showSnackBar(msg)
            }
        })
    }

    /**
     * Checks run in field order (old, new, retry) and stop at the first failure. Each field must
     * be non-blank and longer than 7 characters, so "abcdefg" (7) is rejected and "abcdefgh" (8)
     * passes. Only then must the new password and the retry match exactly.
     */
    private fun isCheckUI() {
        val oldPassword = findViewById<EditText>(R.id.edt_old_password).text.toString()
        val newPassword = findViewById<EditText>(R.id.edt_new_password).text.toString()
        val retryPassword = findViewById<EditText>(R.id.edt_retry_password).text.toString()
        if (oldPassword.isBlank()) {
            hideSoftKeyboard(this)
            val requestResponse = getString(R.string.crn_pass)
            showSnackBar(requestResponse)
        } else if (oldPassword.length <= 7) {
            hideSoftKeyboard(this)
            val requestResponse = getString(R.string.validation_pass)
            showSnackBar(requestResponse)
        } else if (newPassword.isBlank()) {
            hideSoftKeyboard(this)
            val requestResponse = getString(R.string.crn_new_pass)
            showSnackBar(requestResponse)
        } else if (newPassword.length <= 7) {
            hideSoftKeyboard(this)
            val requestResponse = getString(R.string.validation_pass)
            showSnackBar(requestResponse)
        } else if (retryPassword.isBlank()) {
            hideSoftKeyboard(this)
            val requestResponse = getString(R.string.crf_pass)
            showSnackBar(requestResponse)
        } else if (retryPassword.length <= 7) {
            hideSoftKeyboard(this)
            val requestResponse = getString(R.string.validation_pass)
            showSnackBar(requestResponse)
        } else if (newPassword != retryPassword) {
            val requestResponse = getString(R.string.password_not_match)
            showSnackBar(requestResponse)
        } else {
            // Any exception thrown while building or starting the request is caught and dropped
            // without a message.
            try {
                hideSoftKeyboard(this)
                if (Utils.verifyAvailableNetwork(this)) {
                    // If getDeviceToken returns null, the !! throws and the catch substitutes an
                    // empty string, so the "device_id" key is always present.
                    val token = try {
                        getDeviceToken()!!
                    } catch (e: Exception) {
                        ""
                    }
                    val apiParams = HashMap<String, String>()
                    apiParams["old_password"] = oldPassword
                    // The retry value is sent as the new password, and it equals newPassword here
                    // because of the match check above.
                    apiParams["password"] = retryPassword
                    apiParams["device_id"] = token
                    // The dialog is shown before the call starts and is dismissed only by one of
                    // the two observers in initObservers.
                    progressDialog.show()
                    instanceViewModel.getChangePasswordApiCall(apiParams)
                } else {
                    showSnackBarErr()
                }
            } catch (ex: Exception) {
            }
        }
    }

    private fun showDialog(text: String) {
        val view = layoutInflater.inflate(R.layout.alert_ok, null)
        // The dialog is shown with an inflated view, then its content is set again from the same
        // layout, so the lookups below search whatever content the dialog holds after
        // setContentView.
        val dialog = AlertDialog.Builder(this).setView(view).show();
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        // The dialog is not cancelable, so the OK button is the only way to close it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.alert_ok)
        dialog.findViewById<TextView>(R.id.tv_messs)!!.text = text
        dialog.findViewById<TextView>(R.id.tv_ok)!!.setOnClickListener(View.OnClickListener {
            // Leaving the screen is posted 100 ms ahead, so the dismiss below runs first. The exit
            // then follows the isChangePassword rule in onBackPressed.
            Handler().postDelayed({
                try {
                    onBackPressed()
                } catch (e: Exception) {
                }
            }, 100L)
            dialog.dismiss()
        })
    }

    /**
     * The View parameter matches the signature Android requires for a layout onClick handler, and
     * it is not used.
     */
    fun btnBack(v: View) {
        if (SettingActivity.isChangePassword) {
            onBackPressed()
        } else {
            Utils.leftToRight(this)
            startNewActivityFlag(this, Dashboard::class.java)
        }
    }

    fun btnChangePassword(v: View) {
        isCheckUI()
    }

    /**
     * When the flag is false, the back stack is not popped. Dashboard is started through
     * startNewActivityFlag with a left-to-right transition instead.
     */
    override fun onBackPressed() {
        if (SettingActivity.isChangePassword) {
            super.onBackPressed()
        } else {
            Utils.leftToRight(this)
            startNewActivityFlag(this, Dashboard::class.java)
        }
    }
}
