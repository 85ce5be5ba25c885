/*
 * Lists invoices as selectable rows in a RecyclerView. Each row shows the date, invoice number and
 * payment amount on a white or light grey background that alternates by position. A selected row
 * turns blue with white text instead. The selection lives in each Invoice's isSelected flag inside
 * the shared list. Binding reports the current flag to the ItemClickListener, and toggling a row
 * writes the flag back, posts an EventBusMessage(true) and reports the new value.
 */
package com.taldavel.karyakarta.ui.mypartners.my_partnersList_details

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.Invoice
import com.taldavel.karyakarta.ui.nearByPartners.adapter.EventBusMessage
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import java.util.ArrayList

class MyAdapterPending(val list: ArrayList<Invoice>, var listener: ItemClickListener) :
    RecyclerView.Adapter<MyAdapterPending.ViewHolder>() {

    /**
     * Checkbox tint for unselected rows, using the same dark colour in both the checked and
     * unchecked states.
     */
    val colorStateList = ColorStateList(
        arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
        intArrayOf(Color.parseColor("#101a4d"), Color.parseColor("#101a4d"))
    )

    /**
     * White checkbox tint, used on the blue background of selected rows.
     */
    val colorStateList1 = ColorStateList(
        arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
        intArrayOf(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"))
    )

    interface ItemClickListener {
        fun onItemClicked(invoices: Invoice, selected: Boolean)
    }

    override fun getItemCount(): Int {
        // Returns the list size; an empty list gives 0 from either branch.
        return if (list.size != 0 && list != null) {
            list.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        // The whole list is passed so that the checkbox listener can write the new selection back
        // into it.
        holder.bindItems(model, list, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adater_mypartners_pending, parent, false)
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val checkBox: CheckBox = itemView.findViewById<View>(R.id.checkBox_adapter) as CheckBox
        val date: TextView = itemView.findViewById(R.id.tv_date)
        val invoice: TextView = itemView.findViewById(R.id.tv_invoice)
        val amount: TextView = itemView.findViewById(R.id.tv_amount)

        @SuppressLint("SetTextI18n")
        fun bindItems(model: Invoice, li: ArrayList<Invoice>, position: Int) {

            // Keeps RecyclerView from putting this holder back into its pool for reuse, so it
            // stays with the invoice it was bound to.
            setIsRecyclable(false)

            // Applies the striped default look first; the selection block below overwrites it for
            // selected invoices.
            if ((position % 2) == 0) {
                CompoundButtonCompat.setButtonTintList(checkBox, colorStateList)
                amount.setTextColor(Color.parseColor("#101a4d"));
                invoice.setTextColor(Color.parseColor("#101a4d"));
                date.setTextColor(Color.parseColor("#101a4d"));
                itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                CompoundButtonCompat.setButtonTintList(checkBox, colorStateList)
                amount.setTextColor(Color.parseColor("#101a4d"));
                invoice.setTextColor(Color.parseColor("#101a4d"));
                date.setTextColor(Color.parseColor("#101a4d"));
                itemView.setBackgroundColor(Color.parseColor("#f2f2f2"));
            }

            date.text = model.date!!
            invoice.text = model.invoiceNumber
            // The amount goes through a BigDecimal built from its string form. A null date,
            // payment or amount throws from the !! operator, and a string BigDecimal cannot parse
            // throws NumberFormatException.
            amount.text = "" + BigDecimal("${model.payment!!.amount!!}")

            // The old listener is removed before isChecked is set, so restoring the saved state
            // neither posts an event nor rewrites the list.
            checkBox.setOnCheckedChangeListener(null)

            checkBox.isChecked = model.isSelected

            // Every bind reports the invoice's current selection, so the listener hears about each
            // row as it is bound and not only when the user toggles it.
            if (model.isSelected) {
                listener.onItemClicked(model, true)
            } else {
                listener.onItemClicked(model, false)
            }

            // Selected rows get the white tint, a blue background and white text; unselected rows
            // fall back to the striped look.
            if (model.isSelected) {
                CompoundButtonCompat.setButtonTintList(checkBox, colorStateList1)
                itemView.setBackgroundColor(Color.parseColor("#213bd0"));
                amount.setTextColor(Color.parseColor("#ffffff"));
                invoice.setTextColor(Color.parseColor("#ffffff"));
                date.setTextColor(Color.parseColor("#ffffff"));
            } else {
                amount.setTextColor(Color.parseColor("#101a4d"));
                invoice.setTextColor(Color.parseColor("#101a4d"));
                date.setTextColor(Color.parseColor("#101a4d"));

                if ((position % 2) == 0) {
                    CompoundButtonCompat.setButtonTintList(checkBox, colorStateList)
                    amount.setTextColor(Color.parseColor("#101a4d"));
                    invoice.setTextColor(Color.parseColor("#101a4d"));
                    date.setTextColor(Color.parseColor("#101a4d"));
                    itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    CompoundButtonCompat.setButtonTintList(checkBox, colorStateList)
                    amount.setTextColor(Color.parseColor("#101a4d"));
                    invoice.setTextColor(Color.parseColor("#101a4d"));
                    date.setTextColor(Color.parseColor("#101a4d"));
                    itemView.setBackgroundColor(Color.parseColor("#f2f2f2"));
                }
            }

            // A tap anywhere on the row flips the checkbox, which then runs the change listener
            // registered below.
            itemView.setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
            }

            // The new state is stored in the list entry at the holder's current adapter position,
            // so the next bind restores it.
            checkBox.setOnCheckedChangeListener { compoundButton, b ->
                li[adapterPosition].isSelected = b

                // Posts to EventBus subscribers on every toggle, before the listener is called.
                EventBus.getDefault().post(EventBusMessage(true))

                // Uses the same styling rules as the bind-time block, applied at once so the row
                // updates without a rebind.
                if (b) {
                    listener.onItemClicked(model, b)

                    CompoundButtonCompat.setButtonTintList(checkBox, colorStateList1)
                    itemView.setBackgroundColor(Color.parseColor("#213bd0"));
                    amount.setTextColor(Color.parseColor("#ffffff"));
                    invoice.setTextColor(Color.parseColor("#ffffff"));
                    date.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    listener.onItemClicked(model, b)

                    amount.setTextColor(Color.parseColor("#101a4d"));
                    invoice.setTextColor(Color.parseColor("#101a4d"));
                    date.setTextColor(Color.parseColor("#101a4d"));

                    // The stripe colour comes from the position captured when this row was bound.
                    if ((position % 2) == 0) {
                        CompoundButtonCompat.setButtonTintList(checkBox, colorStateList)
                        amount.setTextColor(Color.parseColor("#101a4d"));
                        invoice.setTextColor(Color.parseColor("#101a4d"));
                        date.setTextColor(Color.parseColor("#101a4d"));
                        itemView.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        CompoundButtonCompat.setButtonTintList(checkBox, colorStateList)
                        amount.setTextColor(Color.parseColor("#101a4d"));
                        invoice.setTextColor(Color.parseColor("#101a4d"));
                        date.setTextColor(Color.parseColor("#101a4d"));
                        itemView.setBackgroundColor(Color.parseColor("#f2f2f2"));
                    }
                }
            }
        }
    }

}
