/*
 * Robolectric tests follow the referral chain from CongratulationsActivity to CalculatorActivity,
 * then SelectContactActivity. @Before registers PhoneContacts under the contacts authority, grants
 * READ_CONTACTS and sets the captain's prefs and the static earningsPerPerson. @After resets that
 * static afterwards, so other tests do not inherit it. The contact tests check that only the
 * ten-digit number is listed, and that syncing posts the chosen contact before the referral type
 * is picked.
 */
package com.taldavel.karyakarta.ui.refer

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.AUTHORITY
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.AppTest
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.utils.SharedPrefUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Congratulations, the earnings calculator, then referring phone contacts. */
class ReferContactsTest : AppTest() {
    /** The phone's contacts: one ten-digit number and one with a country code, which the screen leaves out. */
    class PhoneContacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query ignores its projection, selection and sort, and returns the same two rows.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)).apply {
                // The space is stripped, so this number is sent as 9876543210.
                addRow(arrayOf("Anil", "98765 43210"))
                // This number has a country code, so it is left out and the list holds one item.
                addRow(arrayOf("Bina", "+91 98765 11111"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        /**
         * Writes change nothing and report zero rows.
         */
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun paidCaptain() {
        val sp = SharedPrefUtils.getInstance()
        sp.checkLanguage = "en"
        sp.isLoginStatus = 1
        sp.isDigiWorld = true
        sp.employee_code = "E9"
        Const.earningsPerPerson = "500" // the remote-config value the calculator multiplies by
        // Registered under ContactsContract's authority, so the screen's contact queries reach
        // PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts::class.java, AUTHORITY)
        // Granted up front so the screen reads contacts without asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    @After
    fun defaultEarnings() {
        // Runs even when a test fails, so the static never leaks into later tests.
        Const.earningsPerPerson = ""
    }

    @Test
    fun congratulationsLeadThroughTheCalculatorToContacts() {
        val c = open<CongratulationsActivity>()
        // isDigiWorld true selects the digi_world_franchise label.
        assertEquals(c.getString(R.string.digi_world_franchise), c.text(R.id.tv_captain_type))
        c.click(R.id.btn_continue)
        assertEquals(CalculatorActivity::class.java.name, waitForStart().component!!.className)
        // Opened without the started intent, which works as long as the calculator needs no
        // extras.
        val calc = open<CalculatorActivity>()
        // The calculator starts with 300 contacts.
        assertEquals("300", calc.text(R.id.edt_contacts))
        calc.type(R.id.edt_contacts, "12")
        // 12 contacts times earningsPerPerson 500 shows as 6000.0, a Double's format.
        assertEquals("6000.0", calc.text(R.id.txt_amount))
        calc.click(R.id.txt_sync)
        assertEquals(SelectContactActivity::class.java.name, waitForStart().component!!.className)
    }

    @Test
    fun chosenContactsAreSyncedAndReferredAsCustomers() {
        backend.answer("POST", "app.example/api/v3/sync/contact", """{"success":true,"message":"synced"}""")
        backend.answer("POST", "app.example/api/v3/share/contact/referances", """{"success":true,"message":"saved"}""")
        val s = open<SelectContactActivity>()
        // txt_code shows the employee_code set in @Before.
        assertEquals("E9", s.text(R.id.txt_code))
        val list = s.findViewById<RecyclerView>(R.id.rv_contacts)
        // Waits until the first row is bound before tapping it.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_checkbox).performClick()
        s.click(R.id.txt_sync)
        // Syncing first posts the chosen contacts, then opens a dialog to choose the referral
        // type.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_customer) != null }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_customer).performClick()
        assertEquals(Dashboard::class.java.name, waitForStart().component!!.className)
        val synced = backend.last("POST", "app.example/api/v3/sync/contact")!!.body
        assertTrue(synced, synced.contains("Anil") && synced.contains("9876543210"))
        val referred = backend.last("POST", "app.example/api/v3/share/contact/referances")!!.body
        // The customer choice is posted as type=customer together with the number.
        assertTrue(referred, referred.startsWith("type=customer") && referred.contains("9876543210"))
    }

    @Test
    fun syncingWithNoContactChosenAsksForOne() {
        val s = open<SelectContactActivity>()
        waitFor { s.findViewById<RecyclerView>(R.id.rv_contacts).adapter != null }
        // Syncing with nothing ticked shows a snackbar and sends no request.
        s.click(R.id.txt_sync)
        waitFor { s.snackbar() != null }
        assertEquals(s.getString(R.string.select_contact_from_list), s.snackbar())
        assertEquals(null, backend.last("POST", "app.example/api/v3/sync/contact"))
    }
}
