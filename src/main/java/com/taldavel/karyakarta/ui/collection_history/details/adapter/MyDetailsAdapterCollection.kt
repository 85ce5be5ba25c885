/*
 * Shows invoice collection detail rows in a RecyclerView. onCreateViewHolder inflates one row
 * layout, and onBindViewHolder hands the item and its position to ViewHolder.bindItems. bindItems
 * fills the date, invoice number and amount fields and shades the row by its position.
 */
package com.taldavel.karyakarta.ui.collection_history.details.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.InvoiceCollDetails

class MyDetailsAdapterCollection(val list: ArrayList<InvoiceCollDetails>) :
    RecyclerView.Adapter<MyDetailsAdapterCollection.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: InvoiceCollDetails = list[position]
        holder.bindItems(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.adater_degtails_collection_pending, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(model: InvoiceCollDetails, position: Int) {
            // Holders are not reused for other positions, so each bound holder keeps the content
            // it was given.
            setIsRecyclable(false)
            // Even positions (0, 2, 4...) get the first colour and odd positions the second, which
            // gives alternating stripes.
            if (position % 2 == 0) {
                itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                itemView.setBackgroundColor(Color.parseColor("#f2f2f2"));
            }

            // Each !! throws a NullPointerException if the model has no value for that field.
            itemView.findViewById<TextView>(R.id.tv_date).text = model.date!!
            itemView.findViewById<TextView>(R.id.tv_invoice).text = model.invoice_number!!
            // Concatenating with an empty string turns the amount into its string form, whatever
            // its type.
            itemView.findViewById<TextView>(R.id.tv_amount).text = "" + model.amount!!

        }
    }


}
