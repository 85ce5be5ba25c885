/*
 * Shows a customer's referral earnings (total, today, month-to-date, year-to-date, provisional and
 * confirmed) and how many customers they referred, using a HomeResponse passed in the launching
 * intent. newIntent stores the response as an extra. onCreate reads it back, sets the toolbar
 * title and back button, and fills the views through initView only when the read succeeded. The
 * view-details button opens the detail screen. The views are reached through extension properties
 * that look each one up by id on every access.
 */
package com.taldavel.karyakarta.ui.dsh.customerreferral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.HomeResponse
import android.widget.Button
import android.view.View

class CustomerReferralEarningActivity : BaseActivity() {
    /**
     * Null until onCreate reads the extra. It stays null when the extra is missing or is not a
     * HomeResponse, and then initView is skipped.
     */
    private var mData: HomeResponse? = null


    companion object {
        private const val DATA_KEY = "DATA"
        /**
         * The response is read back with getSerializableExtra, so it travels as a Serializable
         * under DATA_KEY.
         */
        fun newIntent(context: Context, data: HomeResponse): Intent {
            var intent = Intent(context, CustomerReferralEarningActivity::class.java)
            intent.putExtra(DATA_KEY, data)
            return intent
        }
    }

    /**
     * Called only after mData is known to be non-null, so the mData!! calls cannot fail here. A
     * null dsh_customer_count still throws at the comparison below.
     */
    private fun initView() {
        tv_amount.text = "₹ " + mData!!.customer_referral_earnings
        tv_today_amount.text = "₹ " + mData!!.customer_referral_earnings_today
        tv_mtd_amount.text = "₹ " + mData!!.customer_referral_earnings_mtd
        tv_ytd_amount.text = "₹ " + mData!!.customer_referral_earnings_ytd
        provisional_earning_amount.text = "₹ " + mData!!.customer_referral_earnings_provisional
        // Confirmed earnings show the same field as the total in tv_amount.
        confirmed_earning_amount.text = "₹ " + mData!!.customer_referral_earnings
        tv_registered_customer_value.text = mData!!.dsh_customer_count.toString()
        // A count of 0 or 1 uses the singular string. For example, 1 gives customer_referred and 3
        // gives customers_referred.
        if (mData!!.dsh_customer_count!! <= 1) {
            tv_cust_referred.text = getString(R.string.customer_referred)
        } else {
            tv_cust_referred.text = getString(R.string.customers_referred)
        }
        button_view_details.setOnClickListener {
            // Starts the detail screen with no extras.
            startActivity(Intent(this, Customer_Referral_Earning_Detail_Activity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_referral_earning)
        // A missing extra makes the cast of null to the non-null HomeResponse throw. The exception
        // is swallowed, leaving mData null and the views as the layout defines them.
        try {
            mData = intent.getSerializableExtra(DATA_KEY) as HomeResponse
        } catch (exception: Exception) {
        }
        // The title and back button are set whether or not data arrived, so the screen can always
        // be closed.
        toolbar.findViewById<TextView>(R.id.tv_title).text =  getString(R.string.earnings_through_customer)
        toolbar.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        mData?.let {
            initView()
        }
    }
}

// Views of activity_customer_referral_earning, looked up by id.
private val CustomerReferralEarningActivity.tv_amount: TextView get() = findViewById(R.id.tv_amount)!!
/**
 * Each getter calls findViewById on every access and caches nothing. The !! throws if the layout
 * has no view with that id.
 */
private val CustomerReferralEarningActivity.tv_today_amount: TextView get() = findViewById(R.id.tv_today_amount)!!
private val CustomerReferralEarningActivity.tv_mtd_amount: TextView get() = findViewById(R.id.tv_mtd_amount)!!
private val CustomerReferralEarningActivity.tv_ytd_amount: TextView get() = findViewById(R.id.tv_ytd_amount)!!
private val CustomerReferralEarningActivity.provisional_earning_amount: TextView get() = findViewById(R.id.provisional_earning_amount)!!
private val CustomerReferralEarningActivity.confirmed_earning_amount: TextView get() = findViewById(R.id.confirmed_earning_amount)!!
private val CustomerReferralEarningActivity.tv_registered_customer_value: TextView get() = findViewById(R.id.tv_registered_customer_value)!!
private val CustomerReferralEarningActivity.tv_cust_referred: TextView get() = findViewById(R.id.tv_cust_referred)!!
private val CustomerReferralEarningActivity.button_view_details: Button get() = findViewById(R.id.button_view_details)!!
private val CustomerReferralEarningActivity.toolbar: View get() = findViewById(R.id.toolbar)!!
