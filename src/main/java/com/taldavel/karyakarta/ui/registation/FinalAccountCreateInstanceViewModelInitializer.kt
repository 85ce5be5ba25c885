/*
 * Supplies a new LocalityViewModel on every call, as a zero-argument function object for lazy
 * initialization.
 */
package com.taldavel.karyakarta.ui.registation

import com.taldavel.karyakarta.mvvm.LocalityViewModel
import kotlin.jvm.internal.Lambda

private object FinalAccountCreateInstanceViewModelInitializer : Lambda<LocalityViewModel>(0), () -> LocalityViewModel {
    override operator fun invoke(): LocalityViewModel = LocalityViewModel()
}
