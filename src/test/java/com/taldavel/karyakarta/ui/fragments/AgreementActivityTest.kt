/*
 * Checks that pressing agree on AgreementActivity, for a logged-in English user, posts an
 * agreement request with an empty body and finishes with RESULT_OK and keyName "ok".
 */
package com.taldavel.karyakarta.ui.fragments

import android.app.Activity
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AgreementActivityTest : AppTest() {
    @Test
    fun acceptingTheAgreementPostsItAndCloses() {
        SharedPrefUtils.getInstance().checkLanguage = "en"
        SharedPrefUtils.getInstance().isLoginStatus = 1
        backend.answer("POST", "app.example/api/v1/agreement", """{"success":true,"message":"Agreement accepted"}""")
        val a = open<AgreementActivity>()
        a.click(R.id.btn_agree)
        // Finishing follows the request, so isFinishing is polled rather than read once.
        waitFor { a.isFinishing }
        assertEquals("", backend.last("POST", "app.example/api/v1/agreement")!!.body)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("ok", shadowOf(a).resultIntent.getStringExtra("keyName"))
    }
}
