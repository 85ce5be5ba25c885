/*
 * Shows one referred user's details and commission earnings, and lets some users edit or confirm
 * that user's branch. onCreate reads the user's fields from intent extras, fills the static views
 * through initView and registers LiveData observers on ReferralEarningViewModel. It then shows a
 * progress dialog and requests the commission counts. Each observer dismisses that dialog when its
 * response arrives. Branch edits and confirmations go through the same ViewModel, and a successful
 * update runs initView again with the new branch and hides both branch actions.
 */
package com.taldavel.karyakarta.ui.dsh

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.request.BranchRequest
import com.taldavel.karyakarta.model.response.BranchData
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.DialogUpdateBranchCode
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.hideKeyboard
import com.taldavel.karyakarta.utils.hideSoftKeyboard
import com.taldavel.karyakarta.utils.toast

class ReferredDetailsActivity : BaseActivity() {

    var userId: String = ""
    var userType: String = ""
    var date: String = ""
    var name: String = ""
    var code: String = ""
    var branchName:String = ""
    var branchCode:String = ""
    /**
     * Holds the branch picked in the update dialog. It stays null until one is picked, so the
     * first initView shows the branch name and code from the intent.
     */
    var branchData: BranchData?= null
    /**
     * Decides whether the edit and confirm branch links are visible. It is set to false after a
     * successful branch update, so they are hidden from then on.
     */
    var branchUpdatable: Boolean = false
    var is_from_customer_screen: Boolean = false

