/*
 * Shows server notifications as RecyclerView rows and turns a tapped row into navigation chosen by
 * its segment string. onCreateViewHolder inflates row_notification, and onBindViewHolder fills the
 * headline, body, read styling and a relative time from the NotificationModel at that position,
 * then installs a click listener. A click first fires a background request that marks that
 * notification read. It then compares segment against a fixed set of strings and either starts an
 * Activity with the payload id as an extra or calls Dashboard to switch that screen's own content.
 * The ViewHolder holds a second route: bindItems copies the payload id, list_page and segment into
 * fields and makes the holder its own click listener, and its onClick handles a smaller set of
 * segments.
 */
package com.taldavel.karyakarta.ui.notification.fragment.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.NotificationModel
import com.taldavel.karyakarta.network.RestClient
import com.taldavel.karyakarta.ui.branch_deposit.details.BranchDepositDetailsActivity
import com.taldavel.karyakarta.ui.collection_history.CollectionHistoryActivity
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import com.taldavel.karyakarta.ui.dsh.customerreferral.Customer_Referral_Earning_Detail_Activity
import com.taldavel.karyakarta.ui.dsh.referralearningdetails.ReferralEarningDetailActivity
import com.taldavel.karyakarta.ui.dsh.registeredcustomer.Registered_Customers_Activity
import com.taldavel.karyakarta.ui.my_earnings.MyEarningsActivity
import com.taldavel.karyakarta.ui.my_leads.details.MyLeadDetailsActivity
import com.taldavel.karyakarta.ui.mypartners.gallery.GalleryActivity
import com.taldavel.karyakarta.ui.mypartners.my_partnersList_details.MyPartnersDestailsActivity
import com.taldavel.karyakarta.ui.partnerdocumentdetails.PartnerDocumentDetailsActivity
import com.taldavel.karyakarta.ui.reward.RewardActivity
import com.taldavel.karyakarta.ui.reward.offers.OfferMainActivity
import com.taldavel.karyakarta.ui.wallet.WalletActivity
import com.taldavel.karyakarta.utils.DateAndTimeUtil
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.equalsIgnoreCase

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * list is read by index on every bind and every click, so it must still hold an item at a tapped
 * row's bound position.
 */
