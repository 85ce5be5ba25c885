/*
 * Shows one month's commission-earned records as a paged list, along with a title, a rate label
 * and a total amount. newIntent packs the month, year, super-senior value, title and total into
 * extras. onCreate reads them back to build the view model, fill the toolbar and then wire the
 * observers. The view model's paged list drives the adapter and the empty view, and its paging
 * state is passed to the adapter. The adapter's retry callback goes back to the view model.
 */
package com.taldavel.karyakarta.ui.commissionearneddetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.CommissionEarnedDetailsActivityBinding
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.commissionearneddetails.adapter.CommissionEarnedDetailsAdapter
import com.taldavel.karyakarta.utils.CustomProgressDialog

class CommissionEarnedDetailsActivity : BaseActivity(), CommissionEarnedDetailsNavigator {

    companion object {
        private const val TITLE = "title"
        private const val SUPER_SENIOR = "super_senior"
        private const val MONTH = "month"
        private const val YEAR = "year"
        private const val TOTAL_AMOUNT = "amount"

        fun newIntent(
            context: Context,
            superSenior: Int,
            title: String,
            month: Int,
            year: Int,
            amount: Double
        ): Intent {
            // The keys are private, so only this activity reads these extras; any missing int
            // extra reads back as 0.
            return Intent(context, CommissionEarnedDetailsActivity::class.java).apply {
                putExtra(SUPER_SENIOR, superSenior)
                putExtra(TITLE, title)
                putExtra(MONTH, month)
                putExtra(YEAR, year)
                putExtra(TOTAL_AMOUNT, amount)
            }
        }
    }

    private lateinit var mBinding: CommissionEarnedDetailsActivityBinding
    private lateinit var mViewModel: CommissionEarnedDetailsViewModel
    private val mProgressDialog by lazy { CustomProgressDialog(this, false) }

    private lateinit var mAdapter: CommissionEarnedDetailsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.commission_earned_details_activity)
        // The factory runs only when the store holds no view model yet. This flag is therefore
        // true on first launch and false after a configuration change, when the retained view
        // model already has its list.
        var created = false
        mViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                created = true
                return CommissionEarnedDetailsViewModel(
                    intent.getIntExtra(MONTH, 0),
                    intent.getIntExtra(YEAR, 0),
                    intent.getIntExtra(SUPER_SENIOR, 0)
                ) as T
            }
        }).get(CommissionEarnedDetailsViewModel::class.java)
        // dateSet must run before initObservers, because it sets the lateinit list and factory
        // that the observers read. Skipping it on a retained model keeps the existing list instead
        // of rebuilding it and reloading.
        if (created) mViewModel.dateSet()
        mProgressDialog.show()
        // If there is no title extra, the toolbar, rate label and total are left unset.
        intent.getStringExtra(TITLE)?.let {
            initToolBar(it, intent.getDoubleExtra(TOTAL_AMOUNT, 0.0), intent.getIntExtra(SUPER_SENIOR, 0))
        }
        initObservers()
    }

    override fun initObservers() {
        // This runs first so that mAdapter exists before either observer submits to it.
        setUpRecyclerView()
        mViewModel.mTeamList.observe(this, Observer {
            showEmptyView(it.isEmpty())
            // The dialog shown in onCreate is dismissed on the first emission, whether or not the
            // list is empty.
            mProgressDialog.dismiss()
            mAdapter.submitList(it)
        })

        mViewModel.getState().observe(this, Observer {
            // State changes are ignored while no rows are loaded, and a null state is treated as
            // DONE.
            if (!mViewModel.listIsEmpty()) {
                mAdapter.setState(it ?: PagingState.DONE)
            }
        })
    }

    override fun initToolBar(title: String, totalAmount: Double, superSenior: Int) {
        setSupportActionBar(mBinding.toolbar.root as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        mBinding.toolbar.title.text = "Commission Earned - $title"
        // Super seniors earn a lower commission rate
        if (superSenior == 0) {
            mBinding.tvAmount.text = "Amount @ 1%"
        } else {
            mBinding.tvAmount.text = "Amount @ 0.25%"
        }
        // totalAmount is printed with Double's toString, so 1500 shows as 1500.0.
        mBinding.tvTotalAmount.text = "Total:       \u20B9 $totalAmount"
    }

    override fun setUpRecyclerView() {
        mBinding.recyclerView.visibility = View.VISIBLE
        // The adapter is built only once, and its retry callback asks the view model to retry the
        // current data source.
        if (!::mAdapter.isInitialized) {
            mAdapter = CommissionEarnedDetailsAdapter { mViewModel.retry() }
        }
        val recyclerView = mBinding.recyclerView
        // The layout manager and adapter are attached only on the first call; later calls just
        // redraw the rows.
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(applicationContext)
            recyclerView.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun showEmptyView(show: Boolean) {
        if (show) {
            mBinding.llMainLayout.visibility = View.GONE
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.tvTotalAmount.visibility = View.GONE
        } else {
            mBinding.llMainLayout.visibility = View.VISIBLE
            mBinding.emptyView.visibility = View.GONE
            mBinding.tvTotalAmount.visibility = View.VISIBLE
        }
    }
}
