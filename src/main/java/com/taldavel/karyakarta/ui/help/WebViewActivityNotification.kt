/*
 * Shows the web page linked from a notification, with its title taken from the intent. The screen
 * reuses the help layout with the support row hidden, and is gated on login like the help screen.
 * isCheckAction is read in onCreate and decides in onBackPressed whether back reopens the
 * Dashboard on its notifications tab or just closes the screen.
 */
package com.taldavel.karyakarta.ui.help

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.startNewActivityFlag

/**
 * The web page of a notification: extras "webURL" and "title". "isCheckAction" 1 means it was opened
 * from a push, so back leads to the notifications tab; 2 (from the list) just closes it.
 */
class WebViewActivityNotification : BaseActivity() {
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }
    /**
     * Stays 0 when the extra is missing, and any value other than 1 leads to the plain back path.
     */
    private var isCheckAction = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (sp.isLoginStatus == 0) {
            startNewActivityFlag(this, LoginActivity::class.java)
            return
        }
        // The layout is shared with the help screen, which is why the support row is hidden just
        // below.
        setContentView(R.layout.activity_help_webview)
        isCheckAction = intent.getIntExtra("isCheckAction", 0)
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title") ?: ""
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.ll_support).visibility = View.GONE
        // A missing webURL extra is passed on as an empty string.
        loadPage(this, intent.getStringExtra("webURL") ?: "")
    }

    override fun onBackPressed() {
        if (isCheckAction == 1) {
            // The flag is set before the Dashboard opens so it can pick the notifications tab.
            // finish() then takes this screen off the stack.
            Dashboard.openTabNotificationAction = 1
            Utils.openDashBordScreen(this, Dashboard::class.java)
            Utils.leftToRight(this)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
