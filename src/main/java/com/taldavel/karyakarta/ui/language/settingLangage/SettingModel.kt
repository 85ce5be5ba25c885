/*
 * Holds one language entry's two names, its code and a position.
 */
package com.taldavel.karyakarta.ui.language.settingLangage

data class SettingModel(
    var langNameEng: String,
    var langNameOwn: String, var langCode: String, var pos: Int
)
