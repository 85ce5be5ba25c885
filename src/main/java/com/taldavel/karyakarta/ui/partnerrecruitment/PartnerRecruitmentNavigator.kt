/*
 * Declares the screen actions a view provides: setting up its toolbar and observers, and opening
 * the add-partner screen, the activate-partner dialog and the partner details screen.
 */
package com.taldavel.karyakarta.ui.partnerrecruitment

import android.view.View
import com.taldavel.karyakarta.model.response.PartnerData

interface PartnerRecruitmentNavigator {
    fun initToolBar()
    fun initObservers()
    fun launchAddNewPartnerActivity(view: View)

    fun launchActivatePartnerPopupDialog(it: PartnerData)

    fun launchPartnerDetailsActivity(it: PartnerData)
}
