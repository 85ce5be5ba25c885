/*
 * Displays a list of image addresses as swipeable full-screen pages. newIntent packs the addresses
 * and a starting index into the intent. onCreate unpacks them, hands the list to
 * DocumentViewAdapter and jumps to the starting page.
 */
package com.taldavel.karyakarta.ui.documentview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.DocumentViewActivityBinding

/**
 * Shows a partner's document images full screen, one per page, starting at the tapped one.
 */
class DocumentViewActivity : BaseActivity() {

    companion object {
        private const val POSITION = "position"
        private const val IMAGES = "images"

        /**
         * Builds the launch intent. The list is copied into an ArrayList because
         * putStringArrayListExtra only accepts that type. position is zero-based, so 2 opens on
         * the third image.
         */
        fun newIntent(context: Context, position: Int, images: List<String>): Intent {
            val intent = Intent(context, DocumentViewActivity::class.java)
            intent.putExtra(POSITION, position)
            intent.putStringArrayListExtra(IMAGES, ArrayList(images))
            return intent
        }
    }

    private lateinit var mBinding: DocumentViewActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.document_view_activity)
        // The toolbar is an included layout, so its root is cast to Toolbar before it becomes the
        // action bar. The default title is then turned off because the layout's own title TextView
        // shows the text.
        setSupportActionBar(mBinding.toolbar.root as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mBinding.toolbar.title.text = getString(R.string.documents)
        // If the images extra is missing, the pager gets an empty list and shows nothing instead
        // of failing.
        mBinding.viewPager.adapter = DocumentViewAdapter(intent.getStringArrayListExtra(IMAGES) ?: arrayListOf())
        // This is set after the adapter is attached, so the pages exist to move to. A missing
        // POSITION extra falls back to the first page.
        mBinding.viewPager.currentItem = intent.getIntExtra(POSITION, 0)
    }

    /**
     * Up just finishes this screen, which returns to whichever screen started it.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
