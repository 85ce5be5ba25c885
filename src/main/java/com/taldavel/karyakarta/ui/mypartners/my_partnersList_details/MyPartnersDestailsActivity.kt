/*
 * Shows one partner's details and lets the user collect payment for selected pending invoices.
 * onCreate reads the intent extras, wires the select-all checkbox and starts the detail fetch
 * through the view model. The view model's LiveData observers then fill the views through initData
 * and initSetValue, and they trigger a commission fetch. Selection changes from the checkbox or
 * the adapter callback run calculate(), which keeps totalPrice and totalInvoiceId up to date; the
 * collect dialog reads both. The dialog posts a CollectionSubmitModel through RestClient, and on
 * success a confirmation dialog reloads the details and a CleverTap event is pushed.
 */
package com.taldavel.karyakarta.ui.mypartners.my_partnersList_details

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.clevertap.android.sdk.CleverTapAPI
import com.taldavel.karyakarta.KaryaKartaApplication
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.CollectionSubmitModel
import com.taldavel.karyakarta.model.DataMyPartners
import com.taldavel.karyakarta.model.IInvoices
import com.taldavel.karyakarta.model.Invoice
import com.taldavel.karyakarta.model.PartnerDetails
import com.taldavel.karyakarta.model.ResponseCollectionPost
import com.taldavel.karyakarta.network.NetworkUtil
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.ui.mypartners.gallery.GalleryActivity
import com.taldavel.karyakarta.ui.mypartners.my_partnersList_details.adapter.MultiSelectAdapter
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.hideSoftKeyboard
import com.taldavel.karyakarta.utils.onCall
import com.taldavel.karyakarta.utils.startNewActivityFlag
import com.taldavel.karyakarta.utils.textRs
import com.taldavel.karyakarta.utils.loadFromUrl

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.RelativeLayout
import android.widget.ScrollView

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements MultiSelectAdapter.CallbackManager so the adapter can report when every row, or not
 * every row, is selected, through onSelectOrDeSelectAll.
 */
class MyPartnersDestailsActivity : BaseActivity(), MultiSelectAdapter.CallbackManager {
    /**
     * Invoices of the current partner. The Invoice objects carry the isSelected flag that both the
     * adapter and this activity read. The list starts empty in onCreate and is replaced by each
     * detail response in initData.
     */
    private lateinit var list: ArrayList<Invoice>
    /**
     * Set only when a detail response arrives. As a lateinit property it throws if
     * pushInvoiceAmountCollectedEvent reads it before that.
     */
    private lateinit var partnerData: DataMyPartners
    /**
     * True only while onSelectOrDeSelectAll sets checkAll. This tells the checkbox listener that
     * the change came from the adapter, so it does not call selectAllItems or deSelectAllItems
     * back into it.
     */
    private var isAllSelectedFromAdapter = false
    private lateinit var type: String
    /**
     * Read from the "UserId" extra, with 0 when the extra is absent. It is used for the detail
     * fetch, the commission fetch and the gallery's "partner_id" extra.
     */
    private var userId: Int = 0
    private val instanceViewModel by lazy { MyPartnersDetailsViewModel() }

    /**
     * Null only when the activity has no intent; otherwise it is the "isCheckAction" extra,
     * defaulting to 0. onBackPressed takes a different route only for the value 1.
     */
    private var isCheckAction: Int? = null
    private var adapter: MultiSelectAdapter? = null
    /**
     * Sum of payment amounts of the selected invoices, as recomputed by calculate(). The collect
     * dialog shows it and the CleverTap event sends it.
     */
    var totalPrice = 0.0
    /**
     * Invoice numbers of the selected invoices joined with ", "; the collect dialog splits this
     * string back into IInvoices entries.
     */
    var totalInvoiceId = ""
    /**
     * Business name set by initSetValue. It is reused as the collect dialog's title.
     */
    var titileShop: String = ""
    private val sp by lazy { SharedPrefUtils.instance }

    /**
     * Resets the screen for a fresh load by scrolling to the top and hiding the collect bar. When
     * online it asks the view model for the details, and the result arrives through the observers
     * in initObservers. When offline it shows the no-data text and a snackbar.
     */
    private fun apiCall(userId: Int) {

        sv_container.post { sv_container.fullScroll(View.FOCUS_UP) }
        cl_collect_hide.visibility = View.GONE

        if (Utils.verifyAvailableNetwork(this)) {
            try {
                // Any exception thrown while starting the request is swallowed, so the progress
                // bar stays as it was.
                instanceViewModel.getMyPartnerDetailsApiCall(userId)
            } catch (e: Exception) {
                null
            }
        } else {
            tv_nodatas.visibility = View.VISIBLE
            showSnackBarErr()

        }
    }