class NotificationAdapter(private val list: ArrayList<NotificationModel>, private val sp: SharedPrefUtils) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    /**
     * Every row uses the same layout whatever the viewType. attachToRoot is false because
     * RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.row_notification, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        var mTitle = list[position]?.title

        // A title that starts with a space has every space removed, not just the leading one: "
        // New lead" becomes "Newlead", while "New lead" is left as it is. A null title throws at
        // the !!, and an empty one throws at index 0.
        if (mTitle!![0] == ' ') {
            mTitle = mTitle.replace(" ", "")
        }

        holder.itemView.tv_headline.text = mTitle
        holder.itemView.tv_description.text = list[position]?.notification

        // Only read == 1 counts as read. A value of 0, any other number or a null read gives the
        // grey #f2f2f2 background and the unread icon.
        if (list[position]?.read == 1) {
            holder.itemView.rl_notification.setBackgroundColor(Color.parseColor("#ffffff"))
            holder.itemView.iv_notification_status.setImageResource(R.drawable.ic_read_notification)
        } else {
            holder.itemView.rl_notification.setBackgroundColor(Color.parseColor("#f2f2f2"))
            holder.itemView.iv_notification_status.setImageResource(R.drawable.ic_unreadic_notification)
        }

        // sentDate is turned into milliseconds and then into relative text. A parse failure, or a
        // null from getTimeAgo hitting the !!, is caught and leaves the time text empty.
        var dateTime = try {
            DateAndTimeUtil.getTimeAgo(
                holder.itemView.context,
                DateAndTimeUtil.getDateInMilliSeconds(list[position]?.sentDate)
            )!!
        } catch (e: Exception) {
            ""
        }

        try {
            holder.itemView.tv_time.text = dateTime
        } catch (e: Exception) {
        }

        // The listener is replaced on each bind, so a recycled row acts on the position it was
        // bound to last. The checks below are separate ifs, not else-if, so every condition is
        // evaluated on each click. Because they compare distinct literals, one segment value
        // triggers only one branch, although several branches share the same target.
        holder.itemView.setOnClickListener {

            // The read request runs asynchronously and navigation does not wait for it. This click
            // leaves the local read flag and the row's styling unchanged.
            redAPI(list[position]?.id, holder.itemView.context)

            // Each check ends in !!, so it needs segmentData and segment to be non-null. The
            // payload id passed as UserId may still be null.
            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("partner_profile")!!) {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        MyPartnersDestailsActivity::class.java
                    ).putExtra("UserId", list[position]?.segmentData?.payload?.id)
                        .putExtra("isCheckAction", 2)
                )
            }
            // For new_captain, list_page chooses the route: true stays in Dashboard and calls
            // openMyPartnerClick, and false or null opens the partner details screen with the
            // payload id.
            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("new_captain")!!) {

                var mList_page = list[position]?.segmentData?.payload?.list_page

                // A null list_page counts as false here, as it does in the bindItems path.
                if (mList_page == true) {
                    (holder.itemView.context as Dashboard).closeHelpIcon()
                    (holder.itemView.context as Dashboard).openMyPartnerClick()
                } else {
                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            MyPartnersDestailsActivity::class.java
                        ).putExtra("UserId", list[position]?.segmentData?.payload?.id)
                            .putExtra("isCheckAction", 2)
                    )
                }
            }
            // The payload id travels under a key that depends on the target: deposit_id here,
            // partner_id for the gallery and leadId for leads, each sent with isCheckAction 2.
            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("deposit_history")!!) {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        BranchDepositDetailsActivity::class.java
                    ).putExtra("deposit_id", list[position]?.segmentData?.payload?.id)
                        .putExtra("isCheckAction", 2)
                )
            }
            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("partner_image")!!) {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        GalleryActivity::class.java
                    ).putExtra("partner_id", list[position]?.segmentData?.payload?.id)
                        .putExtra("isCheckAction", 2)
                )
            }
            // Here a failed launch is printed with its stack trace instead of propagating out of
            // the click.
            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("partner_lead")!!) {
                try {
                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            MyLeadDetailsActivity::class.java
                        ).putExtra("leadId", list[position]?.segmentData?.payload?.id)
                            .putExtra("isCheckAction", 2)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("earnings")!!) {
                try {
                    // The HomeFragment flag is set before the launch, so it stays true even if
                    // startActivity then throws.
                    HomeFragment.setCheckEarnings(true)
                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            MyEarningsActivity::class.java
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("partner_recruitment")!!) {
                try {
                    holder.itemView.context.startActivity(
                        list[position]?.segmentData?.payload?.id?.let {
                            PartnerDocumentDetailsActivity.newIntent(
                                holder.itemView.context,
                                id = it,
                                isFromNewPartnerDocumentActivity = false
                            )
                        }
                    )
                } catch (e: Exception) {

                }
            }

            // wallet and dsh_commission_credited both open WalletActivity, with no extras.
            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("wallet")!!) {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        WalletActivity::class.java
                    )
                )
            }

            if(list[position]?.segmentData?.segment?.equalsIgnoreCase("dsh_commission_credited")!!){
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        WalletActivity::class.java
                    )
                )
            }

            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("reward-system")!!) {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        RewardActivity::class.java
                    )
                )
            }
            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("reward-offers")!!) {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        OfferMainActivity::class.java
                    )
                )
            }


            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("escalation_level")!!) {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        CollectionHistoryActivity::class.java
                    )
                )
            }

            // Dashboard-handled segments cast the row's context to Dashboard, so rows shown in any
            // other Activity throw ClassCastException here, since nothing in this listener catches
            // it. dsh_plan_upgrade, dsh_plan_purchase, both captain registrations,
            // senior_captain_referral, payment_received and captain_onboarded all end in
            // closeHelpIcon followed by homeFragmentOpen.
            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("dsh_plan_upgrade")!!) {
                (holder.itemView.context as Dashboard).closeHelpIcon()
                (holder.itemView.context as Dashboard).homeFragmentOpen()

            }

            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("dsh_plan_purchase")!!) {
                (holder.itemView.context as Dashboard).closeHelpIcon()
                (holder.itemView.context as Dashboard).homeFragmentOpen()

            }

            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("dsh_new_customer_registration")!!) {
                holder.itemView.context.startActivity(
                    Intent(holder.itemView.context, Registered_Customers_Activity::class.java)
                )
            }
            if(list[position]?.segmentData?.segment?.equalsIgnoreCase("new_franchise_reference")!!){
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        ReferralEarningDetailActivity::class.java
                    )
                )
            }
            // The two registration segments share one branch joined with ||, and each side carries
            // its own !!.
            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("crown_captain_registration")!! ||
                list[position]?.segmentData?.segment?.equalsIgnoreCase("senior_captain_registration")!!
                ) {
                (holder.itemView.context as Dashboard).closeHelpIcon()
                (holder.itemView.context as Dashboard).homeFragmentOpen()

            }

            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("senior_captain_referral")!!) {
                (holder.itemView.context as Dashboard).closeHelpIcon()
                (holder.itemView.context as Dashboard).homeFragmentOpen()

            }

            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("customer_referral")!!) {
                holder.itemView.context.startActivity(
                    Intent(holder.itemView.context, Customer_Referral_Earning_Detail_Activity::class.java)
                )
            }
            // partner_referral makes the same Dashboard calls as new_captain does when list_page
            // is true.
            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("partner_referral")!!) {
                (holder.itemView.context as Dashboard).closeHelpIcon()
                (holder.itemView.context as Dashboard).openMyPartnerClick()
            }

            if (list[position]?.segmentData?.segment?.equalsIgnoreCase("payment_received")!! ||
                list[position]?.segmentData?.segment?.equalsIgnoreCase("captain_onboarded")!!
            ) {
               (holder.itemView.context as Dashboard).closeHelpIcon()
                (holder.itemView.context as Dashboard).homeFragmentOpen()
            }
        }

    }

    // Marks the notification as read on the server; the result is ignored.
    private fun redAPI(integer: Int?, context: Context) {
        // The id is sent as text, and a null id becomes the string "null" through Kotlin's
        // nullable toString. When offline, no request is made and nothing retries it.
        try {

            if (Utils.verifyAvailableNetwork(context)) {
                // Network work runs on the io scheduler and the callbacks on the main thread.
                // Supplying an error callback keeps RxJava from treating a failure as unhandled.
                // The returned Disposable is not kept, so the request is not cancelled when the
                // row or screen goes away.
                RestClient.webServices().getNotificationRead(integer.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        result.data
                    }, { error ->
                        error.message
                    })
            }

        } catch (ex: Exception) {
        }

    }

    /**
     * The holder acts as its own click listener: bindItems writes the fields and onClick reads
     * them, so onClick acts on whatever bindItems set last. Before any bind, the fields hold 0, an
     * empty string and false, and the empty segment matches no branch.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        /**
         * Captured once from the inflated view, this is the parent's context, which the Dashboard
         * casts in onClick rely on.
         */
        private val context: Context = itemView.context
        /**
         * Holds the payload id whatever the segment, so it is also sent as deposit_id, partner_id
         * and leadId.
         */
        var userId: Int = 0
        var readId: Int = 0
        var segment: String = ""
        var list_page: Boolean = false
        /**
         * Handles partner_profile, new_captain, deposit_history, partner_image, partner_lead,
         * earnings, partner_recruitment and the two dsh_plan segments. Any other segment, such as
         * wallet, does nothing here, and no read request is sent from this path.
         */
        override fun onClick(v: View?) {

            if (segment.equalsIgnoreCase("partner_profile")) {
                context.startActivity(
                    Intent(context, MyPartnersDestailsActivity::class.java).putExtra(
                        "UserId",
                        userId
                    ).putExtra("isCheckAction", 2)
                )

            }
            if (segment.equalsIgnoreCase("new_captain")) {

                // false opens the partner details screen with userId, and true takes the Dashboard
                // route, whose cast is not wrapped in a try.
                if (!list_page!!) {
                    context.startActivity(
                        Intent(
                            context,
                            MyPartnersDestailsActivity::class.java
                        ).putExtra("UserId", userId).putExtra("isCheckAction", 2)
                    )
                } else {
                    (context as Dashboard).closeHelpIcon()
                    (context as Dashboard).openMyPartnerClick()
                }
            }
            if (segment.equalsIgnoreCase("deposit_history")) {
                context.startActivity(
                    Intent(
                        context,
                        BranchDepositDetailsActivity::class.java
                    ).putExtra("deposit_id", userId).putExtra("isCheckAction", 2)
                )
            }
            if (segment.equalsIgnoreCase("partner_image")) {
                context.startActivity(
                    Intent(
                        context,
                        GalleryActivity::class.java
                    ).putExtra("partner_id", userId).putExtra("isCheckAction", 2)
                )
            }
            if (segment.equalsIgnoreCase("partner_lead")) {
                try {
                    context.startActivity(
                        Intent(context, MyLeadDetailsActivity::class.java).putExtra(
                            "leadId",
                            userId
                        ).putExtra("isCheckAction", 2)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (segment.equalsIgnoreCase("earnings")) {
                try {
                    HomeFragment.setCheckEarnings(true)
                    context.startActivity(Intent(context, MyEarningsActivity::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (segment.equalsIgnoreCase("partner_recruitment")) {
                try {
                    context.startActivity(
                        PartnerDocumentDetailsActivity.newIntent(
                            context,
                            id = userId,
                            isFromNewPartnerDocumentActivity = false
                        )
                    )

                } catch (e: Exception) {

                }


            }

            if (segment.equalsIgnoreCase("dsh_plan_upgrade")) {

                // Unlike new_captain, these Dashboard casts are wrapped in a try, so outside
                // Dashboard the tap silently does nothing.
                try {
                    (context as Dashboard).closeHelpIcon()
                    (context as Dashboard).homeFragmentOpen()
                } catch (e: Exception) {

                }


            }

            if (segment.equalsIgnoreCase("dsh_plan_purchase")) {

                try {
                    (context as Dashboard).closeHelpIcon()
                    (context as Dashboard).homeFragmentOpen()

                } catch (e: Exception) {

                }


            }


        }

        fun bindItems(model: NotificationModel) {

            // A null segmentData, payload or id throws here and is not caught, so bindItems needs
            // a complete payload before it sets anything.
            userId = model.segmentData?.payload?.id!!

            try {
                // The earlier !! chain lets segmentData and payload be read without safe calls. A
                // null list_page throws at the !!, and the catch maps it to false.
                list_page = model.segmentData.payload.list_page!!
            } catch (e: Exception) {
                list_page = false
            }
            readId = model.id
            // A null segment throws here. The click listener is registered only after all the
            // fields it reads have been set.
            segment = model.segmentData.segment!!
            itemView.setOnClickListener(this)
            var mTitle = model.title

            // Same title rule as in onBindViewHolder: a leading space means every space is
            // removed.
            if (mTitle[0] == ' ') {
                mTitle = mTitle.replace(" ", "")
            }

            itemView.tv_headline.text = mTitle
            itemView.tv_description.text = model.notification

            if (model.read == 1) {
                itemView.rl_notification.setBackgroundColor(Color.parseColor("#ffffff"))
                itemView.iv_notification_status.setImageResource(R.drawable.ic_read_notification)
            } else {
                itemView.rl_notification.setBackgroundColor(Color.parseColor("#f2f2f2"))
                itemView.iv_notification_status.setImageResource(R.drawable.ic_unreadic_notification)
            }

            // Same fallback as in the adapter: any failure while building the relative time leaves
            // the text empty.
            var dateTime = try {
                DateAndTimeUtil.getTimeAgo(
                    context,
                    DateAndTimeUtil.getDateInMilliSeconds(model.sentDate)
                )!!
            } catch (e: Exception) {
                ""
            }

            try {
                itemView.tv_time.text = dateTime
            } catch (e: Exception) {
            }


        }

        // Marks the notification as read on the server; the result is ignored.
        private fun redAPI(integer: Int?) {
            try {

                // Uses the holder's captured context for the network check. Otherwise the request
                // matches the adapter's redAPI.
                if (Utils.verifyAvailableNetwork(context)) {
                    RestClient.webServices().getNotificationRead(integer.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            result.data
                        }, { error ->
                            error.message
                        })
                }

            } catch (ex: Exception) {
            }

        }

    }



}

// Views of row_notification, looked up by id.
private val View.rl_notification: RelativeLayout get() = findViewById(R.id.rl_notification)!!
/**
 * Each access runs a fresh findViewById, and the !! turns a missing id in the inflated layout into
 * a NullPointerException at bind time.
 */
private val View.iv_notification_status: ImageView get() = findViewById(R.id.iv_notification_status)!!
private val View.tv_headline: TextView get() = findViewById(R.id.tv_headline)!!
private val View.tv_description: TextView get() = findViewById(R.id.tv_description)!!
private val View.tv_time: TextView get() = findViewById(R.id.tv_time)!!
