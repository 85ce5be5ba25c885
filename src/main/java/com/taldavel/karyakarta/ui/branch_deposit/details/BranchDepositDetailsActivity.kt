/*
 * Shows one branch deposit's details, fetched by id, and lets the user open the collections linked
 * to that deposit. onCreate sends logged-out users to login; otherwise it inflates the layout,
 * fills in the empty-state view, reads the extras, starts the fetch through the view model and
 * then registers observers. Observers are registered after the request starts. This works because
 * the view model sets the result later on the main thread, and LiveData delivers its latest value
 * to a new observer. A successful result fills the fields and shows the main layout, an error
 * shows the empty state, and isCheckAction decides where back leads.
 */
package com.taldavel.karyakarta.ui.branch_deposit.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.BranchDepositDetails
import com.taldavel.karyakarta.ui.collection_history.CollectionHistoryActivity
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.startNewActivityFlag
import com.taldavel.karyakarta.utils.textRs

class BranchDepositDetailsActivity : BaseActivity() {
    /**
     * 1: back opens the dashboard
     * 2: back returns to the previous screen
     */
    private var isCheckAction: Int? = null
    /**
     * Built directly rather than through a ViewModel provider, so it is a plain object created on
     * first use and owned by this activity instance.
     */
    private val instanceViewModel: BranchDepositDetailsViewModel by lazy { BranchDepositDetailsViewModel() }
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }

    private fun initCall(deposit_id:Int) {
        // With no network no request is made; only the empty state and a snackbar are shown.
        if (Utils.verifyAvailableNetwork(this)) {
            try {
                // The progress bar stays visible until one of the observers hides it.
                findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.VISIBLE)
                instanceViewModel.getBranchDepositApiCall(deposit_id)
            } catch (e: Exception) {
            }
        } else {
            findViewById<View>(R.id.emptyState).setVisibility(View.VISIBLE)
            showSnackBarErr()
        }
    }

    private fun initObservers() {
        instanceViewModel.requestBranchDepositDetailsData.observe(this) {
            findViewById<View>(R.id.emptyState).setVisibility(View.GONE)
            findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.GONE)
            // setData needs a non-null model, so a response whose data is null throws here.
            setData(it!!)
            findViewById<LinearLayout>(R.id.linearLayoutMainHide).visibility = View.VISIBLE
        }

        // The message text is not read, so any error gives the same empty state.
        instanceViewModel.errorMess.observe(this) {
            findViewById<LinearLayout>(R.id.linearLayoutMainHide).visibility = View.GONE
            findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.GONE)
            findViewById<View>(R.id.emptyState).setVisibility(View.VISIBLE)
        }
    }

    //---------------------------------------------------------------------------------------
    // CHECK ACTION
    private var deposit_id = 0

    private fun initParseExtra() {
        try {
            // A missing extra yields 0.
            isCheckAction = intent.getIntExtra("isCheckAction", 0)
        } catch (e: java.lang.Exception) {
        }

        try {
            // A missing id yields 0, and initCall still sends the request with 0.
            deposit_id = intent.getIntExtra("deposit_id", 0)
        } catch (e: java.lang.Exception) {
        }

        initCall(deposit_id)
    }

    //---------------------------------------------------------------------------------------
    // SHOW DATA
    private fun setData(model: BranchDepositDetails) {
        val depositId = model.depositId
        // Each null field is shown as the placeholder "- - - -".
        findViewById<TextView>(R.id.tv_Deposite_ID).text = if (depositId == null) "- - - -" else "$depositId"
        findViewById<TextView>(R.id.tv_Deposite_date).text = if (model.depositedAt == null) "- - - -" else "" + model.depositedAt
        findViewById<TextView>(R.id.tv_Branch_id).text = if (model.branchId == null) "- - - -" else "" + model.branchId
        findViewById<TextView>(R.id.tv_Branch_name).text = if (model.branchName == null) "- - - -" else "" + model.branchName
        findViewById<TextView>(R.id.tv_CashierName).text = if (model.cashierName == null) "- - - -" else "" + model.cashierName
        findViewById<TextView>(R.id.tv_CashierID).text = if (model.cashierId == null) "- - - -" else "" + model.cashierId
        // A null amount is shown as 0.0.
        findViewById<TextView>(R.id.tv_TotalAmount).text = "${getResources().getString(R.string.indianRupess)} ${model.amount ?: 0.0}".textRs()
        findViewById<Button>(R.id.btn_view_invoices).text = getString(R.string.deposit_details_view_collection)+ " (${model.invoiceCount})"

        findViewById<Button>(R.id.btn_view_invoices).setOnClickListener {
            try {
                HomeFragment.isCheckMyCollection = 2
                // If depositId is null, the !! throws, the catch swallows it, and the click does
                // nothing.
                val it1 = Intent(this, CollectionHistoryActivity::class.java).putExtra("deposit_id", depositId!!.toInt())
                this.startActivity(it1)
            } catch (e: Exception) {
            }
        }
    }
    //---------------------------------------------------------------------------------------
    // EMPTY STATE
    private fun setEmptyState() {
        // Filled in once in onCreate, before any data arrives, and seen only while emptyState is
        // visible.
        findViewById<FrameLayout>(R.id.frameLayoutImage).setBackgroundResource(R.drawable.ic_empty_my_collection)
        findViewById<TextView>(R.id.tv_mess).text = getString(R.string.deposit_details_empty_message)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.deposit_details_empty_titile)
    }
    //---------------------------------------------------------------------------------------

    /**
     * back button
     */
    fun btnBack(v: View) {
        // The transition is applied before the back handling, which may open the dashboard or
        // return to the previous screen.
        Utils.leftToRight(this)
        onBackPressed()
    }

    override fun onBackPressed() {
        // Case 1 sets the two static Dashboard fields, opens the dashboard and finishes this
        // screen, and any exception is only printed.
        if (isCheckAction != null && isCheckAction == 1) {
            try {
                Dashboard.openTabNotificationAction = 1
                Dashboard.openPersonal = 2
                Utils.openDashBordScreen(this, Dashboard::class.java)
                Utils.leftToRight(this)
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Case 2 falls back to the default back behaviour; only the values 1 and 2 have a branch
        // here.
        if (isCheckAction != null && isCheckAction == 2) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A login status of 0 hands off to LoginActivity, and none of the setup below runs.
        if (sp.isLoginStatus == 0) startNewActivityFlag(this, LoginActivity::class.java)
        else {
            setContentView(R.layout.activity_branch_deposit_details)

            // Each setup step has its own try, so a failure in one does not stop the later ones.
            try {
                setEmptyState()
            } catch (e: Exception) {}
            try {
                initParseExtra()
            } catch (e: Exception) {}
            try {
                initObservers()
            } catch (e: Exception) {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the field to 0 when the activity is destroyed.
        isCheckAction = 0
    }
}
