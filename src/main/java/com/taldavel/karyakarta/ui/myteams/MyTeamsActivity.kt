/*
 * Shows a searchable list of teams. onCreate shows a progress dialog, passes an empty query to
 * dateSet, then sets up the toolbar, the search box and the observers. Each text change passes the
 * whole query to dateSet and runs initObservers again. The team-list observer switches between the
 * list and an empty view, dismisses the dialog and hands the list to MyTeamsAdapter. A second
 * observer forwards paging state to the adapter, and the adapter's callback calls retry on the
 * view model.
 */
package com.taldavel.karyakarta.ui.myteams

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.MyTeamsActivityBinding
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.myteams.adapter.MyTeamsAdapter
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.Utils

class MyTeamsActivity : BaseActivity(), MyTeamsNavigator {
    private val mViewModel: MyTeamsViewModel by lazy { ViewModelProvider(this).get(MyTeamsViewModel::class.java) }
    private val mProgressDialog: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }
    private lateinit var mBinding: MyTeamsActivityBinding
    private lateinit var mAdapter: MyTeamsAdapter

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, MyTeamsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.my_teams_activity)
        mProgressDialog.show()
        // Starts with an empty query, the same value the clear button sends.
        mViewModel.dateSet("")
        initToolBar()
        initView()
        initObservers()
    }

    private fun initView() {

        mBinding.actSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(querys: Editable) {
                // The clear icon is visible only while the box has text.
                if (!TextUtils.isEmpty(querys.toString())) mBinding.ivClear.visibility =
                    View.VISIBLE else mBinding.ivClear.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(querys: CharSequence, start: Int, before: Int, count: Int) {
                mBinding.pbSearchBar.visibility = View.VISIBLE
                mViewModel.dateSet(mBinding.actSearch.text.toString())
                // Runs on every change. It reuses the adapter built on its first call.
                initObservers()
            }


        })
        mBinding.ivClear.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            // Clearing the text also fires the watcher's onTextChanged with an empty query.
            mBinding.actSearch.text.clear()
            mBinding.pbSearchBar.visibility = View.VISIBLE
            try {
                mViewModel.dateSet("")
            } catch (e: Exception) {

            }
        }

    }

    /**
     * The parameter is true when there is no data. True shows the empty view and hides mainView,
     * and false does the reverse.
     */
    private fun noDataFound(dataExist: Boolean) {
        if (dataExist) {
            mBinding.emptyView.root.visibility = View.VISIBLE
            mBinding.mainView.visibility = View.GONE
        } else {
            mBinding.emptyView.root.visibility = View.GONE
            mBinding.mainView.visibility = View.VISIBLE
        }
    }

    override fun initObservers() {
        // The adapter is created once, so repeated calls keep the same instance and its retry
        // callback.
        if (!this::mAdapter.isInitialized) {
            mAdapter = MyTeamsAdapter {
                mViewModel.retry()
            }
        }

        mBinding.recyclerView.apply {
            // The layout manager and adapter are attached only on the first call. Later calls tell
            // the existing adapter to redraw every row.
            if (adapter == null) {
                layoutManager = LinearLayoutManager(applicationContext)
                setAdapter(mAdapter)
            } else
                mAdapter.notifyDataSetChanged()
        }

        // An empty list shows the empty view. Any list, empty or not, dismisses the initial
        // progress dialog and hides the search spinner.
        mViewModel.mTeamList.observe(this, Observer { teamList ->
            if (teamList.isEmpty()) {
                noDataFound(true)
            } else {
                noDataFound(false)
            }
            mProgressDialog.dismiss()
            mAdapter.submitList(teamList)
            mBinding.pbSearchBar.visibility = View.GONE
        })

        mViewModel.getState().observe(this, Observer { state ->
            if (!mViewModel.listIsEmpty()) {
                mAdapter.setState(state ?: PagingState.DONE)
            }
        })


    }

    override fun initToolBar() {
        // The toolbar comes from an included layout whose root is cast to Toolbar. The default
        // title is hidden, so the layout's own title view shows the screen name.
        setSupportActionBar(mBinding.toolbar.root as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mBinding.toolbar.title.text = getString(R.string.my_teams)
    }

}
