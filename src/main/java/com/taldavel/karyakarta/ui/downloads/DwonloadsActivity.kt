/*
 * Shows a remote downloads page inside a VideoEnabledWebView. onCreate first tries to refresh
 * Remote Config, then sets up the web client and a download listener, then loads
 * Const.downloadingLinkURL. Links stay inside the WebView. Files the page offers go to the system
 * through an ACTION_VIEW intent. Back first steps through the page history, and only then leaves
 * the screen in one of two ways.
 */
package com.taldavel.karyakarta.ui.downloads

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
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.startNewActivityFlag

/**
 * The downloads page (forms, PDFs) at Const.downloadingLinkURL, from Remote Config. A file the page
 * offers is handed to the system to download or open. Back returns to Settings when
 * LoginActivity.checkDownload is set (opened from there), otherwise it opens the Dashboard.
 */
class DwonloadsActivity : BaseActivity() {

    /**
     * These views are looked up on every access, so they can only be read after setContentView.
     */
    private val webView: VideoEnabledWebView get() = findViewById(R.id.webView)
    private val pb_webview: ProgressBar get() = findViewById(R.id.pb_webview)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_downloads)
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text = getString(R.string.downloads)
        // The toolbar's back arrow goes through onBackPressed, so it follows the same
        // web-history-first rule as the system back key.
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }
        // Remote Config is fetched and applied before the URL is read. Any exception is swallowed,
        // so the page still loads with whatever value Const already holds.
        try {
            RemoteConfigOperation().firebase()
            RemoteConfigOperation().applyConfig()
        } catch (ex: Exception) {
        }
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // The spinner is hidden after the first page finishes and is not shown again for later
            // pages.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                pb_webview.visibility = View.GONE
            }

            // Returning true after loading the URL here keeps every link inside this WebView
            // instead of handing it to a browser.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        // A download link is opened with ACTION_VIEW. If no app can handle the URL, the exception
        // is only printed and the user sees nothing.
        webView.setDownloadListener { url, _, _, _, _ ->
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        webView.loadUrl(Const.downloadingLinkURL)
    }

    /**
     * Priority order: go back in the web history, then use normal back when
     * LoginActivity.checkDownload is set, otherwise slide out and start the Dashboard.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else if (LoginActivity.checkDownload) {
            super.onBackPressed()
        } else {
            Utils.leftToRight(this)
            startNewActivityFlag(this, Dashboard::class.java)
        }
    }
}
