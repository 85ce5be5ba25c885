/*
 * Declares the two setup calls MyTeamsActivity makes for its toolbar and observers.
 */
package com.taldavel.karyakarta.ui.myteams

interface MyTeamsNavigator {

    fun initToolBar()

    fun initObservers()
}
