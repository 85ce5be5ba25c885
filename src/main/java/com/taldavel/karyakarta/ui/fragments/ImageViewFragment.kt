/*
 * Shows one image in a dialog that does not close on an outside touch, using Glide with a fixed
 * drawable as placeholder and error image. onCreate reads the arguments once into url and
 * bitmap_avatar. onCreateView then loads from the URL if one is set, otherwise from the decoded
 * bitmap.
 */
package com.taldavel.karyakarta.ui.fragments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.taldavel.karyakarta.R

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide

/**
 * Dialog showing one image under the given title, taken from the "url_avatar" argument or, failing
 * that, the bytes in "bitmap_pancard". The title is kept in the saved state, so a recreated dialog
 * (made by its no-argument constructor) shows it again.
 */
class ImageViewFragment(var title: String = ""): DialogFragment() {
    /**
     * Stays empty when "url_avatar" is absent, because the !! throws and the exception is
     * swallowed. onCreateView reads empty as meaning there is no URL.
     */
    var url: String=""
    var bitmap_avatar: Bitmap?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved value wins, since a fragment rebuilt by the system gets the default empty
        // title from the constructor.
        title = savedInstanceState?.getString("title") ?: title
        val rectangle = Rect()
        val window = requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        // Throws if the dialog was shown without an arguments bundle, so callers must always set
        // one.
        val bundle = requireArguments()

        try {
            url = bundle.getString("url_avatar")!!
        }catch (ex:Exception){}

        try {
            val b =  bundle.getByteArray("bitmap_pancard")
            // A missing array makes b!! throw, which prints the trace and leaves bitmap_avatar
            // null.
            bitmap_avatar = BitmapFactory.decodeByteArray(b, 0, b!!.size)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the close text or the back key can dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        val view = inflater.inflate(R.layout.layout_custome_imageview, container, false)
        val txtClose = view.findViewById<TextView>(R.id.txtClose)
        val iv_show = view.findViewById<ImageView>(R.id.iv_show)
        val dialog_level = view.findViewById<TextView>(R.id.dialog_level)

        txtClose.setOnClickListener { dismiss() }

        val options = RequestOptions()
        options.placeholder(R.drawable.winds_new_logo)
        options.error(R.drawable.winds_new_logo)

        // The URL is checked first, so when both arguments are given the bytes are ignored. With
        // neither, the view keeps whatever the layout gives it.
        if (url!=""){
            activity?.applicationContext?.let { Glide.with(it.applicationContext).setDefaultRequestOptions(options).load(url).into(iv_show) }
        }else if (bitmap_avatar!=null){
            Glide.with(requireActivity().applicationContext).setDefaultRequestOptions(options).load(bitmap_avatar).into(iv_show)
        }
        if(!TextUtils.isEmpty(title)){
            dialog_level.text  = title
        }

        return view;
    }

    /**
     * Only the title needs saving, because url and the bitmap are read again from the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
    }

}
