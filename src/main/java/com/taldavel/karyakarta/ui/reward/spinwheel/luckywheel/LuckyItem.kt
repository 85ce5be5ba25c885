/*
 * Mutable data for one wheel slot; lateinit strings throw if read unassigned.
 */
package com.taldavel.karyakarta.ui.reward.spinwheel.luckywheel

class LuckyItem {
    var icon = 0
    lateinit var topText: String
    lateinit var secondaryText: String
    lateinit var secondaryText2: String
    var secondaryTextOrientation = 0
    lateinit var color: String
}
