/*
 * Shows three package tiers from the package-list view model: silver, gold and diamond, at list
 * positions 0, 1 and 2. Each tier shows its struck-through initial price and commission
 * percentage, and gold and diamond also show a GST-inclusive upgrade price. onCreate registers the
 * LiveData observers before starting the request, so the response reaches setData, and onRestart
 * repeats the request when the screen comes back. The progress dialog is shown before each request
 * and closed by a response, an error, or a missing network. The buy buttons open the upgrade
 * purchase screen, and a "ptype" extra names the tier.
 */
package com.taldavel.karyakarta.ui.dsh_packages

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.Datum
import com.taldavel.karyakarta.mvvm.DshPackageListViewModel
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.textRs
import androidx.cardview.widget.CardView
import android.widget.ImageView
import android.widget.TextView

class DshPackagesUpgradeActivity : BaseActivity() {
    /**
     * Read here only for the parabankingCaptain flag, which picks the amount-row labels.
     */
    private val sp by lazy { SharedPrefUtils.getInstance() }
    private val progressDialog by lazy { CustomProgressDialog(this, false) }
    private val instanceViewModel by lazy { DshPackageListViewModel() }

    /**
     * Keeps the list last passed to setData; gold and diamond upgrade prices and purchasable flags
     * are read back from it at positions 1 and 2.
     */
    private var listIncentives: MutableList<Datum> = ArrayList()
    private var fromnotification: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dsh_packages_upgrade)
        progressDialog.show()
        tv_title.text = getString(R.string.dsh_packages)
        iv_back.setOnClickListener { finish() }


        // Observers go in before the request below so the view model's response is delivered to
        // setData.
        initObservers()

        // When parabankingCaptain is set, the gold and diamond amount rows are labelled as a
        // discounted amount; otherwise they are labelled as the upgrade amount.
        if (sp.parabankingCaptain) {
            tv_upgrade_amount_title_gold.text = getString(R.string.Discounted_Amount)
            tv_upgrade_amount_title_diamond.text = getString(R.string.Discounted_Amount)
        } else {
            tv_upgrade_amount_title_gold.text =
                resources.getString(R.string.upgrade_amount)
            tv_upgrade_amount_title_diamond.text =
                resources.getString(R.string.upgrade_amount)
        }

        // Without a network no request is made; the dialog shown above is dismissed and the base
        // class snackbar error is shown instead.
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

        // The "ptype" extra of "gold" or "diamond" tells DshPackageUpgradePurchaseActivity which
        // tier is being bought.
        tv_buynow_gold.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DshPackageUpgradePurchaseActivity::class.java
                ).putExtra("ptype", "gold")
            )
        }
        tv_buynow_diamond.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DshPackageUpgradePurchaseActivity::class.java
                ).putExtra("ptype", "diamond")
            )
        }

    }

    /**
     * Runs when the activity returns from the stopped state, for example after the purchase screen
     * closes, so prices and purchasable flags are fetched and drawn again.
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


    /**
     * Both observers follow this activity's lifecycle, and each dismisses the dialog, so either a
     * result or an error ends the spinner.
     */
    private fun initObservers() {
        instanceViewModel.requestDshListData!!.observe(this, { getDSHListsResponsee ->
            progressDialog.dismiss()
            setData(getDSHListsResponsee)
        })
        instanceViewModel.errorMess!!.observe(this, {
            progressDialog.dismiss()
        })
    }

    /**
     * Positions are fixed: 0 fills the silver views, 1 the gold views, 2 the diamond views. A null
     * list fails the cast, and a list shorter than three fails on indexing; either exception is
     * caught below, and views not yet reached keep their previous content.
     */
    private fun setData(mListPackagesIncentives: List<Datum>?) {

        try {
            listIncentives = mListPackagesIncentives as MutableList<Datum>
            // The rupee string resource, a space and initialPrice are joined; an initialPrice of
            // 999 renders as that symbol followed by " 999" before textRs formats it.
            val amountSilver = resources.getString(R.string.indianRupess) + " " + mListPackagesIncentives[0].initialPrice.toString()
            tv_amount_silver.text = textRs(amountSilver)
            // OR-ing the flag keeps the existing paint flags and adds strike-through to mark the
            // initial price as replaced.
            tv_amount_silver.paintFlags = tv_amount_silver.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Commission is converted with toInt, so it shows as a whole number followed by "%".
            tv_customer_transaction_commission_silver.text =
                mListPackagesIncentives[0].commissionPercentage.toInt().toString() + "%"

            tv_amount_gold.paintFlags = tv_amount_gold.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The gold upgrade row shows priceInclusiveOfGst, while tv_amount_gold above shows the
            // struck initialPrice.
            var upgradegold = listIncentives[1].priceInclusiveOfGst;
            tv_upgrade_amount_gold.text = textRs(resources.getString(R.string.indianRupess) + " " + upgradegold.toString());
            val amountGold = mListPackagesIncentives[1].initialPrice
            tv_amount_gold.text = textRs(resources.getString(R.string.indianRupess) + " " + amountGold.toString())
            tv_customer_transaction_commission_gold.text =
                mListPackagesIncentives[1].commissionPercentage.toInt().toString() + "%"

            val amountDaimond = mListPackagesIncentives[2].initialPrice
            tv_amount_diamond.text = textRs(resources.getString(R.string.indianRupess) + " " + amountDaimond.toString())
            tv_customer_transaction_commission_diamond.text =
                mListPackagesIncentives[2].commissionPercentage.toInt().toString() + "%"

            tv_amount_diamond.paintFlags = tv_amount_diamond.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG;
            var upgradediamond = listIncentives[2].priceInclusiveOfGst;
            tv_upgrade_amount_diamond.text = textRs(resources.getString(R.string.indianRupess) + " " + upgradediamond.toString());


            // When gold and diamond can both be bought, the silver card is dimmed to 0.90 alpha.
            if (mListPackagesIncentives[1].isPurchasable && mListPackagesIncentives[2].isPurchasable) {
                cv_silver.alpha = 0.90f
            }

            // When only diamond can be bought, the gold buy button, view_gold and the silver card
            // are hidden and the gold card is dimmed instead.
            if (!mListPackagesIncentives[1].isPurchasable && mListPackagesIncentives[2].isPurchasable) {

                tv_buynow_gold.visibility = View.GONE
                view_gold.visibility = View.GONE
                cv_silver.visibility = View.GONE
                cv_gold.alpha = 0.90f

            }


            // gold
            if (listIncentives[1].isPurchasable) {
                // Gold button visibility follows only isPurchasable, so in the diamond-only case
                // the GONE set above is set again here.
                tv_buynow_gold.visibility = View.VISIBLE
            } else {
                tv_buynow_gold.visibility = View.GONE
            }


            // diamond
            if (listIncentives[2].isPurchasable) {
                // The diamond button is shown or hidden from its own isPurchasable flag alone.
                tv_buynow_diamond.visibility = View.VISIBLE
            } else {
                tv_buynow_diamond.visibility = View.GONE
            }


        } catch (e: Exception) {
            e.message
        }
    }


}

