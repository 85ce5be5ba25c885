/*
 * Shows the registration status screen and lets the user log out, resubmit or refresh. onCreate
 * resets the stored onboarded flag to -1, registers observers on the view model, then requests the
 * status. The observers close the progress dialog and either fill the screen or show an error. An
 * onboarded response stores 1 and opens the dashboard.
 */
package com.taldavel.karyakarta.ui.registation

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.ResponseReqStatus
import com.taldavel.karyakarta.mvvm.QuickRegistrationViewModel
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.startNewActivityNoFinish

class RegisterLogoutActivity : BaseActivity() {
    /**
     * A plain instance owned by this activity; its requestStatus and errorForm streams drive
     * initObserversStatus.
     */
    private val instanceViewModelForm by lazy { QuickRegistrationViewModel() }
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }
    private val pd: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }
    /**
     * Holds the dialog for one second, clears all data, opens login and finishes so back does not
     * return here.
     */
    fun btnLogout(view: View) {
        pd.show()
        Handler().postDelayed({
            com.taldavel.karyakarta.utils.Utils.clearAllDataAndLogOut()
            pd.dismiss()
            this.startNewActivityNoFinish(LoginActivity::class.java)
            finish()
        }, 1000)
    }

    fun btnReSubmit(view: View) {
        pd.show()
        Handler().postDelayed({
            pd.dismiss()
            this.startNewActivityNoFinish(ResubmitFormActivity::class.java)
            finish()
        }, 1000)
    }

    /**
     * Both observers close the dialog that registerStatusApiCall opened; errorForm emitting null
     * would throw at the non-null assertion.
     */
    private fun initObserversStatus() {
        instanceViewModelForm.requestStatus.observe(this, {
            pd.dismiss()
            setDataStatus(it)
        })
        instanceViewModelForm.errorForm.observe(this, {
            pd.dismiss()
            showSnackBar(it!!)
        })
    }

    /**
     * The result arrives later through requestStatus or errorForm, not as a return value; without
     * network only the generic error snackbar appears.
     */
    private fun registerStatusApiCall() {
        if (com.taldavel.karyakarta.utils.Utils.verifyAvailableNetwork(this)) {
            try {
                pd.show()
                instanceViewModelForm.registerStatusApi()
            } catch (e: Exception) {
                pd.hide()
                e.printStackTrace()
            }
        } else {
            pd.dismiss()
            showSnackBarErr()
        }
    }

    /**
     * Onboarded wins over status: onboarded 1 with status 5 still goes to the dashboard. Status 4
     * shows the red title with resubmit hidden, 5 shows it with resubmit visible, others show
     * neutral texts.
     */
    private fun setDataStatus(it: ResponseReqStatus?) {
        val data = it!!.data
        // A null admin note is shown as an empty label.
        findViewById<TextView>(R.id.tv_admin).text = data.adminNote ?: ""
        if (data.onboarded == 1) {
            sp.onboardedUser = 1
            com.taldavel.karyakarta.utils.Utils.openDashBordScreen(this, Dashboard::class.java)
            finish()
        } else if (it.data.status == 4) {
            findViewById<TextView>(R.id.tv_cong_title).text = getString(R.string.registration_levle1)
            findViewById<TextView>(R.id.tv_cong_title).setTextColor(Color.RED)
            findViewById<TextView>(R.id.tv_message).text = getString(R.string.registration_levle2)
            findViewById<Button>(R.id.btn_re_submit).visibility = View.GONE
        } else if (it.data.status == 5) {
            findViewById<TextView>(R.id.tv_cong_title).text = getString(R.string.registration_levle1)
            findViewById<TextView>(R.id.tv_cong_title).setTextColor(Color.RED)
            findViewById<TextView>(R.id.tv_message).text = getString(R.string.registration_levle5)
            findViewById<Button>(R.id.btn_re_submit).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_cong_title).text = getString(R.string.registration_levle4)
            findViewById<TextView>(R.id.tv_message).text = getString(R.string.registration_levle3)
            findViewById<Button>(R.id.btn_re_submit).visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_logout)
        // Only a response with onboarded 1 sets this back to 1.
        sp.onboardedUser = -1

        // Wrapped separately so a failure here still lets the request run; exceptions are dropped
        // without a message.
        try {
            initObserversStatus()
        } catch (e: Exception) {
        }

        try {
            registerStatusApiCall()
        } catch (e: Exception) {
        }
    }

    /**
     * Repeats the status request; the observers from onCreate update the screen again.
     */
    fun refreshData(view: View) {
        try {
            registerStatusApiCall()
        } catch (e: Exception) {
        }
    }

}
