/*
 * Shows reward offers as a paged carousel. onCreate binds the layout, sets up the toolbar, starts
 * the offers request and then observes the view model. A non-empty response fills stringArrayList
 * and builds the pager, an empty one shows the empty-state layout instead. Back returns to the
 * dashboard when the screen came from a deep link.
 */
package com.taldavel.karyakarta.ui.reward.offers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.ActivityOfferMainBinding
import com.taldavel.karyakarta.model.RewardDatum
import com.taldavel.karyakarta.model.RewardOffers
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.utils.showSnackBarErrAPI

class OfferMainActivity : BaseActivity() {

    private val mViewModel: OfferViewModel by lazy {
        OfferViewModel()
    }

    private var FROM_DEEP_LINK = false
    private lateinit var mBinding: ActivityOfferMainBinding

    var stringArrayList: ArrayList<RewardDatum> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_offer_main)
        FROM_DEEP_LINK = intent.getBooleanExtra("FROM_DEEP_LINK", false)
        initToolBar()
        // The request starts before observing; LiveData keeps its latest value and delivers it
        // once the observer is attached, so the result is not lost.
        mViewModel.getAllRewardOffers()
        initObserver()
    }


    private fun initObserver() {
        mViewModel.mResponse.observe(this) { response: RewardOffers ->
            val size = response!!.data.size
            if (size == 0) {
                mBinding!!.llEmpty.visibility = View.VISIBLE
                mBinding!!.viewPager.visibility = View.GONE
            } else {
                mBinding!!.llEmpty.visibility = View.GONE
                mBinding!!.viewPager.visibility = View.VISIBLE
                // Items are appended rather than replaced, and the adapter sizes its page count
                // from this list.
                stringArrayList!!.addAll(response.data)
                initView(stringArrayList)
            }
        }

        mViewModel.errorMessage.observe(this) {
            // The posted message text is ignored, so every error shows the same snackbar.
            showSnackBarErrAPI(this,"Something went wrong")
        }
    }

    private fun initToolBar() {
        setSupportActionBar(mBinding.toolbar.root as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mBinding.toolbar.title.setText(getString(R.string.offers_title))
    }

    private fun initView(stringArrayList: ArrayList<RewardDatum>?) {
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        val fragmentManager = supportFragmentManager
        val myPagerAdapter = OfferFragmentPagerAdapter(
            fragmentManager, dpToPixels(2, this).toInt(),
            stringArrayList!!
        )
        // With clipping off, the 140-pixel side padding leaves parts of the neighbouring pages
        // visible.
        viewPager.setClipToPadding(false)
        viewPager.setAdapter(myPagerAdapter)
        // Keeps up to three pages on each side of the current one alive instead of rebuilding
        // them.
        viewPager.setOffscreenPageLimit(3)
        viewPager.setPadding(140, 0, 140, 0)


    }

    /**
     * Converts dp to pixels by screen density, for example 2 dp at density 3.0 gives 6.0f.
     */
    private fun dpToPixels(dp: Int, context: Context): Float {
        return dp * context.resources.displayMetrics.density
    }


    override fun onBackPressed() {
        if (FROM_DEEP_LINK) {
            FROM_DEEP_LINK = false
            val intent = Intent(this, Dashboard::class.java)
            // Clearing the task leaves the dashboard as the only activity, so this screen is not
            // kept in the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }
}
