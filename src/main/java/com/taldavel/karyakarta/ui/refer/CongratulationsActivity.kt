/*
 * Shows a congratulations screen with a captain-type label chosen from the stored isDigiWorld
 * flag. Continue opens CalculatorActivity and finishes this activity.
 */
package com.taldavel.karyakarta.ui.refer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.startNewActivityFlag
import android.widget.Button
import android.widget.TextView

class CongratulationsActivity : AppCompatActivity() {
    /**
     * Lazy, so the shared-preferences wrapper is fetched on first use in onCreate, not at
     * construction.
     */
    private val sp by lazy {
        SharedPrefUtils.getInstance()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_congratulations)

        // A true flag selects the digi-world franchise text, and anything else falls back to the
        // crown captain text.
        if(sp.isDigiWorld){
            tv_captain_type.text=getString(R.string.digi_world_franchise)
        }else{
            tv_captain_type.text=getString(R.string.crown_captain)

        }
        btn_continue.setOnClickListener {
            startNewActivityFlag(this@CongratulationsActivity, CalculatorActivity::class.java)
            finish()

        }

    }
}

// Views of activity_congratulations, looked up by id.
private val CongratulationsActivity.tv_captain_type: TextView get() = findViewById(R.id.tv_captain_type)!!
private val CongratulationsActivity.btn_continue: Button get() = findViewById(R.id.btn_continue)!!
