/*
 * Contract for a spin-wheel screen: view setup and current wheelIndex.
 */
package com.taldavel.karyakarta.ui.reward.spinwheel

interface SpinWheelNavigator {
    fun initView()

    val wheelIndex: Int
}
