/*
 * Shows past purchases in a RecyclerView, one row per entry of data.data, filling the row's text
 * views and wiring its download link to open the invoice PDF. getItemCount and every bind index
 * that same list, so it must be non-null before the adapter is attached. Because order_id and url
 * are rewritten on each bind, each click handler keeps local copies taken at bind time.
 */
package com.taldavel.karyakarta.ui.dsh_packages

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.CustomPurchaseDetailsListBinding
import com.taldavel.karyakarta.model.DshPurchaseDetailReponsee
import com.taldavel.karyakarta.model.PurchaseData
import com.taldavel.karyakarta.network.PagingState
import com.taldavel.karyakarta.utils.FooterViewHolder
import com.taldavel.karyakarta.utils.PDFTools

class DSHPurchaseDetailListAdapter(activity: PurchaseDetailsActivity, var data: DshPurchaseDetailReponsee) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Held so that Toasts and PDFTools started from click handlers have a Context.
     */
    private val context: Context = activity

    var order_id: Int = 0
    private var state = PagingState.LOADING
    var url = " "


    override fun getItemCount(): Int {
        // The !! throws a NullPointerException when data.data is null.
        return data?.data?.size!!
    }

    companion object {
        /**
         * Two purchases count as the same item when their ids match, and as unchanged when equals
         * holds.
         */
        val NewsDiffCallback = object : DiffUtil.ItemCallback<PurchaseData>() {
            override fun areItemsTheSame(oldItem: PurchaseData, newItem: PurchaseData): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PurchaseData, newItem: PurchaseData): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder) {
            holder.binding.tvPackageType.text = data.data!![position].name
            holder.binding.tvDateTime.text = data.data!![position].purchasedAt
            holder.binding.tvPurchaseRefNo.text = data.data!![position].paymentReferenceId
            holder.binding.tvTransId.text = data.data!![position].transactionId
            holder.binding.tvAmount.text= "\u20B9" + " " +data.data!![position].actualPpricePaid
            // An entry without an invoiceUrl yields the string "null" here, so the click handler
            // checks the entry itself instead of url.
            url = data.data!![position].invoiceUrl.toString()
            // Throws when an entry has no id, so every bound entry needs one.
            order_id = data.data!![position].id!!

            // Keep this row's invoice, the fields are overwritten by later binds
            val invoiceUrl = url
            val invoiceOrderId = order_id

            holder.binding.tvDownloadInvoice.setOnClickListener {
                // Reads the entry again at click time through the position captured at bind, and
                // shows the unavailable message when it has no invoice.
                if (data.data!![position].invoiceUrl==null){
                    Toast.makeText(context,context.getString(R.string.invoice_unavailable_msg),Toast.LENGTH_SHORT).show()


                } else {
                    // Uses the bind-time copies so the PDF belongs to the tapped row, not to
                    // whichever row was bound last.
                    PDFTools(invoiceOrderId, "Invoice").showPDFUrl(context, invoiceUrl, invoiceOrderId)

                }
            }


        } else if (holder is FooterViewHolder) {
            holder.bind(state)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: CustomPurchaseDetailsListBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.custom_purchase_details_list, parent, false)
        return ViewHolder(binding)
    }


    inner class ViewHolder(var binding: CustomPurchaseDetailsListBinding) : RecyclerView.ViewHolder(binding.root)


}
