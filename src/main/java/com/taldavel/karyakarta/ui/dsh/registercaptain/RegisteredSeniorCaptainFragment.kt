/*
 * Shows one tab's paged list of registered senior captains, with a count header and an empty-state
 * panel. Each onResume shows a progress dialog, asks the view model for the "senior" data, and
 * then wires up the RecyclerView and the LiveData observers. The list observer drives everything
 * visible: the empty panel, dismissing the dialog, the count text, the singular or plural label,
 * and the adapter contents. A second observer passes paging state to the adapter, and the
 * adapter's retry callback calls back into the view model.
 */
package com.taldavel.karyakarta.ui.dsh.registercaptain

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
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.WrapContentLinearLayoutManager

class RegisteredSeniorCaptainFragment : Fragment() {

    private var list: ArrayList<ReferralData?>? = null
    private lateinit var mContext: Context
    private lateinit var mAdapter: RegisteredCaptainAdapter
    /**
     * Created directly rather than through a ViewModelProvider, so it belongs to this fragment
     * instance and is first built when onResume uses it.
     */
    private val mViewModel: ReferralEarningViewModel by lazy {
        ReferralEarningViewModel()
    }
    /**
     * Depends on mContext, so it must not be read before onAttach; it is first used in onResume.
     */
    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(mContext, false)
    }
    private val sp by lazy {
        SharedPrefUtils.getInstance()
    }

    /**
     * Last total read from the list; it starts at 0, so the singular label shows until data with a
     * count arrives.
     */
    var captainCount = 0

    /**
     * Called on every resume, so the adapter is created only once; its retry lambda reruns the
     * view model's request.
     */
    private fun initObservers() {
        if (!this::mAdapter.isInitialized) {
            // The activity is attached while resumed; the !! would throw if this ran while
            // detached.
            mAdapter = activity?.let {
                RegisteredCaptainAdapter(
                    it,
                    sp
                ) {
                    mViewModel.retry()
                }
            }!!
        }
        val recyclerViewProp = requireView().findViewById<RecyclerView>(R.id.rv_referral_earning_details)
        // The first resume attaches the layout manager and adapter; later resumes reuse them and
        // only redraw the rows.
        if (recyclerViewProp.adapter == null) {
            recyclerViewProp.layoutManager = WrapContentLinearLayoutManager(mContext)
            recyclerViewProp.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }
        // Observers use the fragment's view as lifecycle owner, so they end with this tab's view.
        activity?.let {
            mViewModel.mRegisteredCaptainList.observe(viewLifecycleOwner) { pagedList ->
                if (pagedList.isEmpty()) noDataFound(true)
                else noDataFound(false)
                progressDialog.dismiss()
                // The total count comes with the first item; an empty list keeps the previous count
                try {
                    // A null first item or a null count also throws here and is swallowed, so
                    // captainCount keeps its old value.
                    captainCount = pagedList[0]?.count!!

                } catch (e: Exception) {
                }
                requireView().findViewById<TextView>(R.id.tv_registered_captain_count).setText(captainCount.toString())

                // Zero and one take the singular label; for example, a count of 2 shows "2" with
                // the plural string.
                if (captainCount <= 1) {
                    requireView().findViewById<TextView>(R.id.tv_registered_captain)
                        .setText(resources.getString(R.string.registered_captain))

                } else {
                    requireView().findViewById<TextView>(R.id.tv_registered_captain)
                        .setText(resources.getString(R.string.registered_captains))
                }

                mAdapter.submitList(pagedList)

            }
        }
        activity?.let {
            mViewModel.state.observe(
                viewLifecycleOwner
            ) { state ->
                if (!mViewModel.listIsEmpty()) {
                    mAdapter.setState(state ?: PagingState.DONE)
                }
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden panel takes no layout space.
     */
    private fun noDataFound(isEmptyListVisible: Boolean) {
        if (isEmptyListVisible) {
            requireView().findViewById<View>(R.id.emptyStatere).visibility = View.VISIBLE

        } else {
            requireView().findViewById<View>(R.id.emptyStatere).visibility = View.GONE
        }
    }

    /**
     * Sets the empty panel's image and message; the panel stays hidden until the list observer
     * receives an empty list.
     */
    private fun setEmptyState() {
        requireView().findViewById<FrameLayout>(R.id.frameLayoutImage)
            .setBackgroundResource(R.drawable.ic_empty_my_partners)
        requireView().findViewById<TextView>(R.id.tv_mess)
            .setText(getString(R.string.there_is_no_referred_captain))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the lazy progress dialog and the layout manager, both first used in onResume.
        mContext = context

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.registered_senior_captain_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()

        progressDialog.show()
        mViewModel.dateSet("senior")
        initObservers()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before onResume, so the panel is filled and hidden before the first load shows the
        // dialog.
        setEmptyState()

        list = ArrayList()

        noDataFound(false)

    }

}
