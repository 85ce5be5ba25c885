/*
 * Supplies a new QuickRegistrationViewModel on every call, wrapped as a zero-argument function
 * object for lazy creation.
 */
package com.taldavel.karyakarta.ui.registation

import com.taldavel.karyakarta.mvvm.QuickRegistrationViewModel
import kotlin.jvm.internal.Lambda

private object FinalAccountCreateInstanceViewModelFormInitializer : Lambda<QuickRegistrationViewModel>(0), () -> QuickRegistrationViewModel {
    override operator fun invoke(): QuickRegistrationViewModel = QuickRegistrationViewModel()
}
