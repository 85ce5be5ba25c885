/*
 * Detail screen for one earnings entry, passed in as the serializable "data" extra. onCreate reads
 * the entry and wires a button that opens PartnerCommissionActivity with it. It then sends the
 * request through MyEarningDetailsViewModel and observes both of its LiveData fields. A response
 * fills the labels and shows the main layout, while a non-empty error hides it and shows the empty
 * state. Either outcome closes the progress dialog opened before the request.
 */
package com.taldavel.karyakarta.ui.my_earnings.details_collection

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.MyEarnings
import com.taldavel.karyakarta.model.ResponseMyEarningDetails
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.checkAvailableNetwork

class MyEarningsActivityDeatils : BaseActivity() {

    /**
     * Set only in onCreate. If the extra is missing or of another type, the exception is caught
     * and this stays uninitialized.
     */
    private lateinit var dataMyEarningDetails: MyEarnings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_earnings_deatils)
        try {
            val intent = intent
            val bundle = intent.extras
            dataMyEarningDetails = bundle!!.getSerializable("data") as MyEarnings
        } catch (e: Exception) {
            e.printStackTrace()
        }

        findViewById<Button>(R.id.viewBtn).setOnClickListener {
            val toCS = Intent(this@MyEarningsActivityDeatils, PartnerCommissionActivity::class.java).putExtra("earnings_details", dataMyEarningDetails)
            startActivity(toCS)
        }
        // Observers are added after the request starts. This still works because results arrive
        // later on the main thread, and LiveData delivers an already-set value to a new observer.
        callApi()
        initObservers()
    }

    private val mViewModel: MyEarningDetailsViewModel by lazy {
        ViewModelProvider(this).get(MyEarningDetailsViewModel::class.java)
    }
    private val mProgressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this, false)
    }

    /**
     * The elvis runs only when the chain yields null. When both month and year are present, the
     * inner call returns Unit, so the dialog stays open for the observers.
     */
    private fun callApi() {
        if (checkAvailableNetwork(this)) {
            try {
                // The dialog is dismissed by the observers, or here when no request is sent.
                mProgressDialog.show()
                // Request is only sent when both month and year are present
                dataMyEarningDetails.m?.let { m ->
                    dataMyEarningDetails.y?.let { y ->
                        mViewModel.getMyEarningApiCall(m.toInt(), y.toInt())
                    }
                } ?: mProgressDialog.dismiss()

            } catch (e: Exception) {
                // Covers failures such as reading an uninitialized entry or toInt throwing, so the
                // dialog is not left open.
                mProgressDialog.dismiss()
                e.printStackTrace()
            }
        } else {
            // Offline, neither the dialog nor the request is started.
            showSnackBarErr()
        }
    }

    private fun initObservers() {
        mViewModel.requestMyEarningDetailsData.observe(this,Observer { result ->
            if (result != null) {
                mProgressDialog.dismiss()
                try {
                    setDataForMyEarningsDetails(result)
                } catch (e: Exception) {
                    e.printStackTrace()

                }
                this.findViewById<LinearLayout>(R.id.linearLayoutMainHide).visibility = View.VISIBLE
                this.findViewById<View>(R.id.emptyState).visibility = View.GONE
            }
        })

        // A null or empty message is skipped, so the dialog would stay open in that case.
        mViewModel.errorMess.observe(this,Observer{ result ->
            if (result != null && result.isNotEmpty()) {
                mProgressDialog.dismiss()
                this.findViewById<LinearLayout>(R.id.linearLayoutMainHide).visibility = View.GONE
                setEmptyState()
            }
        })
    }

    /**
     * Also overwrites tv_title, so the screen title becomes the generic earnings title here.
     */
    private fun setEmptyState() {
        this.findViewById<View>(R.id.emptyState).visibility = View.VISIBLE
        this.findViewById<FrameLayout>(R.id.frameLayoutImage).setBackgroundResource(R.drawable.ic_empty_my_earning)
        this.findViewById<TextView>(R.id.tv_mess).text = getString(R.string.my_earning_empty_mess)
        this.findViewById<TextView>(R.id.tv_title).text = getString(R.string.my_earnings_title)
    }

    private fun setDataForMyEarningsDetails(result: ResponseMyEarningDetails?) {

        // Every item writes the same views, so for each field the last item with a non-null value
        // wins. With items for "Jan" then "Feb", the title reads "Feb". An empty list leaves the
        // layout text as it is.
        for (item in result!!.data) {
            item.month?.let { this.findViewById<TextView>(R.id.tv_title).text = it }
            item.billCount?.let { this.findViewById<TextView>(R.id.tv_total_count).text = it.toInt().toString() }
            // Amounts are shown as the indianRupess string, a space, then the value.
            item.serviceCharge?.let { this.findViewById<TextView>(R.id.tv_total_amount).text = resources.getString(R.string.indianRupess)+" "+ it }
            item.commissionWithTds?.let { this.findViewById<TextView>(R.id.tv_your_commission).text=resources.getString(R.string.indianRupess)+" "+ it }
            item.commissionTds?.let { this.findViewById<TextView>(R.id.tv_tdsAmount).text=resources.getString(R.string.indianRupess)+" "+ it }
            item.netCommission?.let { this.findViewById<TextView>(R.id.tv_your_ernings).text=resources.getString(R.string.indianRupess)+" "+ it }
            // For a rate of 10, this reads the my_earnings_tds text followed by " (10 %) :".
            item.tdsRate?.let {this.findViewById<TextView>(R.id.tv_tds).text = resources.getString(R.string.my_earnings_tds)+" (" +it+" %)"+" :"  }

        }
    }

    /**
     * Same behaviour as the system back key.
     */
    fun btnBack(v: View) {
        onBackPressed()
    }

}
