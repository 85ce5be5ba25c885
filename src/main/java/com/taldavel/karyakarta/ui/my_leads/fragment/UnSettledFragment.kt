/*
 * Loads the user's earnings into a list screen that MyLeadsActivity hosts. When the view is
 * created, the fragment looks up its views, fills in the empty-state art, starts watching two
 * LiveData streams from MyEarningViewModel, and asks for data only when a network is available. A
 * success shows the list panel and gives the rows to an adapter. An error or missing network shows
 * the empty state instead. The fragment's own visibility toggles decide which of the progress bar,
 * list panel and empty state is on screen.
 */
package com.taldavel.karyakarta.ui.my_leads.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.MyEarnings
import com.taldavel.karyakarta.model.ResponseMyEarnings
import com.taldavel.karyakarta.mvvm.MyEarningViewModel
import com.taldavel.karyakarta.ui.my_leads.MyLeadsActivity
import com.taldavel.karyakarta.ui.my_leads.details.MyLeadDetailsActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.onCall

/**
 * Fragment that shows earnings as a vertical list, with a progress bar and an empty state that
 * take turns on screen.
 */
class UnSettledFragment : Fragment() {

    private lateinit var v: View
    private lateinit var mActivity: MyLeadsActivity
    private lateinit var list: ArrayList<MyEarnings>

    private val instanceViewModel by lazy {
        MyEarningViewModel()
    }

    private val sp by lazy {
        SharedPrefUtils.getInstance()
    }

    private fun initObservers() {
        // Observers use the fragment itself as lifecycle owner. The success branch hides the empty
        // state first, and setData may show it again when the list is empty.
        instanceViewModel.getRequestMyEarningDetailsData().observe(this) {
            emptyState.visibility = View.GONE
            relativeLayoutMainView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            setData(it)

        }
        instanceViewModel.getErrorMess().observe(this) {
            emptyState.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            relativeLayoutMainView.visibility = View.GONE
        }
    }

    private fun initView() {
        recyclermyEarning.layoutManager = LinearLayoutManager(mActivity)

    }

    private fun initViews(view: View) {
        emptyState = view.findViewById(R.id.emptyState)
        recyclermyEarning = view.findViewById(R.id.rec_all)
        relativeLayoutMainView = view.findViewById<RelativeLayout>(R.id.relativeLayoutMainView)
        progressBar = view.findViewById(R.id.progressBar)
        // Starts from an empty list so list is initialized even when no response ever arrives.
        list = ArrayList()
        // Any exception from filling in the empty-state art or text is caught and ignored, and
        // setup continues.
        try {
            setEmptyState()
        } catch (ex: Exception) {

        }
        initObservers()
        initView()
        if (Utils.verifyAvailableNetwork(mActivity)) {
            try {
                // The progress bar stays visible until one of the two observers hides it.
                progressBar.visibility = View.VISIBLE
                instanceViewModel.getMyEarningApiCall()
            } catch (ex: Exception) {
            }
        } else {
            // When offline, no request is sent, so the progress bar keeps its layout default and
            // the host shows its error snackbar.
            emptyState.visibility = View.VISIBLE
            mActivity.showSnackBarErr()
        }
    }

    private fun setData(it: ResponseMyEarnings) {
        // Casts the response list straight to ArrayList, and each call replaces the adapter with a
        // new one.
        list = it.data as ArrayList<MyEarnings>
        emptyState.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        val adapter = MyEarningAdapter(list)
        recyclermyEarning.adapter = adapter

    }

    private fun setEmptyState() {
        v.findViewById<FrameLayout>(R.id.frameLayoutImage)
            .setBackgroundResource(R.drawable.ic_empty_my_earning)
        v.findViewById<TextView>(R.id.tv_mess).text = getString(R.string.my_lead_empty_message)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a MyLeadsActivity: the non-null assertion and cast throw for any other
        // host or when no activity is attached.
        mActivity = activity!! as MyLeadsActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // v is assigned before initViews because setEmptyState reads the empty-state views through
        // v.
        v = inflater.inflate(R.layout.fragment_all, container, false)
        initViews(v)
        return v
    }

    /**
     * Assigned only in initViews, so any use before onCreateView throws an uninitialized-property
     * error.
     */
    private lateinit var emptyState: View
    private lateinit var recyclermyEarning: RecyclerView
    private lateinit var relativeLayoutMainView: View
    private lateinit var progressBar: ProgressBar

    companion object {

        /**
         * Returns a fragment with no arguments, because all data comes from the view model.
         */
        fun newInstance(): UnSettledFragment {
            return UnSettledFragment()
        }


    }


    class MyEarningAdapter(list: ArrayList<MyEarnings>) :
        RecyclerView.Adapter<MyEarningAdapter.ViewHolder>() {
        /**
         * Copies the given list, so later changes to the fragment's list do not reach the adapter.
         */
        private var list: ArrayList<MyEarnings> = ArrayList(list)

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // A failure while binding a row is caught and ignored, which leaves that row as
            // inflated.
            try {
                holder.bindItems(list[position], position)
            } catch (ex: Exception) {
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater: View =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_mylead_all,
                    parent,
                    false
                )
            return ViewHolder(inflater)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val context: Context = itemView.context

            // Shows fixed sample values; the model is not read yet.
            fun bindItems(model: MyEarnings, position: Int) {
                // Rows are never reused. Without this, the red colour set only at positions 0 and
                // 1 could carry over to other positions on a recycled holder.
                setIsRecyclable(false)
                itemView.findViewById<TextView>(R.id.partners_shop).text =
                    "Fashion Clothes for Kids"
                itemView.findViewById<TextView>(R.id.partners_category).text =
                    "Fashion"
                itemView.findViewById<TextView>(R.id.partners_owner).text =
                    "Arun Verma"
                itemView.findViewById<TextView>(R.id.partners_locationRegiOffice).text =
                    "Example Tower,1, Sample Complex,Sector 5, Demo City – 100 001"

                // Label is the collection-amount resource string followed by a space and the rupee
                // sign.
                itemView.findViewById<TextView>(R.id.amount).text =
                    "${context.resources.getString(R.string.collection_amount)} ₹"

                if (position == 0) {
                    itemView.findViewById<TextView>(R.id.tv_amount).text =
                        "16000.00"
                    itemView.findViewById<TextView>(R.id.tv_amount)
                        .setTextColor(Color.RED)
                }
                if (position == 1) {
                    itemView.findViewById<TextView>(R.id.tv_amount).text =
                        "16000.00"
                    itemView.findViewById<TextView>(R.id.tv_amount)
                        .setTextColor(Color.RED)
                }

                // Tapping call dials a fixed number through the onCall extension.
                itemView.findViewById<TextView>(R.id.tv_make_call).setOnClickListener {
                    context.onCall("9876500000")
                }

                // Tapping the card opens MyLeadDetailsActivity with a "UserId" extra.
                itemView.findViewById<CardView>(R.id.cardView).setOnClickListener {
                    context.startActivity(
                        Intent(context, MyLeadDetailsActivity::class.java).putExtra(
                            "UserId",
                            ""
                        )
                    )
                }
            }
        }
    }
}
