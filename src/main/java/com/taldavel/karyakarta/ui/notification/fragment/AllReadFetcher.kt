/*
 * Declares one callback that hands an ArrayList of NotificationEntity to whoever implements it.
 */
package com.taldavel.karyakarta.ui.notification.fragment

import com.taldavel.karyakarta.db.Entities.NotificationEntity

import java.util.ArrayList

interface AllReadFetcher {
    fun getAllReadList(it: ArrayList<NotificationEntity>)
}
