/*
 * Shows the logged-in BDE's achievement report as a list, or an empty placeholder. onCreate sets
 * the layout, then either shows the empty view at once when no user id is stored or asks the view
 * model for the report, then wires the toolbar and starts observing the response. Each response
 * with no rows shows the empty view, otherwise initAdapter binds the list. The adapter reads rows
 * straight from the view model, so the activity never copies the data.
 */
package com.taldavel.karyakarta.ui.bde

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils

class AchievementReportActivity : BaseActivity() {

    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }
    private val mViewModel: AchievementReportViewModel by lazy { AchievementReportViewModel() }
    private val progressDialog: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }
    /**
     * Assigned only in initAdapter, which the observer calls after confirming the response has
     * rows.
     */
    private lateinit var mAdapter: AchievementReportAdapter

    private fun initAdapter() {
        // The adapter gets the view model rather than a list, because it reads the current
        // response on every count and bind.
        mAdapter = AchievementReportAdapter(mViewModel)
        findViewById<RecyclerView>(R.id.rv_achievement_report).apply {
            // The layout manager and adapter are set only while the RecyclerView has no adapter
            // yet.
            if (adapter == null) {
                layoutManager = LinearLayoutManager(applicationContext)
                adapter = mAdapter
            } else {
                mAdapter.notifyDataSetChanged()
            }

        }
    }

    private fun initObserver() {
        mViewModel.mAchievementReportResponse.observe(this@AchievementReportActivity) {
            // Both a null and an empty data list count as no report.
            if (it.data.isNullOrEmpty()) {
                showEmptyView()
            } else {
                initAdapter()
            }
        }
    }

    private fun initView() {
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.achievement_report)
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_month).setOnClickListener {

        }
        findViewById<TextView>(R.id.tv_target).setOnClickListener {

        }
        findViewById<TextView>(R.id.tv_achievement).setOnClickListener {

        }
    }

    private fun showEmptyView() {
        // Hides the report card and shows the empty placeholder in its place.
        findViewById<CardView>(R.id.cv_monthly_report_view).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_empty_monthly_view).visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_achievement_report)

        // A null or empty stored id never triggers a request; the empty view is shown directly.
        if (sp.userId.isNullOrEmpty()) {
            showEmptyView()
        } else {
            // The stored id is a string and is converted to Long for the request.
            sp.userId?.toLong()?.let { mViewModel.getBDEAchievementReport(it) }
        }

        initView()
        initObserver()
    }
}
