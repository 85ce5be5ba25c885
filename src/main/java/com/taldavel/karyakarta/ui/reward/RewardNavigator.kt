/*
 * Contract for the reward screen view: setting up the toolbar, views and observers, and showing or
 * hiding its empty state.
 */
package com.taldavel.karyakarta.ui.reward

interface RewardNavigator {
    interface View {
        fun initToolBar()
        fun initView()
        fun initObservers()
        fun showEmptyView()
        fun hideEmptyView()
    }
}
