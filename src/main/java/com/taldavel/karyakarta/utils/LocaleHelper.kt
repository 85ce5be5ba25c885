/*
 * Turns the saved language code into a context whose resources use that language.
 */
package com.taldavel.karyakarta.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Applies the language code saved in SharedPrefUtils.checkLanguage to a context's resources. */
object LocaleHelper {

    fun onAttach(context: Context): Context {
        val lang = SharedPrefUtils.getInstance().checkLanguage
        // A null or empty saved code returns the context unchanged, keeping the system language.
        return if (lang.isNullOrEmpty()) context else setLocale(context, lang)
    }

    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        // This also sets the process-wide default locale, which formatting such as String.format
        // and DecimalFormat then uses.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // The passed context keeps its configuration; only the returned context carries the new
        // locale.
        return context.createConfigurationContext(config)
    }
}
