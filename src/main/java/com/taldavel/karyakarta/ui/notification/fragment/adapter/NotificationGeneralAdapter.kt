/*
 * Lists notification entities as rows, marking read and unread ones apart and passing a tapped
 * entity to the supplied listener. setData swaps in a new list and redraws every row, and
 * onBindViewHolder passes the entity at each position to the holder's bindItems, which fills the
 * row's views.
 */
package com.taldavel.karyakarta.ui.notification.fragment.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.db.Entities.NotificationEntity
import com.taldavel.karyakarta.utils.DateAndTimeUtil
import java.util.ArrayList

class NotificationGeneralAdapter(
    var list: ArrayList<NotificationEntity>,
    var listener: ItemClickListener
) :
    RecyclerView.Adapter<NotificationGeneralAdapter.ViewHolder>() {

    override fun getItemCount() = list.size

    /**
     * Keeps the caller's list reference, not a copy; notifyDataSetChanged rebinds every visible
     * row because no item-level change is computed.
     */
    fun setData(li: ArrayList<NotificationEntity>) {
        list = li
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val o: NotificationEntity = list[i]
        holder.bindItems(o)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_notification, parent, false)
        )
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val context: Context = itemView.context

        fun bindItems(model: NotificationEntity) {
            itemView.findViewById<TextView>(R.id.tv_headline).text = model.title
            itemView.findViewById<TextView>(R.id.tv_description).text = model.message

            // Only read == 1 counts as read, and any other value gets the grey unread style. Both
            // branches set the background and the icon, so a recycled row drops the last item's
            // look.
            if (model.read == 1) {
                itemView.findViewById<RelativeLayout>(R.id.rl_notification)
                    .setBackgroundColor(Color.parseColor("#ffffff"))
                itemView.findViewById<ImageView>(R.id.iv_notification_status)
                    .setImageResource(R.drawable.ic_read_notification)
            } else {
                itemView.findViewById<RelativeLayout>(R.id.rl_notification)
                    .setBackgroundColor(Color.parseColor("#f2f2f2"))
                itemView.findViewById<ImageView>(R.id.iv_notification_status)
                    .setImageResource(R.drawable.ic_unreadic_notification)
            }
            // A null server_time, a null result or any exception from the two calls is caught, and
            // the time text is then left empty rather than failing the bind.
            var time : String = try {
                DateAndTimeUtil.getTimeAgo(
                    context,
                    DateAndTimeUtil.getDateInMilliSeconds(model.server_time!!)
                )!!
            } catch (e: Exception) {
                ""
            }
            itemView.findViewById<TextView>(R.id.tv_time).text = time

            // Set on each bind so that a tap reports the entity now bound to this recycled holder.
            itemView.setOnClickListener {
                listener.onItemClicked(model)
            }
        }
    }

    interface ItemClickListener {
        fun onItemClicked(notification: NotificationEntity)
    }
}
