/*
 * Callbacks for claiming a scratch card prize at a list position, and for the claim address and
 * change actions.
 */
package com.taldavel.karyakarta.ui.reward

import com.taldavel.karyakarta.model.response.RewardCardData

interface ScratchClickLisner {
    fun onclamimpriceClick(position: Int, item: RewardCardData)
    fun onClaimAddressClick()
    fun onClaimChangeClick()
}
