/*
 * Callbacks that a reward card tap uses to launch the spin wheel or open a dialog for the tapped
 * card.
 */
package com.taldavel.karyakarta.ui.reward

import com.taldavel.karyakarta.model.response.RewardCardData

interface OnRewardCardItemClicked {
    fun launchSpinWheelActivity(item: RewardCardData)
    fun openDialog(item: RewardCardData)
}
