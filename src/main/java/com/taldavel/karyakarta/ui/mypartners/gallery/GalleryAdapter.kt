/*
 * Binds a list of GalleryModelList items to gallery cards in a RecyclerView. Each card loads its
 * image with Glide and shows a status label plus approve and reject buttons styled by the item's
 * status. Tapping a button reports the item to the ItemClickListener with action 1 for approve or
 * 2 for reject. Tapping the card itself opens FullImageActivity with the item passed under the
 * "models" extra.
 */
package com.taldavel.karyakarta.ui.mypartners.gallery

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.GalleryModelList
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import java.util.ArrayList

class GalleryAdapter(private val repositories: ArrayList<GalleryModelList>, var listener: ItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives button taps; the action value matches the status codes read in bindItems, 1 for
     * approved and 2 for rejected.
     */
    interface ItemClickListener {
        fun onItemClicked(model: GalleryModelList, action : Int)
    }

    override fun getItemCount(): Int {
        return repositories.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates RepositoryViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RepositoryViewHolder).bindItems(repositories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepositoryViewHolder {
        return RepositoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_gallery, parent, false)
        )
    }

    inner class RepositoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val context: Context = itemView.context
        val approved: Button = itemView.findViewById(R.id.btn_approved)
        val reject: Button = itemView.findViewById(R.id.btn_reject)
        val status: TextView = itemView.findViewById(R.id.tv_status)
        val iv: ImageView = itemView.findViewById(R.id.iv_store)
        /**
         * Holds the item from the last bindItems call so that onClick can pass it on; it stays
         * null until a bind.
         */
        var models: GalleryModelList? = null

        @SuppressLint("SetTextI18n")
        fun bindItems(model: GalleryModelList) {

            // Keeps RecyclerView from putting this holder back into its pool for reuse, so it
            // stays with the item it was bound to.
            setIsRecyclable(false)

            itemView.setOnClickListener(this)

            models = model

            // Glide runs only for a non-null, non-empty URL; otherwise the ImageView is left
            // untouched.
            if (model.image != null && model.image != "") {
                val options = RequestOptions()
                // The placeholder shows until loading starts, and thumbnail(.2f) first shows a
                // version at 20% of full size while the full image loads.
                options.placeholder(R.drawable.ic_thumb_img_demo).centerCrop()
                Glide.with(context.applicationContext)
                    .load(model.image)
                    .apply(options)
                    .thumbnail(.2f).into(iv)
            }

            // A missing status is treated as pending (0)
            when (model.status ?: 0) {
                // Approved (1): the approve button is drawn deactive with pale text, so reject is
                // the only active button. A status outside 0, 1 and 2 matches no branch, and then
                // the label and buttons keep whatever the layout gave them.
                1 -> {
                    status.text = context.getString(R.string.gallery_approved)
                    approved.setBackgroundResource(R.drawable.gallery_btn_color_deactive)
                    reject.setBackgroundResource(R.drawable.gallery_btn_color_active)
                    approved.text = context.getString(R.string.gallery_approved)
                    reject.text = context.getString(R.string.reject)
                    approved.setTextColor(Color.parseColor("#A7AEEE"));
                    reject.setTextColor(Color.parseColor("#213bd0"));
                    status.setBackgroundColor(Color.parseColor("#027418"))
                }
                // Pending (0): both buttons are active and the label shows pending.
                0 -> {
                    status.text = context.getString(R.string.gallery_pending)
                    approved.setBackgroundResource(R.drawable.gallery_btn_color_active)
                    reject.setBackgroundResource(R.drawable.gallery_btn_color_active)
                    approved.setTextColor(Color.parseColor("#213bd0"));
                    reject.setTextColor(Color.parseColor("#213bd0"));
                    status.setBackgroundColor(Color.parseColor("#f09f10"))
                    approved.text = context.getString(R.string.gallery_approve)
                    reject.text = context.getString(R.string.reject)
                }
                // Rejected (2): this mirrors the approved case, with the reject button pale and
                // deactive and approve left active.
                2 -> {
                    status.text = context.getString(R.string.gallery_rejected)
                    approved.setBackgroundResource(R.drawable.gallery_btn_color_active)
                    reject.setBackgroundResource(R.drawable.gallery_btn_color_deactive)
                    approved.text = context.getString(R.string.gallery_approve)
                    reject.text = context.getString(R.string.gallery_rejected)
                    approved.setTextColor(Color.parseColor("#213bd0"));
                    reject.setTextColor(Color.parseColor("#A7AEEE"));
                    status.setBackgroundColor(Color.parseColor("#e00000"))
                }
            }

            // These listeners capture this bind's model, and each bind replaces the listeners set
            // by earlier binds.
            approved.setOnClickListener {
                listener.onItemClicked(model, 1)
            }
            reject.setOnClickListener {
                listener.onItemClicked(model, 2)
            }
        }

        /**
         * bindItems sets models before it registers this click listener, so the extra carries the
         * item shown on the card.
         */
        override fun onClick(view: View) {
            context.startActivity(
                Intent(context, FullImageActivity::class.java)
                    .putExtra("models", models)
            )
        }

    }
}