    private val mViewModel: ReferralEarningViewModel by lazy {
        ViewModelProvider(this).get(ReferralEarningViewModel::class.java)
    }

    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }

    private val progressDialog by lazy {
        CustomProgressDialog(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referred_details)

        // Any.toString() on a null extra gives the text "null", so a missing extra shows as "null"
        // rather than as an empty string.
        userId = (intent.getStringExtra("user_id") as String?).toString()
        date = (intent.getStringExtra("date") as String?).toString()
        name = (intent.getStringExtra("name") as String?).toString()
        code = (intent.getStringExtra("code") as String?).toString()
        userType = (intent.getStringExtra("user_type") as String?).toString()

        branchName = (intent.getStringExtra("branch_name") as String?).toString()
        branchCode = (intent.getStringExtra("branch_code") as String?).toString()
        branchUpdatable = intent.getBooleanExtra("branch_updatable", false)
        is_from_customer_screen = intent.getBooleanExtra("is_from_customer_screen", false)

        // initView runs before the commission request, so the name, date, id and branch are on
        // screen while the progress dialog is up.
        initView()
        initObservers()

        progressDialog.show()
        // The progress dialog shown just above is dismissed by the commissionResponse or
        // commissionError observer.
        mViewModel.getCommissionCount(userId, userType)

        //Toolbar title and back click
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text = getString(R.string.my_earnings)
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }


        if(is_from_customer_screen){
            findViewById<TextView>(R.id.tv_details_title).text=getString(R.string.patrons_details)
        }

        // edit click
        findViewById<TextView>(R.id.tv_edit_branch_code).setOnClickListener {
            val mDialog = DialogUpdateBranchCode.newInstance()

            val fragmentManager = supportFragmentManager
            mDialog.show(fragmentManager, "referral_details_popup")

            // Only the OK button acts. The branch is read from the dialog, and its branchId is
            // converted to Int for the update call. The request goes out only when both the branch
            // and its id are non-null.
            mDialog.setListener { button ->
                if(button.id == R.id.btn_ok) {
                    hideSoftKeyboard()
                    progressDialog.show()
                    branchData = mDialog.getBranchCode()

                    val  captain_id= userId
                    branchData?.branchId?.toInt()?.let { mViewModel.updateBranch(captain_id, it) }
                }
            }
        }

        // confirm click
        findViewById<TextView>(R.id.tv_confirm_branch).setOnClickListener {
            progressDialog.show()
            // Sends only the user id and branch_confirmed = true. The branch itself is not sent.
            val requestBody = BranchRequest()
            requestBody.captain_id = userId
            requestBody.branch_confirmed = true
            mViewModel.confirmBranchCode(requestBody)
        }
    }

    /**
     * Runs at startup and again after a successful branch update. On the second run branchData
     * holds the chosen branch, so its office name and brcode replace the values from the intent.
     */
    fun initView() {

        if(branchData != null)
        {
            branchName = branchData?.officeName.toString()
            branchCode = branchData?.brcode.toString()
        }

        findViewById<TextView>(R.id.txt_name).text = name
        findViewById<TextView>(R.id.txt_date).text = date

        // Captains with a non-empty code show that code under the captain code label. All other
        // users show userId under the label from the layout.
        if(userType == "captain" && code != "") {
            findViewById<TextView>(R.id.txt_id).text = code
            findViewById<TextView>(R.id.text_id).text = getString(R.string.txt_captain_code)
        }
        else{
            findViewById<TextView>(R.id.txt_id).text = userId
        }

        findViewById<TextView>(R.id.tv_branch_name).text = branchName
        findViewById<TextView>(R.id.tv_branch_code).text = branchCode

        if(branchUpdatable) {
            findViewById<TextView>(R.id.tv_edit_branch_code).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_confirm_branch).visibility = View.VISIBLE
        }
        else {
            findViewById<TextView>(R.id.tv_edit_branch_code).visibility = View.GONE
            findViewById<TextView>(R.id.tv_confirm_branch).visibility = View.GONE
        }

    }

    fun initObservers() {
        mViewModel.commissionResponse.observe(this) {
            progressDialog.dismiss()

            // The branch section is shown only to senior BDE, BDE or BDE manager users, as read
            // from SharedPrefUtils, and only when the screen was not opened from the customer
            // screen.
            if((sp.is_senior_bde || sp.is_bde || sp.is_bde_manager) && !is_from_customer_screen){
                findViewById<LinearLayout>(R.id.ll_branch_details).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_edit_branch_code).paintFlags = findViewById<TextView>(R.id.tv_edit_branch_code).paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
                findViewById<TextView>(R.id.tv_confirm_branch).paintFlags = findViewById<TextView>(R.id.tv_edit_branch_code).paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
            }
            else {
                findViewById<LinearLayout>(R.id.ll_branch_details).visibility = View.GONE
                findViewById<TextView>(R.id.tv_edit_branch_code).paintFlags = findViewById<TextView>(R.id.tv_edit_branch_code).paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
                findViewById<TextView>(R.id.tv_confirm_branch).paintFlags = findViewById<TextView>(R.id.tv_edit_branch_code).paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
            }
            try {
                // Each amount is shown with a rupee sign in front, so a value of 120 appears as
                // ₹120.
                findViewById<TextView>(R.id.txt_today).text = "₹" + it.data.commissionEarned.td
                findViewById<TextView>(R.id.txt_mtd).text = "₹"+it.data.commissionEarned.mtd
                findViewById<TextView>(R.id.txt_ytd).text = "₹"+it.data.commissionEarned.ytd

                // Patron and partner counts change only when the response includes them. Otherwise
                // the views keep their layout text.
                it.data.referredCustomer?.let { customer ->
                    findViewById<TextView>(R.id.txt_patrons).text = customer.toString()
                }
                it.data.referredPartner?.let { partner ->
                    findViewById<TextView>(R.id.txt_partners).text = partner.toString()
                }

                it.data.referredCaptain?.let { captain ->
                    findViewById<TextView>(R.id.txt_crown).text = captain.crown.toString()
                    findViewById<TextView>(R.id.txt_seniors).text = captain.senior.toString()

                    // A captain block without digiWorld shows "0" for the digi count. Without the
                    // captain block, the crown, senior and digi views are left unchanged.
                    it.data.referredCaptain?.digiWorld?.let { digiWorld ->
                        findViewById<TextView>(R.id.txt_digi).text = digiWorld.toString()
                    } ?: run {
                        findViewById<TextView>(R.id.txt_digi).text = "0"
                    }
                }

                // Customers get only the patron count. The partner, senior, crown and digi rows
                // are hidden.
                if(userType == "customer"){
                    findViewById<RelativeLayout>(R.id.rl_partner).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_senior).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_crown).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_digi).visibility = View.GONE
                }
            }
            catch (ex: Exception){}
        }

        // Shows the error text as a toast after clearing the progress dialog.
        mViewModel.commissionError.observe(this) {
            progressDialog.dismiss()
            try {
                Toast.makeText(this@ReferredDetailsActivity, it, Toast.LENGTH_SHORT).show()
            }
            catch (ex:Exception) {}
        }

        mViewModel.mUpdateBranchResponse.observe(this){
            progressDialog.dismiss()
            hideKeyboard()
            hideSoftKeyboard()
            // Success must be true, not just non-null, before the branch is treated as updated.
            // Any other result shows a generic toast and leaves branchUpdatable unchanged.
            if(it.success==true) {
                branchUpdatable = false
                toast("Branch updated successfully")
                initView()
            }
            else {
                Toast.makeText(this@ReferredDetailsActivity, "Something went wrong.", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
