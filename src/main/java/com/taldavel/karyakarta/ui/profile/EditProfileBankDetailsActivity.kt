/*
 * Holds the bank and PAN part of the profile editor. onCreate fills the form from the passed Data.
 * When that extra is missing, it asks BankDetailsViewModel for the profile, and requestProfileData
 * fills the form when it answers. submit checks the fields in screen order, then hands them, with
 * the picked or displayed PAN bitmap, to getBankDetailsApiCall. The answer on
 * requestBankDetailsDetailsData starts getVerifyBankDetails, and the answer on requestVerifyData
 * dismisses the progress dialog and closes the screen. errorMess dismisses the same dialog at any
 * step, so one dialog spans the whole fetch, save and verify chain.
 */
package com.taldavel.karyakarta.ui.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.Data
import com.taldavel.karyakarta.mvvm.BankDetailsViewModel
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.Utils
import java.util.Locale

/**
 * Edits the bank details (bank, holder, account number twice, IFSC) and the PAN with its card
 * image, for the profile ProfileFragment passes as the Serializable extra "data" (fetched when it
 * is missing). Submit posts them with the image; once saved, the account is verified and the
 * answer shown before the screen closes.
 */
class EditProfileBankDetailsActivity : BaseActivity() {

    /**
     * Null until onCreate reads the extra, and stays null when the extra is absent or not a Data;
     * that sends onCreate to the network fetch instead of setData.
     */
    private var dataProfile: Data? = null
    /**
     * One dialog is shared by the profile fetch, the save and the verify steps; each answer or
     * error observer dismisses it.
     */
    private val progressDialog: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }
    private val mViewModel by lazy {
        ViewModelProvider(this)[BankDetailsViewModel::class.java]
    }

    /**
     * Each of these properties looks its view up again on every read; none of them caches the
     * view.
     */
    private val edt_bank_name: EditText get() = findViewById(R.id.edt_bank_name)
    private val edt_account_name: EditText get() = findViewById(R.id.edt_account_name)
    private val edt_account_num: EditText get() = findViewById(R.id.edt_account_num)
    private val edt_confirm_account_num: EditText get() = findViewById(R.id.edt_confirm_account_num)
    private val edt_ifsc: EditText get() = findViewById(R.id.edt_ifsc)
    private val edt_pan: EditText get() = findViewById(R.id.edt_pan)
    private val iv_pan_image: ImageView get() = findViewById(R.id.iv_pan_image)

    /** The PAN card image picked here; without one, the saved image shown on screen is sent. */
    private var panBitmap: Bitmap? = null

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            try {
                // use closes the stream even if decoding throws, and any failure while reading the
                // picture lands in the catch and shows the generic error.
                panBitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                iv_pan_image.setImageBitmap(panBitmap)
                iv_pan_image.visibility = View.VISIBLE
            } catch (e: Exception) {
                showSnackBar(getString(R.string.unknown_error_msg))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile_bank_details)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.edit_profile)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }

        try {
            // Both the !! operators and the cast throw when the extra is missing or of another
            // type; the empty catch leaves dataProfile null instead.
            dataProfile = intent!!.extras!!.getSerializable("data") as Data
        } catch (e: Exception) {
        }

        // Observers are registered before getProfileData is called, so its answer reaches setData
        // and dismisses the dialog.
        initObservers()
        if (dataProfile != null) {
            setData(dataProfile!!)
        } else if (Utils.verifyAvailableNetwork(this)) {
            progressDialog.show()
            mViewModel.getProfileData()
        } else {
            showSnackBarErr()
        }

        findViewById<View>(R.id.tv_choose_pan_image).setOnClickListener { pickImage.launch("image/*") }
        findViewById<Button>(R.id.btn_submit).setOnClickListener { submit() }
    }

    private fun setData(data: Data) {
        edt_bank_name.setText(data.bank_name ?: "")
        edt_account_name.setText(data.account_name ?: "")
        edt_account_num.setText(data.account_num ?: "")
        // The confirm field is pre-filled with the same number, so an unchanged form passes the
        // match check in submit.
        edt_confirm_account_num.setText(data.account_num ?: "")
        edt_ifsc.setText(data.ifsc_code ?: "")
        edt_pan.setText(data.pan_num?.uppercase(Locale.getDefault()) ?: "")
        // Skipped once the user has picked a PAN image, so a late profile answer does not replace
        // the new picture with the saved one.
        if (!TextUtils.isEmpty(data.pan_image) && panBitmap == null) {
            try {
                iv_pan_image.visibility = View.VISIBLE
                // The saved image becomes the view's drawable; submit reads it as a BitmapDrawable
                // when nothing new was picked.
                Picasso.get().load(data.pan_image).into(iv_pan_image)
            } catch (e: Exception) {
            }
        }
    }

    private fun initObservers() {
        mViewModel.requestProfileData.observe(this, Observer {
            progressDialog.dismiss()
            it?.let { data -> setData(data) }
        })
        // Saved: the account is verified next, and that answer closes the screen.
        mViewModel.requestBankDetailsDetailsData.observe(this, Observer {
            mViewModel.getVerifyBankDetails()
        })
        mViewModel.requestVerifyData.observe(this, Observer {
            progressDialog.dismiss()
            Utils.toast(this, it)
            finish()
        })
        mViewModel.errorIFCSToast.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
        mViewModel.errorMess.observe(this, Observer {
            progressDialog.dismiss()
            showSnackBar(it)
        })
    }

    private fun submit() {
        val bankName = edt_bank_name.text.toString().trim()
        val accountName = edt_account_name.text.toString().trim()
        val accountNum = edt_account_num.text.toString().trim()
        val confirmAccountNum = edt_confirm_account_num.text.toString().trim()
        // IFSC and PAN are upper-cased before any check, so a typed abcde1234f is tested and sent
        // as ABCDE1234F.
        val ifsc = edt_ifsc.text.toString().trim().uppercase(Locale.getDefault())
        val pan = edt_pan.text.toString().trim().uppercase(Locale.getDefault())
        // A freshly picked image wins. Otherwise the bitmap behind the view's drawable is used,
        // which is null when nothing is shown or the drawable is not a BitmapDrawable.
        val bitmap = panBitmap ?: (iv_pan_image.drawable as? BitmapDrawable)?.bitmap
        // Only the first failing condition is reported, in screen order; an empty bank name
        // together with mismatched account numbers reports only the bank name.
        val message = when {
            bankName.isEmpty() -> getString(R.string.please_enter_bank_name)
            accountName.isEmpty() -> getString(R.string.alert_holder_name)
            accountNum.isEmpty() -> getString(R.string.alert_holder_number)
            accountNum != confirmAccountNum -> getString(R.string.account_numbers_do_not_match)
            ifsc.isEmpty() -> getString(R.string.alert_holder_ifsc)
            pan.isEmpty() -> getString(R.string.alert_holder_pan)
            // Five letters, four digits and one letter, ten characters in all: ABCDE1234F matches,
            // while ABCD1234EF fails at the fifth character.
            !pan.matches(Regex("[A-Z]{5}[0-9]{4}[A-Z]")) -> getString(R.string.alert_holder_pan_valid)
            bitmap == null -> getString(R.string.choose_pan_proof)
            else -> null
        }
        if (message != null) {
            showSnackBar(message)
            return
        }
        // The network is checked only after validation, so a bad form is reported even when
        // offline.
        if (!Utils.verifyAvailableNetwork(this)) {
            showSnackBarErr()
            return
        }
        progressDialog.show()
        try {
            // The catch covers only a throw while the call is being made; a server failure arrives
            // later on errorMess.
            mViewModel.getBankDetailsApiCall(this, bankName, pan, accountNum, confirmAccountNum, accountName, ifsc, bitmap)
        } catch (e: Exception) {
            progressDialog.dismiss()
            showSnackBar(getString(R.string.unknown_error_msg))
        }
    }
}