    /**
     * Fills the screen from one detail response: the invoice list, the partner block, the
     * last-paid line and a new adapter.
     */
    private fun initData(data: DataMyPartners) {
        // The list is the response's own, empty or not.
        list = data.invoices
        // The charge-due block is shown only when the response has at least one invoice.
        if (data.invoices.isEmpty()) {
            linearLayoutChargeDueHide.visibility = View.GONE
        } else {
            linearLayoutChargeDueHide.visibility = View.VISIBLE
        }

        try {
            // data.partner!! throws on a null partner, and so does any non-null assertion inside
            // initSetValue. Catching it here lets the last-paid line and the invoice list still
            // render.
            initSetValue(data.partner!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (data.lastPaidInvoice == null) {
            tv_mitage.visibility = View.GONE
        } else {
            tv_mitage.visibility = View.VISIBLE
            tv_mitage.text = getString(R.string.my_partners_last_paid) + data.lastPaidInvoice
        }


        // A new adapter is built for every response, so a reload after collecting shows only the
        // server's fresh invoices and none of the earlier selections.
        adapter = MultiSelectAdapter(this)
        recyclerView.adapter = adapter
        adapter?.notifyAdapter(list)
    }

    private fun initObservers() {
        // initData runs before partnerData is stored, so partnerData stays at the previous
        // response if initData throws outside its own try. The commission request follows, and its
        // observers are what hide the progress bar.
        instanceViewModel.requestMyPartnersDetailsData.observe(this) {
            tv_nodatas.visibility = View.GONE
            linearLayoutMainHide.visibility = View.VISIBLE
            ll_view_hide.visibility = View.VISIBLE
            initData(it)
            partnerData = it
            instanceViewModel.getCommissionCount(userId.toString(), "partner")

        }

        // A failed detail fetch hides the content and the progress bar and shows the no-data text.
        instanceViewModel.errorMess.observe(this) {
            linearLayoutMainHide.visibility = View.GONE
            tv_nodatas.visibility = View.VISIBLE
            ll_view_hide.visibility = View.GONE
            bar.visibility = View.GONE
        }


        instanceViewModel.commissionResponse.observe(this) {
            bar.visibility = View.GONE
            // Only true shows the commission row; every other value falls to the else branch and
            // hides it.
            when (it.data.commissionEarned.commission_enabled) {
                true -> {
                    ll_commission.visibility = View.VISIBLE
                }

                else -> {
                    ll_commission.visibility = View.GONE
                }
            }
            // Each amount is shown with a ₹ prefix. The swallowed exception means a failure part
            // way leaves the remaining texts as they were.
            try {
                txt_today.text = "₹" + it.data.commissionEarned.td
                txt_mtd.text = "₹" + it.data.commissionEarned.mtd
                txt_ytd.text = "₹" + it.data.commissionEarned.ytd
                // When referredCustomer is null, the patrons text keeps its layout value.
                if(it.data.referredCustomer!=null) {
                    txt_patrons.text = it.data.referredCustomer.toString()
                }
            } catch (e: Exception) {
            }

        }

        // A failed commission fetch hides the progress bar and shows its message as a toast.
        instanceViewModel.commissionError.observe(this) {
            bar.visibility = View.GONE

            try {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Each extra is read in its own try, so one failure does not stop the others. A missing "type"
     * leaves that lateinit property uninitialized.
     */
    private fun initParseExtra() {
        try {
            isCheckAction = intent?.getIntExtra("isCheckAction", 0)
        } catch (e: Exception) {
            e.message
        }
        try {
            type = intent.extras!!.getString("type")!!
        } catch (e: Exception) {
            null
        }
        try {
            userId = intent.getIntExtra("UserId", 0)

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Fills the first star views of seven and blanks the rest. For example, star = 3 fills iv11,
     * iv22 and iv33 and blanks iv4 to iv7. Any value outside 1..7, including the 0 passed for a
     * null rating, changes no image.
     */
    private fun initRating(star: Int) {

//rating

        if (star == 1) {
            iv11.setImageResource(R.drawable.ic_fill_star)
            iv22.setImageResource(R.drawable.ic_blank_star)
            iv33.setImageResource(R.drawable.ic_blank_star)
            iv4.setImageResource(R.drawable.ic_blank_star)
            iv5.setImageResource(R.drawable.ic_blank_star)
            iv6.setImageResource(R.drawable.ic_blank_star)
            iv7.setImageResource(R.drawable.ic_blank_star)

        } else if (star == 2) {
            iv11.setImageResource(R.drawable.ic_fill_star)
            iv22.setImageResource(R.drawable.ic_fill_star)
            iv33.setImageResource(R.drawable.ic_blank_star)
            iv4.setImageResource(R.drawable.ic_blank_star)
            iv5.setImageResource(R.drawable.ic_blank_star)
            iv6.setImageResource(R.drawable.ic_blank_star)
            iv7.setImageResource(R.drawable.ic_blank_star)

        } else if (star == 3) {
            iv11.setImageResource(R.drawable.ic_fill_star)
            iv22.setImageResource(R.drawable.ic_fill_star)
            iv33.setImageResource(R.drawable.ic_fill_star)
            iv4.setImageResource(R.drawable.ic_blank_star)
            iv5.setImageResource(R.drawable.ic_blank_star)
            iv6.setImageResource(R.drawable.ic_blank_star)
            iv7.setImageResource(R.drawable.ic_blank_star)
        } else if (star == 4) {
            iv11.setImageResource(R.drawable.ic_fill_star)
            iv22.setImageResource(R.drawable.ic_fill_star)
            iv33.setImageResource(R.drawable.ic_fill_star)
            iv4.setImageResource(R.drawable.ic_fill_star)
            iv5.setImageResource(R.drawable.ic_blank_star)
            iv6.setImageResource(R.drawable.ic_blank_star)
            iv7.setImageResource(R.drawable.ic_blank_star)
        } else if (star == 5) {
            iv11.setImageResource(R.drawable.ic_fill_star)
            iv22.setImageResource(R.drawable.ic_fill_star)
            iv33.setImageResource(R.drawable.ic_fill_star)
            iv4.setImageResource(R.drawable.ic_fill_star)
            iv5.setImageResource(R.drawable.ic_fill_star)
            iv6.setImageResource(R.drawable.ic_blank_star)
            iv7.setImageResource(R.drawable.ic_blank_star)
        } else if (star == 6) {
            iv11.setImageResource(R.drawable.ic_fill_star)
            iv22.setImageResource(R.drawable.ic_fill_star)
            iv33.setImageResource(R.drawable.ic_fill_star)
            iv4.setImageResource(R.drawable.ic_fill_star)
            iv5.setImageResource(R.drawable.ic_fill_star)
            iv6.setImageResource(R.drawable.ic_fill_star)
            iv7.setImageResource(R.drawable.ic_blank_star)
        } else if (star == 7) {
            iv11.setImageResource(R.drawable.ic_fill_star)
            iv22.setImageResource(R.drawable.ic_fill_star)
            iv33.setImageResource(R.drawable.ic_fill_star)
            iv4.setImageResource(R.drawable.ic_fill_star)
            iv5.setImageResource(R.drawable.ic_fill_star)
            iv6.setImageResource(R.drawable.ic_fill_star)
            iv7.setImageResource(R.drawable.ic_fill_star)
        }
    }

    /**
     * Fills the partner block from PartnerDetails. The !! on businessName and registrationDate
     * throws on null, which ends the method there; initData catches it, so views after that point
     * keep their previous or layout values.
     */
    private fun initSetValue(data: PartnerDetails) {
        titileShop = data.businessName!!
        tv_title.text = titileShop
        partners_shop.text = titileShop
        partners_category.text = data.category
        partners_owner.text = data.name ?: "N.A"
        partners_locationRegiOffice.text = data.businessRegiOffice ?: "N.A"
        tv_lable.text = data.clubLabel ?: "N.A"
        tv_call_number.text = data.business_mobile ?: "N.A"
        // The opening hours text is fixed and does not come from the response.
        tv_time.text = "10AM - 8 PM"
        tvSelfInitiated.text = data.partner_type ?: "N.A"
        try {
            initRating(data.windsRating ?: 0)
        } catch (e: Exception) {
            null
        }

        //Call me button
        try {
            // Without a business number the call row is hidden; otherwise tapping it passes that
            // number to onCall.
            if (data.business_mobile == null) {
                rlonCall.visibility = View.GONE
            } else {
                tv_make_call.visibility = View.VISIBLE
                rlonCall.setOnClickListener {
                    onCall(this, data.business_mobile)
                }
            }
        } catch (e: Exception) {
            null
        }

        // Incentive status. When incentive_paid is 0 the unsettled icon is shown and the paid-on
        // text is hidden. yes1 then reads "N/A" if the incentive is not applicable, or if it is
        // applicable with an amount of 0.0; otherwise it reads the "no" string.
        if (data.incentive_paid == 0) {
            try {
                ImageView1.setBackgroundResource(R.drawable.ic_unsettled)
            }catch (e:Exception){
                e.printStackTrace()
            }
            tv_PaidOn.visibility = View.GONE


            if (data.incentive_applicable == 0) {
                yes1.text = "N/A"
            }
            else if (data.incentive_applicable == 1) {
                val v =  data.incentive?.toDouble()
                if(v!! == 0.0){
                    yes1.text = "N/A"
                } else{
                yes1.text = resources.getString(R.string.no)
                }



            } else {
                yes1.text = resources.getString(R.string.no)
            }



        }
        // The settled state needs both incentive_paid == 1 and a paid-on date. A paid incentive
        // without a date leaves the icon and texts at their layout values.
        if (data.incentive_paid == 1 && data.incentive_paid_on != null) {
            try {
                ImageView1.setBackgroundResource(R.drawable.ic_settled)
            }catch (e:Exception){
                e.printStackTrace()
            }
            tv_PaidOn.text = "(Paid on: " + data.incentive_paid_on + ")"
            yes1.text = resources.getString(R.string.yes)
        }



        // Location status: 0 shows the unsettled icon with "no", 1 shows the settled icon with
        // "yes", and any other value changes neither view.
        if (data.has_updated_location == 0) {
            try {
                ImageView2.setBackgroundResource(R.drawable.ic_unsettled)
            }catch (e:Exception){
                e.printStackTrace()
            }
            yes2.text = resources.getString(R.string.no)
        }
        if (data.has_updated_location == 1) {
            try {
                ImageView2.setBackgroundResource(R.drawable.ic_settled)
            }catch (e:Exception){
                e.printStackTrace()
            }
            yes2.text = resources.getString(R.string.yes)
        }




        // Profile picture status follows the same 0 / 1 rule as location.
        if (data.profile_picture_updated == 0) {
            try {
                ImageView3.setBackgroundResource(R.drawable.ic_unsettled)
            }catch (e:Exception){
                e.printStackTrace()
            }
            yes3.text = resources.getString(R.string.no)
        }
        if (data.profile_picture_updated == 1) {
            try {
                ImageView3.setBackgroundResource(R.drawable.ic_settled)
            }catch (e:Exception){
                e.printStackTrace()
            }
            yes3.text = resources.getString(R.string.yes)
        }

        //Gallery

        fram_click_gallery.setOnClickListener {
            // The listener is set even when the gallery row is hidden below. It passes userId as
            // "partner_id" and 2 as "isCheckAction".
            startActivity(
                Intent(this, GalleryActivity::class.java)
                    .putExtra("partner_id", userId).putExtra("isCheckAction", 2)
            )
        }

        // Null hides the gallery row. 0 shows the approval-photo string. A positive count n shows
        // n followed by the fixed text, so 3 gives "3 photos needs to approval". A negative count
        // keeps the layout text.
        if (data.image_approval_pending == null) {
            fram_click_gallery.visibility = View.GONE
        } else {
            fram_click_gallery.visibility = View.VISIBLE
            if (data.image_approval_pending == 0) {
                tv_gallery_value.text = getString(R.string.my_partners_approval_photo)
            }
            if (data.image_approval_pending!! > 0) {
                tv_gallery_value.text =
                    (data.image_approval_pending.toString() + " photos needs to approval")
            }
        }

        //tv_PendingTnx
        if (data.pendingBills == null || data.pendingBills == "") {
            // A null or empty pendingBills value is shown as " 0".
            tv_PendingTnx.text = " 0"

        } else {
            tv_PendingTnx.text = data.pendingBills
        }
        // Sum of every invoice's amount, selected or not. The stream API needs API 24 (N). Below
        // that, or when a null payment or amount throws, total stays null and "----" is shown.
        var total: Double? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                total = list.stream()
                    .mapToDouble { obj: Invoice -> obj.payment!!.amount!!.toDouble() }.sum()
            }
        } catch (e: Exception) {
        }

        if (total == null) {
            tv_total_amounts.text = "----"
        } else {
            // "#.##" keeps at most two decimals and drops trailing zeros. For example, 120.5 +
            // 79.5 = 200.0 formats as "200", shown after the indianRupess string and a space.
            val s = DecimalFormat("#.##").format(total)
            tv_total_amounts.text =
                textRs(resources.getString(R.string.indianRupess) + " " + BigDecimal(s))
        }
        // Only an exact 0.0 hides the amount block and the list title. An empty list sums to 0.0
        // here, while a null total leaves both visible.
        if (total == 0.0) {
            clayout_hide_rs.visibility = View.GONE
            titile_recy.visibility = View.GONE
        }

        // Rating bands: above 4 is green, above 2 up to 4 is orange, and above 0 up to 2 is red
        // (the negated condition means 0 < r <= 2). A rating of 0 or below, or a null rating,
        // hides the badge. For example, 4.5 is green, 3 is orange and 1.5 is red.
        val rating = data.ratings
        rating?.let {
            tv_rating_point.visibility = View.VISIBLE
            if (rating.toDouble() > 4) {
                tv_rating_point.setBackgroundResource(R.drawable.gradient_green)
                tv_rating_point.text = "" + rating
            } else if (rating.toDouble() <= 4 && rating.toDouble() > 2) {
                tv_rating_point.setBackgroundResource(R.drawable.gradient_orange)
                tv_rating_point.text = "" + rating
            } else if (!(rating.toDouble() > 2 || rating.toDouble() <= 0)) {
                tv_rating_point.setBackgroundResource(R.drawable.gradient_red)
                tv_rating_point.text = "" + rating
            } else {
                tv_rating_point.visibility = View.GONE
            }
        } ?: run {
            tv_rating_point.visibility = View.GONE
        }

        // Club ranks 1 to 4 each pick a background. A null rank becomes 0, and 0 or any other rank
        // keeps the layout background.
        when (data.clubRank ?: 0) {
            1 -> {
                fm_gradient_details.setBackgroundResource(R.drawable.gradient_bg_silver_1)
            }

            2 -> {
                fm_gradient_details.setBackgroundResource(R.drawable.gradient_bg_gold_2)
            }

            3 -> {
                fm_gradient_details.setBackgroundResource(R.drawable.gradient_bg_diamond_3)
            }

            4 -> {
                fm_gradient_details.setBackgroundResource(R.drawable.gradient_bg_platinum_4)
            }


        }




        // A null or empty image URL shows the no-image text instead of loading.
        val shopImage = data.shopImage ?: ""
        if (shopImage != "") {
            loadFromUrl(iv_shop_pic, shopImage)
        } else {
            no_image_hide.visibility = View.VISIBLE
        }

        tv_reg_code.text = data.partnerCode ?: ""
        tv_reg_date.text = data.registrationDate!!
        tv_commission_percentage.text = data.commission.toString() + "%"
        // The "registered by" name comes from the logged-in user's stored name, not from the
        // response.
        tv_register_by.text = sp.userName

    }

    /**
     * Runs after initParseExtra, so apiCall gets the parsed userId. The layout manager is set
     * before any adapter exists, and the progress bar shown here is hidden later by an observer.
     */
    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)

        // When checked, every invoice is marked selected, the collect bar is shown, the view
        // scrolls, and the adapter is told to select all unless the change came from the adapter.
        // When unchecked by the user, the total is reset, the bar is hidden and the adapter
        // deselects all. In both cases calculate() then recomputes totalPrice and totalInvoiceId
        // from the selection, and those values are what the dialog uses.
        checkAll.setOnCheckedChangeListener { v, b ->
            try {
                if (b) {
                    totalPrice = 0.0
                    totalInvoiceId = ""
                    sv_container.post { sv_container.fullScroll(130) }
                    cl_collect_hide.visibility = View.VISIBLE
                    list.forEach {
                        it.isSelected = b
                        totalPrice += it.payment!!.amount!!
                    }

                    val sb = StringBuilder()
                    list.forEach {
                        if (it.isSelected) {
                            totalPrice += it.payment!!.amount!!
                            sb.append(it.invoiceNumber).append(", ")
                        }
                    }
                    try {
                        // This drops the trailing ", ". On an empty builder the length would be
                        // -2, which throws; the throw is caught and the string is left empty.
                        sb.setLength(sb.length - 2)
                    } catch (e: Exception) {
                        sb.append("")
                        e.printStackTrace()
                    }
                    totalInvoiceId = sb.toString()
                    val s = DecimalFormat("#.##").format(BigDecimal(totalPrice.toString()))
                    tv_total_amount.text =
                        textRs(resources.getString(R.string.indianRupess) + " " + s)
                    // adapter is null until the first response, so this !! throws before then. The
                    // outer catch absorbs it.
                    if (!this.isAllSelectedFromAdapter) adapter!!.selectAllItems()
                } else {
                    if (!this.isAllSelectedFromAdapter) {
                        totalPrice = 0.0
                        cl_collect_hide.visibility = View.GONE
                        adapter!!.deSelectAllItems()
                    }
                }

            } catch (e: Exception) {
            }
            // calculate() is in its own try so it still runs after a failure in the block above.
            try {
                calculate()
            } catch (e: Exception) {
            }
        }

        bar.visibility = View.VISIBLE
        apiCall(userId)

    }

    /**
     * Builds the event map with lead name, number and category only when each value is non-null,
     * plus the collected totalPrice. It is pushed only when the dashboard's CleverTap flag is true
     * and a default instance exists.
     */
    internal fun pushInvoiceAmountCollectedEvent() {
        val prodViewedAction = HashMap<String, Any>()
        partnerData.partner?.name?.let { prodViewedAction.put("Lead Name", it) }
        partnerData.partner?.business_mobile?.let {
            prodViewedAction.put("Lead Number", it)
        }
        partnerData.partner?.category?.let {
            prodViewedAction.put("Lead Category", it)
        }
        prodViewedAction.put("Invoice Amount", totalPrice)
        if (Dashboard.is_cleverTap_enabled() == true) {
            CleverTapAPI.getDefaultInstance(KaryaKartaApplication.appContext)?.pushEvent("Partner Invoice Amount Collected", prodViewedAction)
        }
    }

    /**
     * Empty-state image, message and title shown before data arrives. A successful response later
     * overwrites tv_title with the business name.
     */
    private fun setEmptyState() {
        frameLayoutImage.setBackgroundResource(R.drawable.ic_empty_my_partners)
        tv_mess.text = getString(R.string.my_partners_empty_message)
        tv_title.text = getString(R.string.my_partners_title)
    }

    /**
     * The dialog is shown with one inflated view, and then setContentView replaces it with the
     * same layout. That is why every view is then found through the dialog. The dialog is not
     * cancelable, so only Cancel or a successful submit closes it.
     */
    private fun showDialogCollect() {
        val inflater = this.layoutInflater
        val dialogviewl = inflater!!.inflate(R.layout.alert_my_partners_collect, null)
        val builder = AlertDialog.Builder(this).setView(dialogviewl).show()
        builder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        builder.setCancelable(false)
        builder.setContentView(R.layout.alert_my_partners_collect)
        val tv_show_titile = builder.findViewById<TextView>(R.id.tv_show_titile)
        val tv_invoice = builder.findViewById<TextView>(R.id.tv_invoice)
        val tv_amount = builder.findViewById<TextView>(R.id.tv_amount)
        val edt_amount = builder.findViewById<EditText>(R.id.edt_amount)
        val tv_cancel = builder.findViewById<TextView>(R.id.tv_cancel)
        val tv_submit = builder.findViewById<TextView>(R.id.tv_submit)
        val tv_valid = builder.findViewById<TextView>(R.id.tv_valid)
        val pb_pop = builder.findViewById<ProgressBar>(R.id.pb_pop)


        tv_show_titile!!.text = titileShop
        tv_invoice!!.text = totalInvoiceId
        // s is both the text the user must type and the amount sent. The check is on exact text: a
        // total of 200.50 formats as "200.5", so typing "200.50" is rejected as invalid.
        val s = DecimalFormat("#.##").format(BigDecimal(totalPrice.toString()))
        tv_amount!!.text = textRs(resources.getString(R.string.indianRupess) + " " + s)

        tv_submit!!.setOnClickListener {
            if (edt_amount!!.text.toString().isBlank()) {
                tv_valid!!.text = getString(R.string.my_partner_invoice_enter_amount)
            } else if (edt_amount.text.toString() != s) {
                tv_valid!!.text = getString(R.string.my_partner_invoice_enter_valid_amount)
            } else {
                tv_valid!!.text = ""
                if (Utils.verifyAvailableNetwork(this)) {
                    try {
                        val invoicelist = ArrayList<IInvoices>()
                        // Ids were joined with ", ": each is trimmed of the space after the comma.
                        val listOfInvoice = totalInvoiceId.split(",")
                        listOfInvoice.forEach {
                            invoicelist.add(IInvoices(it.trim()))
                        }
                        val collectionSubmitModel = CollectionSubmitModel(s, invoicelist)
                        // The dialog's progress bar is hidden again by either callback in
                        // apiCallSubmit.
                        pb_pop!!.visibility = View.VISIBLE
                        apiCallSubmit(
                            collectionSubmitModel,
                            builder,
                            pb_pop,
                            edt_amount
                        )
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    // When offline a snackbar is shown and the dialog stays open with the entered
                    // amount.
                    showSnackBarErr()
                }
            }

        }
        // Cancel closes the dialog without touching the selection or the totals.
        tv_cancel!!.setOnClickListener {
            hideSoftKeyboard(this)
            builder.dismiss()
        }
    }

    /**
     * post!! and status!! throw on null. A false status shows nothing, and the dialog was already
     * dismissed by the caller.
     */
    internal fun submitResponse(post: ResponseCollectionPost?) {
        hideSoftKeyboard(this)
        if (post!!.status!!) {
            val inflater = this.layoutInflater
            val dialogViewl = inflater!!.inflate(R.layout.alert_ok, null)
            val builder = AlertDialog.Builder(this).setView(dialogViewl).show()
            builder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            builder.setCancelable(false)
            builder.setContentView(R.layout.alert_ok)
            builder.findViewById<TextView>(R.id.tv_messs)!!.text =
                getString(R.string.my_partner_invoice_confirmed)
            val tv_ok = builder.findViewById<TextView>(R.id.tv_ok)
            tv_ok!!.setOnClickListener {
                // The reload is posted with a 100 ms delay on the main thread's Handler. It hides
                // the collect bar and rebuilds the list from the server, so collected invoices
                // reflect their new state.
                Handler().postDelayed({ apiCall(userId) }, 100)
                builder.dismiss()
            }
        }
    }

    /**
     * Sends the collection on the io scheduler and handles the result on the main thread. On
     * success it clears the input, dismisses the dialog, hides the progress bar, shows the result,
     * and then pushes the event while totalPrice still holds the collected amount. On error only
     * the progress bar is hidden and a toast is shown, leaving the dialog open for another try.
     */
    fun apiCallSubmit(
        value: CollectionSubmitModel,
        alertDio: AlertDialog,
        pb_pops: ProgressBar,
        edt_amount: EditText
    ) {
        RestClient.webServices().getCollectServiceCharge(value).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                edt_amount.text.clear()
                alertDio.dismiss()
                pb_pops.visibility = View.GONE
                submitResponse(it)
                pushInvoiceAmountCollectedEvent()
            }, Consumer {
                pb_pops.visibility = View.GONE
                Utils.toast(this, NetworkUtil.isHttpStatusCode(it))
            })
    }

    /**
     * Runs the left-to-right transition and then the routing in onBackPressed.
     */
    fun btnBack(v: View) {
        Utils.leftToRight(this)
        onBackPressed()
    }

    /**
     * Opens the collect dialog with the totals that calculate() last stored.
     */
    fun btnSubmit(v: View) {
        showDialogCollect()
    }

    /**
     * Recomputes the total and the invoice string from each invoice's isSelected flag. For
     * example, selected A-1 at 100.0 and A-2 at 50.25 give "A-1, A-2" and 150.25, shown as
     * "150.25". When nothing is selected, the state is first reset and checkAll unchecked. If
     * checkAll was checked, its listener runs at that point.
     */
    fun calculate() {
        if (!this.list.any { it.isSelected }) {
            totalPrice = 0.0
            totalInvoiceId = ""
            checkAll.isChecked = false
            cl_collect_hide.visibility = View.GONE
        }

        val sb = StringBuilder()
        var ttl = 0.0;
        list.forEach {
            if (it.isSelected) {
                sb.append(it.invoiceNumber).append(", ")
                // A scroll is posted and the collect bar shown for each selected invoice, not
                // once.
                sv_container.post { sv_container.fullScroll(130) }
                cl_collect_hide.visibility = View.VISIBLE
                ttl += it.payment!!.amount!!
            }
        }
        // Removes the trailing ", ". On an empty builder the length would be -2, which throws. The
        // checkAll listener wraps its call to calculate() in a catch.
        sb.setLength(sb.length - 2)
        // A selection whose amounts sum to exactly 0.0 still hides the collect bar.
        if (ttl == 0.0) {
            cl_collect_hide.visibility = View.GONE
        }
        // Stored only after the loop succeeds, so a null amount that throws leaves the previous
        // totals in place.
        totalPrice = ttl
        totalInvoiceId = sb.toString()
        val s = DecimalFormat("#.##").format(BigDecimal(ttl.toString()))
        tv_total_amount.text =
            textRs(resources.getString(R.string.indianRupess) + " " + s)
    }

    override fun onBackPressed() {
        // Any value other than 1, including null, opens the dashboard directly. For 1, the
        // dashboard's static tab flags are set before opening it so that it lands on that tab.
        // super.onBackPressed runs after either branch.
        if (isCheckAction == null || isCheckAction != 1) {
            Utils.openDashBordScreen(this, Dashboard::class.java)
        } else {
            try {
                Dashboard.openTabNotificationAction = 1
                Dashboard.openPersonal = 2
                Utils.openDashBordScreen(this, Dashboard::class.java)
                Utils.leftToRight(this)
                finish()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                super.onBackPressed()
            }
        }
        super.onBackPressed()
    }

    /**
     * Without a login the layout is never set and LoginActivity is started instead. Each later
     * step then fails its view lookup inside its own try.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (sp.isLoginStatus != 0) {
            setContentView(R.layout.activity_my_partners_detail)
        } else {
            startNewActivityFlag(this, LoginActivity::class.java)
        }
        try {
            setEmptyState()
        } catch (e: Exception) {
            null
        }
        // The list starts empty before initView so the checkbox handler and calculate have a list
        // before the first response.
        list = ArrayList()
        try {
            initParseExtra()
        } catch (e: Exception) {
            null
        }
        try {
            sv_container.post { sv_container.fullScroll(View.FOCUS_UP) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            initView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Observers are registered after the first fetch starts. LiveData still delivers the
            // latest value to an observer added later, so a fast response is not lost.
            initObservers()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the action flag to 0 when the activity is destroyed.
        isCheckAction = 0

    }

    /**
     * The flag is raised only around the checkAll assignment. The checkbox listener fires
     * synchronously inside that setter when the value changes, so it sees the flag and does not
     * call back into the adapter. For example, when the user ticks the last unselected row and the
     * adapter reports (true, true), checkAll turns checked and the totals are computed without
     * calling selectAllItems.
     */
    override fun onSelectOrDeSelectAll(value: Boolean, isAllSelectedFromAdapter: Boolean) {
        this.isAllSelectedFromAdapter = isAllSelectedFromAdapter
        checkAll.isChecked = value
        this.isAllSelectedFromAdapter = false
    }
}

// Views of activity_my_partners_detail, looked up by id.
private val MyPartnersDestailsActivity.sv_container: ScrollView get() = findViewById(R.id.sv_container)!!
/**
 * Each access runs a new findViewById, and !! throws NullPointerException when the current content
 * view lacks the id, such as before setContentView or after a redirect to login.
 */
private val MyPartnersDestailsActivity.cl_collect_hide: ConstraintLayout get() = findViewById(R.id.cl_collect_hide)!!
private val MyPartnersDestailsActivity.tv_nodatas: TextView get() = findViewById(R.id.tv_nodatas)!!
private val MyPartnersDestailsActivity.linearLayoutChargeDueHide: LinearLayout get() = findViewById(R.id.linearLayoutChargeDueHide)!!
private val MyPartnersDestailsActivity.tv_mitage: TextView get() = findViewById(R.id.tv_mitage)!!
private val MyPartnersDestailsActivity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)!!
private val MyPartnersDestailsActivity.linearLayoutMainHide: LinearLayout get() = findViewById(R.id.linearLayoutMainHide)!!
private val MyPartnersDestailsActivity.ll_view_hide: LinearLayout get() = findViewById(R.id.ll_view_hide)!!
private val MyPartnersDestailsActivity.bar: ProgressBar get() = findViewById(R.id.bar)!!
private val MyPartnersDestailsActivity.ll_commission: LinearLayout get() = findViewById(R.id.ll_commission)!!
private val MyPartnersDestailsActivity.txt_today: TextView get() = findViewById(R.id.txt_today)!!
private val MyPartnersDestailsActivity.txt_mtd: TextView get() = findViewById(R.id.txt_mtd)!!
private val MyPartnersDestailsActivity.txt_ytd: TextView get() = findViewById(R.id.txt_ytd)!!
private val MyPartnersDestailsActivity.txt_patrons: TextView get() = findViewById(R.id.txt_patrons)!!
private val MyPartnersDestailsActivity.iv11: ImageView get() = findViewById(R.id.iv11)!!
private val MyPartnersDestailsActivity.iv22: ImageView get() = findViewById(R.id.iv22)!!
private val MyPartnersDestailsActivity.iv33: ImageView get() = findViewById(R.id.iv33)!!
private val MyPartnersDestailsActivity.iv4: ImageView get() = findViewById(R.id.iv4)!!
private val MyPartnersDestailsActivity.iv5: ImageView get() = findViewById(R.id.iv5)!!
private val MyPartnersDestailsActivity.iv6: ImageView get() = findViewById(R.id.iv6)!!
private val MyPartnersDestailsActivity.iv7: ImageView get() = findViewById(R.id.iv7)!!
private val MyPartnersDestailsActivity.tv_title: TextView get() = findViewById(R.id.tv_title)!!
private val MyPartnersDestailsActivity.partners_shop: TextView get() = findViewById(R.id.partners_shop)!!
private val MyPartnersDestailsActivity.partners_category: TextView get() = findViewById(R.id.partners_category)!!
private val MyPartnersDestailsActivity.partners_owner: TextView get() = findViewById(R.id.partners_owner)!!
private val MyPartnersDestailsActivity.partners_locationRegiOffice: TextView get() = findViewById(R.id.partners_locationRegiOffice)!!
private val MyPartnersDestailsActivity.tv_lable: TextView get() = findViewById(R.id.tv_lable)!!
private val MyPartnersDestailsActivity.tv_call_number: TextView get() = findViewById(R.id.tv_call_number)!!
private val MyPartnersDestailsActivity.tv_time: TextView get() = findViewById(R.id.tv_time)!!
private val MyPartnersDestailsActivity.tvSelfInitiated: TextView get() = findViewById(R.id.tvSelfInitiated)!!
private val MyPartnersDestailsActivity.rlonCall: RelativeLayout get() = findViewById(R.id.rlonCall)!!
private val MyPartnersDestailsActivity.tv_make_call: TextView get() = findViewById(R.id.tv_make_call)!!
private val MyPartnersDestailsActivity.tv_PaidOn: TextView get() = findViewById(R.id.tv_PaidOn)!!
private val MyPartnersDestailsActivity.yes1: TextView get() = findViewById(R.id.yes1)!!
private val MyPartnersDestailsActivity.yes2: TextView get() = findViewById(R.id.yes2)!!
private val MyPartnersDestailsActivity.yes3: TextView get() = findViewById(R.id.yes3)!!
private val MyPartnersDestailsActivity.fram_click_gallery: FrameLayout get() = findViewById(R.id.fram_click_gallery)!!
private val MyPartnersDestailsActivity.tv_gallery_value: TextView get() = findViewById(R.id.tv_gallery_value)!!
private val MyPartnersDestailsActivity.tv_PendingTnx: TextView get() = findViewById(R.id.tv_PendingTnx)!!
/**
 * Shows the sum of all invoices, as set by initSetValue. tv_total_amount below shows only the
 * selected ones.
 */
private val MyPartnersDestailsActivity.tv_total_amounts: TextView get() = findViewById(R.id.tv_total_amounts)!!
private val MyPartnersDestailsActivity.clayout_hide_rs: ConstraintLayout get() = findViewById(R.id.clayout_hide_rs)!!
private val MyPartnersDestailsActivity.titile_recy: TextView get() = findViewById(R.id.titile_recy)!!
private val MyPartnersDestailsActivity.tv_rating_point: TextView get() = findViewById(R.id.tv_rating_point)!!
private val MyPartnersDestailsActivity.fm_gradient_details: FrameLayout get() = findViewById(R.id.fm_gradient_details)!!
private val MyPartnersDestailsActivity.iv_shop_pic: ImageView get() = findViewById(R.id.iv_shop_pic)!!
private val MyPartnersDestailsActivity.no_image_hide: TextView get() = findViewById(R.id.no_image_hide)!!
private val MyPartnersDestailsActivity.tv_reg_code: TextView get() = findViewById(R.id.tv_reg_code)!!
private val MyPartnersDestailsActivity.tv_reg_date: TextView get() = findViewById(R.id.tv_reg_date)!!
private val MyPartnersDestailsActivity.tv_commission_percentage: TextView get() = findViewById(R.id.tv_commission_percentage)!!
private val MyPartnersDestailsActivity.tv_register_by: TextView get() = findViewById(R.id.tv_register_by)!!
/**
 * Its change listener is set in initView. Both calculate() and onSelectOrDeSelectAll set its
 * checked state from code.
 */
private val MyPartnersDestailsActivity.checkAll: CheckBox get() = findViewById(R.id.checkAll)!!
/**
 * Selected total, written by the checkAll listener and by calculate().
 */
private val MyPartnersDestailsActivity.tv_total_amount: TextView get() = findViewById(R.id.tv_total_amount)!!
private val MyPartnersDestailsActivity.frameLayoutImage: FrameLayout get() = findViewById(R.id.frameLayoutImage)!!
private val MyPartnersDestailsActivity.tv_mess: TextView get() = findViewById(R.id.tv_mess)!!
/**
 * ImageView1 to ImageView3 hold the status icons for incentive, location and profile picture, in
 * that order, set in initSetValue.
 */
private val MyPartnersDestailsActivity.ImageView1: ImageView get() = findViewById(R.id.ImageView1)!!
private val MyPartnersDestailsActivity.ImageView2: ImageView get() = findViewById(R.id.ImageView2)!!
private val MyPartnersDestailsActivity.ImageView3: ImageView get() = findViewById(R.id.ImageView3)!!
