/*
 * Shows the details of one collection record. onCreate sets up an empty-state look, reads the
 * "UserId" extra and, when a network is available, asks CollectionDetailsViewModel for that
 * record's details while a progress bar shows. Two observers tied to the activity lifecycle then
 * either fill the screen or switch to the empty state. Data goes from initData to initCollection
 * to initInvoiceSetData, which fill in the partner fields, the payment fields with their green or
 * red status colors, and the invoice list.
 */
package com.taldavel.karyakarta.ui.collection_history.details

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.CollectionDeatilsData
import com.taldavel.karyakarta.model.CollectionDetailsPartner
import com.taldavel.karyakarta.model.InvoiceCollDetails
import com.taldavel.karyakarta.model.MyCollDeatilsData
import com.taldavel.karyakarta.ui.collection_history.details.adapter.MyDetailsAdapterCollection
import com.taldavel.karyakarta.ui.collection_history.details.mvvm.CollectionDetailsViewModel
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.onCall
import com.taldavel.karyakarta.utils.textRs

class CollectionDestailsActivity : BaseActivity() {
    /**
     * Holds the invoices now shown. It is set to an empty list in onCreate and replaced each time
     * initInvoiceSetData runs.
     */
    private lateinit var list: ArrayList<InvoiceCollDetails>
    /**
     * Built directly on first use, which is in apiCall during onCreate, and then reused by
     * initObservers.
     */
    private val instanceViewModel by lazy { CollectionDetailsViewModel() }
    /**
     * Stays 0 when the launching intent carries no "UserId" extra.
     */
    private var userId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection_yes_detail)
        // Any exception while preparing the empty state is ignored, so loading still goes ahead.
        try {
            setEmptyState()
        } catch (_: Exception) {
        }
        list = arrayListOf()

        // This starts the request before the observers are attached.
        initParseExtra()
        initObservers()
    }

    private fun apiCall(userId: Int) {
        // When offline, no request is made. The empty state and an error snackbar are shown
        // instead.
        if (Utils.verifyAvailableNetwork(this)) {
            try {
                progressBar.visibility = View.VISIBLE
                instanceViewModel.getCollectionDetailsApiCall(userId)
            } catch (_: Exception) {
            }
        } else {
            emptyState.visibility = View.VISIBLE
            showSnackBarErr()
        }
    }
    /**
     * Both partner and collection are dereferenced with !!, so a response missing either one
     * throws inside the observer.
     */
    private fun initData(dataModel: MyCollDeatilsData) {
        initCollection(dataModel.collection)
        dataModel.partner!!.apply {
            tv_title.text = businessName ?: "Sample Store"
            coll_shop.text = businessName ?: "Sample Store"
            coll_category.text = category ?: ""
            tv_call_number.text = ownerMobile ?: ""
            coll_owner.text = ownerName ?: ""
            coll_locationRegiOffice.text = businessRegiOffice ?: ""
            coll_date.text = "10AM - 8 PM"
            try {
                // The dialer is only reached when ownerMobile is non-null at click time.
                rlonCall.setOnClickListener {
                    ownerMobile?.let { onCall(this@CollectionDestailsActivity, it) }
                }
            } catch (_: Exception) {
            }
        }
    }

    private fun initCollection(collection: CollectionDeatilsData?) {
        collection!!.apply {
            initInvoiceSetData(invoices)
            tv_date_paid.text = collectionDate ?: ""
            tv_time_paid.text = collectionTime ?: ""
            // Green when deposited to branch or paid online, red otherwise
            if (depositedToBranch!!.uppercase() == "YES" || depositedToBranch == "1" || paidOnline?.uppercase() == "YES") {
                tv_amount_paid.apply {
                    // The amount is appended after the rupee string resource and a space, then
                    // passed through textRs. For example, an amount of 500 becomes the symbol, a
                    // space, and "500".
                    text = textRs(resources.getString(R.string.indianRupess) + " " + amount)
                    setTextColor(Color.parseColor("#027418"))
                }
            } else {
                tv_amount_paid.apply {
                    setTextColor(Color.RED)
                    text = textRs(resources.getString(R.string.indianRupess) + " " + amount)
                }
            }
            // The match is case-insensitive for "YES" and exact for "1": "yes" gives green, and
            // "0" or "No" gives red. The raw value is shown either way.
            if (depositedToBranch!!.uppercase() == "YES" || depositedToBranch == "1") {
                tv_depoTobranch.apply {
                    setTextColor(Color.parseColor("#027418"))
                    text = depositedToBranch
                }
            } else {
                tv_depoTobranch.apply {
                    setTextColor(Color.RED)
                    text = depositedToBranch
                }
            }
            // A null paidOnline falls through to red, and its text is set to null, which a
            // TextView shows as empty.
            if (paidOnline?.uppercase() == "YES") {
                tv_paid_online.apply {
                    setTextColor(Color.parseColor("#027418"))
                    text = paidOnline
                }
            } else {
                tv_paid_online.apply {
                    setTextColor(Color.RED)
                    text = paidOnline
                }
            }
            // Shows "----" when no deposit date came back.
            tv_branch_date.text = depositDate ?: "----"
        }
    }

    private fun initInvoiceSetData(invoices: List<InvoiceCollDetails>?) {
        // A null invoice list becomes an empty list.
        list = (invoices ?: arrayListOf()) as ArrayList<InvoiceCollDetails>
        // An empty list hides the title, list and total sections. A non-empty one shows them and
        // attaches a new adapter for it.
        if (list.isNullOrEmpty()) {
            hide()
        } else {
            show()
            recyclerViewCollection.adapter = MyDetailsAdapterCollection(list)
        }
    }
    private fun initObservers() {
        // On success, the loading and empty views are hidden and the main layout is shown before
        // the fields are filled. A null payload throws at the !!.
        instanceViewModel.requestCollectionHisDetailsData.observe(this) {
            progressBar.visibility = View.GONE
            emptyState.visibility = View.GONE
            linearLayoutMainHide.visibility = View.VISIBLE
            initData(it!!)
        }
        // Any error value switches to the empty state and hides the content. The message itself is
        // not displayed here.
        instanceViewModel.errorMess.observe(this) {
            emptyState.visibility = View.VISIBLE
            linearLayoutMainHide.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }
    private fun initParseExtra() {
        try {
             // If the extra is missing, userId stays 0, and the request below is still made with
             // 0.
             userId = intent.getIntExtra("UserId",0)
        }catch (ex: Exception){}
        apiCall(userId)
    }

    /**
     * Takes a View so it can act as a click handler. It runs Utils.leftToRight and then the normal
     * back navigation.
     */
    fun btnBack(v: View) {
        Utils.leftToRight(this)
        onBackPressed()
    }

    /**
     * The layout manager is set here so the RecyclerView already has one when initInvoiceSetData
     * attaches the adapter. The empty title set here is later replaced by the business name in
     * initData.
     */
    private fun setEmptyState() {
        recyclerViewCollection.layoutManager = LinearLayoutManager(this)
        frameLayoutImage.setBackgroundResource(R.drawable.ic_empty_my_collection)
        tv_mess.text = getString(R.string.collection_details_empty_message)
        tv_title.text = getString(R.string.collection_details_empty_title)
    }

    /**
     * Hides the same three containers that show makes visible.
     */
    private fun hide(){
        clTtitle.visibility = View.GONE
        clRecyView.visibility = View.GONE
        cl_totalService.visibility = View.GONE
    }
    private fun show(){
        clTtitle.visibility = View.VISIBLE
        clRecyView.visibility = View.VISIBLE
        cl_totalService.visibility = View.VISIBLE
    }
}

