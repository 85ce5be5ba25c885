/*
 * Shows the general notifications stored in the Room database inside the Dashboard activity, and
 * turns a tap on one into navigation to another screen. Reads and writes run on AsyncTask workers,
 * which call back into the fragment through its own callback interfaces, and those callbacks post
 * UI work to the main thread. onStart loads the list, and the "normal" callback builds the
 * adapter. Marking one item read or all items read only refreshes that adapter, so a normal load
 * must have finished first. The overflow button belongs to the activity layout, not the
 * fragment's.
 */
package com.taldavel.karyakarta.ui.notification.fragment

import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.db.Entities.NotificationEntity
import com.taldavel.karyakarta.db.database.NotificationRoomDatabase
import com.taldavel.karyakarta.ui.authentication.SettingActivity
import com.taldavel.karyakarta.ui.categoryListing.CategoryListingActivity
import com.taldavel.karyakarta.ui.changepassword.ChangePasswordActivity
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import com.taldavel.karyakarta.ui.downloads.DwonloadsActivity
import com.taldavel.karyakarta.ui.fragments.AgreementActivitySetting
import com.taldavel.karyakarta.ui.fragments.PrivecyPolicyActivity
import com.taldavel.karyakarta.ui.help.WebViewActivity
import com.taldavel.karyakarta.ui.help.WebViewActivityNotification
import com.taldavel.karyakarta.ui.language.settingLangage.LanguageSettingActivity
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.ui.my_earnings.MyEarningsActivity
import com.taldavel.karyakarta.ui.mypartners.my_partnersList_details.MyPartnersDestailsActivity
import com.taldavel.karyakarta.ui.notification.fragment.adapter.NotificationGeneralAdapter
import com.taldavel.karyakarta.ui.reward.RewardActivity
import com.taldavel.karyakarta.ui.reward.offers.OfferMainActivity
import com.taldavel.karyakarta.ui.wallet.WalletActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.checkAvailableNetwork
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.startNewActivityNoFinish

class GeneralFragment : Fragment(), DatabaseCaller, MarkAllRead, AllReadFetcher {

