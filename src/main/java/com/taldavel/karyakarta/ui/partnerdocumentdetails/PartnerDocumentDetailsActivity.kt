/*
 * Shows one partner's submitted documents together with status, edit and activation controls.
 * onCreate binds the layout, registers observers on the view model's LiveData and passes the shop
 * id and origin flag from the intent. onResume shows the progress dialog and asks the view model
 * for details; the response observer then fills the toolbar, status views and document grid and
 * dismisses the dialog. Activation runs through ActivatePartnerPopupDialog, whose callbacks call
 * RestClient on an IO thread, handle the result on the main thread and reload the details after a
 * successful activation.
 */
package com.taldavel.karyakarta.ui.partnerdocumentdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.PartnerDocumentDetailsActivityBinding
import com.taldavel.karyakarta.model.response.PartnerData
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.documentview.DocumentViewActivity
import com.taldavel.karyakarta.ui.newpartnerdetails.NewPartnerDetailsActivity
import com.taldavel.karyakarta.ui.partnerdocumentdetails.adapter.PartnerDocumentDetailsAdapter
import com.taldavel.karyakarta.ui.partnerrecruitment.PartnerRecruitmentActivity
import com.taldavel.karyakarta.utils.ActivatePartnerPopupDialog
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Acts as the navigator for its own view model and as the click listener of the activation popup.
 */
