/*
 * Feeds a banner slider from a list of banner models. The slide count is the list size, and each
 * slide binds the image URL at its position, but only when a view holder is supplied.
 */
package com.taldavel.karyakarta.ui.dashboard

import com.taldavel.karyakarta.model.BannerModel

import java.util.ArrayList

import ss.com.bannerslider.adapters.SliderAdapter

import ss.com.bannerslider.viewholder.ImageSlideViewHolder

class HomeSliderAdapter(private val listBanner: ArrayList<BannerModel>) : SliderAdapter() {
    override fun getItemCount(): Int {
        return listBanner.size
    }

    override fun onBindImageSlide(position: Int, slide: ImageSlideViewHolder?) {
        slide?.bindImageSlide(listBanner[position].imageUrl)
    }
}
