/*
 * Shows a web page in a WebView under a toolbar. The launching Intent supplies the URL in its
 * WEB_URL extra and a title in its TITLE extra.
 */
package com.taldavel.karyakarta.ui.reward

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity

@Suppress("DEPRECATION")
class RewardInfoWebActivity : BaseActivity() {

    private var mBinding: RewardInfoWebActivity? = null
    private var webUrl: String = ""
    private var title: String = ""

    private fun initView() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val webSettings = findViewById<WebView>(R.id.webView).settings
        // JavaScript is enabled before loadUrl so scripts on the page run from the first load.
        webSettings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).loadUrl(webUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reward_info_web_activity)

        // Both extras are required: if either is missing, the !! throws and the activity fails
        // during onCreate, before initView runs.
        webUrl = intent.getStringExtra("WEB_URL")!!
        title = intent.getStringExtra("TITLE")!!
        initView()
    }
}
