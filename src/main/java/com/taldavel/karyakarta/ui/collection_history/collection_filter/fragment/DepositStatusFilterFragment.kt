/*
 * Keeps a two-choice radio group in step with the static
 * CollectionHistoryActivity.isSlectedDeptStatus. onCreate captures the host. onCreateView inflates
 * the layout and hands over to initViews, which first restores the stored choice and then installs
 * a listener that writes each new choice back and notifies the host. The host must be a
 * CollectionFilter, because the listener casts to it on every change.
 */
package com.taldavel.karyakarta.ui.collection_history.collection_filter.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.collection_history.CollectionHistoryActivity
import com.taldavel.karyakarta.ui.collection_history.collection_filter.CollectionFilter

/**
 * Edits the deposit-status filter: 0 not deposited to the branch, 1 deposited, -1 nothing picked.
 * The choice lives in CollectionHistoryActivity.isSlectedDeptStatus, which CollectionFilter's
 * submit broadcasts.
 */
class DepositStatusFilterFragment : Fragment() {

    private lateinit var mActivity: AppCompatActivity
    private lateinit var mContext: Context

    private lateinit var rgDeptStatus: RadioGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs after the fragment is attached, so activity is set here; both fields hold
        // the same host.
        mActivity = activity!! as AppCompatActivity
        mContext = activity!! as AppCompatActivity
    }

    private fun initViews() {
        // Restores the last pick; -1 leaves both unchecked.
        when (CollectionHistoryActivity.isSlectedDeptStatus) {
            0 -> rgDeptStatus.check(R.id.rb_not_deposited)
            1 -> rgDeptStatus.check(R.id.rb_deposited)
        }

        // The listener goes on after the restore, so restoring a stored choice does not raise
        // isClearCheckColl or touch the host's button. Inside it, every checked id other than
        // rb_deposited stores 0, and every change raises isClearCheckColl.
        rgDeptStatus.setOnCheckedChangeListener { _, checkedId ->
            CollectionHistoryActivity.isSlectedDeptStatus = if (checkedId == R.id.rb_deposited) 1 else 0
            CollectionHistoryActivity.isClearCheckColl = true
            (mActivity as CollectionFilter).showBtn()
            (mActivity as CollectionFilter).clearColorChange()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_deposit_status_filter, container, false)
        // rgDeptStatus is lateinit, so it must be found before initViews reads it.
        rgDeptStatus = view.findViewById(R.id.rg_dept_status)

        initViews()
        return view
    }
}
