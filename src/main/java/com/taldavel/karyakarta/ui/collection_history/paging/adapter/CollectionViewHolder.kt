/*
 * Shows one collection-history record in a row and opens a details screen when the row is tapped.
 * bind fills the text views from the model and stores its id, which onClick later passes as the
 * "UserId" extra. create inflates the row layout. Amount and deposit status turn red when the
 * money is neither deposited to a branch nor paid online, and green otherwise.
 */
package com.taldavel.karyakarta.ui.collection_history.paging.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.DataCollectionHistoryPaging
import com.taldavel.karyakarta.ui.collection_history.details.CollectionDestailsActivity
import com.taldavel.karyakarta.utils.textRs

class CollectionViewHolder(view: View) : RecyclerView.ViewHolder(view),View.OnClickListener {
    private val context: Context = view.context

    val dTob: TextView = itemView.findViewById<TextView>(R.id.depot_to_branch)
    val tv_amount= itemView.findViewById<TextView>(R.id.tv_amount)
    var userId:Int = 0

    fun bind(model: DataCollectionHistoryPaging) {
        // Turns off recycling for this holder, so RecyclerView will not reuse it for another
        // position.
        setIsRecyclable(false)
        itemView.setOnClickListener(this)
        // Must be set on every bind, since onClick reads it when the row is tapped.
        userId = model.id!!

        val depositedToBranch = model.depositedToBranch!!
        val amount = model.amount


        // The red branch is taken only when depositedToBranch is neither "YES" in any case nor
        // "1", and paidOnline is not "YES". For example, "no" with paidOnline "No" is red, and "1"
        // is green.
        if(depositedToBranch.uppercase()!="YES" && depositedToBranch!="1" && model.paidOnline.uppercase()!="YES" ){

            tv_amount.setTextColor(Color.RED)
            tv_amount.setText(textRs(context.resources.getString(R.string.indianRupess) + " "+ amount!!))
            dTob.setTextColor(Color.RED)
            dTob.setText(depositedToBranch!!)

        }else {

            dTob.setTextColor(Color.parseColor("#027418"))
            tv_amount.setText(textRs(context.resources.getString(R.string.indianRupess) + " "+ amount!!))
            tv_amount.setTextColor(Color.parseColor("#027418"))
            dTob.setText(depositedToBranch!!)

        }

        if(model.paidOnline.uppercase() =="YES")
            itemView.findViewById<TextView>(R.id.tv_paid_online_date)
            .setText("Yes, "+ model.paidAt)
        else
            itemView.findViewById<TextView>(R.id.tv_paid_online_date)
                .setText("No")

        // Splits on single spaces: "a b c" gives d = "a b" and pm = "c". With fewer than three
        // parts the exception is swallowed, and d and pm keep what was set before the missing
        // index. So "a b" gives d = "a b" and pm = "".
        val parts = model.collectionDate!!.split(" ")
        var d = ""
        var pm = ""
        try {

                d = parts[0]

                d += " "+ parts[1]
                pm = parts[2]

        }catch (err:Exception){}

        itemView.findViewById<TextView>(R.id.coll_date).setText(d +"\n"+ pm)

        itemView.findViewById<TextView>(R.id.businessName).setText(model.partnerName)

        itemView.findViewById<TextView>(R.id.invoice_count).setText(""+model.invoiceCount)
        // A null deposit date shows the dashes instead.
        itemView.findViewById<TextView>(R.id.dept_date).setText(model.depositDate ?: "- - - -")

    }

    companion object {
        fun create(parent: ViewGroup): CollectionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_collection_history, parent, false)
            return CollectionViewHolder(view)
        }
    }

    /**
     * Uses the id from the most recent bind of this holder.
     */
    override fun onClick(p0: View?) {
        context.startActivity(Intent(context,CollectionDestailsActivity::class.java).putExtra("UserId",userId))
    }

}
