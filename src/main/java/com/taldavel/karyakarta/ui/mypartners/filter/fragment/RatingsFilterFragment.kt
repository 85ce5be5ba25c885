/*
 * Shows a range slider fixed at 0 to 5 for filtering partners by rating, and shares its bounds
 * through static fields on MyPartnersFragment. onCreateView binds the slider and then calls
 * initViews, which restores the stored range or the defaults. Releasing the slider stores the new
 * range and asks the host activity, cast to MyPartnersFilter, to update its buttons.
 */
package com.taldavel.karyakarta.ui.mypartners.filter.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.fragment.MyPartnersFragment
import com.taldavel.karyakarta.ui.mypartners.filter.MyPartnersFilter

class RatingsFilterFragment : Fragment() {

    private lateinit var mActivity: AppCompatActivity
    private lateinit var mContext: Context

    private lateinit var rangeSeekbar: CrystalRangeSeekbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity!! as AppCompatActivity
        mContext = activity!! as AppCompatActivity
    }

    private fun initViews() {
        // A flag of 0 resets to the full 0 to 5 range; any other value restores the last stored
        // selection.
        if (MyPartnersFragment.isCheckFilterRating == 0) {
            MyPartnersFragment.minValueRating = 0
            MyPartnersFragment.maxValueRating = 5
        }
        rangeSeekbar.setMinValue(0f)
        rangeSeekbar.setMaxValue(5f)
        rangeSeekbar.setMinStartValue(MyPartnersFragment.minValueRating.toFloat())
            .setMaxStartValue(MyPartnersFragment.maxValueRating.toFloat())
            .apply()

        // On release this stores the range as "min,max", e.g. "2,4", and sets the flag to 2 so the
        // selection survives the next initViews.
        rangeSeekbar.setOnRangeSeekbarFinalValueListener { minValue, maxValue ->
            MyPartnersFragment.isCheckFilterRating = 2
            MyPartnersFragment.isClearCheck = true
            MyPartnersFragment.ratingValue = "$minValue,$maxValue"
            MyPartnersFragment.minValueRating = minValue
            MyPartnersFragment.maxValueRating = maxValue
            (mActivity as MyPartnersFilter).showBtn()
            (mActivity as MyPartnersFilter).clearColorChange()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_customer_ratings_filter, container, false)
        rangeSeekbar = view.findViewById(R.id.rangeSeekbarRating)

        // Must come after the slider is bound, since initViews uses the lateinit field.
        initViews()
        return view
    }
}
