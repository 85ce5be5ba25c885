/*
 * Shows an agreement terms page in a WebView, and sends users who are not logged in to the login
 * screen instead. For logged-in users, it sets the layout and title and refreshes remote config.
 * It then picks the page address by build type and loads it with JavaScript enabled. Links open
 * inside the same WebView, and the progress bar is hidden when a page finishes.
 */
package com.taldavel.karyakarta.ui.dsh

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import com.taldavel.karyakarta.BuildConfig
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.firebase.remote_config.RemoteConfigOperation
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.startNewActivityFlag

class DSHTnCActivity : BaseActivity() {

    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }


    private var url = ""
    private val TAG = DSHTnCActivity::class.java.simpleName


    fun btnBack(v: View) {
        onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A login status of 0 starts LoginActivity, and no layout is set in that branch.
        if (sp.isLoginStatus == 0) {
            startNewActivityFlag(this, LoginActivity::class.java)
        } else {
            setContentView(R.layout.layout_setting_custome_termcondition)


            findViewById<TextView>(R.id.tv_title).text = getString(R.string.winds_captain_agreement)

            // Any exception from the remote config calls is caught and ignored, so the page still
            // loads.
            try {
                RemoteConfigOperation().firebase()
                RemoteConfigOperation().applyConfig()

            } catch (e: Exception) {
            }

            // Release builds load the production terms page, and every other build type loads the
            // staging one.
            if (BuildConfig.BUILD_TYPE.contentEquals("release")) {
                url = "https://static.example/franchise/tnc/en/"
            }else{
                url = "https://staging-static.example/franchise/tnc/en/"
            }

            try {
                findViewById<WebView>(R.id.web)!!.webViewClient = MyWebClient()
                findViewById<WebView>(R.id.web)!!.settings.javaScriptEnabled = true
                findViewById<WebView>(R.id.web)!!.loadUrl(url)

            } catch (e: Exception) {
            }

        }

    }

    inner class MyWebClient : WebViewClient() {
        /**
         * Returning true after loading the URL here keeps tapped links inside this WebView instead
         * of handing them to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Runs after every finished page load, including each page reached through a link.
            findViewById<ProgressBar>(R.id.pb_webview)!!.visibility = View.GONE


        }
    }


}
