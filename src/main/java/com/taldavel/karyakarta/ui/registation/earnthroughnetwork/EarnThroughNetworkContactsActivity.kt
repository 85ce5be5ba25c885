/*
 * Loads the phone's contact numbers when the screen is created and keeps them in memory. onCreate
 * sets the layout, then getContactList shows a progress dialog and reads every phone row on a
 * background thread into a local list. It then hands that list back to the main thread, where the
 * list is appended to mContactList and the dialog is dismissed. mContactList is only touched on
 * the main thread.
 */
package com.taldavel.karyakarta.ui.registation.earnthroughnetwork

import android.os.Bundle
import android.provider.ContactsContract
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.databinding.EarnThoughNetworkContactActivityBinding
import com.taldavel.karyakarta.model.Contact
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.SharedPrefUtils

/**
 * The type Earn through network contacts activity.
 */
class EarnThroughNetworkContactsActivity : BaseActivity() {

    private lateinit var mBinding: EarnThoughNetworkContactActivityBinding
    private var mContactList = mutableListOf<Contact>()

    private val mProgressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this, false)
    }

    private val mViewModel: EarnThroughNetworkContactsViewModel by lazy {
        ViewModelProvider(this).get(EarnThroughNetworkContactsViewModel::class.java)
    }
    private val mSharedPreferences: SharedPrefUtils by lazy {
        SharedPrefUtils.getInstance()
    }

    private fun setUpAdapter() {

    }

    private fun initObserver() {

    }

    private fun getContactList() {
        // The query runs on a worker thread, and the dialog stays up until every row has been
        // read.
        mProgressDialog.show()
        Thread {
            // Each row of the Phone table is one phone number, sorted by display name ascending,
            // so a contact with two numbers yields two Contact entries that share the same contact
            // id.
            val cursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null, null,
                null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
            )
            // Rows are collected into a local list first, so mContactList is never changed off the
            // main thread.
            val contacts = mutableListOf<Contact>()
            while (cursor!!.moveToNext()) {
                val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                val name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                val number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                val contact = Contact(contactId, name, number)
                contacts.add(contact)
            }
            cursor.close()
            runOnUiThread {
                mContactList.addAll(contacts)
                // If the activity was destroyed while the query ran, the dismiss is skipped.
                if (!isDestroyed) mProgressDialog.dismiss()
            }
        }.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.earn_though_network_contact_activity)
        getContactList()

    }
}
