/*
 * Shows earnings records as a list inside MyEarningsActivity. onCreate captures the host activity.
 * onCreateView then inflates the layout, and initViews wires the views, registers LiveData
 * observers on MyEarningViewModel and, when a network is available, starts the earnings request. A
 * successful result flows into setData, which builds a new MyEarningAdapter, while an error
 * reveals the empty state instead. Each row opens MyEarningsActivityDeatils with its item
 * attached.
 */
package com.taldavel.karyakarta.ui.my_earnings.fragment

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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.MyEarnings
import com.taldavel.karyakarta.model.ResponseMyEarnings
import com.taldavel.karyakarta.mvvm.MyEarningViewModel
import com.taldavel.karyakarta.ui.my_earnings.MyEarningsActivity
import com.taldavel.karyakarta.ui.my_earnings.details_collection.MyEarningsActivityDeatils
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.convertDecimail

class CollectionFragment : Fragment() {
    private val instanceViewModel by lazy { MyEarningViewModel() }
    private val sp by lazy { SharedPrefUtils.getInstance()  }
    private lateinit var emptyState: View
    private lateinit var recyclermyEarning: RecyclerView
    private lateinit var relativeLayoutMainView: View
    private lateinit var list: ArrayList<MyEarnings>
    private lateinit var mActivity: MyEarningsActivity
    private lateinit var v: View
    private lateinit var progressBar: ProgressBar

    private fun initObservers() {
        // Both observers use the fragment as lifecycle owner, and each hides the progress bar
        // shown in initViews. Success shows the main layout and failure shows the empty state.
        instanceViewModel.requestMyEarningDetailsData.observe(this) {
            emptyState.visibility = View.GONE
            relativeLayoutMainView.visibility = View.VISIBLE
            progressBar.visibility  =View.GONE
            // Requires a non-null response, because a null value throws NullPointerException here.
            setData(it!!)
        }
        instanceViewModel.errorMess.observe(this) {

            emptyState.visibility = View.VISIBLE
            progressBar.visibility  =View.GONE
            relativeLayoutMainView.visibility = View.GONE
        }

    }


    private fun initViews(view: View) {
        emptyState = view.findViewById(R.id.emptyState)
        recyclermyEarning = view.findViewById(R.id.recyclermyEarning)
        relativeLayoutMainView  = view.findViewById<RelativeLayout>(R.id.relativeLayoutMainView)
        progressBar   = view.findViewById(R.id.progressBar)
        // Sets the empty-state image and both texts before the data arrives.
        view.findViewById<FrameLayout>(R.id.frameLayoutImage).setBackgroundResource(R.drawable.ic_customer_referral_empty)
        view.findViewById<TextView>(R.id.tv_mess).text = getString(R.string.increase_your_chances)
        view.findViewById<TextView>(R.id.textView2).text = getString(R.string.no_earnings_yet)
        list = ArrayList()

        // Any exception from setEmptyState is swallowed so that view setup still continues.
        try {
            setEmptyState()
        } catch (e: Exception) {

        }

        initObservers()
        initView()
        // Without a network no request is made, the progress bar stays hidden, the empty state
        // shows and the host activity shows its snackbar error.
        if (Utils.verifyAvailableNetwork(mActivity)) {
            try {
                progressBar.visibility      = View.VISIBLE
                instanceViewModel.getMyEarningApiCall()

            } catch (ae: Exception) {

            }
        } else {
            emptyState.visibility = View.VISIBLE
            mActivity.showSnackBarErr()
        }
    }

    private fun initView() {
        recyclermyEarning.layoutManager = LinearLayoutManager(mActivity)

    }

    private fun setData(
       response : ResponseMyEarnings
    ) {

        // Replaces the field with the response's list. An empty list keeps the empty state
        // visible.
        list = response.data as ArrayList<MyEarnings>

        emptyState.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // A fresh adapter is built for each response. It copies the list, so later changes to this
        // field do not reach it.
        val adapter = MyEarningAdapter(list)
        recyclermyEarning.adapter = adapter
    }

    private fun setEmptyState() {
        requireView().findViewById<FrameLayout>(R.id.frameLayoutImage).setBackgroundResource(R.drawable.ic_empty_my_earning)
        requireView().findViewById<TextView>(R.id.tv_mess).text = getString(R.string.my_earning_empty_mess)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so mActivity is ready when initViews uses it. A host other
        // than MyEarningsActivity makes this cast throw ClassCastException.
        mActivity = requireActivity() as MyEarningsActivity
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_collection, container, false)
        v=view
        initViews(view)
        return view
    }


    class MyEarningAdapter(list: ArrayList<MyEarnings>) :
        RecyclerView.Adapter<MyEarningAdapter.ViewHolder>() {
        // Keeps its own copy of the items
        private var list: ArrayList<MyEarnings> = ArrayList(list)

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Any exception while binding is swallowed, leaving that row's views as inflated.
            try {
                holder.bindItems(list[position], position)
            } catch (ae: Exception) {
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_myearning_row, parent, false)
            return ViewHolder(v)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val context: Context = itemView.context
            fun bindItems(model: MyEarnings, position: Int) {
                // Marks the holder non-recyclable so RecyclerView does not reuse it for another
                // position.
                setIsRecyclable(false)

                // Stripes rows by position: 0, 2 and 4 are white, while 1 and 3 are light grey.
                if ((position % 2) == 0) {
                    itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                } else {
                    itemView.setBackgroundColor(Color.parseColor("#f2f2f2"))
                }

                // A missing month shows the text "0.00".
                itemView.findViewById<TextView>(R.id.tv_month).text = model.month ?: "0.00"
                // A missing commission falls back to the string "0.00" before convertDecimail
                // formats it.
                itemView.findViewById<TextView>(R.id.tv_totale).text = (model.netCommission  ?: "0.00").convertDecimail()
                itemView.findViewById<RelativeLayout>(R.id.relativeLayout3).setOnClickListener {
                    val bundle = Bundle()
                    // putSerializable needs MyEarnings to be Serializable, and the item travels to
                    // the details screen under the key "data".
                    bundle.putSerializable("data", model)
                    try {
                        // Uses the item view's context to start the details screen, and any
                        // failure to start it is swallowed.
                        context.startActivity(Intent(context,MyEarningsActivityDeatils::class.java).putExtras(bundle))
                    }catch (ae:java.lang.Exception)
                    {}
                }


            }
        }
    }



    companion object {
        /**
         * Takes no arguments, because the fragment requests its own data once its view is created.
         */
        fun newInstance(): CollectionFragment = CollectionFragment()
    }
}
