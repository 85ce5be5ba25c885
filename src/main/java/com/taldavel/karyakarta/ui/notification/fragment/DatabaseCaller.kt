/*
 * Declares one callback that passes a NotificationEntity list plus a where string to its
 * implementer.
 */
package com.taldavel.karyakarta.ui.notification.fragment

import com.taldavel.karyakarta.db.Entities.NotificationEntity

import java.util.ArrayList

interface DatabaseCaller {
    fun onDatabaseCallComplete(mData : ArrayList<NotificationEntity>,where: String)
}
