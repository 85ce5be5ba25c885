/*
 * Follows the help path from a signed-in Dashboard. The help icon starts WebViewActivity, and that
 * intent is opened as the help screen. Its email support view starts EmailSupportActivity, and
 * back finishes it.
 */
package com.taldavel.karyakarta.ui.help

import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.signedIn
import com.taldavel.karyakarta.ui.dashboard.support.EmailSupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class WebViewActivityTest : AppTest() {
    @Before
    fun logIn() = signedIn()

    @Test
    fun helpIconOpensTheHelpPageWithSupport() {
        val dashboard = open<Dashboard>()
        dashboard.click(R.id.iv_help_icon)
        val started = waitForStart()
        assertEquals(WebViewActivity::class.java.name, started.component?.className)

        val help = open<WebViewActivity>(started)
        // The screen's title is the help string.
        assertEquals(help.getString(R.string.help), help.text(R.id.tv_title))
        help.click(R.id.tv_email_support)
        assertEquals(EmailSupportActivity::class.java.name, waitForStart().component?.className)
        help.onBackPressed()
        assertTrue(help.isFinishing)
    }
}
