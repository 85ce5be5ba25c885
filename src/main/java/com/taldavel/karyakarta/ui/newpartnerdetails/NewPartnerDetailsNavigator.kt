/*
 * Setup, validation and click callbacks that the partner details screen implements.
 */
package com.taldavel.karyakarta.ui.newpartnerdetails

import android.view.View

interface NewPartnerDetailsNavigator {
    fun initToolBar()
    fun initObservers()
    fun initView()
    fun validate()
    fun launchNewPartnerDocumentActivity(view: View)
}
