/*
 * Both date fields open showDatePicker, whose callback stores the formatted date in the matching
 * static on CollectionHistoryActivity and shows it; the picker then resets the clear state and
 * asks the host to show its button and recolour its clear control. Because all state lives in
 * those statics rather than in the fragment, a pick outlives the fragment and its tab.
 */
package com.taldavel.karyakarta.ui.collection_history.collection_filter.fragment

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.collection_history.CollectionHistoryActivity
import com.taldavel.karyakarta.ui.collection_history.collection_filter.CollectionFilter

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Edits the collected-date range filter. The picked dates (dd-MM-yyyy) are kept in
 * CollectionHistoryActivity.valFrom/valTo; CollectionFilter's submit turns them into
 * collDateFilterValueFrom/To and broadcasts them.
 */
class CollectedDateFilterFragment : Fragment() {

    private lateinit var mActivity: AppCompatActivity
    private lateinit var mContext: Context

    private lateinit var tvFromDate: TextView
    private lateinit var tvToDate: TextView

    /**
     * One instance formats the picked date and parses the stored one back, so stored strings
     * always round-trip through the same dd-MM-yyyy pattern.
     */
    private val formatter = SimpleDateFormat("dd-MM-yyyy")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a CollectionFilter, because a picked date casts mActivity to it.
        mActivity = activity!! as AppCompatActivity
        mContext = activity!! as AppCompatActivity
    }

    private fun initViews() {
        // Earlier picks survive reopening the tab until a clear resets valFrom/valTo.
        if (CollectionHistoryActivity.valFrom != "") tvFromDate.text = CollectionHistoryActivity.valFrom
        if (CollectionHistoryActivity.valTo != "") tvToDate.text = CollectionHistoryActivity.valTo

        tvFromDate.setOnClickListener {
            showDatePicker(CollectionHistoryActivity.valFrom, null) { date ->
                CollectionHistoryActivity.valFrom = date
                tvFromDate.text = date
            }
        }
        tvToDate.setOnClickListener {
            // The end date cannot come before the start date.
            showDatePicker(CollectionHistoryActivity.valTo, CollectionHistoryActivity.valFrom) { date ->
                CollectionHistoryActivity.valTo = date
                tvToDate.text = date
            }
        }
    }

    /**
     * Opens a picker on the current value (or today) with no future dates, and passes the chosen
     * day as dd-MM-yyyy.
     */
    private fun showDatePicker(current: String, minDate: String?, onPicked: (String) -> Unit) {
        val c = Calendar.getInstance()
        try {
            // A stored value that does not parse is ignored, and the picker opens on today.
            if (current != "") c.time = formatter.parse(current)!!
        } catch (e: Exception) {
        }
        val datePickerDialog = DatePickerDialog(
            mContext, { _, year, monthOfYear, dayOfMonth ->
                val newDate = Calendar.getInstance()
                // The picker's month is zero-based like Calendar's, so it goes in unchanged; e.g.
                // monthOfYear 2 and dayOfMonth 5 are formatted as 05-03 followed by the year.
                newDate[year, monthOfYear] = dayOfMonth
                onPicked(formatter.format(newDate.time))

                // A new pick replaces an earlier clear, so the submit sends the picked range.
                CollectionFilter.clearDate = false
                CollectionHistoryActivity.isClearCheckColl = true
                (mActivity as CollectionFilter).showBtn()
                (mActivity as CollectionFilter).clearColorChange()
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        )
        // Today is the latest day that can be picked; a lower bound is set only for the end field,
        // and a start date that does not parse leaves it unset.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        try {
            if (minDate != null && minDate != "") datePickerDialog.datePicker.minDate = formatter.parse(minDate)!!.time
        } catch (e: Exception) {
        }
        datePickerDialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_collected_date_filter, container, false)
        tvFromDate = view.findViewById(R.id.tv_from_date)
        tvToDate = view.findViewById(R.id.tv_to_date)

        // initViews reads tvFromDate and tvToDate, so it must run after both lookups; called
        // earlier, the lateinit fields would throw.
        initViews()
        return view
    }
}
