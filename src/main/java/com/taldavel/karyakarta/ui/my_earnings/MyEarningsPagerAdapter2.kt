/*
 * Single-page pager adapter that always yields a Collection page titled with the collection
 * string, whatever position is asked for.
 */
package com.taldavel.karyakarta.ui.my_earnings

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.my_earnings.fragment.CollectionFragment

class MyEarningsPagerAdapter2(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return 1
    }

    /**
     * The position is ignored because getCount is 1, so only position 0 is ever requested.
     */
    override fun getItem(position: Int): Fragment {
        return CollectionFragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.getString(R.string.collection)

    }
}
