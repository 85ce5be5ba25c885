/*
 * Shows a support mail form that prefills and locks the user's name, number and email from shared
 * preferences, counts the description characters left, checks the fields on submit and sends them
 * through EmailSupportViewModel. onCreate binds the layout, picks a background by language, fills
 * the fields and sets listeners, then calls observeChanges to wire up the results. Submitting
 * shows the progress dialog, and either observer dismisses it. On success, a dialog finishes the
 * activity. Pressing back with a description typed opens the same dialog in discard mode.
 */
package com.taldavel.karyakarta.ui.dashboard.support

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.ActivityEmailSupportBinding
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.hideKeyboard
import com.taldavel.karyakarta.utils.isNetworkAvailable

class EmailSupportActivity: AppCompatActivity() {
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }
    /**
     * Scoped to this activity, so the same view model and its last LiveData values survive a
     * configuration change.
     */
    private val mViewModel: EmailSupportViewModel by lazy {
        ViewModelProvider(this).get(
            EmailSupportViewModel::class.java
        )
    }
    private val mProgressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this, false)
    }
    private lateinit var binding: ActivityEmailSupportBinding

    /**
     * matches() needs the whole trimmed text to fit Patterns.EMAIL_ADDRESS, not just a part of it.
     * Null or empty input fails before the pattern is tried.
     */
    private fun isValidEmail(target: CharSequence?): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * LiveData keeps its last value, so a recreated activity gets the earlier response or error
     * again when it starts observing here.
     */
    private fun observeChanges() {
        mViewModel.emailResponse.observe(this) {
            mProgressDialog.dismiss()
            if (it != null) {
                // A success with a null message only dismisses the progress dialog. A false or
                // missing success flag toasts whatever message came back.
                if (it.success == true) {
                    val message = it.message
                    if (message != null) {
                        showClaimVoucherDialog(message, "success")
                    }
                } else {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        mViewModel.emailError.observe(this) {
            mProgressDialog.dismiss()
            // An empty error text is ignored, so only the progress dialog closes.
            if(it != null && it != ""){
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()}

        }

    }

    /**
     * Any type other than "success" (case ignored), such as "discard", hides the image and shows
     * the txt_title view. The dialog can't be cancelled by touch or back, so the user must tap OK
     * or the image.
     */
    private fun showClaimVoucherDialog(message: String, type: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_mail_sent)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // The variable names are swapped against the view ids: txt_title holds the txt_message
        // view and txtOffer holds the txt_title view.
        val txt_title = dialog.findViewById<AppCompatTextView>(R.id.txt_message)
        val txtOffer = dialog.findViewById<AppCompatTextView>(R.id.txt_title)
        val imgSuccess = dialog.findViewById<ImageView>(R.id.iv_success)
        val txtOk = dialog.findViewById<AppCompatTextView>(R.id.txt_ok)

        txt_title.text = message

        if (type.equals("success", true)) {
            imgSuccess.visibility = View.VISIBLE
            txtOffer.visibility = View.GONE
        } else {
            imgSuccess.visibility = View.GONE
            txtOffer.visibility = View.VISIBLE
        }
        // Tapping the image finishes the activity only for success. For other types it just closes
        // the dialog.
        dialog.findViewById<ImageView>(R.id.iv_success).setOnClickListener {
            dialog.dismiss()
            if (type.equals("success",true))
            finish()

        }
        // OK always finishes, so in discard mode it throws away the typed description and leaves
        // the screen.
        txtOk.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        dialog.show()
    }

    override fun onBackPressed() {
        hideKeyboard(this)
        // Only the description is checked. Text in the name, number or email fields alone does not
        // trigger the discard prompt.
        if (binding.edtDesc.text.toString().length == 0){
            finish()
        }else {
            showClaimVoucherDialog(getString(R.string.discard_changes_text),"discard")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_email_support
        ) as ActivityEmailSupportBinding
        var lang = sp.checkLanguage

        // Any stored language value containing "hi" selects the _hi background. Every other value
        // gets the default one.
        if (lang!!.contains("hi")) {
            binding.rlPlaceholder.background = ContextCompat.getDrawable(
                this,
                R.drawable.ic_mail_us_bg_hi
            )
        } else {
            binding.rlPlaceholder.background = ContextCompat.getDrawable(
                this,
                R.drawable.ic_mail_us_bg_new
            )
        }

        // The close icon goes through the same discard check as the back button.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onBackPressed()
        }


        val displayName: String? = sp.userName
        val mobileNum: String? = sp.mobileNumber
        val emaiId: String? = sp.email
        // Each stored value that is non-empty fills its field, disables it and dims it to half
        // opacity. A missing or empty value leaves the field open for typing.
        if (displayName == null || displayName.length == 0) {

        } else {

            binding.edtName.setText(displayName)
            binding.edtName.isEnabled = false
            binding.edtName.alpha = 0.5f

        }

        if (mobileNum == null || mobileNum.length == 0) {

        } else {

            binding.edtNumber.setText(mobileNum)
            binding.edtNumber.isEnabled = false
            binding.edtNumber.alpha = 0.5f

        }

        if (emaiId == null || emaiId.length == 0) {

        } else {

            binding.edtEmail.setText(emaiId)
            binding.edtEmail.isEnabled = false
            binding.edtEmail.alpha = 0.5f

        }


        binding.edtDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    val editInfo: String = binding.edtDesc.getText().toString()
                    val enterText: Int = editInfo.length
                    // Characters left out of the 10000 allowed
                    val remainingText: Int = 10000 - enterText
                    binding.txtCount.setText("$remainingText")
                    // The hint message is hidden once text is typed and is not shown again here,
                    // even if the text is cleared.
                    if (enterText > 0) binding.txtDescMessage.setVisibility(View.GONE)
                } catch (e: Exception) {
                    e.message
                }
            }
        })




        // Checks run in order (name, number, email present, email form, description), and the
        // first failure toasts and stops. The values are trimmed, so a field with only spaces
        // counts as empty.
        binding.txtSubmit.setOnClickListener {
            val userName = binding.edtName.text.toString().trim()
            val phoneNumber = binding.edtNumber.text.toString().trim()
            val email = binding.edtEmail.text.toString().trim()
            val desc = binding.edtDesc.text.toString().trim()

            if (TextUtils.isEmpty(userName)) {
                Toast.makeText(
                    this,
                    getString(R.string.error_empty_name),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (TextUtils.isEmpty(phoneNumber)) {
                Toast.makeText(
                    this,
                    getString(R.string.error_empty_mobile_no),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (TextUtils.isEmpty(email)) {
                Toast.makeText(
                    this,
                    getString(R.string.error_empty_email),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (!isValidEmail(email)) {
                Toast.makeText(
                    this,
                    getString(R.string.error_enter_valid_email),
                    Toast.LENGTH_SHORT
                ).show()
            }  else if (TextUtils.isEmpty(desc)) {
                Toast.makeText(
                    this,
                    getString(R.string.provide_desc),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (isNetworkAvailable(this)) {
                // Shown before the call starts, and closed only by one of the observers in
                // observeChanges.
                mProgressDialog.show()
                try {

                    mViewModel.emailApiCall(userName,email,phoneNumber,desc)
                }catch (e:Exception){

                    e.printStackTrace()
                }

            } else {
                Toast.makeText(this, 
                    getString(R.string.internet_disconnect), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Registered last, after all views and listeners are set up.
        observeChanges()
    }
}
