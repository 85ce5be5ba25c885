/*
 * Shows a screen of the customers the user referred, paged in from RegisterCustomerViewModel.
 * onCreate inflates the layout and shows a progress dialog. It then calls dateSet before
 * initObservers, since the observers read the view model's lateinit list and factory. Each new
 * paged list toggles the empty-state view, hides the dialog, updates the count label and goes to
 * the adapter. Paging state reaches the adapter only once items exist, and the adapter's retry
 * callback routes back to the view model.
 */
package com.taldavel.karyakarta.ui.dsh.registeredcustomer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.response.UserData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.dsh.RegisterCustomerAdapter
import com.taldavel.karyakarta.utils.CustomProgressDialog

class Registered_Customers_Activity : BaseActivity() {

    private lateinit var mAdapter: RegisterCustomerAdapter
    private var customerCount = 0
    private val mViewModel: RegisterCustomerViewModel by lazy {
        RegisterCustomerViewModel()
    }
    private val mProgressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this, false)
    }

    private fun initObservers() {
        // The adapter is made only once, and its callback asks the view model to retry the current
        // data source.
        if (!::mAdapter.isInitialized) {
            mAdapter = RegisterCustomerAdapter(this) {
                mViewModel.retry()
            }
        }


        findViewById<RecyclerView>(R.id.rv_referral_earning_details).let {
            // If the RecyclerView already has an adapter, it is only refreshed and the layout
            // manager setup is skipped.
            it.adapter?.run {
                mAdapter.notifyDataSetChanged()
                return@let
            }
            it.apply {
                layoutManager = LinearLayoutManager(applicationContext)
                adapter = mAdapter
            }
        }
        mViewModel.mRegisteredCustomerList.observe(this, Observer { pagedList ->
            if (pagedList!!.isEmpty()){
               noDatafound(true)
            }else{
                noDatafound(false)
            }
            mProgressDialog.dismiss()
            // The total comes from the first item's count field. An empty list or a null count
            // throws here and the exception is swallowed, so the previous value, 0 at first, stays
            // on screen.
            try {
                customerCount = pagedList[0]?.count!!
            } catch (e: Exception) {
            }
            findViewById<TextView>(R.id.tv_registered_customer_count).text = ""+customerCount
             // A count of 0 or 1 uses the singular text, and 2 or more uses the plural.
             if(customerCount<=1){
                 findViewById<TextView>(R.id.tv_registered_customer_text).text = resources.getString(R.string.customer_referred)
             }else{
                 findViewById<TextView>(R.id.tv_registered_customer_text).text = resources.getString(R.string.customers_referred)
             }

            mAdapter.submitList(pagedList)
        })

        // A paging state reaches the adapter only while the list has items, and a null state is
        // read as DONE.
        mViewModel.state.observe(this, Observer { state ->
            if (!mViewModel.listIsEmpty()){ mAdapter.setState(state ?: PagingState.DONE)}
        })

    }


    companion object{
        private const val mData = "DATA"
        /**
         * The Int is stored under the key DATA.
         */
        fun newIntent(context: Context, data: Int): Intent {
            val intent = Intent(context, Registered_Customers_Activity::class.java)
            intent.putExtra(mData, data)
            return intent
        }

    }
    private fun noDatafound(status: Boolean) {
        if (status) {
            findViewById<View>(R.id.emptyStateregistredcust).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.emptyStateregistredcust).visibility = View.GONE
        }
    }
    private fun setEmptyState() {
        findViewById<FrameLayout>(R.id.frameLayoutImage).setBackgroundResource(R.drawable.ic_empty_my_partners)
        findViewById<TextView>(R.id.tv_mess).text = getString(R.string.no_registered_customer)

    }

    private var list: ArrayList<UserData>? = null
    fun initView() {
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text = getString(R.string.Referred_Customers)
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registered_customers)
        initView()
        // A failure while setting up the empty-state image or text is ignored, so the screen still
        // loads.
        try {
            setEmptyState()
        } catch (e: Exception) {
        }

        list = ArrayList<UserData>()
        mProgressDialog.show()
        mViewModel.dateSet()
        noDatafound(false)
        initObservers()

    }

}
