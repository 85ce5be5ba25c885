/*
 * Shows the commission list of partners for one month and year, taken from the MyEarnings extra,
 * and opens a detail screen for a tapped partner. onCreate reads the extra and wires the back and
 * retry buttons. callApi then starts the view model request and attaches the observers, and only
 * after that is the adapter built. The observers give the adapter both the list and the paging
 * state. The retry lambda handed to the adapter calls back into the view model.
 */
package com.taldavel.karyakarta.ui.my_earnings.details_collection

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.ActivityPartnerCommissionBinding
import com.taldavel.karyakarta.model.MyEarnings
import com.taldavel.karyakarta.model.response.commissiondetails.PartnerData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.ui.my_earnings.details_collection.adapter.PartnerCommissionAdapter
import com.taldavel.karyakarta.ui.my_earnings.details_collection.viewmodel.PartnerCommissionViewModel
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.isNetworkAvailable

class PartnerCommissionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPartnerCommissionBinding
    private val viewModel: PartnerCommissionViewModel by lazy {
        ViewModelProvider(this).get(PartnerCommissionViewModel::class.java)
    }
    private lateinit var adapter: PartnerCommissionAdapter
    private lateinit var earningDetails: MyEarnings
    private val mProgressDialog: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }

    /**
     * The request starts only when the network is up, and the offline case only shows the
     * no-network view. The state and list observers are attached in both cases.
     */
    private fun callApi() {
        if (isNetworkAvailable(this)) {
            mProgressDialog.show()
            binding.noNetwork.visibility = View.GONE
            try {
                // Both m and y must be non-null and parse as Int. For example, m "3" and y "2024"
                // request month 3 of 2024. A null m makes no request and does not dismiss the
                // dialog here.
                earningDetails.m?.toInt()?.let { month ->
                    earningDetails.y?.toInt()?.let { year ->
                        viewModel.getPartnersEarningsList(month, year)
                    }
                }
            } catch (ex: Exception) {
                // Reached when m or y is not numeric, or when earningDetails was never set because
                // onCreate could not read the extra.
                mProgressDialog.dismiss()
                ex.printStackTrace()
            }
        } else {
            binding.noNetwork.visibility = View.VISIBLE
        }
        initState()
        observeChanges()
    }

    private fun emptyState(isEmpty: Boolean) {
        binding.emptyState.visibility = if (isEmpty) View.VISIBLE else View.GONE
        if (isEmpty) {
            findViewById<TextView>(R.id.tv_mess).text =
                getString(R.string.empty_partner_list_message)
        }
    }

    /*
    * passes the paging state to the adapter while the list has items*/
    private fun initState() {
        viewModel.getState()?.observe(this) { state ->
            if (!viewModel.listIsEmpty()) {
                // A null state is passed to the adapter as PagingState.DONE.
                adapter.setState(state ?: PagingState.DONE)
            }
        }
    }

    private fun observeChanges() {
        // Every emission dismisses the progress dialog. An empty list is still submitted, and then
        // the second check turns the empty view and its message on.
        viewModel.partnerCommissionList?.observe(this) { list ->
            mProgressDialog.dismiss()
            if (list != null) {
                emptyState(false)
                adapter.submitList(list)
            }
            if (list.isEmpty()){
                emptyState(true)
            }
        }
    }

    private fun partnerDetailsScreen(data: PartnerData) {
        val intent = Intent(this, PartnerCommissionDetailsActivity::class.java)
        // These keys must match the ones PartnerCommissionDetailsActivity reads.
        intent.putExtra("partner_details", data)
        intent.putExtra("earnings_details", earningDetails)
        startActivity(intent)
    }

    private fun setUpRecyclerview() {
        binding.commissionDetailsRv.layoutManager = LinearLayoutManager(this)
        // The first lambda lets the adapter ask the view model to retry paging. The second opens
        // the detail screen for the tapped partner.
        adapter = PartnerCommissionAdapter({ viewModel.retry() }, { data ->
            partnerDetailsScreen(data)
        })
        binding.commissionDetailsRv.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_commission)
        try {
            // A missing or wrongly typed extra is swallowed here and leaves earningDetails unset,
            // so callApi ends in its catch.
            earningDetails =
                intent.getSerializableExtra("earnings_details") as MyEarnings //Getting passed data in explicit intent
            binding.toolbarHeader.tvTitle.text = earningDetails.month.toString() + ""
        } catch (ex: Exception) {

        }
        binding.toolbarHeader.ivBack.setOnClickListener {
            this.finish()
        }

        binding.noNetwork.findViewById<Button>(R.id.btn_retry).setOnClickListener {
            if (isNetworkAvailable(this)) {
                binding.noNetwork.visibility = View.GONE
                callApi()
            } else {
                binding.noNetwork.visibility = View.VISIBLE
            }
        }
        callApi()
        // Building the adapter after callApi works because LiveData calls these observers only
        // once the activity is started, and by then the adapter is assigned.
        setUpRecyclerview()
    }

}
