/*
 * A RecyclerView adapter that lists languages and marks the current one with a check icon. The
 * mark comes from the shared SettingActivity.langagePos, compared with each item's pos. Taps
 * report the item's pos and language code to the single registered listener. After the listener
 * changes langagePos, calling selectedItem redraws the marks. filterList swaps in a narrower list
 * without losing which language is selected.
 */
package com.taldavel.karyakarta.ui.language.settingLangage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.authentication.SettingActivity

/**
 * Language rows. The highlighted row is the one whose pos equals SettingActivity.langagePos, so the
 * selection follows the language's own index even while the list is filtered.
 */
class SettingAdapter(private var mList: ArrayList<SettingModel>) :
    RecyclerView.Adapter<SettingAdapter.ViewHolder>() {
    /**
     * Only one listener is kept. Setting a new one replaces the old, and with none set, taps do
     * nothing.
     */
    private var mListener: SingleClickListener? = null

    interface SingleClickListener {
        fun onItemClickListener(pos: Int, v: View, langCode: String)
    }

    fun setOnItemClickListener(listener: SingleClickListener) {
        mListener = listener
    }

    /** Redraws the rows after the selected position has changed. */
    fun selectedItem() {
        // The whole list is redrawn because the old and new selected rows are not tracked
        // individually.
        notifyDataSetChanged()
    }

    /**
     * The given list is used as it is, not copied, so later changes to it show up on the next
     * redraw.
     */
    fun filterList(list: ArrayList<SettingModel>) {
        mList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.tvLangEng.text = item.langNameEng
        holder.tvLangOwn.text = item.langNameOwn
        // INVISIBLE rather than GONE keeps the row's width the same whether or not it is selected.
        holder.ivSelected.visibility =
            if (item.pos == SettingActivity.langagePos) View.VISIBLE else View.INVISIBLE
        // The list index is reported as the language's own pos, not the filtered row index.
        holder.itemView.setOnClickListener { v ->
            mListener?.onItemClickListener(item.pos, v, item.langCode)
        }
    }

    /**
     * The views are looked up once per holder and reused on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLangEng: TextView = itemView.findViewById(R.id.tv_lang_eng)
        val tvLangOwn: TextView = itemView.findViewById(R.id.tv_lang_own)
        val ivSelected: ImageView = itemView.findViewById(R.id.iv_lang_selected)
    }
}
