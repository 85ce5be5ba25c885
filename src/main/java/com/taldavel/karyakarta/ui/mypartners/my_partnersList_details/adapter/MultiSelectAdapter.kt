/*
 * Shows invoices as checkable rows and tracks which are chosen in two places: each Invoice's
 * isSelected flag and a set of invoice numbers. notifyAdapter replaces the rows by diffing the old
 * list against the new one, while selectAllItems and deSelectAllItems flip every item and rebind.
 * Each bound row paints itself from its selection state and its row parity. Toggling a row's
 * checkbox updates both stores, tells the CallbackManager whether every row is now selected, and
 * then calls calculate() on the hosting MyPartnersDestailsActivity.
 */
package com.taldavel.karyakarta.ui.mypartners.my_partnersList_details.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.Invoice
import com.taldavel.karyakarta.ui.mypartners.my_partnersList_details.MyPartnersDestailsActivity
import com.taldavel.karyakarta.ui.mypartners.my_partnersList_details.adapter.callback.MultiSelectCallback
import java.math.BigDecimal

/**
 * The callbackManager may be null, in which case selection changes are simply not reported.
 */
class MultiSelectAdapter(private val callbackManager: CallbackManager?) : RecyclerView.Adapter<MultiSelectAdapter.MultiSelectViewHolder>() {
    /**
     * Starts empty and is filled only by notifyAdapter; it is never reassigned, so the null checks
     * on it never take the null branch.
     */
    private val personItemList: MutableList<Invoice>? = ArrayList()
    /**
     * Checkbox tint used for unselected rows; both the checked and unchecked states get the same
     * color.
     */
    val colorStateList = ColorStateList(
        arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)), intArrayOf(
            Color.parseColor("#101a4d"),
            Color.parseColor("#101a4d")
        )
    )
    /**
     * Checkbox tint used for selected rows, again one color for both states.
     */
    val colorStateList1 = ColorStateList(
        arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)), intArrayOf(
            Color.parseColor("#ffffff"),
            Color.parseColor("#ffffff")
        )
    )

    /**
     * Holds distinct invoice numbers, so two rows that share a number count once when it is
     * compared with the list size.
     */
    private val selectedItemsList: MutableSet<String> = HashSet()
    interface CallbackManager {
        fun onSelectOrDeSelectAll(isSelectAll: Boolean, isManualAction: Boolean)
    }

    /**
     * Clears both the item flags and the set, then rebinds every row; the CallbackManager is not
     * told, so the caller must update any select-all control itself.
     */
    fun deSelectAllItems() {
        if (personItemList == null) return
        for (i in personItemList.indices) {
            val item: Invoice = personItemList[i]
            if (item.isSelected) {
                item.isSelected = (false)
            }
            if (selectedItemsList.contains(item.invoiceNumber)) {
                selectedItemsList.remove(item.invoiceNumber)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Marks every item and adds each invoice number to the set; an item with a null invoice number
     * throws at the force-unwrap.
     */
    fun selectAllItems() {
        if (personItemList == null) return
        for (i in personItemList.indices) {
            val item: Invoice = personItemList[i]
            if (!item.isSelected) {
                item.isSelected = (true)
            }
            if (!selectedItemsList.contains(item.invoiceNumber)) {
                selectedItemsList.add(item.invoiceNumber!!)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return personItemList!!.size
    }

    /**
     * Builds a DiffUtil callback from the current and new lists and computes the diff before the
     * contents are replaced, because the old items must still be there for the comparison.
     */
    fun notifyAdapter(newList: List<Invoice>) {
        val diffCallback = MultiSelectCallback(
            personItemList!!, newList
        )
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)
        // Copies the new items into the list this adapter owns, so later changes to the caller's
        // list do not affect it.
        personItemList.clear()
        personItemList.addAll(newList)
        // Sends only the computed item-level changes to the RecyclerView instead of rebinding
        // everything.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.adater_mypartners_pending, parent, false)
        return MultiSelectViewHolder(view)
    }

    override fun onBindViewHolder(holder: MultiSelectViewHolder, position: Int) {
        holder.bindDataToView(personItemList!![position], position)
    }

    /**
     * Being an inner class gives each row direct access to the adapter's list, set, tints and
     * callback.
     */
    inner class MultiSelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById<CheckBox>(R.id.checkBox_adapter)
        val date: TextView = itemView.findViewById<TextView>(R.id.tv_date)
        val invoice: TextView = itemView.findViewById<TextView>(R.id.tv_invoice)
        val amount: TextView = itemView.findViewById<TextView>(R.id.tv_amount)


        var context: Context? = itemView.context

        /**
         * Row colors come from two inputs: a selected row always gets the selected tint and
         * background, and an unselected row alternates background by index, for example position 3
         * gives 3 % 2 = 1 and so the second background.
         */
        fun bindDataToView(model: Invoice, position: Int) {
            setIsRecyclable(false)
            if (position%2==0) {
                CompoundButtonCompat.setButtonTintList(checkBox, colorStateList)
                this.amount.setTextColor(Color.parseColor("#101a4d"))
                invoice.setTextColor(Color.parseColor("#101a4d"))
                date.setTextColor(Color.parseColor("#101a4d"))
                itemView.setBackgroundColor(Color.parseColor("#ffffff"))
            } else {
                CompoundButtonCompat.setButtonTintList(checkBox, colorStateList)
                this.amount.setTextColor(Color.parseColor("#101a4d"))
                invoice.setTextColor(Color.parseColor("#101a4d"))
                date.setTextColor(Color.parseColor("#101a4d"))
                itemView.setBackgroundColor(Color.parseColor("#f2f2f2"))
            }
            date.text = model.date!!
            invoice.text = model.invoiceNumber
            // The amount goes through its string form into BigDecimal, so the text keeps its scale
            // (for example "12.50" stays "12.50"); a null payment or amount throws.
            amount.text = "" + BigDecimal(model.payment!!.amount!!.toString())

            // Removes the old listener before isChecked is restored, so restoring state during
            // binding does not run the toggle logic, the callback or calculate().
            checkBox.setOnCheckedChangeListener(null)
            checkBox.isChecked = model.isSelected
            // Stores the bound position on the checkbox as its tag.
            checkBox.tag = position
            // A tap anywhere on the row flips the checkbox, which then runs the listener attached
            // below.
            itemView.setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
            }

            // Repaints from the stored flag so that a rebind after selectAllItems or
            // deSelectAllItems shows the right state.
            if (model.isSelected) {
                CompoundButtonCompat.setButtonTintList(checkBox, colorStateList1)
                itemView.setBackgroundColor(Color.parseColor("#213bd0"))
                this.amount.setTextColor(Color.parseColor("#ffffff"))
                invoice.setTextColor(Color.parseColor("#ffffff"))
                date.setTextColor(Color.parseColor("#ffffff"))
              } else {
                this.amount.setTextColor(Color.parseColor("#101a4d"))
                invoice.setTextColor(Color.parseColor("#101a4d"))
                date.setTextColor(Color.parseColor("#101a4d"))
                if (position%2==0) {
                    CompoundButtonCompat.setButtonTintList(checkBox, colorStateList)
                    this.amount.setTextColor(Color.parseColor("#101a4d"))
                    invoice.setTextColor(Color.parseColor("#101a4d"))
                    date.setTextColor(Color.parseColor("#101a4d"))
                    itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                } else {
                    CompoundButtonCompat.setButtonTintList(checkBox, colorStateList)
                    this.amount.setTextColor(Color.parseColor("#101a4d"))
                    invoice.setTextColor(Color.parseColor("#101a4d"))
                    date.setTextColor(Color.parseColor("#101a4d"))
                    itemView.setBackgroundColor(Color.parseColor("#f2f2f2"))
                }
            }

            // Qualified reference to the outer adapter, used inside the listener lambda.
            val multiSelectAdapter = this@MultiSelectAdapter

            // The listener keeps the set, the item flag and the colors consistent with the new
            // checkbox state; the colors repeat the binding logic above.
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->

                if (isChecked) {
                    // The contains check keeps the set free of repeats, although the set would
                    // ignore a duplicate add anyway.
                    if (!multiSelectAdapter.selectedItemsList.contains(model.invoiceNumber)) {
                        multiSelectAdapter.selectedItemsList.add(
                            model.invoiceNumber!!)
                    }

                        CompoundButtonCompat.setButtonTintList(checkBox, colorStateList1)
                        itemView.setBackgroundColor(Color.parseColor("#213bd0"))
                        amount.setTextColor(Color.parseColor("#ffffff"))
                        invoice.setTextColor(Color.parseColor("#ffffff"))
                        date.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    if (multiSelectAdapter.selectedItemsList.contains(model.invoiceNumber)) {
                        multiSelectAdapter.selectedItemsList.remove(model.invoiceNumber)
                    }
                    amount.setTextColor(Color.parseColor("#101a4d"))
                    invoice.setTextColor(Color.parseColor("#101a4d"))
                    date.setTextColor(Color.parseColor("#101a4d"))
                    if (position%2==0) {
                        CompoundButtonCompat.setButtonTintList(checkBox, colorStateList)
                        amount.setTextColor(Color.parseColor("#101a4d"))
                        invoice.setTextColor(Color.parseColor("#101a4d"))
                        date.setTextColor(Color.parseColor("#101a4d"))
                        itemView.setBackgroundColor(Color.parseColor("#ffffff"))
                    } else {
                        CompoundButtonCompat.setButtonTintList(checkBox, colorStateList)
                        amount.setTextColor(Color.parseColor("#101a4d"))
                        invoice.setTextColor(Color.parseColor("#101a4d"))
                        date.setTextColor(Color.parseColor("#101a4d"))
                        itemView.setBackgroundColor(Color.parseColor("#f2f2f2"))
                    }

                }


                // Writes the flag through the list at the holder's current adapter position, so
                // later rebinds restore the checkbox.
                multiSelectAdapter.personItemList!![adapterPosition].isSelected = isChecked

                // Reports select-all only when every row is counted; for example, with 4 invoices
                // all checked, 4 == 4 sends true, and unchecking one gives 3 ≠ 4 and sends false.
                // The second argument is always true here, which marks the change as coming from a
                // row.
                if (multiSelectAdapter.personItemList.size == multiSelectAdapter.selectedItemsList.size) {
                    multiSelectAdapter.callbackManager?.onSelectOrDeSelectAll(true, true)
                } else {
                    multiSelectAdapter.callbackManager?.onSelectOrDeSelectAll(false, true)
                }
                 // calculate() runs only when the row's context is that activity; any other
                 // context makes the cast throw, and the exception is discarded.
                 try {
                     val activity: MyPartnersDestailsActivity = context as MyPartnersDestailsActivity
                     activity.calculate()

                 }catch (e: java.lang.Exception){}
            }
        }

    }

}
