/*
 * Lists ReferralData items of the "digi_world" set in a paged RecyclerView, with a running total
 * and an empty-state view. onAttach must run before the lazy progress dialog is built.
 * onViewCreated prepares the empty-state view and hides it. Each onResume shows the dialog, asks
 * the view model for the "digi_world" set and wires the observers. Results from the view model's
 * list LiveData drive the empty state, the count label and the adapter, while its paging state is
 * forwarded to the adapter.
 */
package com.taldavel.karyakarta.ui.dsh.registerdigiworld

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.response.ReferralData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.dsh.ReferralEarningViewModel
import com.taldavel.karyakarta.ui.dsh.registercaptain.RegisteredCaptainAdapter
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.WrapContentLinearLayoutManager

class RegisterDigiWorldFragment : Fragment() {
    private lateinit var mContext: Context
    /**
     * Built directly in the fragment, so it lives exactly as long as this fragment instance.
     */
    private val mViewModel by lazy { ReferralEarningViewModel() }
    private lateinit var mAdapter: RegisteredCaptainAdapter
    private lateinit var list: ArrayList<ReferralData>
    /**
     * Lazy, so it is first built at the show() call in onResume, after onAttach has set mContext;
     * touching it before onAttach would read an uninitialized lateinit.
     */
    private val progressDialog by lazy { CustomProgressDialog(mContext, false) }
    private val sp by lazy { SharedPrefUtils.getInstance() }
    /**
     * Last known total shown in tv_registered_captain_count; it keeps its value across results
     * that carry no count.
     */
    var captainCount = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.registered_crown_captain_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEmptyState()
        list = ArrayList()
        noDataFound(false)
    }

    private fun setEmptyState() {
        view!!.findViewById<FrameLayout>(R.id.frameLayoutImage).setBackgroundResource(R.drawable.ic_empty_my_partners)
        view!!.findViewById<TextView>(R.id.tv_mess).text = getString(R.string.there_is_no_referred_captain)
    }

    override fun onResume() {
        super.onResume()
        progressDialog.show()
        mViewModel.dateSet("digi_world")
        initObservers()
    }

    private fun initObservers() {
        // The adapter is created only once and reused on later resumes, so its list and retry
        // callback survive pausing.
        if (!::mAdapter.isInitialized) {
            // The adapter's retry action asks the view model to fetch again.
            mAdapter = RegisteredCaptainAdapter(activity!!, sp) {
                mViewModel.retry()
            }
        }

        val rv = view!!.findViewById<RecyclerView>(R.id.rv_referral_earning_details)
        // A RecyclerView with no adapter is being set up for the first time; otherwise the same
        // adapter is already attached and only redrawn.
        when (rv.adapter) {
            null -> {
                rv.layoutManager = WrapContentLinearLayoutManager(mContext)
                rv.adapter = mAdapter
            }

            else -> {
                mAdapter.notifyDataSetChanged()
            }
        }
        activity?.let { mViewModel.mRegisteredCaptainList.observe(viewLifecycleOwner) { result ->
            if (result!!.isEmpty()) {
                noDataFound(true)
            } else {
                noDataFound(false)
            }
            progressDialog.dismiss()
            // The total count is carried on the first item; an empty list keeps the previous count.
            try {
                // A null first item or a null count also throws here and is swallowed, so
                // captainCount stays as before.
                val it = result[0]
                captainCount = it?.count!!
            } catch (e: Exception) {

            }

            view!!.findViewById<TextView>(R.id.tv_registered_captain_count).text = "" + captainCount
            // A count of zero or one gets the singular label; for example, a count of 2 switches
            // to the plural string.
            if (captainCount <= 1) {
                view!!.findViewById<TextView>(R.id.tv_registered_captain).text =
                    resources.getString(R.string.registered_crown_captain)
            } else {
                view!!.findViewById<TextView>(R.id.tv_registered_captain).text =
                    resources.getString(R.string.registered_crown_captains)
            }

            mAdapter.submitList(result)
        } }

        activity?.let {
            mViewModel.state.observe(viewLifecycleOwner) { state ->
                if (!mViewModel.listIsEmpty()) {
                    mAdapter.setState(state ?: PagingState.DONE)
                }
            }
        }
    }

    /**
     * True shows emptyStatere; false hides it with GONE, so it takes no space in the layout.
     */
    private fun noDataFound(isList: Boolean) {
        if (isList) {
            view!!.findViewById<View>(R.id.emptyStatere).visibility = View.VISIBLE
        } else {
            view!!.findViewById<View>(R.id.emptyStatere).visibility = View.GONE
        }
    }
}
