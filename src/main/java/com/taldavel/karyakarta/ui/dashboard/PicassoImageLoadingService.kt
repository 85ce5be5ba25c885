/*
 * Loads slider images into an ImageView through Picasso's shared instance, from either a URL or a
 * resource id. Every overload loads directly into the given view, so the three variants behave
 * alike apart from their source.
 */
package com.taldavel.karyakarta.ui.dashboard

import android.widget.ImageView

import com.squareup.picasso.Picasso

import ss.com.bannerslider.ImageLoadingService

class PicassoImageLoadingService : ImageLoadingService {
    override fun loadImage(url: String, imageView: ImageView) {
        Picasso.get().load(url).into(imageView)
    }

    override fun loadImage(resource: Int, imageView: ImageView) {
        Picasso.get().load(resource).into(imageView)
    }

    // Placeholder and error drawables are not applied
    override fun loadImage(url: String, placeHolder: Int, errorDrawable: Int, imageView: ImageView) {
        Picasso.get().load(url).into(imageView)
    }
}
