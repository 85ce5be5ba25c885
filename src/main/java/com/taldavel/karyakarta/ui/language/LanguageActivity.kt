package com.taldavel.karyakarta.ui.language

import com.taldavel.karyakarta.ui.language.settingLangage.LanguageSettingActivity

/**
 * The first-run language choice is the settings language screen: once a language is saved it moves
 * on, and SettingActivity sends a user who is not logged in to LoginActivity.
 */
typealias LanguageActivity = LanguageSettingActivity
