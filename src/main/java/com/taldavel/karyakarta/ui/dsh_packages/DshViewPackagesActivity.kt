/*
 * Lists DSH packages in a RecyclerView whose adapter is given the shared package-list view model.
 * onCreate binds the layout, starts the request in initView, then registers observers; each
 * response creates or refreshes the adapter, and a response or error dismisses the progress
 * dialog. A buy click reported through DshViewPackagesInterface opens the purchase screen.
 */
package com.taldavel.karyakarta.ui.dsh_packages

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.DshViewPackagesBinding
import com.taldavel.karyakarta.mvvm.DshPackageListViewModel
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.Utils

class DshViewPackagesActivity : BaseActivity(),DshViewPackagesInterface {
    private lateinit var mAdapter: DshViewPackagesAdapter
    private lateinit var mBinding: DshViewPackagesBinding
    private val instanceViewModel by lazy { DshPackageListViewModel() }
    private val progressDialog by lazy { CustomProgressDialog(this, false) }

    private fun initView() {

        mBinding.toolbar.tvTitle.text = getString(R.string.dsh_packages)
        mBinding.toolbar.ivBack.setOnClickListener { finish() }
        // With no network no request is sent; the dialog is dismissed and the base class snackbar
        // error is shown.
        if (Utils.verifyAvailableNetwork(this@DshViewPackagesActivity)) {
            progressDialog.show()
            instanceViewModel.getDSHListApiCall()
        } else {
            progressDialog.dismiss()
            showSnackBarErr()
        }
    }
    private fun initAdapter() {

        // The adapter is built only once, with this activity and the view model instance, so
        // repeated responses reuse the same adapter.
        if (!::mAdapter.isInitialized) {
            mAdapter = DshViewPackagesAdapter(
                this@DshViewPackagesActivity, instanceViewModel)

        }

        val pRv = mBinding.rvDshViewPackages
        // The first response attaches a layout manager and the adapter; later responses only call
        // notifyDataSetChanged on the attached adapter.
        if (pRv.adapter == null) {
            pRv.layoutManager =
                LinearLayoutManager(applicationContext)
            pRv.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }

    }

    private fun initObservers() {
        instanceViewModel.requestDshListData.observe(
            this@DshViewPackagesActivity,
            {
                // Any value posted to requestDshListData triggers this; the value itself is not
                // read here.
                initAdapter()
                progressDialog.dismiss()

            })
        instanceViewModel.errorMess.observe(
            this@DshViewPackagesActivity,
            {
                progressDialog.dismiss()

            })


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.dsh_view_packages)
        initView()
        initObservers()
    }

    override fun onBuyNowClicked(name: String, position: Int) {
        // The package name goes as "ptype" and the adapter position as "position" for
        // DshPackagePurchaseActivity.
        startActivity(Intent(this, DshPackagePurchaseActivity::class.java).putExtra("ptype", name).putExtra("position",position))

    }
}
