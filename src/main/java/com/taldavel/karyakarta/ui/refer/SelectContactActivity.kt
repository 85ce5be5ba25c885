/*
 * Lists the phone's contacts that have ten-digit numbers, lets the user pick some or all of them,
 * and sends the picks to the view model for a referral. onCreate wires the buttons and calls
 * checkPermission, which either requests READ_CONTACTS or goes straight to fetchContactAndShow.
 * The permission result leads back to that same fetch or to a rationale dialog. Loaded contacts
 * live in arrayList and back the adapter, while contactList holds the current picks, kept in step
 * by the select-all toggle and the adapter's onClick and onRemove callbacks. Pressing sync runs
 * apiCall, then showDialog lets the user choose a reference type for callApi, and either a stored
 * result or an error sends the user on to Dashboard.
 */
package com.taldavel.karyakarta.ui.refer

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.ContactModel
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.sync_contacts.SyncContactsViewModel
import com.taldavel.karyakarta.utils.CustomProgressDialog
import com.taldavel.karyakarta.utils.PermissionUtils
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.hideSoftKeyboard
import com.taldavel.karyakarta.utils.startNewActivityFlag

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectContactActivity : BaseActivity(), ContactListener {
    /**
     * Created by a direct constructor call on first access; apiCall, callApi and
     * initObserversForgot all use this one instance, so results posted by its calls reach the
     * observers attached here.
     */
    private val instanceViewModel by lazy { SyncContactsViewModel() }
    /**
     * Every listed contact, refilled by getContacts and handed to ContactsAdapter; its size is
     * what onClick and onRemove compare the selection count against.
     */
    val arrayList = java.util.ArrayList<ContactModel>()
    /**
     * Contacts currently picked; apiCall reads it, and while it is empty the sync button reports
     * an error instead of sending.
     */
    val contactList = java.util.ArrayList<ContactModel>()
    private val sp by lazy { SharedPrefUtils.getInstance() }
    /**
     * Shown by callApi and dismissed only by the requestStoreData and errorMess observers.
     */
    private val pd: CustomProgressDialog by lazy {
        CustomProgressDialog(
            this, false
        )
    }
    /**
     * Mirrors the checkbox image; the ll_select_all handler reads it to decide which way to
     * toggle.
     */
    var selectAll = false
    /**
     * Marks the READ_CONTACTS request so onRequestPermissionsResult can recognise its answer.
     */
    private val RECORD_REQUEST_CODE: Int = 1001
    var contactAdapter: ContactsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_contact)

        txt_skip.visibility = View.VISIBLE
        iv_back.visibility = View.GONE
        txt_code.text = sp.employee_code

        iv_copy.setOnClickListener {
            val clipboard =
                this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", sp.employee_code)
            clipboard.setPrimaryClip(clip)
            val text = getString(R.string.referral_code)
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
        }

        ll_select_all.setOnClickListener {
            if (!selectAll) {
                iv_checkbox.setImageResource(R.drawable.ic_selected_checkbox)
                selectAll = true
                txt_sync.alpha = 1.0f
                txt_sync.isEnabled = true
                txt_select.text = getString(R.string.unselect_all)
                // The selection is cleared, then the full list is added.
                contactList.clear()
                contactList.addAll(arrayList)
                // Marks each loaded model selected so the adapter redraws every row as checked;
                // contactList now holds these same objects.
                try {
                    val size = arrayList.size
                    for (i in 0 until size) {
                        arrayList[i].setSelected(true)
                    }
                } catch (e: java.lang.Exception) {

                }
                contactAdapter?.notifyDataSetChanged()
            } else {
                iv_checkbox.setImageResource(R.drawable.ic_unselected_checkbox)
                selectAll = false
                txt_sync.alpha = 0.5f
                txt_sync.isEnabled = false
                txt_select.text = getString(R.string.select_all)
                // Clearing the picks and unmarking every model keeps contactList and the row
                // states in agreement.
                contactList.clear()
                val size = arrayList.size
                for (i in 0 until size) {
                    arrayList[i].setSelected(false)
                }
                contactAdapter?.notifyDataSetChanged()
            }
        }

        txt_sync.setOnClickListener {
            // With nothing picked, the user sees an error and checkPermission runs again, which
            // reloads contacts if permission is held or asks for it otherwise.
            if (contactList.size == 0) {
                val message = getString(R.string.select_contact_from_list)
                Utils.showSnackBarErr(this, message, Color.RED)
                checkPermission()
            } else {
                // Observers are attached before the calls start; each tap with a selection
                // attaches another set to the same LiveData.
                initObserversForgot()
                apiCall()
            }
        }

        txt_skip.setOnClickListener {
            startNewActivityFlag(this, Dashboard::class.java)
        }
        tv_title.text = getString(R.string.earn_through_your_network)
        checkPermission()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResult: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult)
        if (RECORD_REQUEST_CODE == requestCode) {
            // An empty grant array, as when the request is interrupted, counts as a denial and
            // leads to the rationale dialog.
            if (grantResult.isNotEmpty() && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                fetchContactAndShow()
            } else {
                showRationaleForPermission(Manifest.permission.READ_CONTACTS)
            }
        } else {
            // Any other request code also ends in the READ_CONTACTS rationale.
            showRationaleForPermission(Manifest.permission.READ_CONTACTS)
        }
    }

    private fun checkPermission() {
        val permission = Manifest.permission.READ_CONTACTS
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermission()
        } else {
            fetchContactAndShow()
        }
    }

    private fun requestPermission() {
        val array = arrayOf(Manifest.permission.READ_CONTACTS)
        ActivityCompat.requestPermissions(this, array, RECORD_REQUEST_CODE)
    }

    private fun fetchContactAndShow() {
        // Runs on the main thread so the RecyclerView can be set up after getContacts returns,
        // while the query itself moves to the IO dispatcher. Each call builds a fresh adapter and
        // layout manager over the refilled arrayList.
        GlobalScope.launch(Dispatchers.Main) {
            getContacts()
            contactAdapter = ContactsAdapter(this@SelectContactActivity, arrayList, this@SelectContactActivity)
            val manager = LinearLayoutManager(this@SelectContactActivity)
            rv_contacts.layoutManager = manager
            rv_contacts.adapter = contactAdapter
        }
    }

    @SuppressLint("Range")
    private suspend fun getContacts() {
        // Phone rows come one per number, sorted by display name, so a contact with two qualifying
        // numbers appears twice.
        val loaded = withContext(Dispatchers.IO) {
            val sort = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
            val phone = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                null,
                null,
                sort
            )
            // Rows are gathered into a fresh list, so a reload replaces rows rather than
            // appending them.
            val list = java.util.ArrayList<ContactModel>()
            while (phone!!.moveToNext()) {
                val name =
                    phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                var phoneNumber =
                    phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // keep digits only; only ten-digit numbers are listed
                phoneNumber = phoneNumber.replace("[^0-9]+".toRegex(), "")
                // Example: "(987) 654-3210" becomes "9876543210", ten digits, and is kept; "+91
                // 98765 43210" becomes "919876543210", twelve digits, and is dropped.
                if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length == 10) {
                    val contactModel = ContactModel()
                    contactModel.setNames(name)
                    contactModel.setNumbers(phoneNumber)
                    list.add(contactModel)
                }
            }
            phone.close()
            list
        }
        // arrayList is changed only here, back on the caller's dispatcher after the IO work ends,
        // so the adapter's list is not touched while the query runs.
        arrayList.clear()
        arrayList.addAll(loaded)
    }

    /**
     * Called by the adapter when a row is picked; a new ContactModel with the same name and number
     * goes into contactList and the sync button is enabled.
     */
    override fun onClick(name: String, number: String) {
        val contactModel = ContactModel()
        contactModel.setNames(name)
        contactModel.setNumbers(number)
        contactList.add(contactModel)

        txt_sync.alpha = 1.0f
        txt_sync.isEnabled = true

        // Example: with 3 contacts loaded and two already picked, the third pick makes both sizes
        // 3 and flips the toggle to unselect-all.
        if (contactList.size == arrayList.size) {
            iv_checkbox.setImageResource(R.drawable.ic_selected_checkbox)
            selectAll = true
            txt_select.text = getString(R.string.unselect_all)
        }
    }

    /**
     * Called when a row is unpicked; the match is by number ignoring case, so only the first entry
     * with that number leaves, whatever its name.
     */
    override fun onRemove(name: String, number: String) {
        val size = contactList.size
        for (i in 0 until size) {
            if (equalsIgnoreCase(contactList[i].getNumbers(), number)) {
                // The break is needed: after removeAt the list is one shorter, so looping on to
                // the old size would index past its end.
                contactList.removeAt(i)
                break
            }
        }

        if (contactList.size == 0) {
            txt_sync.alpha = 0.5f
            txt_sync.isEnabled = false
        } else {
            txt_sync.alpha = 1.0f
            txt_sync.isEnabled = true
        }
        // Any shortfall against the loaded count turns select-all off, so after unpicking one of 3
        // the toggle reads select all again.
        if (contactList.size != arrayList.size) {
            iv_checkbox.setImageResource(R.drawable.ic_unselected_checkbox)
            selectAll = false
            txt_select.text = getString(R.string.select_all)
        }
    }

    /**
     * Names and numbers go into two parallel lists, index for index, skipping entries with an
     * empty name, an empty number or the number "0".
     */
    private fun apiCall() {
        val names: ArrayList<String> = ArrayList()
        val nums: ArrayList<String> = ArrayList()
        val size = contactList.size
        for (i in 0 until size) {
            if (!TextUtils.isEmpty(contactList[i].getNames()) &&
                !TextUtils.isEmpty(contactList[i].getNumbers()) &&
                !equalsIgnoreCase(contactList[i].getNumbers(), "0")
            ) {
                names.add(contactList[i].getNames())
                nums.add(contactList[i].getNumbers())
            }
        }
        // With nothing left to send, neither the sync call nor the dialog happens.
        if (names.size == 0 || nums.size == 0) {
            return
        }
        // Without a network, showSnackBarErr is called and no request is made.
        if (Utils.verifyAvailableNetwork(this)) {
            try {
                instanceViewModel.syncContactsWithCloud(names, nums)
                // The reference dialog opens right after the sync call is made, without waiting
                // for requestSyncData.
                showDialog(nums)
            } catch (e: Exception) {
            }
        } else {
            showSnackBarErr()
        }
    }

    /**
     * type is one of the strings fixed by showDialog's buttons; the progress dialog stays up until
     * an observer from initObserversForgot dismisses it and moves to Dashboard.
     */
    private fun callApi(type: String, finalPhoneList: ArrayList<String>) {
        if (Utils.verifyAvailableNetwork(this)) {
            try {
                pd.show()
                hideSoftKeyboard(this)
                instanceViewModel.storeReference(type, finalPhoneList)
            } catch (e: Exception) {

            }
        } else {
            showSnackBarErr()
        }
    }

    private fun showDialog(finalPhoneList: ArrayList<String>) {
        val view: View = layoutInflater.inflate(R.layout.choose_reference, null)
        val dialog2 = AlertDialog.Builder(this).setView(view).show()
        dialog2.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not close it; the close icon is the way out without
        // choosing.
        dialog2.setCancelable(false)
        // This replaces the view given to setView with a new inflation of the same layout, so
        // every findViewById below reaches the copy that is on screen.
        dialog2.setContentView(R.layout.choose_reference)
        dialog2.findViewById<TextView>(R.id.tv_captain)!!
            .text = getString(R.string.Franchise_Account_Type)
        dialog2.findViewById<TextView>(R.id.tv_customer)!!.text = getString(R.string.customer)
        dialog2.findViewById<TextView>(R.id.tv_partner)!!.text = getString(R.string.partner)
        dialog2.findViewById<TextView>(R.id.txt_info)!!
            .text = getString(R.string.whom_do_you_want_to_refer)
        dialog2.findViewById<ImageView>(R.id.iv_close)!!.setImageResource(R.drawable.ic_close_filter)

        // Each option sends its own type with the same number list; the dialog stays open while
        // the request runs.
        dialog2.findViewById<TextView>(R.id.tv_captain)!!.setOnClickListener {
            callApi("captain", finalPhoneList)
        }

        dialog2.findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            dialog2.dismiss()
        }


        dialog2.findViewById<TextView>(R.id.tv_customer)!!.setOnClickListener {
            callApi("customer", finalPhoneList)
        }

        dialog2.findViewById<TextView>(R.id.tv_partner)!!.setOnClickListener {
            callApi("partner", finalPhoneList)
        }
    }

    private fun initObserversForgot() {
        // The sync result has an empty observer, so it changes nothing on screen.
        instanceViewModel.requestSyncData.observe(this) {
        }
        instanceViewModel.requestStoreData.observe(this) {
            pd.dismiss()
            startNewActivityFlag(this, Dashboard::class.java)
        }
        // A stored reference and an error end the flow the same way: progress dismissed and
        // Dashboard started.
        instanceViewModel.errorMess.observe(this) {
            pd.dismiss()
            startNewActivityFlag(this, Dashboard::class.java)
        }
        instanceViewModel.errorMess.observe(this) {

        }
    }

    /**
     * On API 23 and up, if the system says a rationale should be shown, OK re-requests; otherwise,
     * as after the user chose not to be asked again, OK opens app settings. Below API 23 nothing
     * is shown, since permissions are granted at install.
     */
    private fun showRationaleForPermission(permission: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(permission)) {
                PermissionUtils.showMessageOKCancel(
                    this,
                    "Contact permission is required for this feature."
                ) { _, _ ->
                    requestPermission()
                }
            } else {
                PermissionUtils.showMessageOKCancel(
                    this,
                    "Contact permission is required for this feature."
                ) { _, _ ->
                    PermissionUtils.openAppSettingsScreen(this)
                }
            }
        }
    }
}

