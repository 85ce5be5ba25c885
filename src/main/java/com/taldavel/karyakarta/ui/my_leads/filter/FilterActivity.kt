/*
 * Edits the My Leads filter: two date ranges (created and converted) and six status checkboxes.
 * onCreate copies the currently applied filter from MyLeadsActivity's shared fields into local
 * state and the checkboxes. Pickers and Clear all change only that local state. applyFilter writes
 * it back, sets checkIsFilter to 2 and closes the screen. Leaving by back discards the edits.
 */
package com.taldavel.karyakarta.ui.my_leads.filter

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.ui.my_leads.MyLeadsActivity
import com.taldavel.karyakarta.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Lead filter: created-on and converted-on date ranges and the lead statuses. The choice is kept in
 * MyLeadsActivity's shared fields (frmDate/toDate, converFrmDate/converToDate, checkValue1..6);
 * checkIsFilter 2 makes MyLeadsActivity.onResume reload the list with it.
 */
class FilterActivity : BaseActivity() {

    /**
     * One pattern both parses the stored dates and formats picked ones, so values read back in the
     * same shape they were written.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Empty string means no date chosen. showDates shows the placeholder text for it.
     */
    private var frmDate = ""
    private var toDate = ""
    private var converFrmDate = ""
    private var converToDate = ""

    /**
     * Index i holds the box for status i + 1. applyFilter relies on this order.
     */
    private val statusBoxes: List<CheckBox> by lazy {
        listOf(
            findViewById(R.id.cb_status_1),
            findViewById(R.id.cb_status_2),
            findViewById(R.id.cb_status_3),
            findViewById(R.id.cb_status_4),
            findViewById(R.id.cb_status_5),
            findViewById(R.id.cb_status_6)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_lead_filter)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.filter)

        // The screen opens on the filter already applied.
        frmDate = MyLeadsActivity.frmDate ?: ""
        toDate = MyLeadsActivity.toDate ?: ""
        converFrmDate = MyLeadsActivity.converFrmDate ?: ""
        converToDate = MyLeadsActivity.converToDate ?: ""
        val checkValues = listOf(
            MyLeadsActivity.checkValue1, MyLeadsActivity.checkValue2, MyLeadsActivity.checkValue3,
            MyLeadsActivity.checkValue4, MyLeadsActivity.checkValue5, MyLeadsActivity.checkValue6
        )
        // A box is checked when its stored value is anything other than the empty string.
        statusBoxes.forEachIndexed { i, box -> box.isChecked = checkValues[i] != "" }
        showDates()

        findViewById<TextView>(R.id.tv_from_date).setOnClickListener {
            showDatePicker(frmDate, null) { frmDate = it; showDates() }
        }
        findViewById<TextView>(R.id.tv_to_date).setOnClickListener {
            // The "to" picker uses the chosen "from" date as its minimum, so the range cannot be
            // reversed. If the "from" date is empty or cannot be parsed, there is no minimum.
            showDatePicker(toDate, frmDate) { toDate = it; showDates() }
        }
        findViewById<TextView>(R.id.tv_convert_from_date).setOnClickListener {
            showDatePicker(converFrmDate, null) { converFrmDate = it; showDates() }
        }
        findViewById<TextView>(R.id.tv_convert_to_date).setOnClickListener {
            showDatePicker(converToDate, converFrmDate) { converToDate = it; showDates() }
        }
        findViewById<Button>(R.id.btn_apply).setOnClickListener { applyFilter() }
        // Resets only the local state. MyLeadsActivity's fields change only when Apply is tapped.
        findViewById<TextView>(R.id.tv_clear_all).setOnClickListener {
            frmDate = ""
            toDate = ""
            converFrmDate = ""
            converToDate = ""
            statusBoxes.forEach { it.isChecked = false }
            showDates()
        }
    }

    private fun showDates() {
        findViewById<TextView>(R.id.tv_from_date).text = if (frmDate != "") frmDate else getString(R.string.from_date)
        findViewById<TextView>(R.id.tv_to_date).text = if (toDate != "") toDate else getString(R.string.to_date)
        findViewById<TextView>(R.id.tv_convert_from_date).text = if (converFrmDate != "") converFrmDate else getString(R.string.from_date)
        findViewById<TextView>(R.id.tv_convert_to_date).text = if (converToDate != "") converToDate else getString(R.string.to_date)
    }

    /**
     * Opens a picker on the current value (or today) with no future dates, and passes the chosen
     * day as yyyy-MM-dd.
     */
    private fun showDatePicker(current: String, minDate: String?, onPicked: (String) -> Unit) {
        val c = Calendar.getInstance()
        try {
            // An empty or unparseable value leaves the picker on today.
            if (current != "") c.time = formatter.parse(current)!!
        } catch (e: Exception) {
        }
        val datePickerDialog = DatePickerDialog(
            this, { _, year, monthOfYear, dayOfMonth ->
                val newDate = Calendar.getInstance()
                // The month from DatePickerDialog is zero-based, and so is Calendar's. Month 2 and
                // day 5 therefore format as yyyy-03-05.
                newDate[year, monthOfYear] = dayOfMonth
                onPicked(formatter.format(newDate.time))
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        )
        // The maximum is the current time, so today is the latest day that can be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        try {
            // Because the maximum is today, a saved "from" date later than today would give a
            // minimum above the maximum.
            if (minDate != null && minDate != "") datePickerDialog.datePicker.minDate = formatter.parse(minDate)!!.time
        } catch (e: Exception) {
        }
        datePickerDialog.show()
    }

    /**
     * Status n is sent as "n" in the filter, so checking 3 and 6 gives filter "3,6".
     */
    private fun applyFilter() {
        // Written back only here, so MyLeadsActivity never sees a half-edited filter.
        MyLeadsActivity.frmDate = frmDate
        MyLeadsActivity.toDate = toDate
        MyLeadsActivity.converFrmDate = converFrmDate
        MyLeadsActivity.converToDate = converToDate
        MyLeadsActivity.checkValue1 = if (statusBoxes[0].isChecked) "1" else ""
        MyLeadsActivity.checkValue2 = if (statusBoxes[1].isChecked) "2" else ""
        MyLeadsActivity.checkValue3 = if (statusBoxes[2].isChecked) "3" else ""
        MyLeadsActivity.checkValue4 = if (statusBoxes[3].isChecked) "4" else ""
        MyLeadsActivity.checkValue5 = if (statusBoxes[4].isChecked) "5" else ""
        MyLeadsActivity.checkValue6 = if (statusBoxes[5].isChecked) "6" else ""
        // Setting 2 is what makes MyLeadsActivity reload with the new values when it resumes.
        MyLeadsActivity.checkIsFilter = 2
        Utils.leftToRight(this)
        finish()
    }

    /**
     * Public with a single View parameter, the shape a layout onClick handler needs. It closes
     * without applying any changes.
     */
    fun btnBack(v: View) {
        onBackPressed()
    }
}
