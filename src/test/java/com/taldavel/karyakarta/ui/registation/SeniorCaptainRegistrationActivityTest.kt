/*
 * Tests the account form that follows OTP verification. An optional referral code is checked
 * against verify-referral, then name and password rules run before the account is posted to
 * v3/register. A valid code shows the referring captain's name and is sent as referral_code with
 * the account. Afterwards preferences hold the login flag, the token and onboarded 0, and
 * FinalAccountCreate opens. A 422 referral answer shows the invalid text, and four bad inputs are
 * each refused without a register request.
 */
package com.taldavel.karyakarta.ui.registation

import android.content.Intent
import android.view.View
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class SeniorCaptainRegistrationActivityTest : AppTest() {
    /**
     * sp holds the SharedPrefUtils instance, which is both set up and read back by these tests.
     */
    private val sp = SharedPrefUtils.getInstance()

    @Before
    fun english() {
        sp.checkLanguage = "en"
    }

    /** As VerifyOTPActivity opens it. */
    private fun openForm() = open<SeniorCaptainRegistrationActivity>(
        Intent().putExtra("mob", "9876543210").putExtra("captainType", "crown"))

    /**
     * confirm defaults to the password, so only the mismatch case passes a different value.
     */
    private fun SeniorCaptainRegistrationActivity.fill(name: String, password: String, confirm: String = password) {
        type(R.id.tv_name, name)
        type(R.id.edt_password, password)
        type(R.id.edt_cnf_password, confirm)
        click(R.id.btn_create_acc)
    }

    @Test
    fun checkingTheReferralAndCreatingTheAccountOpensRegistrationStep2() {
        backend.answer("POST", "app.example/api/v1/dsh/verify-referral", """{"success":true,"data":{"name":"Meena"}}""")
        backend.answer("POST", "app.example/api/v3/register", REG_ACCOUNT_JSON)
        val a = openForm()
        assertEquals(a.getString(R.string.crown_captain_registration), a.text(R.id.tv_title))
        a.type(R.id.edt_referral_code, "REF42")
        a.click(R.id.tv_validate)
        // The referral result line becomes visible only when the verify answer arrives.
        waitFor { a.findViewById<View>(R.id.tv_referral_captain).visibility == View.VISIBLE }
        // The text is captain_success, a space, and the name from the referral answer.
        assertEquals(a.getString(R.string.captain_success) + " Meena", a.text(R.id.tv_referral_captain))
        // The code is posted under the dsh_referral_code key.
        assertEquals("dsh_referral_code=REF42", backend.last("POST", "app.example/api/v1/dsh/verify-referral")!!.body)
        a.fill("Ravi Kumar", "secret123")
        assertEquals(FinalAccountCreate::class.java.name, waitForStart().component!!.className)
        val body = backend.last("POST", "app.example/api/v3/register")!!.body
        // The validated code travels with the account as referral_code, which the
        // CreateAccountActivity flow never sends.
        assertTrue(body, body.contains("mobile=9876543210") && body.contains("password=secret123") &&
                body.contains("name=Ravi%20Kumar") && body.contains("referral_code=REF42"))
        // The login flag is 1 and the token is REG_ACCOUNT_JSON's Authorization value. The
        // onboarded flag matches that answer's onboarded 0.
        assertEquals(1, sp.isLoginStatus)
        assertEquals("access-9", sp.authToken)
        assertEquals(0, sp.onboardedUser)
    }

    @Test
    fun anUnknownReferralCodeIsMarkedInvalid() {
        backend.answer("POST", "app.example/api/v1/dsh/verify-referral", 422, """{"message":"Invalid referral code"}""")
        val a = openForm()
        a.type(R.id.edt_referral_code, "NOPE")
        a.click(R.id.tv_validate)
        waitFor { a.findViewById<View>(R.id.tv_referral_code_msg).visibility == View.VISIBLE }
        assertEquals(a.getString(R.string.r_invalid), a.text(R.id.tv_referral_code_msg))
    }

    @Test
    fun nameAndPasswordRulesAreChecked() {
        // The cases are an empty name, a six-character password, a confirmation that differs, and
        // an all-capital password. Nine lower-case letters and digits pass elsewhere, so six
        // characters are too few and capitals alone are refused.
        for ((fields, message) in listOf(
            Triple("", "secret123", "secret123") to R.string.enter_name,
            Triple("Ravi Kumar", "short1", "short1") to R.string.validation_pass,
            Triple("Ravi Kumar", "secret123", "secret999") to R.string.password_not_match,
            Triple("Ravi Kumar", "SECRET123", "SECRET123") to R.string.password_hint_text
        )) {
            val a = openForm()
            a.fill(fields.first, fields.second, fields.third)
            assertEquals(a.getString(message), a.awaitSnackbar())
        }
        // No refused case reached v3/register.
        assertEquals(null, backend.last("POST", "app.example/api/v3/register"))
    }
}