// Views of activity_dsh_packages_upgrade, looked up by id.
private val DshPackagesUpgradeActivity.tv_title: TextView get() = findViewById(R.id.tv_title)!!
/**
 * Each access calls findViewById again, and the non-null assertion throws if the id is not in the
 * current layout.
 */
private val DshPackagesUpgradeActivity.iv_back: ImageView get() = findViewById(R.id.iv_back)!!
private val DshPackagesUpgradeActivity.tv_upgrade_amount_title_gold: TextView get() = findViewById(R.id.tv_upgrade_amount_title_gold)!!
private val DshPackagesUpgradeActivity.tv_upgrade_amount_title_diamond: TextView get() = findViewById(R.id.tv_upgrade_amount_title_diamond)!!
private val DshPackagesUpgradeActivity.tv_buynow_gold: TextView get() = findViewById(R.id.tv_buynow_gold)!!
private val DshPackagesUpgradeActivity.tv_buynow_diamond: TextView get() = findViewById(R.id.tv_buynow_diamond)!!
private val DshPackagesUpgradeActivity.tv_amount_silver: TextView get() = findViewById(R.id.tv_amount_silver)!!
private val DshPackagesUpgradeActivity.tv_customer_transaction_commission_silver: TextView get() = findViewById(R.id.tv_customer_transaction_commission_silver)!!
private val DshPackagesUpgradeActivity.tv_amount_gold: TextView get() = findViewById(R.id.tv_amount_gold)!!
private val DshPackagesUpgradeActivity.tv_upgrade_amount_gold: TextView get() = findViewById(R.id.tv_upgrade_amount_gold)!!
private val DshPackagesUpgradeActivity.tv_customer_transaction_commission_gold: TextView get() = findViewById(R.id.tv_customer_transaction_commission_gold)!!
private val DshPackagesUpgradeActivity.tv_amount_diamond: TextView get() = findViewById(R.id.tv_amount_diamond)!!
private val DshPackagesUpgradeActivity.tv_customer_transaction_commission_diamond: TextView get() = findViewById(R.id.tv_customer_transaction_commission_diamond)!!
private val DshPackagesUpgradeActivity.tv_upgrade_amount_diamond: TextView get() = findViewById(R.id.tv_upgrade_amount_diamond)!!
private val DshPackagesUpgradeActivity.cv_silver: CardView get() = findViewById(R.id.cv_silver)!!
private val DshPackagesUpgradeActivity.view_gold: View get() = findViewById(R.id.view_gold)!!
private val DshPackagesUpgradeActivity.cv_gold: CardView get() = findViewById(R.id.cv_gold)!!
