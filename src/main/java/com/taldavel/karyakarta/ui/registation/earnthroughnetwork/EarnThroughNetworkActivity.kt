/*
 * Sets up the earn-through-network screen: onCreate inflates its layout with data binding and
 * keeps the generated binding in mBinding.
 */
package com.taldavel.karyakarta.ui.registation.earnthroughnetwork

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.EarnThroughNetworkActivityBinding

/**
 * The type Earn through network activity.
 */
class EarnThroughNetworkActivity : BaseActivity() {

    /**
     * lateinit, so reading it before onCreate assigns it throws.
     */
    private lateinit var mBinding: EarnThroughNetworkActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.earn_through_network_activity)
    }

    private fun init() {
    }
}
