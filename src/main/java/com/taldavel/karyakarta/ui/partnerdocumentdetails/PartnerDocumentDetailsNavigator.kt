/*
 * Declares the screen setup steps and opening a document view for a list position.
 */
package com.taldavel.karyakarta.ui.partnerdocumentdetails

interface PartnerDocumentDetailsNavigator {

    fun initView()
    fun initToolBar(name:String)
    fun setUpRecyclerView()
    fun initObservers()
    fun launchDocumentViewActivity(position:Int)
}
