/*
 * onCreate applies remote config and registers the observers before posting startChecks, so the
 * version-check reply always finds them attached. From there control goes one of three ways: the
 * maintenance flag stops everything, an offline device goes straight to openNextScreen, and an
 * online device waits for checkUpdateData or checkUpdateErrorMess, both of which end in
 * openNextScreen unless an update is required.
 */
package com.taldavel.karyakarta.ui.authentication

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.firebase.remote_config.RemoteConfigOperation
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.language.LanguageActivity
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.ui.refer.ContinueToPayActivity
import com.taldavel.karyakarta.ui.registation.FinalAccountCreate
import com.taldavel.karyakarta.ui.registation.RegisterLogoutActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.equalsIgnoreCase

/**
 * Launcher: applies remote config, stops on the maintenance flag, asks the server whether this
 * version must be updated, then routes by the stored session.
 */
class SplashActivity : BaseActivity() {
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }
    /**
     * Built directly rather than through a ViewModelProvider, so it is not kept across
     * configuration changes; a rotation recreates the activity with a new instance, and the whole
     * check runs again.
     */
    private val splashViewModel: SplashViewModel by lazy { SplashViewModel() }

    companion object {
        /**
         * Copied from the "is_Maintaince_Android" remote-config key by RemoteConfigOperation.
         */
        var _Maintaince: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Any remote-config exception is swallowed so the splash always continues, and _Maintaince
        // keeps whatever value it already had.
        try {
            RemoteConfigOperation().firebase()
            RemoteConfigOperation().applyConfig()
        } catch (e: Exception) {
        }
        initObservers()
        // Posted so the first frame is drawn before the check starts.
        Handler(Looper.getMainLooper()).post { startChecks() }
    }

    private fun startChecks() {
        // Under maintenance the message stays on screen and nothing else runs.
        if (_Maintaince) {
            findViewById<TextView>(R.id.tv_maintenance).visibility = View.VISIBLE
            return
        }
        // Offline, the update check is skipped entirely, so the user is routed without the
        // server's verdict.
        if (Utils.verifyAvailableNetwork(this)) {
            splashViewModel.checkForUpdates()
        } else {
            openNextScreen()
        }
    }

    private fun initObservers() {
        splashViewModel.checkUpdateData.observe(this) { checkUpdate ->
            // Only an explicit false (update required) holds the user here.
            if (checkUpdate == false) {
                // For example, a reply with updateRequired true arrives here as false and shows
                // the dialog, while a reply with no data arrives as null and moves on.
                showUpdateDialog()
            } else {
                openNextScreen()
            }
        }
        // A failed version check does not block the app.
        splashViewModel.checkUpdateErrorMess.observe(this) {
            openNextScreen()
        }
    }

    /**
     * Not cancelable: the only way on is the store listing.
     */
    private fun showUpdateDialog() {
        val dialogBuilder = Dialog(this)
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuilder.setContentView(R.layout.dialog_app_update)
        dialogBuilder.setCancelable(false)
        dialogBuilder.findViewById<ImageView>(R.id.img_dig_close).visibility = View.GONE
        dialogBuilder.findViewById<ImageView>(R.id.img_data).setImageResource(R.drawable.ic_app_update_new)
        dialogBuilder.findViewById<Button>(R.id.button_app_update).setOnClickListener {
            val appPackageName = packageName
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: Exception) {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
                )
            }
        }
        dialogBuilder.show()
    }

    /**
     * Same routing as a fresh login (OTPLoginActivity.successfullyLogin), preceded by the language
     * choice on first run.
     */
    private fun openNextScreen() {
        // The checks run in this order and the first match wins: a missing language beats
        // everything, isLoginStatus 0 sends to login before onboarding is looked at, and
        // onboardedUser -1 leads to RegisterLogoutActivity even when a payment is pending.
        if (TextUtils.isEmpty(sp.checkLanguage)) {
            Utils.startNewActivity(this, LanguageActivity::class.java)
        } else if (sp.isLoginStatus == 0) {
            Utils.startNewActivity(this, LoginActivity::class.java)
        } else if (sp.onboardedUser == 0) {
            Utils.startNewActivity(this, FinalAccountCreate::class.java)
        } else if (sp.onboardedUser == -1) {
            Utils.startNewActivity(this, RegisterLogoutActivity::class.java)
        } else if ((sp.isSeniorCaptain || sp.captainType.equalsIgnoreCase("Digi-World")) && sp.shouldProceedToPayment) {
            Utils.startNewActivity(this, ContinueToPayActivity::class.java)
        } else {
            Utils.startNewActivity(this, Dashboard::class.java)
        }
    }
}
