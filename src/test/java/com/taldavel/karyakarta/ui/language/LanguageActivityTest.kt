/*
 * Checks the first-time language choice: with no stored language, tapping the row at position 1
 * (Hindi) and continuing stores hi, posts lang=hi and starts SettingActivity.
 */
package com.taldavel.karyakarta.ui.language

import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.authentication.SettingActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class LanguageActivityTest : AppTest() {
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun choosingALanguageSavesAndPostsItThenMovesOn() {
        SharedPrefUtils.getInstance().checkLanguage = ""
        backend.answer("POST", "app.example/api/v1/language", """{"message":"Language updated"}""")
        val a = open<LanguageActivity>()
        val list = a.findViewById<RecyclerView>(R.id.lng_recy)
        // Rows bind asynchronously, so the holder at position 1 is awaited before it is clicked.
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Hindi
        a.click(R.id.btn_continue)
        // Not logged in: the settings screen it opens sends the user on to LoginActivity.
        assertEquals(SettingActivity::class.java.name, waitForStart().component!!.className)
        assertEquals("lang=hi", backend.last("POST", "app.example/api/v1/language")!!.body)
        assertEquals("hi", SharedPrefUtils.getInstance().checkLanguage)
    }
}
