/*
 * Shows OR commission entries in a list, with an empty view when there are none or the request
 * does not succeed. onCreate sets up the toolbar, shows a progress dialog, starts the request
 * through the view model and then observes its two LiveData fields. Each observer dismisses the
 * dialog before showing the list, the empty view or a toast.
 */
package com.taldavel.karyakarta.ui.or

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.response.ORResponse
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.toast

class ORCommissionActivity : BaseActivity() {

    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this, false)
    }
    private lateinit var mAdapter: ORCommissionAdapter
    private val mViewModel: ORCommissionViewModel by lazy {
        ORCommissionViewModel()
    }

    private fun initObservers() {
        mViewModel.mORResponse.observe(this, { it: ORResponse ->
            progressDialog.dismiss()
            if (it.success == true) {
                if (it.data?.size!! > 0) {
                    findViewById<LinearLayout>(R.id.ll_empty_view).visibility = View.GONE
                    mAdapter = ORCommissionAdapter(it)
                    findViewById<RecyclerView>(R.id.rv).apply {
                        // The layout manager and adapter are attached only the first time, while
                        // the RecyclerView has no adapter yet.
                        if (adapter == null) {
                            layoutManager = LinearLayoutManager(applicationContext)
                            adapter = mAdapter
                        } else {
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    findViewById<LinearLayout>(R.id.ll_empty_view).visibility = View.VISIBLE
                }
            } else
                findViewById<LinearLayout>(R.id.ll_empty_view).visibility = View.VISIBLE
        })

        // Failed requests arrive here as the text NetworkUtil produces for the error, and that
        // text is shown in a toast.
        mViewModel.errorMess.observe(this, {
            progressDialog.dismiss()
            toast(this, it)
        })
    }

    /**
     * Sets the toolbar title and makes its back arrow close the screen.
     */
    fun initView() {
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.or_commision_details)
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.or_commission_activity)
        initView()
        progressDialog.show()
        // The returned Disposable is not kept. The response reaches the screen only through the
        // LiveData observed next, and LiveData still delivers a value set before observation
        // starts.
        mViewModel.getORDetails()
        initObservers()
    }
}