// Views of activity_select_contact, looked up by id.
private val SelectContactActivity.txt_skip: TextView get() = findViewById(R.id.txt_skip)!!
/**
 * Each property calls findViewById on every access, and the !! throws if the current content view
 * lacks that id.
 */
private val SelectContactActivity.iv_back: ImageView get() = findViewById(R.id.iv_back)!!
private val SelectContactActivity.txt_code: TextView get() = findViewById(R.id.txt_code)!!
private val SelectContactActivity.iv_copy: ImageView get() = findViewById(R.id.iv_copy)!!
private val SelectContactActivity.ll_select_all: LinearLayout get() = findViewById(R.id.ll_select_all)!!
private val SelectContactActivity.iv_checkbox: ImageView get() = findViewById(R.id.iv_checkbox)!!
/**
 * txt_sync doubles as the selection indicator: alpha 0.5 and disabled when nothing is picked,
 * alpha 1.0 and enabled otherwise.
 */
private val SelectContactActivity.txt_sync: TextView get() = findViewById(R.id.txt_sync)!!
private val SelectContactActivity.txt_select: TextView get() = findViewById(R.id.txt_select)!!
private val SelectContactActivity.tv_title: TextView get() = findViewById(R.id.tv_title)!!
/**
 * fetchContactAndShow sets a new adapter and layout manager on this list every time contacts load.
 */
private val SelectContactActivity.rv_contacts: RecyclerView get() = findViewById(R.id.rv_contacts)!!
