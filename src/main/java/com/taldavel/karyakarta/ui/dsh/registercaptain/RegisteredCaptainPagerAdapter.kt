/*
 * Supplies the three fixed tabs of the referred-registration pager: position 0 is digi world, 1 is
 * senior and 2 is crown. getItem and getPageTitle use the same position mapping, and both must
 * stay aligned with getCount. Each tab title is built from a count copied at construction.
 */
package com.taldavel.karyakarta.ui.dsh.registercaptain

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dsh.registerdigiworld.RegisterDigiWorldFragment

class RegisteredCaptainPagerAdapter(fm: FragmentManager, val context: Context, private val seniorCaptainCount: Int, private val crownCaptainCount: Int, private val digiWorldCount: Int) : FragmentPagerAdapter(fm) {

    /**
     * A fresh fragment is created on each call. The else branch serves position 2, the last of the
     * three pages.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> RegisterDigiWorldFragment()
            1 -> RegisteredSeniorCaptainFragment()
            else -> RegisteredCrownCaptainFragment()
        }
    }

    override fun getCount() = 3

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            // The count comes first, then a space, then the localized label. For example,
            // digiWorldCount = 5 gives "5 " followed by the digi world label.
            0 -> digiWorldCount.toString() + " " + context.getString(R.string.digi_world)
            1 -> seniorCaptainCount.toString() + " " + context.getString(R.string.senior)
            else -> crownCaptainCount.toString() + " " + context.getString(R.string.crown)
        }
    }
}
