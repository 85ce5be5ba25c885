/*
 * Shows the franchise referral earnings figures held in a HomeResponse that is passed in the
 * launch intent, and opens a detail screen on request. newIntent puts the response in as a
 * Serializable extra and onCreate reads it back. initView fills the amount fields only when that
 * read succeeded, so a bad or missing extra leaves a screen with only the toolbar.
 */
package com.taldavel.karyakarta.ui.dsh

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.HomeResponse
import com.taldavel.karyakarta.ui.dsh.referralearningdetails.ReferralEarningDetailActivity

class ReferralEarningActivity : BaseActivity() {
    private lateinit var homeData: HomeResponse

    companion object {
        private const val mData = "DATA"

        fun newIntent(
            context: Context,
            data: HomeResponse

        ): Intent {
            val intent = Intent(context, ReferralEarningActivity::class.java)
            // This uses the Serializable overload of putExtra, which matches the
            // getSerializableExtra call in onCreate.
            intent.putExtra(mData, data)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral_earning)
        try {
            // A missing extra or one of the wrong type throws here; the empty catch leaves
            // homeData uninitialized.
            homeData = intent.getSerializableExtra(mData) as HomeResponse
        } catch (ex: Exception) {

        }
        val toolbar = findViewById<View>(R.id.toolbar)
        toolbar.findViewById<TextView>(R.id.tv_title).text = getString(R.string.franchise_referral_earnings)
        toolbar.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // Checking isInitialized keeps initView from hitting an uninitialized lateinit property,
        // which would throw.
        if (::homeData.isInitialized)
            initView()

    }

    private fun initView() {
        // Each amount is shown as a rupee sign plus a space plus the field value.
        findViewById<TextView>(R.id.tv_amount).text = "₹ " + homeData.dsh_referral_earnings
        findViewById<TextView>(R.id.tv_today_amount).text = "₹ " + homeData.dsh_referral_earnings_today
        findViewById<TextView>(R.id.tv_mtd_amount).text = "₹ " + homeData.dsh_referral_earnings_mtd
        findViewById<TextView>(R.id.tv_ytd_amount).text = "₹ " + homeData.dsh_referral_earnings_ytd
        // The confirmed amount shows the same field as tv_amount.
        findViewById<TextView>(R.id.confirmed_earning_amount).text = "₹ " + homeData.dsh_referral_earnings

        findViewById<Button>(R.id.button_view_details).setOnClickListener {
            // The detail screen receives the user count as an Int; a missing count is sent as 0.
            startActivity(ReferralEarningDetailActivity.newIntent(this, homeData.dsh_user_count ?: 0))
        }


    }
}
