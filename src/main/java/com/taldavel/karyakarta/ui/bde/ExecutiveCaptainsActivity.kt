/*
 * Shows the executive captains list in one unpaged request, using the HomeViewModel's getBDEList
 * and its mBDEListResponse. The progress dialog is shown in onCreate and dismissed when a response
 * arrives. The rows come from ExecutiveCaptainsAdapter with clicks turned off, so this screen only
 * displays names, targets and achievements.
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
import com.taldavel.karyakarta.model.response.BDEListResponse
import com.taldavel.karyakarta.ui.dashboard.HomeViewModel
import com.taldavel.karyakarta.utils.CustomProgressDialog

class ExecutiveCaptainsActivity : BaseActivity() {
    private val instanceViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }
    private lateinit var mAdapter: ExecutiveCaptainsAdapter
    private val mProgressDialog by lazy { CustomProgressDialog(this, false) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.executive_captain_activity)
        mProgressDialog.show()
        instanceViewModel.getBDEList()
        initView()
        initObserver()
    }

    private fun initObserver() {
        // An unsuccessful response, or one with an empty data list, only dismisses the dialog and
        // leaves the list without an adapter.
        instanceViewModel.mBDEListResponse.observe(this) {
            mProgressDialog.dismiss()
            if (it?.success == true) {
                if (it.data!!.isNotEmpty()) {
                    setUpAdapter(it)
                }
            }
        }
    }

    private fun initView() {

        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.your_winds_executive_captains)

        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener { finish() }
    }

    private fun setUpAdapter(bdeListResponse: BDEListResponse) {
        // Passing false makes the rows display-only: the adapter does not set a click listener and
        // clears the name's compound drawables.
        mAdapter = ExecutiveCaptainsAdapter(bdeListResponse, false)
        val dd = findViewById<RecyclerView>(R.id.rv_executive_captains)
        // The layout manager is set only when the adapter is first attached.
        if (dd.adapter == null) {
            dd.layoutManager = (LinearLayoutManager(this))
            dd.adapter = mAdapter

        } else {
            mAdapter.notifyDataSetChanged()
        }
    }
}
