/*
 * DiffUtil comparison of two Invoice lists: positions are the same item only when they hold the
 * very same object, and contents match when the second destructured component is equal.
 */
package com.taldavel.karyakarta.ui.mypartners.my_partnersList_details.adapter.callback

import androidx.recyclerview.widget.DiffUtil
import com.taldavel.karyakarta.model.Invoice

class MultiSelectCallback(private val oldList: List<Invoice>, private val newList: List<Invoice>)
    : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] === newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only component two is compared, so changes in other fields never cause a rebind.
        val (_, checkedValue) = oldList[oldItemPosition]
        val (_, newCheckedValue) = newList[newItemPosition]
        return checkedValue == newCheckedValue
    }
}
