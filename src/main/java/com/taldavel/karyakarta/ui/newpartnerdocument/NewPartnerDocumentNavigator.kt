/*
 * Declares the screen callbacks for showing, uploading, deleting and submitting partner documents,
 * plus setup hooks.
 */
package com.taldavel.karyakarta.ui.newpartnerdocument

import android.view.View

interface NewPartnerDocumentNavigator {
    fun showDocument(view:View)
    fun initObservers()
    fun uploadDocument(view:View)
    fun initToolBar()
    fun submit(view: View)
    fun initDocumentTypeObject()
    fun deleteDocument(view: View)
}
