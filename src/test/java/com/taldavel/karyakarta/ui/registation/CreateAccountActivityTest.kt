/*
 * Opens CreateAccountActivity with the mobile and captain type extras, as the OTP step passes
 * them, and fills the name and both password fields before pressing create. One test answers the
 * register POST with REG_ACCOUNT_JSON and checks the heading, the next screen, the form body and
 * the saved preferences. Another shows that a three-letter name gets the valid_name snackbar. A
 * third shows that a message from a 422 errors map reaches the snackbar.
 */
package com.taldavel.karyakarta.ui.registation

import android.content.Intent
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class CreateAccountActivityTest : AppTest() {
    @Before
    fun english() {
        // Tests compare against literal English text such as the captain type heading, so the
        // language is set before each test.
        SharedPrefUtils.getInstance().checkLanguage = "en"
    }

    /**
     * The same password goes into both fields, so only the name decides whether validation passes.
     */
    private fun create(name: String, password: String) =
        open<CreateAccountActivity>(Intent().putExtra("mob", "9876543210").putExtra("captainType", "crown")).apply {
            type(R.id.tv_name, name)
            type(R.id.edt_password, password)
            type(R.id.edt_cnf_password, password)
            click(R.id.btn_create_acc)
        }

    @Test
    fun creatingACrownCaptainAccountOpensRegistrationStep2() {
        backend.answer("POST", "app.example/api/v3/register", REG_ACCOUNT_JSON)
        val a = create("Ravi Kumar", "secret123")
        assertEquals("Crown Captain Registration", a.text(R.id.tv_captain_type2))
        assertEquals(FinalAccountCreate::class.java.name, waitForStart().component!!.className)
        val body = backend.last("POST", "app.example/api/v3/register")!!.body
        // The body is URL-encoded form data, so the space in the name arrives as %20. This flow
        // sends no referral_code field at all.
        assertTrue(body, body.contains("mobile=9876543210") && body.contains("name=Ravi%20Kumar") && !body.contains("referral_code"))
        // The token is the Authorization value of REG_ACCOUNT_JSON. The captain type is the crown
        // value that both the extra and the answer carry.
        assertEquals("access-9", SharedPrefUtils.getInstance().authToken)
        assertEquals("crown", SharedPrefUtils.getInstance().captainType)
    }

    @Test
    fun aShortNameIsRefused() {
        val a = create("Rav", "secret123")
        waitFor { a.snackbar() != null }
        assertEquals(a.getString(R.string.valid_name), a.snackbar())
    }

    @Test
    fun theServerMessageIsShownWhenTheAccountCannotBeCreated() {
        // A 422 whose errors map holds one password message. That message text, not the status, is
        // what the snackbar must show.
        backend.answer("POST", "app.example/api/v3/register", 422, """{"errors":{"password":["The password is too common."]}}""")
        val a = create("Ravi Kumar", "secret123")
        waitFor { a.snackbar() != null }
        assertEquals("The password is too common.", a.snackbar())
    }
}
