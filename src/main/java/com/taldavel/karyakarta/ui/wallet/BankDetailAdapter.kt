/*
 * Shows a list of bank accounts in a RecyclerView, one row each with bank, account name, number,
 * IFSC, branch and PAN behind localized labels, and allows one selection at a time. A tap clears
 * every model's isSelect flag, sets the tapped one, checks its image, broadcasts the account
 * locally under "custom-message" and then tells the listener. listSelection maps each position to
 * the check image currently bound there, so other rows can be unchecked and selectedCardPosition
 * can find the checked row. A delete tap hands the account id to the listener.
 */
package com.taldavel.karyakarta.ui.wallet

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.BankAccountListResponse
import com.taldavel.karyakarta.model.BankAccountListWrapper
import java.text.DecimalFormat

class BankDetailAdapter(
        private val context: Context,
        private val arrayList: BankAccountListWrapper,
        var listener: EventListener
) : RecyclerView.Adapter<BankDetailAdapter.CustomViewHolder>() {
    var df = DecimalFormat("####0.00")
    var selection =0
    private val layoutInflater: LayoutInflater
    /**
     * One slot per data item, sized at construction, holding the check image currently bound to
     * that position, or null when no holder shows it.
     */
    private val listSelection: Array<ImageView?>
    var customViewOutlineProvider: com.taldavel.karyakarta.ui.wallet.CustomViewOutlineProvider? = null


    /**
     * Unchecks every bound check image except the given position; null slots are skipped, so rows
     * not on screen get their state back from isSelect when bound.
     */
    private fun clearOtherSelection(position: Int) {
        for (i in 0 until listSelection.size) {
            if (i != position) {
                if (listSelection[i] != null)
                    listSelection[i]!!.isSelected = false
            }
        }
    }

    /**
     * Caches the views of one raw_bank_acc_list row so binding does no repeated lookups.
     */
    inner class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTextBankname: TextView = view.findViewById(R.id.textview_bank_name)
        val mTextAccountName: TextView = view.findViewById(R.id.textview_account_name)
        val mTextNum: TextView = view.findViewById(R.id.textview_account_num)
        val mTextIfsc: TextView = view.findViewById(R.id.textview_account_ifsc)
        val imgCheck: ImageView = view.findViewById(R.id.img_check)
        val imgDelete: ImageView = view.findViewById(R.id.img_delete)
        val mTextBranch: TextView = view.findViewById(R.id.textview_bank_branch)
        val mPan: TextView = view.findViewById(R.id.textview_pan)
    }

    private fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    override fun getItemCount(): Int {
        // Same as data size; an empty list gives 0.
        return if (arrayList.data.size != 0) arrayList.data.size else 0
    }

    /**
     * Index of the first bound check image that is selected, or -1 if none; positions whose slot
     * is null are not considered.
     */
    val selectedCardPosition: Int
        get() {
            for (i in 0 until listSelection.size) {
                if (listSelection[i] != null) {
                    if (listSelection[i]!!.isSelected)
                        return i
                }
            }
            return -1
        }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.mTextBankname.text = arrayList.data[position]!!.bank
        holder.mTextAccountName.text = context.getString(R.string.walllet_account) + " " + arrayList.data[position]!!.accountName
        holder.mTextNum.text = context.getString(R.string.wallet_account_no) + " " + arrayList.data[position]!!.accountNumber
        holder.mTextIfsc.text = context.getString(R.string.ifsc) + " " + arrayList.data[position]!!.ifsc
        holder.mTextBranch.text = context.getString(R.string.wallet_branch) + " " + arrayList.data[position]!!.branch
        holder.mPan.text = context.getString(R.string.pan1) + " " + arrayList.data[position]!!.pan

        // A recycled holder may still sit in its old position's slot, so clearing it first keeps
        // each image in one slot only; e.g. a holder bound at 0 and reused for 7 leaves slot 0
        // null and slot 7 holding its image.
        for (i in listSelection.indices) {
            if (listSelection[i] === holder.imgCheck) listSelection[i] = null
        }
        listSelection[position] = holder.imgCheck
        // Check state comes from the model, not the recycled view, so a reused image shows this
        // row's state.
        holder.imgCheck.isSelected = arrayList.data[position]!!.isSelect
        // The tag carries the position later handed to clearOtherSelection.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener {
            // All model flags are reset first so exactly one account ends up with isSelect true.
            for (item in arrayList.data) item?.isSelect = false
            arrayList.data[position]!!.isSelect = true
            if (arrayList.data[position]!!.isSelect) {
                holder.imgCheck.isSelected = true
                val bankDetail = arrayList.data[position]
                if (bankDetail != null) {
                    // Publish the chosen account locally, then reset the other check marks
                    val intent = Intent("custom-message")
                    // The cast fails at runtime unless the account model implements Parcelable.
                    intent.putExtra("bank_detail", bankDetail!! as Parcelable)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                    clearOtherSelection(holder.itemView.tag as Int)

                    listener.onItemSelect(arrayList.data[position]!!)
                } else {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            } else {
                holder.imgCheck.isSelected = false
            }

        }
        // The listener gets the account's id converted to Int, not the row position.
        holder.imgDelete.setOnClickListener(View.OnClickListener { listener.onDeleteClick(arrayList.data[position]!!.id.toInt()) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): CustomViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = layoutInflater.inflate(R.layout.raw_bank_acc_list, parent, false)
        return CustomViewHolder(view)
    }

    /**
     * Callbacks for the host: onItemSelect gets the tapped account after the broadcast,
     * onDeleteClick gets the account id.
     */
    interface EventListener {
        fun onItemSelect(acc: BankAccountListResponse)
        fun onDeleteClick(position: Int)
    }

    companion object {
        private val lastChecked: ImageView? = null
        private val lastCheckedPos = 0
    }

    /**
     * The inflater is cached once, and listSelection takes its size from the data at construction.
     */
    init {
        layoutInflater = LayoutInflater.from(context)
        listSelection = arrayOfNulls(arrayList.data.size)
    }
}
