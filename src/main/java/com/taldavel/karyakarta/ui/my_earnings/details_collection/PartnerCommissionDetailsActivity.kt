/*
 * Shows one partner's commission breakdown for a month, from the PartnerData and MyEarnings extras
 * sent by the list screen. onCreate reads both extras and fills the header card through setData.
 * It then builds the adapter on an empty list, starts the request and attaches the observers. The
 * view model's details LiveData is submitted to the adapter's differ, and its error LiveData is
 * shown as a toast. Both observers dismiss the progress dialog that callApi shows.
 */
package com.taldavel.karyakarta.ui.my_earnings.details_collection

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.ActivityPartnerCommissionDetailsBinding
import com.taldavel.karyakarta.model.MyEarnings
import com.taldavel.karyakarta.model.response.commissiondetails.PartnerData
import com.taldavel.karyakarta.model.response.earningdetails.EarningsData
import com.taldavel.karyakarta.ui.my_earnings.details_collection.adapter.PartnerEarningDetailsAdapter
import com.taldavel.karyakarta.ui.my_earnings.details_collection.viewmodel.PartnerEarningsViewModel
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.checkAvailableNetwork
import com.taldavel.karyakarta.utils.convertDecimail

class PartnerCommissionDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPartnerCommissionDetailsBinding

    private val mViewModel: PartnerEarningsViewModel by lazy {
        ViewModelProvider(this).get(PartnerEarningsViewModel::class.java)
    }
    private val mProgressDialog: CustomProgressDialog by lazy { CustomProgressDialog(this, false) }
    private lateinit var adapter: PartnerEarningDetailsAdapter
    private lateinit var partnerDetails: PartnerData
    private lateinit var earningsData: MyEarnings
    /**
     * Given to the adapter as its starting list. Results never go into it, because they are sent
     * through adapter.differ.
     */
    private lateinit var earningsList: ArrayList<EarningsData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_partner_commission_details)
        setContentView(binding.root)
        // Extras that are missing or of the wrong type are only logged, and the lateinit fields
        // stay unset.
        try {
            partnerDetails =
                intent.getSerializableExtra("partner_details") as PartnerData
            earningsData =
                intent.getSerializableExtra("earnings_details") as MyEarnings
            binding.toolbarHeader.tvTitle.text = earningsData.month.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        earningsList = ArrayList()
        binding.toolbarHeader.ivBack.setOnClickListener { this.finish() }
        // The header is filled first, then the adapter is created, so the adapter exists before
        // the observers attached after callApi can hand it results.
        setData()
        setUpRecyclerview()
        callApi()
        observeChanges()
    }

    private fun setUpRecyclerview() {
        binding.rvPartnerCommissionReport.layoutManager = LinearLayoutManager(this)
        adapter = PartnerEarningDetailsAdapter(earningsList)

        binding.rvPartnerCommissionReport.adapter = adapter
    }

    /**
     * Each view is written only when its field is non-null, so a missing field keeps the layout's
     * own text. For the amount, earnings 1500 becomes the Double 1500.0. Its string "1500.0" goes
     * through convertDecimail before the rupee label is put in front.
     */
    private fun setData() {
        partnerDetails.name?.let { name ->
            binding.partnerCommissionDetailLayout.tvPartnerName.text = name
        }
        val amount = partnerDetails.earnings?.toDouble()
        if (amount != null) {
            binding.partnerCommissionDetailLayout.tvPartnerAmount.text =
                getString(R.string.indianRupess) + " " + "" + amount.toString().convertDecimail()
        }

        // The code and mobile lines start with their label resource and a space. The extra empty
        // string adds nothing.
        partnerDetails.partnerCode?.let { partnerCode ->
            binding.partnerCommissionDetailLayout.tvPartnerCode.text =
                getString(R.string.partner_code) + " " + "" + partnerCode
        }
        partnerDetails.businessMobile?.let { businessMobile ->
            binding.partnerCommissionDetailLayout.tvMobileNumber.text =
                getString(R.string.mobile_no_text) + " " + "" + businessMobile
        }

    }

    private fun observeChanges() {
        // Any emission closes the dialog. Rows are submitted only when the response, data and
        // earningsData are all non-null, and otherwise the current rows stay.
        mViewModel.partnerCommissionDetails.observe(this) { earningsDetails ->
            mProgressDialog.dismiss()
            if (earningsDetails != null) {
                earningsDetails.data?.earningsData?.let {
                    adapter.differ.submitList(it)

                }
            }
        }
        mViewModel.errorMessage.observe(this) { error ->
            mProgressDialog.dismiss()
            // Null or empty messages close the dialog without a toast.
            if (error != null && error != ""){
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun callApi() {
        // There is no else branch, so offline no dialog, message or request appears.
        if (checkAvailableNetwork(this)) {
            try {
                mProgressDialog.show()
                // A request needs month, year and partnerId all present; without one, or without the
                // extras, the dialog is dismissed again.
                earningsData.m?.toInt()?.let { month ->
                    earningsData.y?.toInt()?.let { year ->
                        partnerDetails.partnerId?.toInt()
                            ?.let { partnerId -> mViewModel.getPartnerCommissionDetails(month, year, partnerId) }
                    }
                } ?: mProgressDialog.dismiss()
            } catch (ex: Exception) {
                // Reached when m, y or partnerId fails toInt, or when the extras were never read
                // into the lateinit fields.
                mProgressDialog.dismiss()
            }
        }
    }
}
