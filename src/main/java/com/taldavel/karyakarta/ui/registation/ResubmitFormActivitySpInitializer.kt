/*
 * Returns the SharedPrefUtils instance from getInstance on each call, as a zero-argument function
 * object.
 */
package com.taldavel.karyakarta.ui.registation

import com.taldavel.karyakarta.utils.SharedPrefUtils
import kotlin.jvm.internal.Lambda

private object ResubmitFormActivitySpInitializer : Lambda<SharedPrefUtils>(0), () -> SharedPrefUtils {
    override operator fun invoke(): SharedPrefUtils = SharedPrefUtils.getInstance()
}
