/*
 * Shows a sales achievement report for the captain id passed in the intent. onCreate reads the id,
 * asks AchievementReportViewModel to fetch the report, wires the toolbar and observes the view
 * model's LiveData. Each response posted there fills the header, target and summary views through
 * initViews. When the response's list is non-empty, it also sets up AchievementReportAdapter,
 * which is given the view model itself. Money is shown either grouped with two decimals through
 * changeFormat or as the raw Double after a rupee sign.
 */
package com.taldavel.karyakarta.ui.bde

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.response.AchievementReportResponse
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat

class AchievementReportForBDEActivity :  BaseActivity() {

    private val progressDialog: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }
    private val sp by lazy { SharedPrefUtils.getInstance() }
    /**
     * Set from the "captain_id" intent extra in onCreate; it stays 0 when the extra is absent, and
     * that 0 is then passed on to the report request.
     */
    private var captainId = 0
    private val mViewModel  by lazy {
        AchievementReportViewModel()
    }


    private lateinit var mAdapter: AchievementReportAdapter


    private fun initView() {
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text = getString(R.string.achievement_report)
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

    }

    private fun initObserver(){
        // Runs on the main thread for every response the view model posts, and once on
        // registration if a value is already held.
        mViewModel.mAchievementReportResponse.observe(this){
            if (it.data.isNullOrEmpty()){
                cv_monthly_report.visibility = View.GONE
            }else
             initAdapter()
            // Not part of the else: the header and summary views are filled for every response,
            // including one whose list is null or empty.
            initViews(it)
        }
    }

    private fun initAdapter() {

        // A new adapter over the view model is built on each call; the layout manager and adapter
        // are attached only when the list has none yet, which is the first non-empty response.
        mAdapter = AchievementReportAdapter(mViewModel)

        rv_achievement_report.apply {

            if(rv_achievement_report.adapter == null ) {
                layoutManager = LinearLayoutManager(applicationContext)
                adapter = mAdapter
            }else {
                mAdapter.notifyDataSetChanged()
            }
        }

    }


    private fun initViews(data: AchievementReportResponse) {
        tv_name.text = data.bdeData?.userData?.name
        tv_mobile.text = data.bdeData?.userData?.mobile
        tv_mobile.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL).apply {
                // Reads the number from the response captured by this binding, so the dialer gets
                // the same number the text view shows.
                this.data = Uri.parse("tel:"+ data.bdeData?.userData?.mobile)
            })
        }
        txt_target_month.text = "${data.bdeData?.bdeTarget?.targetFor}"

        // A null pending value compares unequal to 0.0, so a missing target or missing pending
        // amount shows the pending text; only an exact 0.0 shows the achievement text.
        if(data.bdeData?.bdeTarget?.targetPending==0.0){
            tv_bde_target_message.text = "${data.bdeData?.bdeTarget?.achievementText}"
        }else
        {
            tv_bde_target_message.text = "${data.bdeData?.bdeTarget?.achievementPendingText}"
        }

        // Null hides the card and shows ₹ 0.00; 0.0 also hides it but sets 0.00 through
        // changeFormat with no rupee sign; 250000.0 shows the card with 250,000.00.
        val targetData = data.bdeData?.bdeTarget?.targetOverall
        if (targetData==null){
            tv_bde_target.text = " ₹ 0.00"
            cv_target.visibility = View.GONE
        }else {
            if (targetData == 0.toDouble()) {
                cv_target.visibility = View.GONE
            } else {
                cv_target.visibility = View.VISIBLE
            }
            tv_bde_target.text = changeFormat(targetData)
        }


        if (data.bdeSummary?.month==null){
            tv_bde_achievement.text = " ₹ 0.00"

        }else{
            tv_bde_achievement.text = changeFormat(data.bdeSummary?.month)
        }

        if (data.bdeSummary?.today==null){
            tv_bde_achievement_today.text = " ₹ 0.00"

        }else{
            // Today and year print the Double as-is, so 1500.0 becomes ₹ 1500.0, unlike the month
            // value above, which goes through changeFormat.
            tv_bde_achievement_today.text = " ₹ ${data.bdeSummary?.today}"
        }

        if (data.bdeSummary?.year==null){
            tv_bde_achievement_year.text = " ₹ 0.00"

        }else{
            tv_bde_achievement_year.text = " ₹ ${data.bdeSummary?.year}"
        }

        // changeFormat maps a null revenue to 0.00, so these three views show ₹ 0.00 rather than a
        // null.
        tv_bde_earning_through_captain.text = " ₹ ${changeFormat(data.bdeData?.bdeRevenue?.captainRevenue)}"
        tv_bde_earning_through_partner.text = " ₹ ${changeFormat(data.bdeData?.bdeRevenue?.partnerRevenue)}"
        tv_bde_earning_through_patrons.text = " ₹ ${changeFormat(data.bdeData?.bdeRevenue?.customerRevenue)}"


    }

    private fun changeFormat(data: Double?): String {
        // Groups thousands and always keeps two decimals, so 1234567.5 gives 1,234,567.50 and 0.5
        // gives 0.50; the separators follow the default locale.
        val formatter = DecimalFormat("###,###,##0.00")
        return formatter.format(data ?: 0.0)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_achievement_report_for_bde)

        captainId = intent.getIntExtra("captain_id", 0)

        // The request starts before the observer is attached. The result is posted to the main
        // thread, so it arrives only after onCreate returns, and LiveData hands its latest value
        // to a newly active observer.
        mViewModel.getBDEAchievementReport(captainId.toLong())
        initView()
        initObserver()
    }


}

// Views of activity_achievement_report_for_bde, looked up by id.
private val AchievementReportForBDEActivity.cv_monthly_report: CardView get() = findViewById(R.id.cv_monthly_report)!!
/**
 * Each getter calls findViewById on every access, and !! throws if the id is missing, so these can
 * only be used after setContentView in onCreate.
 */
private val AchievementReportForBDEActivity.rv_achievement_report: RecyclerView get() = findViewById(R.id.rv_achievement_report)!!
private val AchievementReportForBDEActivity.tv_name: TextView get() = findViewById(R.id.tv_name)!!
private val AchievementReportForBDEActivity.tv_mobile: TextView get() = findViewById(R.id.tv_mobile)!!
private val AchievementReportForBDEActivity.txt_target_month: TextView get() = findViewById(R.id.txt_target_month)!!
private val AchievementReportForBDEActivity.tv_bde_target_message: TextView get() = findViewById(R.id.tv_bde_target_message)!!
private val AchievementReportForBDEActivity.cv_target: CardView get() = findViewById(R.id.cv_target)!!
private val AchievementReportForBDEActivity.tv_bde_target: TextView get() = findViewById(R.id.tv_bde_target)!!
private val AchievementReportForBDEActivity.tv_bde_achievement: TextView get() = findViewById(R.id.tv_bde_achievement)!!
private val AchievementReportForBDEActivity.tv_bde_achievement_today: TextView get() = findViewById(R.id.tv_bde_achievement_today)!!
private val AchievementReportForBDEActivity.tv_bde_achievement_year: TextView get() = findViewById(R.id.tv_bde_achievement_year)!!
private val AchievementReportForBDEActivity.tv_bde_earning_through_captain: TextView get() = findViewById(R.id.tv_bde_earning_through_captain)!!
private val AchievementReportForBDEActivity.tv_bde_earning_through_partner: TextView get() = findViewById(R.id.tv_bde_earning_through_partner)!!
private val AchievementReportForBDEActivity.tv_bde_earning_through_patrons: TextView get() = findViewById(R.id.tv_bde_earning_through_patrons)!!
