/*
 * Binds one lead to an adapter_mylead_all row: business, category with service charge, owner,
 * office, registration date and an incentive amount whose text and color depend on payment status.
 * Tapping the row opens MyLeadDetailsActivity with the lead's id. The call button dials
 * business_mobile through onCall, and for partners not marked verified a badge opens a dialog
 * explaining the status. All binding runs inside one try that prints and swallows exceptions, so a
 * failing field leaves the rest of the row unbound.
 */
package com.taldavel.karyakarta.ui.my_leads.paging.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.DataMyLead
import com.taldavel.karyakarta.ui.my_leads.details.MyLeadDetailsActivity
import com.taldavel.karyakarta.utils.onCall
import android.widget.RelativeLayout

class MyLeadViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    /**
     * Set in bind and read by onClick; stays 0 on a holder whose bind failed before it was set.
     */
    var leadId: Int = 0
    /**
     * Taken from the row's view and used for strings, the dialog and starting the details screen.
     */
    private val context: Context

    init {
        context = itemView.context
    }

    fun bind(model: DataMyLead) {

        try {

            // Keeps RecyclerView from putting this holder in its recycled pool, so it is not
            // rebound to another lead.
            setIsRecyclable(false)
            // The holder itself handles row taps in onClick.
            itemView.setOnClickListener(this)

            // Throws if id is null; the catch below then skips every field after this one.
            leadId = model.id!!
            itemView.partners_shop.text = model.businessName ?: ""

            var cat = model.category ?: ""

            var category_service_charge = model.category_service_charge ?: ""
            // Category "Plumbing" with charge "10" gives "Plumbing (Service Charge 10%)". Missing
            // values give " (Service Charge %)".
            itemView.partners_category.text = cat + " (Service Charge $category_service_charge%)"

            itemView.partners_owner.text = model.name ?: ""

            itemView.partners_locationRegiOffice.text = model.businessRegiOffice ?: ""
            // Label text followed by the rupee sign.
            itemView.amount.text = context.resources.getString(R.string.collection_amount) + " ₹"

            itemView.registerDate.text = model.registered_at ?: ""


            // A null incentivePaid throws and skips the rest of bind. A paid incentive shows the
            // amount in one color. An unpaid but applicable one shows it in a second color, and
            // otherwise the row shows "Not Applicable" in that second color.
            if (model.incentivePaid!!) {
                itemView.tv_amount.text = model.deferredIncentiveAmount1!!
                itemView.tv_amount.setTextColor(Color.parseColor("#006600"))
            } else {
                if (model.incentive_applicable == true) {
                    itemView.tv_amount.text = model.deferredIncentiveAmount1!!
                    itemView.tv_amount.setTextColor(Color.parseColor("#A80000"))
                } else {
                    itemView.tv_amount.text = "Not Applicable"
                    itemView.tv_amount.setTextColor(Color.parseColor("#A80000"))

                }
            }


            itemView.tv_make_call.setOnClickListener {
                // With no mobile number, tapping does nothing.
                model.business_mobile?.let { onCall(context, it) }
            }

            // Only true hides the badge; false and null both show it and make it open the popup.
            if (model.partnerVerified == true) {
                itemView.rl_partner_verified.visibility = View.GONE
            } else {
                itemView.rl_partner_verified.visibility = View.VISIBLE
                itemView.rl_partner_verified.setOnClickListener {
                    showVerificationHoldPopUp()
                }
            }

            if (model.partnerVerified == true) {
                itemView.rl_partner_verified.visibility = View.GONE
            } else {
                itemView.rl_partner_verified.visibility = View.VISIBLE
                itemView.rl_partner_verified.setOnClickListener {
                    showVerificationHoldPopUp()
                }
            }


        } catch (e: Exception) {
            // The error is only printed; the row keeps whatever was bound before it.
            e.printStackTrace()
        }
    }

    private fun showVerificationHoldPopUp() {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.verification_hold_popup)
        // A transparent window background lets the popup layout draw its own background.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val close_popup = dialog.findViewById<TextView>(R.id.close_popup)
        val txtStatusDesc = dialog.findViewById<TextView>(R.id.txtStatusDesc)
        txtStatusDesc.text = context.getString(R.string.lead_status_description)
        dialog.show()

        // The listener is set after show(); the close text dismisses the dialog.
        close_popup.setOnClickListener {
            dialog.dismiss()
        }

    }


    /**
     * Passes the bound lead's id under the "leadId" extra.
     */
    override fun onClick(view: View?) {
        context.startActivity(
            Intent(context, MyLeadDetailsActivity::class.java).putExtra(
                "leadId",
                leadId
            )
        )
    }

    companion object {
        fun create(parent: ViewGroup): MyLeadViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_mylead_all, parent, false)
            return MyLeadViewHolder(
                view
            )
        }
    }

}

// Views of adapter_mylead_all, looked up by id.
private val View.partners_shop: TextView get() = findViewById(R.id.partners_shop)!!
private val View.partners_category: TextView get() = findViewById(R.id.partners_category)!!
private val View.partners_owner: TextView get() = findViewById(R.id.partners_owner)!!
private val View.partners_locationRegiOffice: TextView get() = findViewById(R.id.partners_locationRegiOffice)!!
private val View.amount: TextView get() = findViewById(R.id.amount)!!
private val View.registerDate: TextView get() = findViewById(R.id.registerDate)!!
private val View.tv_amount: TextView get() = findViewById(R.id.tv_amount)!!
private val View.tv_make_call: TextView get() = findViewById(R.id.tv_make_call)!!
private val View.rl_partner_verified: RelativeLayout get() = findViewById(R.id.rl_partner_verified)!!
