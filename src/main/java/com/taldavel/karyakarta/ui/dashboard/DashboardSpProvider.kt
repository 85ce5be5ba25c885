/*
 * Exposes the SharedPrefUtils singleton as a no-argument function, fetching the instance again on
 * each invoke.
 */
package com.taldavel.karyakarta.ui.dashboard

import com.taldavel.karyakarta.utils.SharedPrefUtils

import kotlin.jvm.functions.Function0

internal object DashboardSpProvider : Function0<SharedPrefUtils> {

    override fun invoke(): SharedPrefUtils {
        return SharedPrefUtils.getInstance()
    }
}
