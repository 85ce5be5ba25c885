/*
 * Shows a recruiter's incentive earnings. When the view is created, the fragment wires its views,
 * observes two LiveData streams on a RecruitmentIncentiveViewModel and, if a network is available,
 * starts the API call with the progress bar shown. A successful result goes to setData, which
 * fills the pending amounts and partner counts through data binding, attaches handlers that open
 * MyLeadsActivity with a filter code, and hands the monthly list to MyRecruitmentAdapter. An error
 * shows the empty state instead. Separately, initViewCalls collapses a summary card and turns an
 * arrow into a toggle that animates the card between two heights, tracked by is_open.
 */
package com.taldavel.karyakarta.ui.my_earnings.fragment

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.FragmentRecruitmentBinding
import com.taldavel.karyakarta.model.DataIncentiveRecuruter
import com.taldavel.karyakarta.model.MonthlyEarning
import com.taldavel.karyakarta.mvvm.RecruitmentIncentiveViewModel
import com.taldavel.karyakarta.ui.my_earnings.MyEarningsActivity
import com.taldavel.karyakarta.ui.my_earnings.details_recruitment.RecruitmentDetailsActivity
import com.taldavel.karyakarta.ui.my_leads.MyLeadsActivity
import com.taldavel.karyakarta.utils.convertDecimail
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils

import kotlin.math.roundToInt

class RecruitmentFragment : Fragment() {

    companion object {

        /**
         * Takes no arguments; the empty apply block returns the fragment exactly as constructed.
         */
        fun newInstance(): RecruitmentFragment {
            return RecruitmentFragment().apply {
            }
        }
    }

    private lateinit var mActivity: MyEarningsActivity
    /**
     * Built by a direct constructor call on first access, so each fragment instance owns its own
     * view model rather than getting one from a provider.
     */
    private val instanceViewModel by lazy { RecruitmentIncentiveViewModel() }
    private lateinit var recyclermyEarning: RecyclerView
    private lateinit var emptyState: View
    private lateinit var rootView: View
    private lateinit var list: ArrayList<MonthlyEarning>
    private val sp by lazy { SharedPrefUtils.getInstance() }
    private lateinit var relativeLayoutMainView: View
    private lateinit var progressBar: ProgressBar
    private lateinit var mBibinding: FragmentRecruitmentBinding
    /**
     * Shared between the collapse run at view creation and the toggle listener; true means the
     * card is at its expanded height. It starts true, so the first initViewCalls pass on a new
     * fragment instance always collapses the card.
     */
    private var is_open = true

    /**
     * Both observers use the fragment as lifecycle owner. A success value must be non-null,
     * because it!! throws on null.
     */
    private fun initObservers() {
        instanceViewModel.requestDetailsData.observe(this) {
            emptyState.visibility = View.GONE
            relativeLayoutMainView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            setData(it!!)
        }
        instanceViewModel.errorMess.observe(this) {
            emptyState.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            relativeLayoutMainView.visibility = View.GONE
        }
    }

    private fun initView() {
        recyclermyEarning.layoutManager = LinearLayoutManager(mActivity)
    }

