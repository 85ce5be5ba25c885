/*
 * Turns a contact count into an estimated earning: the count comes from either a seek bar or a
 * text field, and the result is shown in txt_amount. Both inputs go through changeAmount, which
 * multiplies the count by Const.earningsPerPerson. Moving the seek bar also writes its value into
 * the text field, and the field's watcher then recomputes the same amount. Tapping sync opens
 * SelectContactActivity and closes this screen, while skip opens Dashboard.
 */
package com.taldavel.karyakarta.ui.refer

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.utils.startNewActivityFlag
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

class CalculatorActivity : AppCompatActivity(), SeekBar.OnSeekBarChangeListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculator)

        txt_skip.visibility = View.VISIBLE
        iv_back.visibility = View.GONE

        seekbar.setOnSeekBarChangeListener(this)
        // The text field is read before its watcher is attached, so this computes an amount from
        // any text the field already holds; unparsable text is logged and ignored.
        if (edt_contacts.text.trim().length > 0){
            try {
                changeAmount(edt_contacts.text.toString().toInt())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // The listener is already attached, so if this changes the progress (the SeekBar clamps it
        // to its max), onProgressChanged runs and writes the value into edt_contacts.
        seekbar.progress = 300
        edt_contacts.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Empty text is skipped; non-numeric or out-of-range input makes toInt throw,
                // which is swallowed, so the last amount stays on screen; typing never moves the
                // seek bar.
                if (!TextUtils.isEmpty(edt_contacts.text.toString()))
                {
                    try {
                        changeAmount(edt_contacts.text.toString().toInt())
                    }catch (e: Exception){}
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {}
        })
        txt_sync.setOnClickListener {

            startNewActivityFlag(this@CalculatorActivity, SelectContactActivity::class.java)
            finish()
        }

        txt_skip.setOnClickListener {

            startNewActivityFlag(this@CalculatorActivity, Dashboard::class.java)
        }

        tv_title.text = getString(R.string.earn_through_your_network)
    }

    /**
     * Runs for user drags and for programmatic changes alike, since fromUser is not checked; the
     * setText call re-enters the text watcher, which recomputes the same amount.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        try {
            changeAmount(progress)
            edt_contacts.setText(progress.toString())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * The progress is widened to Double, so the text always has a decimal part, e.g. progress 300
     * with earningsPerPerson 5 shows "1500.0".
     */
    private fun changeAmount(progress: Int) {

        val amount = progress * Const.earningsPerPerson.toDouble()

        txt_amount.text = amount.toString()
    }
}

// Views of activity_calculator, looked up by id.
private val CalculatorActivity.txt_skip: TextView get() = findViewById(R.id.txt_skip)!!
/**
 * Each access calls findViewById again, and the !! throws if the id is missing from the current
 * layout, so these only work after setContentView.
 */
private val CalculatorActivity.iv_back: ImageView get() = findViewById(R.id.iv_back)!!
private val CalculatorActivity.seekbar: SeekBar get() = findViewById(R.id.seekbar)!!
private val CalculatorActivity.edt_contacts: EditText get() = findViewById(R.id.edt_contacts)!!
private val CalculatorActivity.txt_sync: TextView get() = findViewById(R.id.txt_sync)!!
private val CalculatorActivity.tv_title: TextView get() = findViewById(R.id.tv_title)!!
private val CalculatorActivity.txt_amount: TextView get() = findViewById(R.id.txt_amount)!!
