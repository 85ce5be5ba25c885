/*
 * Kotlin-object wrapper that forwards the connectivity check unchanged to
 * Utils.verifyAvailableNetwork.
 */
package com.taldavel.karyakarta.network

import android.content.Context
import com.taldavel.karyakarta.utils.Utils

object NetworkUtils {

    /**
     * True when the device has a connected default network.
     */
    fun isOnline(context: Context): Boolean = Utils.verifyAvailableNetwork(context)
}
