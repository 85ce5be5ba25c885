/*
 * Shows a paged list of branch achievement figures, loading more pages as the user scrolls. The
 * activity asks AchievementThroughBranchViewModel for page 1 in onCreate, and the scroll listener
 * asks for later pages. Each success arrives through mBDEListResponse, is appended to the shared
 * data list and shown by one adapter that keeps a reference to that same list. Failures arrive
 * through errorMess as a toast. The progress dialog is shown only for the first request, but every
 * response or error dismisses it.
 */
package com.taldavel.karyakarta.ui.bde

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.response.BranchResponse
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.EndlessRecyclerViewScrollListener
import com.taldavel.karyakarta.utils.toast

class AchievementThroughBranchActivity : BaseActivity() {
    private val instanceViewModel by lazy { ViewModelProvider(this)[AchievementThroughBranchViewModel::class.java] }
    private lateinit var mAdapter: AchievementThroughBranchAdapter
    private val mProgressDialog by lazy { CustomProgressDialog(this@AchievementThroughBranchActivity, false) }
    /**
     * Holds every page loaded so far; the adapter reads this same list object, so appending here
     * is what adds rows.
     */
    var data: MutableList<BranchResponse.Data> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.achievement_though_branch_activity)
        mProgressDialog.show()
        // The request starts before the observers are attached; LiveData keeps the last value, so
        // a reply that comes back first is still delivered when observe is called.
        instanceViewModel.getBranchList(1)
        initView()
        initObserver()
    }

    private fun initObserver() {
        instanceViewModel.mBDEListResponse.observe(this@AchievementThroughBranchActivity) {
            mProgressDialog.dismiss()
            if (it?.success == true) {
                // A successful but empty page changes nothing, so no adapter is attached until
                // some page has rows.
                if (it.data!!.isNotEmpty()) {
                    data.addAll(it.data!!)
                    setUpAdapter(data)
                }
            }
        }

        instanceViewModel.errorMess.observe(this@AchievementThroughBranchActivity) {
            // Dismissing here also covers a failed later page, when the dialog is not showing.
            mProgressDialog.dismiss()
            toast(it)
        }
    }

    private fun initView() {

        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text =
            "Achievement Through Branch"

        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener { finish() }


        val mLayoutManager = LinearLayoutManager(applicationContext)
        val rvBDE = findViewById<RecyclerView>(R.id.rv_achievement_through_branch)

        val scrollListener: EndlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(mLayoutManager) {

                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView
                ) {
                    // The listener's page number is shifted by one before the request, so a page
                    // of 1 reported by the listener asks for page 2, after the page 1 requested in
                    // onCreate.
                    instanceViewModel.getBranchList(page + 1)
                }
            }
        rvBDE.layoutManager = mLayoutManager
        rvBDE.addOnScrollListener(scrollListener)
    }


    /**
     * The adapter is attached only the first time (the layout manager, shared with the scroll
     * listener, in initView). Later calls go to the else branch.
     */
    private fun setUpAdapter(data: MutableList<BranchResponse.Data>) {
        val dd = findViewById<RecyclerView>(R.id.rv_achievement_through_branch)
        if (dd.adapter == null) {
            mAdapter = AchievementThroughBranchAdapter(data)
            dd.adapter = mAdapter

        } else {
            // The adapter was built with this same list, so after addAll it already holds the new
            // rows and only needs a refresh.
            mAdapter.notifyDataSetChanged()
        }
    }
}
