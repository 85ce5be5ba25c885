/*
 * Callbacks the commission details screen implements to set up its toolbar, list and empty state.
 */
package com.taldavel.karyakarta.ui.commissionearneddetails

interface CommissionEarnedDetailsNavigator {

    fun initToolBar(title: String, totalAmount: Double, superSenior: Int)

    fun initObservers()

    fun setUpRecyclerView()

    fun showEmptyView(show: Boolean)
}
