/*
 * Shows a range slider for choosing a pending-invoice count range on the partners filter screen,
 * and keeps the chosen bounds in static fields on MyPartnersFragment so the choice outlives this
 * fragment. onCreateView inflates the layout, binds the slider and two labels, then calls
 * initViews, which configures them from those shared fields. Releasing the slider writes the new
 * range back to the shared fields and calls the host activity, cast to MyPartnersFilter, to update
 * its buttons.
 */
package com.taldavel.karyakarta.ui.mypartners.filter.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.fragment.MyPartnersFragment
import com.taldavel.karyakarta.ui.mypartners.filter.MyPartnersFilter

class PendingInvoiceFilterFragment : Fragment() {
    private lateinit var mActivity: AppCompatActivity
    private lateinit var mContext: Context

    private lateinit var rangeSeekbarPen: CrystalRangeSeekbar
    private lateinit var tvMax: TextView
    private lateinit var tvMin: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both casts throw if the fragment has no activity or the host is not an
        // AppCompatActivity; the listener later also casts mActivity to MyPartnersFilter.
        mActivity = activity!! as AppCompatActivity
        mContext = activity!! as AppCompatActivity
    }

    private fun initViews(view: View) {
        // An upper bound of 0 from the API means there is nothing to filter, so the message
        // replaces the slider block.
        if (MyPartnersFragment.APImaxValueInVoice == 0) {
            view.findViewById<TextView>(R.id.tv_noinvoice).visibility = View.VISIBLE
            view.findViewById<RelativeLayout>(R.id.rr_invoce_count).visibility = View.GONE

        } else {
            view.findViewById<RelativeLayout>(R.id.rr_invoce_count).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_noinvoice).visibility = View.GONE

        }

        // A flag of 0 resets the selection to the full range, e.g. an API maximum of 40 gives 0
        // and 40; any other value keeps the previously stored bounds.
        if (MyPartnersFragment.isCheckFilterPending == 0) {
            MyPartnersFragment.minValueInVoice = 0
            MyPartnersFragment.maxValueInVoice = MyPartnersFragment.APImaxValueInVoice
        }
        // Bounds are set before the start values so the thumbs are placed within the new range,
        // and apply() commits the start values.
        rangeSeekbarPen.setMinValue(0f)
        rangeSeekbarPen.setMaxValue(MyPartnersFragment.APImaxValueInVoice.toFloat())
        rangeSeekbarPen
            .setMinStartValue(MyPartnersFragment.minValueInVoice.toFloat())
            .setMaxStartValue(MyPartnersFragment.maxValueInVoice.toFloat())
            .apply()

        tvMin.text =
            MyPartnersFragment.minValueInVoice.toString() + " " + getString(R.string.my_partners_filter_invoice)
        tvMax.text =
            MyPartnersFragment.maxValueInVoice.toString() + " " + getString(R.string.my_partners_filter_invoice)


        // The final-value listener fires when the thumb is released, not on every drag step.
        rangeSeekbarPen.setOnRangeSeekbarFinalValueListener { minValue, maxValue ->

            MyPartnersFragment.pendingInvoiceValue = "$minValue,$maxValue"
            (mActivity as MyPartnersFilter).showBtn()
            (mActivity as MyPartnersFilter).clearColorChange()
            // Setting the flag to 2 stops the next initViews from resetting the range to its
            // defaults.
            MyPartnersFragment.isCheckFilterPending = 2
            MyPartnersFragment.isClearCheck = true

            MyPartnersFragment.minValueInVoice = minValue
            MyPartnersFragment.maxValueInVoice = maxValue
            tvMin.text = minValue.toString() + " " + getString(R.string.my_partners_filter_invoice)
            tvMax.text = maxValue.toString() + " " + getString(R.string.my_partners_filter_invoice)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_pending_invoice_filter, container, false)
        rangeSeekbarPen = view.findViewById(R.id.rangeSeekbarPendingInvoices)
        tvMin = view.findViewById(R.id.textMin1)
        tvMax = view.findViewById(R.id.textMax1)

        // Runs after the findViewById calls because initViews reads the lateinit views and would
        // throw if they were unset.
        initViews(view)
        return view
    }
}
