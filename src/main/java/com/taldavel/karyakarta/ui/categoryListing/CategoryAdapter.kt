/*
 * animateTo edits the adapter's list in place and reports each change with the matching notifyItem
 * call, so RecyclerView animates removals, insertions and moves instead of redrawing everything.
 */
package com.taldavel.karyakarta.ui.categoryListing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.CategoryModel

/**
 * One row per category: its name and its commission. The adapter keeps its own copy of the list so
 * animateTo can narrow it while searching without touching the activity's full list.
 */
class CategoryAdapter(list: List<CategoryModel>) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    private val list = ArrayList<CategoryModel>(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_category_list, parent, false)
        )

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(list[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(model: CategoryModel) {
            itemView.findViewById<TextView>(R.id.tv_category_name).text = model.name
            // Shows the label, a space, the commission and a percent sign, so a commission of 5
            // ends in " 5%".
            itemView.findViewById<TextView>(R.id.tv_category_commission).text =
                itemView.context.getString(R.string.commission_label) + " " + model.commission + "%"
        }
    }

    private fun removeItem(position: Int): CategoryModel {
        val model = list.removeAt(position)
        notifyItemRemoved(position)
        return model
    }

    private fun addItem(position: Int, model: CategoryModel) {
        list.add(position, model)
        notifyItemInserted(position)
    }

    private fun moveItem(fromPosition: Int, toPosition: Int) {
        val model = list.removeAt(fromPosition)
        list.add(toPosition, model)
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Three passes: remove rows missing from models, going backwards so earlier indices stay
     * valid; insert absent ones at their target index; then move the rest into place. E.g. list
     * A,B,C with models C,A removes B, inserts nothing, and moves A from 0 to 1, giving C,A.
     * Matching uses equals, and indexOf takes the first match.
     */
    fun animateTo(models: List<CategoryModel>) {
        for (i in list.indices.reversed()) {
            if (!models.contains(list[i])) removeItem(i)
        }
        for (i in models.indices) {
            if (!list.contains(models[i])) addItem(i, models[i])
        }
        for (toPosition in models.indices.reversed()) {
            val fromPosition = list.indexOf(models[toPosition])
            if (fromPosition >= 0 && fromPosition != toPosition) moveItem(fromPosition, toPosition)
        }
    }
}
