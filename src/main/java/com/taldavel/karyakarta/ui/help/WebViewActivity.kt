/*
 * Shows the help web page with two support actions: opening EmailSupportActivity and dialing the
 * toll-free number. A user who is not logged in is sent to LoginActivity before any layout is set.
 * Remote Config is refreshed before Const.helpPageUrl is read. The shared loadPage function, also
 * used by WebViewActivityNotification, sets up the WebView.
 */
package com.taldavel.karyakarta.ui.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.firebase.remote_config.RemoteConfigOperation
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.support.EmailSupportActivity
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.startNewActivityFlag

/**
 * The help page (Const.helpPageUrl), with ways to reach support: write to it (EmailSupportActivity)
 * or call the toll-free number. Back returns to the opener when Dashboard.checkHelp is set,
 * otherwise it opens the Dashboard.
 */
class WebViewActivity : BaseActivity() {
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isLoginStatus 0 means logged out. The return is needed so no views are looked up on a
        // screen whose layout was never set.
        if (sp.isLoginStatus == 0) {
            startNewActivityFlag(this, LoginActivity::class.java)
            return
        }
        setContentView(R.layout.activity_help_webview)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.help)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.tv_email_support).setOnClickListener {
            startActivity(Intent(this, EmailSupportActivity::class.java))
        }
        findViewById<View>(R.id.tv_call_support).setOnClickListener {
            // ACTION_DIAL only fills in the dialer, so the user still places the call themselves.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Const.toll_free_number)))
        }
        // Runs before helpPageUrl is read so a refreshed value can take effect. Failures are
        // ignored and the current value is used.
        try {
            RemoteConfigOperation().firebase()
            RemoteConfigOperation().applyConfig()
        } catch (ex: Exception) {
        }
        loadPage(this, Const.helpPageUrl)
    }

    /**
     * Unlike the downloads screen, back does not step through the page's web history.
     */
    override fun onBackPressed() {
        // With Dashboard.checkHelp set, normal back returns to the opener. Otherwise the Dashboard
        // is started with the slide-out animation.
        if (Dashboard.checkHelp) {
            super.onBackPressed()
        } else {
            Utils.leftToRight(this)
            startNewActivityFlag(this, Dashboard::class.java)
        }
    }
}

/** Loads url in the screen's WebView, keeping link taps inside it and hiding the spinner when done. */
internal fun loadPage(activity: BaseActivity, url: String) {
    // The calling activity's layout must contain R.id.web and R.id.pb_webview. Both callers set
    // activity_help_webview before calling this.
    val web = activity.findViewById<WebView>(R.id.web)
    val progress = activity.findViewById<ProgressBar>(R.id.pb_webview)
    web.settings.javaScriptEnabled = true
    web.webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Hidden after the first finished page and never shown again.
            progress.visibility = View.GONE
        }

        // Every link is loaded into the same WebView, and returning true stops the system from
        // opening a browser.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }
    web.loadUrl(url)
}
