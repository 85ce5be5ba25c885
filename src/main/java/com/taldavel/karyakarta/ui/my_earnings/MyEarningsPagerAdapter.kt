/*
 * Supplies the two earnings tabs. Position 1 gives the Collection page and every other position
 * falls back to Recruitment, for both the fragment and its title, which is read through the given
 * Context.
 */
package com.taldavel.karyakarta.ui.my_earnings

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.my_earnings.fragment.CollectionFragment
import com.taldavel.karyakarta.ui.my_earnings.fragment.RecruitmentFragment

class MyEarningsPagerAdapter(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return 2
    }

    /**
     * Builds a new fragment on each call. FragmentPagerAdapter asks only when its manager holds no
     * fragment for that position yet.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 1) {
            CollectionFragment()
        } else {
            RecruitmentFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 1) {
            context.getString(R.string.collection)
        } else {
            context.getString(R.string.Recruitment)
        }
    }
}
