/*
 * Shows the paged submission history in a list, with a shimmer placeholder until the first list
 * arrives and an empty view when that list has no items. onCreate inflates the layout, starts the
 * shimmer, calls the view model, sets up the toolbar and then attaches the adapter and two
 * observers. List emissions go to the adapter and choose between the empty view and the list.
 * Paging-state emissions drive the adapter's footer, whose retry action calls back into the view
 * model.
 */
package com.taldavel.karyakarta.ui.submissionhistory

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.SubmissionHistoryActivityBinding
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.utils.CustomProgressDialog

class SubmissionHistoryActivity:BaseActivity() {

    private lateinit var mBinding: SubmissionHistoryActivityBinding
    private var mAdapter: SubmissionHistoryAdapter? = null
    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this,false)
    }

    /**
     * Lazy, so the view model is first fetched at the dateSet call in onCreate. ViewModelProvider
     * scopes it to this activity, so it outlives configuration changes.
     */
    private val mViewModel: SubmissionHistoryViewModel by lazy {
        getViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.submission_history_activity)
        // start the loading placeholder animation
        mBinding.simmer.findViewById<ShimmerFrameLayout>(R.id.shimmer_layout_id).startShimmer()

        mViewModel.dateSet()


        initToolBar()
        initObservers()
    }


    private fun initObservers(){
        // The null checks let this run more than once without replacing the adapter or layout
        // manager already attached.
        if (mAdapter == null)
            mAdapter = SubmissionHistoryAdapter(::retry)


        mBinding.recyclerView.let {
            if (it.adapter == null) {
                it.layoutManager = LinearLayoutManager(applicationContext)
                it.adapter = mAdapter
            }
            else
                mAdapter?.notifyDataSetChanged()
        }


        // Each emission hides the shimmer through noDataFound, so the placeholder keeps animating
        // until the first list arrives.
        mViewModel.submissionHistoryList.observe(this, Observer {
            if (it.isEmpty()){
                noDataFound(true)
            }
            else{
                noDataFound(false)
            }
            mAdapter!!.submitList(it)
        })
        // The footer state is passed on only when the view model reports items in the list. A null
        // state is treated as DONE, which hides the footer.
        mViewModel.state.observe(this, Observer {
            if (!mViewModel.listIsEmpty())
                mAdapter!!.setState(it ?: PagingState.DONE)
        })

    }

    private fun retry(){
        mViewModel.retry()
    }



    private fun getViewModel(): SubmissionHistoryViewModel{
        return ViewModelProvider(this).get(SubmissionHistoryViewModel::class.java)
    }

    private fun initToolBar(){
        setSupportActionBar(mBinding.toolbar.root as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mBinding.toolbar.title.text = getString(R.string.submission_history)
    }

    /**
     * Only one of the empty view and the main list is visible at a time. The shimmer is hidden in
     * both cases.
     */
    private fun noDataFound(isEmpty: Boolean) {
        if (isEmpty){
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.mainView.visibility = View.GONE
        }
        else{
            mBinding.emptyView.visibility = View.GONE
            mBinding.mainView.visibility = View.VISIBLE
        }
        // stop the loading placeholder animation and hide it
        mBinding.simmer.findViewById<ShimmerFrameLayout>(R.id.shimmer_layout_id).stopShimmer()
        mBinding.simmer.visibility = View.GONE
    }


}
