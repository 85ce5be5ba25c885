/*
 * Feeds a list of BranchData into a spinner or list view and shows each row as office name and
 * branch code. getCount and getItem both read that same list, so positions line up.
 */
package com.taldavel.karyakarta.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.taldavel.karyakarta.model.response.BranchData

class BranchCodeAdapter(
    private val mContext: Context,
    private val mLayoutResourceId: Int,
    private val branchData: List<BranchData>
) : ArrayAdapter<BranchData>(mContext, mLayoutResourceId, branchData) {
    override fun getCount(): Int = branchData.size

    override fun getItem(position: Int): BranchData {
        return branchData[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when one is given and otherwise inflates through the Activity's
        // inflater. mContext must therefore be an Activity, or this cast throws outside the try.
        val view = convertView ?: (mContext as Activity).layoutInflater.inflate(
            mLayoutResourceId,
            parent,
            false
        )
        try {
            val item = getItem(position)
            val textView: TextView = view.findViewById(android.R.id.text1)
            textView.text = "${item.officeName} - ${item.brcode}"
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return view
    }

}
