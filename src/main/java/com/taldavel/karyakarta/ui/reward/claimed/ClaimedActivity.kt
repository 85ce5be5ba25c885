/*
 * Shows a won reward passed in as "reward_data", lets the user choose a delivery address, then
 * claims the prize through ClaimedViewModel. Both address links open SelectAddressActivity with
 * request code 101, and onActivityResult shows the chosen address, stores its id and relabels the
 * button. The button label holds the screen's state: once it reads claim_your_prize, a tap sends
 * the claim instead of opening the picker. A claim response opens a non-cancelable dialog that
 * returns RESULT_OK and finishes, while an error shows a snackbar.
 */
package com.taldavel.karyakarta.ui.reward.claimed

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.UserAddressModel
import com.taldavel.karyakarta.model.response.RewardCardData
import com.taldavel.karyakarta.ui.reward.ScratchClickLisner
import com.taldavel.karyakarta.ui.reward.address.SelectAddressActivity
import com.taldavel.karyakarta.utils.MsgBoxPopupDialog
import com.taldavel.karyakarta.utils.equalsIgnoreCase

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class ClaimedActivity : BaseActivity(), View.OnClickListener {


    private var mViewModel: ClaimedViewModel? = null
    private lateinit var ll_address_hide: LinearLayout
    private lateinit var mChangeaddress: TextView
    private lateinit var tv_claim_select_address: TextView
    private lateinit var mBtnSelectAddress: Button
    private lateinit var ll_img_scratch: ImageView
    private lateinit var tv_claim_title: TextView
    private lateinit var tv_claim_date: TextView
    private lateinit var img_back: ImageView
    private lateinit var listItemListener: ScratchClickLisner
    var position: Int = 0
    private var mData: RewardCardData? = null
    var userAddressModel: UserAddressModel? = null
    var address_id: Int = 0
    private var address: UserAddressModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.claimed_activity)
        // The extra is cast to a non-null RewardCardData, so every launch must supply it; its id
        // is what onClick later sends as the prize id.
        mData = intent.getSerializableExtra("reward_data") as RewardCardData
        mViewModel = ClaimedViewModel()
        initView()
        initObserver()

    }

    fun setListItemListener(listItemListener: ScratchClickLisner) {
        this.listItemListener = listItemListener
    }

    private fun initObserver() {
        // Any emitted response opens the success dialog, whatever its content.
        mViewModel!!.mResponse.observe(this, { detail ->
            poup()
        })
        // A fixed message is shown, whatever error text the view model posts.
        mViewModel!!.errorMessage.observe(this, { s ->
            showSnackBar("Something went wrong")
        })
    }

    private fun initView() {
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        ll_address_hide = findViewById(R.id.ll_address_hide)
        mChangeaddress = findViewById(R.id.tv_claim_change_address)
        tv_claim_select_address = findViewById(R.id.tv_claim_select_address)
        mBtnSelectAddress = findViewById(R.id.btn_claim_select_address)
        ll_img_scratch = findViewById(R.id.ll_img_scratch)
        tv_claim_title = findViewById(R.id.tv_claim_title)
        tv_claim_date = findViewById(R.id.tv_claim_date)
        if (mData != null) {
            mData!!.let {
                val mRequestManager = Glide.with(applicationContext)
                val mDrawableTypeRequest: RequestBuilder<Drawable> = mRequestManager.load(it.imageUrl)
                mDrawableTypeRequest.into(ll_img_scratch)

                // The title is displayName and name joined by one space; the date line is won_on
                // followed directly by winningDate.
                tv_claim_title.text = it.displayName + " " + it.name
                tv_claim_date.text = getString(R.string.won_on) + it.winningDate
            }

        }
        mBtnSelectAddress.setOnClickListener(this)
        mChangeaddress.setOnClickListener(this)

    }

    /**
     * Builds and shows a dialog that the user cannot cancel; its only way out is the listener,
     * which reports success to the launching activity through RESULT_OK and an empty Intent.
     */
    private fun poup() {
        val aboutProjectPopupDialog = MsgBoxPopupDialog.newInstance()
        aboutProjectPopupDialog.setMessage(getString(R.string.you_just_claimed_ur_amazing_prize))
        aboutProjectPopupDialog.setTitle(getString(R.string.congratulations))
        aboutProjectPopupDialog.setCancelable(false)
        aboutProjectPopupDialog.setDrawableResource(R.drawable.ic_hand_shake)
        aboutProjectPopupDialog.show(supportFragmentManager, "")
        aboutProjectPopupDialog.setListener { view ->
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 101 with RESULT_OK are handled, so a cancelled pick leaves
        // the shown address, address_id and button label as they were.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            data?.let {
                userAddressModel = it.getSerializableExtra("ADDRESS_MODEL") as UserAddressModel
                userAddressModel?.let {
                    ll_address_hide.visibility = View.VISIBLE
                    // For example, houseDetails "12B", street "Main Rd", area "Kothrud" and city
                    // "Pune" display as "12B Main Rd Kothrud Pune".
                    val sbs = it.houseDetails + " " + it.street + " " + it.area + " " + it.city
                    tv_claim_select_address.text = sbs
                    // After this relabel, the next tap on the button claims the prize instead of
                    // reopening the picker.
                    mBtnSelectAddress.text = getString(R.string.claim_your_prize)
                    // address_id stays 0 until an address has been chosen here.
                    address_id = it.id.toInt()
                }
            }
        }
    }

    override fun onClick(v: View) {
        val i = v.id
        if (i == R.id.btn_claim_select_address) {
            // The label is trimmed of leading and trailing characters at or below a space and
            // compared without case, which decides between claiming and picking.
            if (mBtnSelectAddress.text.toString().trim { it <= ' ' }.equalsIgnoreCase(getString(R.string.claim_your_prize))) {
                // The result comes back through the mResponse and errorMessage observers set up in
                // initObserver.
                mViewModel!!.getAllAddress(mData!!.id!!,address_id)

            } else {
                val intent = Intent(this@ClaimedActivity, SelectAddressActivity::class.java)
                startActivityForResult(intent, 101)
            }
        } else if (i == R.id.tv_claim_change_address) {
            // Changing the address reuses request code 101, so a new choice replaces the shown
            // address and address_id.
            val intent = Intent(this@ClaimedActivity, SelectAddressActivity::class.java)
            startActivityForResult(intent, 101)

        }

    }
}
