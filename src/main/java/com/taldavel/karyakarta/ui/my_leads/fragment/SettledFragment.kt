/*
 * Shows a list of earnings records inside MyLeadsActivity, fetched through MyEarningViewModel.
 * onCreate captures the host activity, then onCreateView inflates the layout and runs initViews.
 * initViews binds the views, registers the observers, sets the layout manager and, when the
 * network check passes, shows the progress bar and starts the request. A successful response swaps
 * the progress bar for the main view and hands the data to setData, which builds a new adapter. An
 * error shows the empty state instead.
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
import java.util.ArrayList

class SettledFragment : Fragment() {

    /**
     * Built with its constructor on first access, so each fragment instance gets its own view
     * model.
     */
    private val instanceViewModel by lazy { MyEarningViewModel() }
    private val sp by lazy { SharedPrefUtils.getInstance() }

    private lateinit var rootView: View
    /**
     * Assigned in onCreate, which runs before onCreateView, so initViews can use it.
     */
    private lateinit var mActivity: MyLeadsActivity

    private lateinit var emptyState: View
    private lateinit var relativeLayoutMainView: View
    private lateinit var recyclermyEarning: RecyclerView
    private lateinit var progressBar: ProgressBar

    companion object {
        fun newInstance() = SettledFragment()


    }

    /**
     * Starts as an empty list in initViews and is replaced by the response data in setData.
     */
    private lateinit var list: ArrayList<MyEarnings>

    private fun initObservers() {
        // The fragment is the lifecycle owner, so these callbacks run only while the fragment is
        // at least started.
        instanceViewModel.requestMyEarningDetailsData.observe(this) {
            emptyState.visibility = View.GONE
            relativeLayoutMainView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            setData(it)

        }

        // Only the arrival of an error matters here; its message is not read.
        instanceViewModel.errorMess.observe(this) {
            emptyState.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            relativeLayoutMainView.visibility = View.GONE


        }


    }


    private fun initView() {
        // The RecyclerView cannot lay out rows until it has a layout manager, and it gets this one
        // before any adapter is set.
        recyclermyEarning.layoutManager = LinearLayoutManager(mActivity)

    }

    private fun initViews(rootView: View?) {

        emptyState = rootView!!.findViewById(R.id.emptyState)
        recyclermyEarning = rootView!!.findViewById(R.id.rec_all)

        relativeLayoutMainView = rootView!!.findViewById<RelativeLayout>(R.id.relativeLayoutMainView)
        progressBar = rootView!!.findViewById(R.id.progressBar)

        list = arrayListOf()

        // Any exception from the empty-state setup is swallowed, so observers and the request are
        // still set up.
        try {
            setEmptyState()
        } catch (e: Exception) {
        }


        initObservers()
        initView()
        // When offline, no request is made: the progress bar stays hidden, the empty state shows
        // and the activity shows its error snackbar.
        if (Utils.verifyAvailableNetwork(mActivity)) {
            try {
                progressBar.visibility = View.VISIBLE
                instanceViewModel.getMyEarningApiCall()
            } catch (e: Exception) {
            }


        } else {
            emptyState.visibility = View.VISIBLE
            mActivity.showSnackBarErr()
        }


    }

    private fun setData(response: ResponseMyEarnings) {
        // The cast requires response.data to be an ArrayList at runtime; any other list type
        // throws ClassCastException.
        list = response.data as ArrayList<MyEarnings>
        if (list.isEmpty()) {
            emptyState.visibility = View.VISIBLE
        } else {
            emptyState.visibility = View.GONE
        }
        // A fresh adapter replaces the old one on every response, so rows always match the latest
        // data.
        val adapter = MyEarningAdapter(list)
        recyclermyEarning.adapter = adapter
    }

    private fun setEmptyState() {
        // Fills the empty-state view with this screen's image and message.
        rootView.findViewById<FrameLayout>(R.id.frameLayoutImage)
            .setBackgroundResource(R.drawable.ic_empty_my_earning)
        rootView.findViewById<TextView>(R.id.tv_mess)
            .text = getString(R.string.my_lead_empty_message)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MyLeadsActivity.
        mActivity = activity as MyLeadsActivity

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        // The field must be assigned before initViews runs, because setEmptyState reads rootView
        // rather than the parameter.
        rootView = inflater.inflate(R.layout.fragment_all, container, false)
        initViews(rootView)
        return rootView


    }

    class MyEarningAdapter(list: java.util.ArrayList<MyEarnings>) :
        RecyclerView.Adapter<MyEarningAdapter.ViewHolder>() {
        /**
         * The adapter copies the given list, so later changes to the caller's list do not reach
         * the rows.
         */
        private val list: ArrayList<MyEarnings> = ArrayList(list)

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, i: Int) {
            // An exception while binding is swallowed, leaving that row with whatever its layout
            // or earlier binding shows.
            try {
                val getSet = list[i]
                holder.bindItems(getSet, i)
            } catch (ignore: Exception) {
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_mylead_all, parent, false)
            )
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            // Shows fixed sample values; the model's fields are not used yet.
            fun bindItems(model: MyEarnings, i: Int) {
                // Keeping the holder out of reuse stops the green amount set for positions 0 and 1
                // from appearing on other rows.
                setIsRecyclable(false)
                itemView.findViewById<TextView>(R.id.partners_shop)
                    .text  = "Fashion Clothes for Kids"
                itemView.findViewById<TextView>(R.id.partners_category)
                    .text = "Fashion"

                itemView.findViewById<TextView>(R.id.partners_owner)
                    .text = "Arjun Mehta"
                itemView.findViewById<TextView>(R.id.partners_locationRegiOffice)
                    .text = "Example House,12, Sample Complex,Sector 4, Sample City – 100 001"

                itemView.findViewById<TextView>(R.id.amount)
                    .text = context.resources.getString(R.string.collection_amount)+" ₹"

                // Only positions 0 and 1 get an amount and green text. For example, the row at
                // index 2 keeps the tv_amount text and colour from the layout.
                if (i==0){
                    itemView.findViewById<TextView>(R.id.tv_amount)
                        .text = "16000.00"

                    itemView.findViewById<TextView>(R.id.tv_amount)
                        .setTextColor(Color.GREEN)

                }

                if (i==1){

                    itemView.findViewById<TextView>(R.id.tv_amount)
                        .text = "16000.00"

                    itemView.findViewById<TextView>(R.id.tv_amount)
                        .setTextColor(Color.GREEN)
                }




                // Tapping the call text passes this row's context and a fixed number to onCall.
                itemView.findViewById<TextView>(R.id.tv_make_call)
                    .setOnClickListener {
                        onCall(context,"5550123456")
                    }

                // Tapping the card opens MyLeadDetailsActivity from the item's context, with a
                // UserId extra.
                itemView.findViewById<CardView>(R.id.cardView)
                    .setOnClickListener {
                        context.startActivity(Intent(context, MyLeadDetailsActivity::class.java)
                            .putExtra("UserId",""))
                    }



            }


            /**
             * Read once when the holder is built. Resource lookups and click listeners in
             * bindItems use it.
             */
            val context: Context = itemView.context
        }
    }
}
