/*
 * Binds each BranchDeposite in the given list to a row showing its id, rupee amount, deposit date
 * split over two lines and invoice count, and opens BranchDepositDetailsActivity for that deposit
 * on tap. The adapter holds the list it is given rather than a copy, so items DepositActivity
 * appends to that list appear after notifyDataSetChanged.
 */
package com.taldavel.karyakarta.ui.branch_deposit

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.BranchDeposite
import com.taldavel.karyakarta.ui.branch_deposit.details.BranchDepositDetailsActivity
import com.taldavel.karyakarta.utils.textRs

class MyDepositAdapter(private val repositories: ArrayList<BranchDeposite>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepositoryViewHolder {
        return RepositoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_deposite_branch, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates RepositoryViewHolder.
        val repository = repositories[position]
        (holder as RepositoryViewHolder).bindItems(repository)
    }

    override fun getItemCount(): Int {
        return repositories.size
    }

    class RepositoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val context: Context = itemView.context
        val tv_amount: TextView = itemView.findViewById(R.id.tv_amount)
        /**
         * Id of the deposit last bound to this holder; onClick reads it, so a recycled holder
         * opens whichever deposit it currently shows.
         */
        var deposit_id: Int = 0

        fun bindItems(model: BranchDeposite) {
            itemView.setOnClickListener(this)
            // id and amount are force-unwrapped, so a deposit with either one null throws while
            // binding.
            deposit_id = model.id!!;
            val amount: String = model.amount!!
            tv_amount.text = textRs(context.resources.getString(R.string.indianRupess) +" "+ amount)

            // first two parts of the date on one line, the third part below
            var day = "";
            var time = "";
            try {
                // A null depositDate throws here and leaves both day and time empty.
                val date_as_area = model.depositDate!!
                // For a value with three space-separated parts a b c, day becomes "a b" and time
                // "c"; with fewer parts the index fails, time is reset to empty and day keeps
                // whatever was read.
                val sp = date_as_area.split(" ")
                try {
                    day = sp[0]
                    day = day + " " + sp[1]
                    time = sp[2]
                } catch (e: Exception) {
                    time = ""
                }
            } catch (e: Exception) {
            }


            // Shows the raw deposit id as text.
            itemView.findViewById<TextView>(R.id.deposite_ID).text = "" + model.id
            itemView.findViewById<TextView>(R.id.coll_date).text = day + "\n" + time
            itemView.findViewById<TextView>(R.id.invoice_count).text =
                "" + (model.invoiceCount?.toString() ?: "0")
            itemView.findViewById<TextView>(R.id.collection_count).text =
                "" + (model.invoiceCount?.toString() ?: "0")
        }

        /**
         * Starts the details screen with the extras deposit_id and isCheckAction set to 2, using
         * the row's context.
         */
        override fun onClick(view: View?) {
            context.startActivity(
                Intent(
                    context,
                    BranchDepositDetailsActivity::class.java
                ).putExtra("deposit_id", deposit_id).putExtra("isCheckAction", 2)
            )
        }

    }
}
