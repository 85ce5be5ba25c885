/*
 * Turns one Partner into a row of the adapter_mypartner layout and sends taps on that row to other
 * screens. create inflates the row and wraps it in a holder, and bind must run before any tap.
 * bind copies partner_id into userId, which the row's click handler and the pending-bills handler
 * both read at click time; until then userId stays 0. bind picks texts, star icons, a rating
 * badge, status icons, a rank background and a shop image from nullable Partner fields, each with
 * a fixed fallback. Exceptions inside bind are caught and printed, so a bad partner leaves a
 * partly filled row instead of a crash.
 */
package com.taldavel.karyakarta.ui.mypartners.paging.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.Partner
import com.taldavel.karyakarta.ui.mypartners.my_partnersList_details.MyPartnersDestailsActivity
import com.taldavel.karyakarta.ui.mypartners.pendingbills.PendingBillsActivity
import com.taldavel.karyakarta.utils.onCall
import com.taldavel.karyakarta.utils.textRs

import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.Glide

/**
 * The holder is its own click listener: bind registers it on itemView, and onClick handles taps on
 * the whole row.
 */
class NewsViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
    /**
     * Taken from itemView, so it is the context the row was inflated with. It is used for string
     * resources, for Glide and for starting activities.
     */
    private val context: Context = itemView.context
    /**
     * Set by bind from partner_id and read when a click happens, not when the handler is created.
     * A tap before a successful bind sends 0.
     */
    var userId = 0

    /**
     * These four views are looked up once per holder. Every other view is looked up again on each
     * bind.
     */
    val fram: FrameLayout = itemView.findViewById(R.id.fram_gradient_bg)
    val charge_pending: TextView = itemView.findViewById(R.id.tv_service_charge_pending)
    val rating_point: TextView = itemView.findViewById(R.id.tv_rating_point)
    val make_call: TextView = itemView.findViewById(R.id.tv_make_call)
    val tv_view_pending_bills: TextView = itemView.findViewById(R.id.tv_view_pending_bills)

    companion object {
        fun create(parent: ViewGroup): NewsViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_mypartner, parent, false)
            return NewsViewHolder(view)
        }
    }

    /**
     * Fills the first N of seven star icons, in the order iv11, iv22, iv33, iv4, iv5, iv6, iv7,
     * and blanks the rest. For example, rating 3 fills iv11, iv22 and iv33 and blanks iv4 to iv7.
     * Any value outside 1..7, including the 0 that bind passes for a null rating, matches no
     * branch and leaves the icons unchanged.
     */
    private fun initRating(rating: Int, view: View) {
        when (rating) {
            1 -> {
                view.findViewById<ImageView>(R.id.iv11).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv22).setImageResource(R.drawable.ic_blank_star)
                view.findViewById<ImageView>(R.id.iv33).setImageResource(R.drawable.ic_blank_star)
                view.findViewById<ImageView>(R.id.iv4).setImageResource(R.drawable.ic_blank_star)
                view.findViewById<ImageView>(R.id.iv5).setImageResource(R.drawable.ic_blank_star)
                view.findViewById<ImageView>(R.id.iv6).setImageResource(R.drawable.ic_blank_star)
                view.findViewById<ImageView>(R.id.iv7).setImageResource(R.drawable.ic_blank_star)
            }
            2 -> {
                view.findViewById<ImageView>(R.id.iv11).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv22).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv33).setImageResource(R.drawable.ic_blank_star)
                view.findViewById<ImageView>(R.id.iv4).setImageResource(R.drawable.ic_blank_star)
                view.findViewById<ImageView>(R.id.iv5).setImageResource(R.drawable.ic_blank_star)
                view.findViewById<ImageView>(R.id.iv6).setImageResource(R.drawable.ic_blank_star)
                view.findViewById<ImageView>(R.id.iv7).setImageResource(R.drawable.ic_blank_star)
            }
            3 -> {
                view.findViewById<ImageView>(R.id.iv11).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv22).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv33).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv4).setImageResource(R.drawable.ic_blank_star)
                view.findViewById<ImageView>(R.id.iv5).setImageResource(R.drawable.ic_blank_star)
                view.findViewById<ImageView>(R.id.iv6).setImageResource(R.drawable.ic_blank_star)
                view.findViewById<ImageView>(R.id.iv7).setImageResource(R.drawable.ic_blank_star)
            }
            4 -> {
                view.findViewById<ImageView>(R.id.iv11).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv22).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv33).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv4).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv5).setImageResource(R.drawable.ic_blank_star)
                view.findViewById<ImageView>(R.id.iv6).setImageResource(R.drawable.ic_blank_star)
                view.findViewById<ImageView>(R.id.iv7).setImageResource(R.drawable.ic_blank_star)
            }
            5 -> {
                view.findViewById<ImageView>(R.id.iv11).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv22).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv33).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv4).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv5).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv6).setImageResource(R.drawable.ic_blank_star)
                view.findViewById<ImageView>(R.id.iv7).setImageResource(R.drawable.ic_blank_star)
            }
            6 -> {
                view.findViewById<ImageView>(R.id.iv11).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv22).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv33).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv4).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv5).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv6).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv7).setImageResource(R.drawable.ic_blank_star)
            }
            7 -> {
                view.findViewById<ImageView>(R.id.iv11).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv22).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv33).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv4).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv5).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv6).setImageResource(R.drawable.ic_fill_star)
                view.findViewById<ImageView>(R.id.iv7).setImageResource(R.drawable.ic_fill_star)
            }
        }
    }

    fun bind(model: Partner) {
        try {
            // Several steps below set a view only one way: make_call is hidden but never shown
            // again, the phone row is shown but never hidden, and the image is loaded only when
            // present. Keeping this holder out of reuse stops one partner's state from showing on
            // another partner's row.
            setIsRecyclable(false)
            itemView.setOnClickListener(this)
            // A null partner_id throws here. The outer catch then skips every later step, but the
            // row click listener is already set, so a tap sends the old userId.
            this.userId = model.partner_id!!
            // Missing names, office and category show "N.A". clubLabel is assigned as it is, with
            // no fallback.
            itemView.findViewById<TextView>(R.id.partners_shop).text = model.businessName ?: "N.A"
            itemView.findViewById<TextView>(R.id.partners_owner).text = model.name ?: "N.A"
            itemView.findViewById<TextView>(R.id.partners_locationRegiOffice).text = model.businessRegiOffice ?: "N.A"
            itemView.findViewById<TextView>(R.id.partners_category).text = model.category ?: "N.A"
            itemView.findViewById<TextView>(R.id.tv_lable).text = model.clubLabel

            // Without a mobile number the call button is hidden. The click handler below also
            // checks for null, so a visible button with no number does nothing.
            if (model.business_mobile == null) {
                make_call.visibility = View.GONE
            }

            make_call.setOnClickListener {
                if (model.business_mobile != null) context.onCall(
                    model.business_mobile
                )
            }

            // Opens the pending-bills screen with the current userId, isCheckAction 2 and the
            // whole Partner as the "partner_data" extra. Passing the Partner through putExtra
            // requires it to be Parcelable or Serializable.
            tv_view_pending_bills.setOnClickListener {
                context.startActivity(
                    Intent(context, PendingBillsActivity::class.java)
                        .putExtra("UserId", userId)
                        .putExtra("isCheckAction", 2)
                        .putExtra("partner_data", model)
                )
            }

            // Own try with an empty catch, so a failure while setting the stars does not skip the
            // rest of bind.
            try {
                initRating(model.windsRating ?: 0, itemView)
            } catch (e: Exception) {
            }

            // Builds the indianRupess string, a space and the amount, then passes that text
            // through textRs. For example, a pending charge of 150 gives that string followed by "
            // 150", and null gives " 0".
            val serviceChargePending = model.serviceChargePending
            if (serviceChargePending == null) charge_pending.text =
                textRs(context.resources.getString(R.string.indianRupess) + " 0")
            else charge_pending.text = textRs(
                context.resources.getString(R.string.indianRupess) + " " + serviceChargePending
            )

            // A null pendingBills count shows "0". Otherwise the value is shown unchanged.
            if (model.pendingBills == null) {
                itemView.findViewById<TextView>(R.id.tv_PendingTnx).text = "0"
            } else itemView.findViewById<TextView>(R.id.tv_PendingTnx).text = model.pendingBills

            // Only an explicit 0 shows the not-updated icon and text. Null and any other value
            // show the updated state.
            if (model.has_updated_location != null && model.has_updated_location == 0) {
                itemView.findViewById<ImageView>(R.id.iv_location_update)
                    .setBackgroundResource(R.drawable.ic_location_not_updated)
                itemView.findViewById<TextView>(R.id.tv_location_update)
                    .text = context.getString(R.string.location_not_updated)
            } else {
                itemView.findViewById<ImageView>(R.id.iv_location_update)
                    .setBackgroundResource(R.drawable.ic_location_updated)
                itemView.findViewById<TextView>(R.id.tv_location_update)
                    .text = context.getString(R.string.location_updated)
            }

            // Only the icon depends on pay_now_enabled: 0 gets the not-updated icon, and null or
            // anything else gets the updated icon. Both branches set the same pay_now_enabled
            // text.
            if (model.pay_now_enabled != null && model.pay_now_enabled == 0) {
                itemView.findViewById<ImageView>(R.id.iv_payment_update)
                    .setBackgroundResource(R.drawable.ic_location_not_updated)
                itemView.findViewById<TextView>(R.id.tv_payment_update)
                    .text = context.getString(R.string.pay_now_enabled)
            } else {
                itemView.findViewById<ImageView>(R.id.iv_payment_update)
                    .setBackgroundResource(R.drawable.ic_location_updated)
                itemView.findViewById<TextView>(R.id.tv_payment_update)
                    .text = context.getString(R.string.pay_now_enabled)
            }

            // Shows the phone row and number only when a mobile exists. With no number, the row
            // keeps whatever visibility the layout gives it.
            if (model.business_mobile != null) {
                itemView.findViewById<RelativeLayout>(R.id.rl_phone_number).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_phone_update)
                    .text = model.business_mobile
            }

            val img: ImageView = itemView.findViewById(R.id.iv_location_update)
            val text: TextView = itemView.findViewById(R.id.tv_location_update)

            // The rating badge has three colour bands. Above 4.0 is green, for example 4.5. Above
            // 2.0 up to and including 4.0 is orange, so 4.0 and 3.0 are orange. Above 0.0 up to
            // 2.0 is red, for example 1.5. A null rating hides the badge.
            if (model.ratings != null) {
                rating_point.visibility = View.VISIBLE

                if (model.ratings!! > 4.0) {
                    rating_point.setBackgroundResource(R.drawable.gradient_green)
                    rating_point.text = "${model.ratings}"
                } else if (model.ratings!! <= 4.0 && model.ratings!! > 2.0) {
                    rating_point.setBackgroundResource(R.drawable.gradient_orange)
                    rating_point.text = "${model.ratings}"
                } else if (model.ratings!! > 2.0 || model.ratings!! <= 0.0) {
                    rating_point.visibility = View.GONE
                } else {
                    rating_point.setBackgroundResource(R.drawable.gradient_red)
                    rating_point.text = "${model.ratings}"
                }

            } else rating_point.visibility = View.GONE

            // Ranks 1 to 4 choose silver, gold, diamond and platinum backgrounds. A null rank
            // becomes 0 and, like any other value, gets the same silver background as rank 1.
            when (model.clubRank ?: 0) {
                1 -> {
                    fram.setBackgroundResource(R.drawable.gradient_bg_silver_1)
                }
                2 -> {
                    fram.setBackgroundResource(R.drawable.gradient_bg_gold_2)
                }
                3 -> {
                    fram.setBackgroundResource(R.drawable.gradient_bg_diamond_3)
                }
                4 -> {
                    fram.setBackgroundResource(R.drawable.gradient_bg_platinum_4)
                }
                else -> {
                    fram.setBackgroundResource(R.drawable.gradient_bg_silver_1)
                }
            }

            // Loads the shop image only when the string is non-null and non-empty. Otherwise
            // partners_img keeps its current content.
            if (model.shopImage != null && model.shopImage != "") {

                val option = RequestOptions()
                option.placeholder(R.drawable.ic_thumb_img_demo)
                    .centerCrop()

                // Passing the application context ties the request to the app's lifecycle, not to
                // the hosting screen. The placeholder shows while loading, and thumbnail(0.2f)
                // first shows a version at 20% of the full size.
                Glide.with(context.applicationContext)
                    .load(model.shopImage)
                    .apply(option)
                    .thumbnail(0.2f)
                    .into(itemView.findViewById<ImageView>(R.id.partners_img))
            }
        } catch (e: Exception) {
            // Any exception from an earlier step ends bind at that point. Views set before the
            // failure keep their new values, and the rest keep their old ones.
            e.printStackTrace()
        }
    }

    /**
     * Opens the partner details screen with userId and isCheckAction 2. Unlike the pending-bills
     * button, it does not pass the Partner object.
     */
    override fun onClick(view: View) {
        context.startActivity(
            Intent(context, MyPartnersDestailsActivity::class.java)
                .putExtra("UserId", userId)
                .putExtra("isCheckAction", 2)
        )
    }
}
