/*
 * Lists DSH packages in a RecyclerView, using data binding for the layout and toolbar. onCreate
 * binds the layout, starts the package request through DshPackageListViewModel when the network is
 * available, and registers observers. When the list arrives, the adapter is created or refreshed
 * and the progress dialog closes; an error only closes the dialog. The adapter calls back through
 * DshViewPackagesInterface, and onBuyNowClicked opens DshPackagePurchaseActivity with the package
 * name and row position.
 */
package com.taldavel.karyakarta.ui.dsh_packages

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.DshPackagesDiscountPurchaseActivityBinding
import com.taldavel.karyakarta.mvvm.DshPackageListViewModel
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.Utils

class DshPackagesDiscountActivity : BaseActivity(), DshViewPackagesInterface {

    private var mAdapter: DshViewPackagesAdapter? = null
    private val instanceViewModel: DshPackageListViewModel by lazy { DshPackageListViewModel() }
    private lateinit var mBinding: DshPackagesDiscountPurchaseActivityBinding

    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.dsh_packages_discount_purchase_activity
        )

        initView()
        initObservers()
    }

    /**
     * The adapter is built once with this activity and the view model, not with the list itself.
     * The first call attaches it with a vertical LinearLayoutManager; later calls only
     * notifyDataSetChanged, so the rows are bound again.
     */
    private fun initAdapter() {
        if (mAdapter == null) {
            mAdapter = DshViewPackagesAdapter(this, instanceViewModel)
        }

        if (mBinding.rvDshViewPackages.adapter == null) {
            mBinding.rvDshViewPackages.layoutManager = LinearLayoutManager(applicationContext)
            mBinding.rvDshViewPackages.adapter = mAdapter
        } else {
            mAdapter!!.notifyDataSetChanged()
        }
    }


    private fun initObservers() {
        instanceViewModel.requestDshListData.observe(this) { it ->
            initAdapter()
            progressDialog.dismiss()
        }

        instanceViewModel.errorMess.observe(this) {
            progressDialog.dismiss()
        }

    }

    private fun initView() {
        mBinding.toolbar.tvTitle.text = getString(R.string.dsh_packages)

        mBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        if (Utils.verifyAvailableNetwork(this)) {
            progressDialog.show()
            instanceViewModel.getDSHListApiCall()
        } else {
            progressDialog.dismiss()
            showSnackBarErr()
        }
    }

    /**
     * name becomes the ptype extra and position becomes the position extra for
     * DshPackagePurchaseActivity.
     */
    override fun onBuyNowClicked(name: String, position: Int) {
        startActivity(
            Intent(
                this,
                DshPackagePurchaseActivity::class.java
            ).putExtra("ptype", name).putExtra(
                "position",
                position
            )
        )
    }

}
