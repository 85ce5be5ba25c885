/*
 * Shows one gallery image full screen. onCreate sets the layout and reads the GalleryModelList
 * passed under the "models" extra. initView then loads that item's image URL into the photo view
 * with Picasso, registers Zoomy pinch-zoom on the same view, and makes the close view finish the
 * activity.
 */
package com.taldavel.karyakarta.ui.mypartners.gallery

import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.squareup.picasso.Picasso
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.model.GalleryModelList
import com.ablanco.zoomy.Zoomy

class FullImageActivity : AppCompatActivity() {

    private lateinit var models: GalleryModelList

    @Throws(Exception::class)
    private fun initView() {
        try {
            val picasso = Picasso.get()
            val requestCreator = picasso.load(models.image)
            requestCreator.into(findViewById<ImageView>(R.id.photoView))
        } catch (e: Exception) {
        }
        try {
            Zoomy.Builder(this).target(findViewById<ImageView>(R.id.photoView)).register()
        } catch (e: Exception) {
        }

        findViewById<ImageView>(R.id.tv_close).setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, since every view it touches is looked up by id
        // in this content view.
        setContentView(R.layout.activity_full_image)
        try {
            models = intent.extras!!.getParcelable<Parcelable>("models") as GalleryModelList
        } catch (e: Exception) {
        }
        try {
            initView()
        } catch (e: Exception) {
        }
    }

}
