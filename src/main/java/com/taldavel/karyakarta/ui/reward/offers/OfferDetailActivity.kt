/*
 * Shows one reward offer. The data-binding call inflates the layout, the toolbar comes from the
 * binding, and the other views are found by id. When an "id" extra is present, onCreate shows the
 * shimmer, asks the lazily created view model for the offer, and registers the observers. On
 * success, the title, description, two HTML WebViews, the expiry row and the image are filled. On
 * error, only the shimmer is hidden and a snackbar appears.
 */
package com.taldavel.karyakarta.ui.reward.offers

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.ActivityOfferDetailBinding
import com.taldavel.karyakarta.model.RewardOfferDetail
import com.taldavel.karyakarta.utils.showSnackBarErrAPI

class OfferDetailActivity : BaseActivity() {

    private lateinit var mBinding: ActivityOfferDetailBinding
    /**
     * Created on first use in onCreate, and built directly rather than through a
     * ViewModelProvider.
     */
    private val mViewModel by lazy { OfferDetailsViewModel() }
    private var toolbar_title: TextView? = null
    private var iv_offer: ImageView? = null
    private var tv_offer_title: TextView? = null
    private var tv_offer_pay: TextView? = null
    private var tv_offer_expiry: TextView? = null
    private lateinit var webview_offer_details: WebView
    private lateinit var webView_offer_terms: WebView
    private var ll_expiry: LinearLayout? = null
    private var shimmerFrameLayout: ShimmerFrameLayout? = null
    var id: Int = 0

    private fun Init() {
        // The cast requires the included toolbar layout's root to be a Toolbar; otherwise it
        // throws ClassCastException.
        setSupportActionBar(mBinding.toolbar.root as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        mBinding.toolbar.title.text = getString(R.string.offer_details_title)
        iv_offer = findViewById(R.id.iv_offer)
        tv_offer_title = findViewById(R.id.tv_offer_title)
        tv_offer_pay = findViewById(R.id.tv_offer_pay)
        tv_offer_expiry = findViewById(R.id.tv_offer_expiry)
        webview_offer_details = findViewById(R.id.webview_offer_details)
        webView_offer_terms = findViewById(R.id.webview_offer_terms)
        ll_expiry = findViewById(R.id.ll_expiry)
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container)
    }

    private fun initObserver() {
        mViewModel.mResponse.observe(this, Observer
        {
            shimmerFrameLayout!!.visibility = View.GONE
            shimmerFrameLayout!!.stopShimmer()
            val data = it.data
            // When data is null, the shimmer is still hidden but every view keeps its inflated
            // content.
            if (data !=null){
                setData(data)
            }

        })
        mViewModel.errorMessage.observe(this, Observer {
            shimmerFrameLayout!!.visibility = View.GONE
            shimmerFrameLayout!!.stopShimmer()

            showSnackBarErrAPI(this, "Something went wrong")
        })
    }

    private fun setData(data: RewardOfferDetail.Data)
    {
        try {
            tv_offer_title?.text = data.title
            tv_offer_pay?.text = data.description
            // The HTML is base64 encoded so that loadData with the "base64" encoding does not read
            // characters such as '#' or '%' as URL syntax. Kotlin's toByteArray uses UTF-8.
            val encodeDetails = android.util.Base64.encodeToString(data.details.toByteArray(), android.util.Base64.NO_PADDING)
            webview_offer_details.loadData(encodeDetails, "text/html", "base64")

            val encodeTerms = android.util.Base64.encodeToString(data.terms.toByteArray(), android.util.Base64.NO_PADDING)
            webView_offer_terms.loadData(encodeTerms, "text/html", "base64")
            // A null expiration hides the whole expiry row. Otherwise the text is the expire_on
            // string followed by " : " and the value.
            if (data.expiration != null) {
                tv_offer_expiry!!.text = getString(R.string.expire_on) + " : ${data.expiration}"
            } else {
                ll_expiry!!.visibility = View.GONE
            }
            // let skips the image load when iv_offer was not found.
            iv_offer?.let { Glide.with(applicationContext).load(data.imageUrl).into(it) }
        } catch (localException: Exception) {
            localException.message
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_offer_detail)
        Init()
        val extras = intent.extras
        // Without extras, no request is made and no observers are registered.
        if (extras != null) {
            id = extras.getInt("id")
            shimmerFrameLayout!!.visibility = View.VISIBLE
            shimmerFrameLayout!!.startShimmer()
            mViewModel.getAllRewardOfferDetails(id)
            // Registering after the request is enough, because the response is posted later on the
            // main thread.
            initObserver()
            }
        }
}
