package com.taldavel.karyakarta.ui.registation

import kotlin.jvm.internal.Lambda

/** Shows the view when the input no longer matches the prefix, ignoring case. */
private class ResubmitFormActivityVisibilityChecker(
        private val prefix: String,
        private val activity: ResubmitFormActivity
) : Lambda<Unit>(1), (CharSequence) -> Unit {
    /**
     * Equality over whole strings, case ignored: prefix "Ab" with input "aB" hides; "Abc" shows.
     */
    override operator fun invoke(input: CharSequence) {
        if (prefix.lowercase() != input.toString().lowercase()) {
            activity.isVisable(true)
        } else {
            activity.isVisable(false)
        }
    }
}
