package com.taldavel.karyakarta.ui.registation

import kotlin.jvm.internal.Lambda

/** Shows the view when the input no longer matches the prefix, ignoring case. */
private class FinalAccountCreateVisibilityChecker(
    private val prefix: String,
    private val create: FinalAccountCreate
) : Lambda<Unit>(1), (CharSequence) -> Unit {
    /**
     * Whole strings are compared, not a prefix test: "Ab" vs "aB" hides; "Abc" shows.
     */
    override operator fun invoke(input: CharSequence) {
        if (prefix.lowercase() != input.toString().lowercase()) {
            create.isVisable(true)
        } else {
            create.isVisable(false)
        }
    }
}
