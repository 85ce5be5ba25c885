/*
 * Collects the shop name, partner name and mobile number for the first step of adding a partner,
 * and either creates a new form or updates an existing one. When the intent carries a
 * PartnerDocumentDetailsResponse, the screen runs in edit mode and prefills its fields; otherwise
 * it creates a new form. validate checks the input, shows the progress dialog and posts a create
 * or update request through the view model. The mResponse observer then opens the next document
 * screen. The errorMessage observer dismisses the progress dialog and shows a snackbar.
 */
package com.taldavel.karyakarta.ui.newpartnerdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.NewPartnerDetailsActivityBinding
import com.taldavel.karyakarta.model.request.Step1Request
import com.taldavel.karyakarta.model.request.UpdateStep1Request
import com.taldavel.karyakarta.model.response.PartnerDocumentDetailsResponse
import com.taldavel.karyakarta.ui.newpartnerdocument.NewPartnerDocumentActivity
import com.taldavel.karyakarta.ui.updatepartnerdocument.UpdatePartnerDocumentActivity
import com.taldavel.karyakarta.utils.CustomProgressDialog

class NewPartnerDetailsActivity : BaseActivity(), NewPartnerDetailsNavigator {

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, NewPartnerDetailsActivity::class.java)
        }

        /**
         * Extra key that the second newIntent writes and onCreate reads, so both must use this
         * same constant.
         */
        private const val RESPONSE = "response"

        /**
         * Use this overload to open the screen in edit mode; the response travels as a
         * Serializable extra.
         */
        fun newIntent(
            context: Context,
            partnerDocumentDetailsResponse: PartnerDocumentDetailsResponse
        ): Intent {
            val intent = Intent(context, NewPartnerDetailsActivity::class.java)
            intent.putExtra(RESPONSE, partnerDocumentDetailsResponse)
            return intent
        }
    }

    private lateinit var mBinding: NewPartnerDetailsActivityBinding
    /**
     * A new view model is built lazily for each activity instance on first access.
     */
    private val mViewModel: NewPartnerDetailsViewModel by lazy {
        NewPartnerDetailsViewModel()
    }
    /**
     * Shown by validate before a request and dismissed by whichever observer fires first.
     */
    private val mProgressDialog by lazy {
        CustomProgressDialog(
            this, false

        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.new_partner_details_activity
            )
        mBinding.view = this
        // The nullable cast turns a missing extra into null, and that null selects create mode for
        // the rest of the screen.
        mViewModel.setPartnerDocumentDetailsResponse1(
            intent.getSerializableExtra(RESPONSE) as PartnerDocumentDetailsResponse?
        )
        initToolBar()
        initObservers()
        // Fields are prefilled only in edit mode.
        mViewModel.partnerDocumentDetailsResponse?.let {
            initView()
        }
    }

    override fun initToolBar() {
        setSupportActionBar(mBinding.toolbar.root as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        mBinding.toolbar.title.text = "Add New partner"
    }

    override fun initObservers() {
        mViewModel.mResponse.observe(this, Observer {
            mProgressDialog.dismiss()
            // In edit mode, finish removes this form from the back stack once the update screen
            // opens.
            if (mViewModel.partnerDocumentDetailsResponse != null) {
                startActivity(
                    UpdatePartnerDocumentActivity.newIntent(
                        this,
                        mViewModel.partnerDocumentDetailsResponse!!
                    )
                )
                finish()
            } else {
                // In create mode, the intent is built only when the response carries a formId,
                // which is converted to an Int. This screen stays open underneath the new one.
                startActivity(
                    it?.data?.formId?.let {
                        NewPartnerDocumentActivity.newIntent(
                            this, it.toInt(), mViewModel.mShopName
                        )
                    }
                )
            }
        })

        mViewModel.errorMessage.observe(this, Observer {
            mProgressDialog.dismiss()
            // Null messages are ignored, but the progress dialog is still dismissed.
            it?.let {
                showSnackBar(it)
            }
        })
    }

    override fun initView() {
        // Only the contact name is converted with a blank fallback; the other two fields receive
        // the nullable values directly.
        mBinding.edtShopName.setText(mViewModel.partnerDocumentDetailsResponse?.data?.businessName)
        mBinding.etPartner.setText(mViewModel.partnerDocumentDetailsResponse?.data?.businessContactName?.toString() ?: "")
        mBinding.etMobileNumber.setText(mViewModel.partnerDocumentDetailsResponse?.data?.businessMobile)
    }

    override fun launchNewPartnerDocumentActivity(view: View) {
        validate()
    }

    override fun validate() {
        // Emptiness is checked on the untrimmed text. A shop name of three spaces passes this
        // check but is sent as an empty string after trim. The partner name is optional.
        if (mBinding.edtShopName.text.toString().isEmpty() || mBinding.etMobileNumber.text.toString().isEmpty()) {
            showSnackBar("Shop Name and Mobile Number can't be empty")
            return
        }
        // Only length is checked, so a 9-character number fails and any entry of 10 or more
        // characters passes.
        if (mBinding.etMobileNumber.text.toString().length < 10) {
            showSnackBar("Please enter valid Mobile number")
            return
        }
        mProgressDialog.show()
        // Saved so the mResponse observer can pass it to the new document screen after a create
        // succeeds.
        mViewModel.setShopName(mBinding.edtShopName.text.toString().trim())

        if (mViewModel.partnerDocumentDetailsResponse != null) {
            val mStep1UpdateRequest = UpdateStep1Request()
            mStep1UpdateRequest.business_name = mBinding.edtShopName.text.toString().trim()
            mStep1UpdateRequest.business_contact_name = mBinding.etPartner.text.toString().trim()
            mStep1UpdateRequest.business_mobile = mBinding.etMobileNumber.text.toString().trim()
            // The existing form's id links this update to the form being edited.
            mStep1UpdateRequest.form_id = mViewModel.partnerDocumentDetailsResponse?.data?.id.toString()
            mViewModel.postStep1DataUpdate(mStep1UpdateRequest)
        } else {
            val step1Request = Step1Request()

            step1Request.business_name = mBinding.edtShopName.text.toString().trim()
            step1Request.business_contact_name = mBinding.etPartner.text.toString().trim()
            step1Request.business_mobile = mBinding.etMobileNumber.text.toString().trim()
            mViewModel.postStep1Data(step1Request)
        }
    }
}
