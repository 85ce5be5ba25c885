/*
 * Shows a summary of Digi World franchise referral earnings taken from a HomeResponse passed in
 * the launching intent. newIntent stores the response under "DATA", and onCreate reads it back
 * after setting up the toolbar. The amount fields are filled only when that read succeeds. The
 * view details button opens DigiWorldReferralDetailsActivity.
 */
package com.taldavel.karyakarta.ui.dsh

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.ActivityDigiworldEarningsBinding
import com.taldavel.karyakarta.model.HomeResponse

class DigiWorldReferralEarningsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDigiworldEarningsBinding
    /**
     * Stays null when the extra is missing or is not a HomeResponse; in that case initView is
     * skipped.
     */
    private var homeResponse: HomeResponse? = null

    /**
     * Each amount is "₹ " followed by the value; when digiWorldEarning is null the safe call
     * yields null and the text reads "₹ null". The confirmed-earning field repeats the total.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_amount).text =
            "₹ " + homeResponse!!.digiWorldEarning?.total
        findViewById<TextView>(R.id.tv_today_amount).text =
            "₹ " + homeResponse!!.digiWorldEarning?.today
        findViewById<TextView>(R.id.tv_mtd_amount).text =
            "₹ " + homeResponse!!.digiWorldEarning?.mtd
        findViewById<TextView>(R.id.tv_ytd_amount).text =
            "₹ " + homeResponse!!.digiWorldEarning?.ytd
        findViewById<TextView>(R.id.confirmed_earning_amount).text =
            "₹ " + homeResponse!!.digiWorldEarning?.total
        binding.buttonViewDetails.setOnClickListener {
            // Starts the details screen with a plain intent that carries no extras.
            startActivity(Intent(this, DigiWorldReferralDetailsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_digiworld_earnings
        )
        binding.toolbar.tvTitle.text = getString(R.string.digi_world_franchise_referral_earnings)
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        try {
            // A missing extra or a failed cast throws here; the exception is caught and
            // homeResponse keeps its null.
            homeResponse = intent.getSerializableExtra(mData) as HomeResponse
        } catch (Exception: java.lang.Exception) {

        }
        if (homeResponse != null) {
            initView()
        }
    }

    companion object {
        /**
         * The response is read back with getSerializableExtra under the same key.
         */
        fun newIntent(context: Context, data: HomeResponse): Intent {
            val intent = Intent(context, DigiWorldReferralEarningsActivity::class.java).apply {
                putExtra(mData, data)
            }
            return intent
        }

        private const val mData = "DATA"

    }


}
