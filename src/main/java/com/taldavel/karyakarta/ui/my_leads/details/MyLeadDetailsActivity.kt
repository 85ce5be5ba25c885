/*
 * Shows one lead's profile and incentive checklist. onCreate sets the layout and calls initView,
 * which registers the view model observers, writes the empty-state text, reads the lead id from
 * the intent and, only when a network is available, shows the progress bar and asks the view model
 * to load that lead. A result hides the progress bar and empty state and fills the views through
 * setData. An error or a missing network leaves the empty state visible. The partner-verified row,
 * when shown, opens a dialog explaining the hold.
 */
package com.taldavel.karyakarta.ui.my_leads.details

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.DataMyLeadProfile
import com.taldavel.karyakarta.mvvm.MyLeadDetailsViewModel
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.loadFromUrl
import com.taldavel.karyakarta.utils.onCall
import com.taldavel.karyakarta.utils.showSnackBarErr

class MyLeadDetailsActivity : AppCompatActivity() {

    /**
     * Filled from the "leadId" intent extra in initView. It stays 0 when the extra is missing, and
     * that 0 is still passed to the view model.
     */
    private var leadId: Int = 0

    /**
     * Created on first use in initObservers as a plain instance, not through a ViewModelProvider,
     * so a recreated activity gets a new one and loads again.
     */
    private val instanceViewModel by lazy {
        MyLeadDetailsViewModel()
    }

    /**
     * Registered before initView makes the request. Both observers are bound to this activity's
     * lifecycle.
     */
    private fun initObservers() {
        instanceViewModel.requesMyLeadDetailsData.observe(this) {
            findViewById<ProgressBar>(R.id.bar).visibility = View.GONE
            findViewById<View>(R.id.emptyState).visibility= View.GONE
            // Overwrites the empty message that setEmptyState put into tv_title, because setData
            // sets tv_title to the business name.
            setData(it)
        }
        // On error, hide the progress bar and show the empty state
        instanceViewModel.errorMess.observe(this) {
            findViewById<ProgressBar>(R.id.bar).visibility = View.GONE
            findViewById<View>(R.id.emptyState).visibility= View.VISIBLE
        }
    }

