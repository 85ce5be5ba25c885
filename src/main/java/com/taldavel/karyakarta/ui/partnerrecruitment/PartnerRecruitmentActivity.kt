/*
 * Shows a searchable list of partners from PartnerRecruitmentViewModel, with a shimmer placeholder
 * while loading and an empty view when no partners come back. Each search text change is pushed to
 * the view model through dateSet, and the list LiveData then drives the adapter, the empty view
 * and the search progress bar. Item clicks travel from the adapter through the view model's
 * mOnItemClicked LiveData back here to open document details. The activation popup calls back into
 * this activity to resend or submit an OTP over RestClient, and a successful submit reloads the
 * list with an empty query. mBinding must be set in onCreate before any other method touches it.
 */
package com.taldavel.karyakarta.ui.partnerrecruitment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.shimmer.ShimmerFrameLayout
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.PartnerRecruitmentActivityBinding
import com.taldavel.karyakarta.model.response.PartnerData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.newpartnerdetails.NewPartnerDetailsActivity
import com.taldavel.karyakarta.ui.partnerdocumentdetails.PartnerDocumentDetailsActivity
import com.taldavel.karyakarta.ui.partnerrecruitment.adapter.PartnerRecruitmentAdapter
import com.taldavel.karyakarta.utils.ActivatePartnerPopupDialog
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PartnerRecruitmentActivity : BaseActivity() , PartnerRecruitmentNavigator ,
    ActivatePartnerPopupDialog.ActivatePartnerClickListener{
    private lateinit var mBinding : PartnerRecruitmentActivityBinding
    /**
     * Lazy, so the view model is first fetched only when it is used, after the activity exists.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(PartnerRecruitmentViewModel::class.java) }
    private val progressDialog by lazy { CustomProgressDialog(this, false) }
    /**
     * Kept so that onSubmitClick can dismiss the popup once activation succeeds.
     */
    private var activatePartnerPopupDialog : ActivatePartnerPopupDialog? = null
    /**
     * Built on the first initObservers call and reused by every later call, so the RecyclerView
     * keeps one adapter instance.
     */
    private var mAdapter: PartnerRecruitmentAdapter? = null

    companion object{
        fun newIntent(mContext : Context) : Intent{
            return Intent(mContext, PartnerRecruitmentActivity::class.java)
        }
    }

    /**
     * Called on each list emission. Whichever view is chosen, the shimmer is stopped and hidden,
     * so the first result always ends the loading placeholder.
     */
    private fun noDataFound(isEmpty:Boolean) {
        if (isEmpty){
            mBinding.emptyView.root.visibility = View.VISIBLE
            mBinding.mainView.visibility = View.GONE
        }else{
            mBinding.emptyView.root.visibility = View.GONE
            mBinding.mainView.visibility = View.VISIBLE
        }
        val shimmerLayout = mBinding.simmer.findViewById(R.id.shimmer_layout_id) as ShimmerFrameLayout
        shimmerLayout.stopShimmer()
        mBinding.simmer.visibility = View.GONE
    }

    private fun initView(){
        val shimmerLayout = mBinding.simmer.findViewById(R.id.shimmer_layout_id) as ShimmerFrameLayout
        shimmerLayout.startShimmer()
        // Shows the clear icon only while the search field holds text.
        mBinding.actSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding.ivClear.visibility = View.VISIBLE
                } else {
                    mBinding.ivClear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Sends the field's full current text, not just the changed span. The progress bar
            // shown here is hidden again when the list LiveData emits.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mBinding.pbSearchBar.visibility = View.VISIBLE
                mViewModel.dateSet(mBinding.actSearch.text.toString())
                initObservers()
            }
        })

        // Clearing the text also fires onTextChanged, so the view model gets an empty query from
        // the watcher as well as from the call below.
        mBinding.ivClear.setOnClickListener {
            Utils.hideSoftKeyboard(this)
            mBinding.actSearch.text.clear()
            mBinding.pbSearchBar.visibility = View.VISIBLE
            try {
                mViewModel.dateSet("")
            } catch (e: Exception) {
            }

        }
        // The adapter posts clicks into this LiveData, and any null value is ignored.
        mViewModel.mOnItemClicked.observe(this) {
            it?.let {
                launchPartnerDetailsActivity(it)
            }
        }
    }

    /**
     * Runs from onCreate, on every search keystroke, and after each reset. A RecyclerView with no
     * adapter gets a layout manager and the shared adapter. One that already has it is only
     * notified.
     */
    override fun initObservers() {
        if (mAdapter == null) {
            mAdapter = PartnerRecruitmentAdapter(
                { mViewModel.retry() }, //Retry callback

                mViewModel.mOnItemClicked, this  //On Item Click
            )
        }

        mBinding.recyclerView.let { list ->
            if (list.adapter == null) {
                list.layoutManager = LinearLayoutManager(applicationContext)
                list.adapter = mAdapter
            } else {
                mAdapter?.notifyDataSetChanged()
            }
        }

        // An empty list switches to the empty view and a non-empty one back to the list. Either
        // way the search progress bar is hidden once results arrive.
        mViewModel.mPartnerRecruitmentList.observe(this) {
            if (it.isEmpty()){
                noDataFound(true)
            }else{
                noDataFound(false)
            }
            mAdapter?.submitList(it)
            mBinding.pbSearchBar.visibility = View.GONE
        }

        // The paging state reaches the adapter only when the view model reports a non-empty list,
        // and a null state counts as DONE.
        mViewModel.state.observe(this) {
            if (!mViewModel.listIsEmpty()) {
                mAdapter?.setState(it ?: PagingState.DONE)
            }
        }
    }

    override fun initToolBar() {
        // The toolbar include's root is cast to Toolbar. The built-in title is hidden so that only
        // the layout's own title text shows.
        setSupportActionBar(mBinding.toolbar.root as Toolbar)
        supportActionBar ?.setDisplayShowTitleEnabled(false)
        mBinding.toolbar.title.text = getString(R.string.partner_recruitment)
    }

    /**
     * The popup cannot be dismissed by the user. It is closed only by this activity after a
     * successful submit.
     */
    override fun launchActivatePartnerPopupDialog(data: PartnerData) {
        activatePartnerPopupDialog = ActivatePartnerPopupDialog.newInstance()
        activatePartnerPopupDialog!!.isCancelable = false
        activatePartnerPopupDialog!!.initView(data)
        activatePartnerPopupDialog!!.show(supportFragmentManager, "")
        activatePartnerPopupDialog!!.setListener(this)
    }

    override fun launchAddNewPartnerActivity(view: View) {
        startActivity(NewPartnerDetailsActivity.newIntent(this))
    }

    override fun launchPartnerDetailsActivity(partnerData: PartnerData) {
        // The non-null assertion throws if the selected partner has no id.
        startActivity(PartnerDocumentDetailsActivity.newIntent(this, partnerData.id!!, false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before the toolbar, the views and the observers are set up
        // below.
        mBinding = DataBindingUtil.setContentView(this, R.layout.partner_recruitment_activity)
        mBinding.setView(this)
        mViewModel.dateSet("")
        initToolBar()
        initView()
        initObservers()
    }

    /**
     * Resets the screen: the shimmer restarts, and detaching the adapter makes initObservers
     * attach it again. The list then reloads with an empty query.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val shimmerLayout = mBinding.simmer.findViewById(R.id.shimmer_layout_id) as ShimmerFrameLayout
        shimmerLayout.startShimmer()
        mBinding.recyclerView.adapter = null
        mViewModel.dateSet("")
        initObservers()
    }

    override fun onResendActivationCode(partnerId: String?) {
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the progress dialog is dismissed.
        progressDialog.show()
        partnerId?.let {
            RestClient.webServices().getActivatePartnerOTPResponse(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    progressDialog.dismiss()
                    Toast.makeText(this, data.data.message!!,
                        Toast.LENGTH_SHORT).show()
                }) { e ->
                    progressDialog.dismiss()
                    // The error toast appears only when the exception carries a message.
                    e.message?.let { toast(this, it) }
                }
        }
    }

    /**
     * Both values must be non-null for the activation request to be sent.
     */
    override fun onSubmitClick(partnerId: String?, otpText: String?) {
        progressDialog.show()
        if (partnerId != null && otpText != null) {
            RestClient.webServices().getActivatePartnerLeadResponse(partnerId, otpText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressDialog.dismiss()
                    // On success the popup closes and the list is rebuilt the same way as in
                    // onNewIntent. The server message is toasted whether or not activation
                    // succeeded.
                    if (it.success){
                        activatePartnerPopupDialog?.dismiss()
                        val shimmerLayout = mBinding.simmer.findViewById(R.id.shimmer_layout_id) as ShimmerFrameLayout
                        shimmerLayout.startShimmer()
                        mBinding.recyclerView.adapter = null
                        mViewModel.dateSet("")
                        initObservers()
                    }
                    Toast.makeText(this, it.data.message!!,
                        Toast.LENGTH_SHORT).show()
                }) {
                    // A failed request shows the throwable's message, then dismisses the progress
                    // dialog.
                    Toast.makeText(this, it.message,
                        Toast.LENGTH_SHORT).show()
                    progressDialog.dismiss()
                }
        }
    }
}
