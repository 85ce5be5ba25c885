/*
 * Shows a PDF inside a web view by passing its URL to the Google Drive embedded viewer. The screen
 * has a toolbar with a title and a back button that finishes the activity. Callers build the
 * launch intent with newIntent. onCreate reads the URL and title extras into fields, and initView
 * must run after setContentView and after those fields are set.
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

class PdfWebViewActivity : BaseActivity() {
    private val sp by lazy { SharedPrefUtils.getInstance() }
    private var webUrl = ""
    private var titile = ""
    private fun initView(){
        val toolbarPdf = findViewById<View>(R.id.toolbarPdf)
        toolbarPdf.findViewById<TextView>(R.id.tv_title).text = titile
        toolbarPdf.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        val webView = findViewById<VideoEnabledWebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Every link is loaded in this same web view, and returning true keeps the system from
            // sending it to an outside browser.
            override fun shouldOverrideUrlLoading(view: WebView?, request: String?): Boolean {
                if (request != null && view != null) {
                    view.loadUrl(request)
                }
                return true
            }
        }

        // webUrl is added without encoding, so a query string inside it becomes part of the
        // viewer's own query.
        webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url="+webUrl)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dsh_webview_activity)
        // When the extra is missing, toString() on null gives the text "null", so webUrl and
        // titile are never empty because of a missing extra.
        webUrl = intent.extras?.getString(mUrl).toString()
        titile = intent.extras?.getString(mTitle).toString()

        initView()
    }

    companion object{
        private val TAG: String = PdfWebViewActivity::class.java.simpleName
        private const val mUrl = "URL"
        private const val mTitle = "TITLE"
        fun newIntent(context: Context, url: String, title: String): Intent {
            val intent = Intent(context, PdfWebViewActivity::class.java)
            intent.putExtra(mUrl, url)
            intent.putExtra(mTitle, title)
            return intent
        }
    }
}
