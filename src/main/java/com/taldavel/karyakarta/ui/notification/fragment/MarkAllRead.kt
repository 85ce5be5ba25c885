/*
 * Declares a single no-argument callback, onMarkedAllRead, for implementers.
 */
package com.taldavel.karyakarta.ui.notification.fragment

interface MarkAllRead {
    fun onMarkedAllRead()
}
