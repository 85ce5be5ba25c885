/*
 * Shows the details of one claimed physical prize. onCreate inflates the layout, builds the view
 * model, binds the views and reads the "id" extra. If that extra is present, it starts the request
 * and then registers the observers. The view model runs the request on an io thread and posts the
 * result to LiveData on the main thread. One observer hides the shimmer and fills the views on
 * success; the other hides the shimmer and shows a snackbar on error.
 */
package com.taldavel.karyakarta.ui.reward.claimeddetails

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.response.PhysicalPrizeDetail

class ClaimedPrizeDetailActivity : BaseActivity() {

    private lateinit var mViewModel: ClaimedPrizeDetailViewModel
    private lateinit var toolbar_title: TextView
    private lateinit var tv_claim_title: TextView
    private lateinit var tv_claim_win_date: TextView
    private lateinit var tv_claim_date: TextView
    private lateinit var tv_claim_address: TextView
    private lateinit var iv_claim: ImageView
    private lateinit var shimmerFrameLayout: ShimmerFrameLayout
    var id: Int = 0

    /**
     * Must run after setContentView, because findViewById searches the inflated layout. Reading
     * any lateinit view before this runs throws UninitializedPropertyAccessException.
     */
    private fun Init() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The !! holds because setSupportActionBar has just installed the toolbar as the action
        // bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
       tv_claim_title = findViewById(R.id.tv_claim_title)
       tv_claim_win_date = findViewById(R.id.tv_claim_win_date)
       tv_claim_date = findViewById(R.id.tv_claim_date)
       tv_claim_address = findViewById(R.id.tv_claim_address)
       iv_claim = findViewById(R.id.iv_claim)
       shimmerFrameLayout = findViewById(R.id.shimmer_view_container)
    }

    /**
     * The shimmer placeholder covers the screen from here until one of the two observers hides it.
     */
    private fun callApi(prizeId: Int) {

        shimmerFrameLayout.visibility = View.VISIBLE
        shimmerFrameLayout.startShimmer()

        mViewModel.getPhysicalPrizeDetails(prizeId)
    }

    /**
     * Both observers hide and stop the shimmer, so loading ends on either outcome.
     */
    private fun initObserver() {
        mViewModel.mResponse.observe(this, Observer {
            shimmerFrameLayout.visibility = View.GONE
            shimmerFrameLayout.stopShimmer()
            val data = it.data
            setData(data)
        })

        mViewModel.errorMessage.observe(this, Observer {
            shimmerFrameLayout.visibility = View.GONE
            shimmerFrameLayout.stopShimmer()
            // The text is fixed, so the string posted to errorMessage is not shown.
            showSnackBar("Something went wrong")
        })
    }

    /**
     * Views are filled in order. If a line throws, the catch ends filling there, and views set
     * earlier keep their new text.
     */
    private fun setData(data: PhysicalPrizeDetail.Data) {
        try {
            Glide.with(applicationContext).load(data.prize.image2).into(iv_claim)
            tv_claim_title.text = data.prize.description
            tv_claim_win_date.text = getString(R.string.won_on) + " ${data.prize.winningDate}"
            tv_claim_date.text = getString(R.string.claimed_on) + " ${data.createdAt}"
            // The address parts are joined with single spaces in the order house, street, area,
            // city, pincode.
            tv_claim_address.text = data.houseDetails + " " + data.street + " " + data.area + " " + data.city + " " + data.pincode

        } catch (localException: Exception) {
            localException.message
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_claimed_prize_detail)
        // The view model is built directly rather than through a ViewModelProvider, so each new
        // activity instance gets a fresh one.
        mViewModel = ClaimedPrizeDetailViewModel()
        Init()
        val extras = intent.extras
        // With no extras, no request is made and the shimmer is never started, so the screen stays
        // as inflated.
        if (extras != null) {
            // getInt returns 0 when the key is absent.
            id = extras.getInt("id")
            callApi(id)
        }
        // Registering after the request is enough: the result arrives later on the main thread,
        // and LiveData hands its latest value to a newly active observer.
        initObserver()
    }
}