// Views of activity_collection_yes_detail, looked up by id.
private val CollectionDestailsActivity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)!!
/**
 * Each access runs findViewById again. The !! throws a NullPointerException if the id is not in
 * the current layout, so these must only be used after setContentView.
 */
private val CollectionDestailsActivity.emptyState: View get() = findViewById(R.id.emptyState)!!
private val CollectionDestailsActivity.tv_title: TextView get() = findViewById(R.id.tv_title)!!
private val CollectionDestailsActivity.coll_shop: TextView get() = findViewById(R.id.coll_shop)!!
private val CollectionDestailsActivity.coll_category: TextView get() = findViewById(R.id.coll_category)!!
private val CollectionDestailsActivity.tv_call_number: TextView get() = findViewById(R.id.tv_call_number)!!
private val CollectionDestailsActivity.coll_owner: TextView get() = findViewById(R.id.coll_owner)!!
private val CollectionDestailsActivity.coll_locationRegiOffice: TextView get() = findViewById(R.id.coll_locationRegiOffice)!!
private val CollectionDestailsActivity.coll_date: TextView get() = findViewById(R.id.coll_date)!!
private val CollectionDestailsActivity.rlonCall: RelativeLayout get() = findViewById(R.id.rlonCall)!!
private val CollectionDestailsActivity.tv_date_paid: TextView get() = findViewById(R.id.tv_date_paid)!!
private val CollectionDestailsActivity.tv_time_paid: TextView get() = findViewById(R.id.tv_time_paid)!!
private val CollectionDestailsActivity.tv_amount_paid: TextView get() = findViewById(R.id.tv_amount_paid)!!
private val CollectionDestailsActivity.tv_depoTobranch: TextView get() = findViewById(R.id.tv_depoTobranch)!!
private val CollectionDestailsActivity.tv_paid_online: TextView get() = findViewById(R.id.tv_paid_online)!!
private val CollectionDestailsActivity.tv_branch_date: TextView get() = findViewById(R.id.tv_branch_date)!!
private val CollectionDestailsActivity.recyclerViewCollection: RecyclerView get() = findViewById(R.id.recyclerViewCollection)!!
private val CollectionDestailsActivity.linearLayoutMainHide: LinearLayout get() = findViewById(R.id.linearLayoutMainHide)!!
private val CollectionDestailsActivity.frameLayoutImage: FrameLayout get() = findViewById(R.id.frameLayoutImage)!!
private val CollectionDestailsActivity.tv_mess: TextView get() = findViewById(R.id.tv_mess)!!
private val CollectionDestailsActivity.clTtitle: ConstraintLayout get() = findViewById(R.id.clTtitle)!!
private val CollectionDestailsActivity.clRecyView: ConstraintLayout get() = findViewById(R.id.clRecyView)!!
private val CollectionDestailsActivity.cl_totalService: ConstraintLayout get() = findViewById(R.id.cl_totalService)!!
