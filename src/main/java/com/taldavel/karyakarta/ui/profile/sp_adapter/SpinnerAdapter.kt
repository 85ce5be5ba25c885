/*
 * Adapts a list of StateRes items for a spinner, showing each item's name in the tv_category text
 * of adapter_spinner_layout. The count, the items and the ids all come straight from the list by
 * position.
 */
package com.taldavel.karyakarta.ui.profile.sp_adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.StateRes

import java.util.ArrayList

class SpinnerAdapter(private val context: Context, private var list: ArrayList<StateRes>) : BaseAdapter() {


    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * The id is just the position, so an item's id changes if the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, converetView: View?, parent: ViewGroup?): View {
        // A fresh view is inflated on every call, without a parent, and converetView is not
        // reused.
        val view = View.inflate(context, R.layout.adapter_spinner_layout, null)
        val mainValue = list[position]

        val tvName: TextView = view.findViewById(R.id.tv_category)
        // Two leading spaces pad the name inside the row.
        tvName.text = "  ${mainValue.name}"
        return view
    }
}
