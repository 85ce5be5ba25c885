/*
 * Feeds nearby partners into a RecyclerView from a private copy of the caller's list. Each row
 * shows the business name, the category and the distance with a kilometre suffix. animateTo turns
 * the shown list into a new one in three passes: removals, then additions, then moves. Every pass
 * changes the list only through removeItem, addItem or moveItem. Each of those fires the matching
 * notifyItem call, so the RecyclerView can animate every change and its positions stay in step
 * with the backing list.
 */
package com.taldavel.karyakarta.ui.nearByPartners.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.NearbyPartner

class MyListAdapter(list: ArrayList<NearbyPartner>) :
    RecyclerView.Adapter<MyListAdapter.ViewHolder>() {

    // The adapter works on its own copy of the given list
    private var list: ArrayList<NearbyPartner> = ArrayList(list)

    /**
     * The position must lie in 0..size, or ArrayList.add throws IndexOutOfBoundsException before
     * any notification is sent.
     */
    fun addItem(position: Int, model: NearbyPartner) {
        list.add(position, model)
        notifyItemInserted(position)
    }

    /**
     * Remove-then-insert is one move of the item. Example: [A,B,C] with moveItem(0,2) gives
     * [B,C,A], which is what notifyItemMoved(0,2) tells the view.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        val model = list.removeAt(fromPosition)
        list.add(toPosition, model)
        notifyItemMoved(fromPosition, toPosition)
    }

    fun removeItem(position: Int): NearbyPartner {
        val model = list.removeAt(position)
        notifyItemRemoved(position)
        return model
    }

    /**
     * The order matters: removals first leave only items that are also in the new list, so
     * additions can insert at their final index, and moves then fix the rest. Example: [A,B,C] to
     * [C,A]: removal drops B giving [A,C], no additions, then the move pass moves A from 0 to 1
     * giving [C,A].
     */
    fun animateTo(models: List<NearbyPartner>) {
        applyAndAnimateRemovals(models)
        applyAndAnimateAdditions(models)
        applyAndAnimateMovedItems(models)
    }

    private fun applyAndAnimateRemovals(newModels: List<NearbyPartner>) {
        // Walks from the end so a removal never shifts the indices still to be visited.
        for (i in list.indices.reversed()) {
            val model = list[i]
            // Membership is decided by NearbyPartner.equals, both here and in the other two
            // passes.
            if (!newModels.contains(model)) {
                removeItem(i)
            }
        }
    }

    private fun applyAndAnimateAdditions(newModels: List<NearbyPartner>) {
        var i = 0
        val count = newModels.size
        while (i < count) {
            val model = newModels[i]
            if (!list.contains(model)) {
                // Inserting at i, the new list's index, works because items before i already match
                // the new order once removals are done.
                addItem(i, model)
            }
            i++
        }
    }

    private fun applyAndAnimateMovedItems(newModels: List<NearbyPartner>) {
        // Goes from the last target position backwards, moving each item whose current index
        // differs from its place in the new list.
        for (toPosition in newModels.indices.reversed()) {
            val model = newModels[toPosition]
            val fromPosition = list.indexOf(model)
            if (fromPosition >= 0 && fromPosition != toPosition) {
                moveItem(fromPosition, toPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.bindItem(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_nearby_list_layout, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        fun bindItem(model: NearbyPartner) {
            itemView.findViewById<TextView>(R.id.tv1).text =model.businessName+""
            itemView.findViewById<TextView>(R.id.tv2).text =" "+model.category


            // The distance is shown as given, with a leading space pad and the tx_km string
            // appended.
            itemView.findViewById<TextView>(R.id.textView4).text ="  "+model.distance + context.resources.getString(R.string.tx_km)

        }

    }
}
