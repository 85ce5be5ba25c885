/*
 * Checks changing the language from settings for a logged-in user. SettingActivity's select view
 * starts LanguageSettingActivity, and picking Hindi and continuing stores hi, posts lang=hi and
 * returns to SettingActivity. The search box filters the list, down to a no-data view when nothing
 * matches.
 */
package com.taldavel.karyakarta.ui.language.settingLangage

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.authentication.SettingActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Locale

class LanguageSettingActivityTest : AppTest() {
    private val locale = Locale.getDefault()

    @Before
    fun logIn() {
        // The token and login status 1 put the user in the logged-in state the settings path
        // starts from.
        SharedPrefUtils.getInstance().apply { checkLanguage = "en"; authToken = "token"; isLoginStatus = 1 }
    }

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun RecyclerView.row(language: String): View {
        // Measures and lays out the list by hand at 1080 wide and up to 4000 tall so it creates
        // its child views; without a layout pass there may be no children to search.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
        // Picks the row whose English name matches; first throws NoSuchElementException if no
        // laid-out row matches.
        return (0 until childCount).map { getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_lang_eng).text.toString() == language }
    }

    @Test
    fun choosingHindiSavesItTellsTheServerAndReturnsToSettings() {
        backend.answer("POST", "app.example/api/v1/language", """{"message":"ok"}""")
        open<SettingActivity>().click(R.id.tv_select)
        val screen = open<LanguageSettingActivity>(waitForStart())

        screen.findViewById<RecyclerView>(R.id.lng_recy).row("Hindi").performClick()
        screen.click(R.id.btn_continue)

        assertEquals("hi", SharedPrefUtils.getInstance().checkLanguage)
        assertEquals(SettingActivity::class.java.name, waitForStart().component!!.className)
        assertEquals("lang=hi", backend.last("POST", "app.example/api/v1/language")!!.body)
    }

    @Test
    fun searchWithoutMatchShowsNoRecord() {
        val screen = open<LanguageSettingActivity>()
        screen.type(R.id.search_view, "mar")
        // "mar" leaves exactly one language, while "xyz" matches none and shows tv_nodata.
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.lng_recy).adapter!!.itemCount)
        screen.type(R.id.search_view, "xyz")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_nodata).visibility)
    }
}