    private fun initView() {
        initObservers()
        // Any exception here is swallowed, so a missing view does not stop the data request below.
        try { setEmptyState() } catch (e: Exception) {}

        leadId = intent.getIntExtra("leadId",0)

        // Without a network no request is made. The empty state and a snackbar are shown instead.
        if (Utils.verifyAvailableNetwork(this)) {
            try {
                findViewById<ProgressBar>(R.id.bar).visibility = View.VISIBLE
                // The outcome comes back through the two observers registered above.
                instanceViewModel.getMyEarningApiCall(leadId)
            } catch (e: Exception) { }
        } else {
            findViewById<View>(R.id.emptyState).visibility= View.VISIBLE
            showSnackBarErr(this)
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun setData(it: DataMyLeadProfile) {
        findViewById<TextView>(R.id.tv_title).text = it.businessName
        findViewById<TextView>(R.id.partners_shop).text = it.businessName
        // Null parts render as empty text, e.g. category "Salon" with a null charge gives "Salon
        // (Service Charge %)".
        findViewById<TextView>(R.id.partners_category).text = "${it.category?:""} (Service Charge ${it.category_service_charge?:""}%)"
        findViewById<TextView>(R.id.partners_owner).text = it.name
        findViewById<TextView>(R.id.registerDate).text = it.registered_at

        // A null conversion date hides the whole ll_gone row; otherwise registerDate2 shows the
        // date.
        if(it.converted_at==null) {
            findViewById<RelativeLayout>(R.id.ll_gone).visibility=View.GONE
        }else {
            findViewById<TextView>(R.id.registerDate2).text = it.converted_at?:""
           }


        findViewById<TextView>(R.id.partners_locationRegiOffice).text = it.businessRegiOffice
        val number =  it.business_mobile
        findViewById<TextView>(R.id.tv_call_number).text = number
        // The click does nothing when business_mobile is null. The number is captured when setData
        // runs, so a later result sets a new listener.
        try {findViewById<RelativeLayout>(R.id.rlonCall).setOnClickListener { number?.let { n -> onCall(this, n) } } } catch (e: Exception) { }
        // Without a shop image the no_image_hide label is shown instead of loading a picture.
        if(it.shopImage != null)
            loadFromUrl(findViewById(R.id.iv_shop_pic), it.shopImage!!)
        else
            findViewById<TextView>(R.id.no_image_hide).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_update).text = it.partnerType?:""

        //color set
        findViewById<TextView>(R.id.tv_totalAmounts).setTextColor(Color.parseColor("#101a4d"))
        findViewById<TextView>(R.id.tv_dates).text = getString(R.string.amountsettled)
        findViewById<TextView>(R.id.tv_totalAmounts).text = it.deferredIncentiveAmount1?:""


        //Amount Settled Logic and Textview
        if (it.incentivePaid) {
            // Settled case. A null paid date still shows the label as "(Paid on: )".
            findViewById<ImageView>(R.id.ImageView1).setBackgroundResource(R.drawable.ic_settled)
            val value = it.incentivePaidOn ?: ""
            findViewById<TextView>(R.id.tv_PaidOn).text = "(Paid on: ${value})"
            findViewById<TextView>(R.id.yes1).text = resources.getString(R.string.yes)
            findViewById<TextView>(R.id.tv_totalAmounts).setTextColor(Color.parseColor("#101a4d"))
        } else {
            // Unsettled case: unsettled heading, unsettled icon, red amount and no paid-on line.
            findViewById<TextView>(R.id.tv_dates).text = resources.getString(R.string.amount_unsettled)
            findViewById<ImageView>(R.id.ImageView1).setBackgroundResource(R.drawable.ic_unsettled)
            findViewById<TextView>(R.id.tv_totalAmounts).setTextColor(Color.parseColor("#A80000"))
            findViewById<TextView>(R.id.tv_PaidOn).visibility = View.GONE
            // A null incentive_applicable is treated as not applicable.
            if (it.incentive_applicable == true) {
                // Inside this block incentive_applicable is already true, so only the first branch
                // can run.
                when {
                    it.incentive_applicable == true -> {
                        // An amount such as "0.00" parses to 0.0 and shows as not applicable; null
                        // or non-numeric text shows as pending.
                        if (it.deferredIncentiveAmount1?.toDoubleOrNull() == 0.0) {
                            findViewById<TextView>(R.id.yes1).text = "N/A"
                            findViewById<TextView>(R.id.tv_totalAmounts).text = "Not Applicable"
                        } else
                            findViewById<TextView>(R.id.yes1).text = resources.getString(R.string.gallery_pending)
                    }
                    else -> {
                        findViewById<TextView>(R.id.yes1).text = resources.getString(R.string.gallery_pending)
                    }
                }
            } else {
                // A false or null incentive_applicable replaces the amount with "Not Applicable".
                findViewById<TextView>(R.id.yes1).text = "N/A"
                findViewById<TextView>(R.id.tv_totalAmounts).text = "Not Applicable"
            }
        }

        //Update Location Logic
        if (it.hasUpdatedLocation) {
            // This row and the four after it follow one pattern: the settled icon and "yes" when
            // the flag holds, and the unsettled icon and "no" otherwise. A null regionApproved or
            // zoneApproved counts as no.
            findViewById<ImageView>(R.id.ImageView2).setBackgroundResource(R.drawable.ic_settled)
            findViewById<TextView>(R.id.yes2).text = resources.getString(R.string.yes)
        } else {
            findViewById<ImageView>(R.id.ImageView2).setBackgroundResource(R.drawable.ic_unsettled)
            findViewById<TextView>(R.id.yes2).text = resources.getString(R.string.no)
        }

        //Update Profile Pic Logic
        if (it.profilePictureUpdated) {
            findViewById<ImageView>(R.id.ImageView3).setBackgroundResource(R.drawable.ic_settled)
            findViewById<TextView>(R.id.yes3).text = resources.getString(R.string.yes)
        } else {
            findViewById<ImageView>(R.id.ImageView3).setBackgroundResource(R.drawable.ic_unsettled)
            findViewById<TextView>(R.id.yes3).text = resources.getString(R.string.no)
        }

        // Region Approved

        if (it.regionApproved == true) {
            findViewById<ImageView>(R.id.ImageView4).setBackgroundResource(R.drawable.ic_settled)
            findViewById<TextView>(R.id.yes4).text = resources.getString(R.string.yes)
        } else {
            findViewById<ImageView>(R.id.ImageView4).setBackgroundResource(R.drawable.ic_unsettled)
            findViewById<TextView>(R.id.yes4).text = resources.getString(R.string.no)
        }

        //Zone Approved

        if (it.zoneApproved == true) {
            findViewById<ImageView>(R.id.ImageView5).setBackgroundResource(R.drawable.ic_settled)
            findViewById<TextView>(R.id.yes5).text = resources.getString(R.string.yes)
        } else {
            findViewById<ImageView>(R.id.ImageView5).setBackgroundResource(R.drawable.ic_unsettled)
            findViewById<TextView>(R.id.yes5).text = resources.getString(R.string.no)
        }

        //Partner Verified

        if (it.partnerVerified == true) {
            // Verified partners get no row. For the rest the row is shown, and tapping it opens
            // the hold dialog.
            findViewById<RelativeLayout>(R.id.rl_partner_verified).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rl_partner_verified).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_partner_verified).setOnClickListener { showVerificationHoldPopUp() }
        }
    }


    /**
     * Runs before any data arrives. tv_title is the same view that setData later fills with the
     * business name.
     */
    private fun setEmptyState() {
        findViewById<FrameLayout>(R.id.frameLayoutImage).setBackgroundResource(R.drawable.ic_empty_my_partners)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.my_lead_empty_message)
    }

    private fun showVerificationHoldPopUp() {
        // A new dialog is built on each tap. Its close text dismisses it.
        val pDialog = Dialog(this@MyLeadDetailsActivity)
        pDialog.setContentView(R.layout.verification_hold_popup)
        // The transparent window background leaves only the popup layout's own drawing visible.
        pDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvClose = pDialog.findViewById<TextView>(R.id.close_popup)
        pDialog.findViewById<TextView>(R.id.txtStatusDesc).text =
            getString(R.string.lead_status_description)
        pDialog.show()
        tvClose.setOnClickListener { pDialog.dismiss() }
    }

    /**
     * The View parameter lets this serve as a click handler. Utils.leftToRight runs before the
     * back navigation.
     */
    fun btnBack(v: View) {
        Utils.leftToRight(this)
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, since each step there looks up views in it.
        setContentView(R.layout.activity_my_lead_details)
        initView()
    }
}