    /**
     * Assigned in onCreateView by casting the host activity, so a host that is not a Dashboard
     * makes that cast throw.
     */
    private lateinit var mActivity: Dashboard
    /**
     * First touched inside the tasks' doInBackground, so the database is usually created on a
     * worker thread after mActivity has been set.
     */
    private val db: NotificationRoomDatabase by lazy {
        NotificationRoomDatabase.getDatabase(mActivity)
    }
    private val sp by lazy {
        SharedPrefUtils.getInstance()
    }
    private lateinit var mAdapter: NotificationGeneralAdapter
    private lateinit var rvNotification: RecyclerView
    /**
     * Replaced by each database callback; it is the same list object that gets reversed and handed
     * to the adapter.
     */
    private var notificationList = arrayListOf<NotificationEntity>()
    private lateinit var emptyState: View
    /**
     * Nullable because it is looked up in the activity's view tree; every use goes through a safe
     * call, except the popup click, where the button has already been clicked.
     */
    private var btnPopupGen: ImageView? = null
    /**
     * Called on an AsyncTask worker thread, not the main thread. "normal" rebuilds the adapter and
     * empty state, "readOne" only swaps the adapter's data, and any other state is ignored.
     */
    override fun onDatabaseCallComplete(notificationList: ArrayList<NotificationEntity>, state: String) {
        notificationList.also { this.notificationList = it }
        if (state == "normal") {
            try {
                // requireActivity throws if the fragment is detached when the worker finishes; in
                // this branch the outer catch swallows that, so the result is dropped.
                requireActivity().runOnUiThread {
                    if (notificationList.size > 0) {
                        try {
                            emptyState.visibility = View.GONE
                        } catch (e: Exception) {
                        }
                        // Reverses the DAO order in place, so a query result [A, B, C] is shown as
                        // [C, B, A].
                        notificationList.reverse()
                        // Despite the name, this becomes true when at least one item is unread
                        // (read == 0), e.g. read flags [1, 0, 1] give true and show the
                        // mark-all-read button.
                        var isSingleRead = false
                        for (item in notificationList) {
                            if (item.read == 0) {
                                isSingleRead = true
                            }
                        }
                        try {
                            if (isSingleRead) {
                                btnPopupGen?.visibility = View.VISIBLE
                            } else {
                                btnPopupGen?.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                        }
                        // A fresh adapter is created on every normal load, and each row click is
                        // forwarded to isConditionCheck.
                        mAdapter = NotificationGeneralAdapter(
                            notificationList,
                            object : NotificationGeneralAdapter.ItemClickListener {
                                override fun onItemClicked(repos: NotificationEntity) {
                                    isConditionCheck(repos)
                                }

                            })
                        rvNotification.adapter = mAdapter
                        mAdapter.notifyDataSetChanged()
                    } else {
                        // No notifications: the mark-all-read button is hidden and the empty-state
                        // view is shown instead of the list.
                        try {
                            btnPopupGen?.visibility = View.GONE
                        } catch (e: Exception) {
                        }
                        try {
                            emptyState.visibility = View.VISIBLE
                        } catch (e: Exception) {
                        }
                    }
                }

            } catch (firebaseIssue: Exception) {
            }
        } else if (state == "readOne") {
            // Reuses mAdapter, so it needs an earlier normal load to have set it; this branch has
            // no try, and the popup button's visibility is not recalculated here.
            requireActivity().runOnUiThread {
                notificationList.reverse()
                mAdapter.list = notificationList
                mAdapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Each call starts a new task, and onStart calls it every time the fragment becomes visible.
     */
    private fun getNotificationsFromDb() {
        dbAsync(this).execute()
    }

    companion object {
        fun newInstance(): GeneralFragment {
            val fragment = GeneralFragment()
            return fragment
        }
        private val TAG = GeneralFragment::class.java.simpleName
    }
    /**
     * The listener goes on the activity-owned button; if the lookup in onCreateView found nothing,
     * no popup is ever wired.
     */
    private fun initPopupView() {
        btnPopupGen?.setOnClickListener {
            val popup = PopupMenu(activity, btnPopupGen)
            //Inflating the Popup using xml file
            val inflater = popup.menuInflater
            inflater.inflate(R.menu.general_notifications_menu, popup.menu)
            //registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.mark_all_read) {
                    // Hidden right away, before the database update finishes, so the user cannot
                    // trigger it twice from the same view.
                    btnPopupGen!!.visibility = View.GONE
                    DBAsyncMarkAllRead(this).execute()
                }
                // Returning true for every item marks the menu event as handled, even for items
                // other than mark_all_read.
                true
            }
            popup.show()
        }
    }
    private fun initView(view: View) {
        rvNotification = view.findViewById(R.id.rv_generalnotification)
        rvNotification.layoutManager = LinearLayoutManager(context)

    }

    /**
     * A non-null action is handled on its own: only "5" opens the URL with ACTION_VIEW, and any
     * other action does nothing and skips the segment checks. With a null action, the url type is
     * tested first, then the segment branches in order, and the first match wins. Only the url
     * branch marks the item read, and any exception is swallowed by the outer catch.
     */
    internal fun isConditionCheck(item: NotificationEntity) {
        try {
            if (item.action != null) {
                if (item.action == "5") {
                    val uri: Uri = Uri.parse(item.url)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))

                }
            } else {
                // If type is null, the URL branch is skipped and the segment branches are checked.
                if ((item.type?.equalsIgnoreCase("url") == true) && item.url != null) {
                    startActivity(
                        Intent(
                            mActivity,
                            WebViewActivityNotification::class.java
                        ).putExtra("webURL", item.url).putExtra("isCheckAction", 2)
                            .putExtra("title", item.title)

                    )
                    val notificationId = item.notificationId
                    // Marks the tapped row read after the web view is launched, and the task's
                    // "readOne" callback refreshes the list.
                    AsyncReadOne(notificationId, this).execute()

                } else if ((item.segment?.equalsIgnoreCase("/partner_profile") == true)) {
                    try {
                        // The notification's own id is sent under the "UserId" extra.
                        val intent = Intent(
                            mActivity,
                            MyPartnersDestailsActivity::class.java
                        ).putExtra("UserId", item.notificationId)
                            .putExtra("isCheckAction", 2)

                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                } else if (item.segment?.equalsIgnoreCase("/reward-offers") == true
                    || item.segment?.equalsIgnoreCase("reward-offers") == true ||

                    item.segment?.equalsIgnoreCase("/rewards") == true
                    || item.segment?.equalsIgnoreCase("rewards") == true
                    || item.segment?.equalsIgnoreCase("reward-system") == true
                ) {
                    startActivity(Intent(mActivity, RewardActivity::class.java))

                } else if (item.segment?.equalsIgnoreCase("withdraw-money") == true || item.segment?.equalsIgnoreCase("wallet") == true) {
                    // Offline, this branch does nothing at all; unlike later branches, it shows no
                    // snackbar.
                    if (checkAvailableNetwork(mActivity)) {
                        mActivity.startNewActivityNoFinish(WalletActivity::class.java)
                    }

                }  else if (item.segment?.equalsIgnoreCase("reward-offers") == true || item.segment?.equalsIgnoreCase("/reward-offers") == true) {
                    val intent = Intent(activity, OfferMainActivity::class.java)
                    intent.putExtra("FROM_DEEP_LINK", true)
                    mActivity.startActivity(intent)

                } else if (item.segment?.equalsIgnoreCase("/category") == true) {
                    try {
                        mActivity.startNewActivityNoFinish(CategoryListingActivity::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                else if (item.segment == "/settings" || item.segment == "/setting") {
                    try {
                        mActivity.startNewActivityNoFinish(SettingActivity::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else if (item.segment == "/language") {
                    // The !! throws when no language is stored; the outer catch then swallows it
                    // and the language screen is not opened.
                    SettingActivity.langCodeSetting = sp.checkLanguage!!
                    Dashboard.setLanguageCheckRedirect(1)
                    mActivity.startNewActivityNoFinish(LanguageSettingActivity::class.java)
                } else if (item.segment == "/downloads") {

                    // Offline shows a snackbar and returns, and a failing network check also
                    // returns, so the download flag below is only reset when the screen actually
                    // opens.
                    try {
                        if (checkAvailableNetwork(mActivity)) {
                        } else {
                            mActivity.showSnackBarErr()
                            return
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }

                    // Static flag on LoginActivity, reset before DwonloadsActivity starts.
                    LoginActivity.setCheckDownload(false)
                    startActivity(Intent(activity, DwonloadsActivity::class.java))
                } else if (item.segment == "/terms-and-conditions") {
                    if (checkAvailableNetwork(mActivity)) {
                        try {
                            mActivity.startNewActivityNoFinish(AgreementActivitySetting::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        mActivity.showSnackBarErr()
                    }
                } else if (item.segment == "/privacy-policy") {
                    if (checkAvailableNetwork(mActivity)) {
                        try {
                            mActivity.startNewActivityNoFinish(PrivecyPolicyActivity::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        mActivity.showSnackBarErr()
                    }
                } else if (item.segment == "/update-password") {

                    mActivity.startNewActivityNoFinish(ChangePasswordActivity::class.java)

                } else if (item.segment == "/profile" || item.segment == "profile") {
                    if (checkAvailableNetwork(mActivity)) {
                        try {
                            // Profile, partners, nearby and notifications switch content inside
                            // Dashboard instead of starting a new activity.
                            mActivity.myProfileFragmentOpen()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        mActivity.showSnackBarErr()
                    }
                } else if (item.segment == "/partners" || item.segment == "partners") {
                    if (checkAvailableNetwork(mActivity)) {
                        try {
                            mActivity.myPartnersFragmentOpen()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        mActivity.showSnackBarErr()
                    }
                } else if (item.segment == "/nearby-partners" || item.segment == "nearby-partners") {
                    if (checkAvailableNetwork(mActivity)) {
                        mActivity.nearbyParnersFragmentOpen()
                    } else {
                        mActivity.showSnackBarErr()
                    }
                } else if (item.segment == "/notifications" || item.segment == "notifications") {
                    if (checkAvailableNetwork(mActivity)) {
                        mActivity.notificationFragmentOpen()
                    } else {
                        mActivity.showSnackBarErr()
                    }

                } else if (item.segment == "/help" || item.segment == "help") {
                    if (checkAvailableNetwork(mActivity)) {
                        // Static flag on Dashboard, set before the help web view opens.
                        Dashboard.setCheckHelp(false)
                        startActivity(Intent(activity, WebViewActivity::class.java))
                    } else {
                        mActivity.showSnackBarErr()
                    }
                }
                else if (item.segment == "/earnings" || item.segment == "earnings") {
                    if (checkAvailableNetwork(mActivity)) {
                        startActivity(Intent(activity, MyEarningsActivity::class.java))
                        // Here the static flag is set after startActivity, the reverse of the help
                        // branch.
                        HomeFragment.setCheckEarnings(false)
                    } else {
                        mActivity.showSnackBarErr()
                    }
                }

            }
        }catch (e:Exception){

        }

    }
    /**
     * An inner class so it can reach db. It calls the callback directly from doInBackground, so
     * the callback must move to the UI thread itself. The cast succeeds only if the DAO returns an
     * ArrayList at runtime.
     */
    inner class dbAsync(var databaseCaller: DatabaseCaller) :
        AsyncTask<String, Void, Void>() {

        override fun doInBackground(vararg params: String?): Void? {
            val notificationList = db.notificationDao().getGeneralNotifications()
            databaseCaller.onDatabaseCallComplete(notificationList as ArrayList<NotificationEntity>, "normal")
            return null
        }
    }

    /**
     * primaryKey is the tapped item's notificationId, and the refreshed list is reported with the
     * "readOne" state.
     */
    inner class AsyncReadOne(
        var primaryKey: Int,
        var databaseCaller: DatabaseCaller
    ) :
        AsyncTask<String, Void, Void>() {

        override fun doInBackground(vararg params: String?): Void? {
            db.notificationDao().updateSingleRead(primaryKey)
            val notificationList = db.notificationDao().getGeneralNotifications()
            databaseCaller.onDatabaseCallComplete(notificationList as ArrayList<NotificationEntity>, "readOne")
            return null
        }

    }

    /**
     * Reverses in the worker before the callback, so the list matches the order a normal load
     * shows.
     */
    inner class AsyncGetAllRead(
        var allReadFetcher: AllReadFetcher
    ) :
        AsyncTask<String, Void, Void>() {

        override fun doInBackground(vararg params: String?): Void? {
            // The list is read after updateAllRead has run in DBAsyncMarkAllRead, so every row
            // should now come back as read.
            val notificationList = db.notificationDao().getGeneralNotifications() as ArrayList<NotificationEntity>
            notificationList.reverse()
            allReadFetcher.getAllReadList(notificationList)
            return null
        }

    }

    /**
     * Updates every row to read, then calls onMarkedAllRead from the worker thread, which starts
     * AsyncGetAllRead to reload the list.
     */
    inner class DBAsyncMarkAllRead(
        var markAllRead: MarkAllRead
    ) :
        AsyncTask<String, Void, Void>() {

        override fun doInBackground(vararg params: String?): Void? {
            db.notificationDao().updateAllRead()

            markAllRead.onMarkedAllRead()
            return null
        }

    }


    /**
     * Runs on DBAsyncMarkAllRead's worker thread and only starts the reload task.
     */
    override fun onMarkedAllRead() {
        AsyncGetAllRead(this).execute()
    }

    /**
     * Uses setData on the existing adapter, so it needs an earlier normal load to have created
     * mAdapter.
     */
    override fun getAllReadList(notificationList: ArrayList<NotificationEntity>) {
        requireActivity().runOnUiThread {
            mAdapter.setData(notificationList)
        }
    }

    /**
     * Fills the shared empty-state layout with the notification image and message; it stays hidden
     * until a load returns no rows.
     */
    private fun setEmptyState(view: View) {
        emptyState = view.findViewById(R.id.emptyState)
        val imgArray = view.findViewById<FrameLayout>(R.id.frameLayoutImage)
        imgArray.setBackgroundResource(R.drawable.ic__empty_notification)
        val tvMessage = view.findViewById<TextView>(R.id.tv_mess)
        tvMessage.text  = getString(R.string.notification_empty)
    }

    /**
     * Each setup step has its own try, so one failing step does not stop the others. The mActivity
     * cast is outside them, so a wrong host activity still throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.fragment_notification_general, container, false)
        mActivity = requireActivity() as Dashboard
        try {
            initView(layout)
        } catch (e: Exception) {
        }
        try {
            setEmptyState(layout)
        } catch (e: Exception) {
        }
        try {
            // Looked up in the activity, not in layout, because the button sits in the Dashboard's
            // layout; this must happen before initPopupView uses it.
            btnPopupGen = requireActivity().findViewById(R.id.btn_popup_gen_fram)
        } catch (e: Exception) {
        }
        try {
            initPopupView()
        } catch (e: Exception) {
        }

        return layout
    }
    /**
     * Loading in onStart makes the list and read state refresh when the user returns from a screen
     * opened by a tap.
     */
    override fun onStart() {
        super.onStart()
        try {
            getNotificationsFromDb()
        } catch (e: Exception) {
        }
    }
}
