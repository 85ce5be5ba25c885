/*
 * Shows the privacy policy page in a WebView, choosing its URL from the stored language, and sends
 * users whose login status is 0 to LoginActivity instead. Leaving the screen depends on
 * SettingActivity.isPrivecyPolicyActivity. When it is true, back works as usual. Otherwise both
 * the system back key and btnBack open Dashboard with a left-to-right transition.
 */
package com.taldavel.karyakarta.ui.fragments

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.firebase.remote_config.RemoteConfigOperation
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.ui.authentication.SettingActivity
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.startNewActivityFlag

class PrivecyPolicyActivity : BaseActivity() {
    private var url = ""
    /**
     * Lazy, so the preferences instance is first fetched when onCreate checks the login status.
     */
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }

    /**
     * Uses the same rule as onBackPressed, so the on-screen back control and the system back key
     * behave alike.
     */
    fun btnBack(v: View) {
        if (SettingActivity.isPrivecyPolicyActivity) {
            onBackPressed()
        } else {
            Utils.leftToRight(this@PrivecyPolicyActivity)
            startNewActivityFlag(this@PrivecyPolicyActivity, Dashboard::class.java)
        }
    }

    override fun onBackPressed() {
        if (SettingActivity.isPrivecyPolicyActivity) {
            super.onBackPressed()
        } else {
            Utils.leftToRight(this@PrivecyPolicyActivity)
            startNewActivityFlag(this@PrivecyPolicyActivity, Dashboard::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With status 0 no content view is set, and LoginActivity is started in its place.
        if (sp.isLoginStatus==0){
            startNewActivityFlag(this@PrivecyPolicyActivity, LoginActivity::class.java)
        }else {
            setContentView(R.layout.layout_setting_custome_termcondition)
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.privecy_policy)

            /*firebase Remote Config*/
            try{
                // Two separate RemoteConfigOperation objects are created here. Any exception from
                // them is ignored so that the page still loads.
                RemoteConfigOperation().firebase()
                RemoteConfigOperation().applyConfig()
            }catch (ex:java.lang.Exception){}

            // Only "hi" selects the Hindi URL. Any other value, such as "mr" or an empty string,
            // falls back to the English one.
            url = when {
                sp.checkLanguage == "en" -> {
                    Const.privacy_url_en

                }
                sp.checkLanguage == "hi" -> {
                    Const.privacy_url_hi

                }
                else -> {
                    Const.privacy_url_en
                }
            }
            // If any of these steps throws, the error is swallowed and the page stays blank with
            // its progress bar showing.
            try {
                val myWebView = findViewById<WebView>(R.id.web)
                myWebView.webViewClient = MyWebClient()
                findViewById<WebView>(R.id.web).settings.javaScriptEnabled = true
                findViewById<WebView>(R.id.web).loadUrl(url)
            } catch (ex: Exception) {
            }
        }
    }

    inner class MyWebClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Runs after each page finishes, including pages reached through links, so the bar is
            // hidden after the first load.
            findViewById<ProgressBar>(R.id.pb_webview).visibility = View.GONE
        }

        /**
         * Loading the link in this same view and returning true keeps clicked links inside the
         * WebView instead of passing them to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }
}
