/*
 * Shows the silver, gold and diamond package tiers with their price and commission, loaded through
 * DshPackageListViewModel. onCreate shows a progress dialog, registers observers and starts the
 * request only when the network check passes; otherwise it closes the dialog and shows an error
 * snackbar. The list observer closes the dialog and passes the result to setData, which maps
 * entries 0, 1 and 2 to the three tiers and shows or hides each buy-now button. Each buy-now
 * button opens DshPackagePurchaseActivity with a ptype extra naming its tier, and onRestart
 * repeats the request.
 */
package com.taldavel.karyakarta.ui.dsh_packages

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.Datum
import com.taldavel.karyakarta.mvvm.DshPackageListViewModel
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.textRs
import android.widget.ImageView
import android.widget.TextView
import java.util.ArrayList

class DshPackagesActivity : BaseActivity() {

    private val instanceViewModel: DshPackageListViewModel by lazy { DshPackageListViewModel() }
    /**
     * Last list given to setData; the purchasable checks read the tiers from it.
     */
    private var listIncentives: MutableList<Datum> = ArrayList()

    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dsh_packages)
        // Shown before the request starts; either observer or the offline branch below dismisses
        // it.
        progressDialog.show()

        tv_title.text = getString(R.string.dsh_packages)

        iv_back.setOnClickListener {
            finish()
        }
        initObservers()


        if (Utils.verifyAvailableNetwork(this)) {
            try {
                instanceViewModel.getDSHListApiCall()
            } catch (e: Exception) {
                e.message
            }
        } else {
            progressDialog.dismiss()
            showSnackBarErr()
        }

        // The tier name goes to DshPackagePurchaseActivity as the ptype extra; the gold and
        // diamond buttons differ only in that value.
        tv_buynow_silver.setOnClickListener {
            startActivity(Intent(this, DshPackagePurchaseActivity::class.java).putExtra("ptype", "silver"))

        }

        tv_buynow_gold.setOnClickListener {
            startActivity(Intent(this, DshPackagePurchaseActivity::class.java).putExtra("ptype", "gold"))

        }

        tv_buynow_diamond.setOnClickListener {
            startActivity(Intent(this, DshPackagePurchaseActivity::class.java).putExtra("ptype", "diamond"))

        }
    }


    /**
     * Runs when the activity returns after being stopped, for example after the purchase screen
     * closes, and reloads the list so prices and purchasable flags are current.
     */
    override fun onRestart() {
        super.onRestart()

        if (Utils.verifyAvailableNetwork(this)) {
            try {
                progressDialog.show()
                instanceViewModel.getDSHListApiCall()
            } catch (e: Exception) {

            }
        } else {
            progressDialog.dismiss()
            showSnackBarErr()
        }

    }

    private fun initObservers() {

        // The delivered list is expected to be non-null; the dialog closes first, then setData
        // fills the three tiers.
        instanceViewModel.requestDshListData.observe(this) { it ->
            progressDialog.dismiss()
            setData(it!!)
        }

        // An error only closes the dialog and leaves whatever the tiers showed before.
        instanceViewModel.errorMess.observe(this) {
            progressDialog.dismiss()
        }

    }

    /**
     * Expects at least three entries in fixed order: index 0 is silver, 1 is gold and 2 is
     * diamond.
     */
    private fun setData(list: List<Datum>) {

        listIncentives = list as MutableList<Datum>

        // The price text is the rupee string resource, a space and initialPrice, passed to textRs;
        // initialPrice must be non-null.
        val silverAmount = list[0].initialPrice
        tv_amount_silver.text =
            textRs(resources.getString(R.string.indianRupess) + " " + silverAmount!!)
        // Commission is turned into a whole number with toInt and shown with a trailing %.
        tv_customer_transaction_commission_silver.text =
            list[0].commissionPercentage.toInt().toString() + "%"

        val goldAmount = list[1].initialPrice

        tv_amount_gold.text = textRs(resources.getString(R.string.indianRupess) + " " + goldAmount!!)
        tv_customer_transaction_commission_gold.text =
            list[1].commissionPercentage.toInt().toString() + "%"

        val diamondAmount = list[2].initialPrice

        tv_amount_diamond.text =
            textRs(resources.getString(R.string.indianRupess) + " " + diamondAmount!!)
        tv_customer_transaction_commission_diamond.text =
            list[2].commissionPercentage.toInt().toString() + "%"

        // A tier's buy-now button is shown only when isPurchasable is true; GONE also removes its
        // space from the layout.
        if (listIncentives[0].isPurchasable) {
            tv_buynow_silver.visibility = View.VISIBLE
        } else {
            tv_buynow_silver.visibility = View.GONE
        }

        if (listIncentives[1].isPurchasable) {
            tv_buynow_gold.visibility = View.VISIBLE
        } else {
            tv_buynow_gold.visibility = View.GONE
        }

        if (listIncentives[2].isPurchasable) {
            tv_buynow_diamond.visibility = View.VISIBLE
        } else {
            tv_buynow_diamond.visibility = View.GONE
        }
    }
}

// Views of activity_dsh_packages, looked up by id.
private val DshPackagesActivity.tv_title: TextView get() = findViewById(R.id.tv_title)!!
/**
 * Each getter calls findViewById on every access instead of caching the view, and !! requires the
 * layout to contain the id.
 */
private val DshPackagesActivity.iv_back: ImageView get() = findViewById(R.id.iv_back)!!
private val DshPackagesActivity.tv_buynow_silver: TextView get() = findViewById(R.id.tv_buynow_silver)!!
private val DshPackagesActivity.tv_buynow_gold: TextView get() = findViewById(R.id.tv_buynow_gold)!!
private val DshPackagesActivity.tv_buynow_diamond: TextView get() = findViewById(R.id.tv_buynow_diamond)!!
private val DshPackagesActivity.tv_amount_silver: TextView get() = findViewById(R.id.tv_amount_silver)!!
private val DshPackagesActivity.tv_customer_transaction_commission_silver: TextView get() = findViewById(R.id.tv_customer_transaction_commission_silver)!!
private val DshPackagesActivity.tv_amount_gold: TextView get() = findViewById(R.id.tv_amount_gold)!!
private val DshPackagesActivity.tv_customer_transaction_commission_gold: TextView get() = findViewById(R.id.tv_customer_transaction_commission_gold)!!
private val DshPackagesActivity.tv_amount_diamond: TextView get() = findViewById(R.id.tv_amount_diamond)!!
private val DshPackagesActivity.tv_customer_transaction_commission_diamond: TextView get() = findViewById(R.id.tv_customer_transaction_commission_diamond)!!