    private fun initViewCalls(view: View) {
        val buttonOpenClose = view.findViewById<ImageView>(R.id.img_open_close)
        val cardContainer = view.findViewById<LinearLayout>(R.id.card_view)
        var anim: ValueAnimator? = null
        // The expanded height is three times the _85sdp dimension; for example, if that resolves
        // to 100 px, mToolBarHeight is 300 px.
        val targetSize = resources.getDimensionPixelSize(R.dimen._85sdp).toFloat().roundToInt()
        val mToolBarHeight = targetSize * 3

        val lp = cardContainer.layoutParams

        // This params object is set to the expanded height first, and every later height change in
        // this method writes to the same object.
        lp.height = mToolBarHeight

        // The collapsed height is _60sdp minus _1sdp; with 70 px and 1 px it is 69 px. Converting
        // that Int to Float and rounding gives back the same value.
        val mToolBarTextContentHeight =
            ((resources.getDimensionPixelSize(R.dimen._60sdp))
                    - (resources.getDimensionPixelSize(R.dimen._1sdp))).toFloat().roundToInt()

        buttonOpenClose.isClickable = false
        // The card starts collapsed; the toggle is only wired while it is still open
        if (is_open) {
            is_open = false
            // Animates from the current measured height down to the collapsed height over 400 ms,
            // while the arrow turns 180 degrees in the same time.
            anim = ValueAnimator.ofInt(
                cardContainer.measuredHeight,
                mToolBarTextContentHeight
            )

            anim.addUpdateListener { valueAnimator ->
                val valn = valueAnimator.animatedValue as Int
                val layoutParams = cardContainer.layoutParams
                layoutParams.height = valn
                cardContainer.layoutParams = layoutParams
            }

            buttonOpenClose.animate().rotationBy(180f).setDuration(400).start()

            anim.duration = 400

            anim.start()

            // Writes the collapsed target into the params right after start. The running animator
            // keeps writing intermediate heights into this same object until it ends.
            lp.height = mToolBarTextContentHeight
            cardContainer.layoutParams = lp
            buttonOpenClose.isClickable = true
            // Each tap flips is_open and animates toward the opposite height. A fresh animator is
            // built per tap, and the arrow turns another 180 degrees, so two taps return it to its
            // starting orientation.
            buttonOpenClose.setOnClickListener {

                buttonOpenClose.isClickable = false
                if (is_open) {
                    is_open = false

                    anim = ValueAnimator.ofInt(cardContainer.measuredHeight, mToolBarTextContentHeight)
                    anim?.addUpdateListener { valueAnimator ->
                        val valn = valueAnimator.animatedValue as Int
                        val layoutParams = cardContainer.layoutParams
                        layoutParams.height = valn
                        cardContainer.layoutParams = layoutParams
                    }
                    buttonOpenClose.animate().rotationBy(180f).setDuration(400).start()

                    anim?.duration = 400
                    anim?.start()
                    lp.height = mToolBarTextContentHeight
                    cardContainer.layoutParams = lp
                    buttonOpenClose.isClickable = true
                } else {

                    is_open = true

                    // Expanding animates back to three times _85sdp, the same value lp held before
                    // the first collapse.
                    anim = ValueAnimator.ofInt(cardContainer.measuredHeight, mToolBarHeight)
                    anim?.addUpdateListener { valueAnimator ->
                        val `val` = valueAnimator.animatedValue as Int
                        val layoutParams = cardContainer.layoutParams
                        layoutParams.height = `val`
                        cardContainer.layoutParams = layoutParams
                    }

                    buttonOpenClose.animate().rotationBy(180f).setDuration(400).start()

                    anim?.duration = 400

                    anim?.start()
                    lp.height = mToolBarHeight
                    cardContainer.layoutParams = lp
                    buttonOpenClose.isClickable = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be MyEarningsActivity, or the cast throws. mActivity is needed later for
        // the layout manager, the network check, the snackbar and for launching activities.
        mActivity = activity as MyEarningsActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBibinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_recruitment, container, false)
        rootView = mBibinding.root
        // initViews resolves the views the observers touch before registering them and starting
        // the request; initViewCalls then sets up the collapsible card on the same hierarchy.
        initViews(rootView)
        initViewCalls(rootView)
        return rootView
    }

    private fun initViews(view: View) {

        // These fields are read by the observers, so they are assigned before initObservers runs
        // further down.
        emptyState = view.findViewById<LinearLayout>(R.id.emptyState)
        // recycler
        recyclermyEarning = view.findViewById(R.id.recyclermyEarning)
        relativeLayoutMainView = view.findViewById<LinearLayout>(R.id.relativeLayoutMainView)
        progressBar = view.findViewById(R.id.progressBar)

        // empty_state
        val frameImageView = view.findViewById<FrameLayout>(R.id.framLayout)
        val tvMess = view.findViewById<TextView>(R.id.tv_message)
        // Fills the empty-state view with the earnings image and the no-earnings message before
        // any data arrives.
        frameImageView.setBackgroundResource(R.drawable.ic_empty_my_earning)
        tvMess.text = getString(R.string.you_have_no_earnings)
        list = ArrayList()
        // Any exception from setEmptyState is caught and ignored, so the rest of the setup still
        // runs.
        try {
            setEmptyState()
        } catch (e: java.lang.Exception) {
        }
        initObservers()
        initView()
        // Without a network, no request is made: the empty state is shown and the activity shows
        // its error snackbar. With a network, the progress bar stays visible until one of the
        // observers hides it, and an exception thrown while starting the call is swallowed.
        if (Utils.verifyAvailableNetwork(mActivity)) {
            try {
                progressBar.visibility = View.VISIBLE
                instanceViewModel.getRecruitmentIncentiveApiCall()
            } catch (e: Exception) {
            }
        } else {
            emptyState.visibility = View.VISIBLE
            mActivity.showSnackBarErr()
        }
    }

    /**
     * Called only from the success observer. Amounts appear as the rupee sign followed by the raw
     * field text, and counts follow a fixed "Partner count : " label.
     */
    private fun setData(recuruter: DataIncentiveRecuruter) {

        // set
        mBibinding.tvPending.text = "₹ " + recuruter.totalPending
        mBibinding.tvPendingRegionApproval.text = "₹ " + recuruter.pendingAtRegionApproval
        mBibinding.tvRegionPartnerCount.text =
            "Partner count : " + recuruter.pendingAtRegionCount.toString()
        mBibinding.tvZonalPartnerCount.text =
            "Partner count : " + recuruter.pendingAtZoneValidationCount.toString()
        mBibinding.tvPendingPartnerAccountSetup.text =
            "₹ " + recuruter.pendingAtPartnerValidationAndSetup
        mBibinding.tvPartnerAccountSetupCount.text =
            "Partner count : " + recuruter.pendingAtAccountSetupCount.toString()
        mBibinding.tvPendingPartnerVerification.text = "₹ " + recuruter.pendingAtVerification
        mBibinding.tvPartnerVerificationCount.text =
            "Partner count : " + recuruter.pendingAtVerificationCount.toString()

        // on_Click
        mBibinding.rlRegionApproval.setOnClickListener {
            // Each section opens MyLeadsActivity with isCheckAction 2 and passes its filter
            // through the class-level MyLeadsActivity.checkIsFilter: 3 for region approval, 4 for
            // both validation and account setup, 6 for verification. The field is assigned after
            // startActivity returns but still before the new activity's onCreate, because the
            // launch runs on the main thread only after this click handler finishes.
            mActivity
                .startActivity(
                    Intent(
                        mActivity,
                        MyLeadsActivity::class.java
                    ).putExtra("isCheckAction", 2)
                ); MyLeadsActivity.checkIsFilter = 3
        }
        mBibinding.rlValidation.setOnClickListener {
            mActivity
                .startActivity(
                    Intent(
                        mActivity,
                        MyLeadsActivity::class.java
                    ).putExtra("isCheckAction", 2)
                )
            MyLeadsActivity.checkIsFilter = 4
        }
        mBibinding.rlPartnerAccountSetup.setOnClickListener {
            mActivity
                .startActivity(
                    Intent(
                        mActivity,
                        MyLeadsActivity::class.java
                    ).putExtra("isCheckAction", 2)
                )
            MyLeadsActivity.checkIsFilter = 4
        }
        mBibinding.rlPartnerVerification.setOnClickListener {
            mActivity
                .startActivity(
                    Intent(
                        mActivity,
                        MyLeadsActivity::class.java
                    ).putExtra("isCheckAction", 2)
                )
            MyLeadsActivity.checkIsFilter = 6
        }

        // The cast needs monthlyEarning to be an ArrayList at runtime and throws
        // ClassCastException otherwise. An empty list shows the empty state, but an adapter with
        // zero rows is still attached.
        list = recuruter.monthlyEarning as ArrayList<MonthlyEarning>
        if (list.isEmpty()) {
            emptyState.visibility = View.VISIBLE
        } else {
            emptyState.visibility = View.GONE
        }
        recyclermyEarning.adapter = MyRecruitmentAdapter(list)
        if (list.isEmpty()) {
            emptyState.visibility = View.VISIBLE
        } else {
            emptyState.visibility = View.GONE
        }
    }

    private fun setEmptyState() {
        // requireView() throws IllegalStateException while the fragment has no view; the try block
        // in initViews absorbs that.
        val frameImageView = requireView().findViewById<FrameLayout>(R.id.frameLayoutImage)
        val tvMess = requireView().findViewById<TextView>(R.id.tv_mess)
        frameImageView.setBackgroundResource(R.drawable.ic_empty_my_earning)
        tvMess.text = getString(R.string.my_earning_empty_mess)
    }

    class MyRecruitmentAdapter(list: ArrayList<MonthlyEarning>) :
        RecyclerView.Adapter<MyRecruitmentAdapter.ViewHolder>() {

        private var list = ArrayList<MonthlyEarning>()

        init {
            // Copies the incoming list, so later reassignment of, or changes to, the fragment's
            // list do not alter the rows shown.
            this.list = ArrayList(list)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Exceptions during binding are swallowed, leaving that row with whatever its inflated
            // layout already shows.
            try {
                val data = list[position]
                holder.bindItems(data, position)
            } catch (e: Exception) {
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_myearning_row, parent, false)
            return ViewHolder(view)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val context: Context = itemView.context
            fun bindItems(model: MonthlyEarning, i: Int) {
                // Marks the holder non-recyclable, so RecyclerView will not reuse this view for
                // another position after it scrolls away.
                setIsRecyclable(false)
                // Alternates row backgrounds by adapter position: even positions such as 0 and 2
                // get #f2f2f2, and odd ones such as 1 get white.
                if ((i % 2) == 0) {
                    itemView.setBackgroundColor(Color.parseColor("#f2f2f2"))
                } else {
                    itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                }
                itemView.findViewById<TextView>(R.id.tv_month).text = model.month.toString()
                // A null amount is formatted from "0.00" instead.
                itemView.findViewById<TextView>(R.id.tv_totale).text =
                    convertDecimail(model.amount ?: "0.00")
                // A tap opens RecruitmentDetailsActivity from the row view's context, passing the
                // row's month, amount, m and y as extras. If starting the activity throws, the
                // exception is ignored.
                itemView.findViewById<RelativeLayout>(R.id.relativeLayout3).setOnClickListener {
                    try {
                        context.startActivity(
                            Intent(
                                context,
                                RecruitmentDetailsActivity::class.java
                            ).putExtra(
                                "month",
                                model.month
                            ).putExtra(
                                "amount",
                                model.amount
                            ).putExtra("m", model.m).putExtra("y", model.y)
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
