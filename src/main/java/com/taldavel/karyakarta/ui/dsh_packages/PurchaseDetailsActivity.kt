/*
 * Shows the user's purchase details as a list. onCreate sets the toolbar title and back button,
 * shows a progress dialog and starts the load on the view model. The screen then observes the
 * result and the error. Each result closes the dialog and builds a new adapter from the data. The
 * first result also attaches a layout manager and that adapter to the RecyclerView.
 */
package com.taldavel.karyakarta.ui.dsh_packages

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog

class PurchaseDetailsActivity : BaseActivity() {
    private lateinit var mAdapter: DSHPurchaseDetailListAdapter

    /**
     * The dialog is created lazily, so it is built on its first use in onCreate, when the activity
     * already exists.
     */
    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(
            this,
            false
        )
    }
    /**
     * The view model is built with a plain constructor, so each new activity instance gets its own
     * fresh view model.
     */
    private val mViewModel: DshPurchaseDetailListViewModel by lazy {
        DshPurchaseDetailListViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_details)

        findViewById<View>(R.id.toolbar)!!.findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.purchase_detail)
        findViewById<View>(R.id.toolbar)!!.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // The dialog stays up until the result observer or the error observer closes it.
        progressDialog.show()
        mViewModel.getDshPurchaseDetailList()

        // The observers are added after the request starts. LiveData still gives its latest value
        // to a new active observer, so an early result is not lost.
        initObservers()
    }

    private fun initObservers() {
        mViewModel.mPurchaseDetailResponse.observe(this) {
            progressDialog.dismiss()

            mAdapter = DSHPurchaseDetailListAdapter(this, it)

            val recyclerView: RecyclerView = findViewById(R.id.rv_purchase_details)
            if (recyclerView.adapter == null){
                recyclerView.layoutManager = LinearLayoutManager(applicationContext)
                recyclerView.adapter = mAdapter
            } else {
                mAdapter.notifyDataSetChanged()
            }
        }

        // An error only closes the dialog and leaves the list as it is.
        mViewModel.errorMess.observe(this){
            progressDialog.dismiss()
        }
    }
}
