/*
 * Shows a partner's details and that user's pending bills, and only when the login status is
 * non-zero. initView reads the intent extras, fills the header, shows the progress bar and starts
 * the view-model request. initObserver then switches between the bill list, the empty state and
 * the no-data layout as the response or error LiveData emits. Back navigation depends on the
 * isCheckAction extra: 1 reopens the dashboard on chosen tabs, and 2 performs the normal back.
 */
package com.taldavel.karyakarta.ui.mypartners.pendingbills

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.R.id
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.Partner
import com.taldavel.karyakarta.model.response.PendingBillsResponse
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.startNewActivityFlag
import android.os.Bundle

class PendingBillsActivity : BaseActivity(),PendingBillsContract.View {
    private val mViewModel : PendingBillsViewModel by lazy { PendingBillsViewModel() }
    private val sp: SharedPrefUtils by lazy { SharedPrefUtils.getInstance() }

    private var isCheckAction: Int? = null
    private var userId = 0
    private lateinit var partnerData: Partner
    private var type:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A login status of 0 sends the user to LoginActivity. Returning here skips initView and
        // initObserver, so no request is made.
        if (sp.isLoginStatus != 0) {
            setContentView(R.layout.pending_bills_activity)
        } else {
            startNewActivityFlag(this, LoginActivity::class.java)
            return
        }
        initView()
        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        isCheckAction = 0
    }

    fun btnBack(v: View) {
        Utils.leftToRight(this)
        onBackPressed()
    }

    override fun onBackPressed() {
        if (isCheckAction == 1) {
            try {
                // Tab choices are set on Dashboard before it opens. Any failure is only printed,
                // and the activity stays open.
                Dashboard.setOpenTabNotificationAction(1)
                Dashboard.setOpenPersonal(2)
                Utils.openDashBordScreen(this, Dashboard::class.java)
                Utils.leftToRight(this)
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // For any value other than 1 or 2, such as the default 0 when the extra is absent, the
        // press does nothing.
        if (isCheckAction == 2) {
            super.onBackPressed()
        }
    }

    override fun initView() {
        findViewById<TextView>(id.tv_title).text = "Pending Bills"
        try {
            isCheckAction = intent.getIntExtra("isCheckAction", 0)
        } catch (e: Exception) {
            e.message
        }

        try {
            // If the extra is missing, !! throws and the empty catch leaves type null.
            type = intent?.extras?.getString("type")!!
        } catch (e:Exception){}

        try {
            // Defaults to 0 when absent, and that 0 is then sent to the bills request.
            userId = intent.getIntExtra("UserId", 0)
        } catch (e:Exception){}
        try {
            // A missing or non-Partner extra throws here, and the catch then skips every header
            // field below, leaving them unset.
            partnerData = intent?.getSerializableExtra("partner_data") as Partner
            findViewById<TextView>(id.partners_shop).text = partnerData?.businessName ?: "N.A"
            findViewById<TextView>(id.partners_owner).text = partnerData?.name ?: "N.A"
            findViewById<TextView>(id.partners_locationRegiOffice).text = partnerData?.businessRegiOffice ?: "N.A"
            findViewById<TextView>(id.partners_category).text = partnerData?.category ?: "N.A"
            // The call row is hidden when there is no business mobile. Otherwise the number is
            // shown.
            if (partnerData?.business_mobile == null){
                findViewById<RelativeLayout>(id.rlonCall).visibility = View.GONE
            }
            partnerData?.business_mobile?.let {
                findViewById<TextView>(id.tv_call_number).text = it
            }

        }catch (e: Exception){
        }
        // The spinner stays visible until one of the two observers in initObserver hides it.
        findViewById<ProgressBar>(id.bar).visibility = View.VISIBLE
        mViewModel.getMyPartnerDetailsApiCall(userId)
    }
    override fun initObserver() {
        // The content containers are shown first. An empty or missing bill list then overrides
        // that through setEmptyState, which shows the no-data layout again and hides the list.
        mViewModel.mPendingBillsResponse.observe(this, Observer{
                pendingBillsResponse->
            findViewById<ProgressBar>(id.bar).visibility = View.GONE
            findViewById<ConstraintLayout>(id.tv_nodatas).visibility = View.GONE
            findViewById<RelativeLayout>(id.ll_view_hide).visibility = View.VISIBLE
            findViewById<LinearLayout>(id.linearLayoutMainHide).visibility = View.VISIBLE
            if (pendingBillsResponse.data?.bills.isNullOrEmpty()){
                setEmptyState()
            }else{
                setUpAdapter(pendingBillsResponse)
            }
            findViewById<ProgressBar>(id.bar).visibility = View.GONE
        })

        mViewModel.errorMess.observe(this, Observer{
            // On error the header and list containers are hidden, and only the no-data layout
            // remains.
            findViewById<RelativeLayout>(id.ll_view_hide).visibility = View.GONE
            findViewById<LinearLayout>(id.linearLayoutMainHide).visibility = View.GONE
            findViewById<ConstraintLayout>(id.tv_nodatas).visibility = View.VISIBLE
            findViewById<ProgressBar>(id.bar).visibility = View.GONE

        })
    }

    override fun setEmptyState() {

        // Swaps in the empty-list image and message and resets the title from resources.
        findViewById<FrameLayout>(id.frameLayoutImage).setBackgroundResource(R.drawable.ic_empty_category_list)
        findViewById<TextView>(id.tv_mess).text = getString(R.string.there_is_no_pending_bill)
        findViewById<TextView>(id.tv_title).text = getString(R.string.pending_bills)
        findViewById<ConstraintLayout>(id.tv_nodatas).visibility = View.VISIBLE
        findViewById<RecyclerView>(id.recyclerView).visibility = View.GONE
    }

    override fun setUpAdapter(pendingBillsResponse: PendingBillsResponse) {
        // Each response sets a new layout manager and a fresh adapter built from the whole
        // response.
        findViewById<RecyclerView>(id.recyclerView).layoutManager = LinearLayoutManager(applicationContext)
        findViewById<RecyclerView>(id.recyclerView).adapter = PendingBillsAdapter(this,pendingBillsResponse)
    }
}
