/*
 * Shows the agreement page from settings, but only to a logged-in user. With login status 0 it
 * starts LoginActivity and never sets a layout. Otherwise it refreshes remote config and then
 * loads the agreement URL for the stored language. Back handling depends on the shared flag
 * SettingActivity.isAgreement: when it is true the screen simply closes, and otherwise it moves to
 * Dashboard through startNewActivityFlag.
 */
package com.taldavel.karyakarta.ui.fragments

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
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
import android.widget.ProgressBar
import android.widget.TextView

class AgreementActivitySetting : BaseActivity() {

    private val sp by lazy {  SharedPrefUtils.getInstance() }
    private var url = ""
    private val TAG = AgreementActivitySetting::class.java.simpleName

    /**
     * Uses the same rule as onBackPressed, so the on-screen back and the system back behave alike.
     */
    fun btnBack(v: View) {
        if (SettingActivity.isAgreement) {
            finish()
        } else {
            Utils.leftToRight(this@AgreementActivitySetting)
            startNewActivityFlag(Dashboard::class.java)
        }
    }

    override fun onBackPressed() {
        if (SettingActivity.isAgreement) {
            super.onBackPressed()
        } else {
            Utils.leftToRight(this@AgreementActivitySetting)
            startNewActivityFlag(Dashboard::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Views are looked up only in the else branch, because the extension properties below
        // would throw before setContentView.
        if (sp.isLoginStatus == 0) {
            startNewActivityFlag(LoginActivity::class.java)
        } else {
            setContentView(R.layout.layout_setting_custome_termcondition)
            tv_title.text = getString(R.string.winds_captain_agreement)

            // firebase() is called before applyConfig(), each on its own new
            // RemoteConfigOperation. Any exception is ignored, so the page still loads.
            try {
                RemoteConfigOperation().firebase()
                RemoteConfigOperation().applyConfig()
            } catch (e: Exception) {
            }

            // Uses the same mapping as AgreementActivity. For example, "bn" gives
            // Const.agreement_url_bn, and any other code gives the English URL.
            url = when (sp.checkLanguage) {
                "en" -> Const.agreement_url_en
                "hi" -> Const.agreement_url_hi
                "te" -> Const.agreement_url_te
                "ta" -> Const.agreement_url_ta
                "ml" -> Const.agreement_url_ml
                "gu" -> Const.agreement_url_gu
                "as" -> Const.agreement_url_as
                "bn" -> Const.agreement_url_bn
                "kn" -> Const.agreement_url_kn
                "mr" -> Const.agreement_url_mr
                "or" -> Const.agreement_url_or
                else -> Const.agreement_url_en
            }

            try {
                web.webViewClient = MyWebClient()
                web.settings.javaScriptEnabled = true
                web.loadUrl(url)
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Unlike the client in AgreementActivity, this one does not show the progress bar again on
     * link clicks, so it stays hidden after the first page finishes.
     */
    inner class MyWebClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            pb_webview.visibility = View.GONE
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

}

// Views of layout_setting_custome_termcondition, looked up by id.
private val AgreementActivitySetting.tv_title: TextView get() = findViewById(R.id.tv_title)!!
/**
 * Each read calls findViewById again, and the !! throws if the layout set in onCreate lacks the
 * id.
 */
private val AgreementActivitySetting.web: WebView get() = findViewById(R.id.web)!!
private val AgreementActivitySetting.pb_webview: ProgressBar get() = findViewById(R.id.pb_webview)!!