class PartnerDocumentDetailsActivity : BaseActivity(), PartnerDocumentDetailsNavigator,
    ActivatePartnerPopupDialog.ActivatePartnerClickListener {
    /**
     * Assigned only when tvActivateNow is tapped, so onSubmitClick checks isInitialized before
     * dismissing it.
     */
    private lateinit var activatePartnerPopupDialog: ActivatePartnerPopupDialog
    private lateinit var mAdapter: PartnerDocumentDetailsAdapter
    /**
     * Built on first use and handed to the adapter, so document taps come back through its
     * itemClickedPosition.
     */
    private val mViewModel by lazy { PartnerDocumentDetailsViewModel() }
    private lateinit var mBinding: PartnerDocumentDetailsActivityBinding
    /**
     * Shown before each request; the response, error and callback handlers dismiss it.
     */
    private val mProgressDialog by lazy { CustomProgressDialog(this, false) }
    override fun initObservers() {
        // Runs on every fetch, including the reload after activation; the toolbar is filled before
        // initView, and the grid is set up only when allImages has entries, so an empty or null
        // list leaves the recycler as the layout declares it.
        mViewModel.mResponse.observe(this) {
            val allImages = mViewModel.mResponse.value?.data?.allImages
            val shopName = mViewModel.mResponse.value?.data?.businessName
            shopName?.let { initToolBar(it) }
            initView()
            if (!allImages.isNullOrEmpty()) {
                setUpRecyclerView()
            }
            mProgressDialog.dismiss()
        }
        // A failed fetch must also dismiss the dialog shown in onResume, or it would stay on
        // screen.
        mViewModel.errorMessage.observe(this) {
            mProgressDialog.dismiss()
            it?.let { showSnackBar(it) }
        }
        // Carries the index of the tapped document from the adapter.
        mViewModel.itemClickedPosition.observe(this) {
            it?.let { launchDocumentViewActivity(it) }
        }
    }

    override fun initToolBar(shopName: String) {
        mBinding.tvTitle.text = shopName
        // statusText must be non-null here, since each !! throws on null; the comment view shows
        // only for "Needs Resubmission" or "Rejected" compared through equalsIgnoreCase, and is
        // hidden otherwise.
        if (mViewModel.mResponse.value?.data?.statusText?.equalsIgnoreCase("Needs Resubmission")!! || mViewModel.mResponse.value?.data?.statusText?.equalsIgnoreCase(
                "Rejected"
            )!!
        ) {
            mBinding.tvComment.visibility = View.VISIBLE
        } else {
            mBinding.tvComment.visibility = View.GONE
        }
    }


    override fun initView() {
        val checkStatus = mViewModel.mResponse.value?.data?.status

        // The edit button appears only for status 11 or 9 and opens NewPartnerDetailsActivity with
        // the whole current response.
        if (checkStatus == 11 || checkStatus == 9) {
            mBinding.btnEditDocument.visibility = View.VISIBLE
            mBinding.btnEditDocument.setOnClickListener {
                startActivity(NewPartnerDetailsActivity.newIntent(this, mViewModel.mResponse.value!!))
            }
        } else {
            mBinding.btnEditDocument.visibility = View.GONE
        }

        mBinding.model = mViewModel.mResponse.value?.data
        // partnerActive must be non-null at this point.
        if (mViewModel.mResponse.value?.data?.partnerActive!!) {
            mBinding.tvStatus.text = "Partner Activated"
            mBinding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.partner_status_converted
                )
            )
            mBinding.tvActivateNow.visibility = View.GONE

        } else {
            mBinding.tvStatus.text = "Not Activated"
            mBinding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.partner_status_rejected
                )
            )
            // For an inactive partner the activate link is hidden for statuses 11, 13 and 8 and
            // shown for any other; for example, status 9 shows it.
            if (checkStatus == 11 || checkStatus == 13 || checkStatus == 8) {
                mBinding.tvActivateNow.visibility = View.GONE
            } else {
                mBinding.tvActivateNow.visibility = View.VISIBLE
            }

            // Each tap copies the current response fields into a PartnerData in constructor order
            // and shows a new, non-cancelable popup that reports back through
            // onResendActivationCode and onSubmitClick.
            mBinding.tvActivateNow.setOnClickListener {
                val data = mViewModel.mResponse.value?.data!!
                val p = PartnerData(
                    data.id,
                    data.businessName,
                    data.businessContactName as String?,
                    data.businessMobile,
                    data.status,
                    data.statusText,
                    data.formSubmittedAt,
                    data.partnerActive!!
                )
                activatePartnerPopupDialog = ActivatePartnerPopupDialog.newInstance()
                activatePartnerPopupDialog.isCancelable = false
                activatePartnerPopupDialog.initView(p)
                activatePartnerPopupDialog.show(supportFragmentManager, "")
                activatePartnerPopupDialog.setListener(this)
            }


        }
        // Sets the application status colour: 5 uses the rejected colour, 8 converted, 9 pending,
        // 11 and 13 re-submission, and any other value, including a null status, on-board.
        if (mViewModel.mResponse.value?.data?.status == 5) {
            mBinding.tvApplicationStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.partner_status_rejected
                )
            )
        } else if (mViewModel.mResponse.value?.data?.status == 8) {
            mBinding.tvApplicationStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.partner_status_converted
                )
            )
        } else if (mViewModel.mResponse.value?.data?.status == 9) {
            mBinding.tvApplicationStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.partner_status_pending
                )
            )
        } else if (mViewModel.mResponse.value?.data?.status == 11) {
            mBinding.tvApplicationStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.partner_status_re_submission
                )
            )
        } else if (mViewModel.mResponse.value?.data?.status == 13) {
            mBinding.tvApplicationStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.partner_status_re_submission
                )
            )
        } else {
            mBinding.tvApplicationStatus.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.partner_status_on_board
                )
            )
        }
    }

    /**
     * Passes the tapped position together with the whole image list, so the viewer can start at
     * that document.
     */
    override fun launchDocumentViewActivity(position: Int) {
        startActivity(
            mViewModel.mResponse.value?.data?.allImages?.let {
                DocumentViewActivity.newIntent(
                    this,
                    position,
                    it
                )
            }
        )
    }

    /**
     * Instead of returning to whatever screen is below, this closes the screen and opens
     * PartnerRecruitmentActivity; the toolbar back icon takes the same path.
     */
    override fun onBackPressed() {
        finish()
        startActivity(PartnerRecruitmentActivity.newIntent(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
          R.layout.partner_document_details_activity
        )
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The fetch itself starts in onResume, so both inputs below are set before the first
        // request; the shop id falls back to 0 when the extra is missing.
        initObservers()
        mViewModel.setShopID(
            intent.getIntExtra(
                shopId,
                0
            )
        )
        mViewModel.setIsFromNewPartnerDocumentActivity(
            intent.getBooleanExtra(
                isFromNewPartnerDocumentActivity,
                false
            )
        )
    }

    /**
     * Requests a new activation code for the partner; the server's message is toasted on success
     * and the error's message on failure.
     */
    override fun onResendActivationCode(partnerId: String?) {
        mProgressDialog.show()
        if (partnerId != null) {
            RestClient.webServices().getActivatePartnerOTPResponse(partnerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mProgressDialog.dismiss()
                    Toast.makeText(this, it.data.message!!, Toast.LENGTH_SHORT).show()
                }, {
                    mProgressDialog.dismiss()
                    it.message?.let { message -> toast(message) }
                })
        }
    }

    /**
     * Fetching on every resume refreshes the screen after returning from the edit or document view
     * screens.
     */
    override fun onResume() {
        super.onResume()
        mProgressDialog.show()
        mViewModel.getDocumentDetails()
    }

    /**
     * Sends the entered code; a successful response reloads the details and closes the popup, and
     * the server's message is toasted whether or not activation succeeded.
     */
    override fun onSubmitClick(partnerId: String?, mOTP: String?) {
        mProgressDialog.show()
        if (partnerId != null && mOTP != null) {
            RestClient
                .webServices()
                .getActivatePartnerLeadResponse(partnerId, mOTP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mProgressDialog.dismiss()
                    // success must be non-null, as the !! throws otherwise.
                    if (it.success!!) {
                        mViewModel.getDocumentDetails()
                        if (::activatePartnerPopupDialog.isInitialized) {
                            activatePartnerPopupDialog.dismiss()
                        }
                    }
                    Toast.makeText(this, it.data.message!!, Toast.LENGTH_SHORT).show()
                }, {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                    mProgressDialog.dismiss()
                })
        }
    }

    /**
     * Called after each non-empty fetch: the first call attaches a two-column grid and the
     * adapter, and later calls only notify the existing adapter, which reads its items through the
     * view model.
     */
    override fun setUpRecyclerView() {
        mBinding.recyclerView.visibility = View.VISIBLE
        if (!::mAdapter.isInitialized) {
            mAdapter = PartnerDocumentDetailsAdapter(
                mViewModel
            )
        }
        with(mBinding.recyclerView) {
            if (this.adapter == null) {
                this.layoutManager = GridLayoutManager(applicationContext, 2)
                isNestedScrollingEnabled = false
                this.adapter = mAdapter
            } else {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Extra keys shared by newIntent and onCreate, so both sides must use the same constants.
         */
        private const val isFromNewPartnerDocumentActivity: String = "from_document_activity"
        private const val shopId: String = "id"

        fun newIntent(context: Context, id: Int, isFromNewPartnerDocumentActivity: Boolean): Intent {
            return Intent(context, PartnerDocumentDetailsActivity::class.java).apply {
                this.putExtra(shopId, id)
                // this@Companion is needed because the parameter shadows the constant of the same
                // name.
                this.putExtra(this@Companion.isFromNewPartnerDocumentActivity, isFromNewPartnerDocumentActivity)
            }
        }
    }
}
