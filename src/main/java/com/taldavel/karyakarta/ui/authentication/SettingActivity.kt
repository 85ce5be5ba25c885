/*
 * Runs the settings screen for a logged-in user: it shows the version label, opens account, legal,
 * download, language, help and demo-video screens, and drives logout and update checks. The click
 * handlers take a View so they can serve as click handlers. Most of them first check network
 * access and set a static flag in this class or another screen before starting the next activity.
 * Replies from LogoutViewMode for logout and account deletion end in finishIS, which clears stored
 * data, schedules removal of saved notifications and closes the screen. Replies from
 * SplashViewModel choose which variant of the update dialog appears.
 */
package com.taldavel.karyakarta.ui.authentication

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.db.dao.NotificationDao
import com.taldavel.karyakarta.db.database.NotificationRoomDatabase
import com.taldavel.karyakarta.firebase.remote_config.RemoteConfigOperation
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.ui.changepassword.ChangePasswordActivity
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import com.taldavel.karyakarta.ui.deleteaccount.DeleteAccountActivity
import com.taldavel.karyakarta.ui.downloads.DwonloadsActivity
import com.taldavel.karyakarta.ui.dsh.DSHTnCActivity
import com.taldavel.karyakarta.ui.dsh.DSHWebViewActivity
import com.taldavel.karyakarta.ui.fragments.PrivecyPolicyActivity
import com.taldavel.karyakarta.ui.help.WebViewActivity
import com.taldavel.karyakarta.ui.language.settingLangage.LanguageSettingActivity
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.getDeviceToken
import com.taldavel.karyakarta.utils.isNetworkAvailable
import com.taldavel.karyakarta.utils.startNewActivityFlag
import com.taldavel.karyakarta.utils.startNewActivityNoFinish
import com.taldavel.karyakarta.utils.toast

