/*
 * Supplies OfferMainActivity's pager with one OfferFragment page per reward item. The page count
 * comes from a list seeded with one placeholder fragment per item in init, and each placeholder is
 * overwritten by the fragment the state adapter actually creates or restores for that position.
 */
package com.taldavel.karyakarta.ui.reward.offers

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.taldavel.karyakarta.model.RewardDatum

class OfferFragmentPagerAdapter(
    fm: FragmentManager,
    i: Int,
    var stringArrayList: ArrayList<RewardDatum>
) :
    FragmentStatePagerAdapter(fm, i) {

    private var baseElevation = 0f
    private val fragments: MutableList<OfferFragment>

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return OfferFragment.getInstance(position, stringArrayList)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        // Indexed assignment works only because init pre-filled every slot, so position must stay
        // below the item count.
        fragments[position] = fragment as OfferFragment
        return fragment
    }

    fun addOfferFragment(fragment: OfferFragment) {
        fragments.add(fragment)
    }

    init {
        fragments = ArrayList()
        repeat(stringArrayList.size) {
            addOfferFragment(OfferFragment())
        }
    }
}
