/*
 * A ViewPager adapter that builds one page per address on demand and drops it again when the pager
 * releases it. Each page inflates an item layout, starts a Picasso load into its image view, and
 * adds itself to the container.
 */
package com.taldavel.karyakarta.ui.documentview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.squareup.picasso.Picasso
import com.taldavel.karyakarta.databinding.DocumentViewItemBinding

/**
 * One page per image address (a web URL or a local file URI).
 */
class DocumentViewAdapter(private val images: List<String>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    /**
     * instantiateItem returns the page's root view as its key, so a page matches its key only when
     * they are the same view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DocumentViewItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        // Picasso loads asynchronously, so the page is added at once and the image appears when
        // the load finishes.
        Picasso.get().load(images[position]).into(binding.ivDocument)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is the root view that instantiateItem added, so removing it undoes that step.
        container.removeView(`object` as View)
    }
}