class SettingActivity : BaseActivity() {
    /**
     * Opened on first use, which only happens inside the delayed runnable in finishIS.
     */
    private val db by lazy {
        NotificationRoomDatabase.getDatabase(this)
    }

    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }

    /**
     * Process-wide flags set by the click handlers below just before they launch another screen;
     * they stay set until something resets them, since nothing here clears them.
     */
    companion object {

        var isPrivecyPolicyActivity = false
        var isAgreement = false
        var isChangePassword = false
        var isCheck = false
        var langagePos = -1
        var langCodeSetting: String = ""
    }

    //region PROGRESS DIALOG AND OTHER

    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this, false)
    }

    //endregion PROGRESS DIALOG AND OTHER

    private val instanceViewModel: LogoutViewMode by lazy { LogoutViewMode() }
    private val splashViewModel: SplashViewModel by lazy { SplashViewModel() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A status of 0 sends the user to login and skips setContentView and initObservers, so no
        // view model replies are observed in that case.
        if (sp.isLoginStatus == 0) {
            startNewActivityFlag(
                this@SettingActivity,
                LoginActivity::class.java
            )
        } else {
            setContentView(R.layout.activity_app_setting)
            initObservers()
            try {



                val mVeraionUpdate = findViewById<View>(R.id.tv_setting_version) as TextView
                // The label is the localized prefix followed by a fixed literal; any failure
                // finding or casting the view is swallowed.
                mVeraionUpdate.text=getString(R.string.login_app_version)+" 4.7.31"

            } catch (e: Exception) {
            }
            (findViewById<View>(R.id.tv_title) as TextView).text =
                getString(R.string.settings)
            try {
                // Two separate RemoteConfigOperation instances are created, one per call; any
                // exception from either is ignored so the screen still opens.
                RemoteConfigOperation().firebase()
                RemoteConfigOperation().applyConfig()

            } catch (e: Exception) {
            }
        }

        // This block runs on both branches above; any exception from a missing view or failed cast
        // is swallowed, leaving the demo views unchanged.
        try {
            if (Const.showAppDemo) {
                try {
                    val mAppAvilable =
                        findViewById<View>(R.id.appVideo) as TextView
                    mAppAvilable.visibility = View.VISIBLE
                } catch (e: Exception) {
                }
                val mAppAvilable2 = findViewById<View>(R.id.vt1)
                mAppAvilable2.visibility = View.VISIBLE
            } else {
                try {
                    val mAppAvilable =
                        findViewById<View>(R.id.appVideo) as TextView
                    mAppAvilable.visibility = View.GONE
                } catch (e: Exception) {
                }
                val mAppAvilable2 = findViewById<View>(R.id.vt1)
                mAppAvilable2.visibility = View.GONE
            }
        } catch (e: Exception) {
        }




    }

    /**
     * Shows the update dialog in one of two forms: done false shows the "latest app" message with
     * an OK button that only dismisses, done true shows the update image with a button that opens
     * the store page. Example: checkUpdateData emits false, the observer passes done = true, and
     * the store button appears.
     */
    private fun buildDialogAddCertificate(animationSourceId: Int?, done: Boolean) {
        val dialogBuilder = Dialog(this)
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuilder.setContentView(R.layout.dialog_app_update)
        dialogBuilder.setCanceledOnTouchOutside(true)
        // Since setting layout params take precedence we gotta explicitly set it
        dialogBuilder.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // make background transaparent, only if u need a round cornered layout
        // but that means your background wont have corners either
        dialogBuilder.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // this positions the dialog at center of the screen,
        // this is useful when you dont have background, or rounded corner
        dialogBuilder.window?.setGravity(Gravity.CENTER)
        val img_dig_close = dialogBuilder.findViewById<ImageView>(R.id.img_dig_close)
        val img_data = dialogBuilder.findViewById<ImageView>(R.id.img_data)

        val tv_message_title = dialogBuilder.findViewById<TextView>(R.id.tv_message_title)
        val display_message = dialogBuilder.findViewById<TextView>(R.id.display_message)
        val acceptButton = dialogBuilder.findViewById<Button>(R.id.button_app_update)

        img_dig_close.visibility = View.VISIBLE
        img_dig_close.setOnClickListener {
            dialogBuilder.dismiss()
        }
        if (!done) {
            acceptButton.text = getString(R.string.ok)
            tv_message_title.visibility = View.GONE
            display_message.text = getString(R.string.latest_app)
            acceptButton.setOnClickListener { dialogBuilder.dismiss() }
        } else {
            img_data.setImageResource(R.drawable.ic_app_update_new)

            acceptButton.setOnClickListener {
                val appPackageName = this.getPackageName()
                try {
                    // The market scheme needs a store app; if no activity handles it,
                    // startActivity throws and the catch retries with the web store URL for the
                    // same package name.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (anfe: Exception) {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
                    )
                }
            }
        }

        // A null id keeps the default window animation; the attribute is set before show so the
        // dialog opens with it.
        animationSourceId?.let { dialogBuilder.window?.attributes?.windowAnimations = it }
        dialogBuilder.show()
    }

    //region ON BACK PRESSED

    override fun onBackPressed() {
        // super finishes this activity first, then the transition runs and Dashboard is started
        // through startNewActivityFlag.
        super.onBackPressed()
        Utils.rightToLeft(this)
        startNewActivityFlag(this@SettingActivity, Dashboard::class.java)
    }

    //endregion ON BACK PRESSED

    private fun deleteAccount() {
        val dialogBuilder = Dialog(this@SettingActivity)
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuilder.setContentView(R.layout.dialog_delete_account_popup)
        dialogBuilder.setCanceledOnTouchOutside(false)
        dialogBuilder.setCancelable(false)
        // Since setting layout params take precedence we gotta explicitly set it
        dialogBuilder.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // make background transparent, only if u need a round cornered layout
        // but that means your background wont have corners either
        dialogBuilder.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // this positions the dialog at center of the screen,
        // this is useful when you dont have background, or rounded corner
        dialogBuilder.window?.setGravity(Gravity.CENTER)
        val acceptButton = dialogBuilder.findViewById<Button>(R.id.button_accept)
        val cancel = dialogBuilder.findViewById<Button>(R.id.button_cancel)
        dialogBuilder.show()
        cancel.setOnClickListener {
            dialogBuilder.dismiss()
        }
        acceptButton.setOnClickListener {
            try {
                // Offline, a snackbar appears and dismiss is called even though the progress
                // dialog was not shown in this branch.
                if (Utils.verifyAvailableNetwork(this@SettingActivity)) {
                    progressDialog.show()
                } else {
                    showSnackBarErr()
                    progressDialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Inner class, so each task keeps a reference to this activity; deleteAll runs in
     * doInBackground, off the main thread.
     */
    inner class DeleteAllWordsAsyncTask(private val mAsyncTaskDao: NotificationDao) :
        AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg voids: Void?): Void? {
            mAsyncTaskDao.deleteAll()
            return null
        }
    }

    /**
     * The no-argument Handler constructor is deprecated; it binds to the calling thread's looper,
     * here the main thread.
     */
    @Suppress("DEPRECATION")
    private fun finishIS() {
        // The notification wipe runs 200 ms later, after the data clear, dismiss and finish below
        // have already run in this call.
        Handler().postDelayed({
            try {
                DeleteAllWordsAsyncTask(db.notificationDao()).execute()
            } catch (e: Exception) {
            }
        }, 200)

        // A failure while clearing data is swallowed so the screen still closes.
        try {
            Utils.clearAllDataAndLogOut()
        } catch (e: Exception) {
        }
        progressDialog.dismiss()
        Utils.rightToLeft(this)
        finish()
    }

    /**
     * Registers every LiveData observer with this activity as owner, so replies stop once it is
     * destroyed; onCreate calls it right after setContentView.
     */
    private fun initObservers() {
        //region LOG OUT API
        instanceViewModel.requestLogoutData.observe(this) { success ->
            try {
                // Success and error of logout both run finishIS, so the local session is cleared
                // whatever the server replies.
                finishIS()
            } catch (e: Exception) {
            }
        }
        instanceViewModel.errorMess.observe(
            this
        ) { error ->
            try {
                finishIS()
            } catch (e: Exception) {
            }
        }
        //endregion LOG OUT API

        //region DELETE API
        instanceViewModel.requestDeleteAccount.observe(this) { success ->
            try {
                finishIS()
            } catch (e: Exception) {
            }
        }
        // A failed deletion keeps the user on this screen and shows the error text in a toast.
        instanceViewModel.errorMessageForDeleteAccount.observe(this) { error ->
            progressDialog.dismiss()
            Toast.makeText(this@SettingActivity, error, Toast.LENGTH_SHORT).show()
        }
        //endregion DELETE API

        splashViewModel.checkUpdateData.observe(this) { checkUpdate ->
            progressDialog.dismiss()
            // A null value is ignored. false selects the store dialog (done = true) and true
            // selects the "latest app" dialog (done = false).
            checkUpdate?.let {
                if (!it) {
                    buildDialogAddCertificate(R.style.DialogTheme, true)
                } else {
                    buildDialogAddCertificate(R.style.DialogTheme, false)
                }
            }
        }
        // The progress dialog is dismissed on every emission, but the toast only appears for a
        // non-null value.
        splashViewModel.checkUpdateErrorMess.observe(this) {
            progressDialog.dismiss()
            it?.also {
                toast(this@SettingActivity, getString(R.string.error_message))
            }
        }
    }

    //region FUNCTIONS
    private fun openViewBenefitsPage() {
        // Example: checkLanguage "hi" gives "<url>/hi", and any other value, including null, gives
        // "<url>/en".
        val url = Const.digiWorldAgreementUrl
        val finalUrl: String
        finalUrl = if (sp.checkLanguage == "hi") {
            "$url/hi"
        } else {
            "$url/en"
        }
        val title = resources.getString(R.string.digi_agreement)
        startActivity(
            DSHWebViewActivity.newIntent(
                this@SettingActivity,
                finalUrl,
                title
            )
        )
    }

    //endregion FUNCTIONS
    //region CLICK LISTENERS - BINDINGS
    fun checkForUpdates(view: View) {
        // The progress dialog shown here is dismissed by either update observer, or right away if
        // the call throws.
        if (isNetworkAvailable(this@SettingActivity)) {
            try {
                progressDialog.show()
                splashViewModel.checkForUpdates()
            } catch (e: Exception) {
                progressDialog.dismiss()
                e.printStackTrace()
            }
        } else {
            showSnackBarErr()
        }
    }

    /**
     * Online, the two static fields in other screens are set before the player starts with
     * isVideoFull = true; offline, only the snackbar appears.
     */
    fun btn_video(view: View) {
        try {
            if (Utils.verifyAvailableNetwork(this)) {
                HomeFragment.checkYoutubeVideo = 2
                Dashboard.videoCheck = false
                val intent = Intent(this, VimeoPlayerAppDemoActivitys::class.java)

                intent.putExtra("isVideoFull", true)
                startActivity(intent)
            } else {
                showSnackBarErr()
            }
        } catch (e: Exception) {
        }
    }

    fun tv_change_password(view: View) {
        // No network check here, unlike most handlers; the flag is set before the screen starts.
        isChangePassword = true
        Utils.startActivityes(this@SettingActivity, ChangePasswordActivity::class.java)
    }

    /**
     * The flag is set only when online, just before the policy screen opens; offline leaves it
     * unchanged.
     */
    fun privecy_policy(view: View) {
        try {
            if (Utils.verifyAvailableNetwork(this@SettingActivity)) {
                isPrivecyPolicyActivity = true
                startNewActivityNoFinish(this@SettingActivity, PrivecyPolicyActivity::class.java)
            } else {
                showSnackBarErr()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Both agreement handlers set the same isAgreement flag but open different pages: this one
     * opens the language-specific web page, the next one DSHTnCActivity.
     */
    fun tv_winds_agrement(view: View) {
        try {
            if (Utils.verifyAvailableNetwork(this@SettingActivity)) {
                isAgreement = true
                openViewBenefitsPage()
            } else {
                showSnackBarErr()
            }
        } catch (e: Exception) {
        }
    }

    fun tv_winds_agrement_dsh(view: View) {
        try {
            if (Utils.verifyAvailableNetwork(this@SettingActivity)) {
                isAgreement = true
                startNewActivityNoFinish(this@SettingActivity, DSHTnCActivity::class.java)
            } else {
                showSnackBarErr()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * LoginActivity.checkDownload is set only when online, before the downloads screen starts.
     */
    fun tv_downloads(view: View) {
        try {
            if (Utils.verifyAvailableNetwork(this@SettingActivity)) {
                LoginActivity.checkDownload = true
                startActivity(Intent(this@SettingActivity, DwonloadsActivity::class.java))
            } else {
                showSnackBarErr()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * checkLanguage must be non-null here; a null value throws at the double-bang before any flag
     * is set or any screen starts.
     */
    fun tv_select(view: View) {
        langCodeSetting = sp.checkLanguage!!
        Dashboard.languageCheckRedirect = 2
        startNewActivityNoFinish(this@SettingActivity, LanguageSettingActivity::class.java)
    }

    fun btn_logout(view: View) {
        logout()
    }

    /**
     * Asks for confirmation first; "no" only closes the alert. "Yes" sends the logout request when
     * online, and the observers in initObservers then finish the work.
     */
    fun logout() {
        val dialog = AlertDialog.Builder(this@SettingActivity)
        dialog.setTitle(R.string.app_name)
        dialog.setMessage(getString(R.string.logout_msg))
            .setPositiveButton(getString(R.string.yes)) { dialog, which ->
                dialog.dismiss()
                try {
                    // Offline, the snackbar appears and dismiss is called on a progress dialog
                    // that was not shown in this branch.
                    if (Utils.verifyAvailableNetwork(this@SettingActivity)) {
                        progressDialog.show()
                        // With no device token the progress dialog is dismissed and the handler
                        // returns here, before the logout request is sent.
                        instanceViewModel.initLogout(getDeviceToken() ?: run {
                            progressDialog.dismiss()
                            return@setPositiveButton
                        })
                    } else {
                        showSnackBarErr()
                        progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                }
            }.setNegativeButton(getString(R.string.no), null)
            .show()
    }

    /**
     * Only starts DeleteAccountActivity; the confirmation dialog in deleteAccount is not used by
     * this handler.
     */
    fun btn_delete_account(view: View) {
        startNewActivityNoFinish(this@SettingActivity, DeleteAccountActivity::class.java)
    }

    /**
     * Dashboard.checkHelp is set before the help page starts, and only when a network is
     * available.
     */
    fun btnHelp(view: View) {
        try {
            if (Utils.verifyAvailableNetwork(this@SettingActivity)) {
                Dashboard.checkHelp = true
                startActivity(Intent(this@SettingActivity, WebViewActivity::class.java))
            } else {
                showSnackBarErr()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Goes through onBackPressed, so the toolbar back button also starts Dashboard; any exception
     * is swallowed.
     */
    fun btnBack(view: View) {
        try {
            onBackPressed()
        } catch (e: Exception) {
        }
    }

    //endregion CLICK LISTENERS - BINDINGS
}
