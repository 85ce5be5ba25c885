/*
 * Shows one reward voucher, fetched by the integer id passed in the launching intent's extras.
 * onCreate sets the layout, Init binds the views, and then, only when extras exist, a shimmer
 * placeholder starts, the view model request is sent and initObserver subscribes to its two
 * LiveData streams. A successful response stops the shimmer and goes to setData, which fills the
 * text, two web views, conditional rows and the copy button. A failure stops the shimmer and shows
 * a snackbar. The code field is written by setData and later read by the copy button's toast.
 */
package com.taldavel.karyakarta.ui.reward.offers

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.facebook.shimmer.ShimmerFrameLayout
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.ActivityRewardVoucherDetailBinding
import com.taldavel.karyakarta.model.ScratchVoucherDetail
import com.taldavel.karyakarta.utils.showSnackBarErrAPI
import com.bumptech.glide.Glide

class RewardVoucherDetailActivity : BaseActivity() {
    private val mViewModel: RewardVoucherDetailViewModel by lazy { RewardVoucherDetailViewModel() }
    private lateinit var mBinding: ActivityRewardVoucherDetailBinding
    /**
     * Read from the "id" extra in onCreate; Bundle.getInt gives 0 when the key is absent.
     */
    var id: Int = 0
    /**
     * Set in setData from the voucher and read again when the copy button is clicked.
     */
    var code: String = ""

    private var iv_offer: ImageView? = null
    private var tv_offer_title: TextView? = null
    private var tv_offer_pay: TextView? = null
    private var tv_offer_expiry: TextView? = null
    private lateinit var webview_offer_details: WebView
    private lateinit var webview_offer_terms: WebView
    private var btn_offer_pay_bill: Button? = null
    private lateinit var toolbar_title: TextView

    private var tv_condition: TextView? = null
    private var ll_expiry: LinearLayout? = null
    private lateinit var tv_pin: TextView
    private lateinit var tv_website: TextView
    private var shimmerFrameLayout: ShimmerFrameLayout? = null

    /**
     * findViewById searches the content view, so this must run after setContentView in onCreate.
     */
    private fun Init() {
        setSupportActionBar(mBinding.toolbar.root as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mBinding.toolbar.title.text = getString(R.string.vourchers_details)

        iv_offer = findViewById(R.id.iv_offer)
        tv_offer_title = findViewById(R.id.tv_offer_title)
        tv_offer_pay = findViewById(R.id.tv_offer_pay)
        tv_offer_expiry = findViewById(R.id.tv_offer_expiry)
        webview_offer_details = findViewById(R.id.webview_offer_details)
        webview_offer_terms = findViewById(R.id.webview_offer_terms)
        tv_condition = findViewById(R.id.tv_condition)
        ll_expiry = findViewById(R.id.ll_expiry)
        tv_pin = findViewById(R.id.tv_voucher_pin)
        tv_website = findViewById(R.id.tv_voucher_website)

        btn_offer_pay_bill = findViewById(R.id.btn_offer_pay_bill)
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container)
    }

    private fun initObserver() {
        mViewModel.mResponse.observe(
            this,
            Observer {
                // Hidden on every response, even one with no data, so the placeholder never stays
                // on screen.
                shimmerFrameLayout!!.setVisibility(View.GONE)
                shimmerFrameLayout!!.stopShimmer()
                // When data is null, the views keep their layout defaults.
                if (it.data != null) {
                    setData(it.data)
                }
            },
        )

        mViewModel.errorMessage.observe(
            this,
            Observer {
                shimmerFrameLayout!!.setVisibility(View.GONE)
                shimmerFrameLayout!!.stopShimmer()
                // The text on errorMessage is not used; the same fixed message is always shown.
                showSnackBarErrAPI(this, "Something went wrong")
            },
        )
    }

    private fun setData(data: ScratchVoucherDetail.Data) {
        try {
            tv_offer_pay?.let {
                it.text =
                    data.displayName + " " + resources.getString(R.string.rupee_symbol) + " " + data.voucher.value
            }

            // The HTML is handed to the web views base64-encoded
            val unencodedHtml: String = data.voucher.details
            // Example: a 4-byte string encodes to 8 characters ending in "==", and NO_PADDING
            // drops them to leave 6; the web view is told to decode the data as base64.
            val encodedDetailsHtml: String = Base64.encodeToString(unencodedHtml.toByteArray(), Base64.NO_PADDING)
            webview_offer_details.loadData(encodedDetailsHtml, "text/html", "base64")

            val unencodedHtmlterms: String = data.voucher.terms
            val encodedTermsHtml: String = Base64.encodeToString(unencodedHtmlterms.toByteArray(), Base64.NO_PADDING)
            webview_offer_terms.loadData(encodedTermsHtml, "text/html", "base64")

            // With the transformation removed, the code appears in its own letter case rather than
            // a transformed one, such as all caps.
            btn_offer_pay_bill!!.setTransformationMethod(null)

            btn_offer_pay_bill!!.setText(getString(R.string.copy_code) + ": " + data.voucher.code)
            code = data.voucher.code

            // The condition row is shown only for conditional vouchers and is otherwise hidden.
            if (data.voucher.isConditionalVoucher) {
                tv_condition!!.setVisibility(View.VISIBLE)
                tv_condition!!.setText(data.voucher.conditionText)
            } else {
                tv_condition!!.setVisibility(View.GONE)
            }

            // When there is no expiry date, the whole expiry row is hidden, not only its text.
            if (data.voucher.expiresOn != null) {
                tv_offer_expiry!!.setText(getString(R.string.expire_on) + ": " + data.voucher.expiresOn)
            } else {
                ll_expiry!!.setVisibility(View.GONE)
            }

            if (data.voucher.pin != null) {
                tv_pin.setVisibility(View.VISIBLE)
                tv_pin.setText(getString(R.string.voucher_pin) + ": " + data.voucher.pin)
            } else {
                tv_pin.setVisibility(View.GONE)
            }

            iv_offer?.let {
                Glide.with(applicationContext).load(data.voucher.imageNew).into(it)
            }

            // The click copies data.voucher.code to the clipboard. The toast appends the code
            // field, which holds the same value after setData.
            btn_offer_pay_bill!!.setOnClickListener({
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(getString(R.string.referal_code), data.voucher.code)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, getString(R.string.code_copied) + code, Toast.LENGTH_SHORT).show()
            })
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reward_voucher_detail)

        Init()
        // With no extras, no request is made and no observers are registered.
        intent.extras?.let {
            id = it.getInt("id")

            shimmerFrameLayout!!.setVisibility(View.VISIBLE)
            shimmerFrameLayout!!.startShimmer()

            // Observers are added after the request starts. This still works because LiveData
            // hands its latest value to an observer when it becomes active, and the result is
            // posted to the main thread later anyway.
            mViewModel.getAllRewardVoucherDetails(id = id)
            initObserver()
        }
    }
}
