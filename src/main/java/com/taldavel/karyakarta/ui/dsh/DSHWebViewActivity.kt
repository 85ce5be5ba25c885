/*
 * Opens a screen that shows one web page in a JavaScript-enabled web view under a toolbar with a
 * title and a back button. A caller builds the launching intent with newIntent, which stores the
 * URL and title under the keys declared in the companion. onCreate reads them back into the two
 * fields before initView runs, because initView uses both the title and the URL.
 */
package com.taldavel.karyakarta.ui.dsh

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.ui.downloads.VideoEnabledWebView
import com.taldavel.karyakarta.utils.SharedPrefUtils

class DSHWebViewActivity : BaseActivity() {

    /**
     * Set in onCreate from the extras; if the extra is absent, the null is turned into the text
     * "null" by toString.
     */
    private var webUrl = ""
    private var titile = ""
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }

    private fun initView() {
        findViewById<View>(R.id.toolbarPdf)
            .findViewById<TextView>(R.id.tv_title).text = titile

        findViewById<View>(R.id.toolbarPdf)
            .findViewById<ImageView>(R.id.iv_back).setOnClickListener {
                finish()
            }

        findViewById<VideoEnabledWebView>(R.id.webView).settings.javaScriptEnabled = true

        // Keeps every navigation inside this web view
        findViewById<VideoEnabledWebView>(R.id.webView).webViewClient = object : WebViewClient() {
            // Returning true stops the web view from handling the link itself and reloads it here
            // instead; a null URL loads nothing but is still consumed.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (null != url) {
                    view?.loadUrl(url)
                }
                return true
            }
        }

        // Runs after the client is installed, so links followed from the first page already go
        // through shouldOverrideUrlLoading.
        findViewById<VideoEnabledWebView>(R.id.webView).loadUrl(webUrl)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dsh_webview_activity)

        webUrl = intent.extras?.getString(mUrl).toString()
        titile = intent.extras?.getString(mTitle).toString()
        initView()


    }

    companion object {
        private val TAG = DSHWebViewActivity::class.java.simpleName
        /**
         * The keys written here must match the ones onCreate reads.
         */
        fun newIntent(context: Context, url: String, title: String): Intent {
            val intent = Intent(context, DSHWebViewActivity::class.java).apply {
                putExtra(mUrl, url)
                putExtra(mTitle, title)
            }
            return intent
        }

        private const val mUrl = "URL"
        private const val mTitle = "TITLE"
    }
}
