/*
 * Shows a toolbar whose title comes from the launching intent and hosts one registered-captain
 * list, chosen by an integer extra in that intent. The back icon finishes the activity.
 */
package com.taldavel.karyakarta.ui.dsh.registerdigiworld

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.ActivityRegisteredCaptainDetailBinding
import com.taldavel.karyakarta.ui.dsh.registercaptain.RegisteredCrownCaptainFragment
import com.taldavel.karyakarta.ui.dsh.registercaptain.RegisteredSeniorCaptainFragment

class RegisteredCaptainDetailActivity : AppCompatActivity() {
    private var title = ""
    private var captainType: Int = 0
    private lateinit var binding: ActivityRegisteredCaptainDetailBinding
    companion object{
        /**
         * Intent extra keys that callers use to pass the toolbar title and the list type.
         */
        const val TITLE = "title"
        const val CAPTAIN_TYPE = "captainType"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registered_captain_detail)
        title = (intent.getStringExtra(TITLE) as String?).toString()
        captainType = intent.getIntExtra(CAPTAIN_TYPE, 0)
        binding.toolbarCount.tvTitle.text = title
        binding.toolbarCount.ivBack.setOnClickListener {
            finish()
        }

        // Type 0 shows RegisterDigiWorldFragment, 1 shows RegisteredSeniorCaptainFragment and 2
        // shows RegisteredCrownCaptainFragment. A missing extra reads as 0, and any other value
        // leaves frame_layout empty.
        if (captainType == 0) {
            supportFragmentManager.beginTransaction().replace(R.id.frame_layout, RegisterDigiWorldFragment()).commit()
        } else if (captainType==1){
            supportFragmentManager.beginTransaction().replace(R.id.frame_layout, RegisteredSeniorCaptainFragment()).commit()
        } else if (captainType== 2) {
            supportFragmentManager.beginTransaction().replace(R.id.frame_layout, RegisteredCrownCaptainFragment()).commit()
        }

    }
}
