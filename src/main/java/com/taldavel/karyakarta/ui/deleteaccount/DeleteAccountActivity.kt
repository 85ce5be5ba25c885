/*
 * Lets the user delete their account from the account management screen. Tapping the delete option
 * opens a confirmation dialog that leads to OTP verification, but only when a mobile number is
 * stored; otherwise it offers to link a number first. Two live data streams on the view model
 * drive the outcome: a success value starts local teardown, and an error message closes the
 * progress dialog and shows a toast.
 */
package com.taldavel.karyakarta.ui.deleteaccount

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.db.dao.NotificationDao
import com.taldavel.karyakarta.db.database.NotificationRoomDatabase
import com.taldavel.karyakarta.ui.authentication.LogoutViewMode
import com.taldavel.karyakarta.ui.dashboard.updatemobile.UpdateMobileNumberOtpVerificationActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils

class DeleteAccountActivity : BaseActivity() {

    /**
     * Lazy so the database is only opened when finishIS first asks for the notification DAO.
     */
    private val db: NotificationRoomDatabase by lazy { NotificationRoomDatabase.getDatabase(this) }
    private val progressDialog: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }
    private val instanceViewModel: LogoutViewMode by lazy { LogoutViewMode() }
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }

    /**
     * Clears local state after a successful deletion. Notification rows are wiped 200 ms later
     * through an AsyncTask, while stored data is cleared and the activity finishes at once.
     */
    private fun finishIS() {
        Handler().postDelayed({
            try {
                DeleteAllWordsAsyncTask(db.notificationDao()).execute()
            } catch (e: Exception) {

            }
        }, 200)
        // Errors are swallowed so that the progress dialog is still dismissed and the activity
        // still finishes.
        try { Utils.clearAllDataAndLogOut() } catch (_: Exception) {}
        progressDialog.dismiss()
        Utils.rightToLeft(this)
        finish()
    }

    private fun initObservers() {
        // Any emitted value counts as success; its content is ignored.
        instanceViewModel.requestDeleteAccount.observe(this) {
            try {
                finishIS()
            } catch (_: Exception) {
            }
        }
        // On failure the activity stays open so the user can try again.
        instanceViewModel.errorMessageForDeleteAccount.observe(this) {
            progressDialog.dismiss()
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs deleteAll on the AsyncTask background thread and returns no result.
     */
    inner class DeleteAllWordsAsyncTask(private val mAsyncTaskDao: NotificationDao) :
        AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg voids: Void?): Void? {
            mAsyncTaskDao.deleteAll()
            return null
        }
    }

    /**
     * Confirmation dialog: cancel only closes it, and accept opens the OTP screen for the
     * deletion.
     */
    private fun showDeleteDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_alert_delete)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.CENTER)
        /* Widgets */
        val buttonCancel = dialog.findViewById<AppCompatTextView>(R.id.button_cancel)
        val buttonAccept = dialog.findViewById<AppCompatTextView>(R.id.button_accept)

        dialog.show()

        buttonCancel.setOnClickListener {
            dialog.dismiss()
        }
        buttonAccept.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, DeleteAccountOtpVerificationActivity::class.java))
        }
    }

    /**
     * Shown instead of the delete dialog when no mobile number is stored, so the user can link one
     * via OTP before deleting.
     */
    private fun showMobileLinkDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_mobile_link)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.CENTER)
        /* Widgets */
        val textLater = dialog.findViewById<AppCompatTextView>(R.id.text_later)
        val textNow = dialog.findViewById<AppCompatTextView>(R.id.text_now)

        dialog.show()

        textLater.setOnClickListener {
            dialog.dismiss()
        }

        textNow.setOnClickListener {
            dialog.dismiss()
            startActivity(
                Intent(
                    this@DeleteAccountActivity,
                    UpdateMobileNumberOtpVerificationActivity::class.java
                )
            )
        }
    }

    /**
     * Public with a View parameter so the layout can bind it as a click handler; it behaves like
     * the system back action.
     */
    fun btnBack(v: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_account)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.account_management)
        findViewById<TextView>(R.id.tv_delete_account).setOnClickListener {
            val mobileNumber = sp.mobileNumber
            // A null or empty stored number both lead to the link dialog.
            if (mobileNumber != null && mobileNumber.isNotEmpty()) showDeleteDialog()
            else showMobileLinkDialog()
        }
        // Registered in onCreate with this activity as lifecycle owner, so results reach the UI
        // only while the activity is active.
        initObservers()
    }
}
