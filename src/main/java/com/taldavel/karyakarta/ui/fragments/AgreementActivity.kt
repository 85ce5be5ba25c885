/*
 * Shows the agreement page in a WebView, where the user must either accept it or log out.
 * Accepting posts to the agreement endpoint and, on success, returns RESULT_OK with the extra
 * keyName=ok to the calling activity. Logging out goes through a confirmation dialog and
 * LogoutViewMode, whose result and error LiveData both lead to finishIS, which wipes local data
 * and closes the screen. The progress dialog, database and view model are created lazily and
 * shared by these paths, and the observers are registered in onCreate before any button can start
 * a logout.
 */
package com.taldavel.karyakarta.ui.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.db.dao.NotificationDao
import com.taldavel.karyakarta.db.database.NotificationRoomDatabase
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.authentication.LogoutViewMode
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.getDeviceToken
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap
import android.widget.Button
import android.widget.ProgressBar

class AgreementActivity : BaseActivity() {

    private val db by lazy { NotificationRoomDatabase.getDatabase(this@AgreementActivity) }
    private val progressDialog by lazy { CustomProgressDialog(this, false) }
    private val instanceViewModel by lazy { LogoutViewMode() }
    private val sp by lazy { SharedPrefUtils.getInstance() }
    private var url = ""

    /**
     * Local logout, run for both a successful and a failed server logout. The notification wipe is
     * posted 200 ms later on this thread's Handler and still runs after finish(), because the
     * Handler is not bound to the activity. Failures in either clearing step are swallowed, so the
     * screen still closes.
     */
    private fun finishIS() {
        Handler().postDelayed({
            try {
                //Clear ALL Data
                DeleteAllWordsAsyncTask(db.notificationDao()).execute()
            } catch (ex: Exception) {
            }
        }, 200)

        try {
            Utils.clearAllDataAndLogOut()
        } catch (ex: Exception) {
        }
        Utils.rightToLeft(this@AgreementActivity)
        finish()
    }

    /**
     * The request body is an empty map. On failure the dialog is only dismissed, which leaves the
     * user on the page to try again.
     */
    private fun initAgree() {
        progressDialog.show()
        val params = HashMap<String, String>()

        RestClient.webServices().agreement(params)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                progressDialog.dismiss()
                val returnIntent = Intent()
                returnIntent.putExtra("keyName", "ok")
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }, {
                progressDialog.dismiss()
            })
    }

    private fun initObservers() {
        // These observers are tied to this activity's lifecycle, so values arrive only while it is
        // started.
        instanceViewModel.requestLogoutData.observe(this) {
            try {
                finishIS()
            } catch (ex: Exception) {
            }
        }

        instanceViewModel.errorMess.observe(this) {
            try {
                finishIS()
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * With no connection a snackbar is shown instead of calling the server. If getDeviceToken()
     * returns null, the !! throws, and the catch closes the progress dialog.
     */
    fun logout() {
        AlertDialog.Builder(this)
            .setTitle(R.string.app_name)
            .setMessage(getString(R.string.logout_msg))
            .setPositiveButton(android.R.string.yes) { dialog, _ ->
                dialog.dismiss()
                try {
                    if (Utils.verifyAvailableNetwork(this@AgreementActivity)) {
                        progressDialog.show()
                        instanceViewModel.initLogout(getDeviceToken()!!)
                    } else {
                        showSnackBarErr()
                        progressDialog.dismiss()
                    }
                } catch (ex: Exception) {
                    progressDialog.dismiss()
                }

            }
            .setNegativeButton(android.R.string.no, null).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_custome_termcondition)
        initObservers()

        // Picks the page by the stored language code. For example, "ta" loads
        // Const.agreement_url_ta, and any code not listed falls back to the English URL.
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

        // initAgree is reached only with a network connection; offline taps show a snackbar.
        btn_agree.setOnClickListener {
            try {
                if (Utils.verifyAvailableNetwork(this@AgreementActivity)) {
                    initAgree()
                } else
                    showSnackBarErr()
            } catch (ex: Exception) {
            }
        }

        btn_logouts.setOnClickListener { logout() }
    }

    /**
     * Returns false for every key without calling super, so the Activity's own key handling is
     * skipped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

    /**
     * Keeps link navigation inside the WebView. Returning true stops the URL from being handed
     * elsewhere, and the progress bar shows again until that page finishes.
     */
    inner class MyWebClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            pb_webview.visibility = View.GONE
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            pb_webview.visibility = View.VISIBLE
            view.loadUrl(url)
            return true
        }
    }

    /**
     * Deletes every notification row off the main thread, and the result is ignored.
     */
    inner class DeleteAllWordsAsyncTask(private val mAsyncTaskDao: NotificationDao) :
        AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg voids: Void): Void? {
            mAsyncTaskDao.deleteAll()
            return null
        }
    }
}

// Views of layout_custome_termcondition, looked up by id.
private val AgreementActivity.web: WebView get() = findViewById(R.id.web)!!
/**
 * Each read calls findViewById again, and the !! throws if the current layout lacks the id.
 */
private val AgreementActivity.btn_agree: Button get() = findViewById(R.id.btn_agree)!!
private val AgreementActivity.btn_logouts: Button get() = findViewById(R.id.btn_logouts)!!
private val AgreementActivity.pb_webview: ProgressBar get() = findViewById(R.id.pb_webview)!!
