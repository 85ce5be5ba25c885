/*
 * Shows a language-specific incentive web page in a WebView and offers buttons that open the
 * earnings and leads screens. onCreate sets the title, runs two remote config calls, picks the
 * page URL from the saved language code, then attaches the web client and loads the page. The
 * inner web client shows the progress bar when a link is followed inside the WebView and hides it
 * when a page finishes.
 */
package com.taldavel.karyakarta.ui.my_incentive

import android.annotation.SuppressLint
import android.content.Intent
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
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import com.taldavel.karyakarta.ui.my_earnings.MyEarningsActivity
import com.taldavel.karyakarta.ui.my_leads.MyLeadsActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.startNewActivityNoFinish

class MyIncetiveActivity : BaseActivity() {

    private val sp by lazy { SharedPrefUtils.getInstance() }
    /**
     * Empty until onCreate picks the page URL.
     */
    private var url = ""

    @SuppressLint("CutPasteId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_incentive)


        findViewById<TextView>(R.id.tv_title).text = getString(R.string.incentive_menu)

        // Each call uses a separate RemoteConfigOperation instance; any exception is printed and
        // the screen still loads.
        try {
            RemoteConfigOperation().firebase()
            RemoteConfigOperation().applyConfig()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Incentive page for the saved app language, English by default
        url = when {
            // For example, a saved code of "ta" selects incentive_url_ta, while an unlisted code
            // such as "pa" reaches the else branch.
            sp.checkLanguage == "en" -> {
                Const.incentive_url_en
            }
            sp.checkLanguage == "hi" -> {
                Const.incentive_url_hi
            }
            sp.checkLanguage == "te" -> {
                Const.incentive_url_te
            }
            sp.checkLanguage == "ta" -> {
                Const.incentive_url_ta
            }
            sp.checkLanguage == "ml" -> {
                Const.incentive_url_ml
            }
            sp.checkLanguage == "gu" -> {
                Const.incentive_url_gu
            }
            sp.checkLanguage == "as" -> {
                Const.incentive_url_as
            }
            sp.checkLanguage == "bn" -> {
                Const.incentive_url_bn
            }
            sp.checkLanguage == "kn" -> {
                Const.incentive_url_kn
            }
            sp.checkLanguage == "mr" -> {
                Const.incentive_url_mr
            }
            sp.checkLanguage == "or" -> {
                Const.incentive_url_or
            }
            else -> {
                Const.incentive_url_en
            }
        }

        try {
            // The client is set before loadUrl so its callbacks also cover the first page load;
            // any exception here is swallowed without a message.
            findViewById<WebView>(R.id.web).webViewClient = MyWebClient()
            findViewById<WebView>(R.id.web).settings.javaScriptEnabled = true
            findViewById<WebView>(R.id.web).loadUrl(url)
        } catch (e: Exception) {
        }
    }

    /**
     * The View parameter matches the signature of a layout onClick handler and is not used.
     */
    fun btnBack(v: View) {
        onBackPressed()
    }

    /**
     * An inner class, so it can reach the activity's progress bar through findViewById.
     */
    inner class MyWebClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            findViewById<ProgressBar>(R.id.pb_webview).visibility = View.GONE
        }

        /**
         * Every followed link loads in this same WebView, and returning true tells the WebView the
         * load was already handled here.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            findViewById<ProgressBar>(R.id.pb_webview).visibility = View.VISIBLE
            view.loadUrl(url)
            return true
        }
    }

    fun btnMyEarning(v: View) {
        // The static flag is set before the earnings screen is started.
        HomeFragment.isCheckEarnings = true
        startNewActivityNoFinish(
            MyEarningsActivity::class.java
        )
    }

    fun btnMyLead(v: View) {
        val intent = Intent(this@MyIncetiveActivity, MyLeadsActivity::class.java)
        // Passes the integer 2 under the key isCheckAction.
        intent.putExtra("isCheckAction", 2)
        startActivity(intent)

    }
}
