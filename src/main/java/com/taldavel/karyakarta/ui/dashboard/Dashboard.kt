/*
 * Sends a logged-out user to login; otherwise it builds the five-item bottom menu in code and lets
 * its selection listener swap tab fragments into dashboard_container. openStartTab picks the first
 * tab and handlePush acts on the launching intent, both on first creation and on every new intent.
 * Tabs and the screens opened from here talk back through the companion's static flags and the
 * public open methods. Those methods all go through selectTab, so tab state lives only in the
 * navigation's selected item. Back leads to home before it leaves.
 */
package com.taldavel.karyakarta.ui.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.firebase.remote_config.RemoteConfigOperation
import com.taldavel.karyakarta.ui.branch_deposit.details.BranchDepositDetailsActivity
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import com.taldavel.karyakarta.ui.dashboard.fragment.MyPartnersFragment
import com.taldavel.karyakarta.ui.dashboard.fragment.NearbyParnersFragment
import com.taldavel.karyakarta.ui.dashboard.fragment.NotificationFragment
import com.taldavel.karyakarta.ui.dashboard.fragment.ProfileFragment
import com.taldavel.karyakarta.ui.help.WebViewActivity
import com.taldavel.karyakarta.ui.help.WebViewActivityNotification
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.ui.my_earnings.MyEarningsActivity
import com.taldavel.karyakarta.ui.my_leads.details.MyLeadDetailsActivity
import com.taldavel.karyakarta.ui.mypartners.gallery.GalleryActivity
import com.taldavel.karyakarta.ui.mypartners.my_partnersList_details.MyPartnersDestailsActivity
import com.taldavel.karyakarta.ui.partnerdocumentdetails.PartnerDocumentDetailsActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.equalsIgnoreCase
import com.taldavel.karyakarta.utils.startNewActivityFlag

/**
 * Main hub after login: five tabs (home, my partners, nearby partners, notifications, profile) in
 * one container, switched by the bottom navigation. A push notification lands here with its
 * extras, which name the screen or tab to open.
 */
class Dashboard : BaseActivity() {

    /**
     * Flags shared with the screens this hub opens. The ones that also have a setter or an is-getter
     * are fields, so the explicit accessors below do not clash with generated ones.
     */
    companion object {
        /**
         * Partner-list filters; openMyPartnerClick clears all three before showing the partners
         * tab.
         */
        var isCategoryFilterApply: Boolean = false
        var isPendingInvoiceApply: Boolean = false
        var isFilterRatingsApply: Boolean = false

        /** 1: the language screen returns to Dashboard; 2: it returns to Settings. */
        @JvmField var languageCheckRedirect: Int = 0
        fun setLanguageCheckRedirect(value: Int) { languageCheckRedirect = value }

        /** 1: the next Dashboard start opens the notifications tab. */
        @JvmField var openTabNotificationAction: Int = 0
        fun setOpenTabNotificationAction(value: Int) { openTabNotificationAction = value }

        /** 2: the notifications tab opens on its personal page. */
        @JvmField var openPersonal: Int = 0
        fun setOpenPersonal(value: Int) { openPersonal = value }

        /** True while the first-run demo video must be watched: its back key stays inert. */
        @JvmField var videoCheck: Boolean = false
        fun isVideoCheck(): Boolean = videoCheck

        /** True when the help page should return to its opener on back (Settings, this hub). */
        @JvmField var checkHelp: Boolean = false
        fun setCheckHelp(value: Boolean) { checkHelp = value }

        // Remote-config flags, written by RemoteConfigOperation.
        var _exclusivity: Boolean = false
        var _DEO_enable: Boolean = false
        var _My_TEAM_enable: Boolean = false
        var _Maintaince_Android: Boolean = false
        var _Covid_block_enabled: Boolean = false
        var _DSH_feature_enabled: Boolean = false
        var _cleverTap_enabled: Boolean = false
        var covid_tracker_url: String = ""

        /**
         * The getter gets the JVM name cleverTapEnabled so it does not clash with the function
         * below, whose JVM name would otherwise be the same; both read _cleverTap_enabled.
         */
        val is_cleverTap_enabled: Boolean @JvmName("cleverTapEnabled") get() = _cleverTap_enabled
        fun is_cleverTap_enabled(): Boolean = _cleverTap_enabled

        /**
         * Each tab constant is both the menu item id and its order, so showTab and selectTab can
         * switch on the selected item id.
         */
        private const val TAB_HOME = 0
        private const val TAB_PARTNERS = 1
        private const val TAB_NEARBY = 2
        private const val TAB_NOTIFICATIONS = 3
        private const val TAB_PROFILE = 4
    }

    private val sp by lazy { SharedPrefUtils.getInstance() }
    private lateinit var bottomNavigation: BottomNavigationView
    private lateinit var btnPopup: ImageView
    private lateinit var ivHelp: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A logged-out user goes to login and nothing else here runs, so the views and the
        // navigation stay unset.
        if (sp.isLoginStatus == 0) {
            startNewActivityFlag(this, LoginActivity::class.java)
            return
        }
        setContentView(R.layout.activity_dashboard)
        // Remote-config failures are swallowed; the companion flags then keep their current
        // values.
        try {
            RemoteConfigOperation().firebase()
            RemoteConfigOperation().applyConfig()
        } catch (e: Exception) {
        }
        btnPopup = findViewById(R.id.btn_popup_gen_fram)
        ivHelp = findViewById(R.id.iv_help_icon)
        ivHelp.setOnClickListener {
            checkHelp = true
            startActivity(Intent(this, WebViewActivity::class.java))
        }
        // The navigation must exist before openStartTab, since selectTab reads bottomNavigation.
        initBottomNavigation()
        // Only on a first creation: after a recreation the fragment manager restores the shown
        // tab, and the push in the intent was already handled.
        if (savedInstanceState == null) {
            openStartTab()
            handlePush(intent)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // setIntent makes openStartTab read edit_mobile from the new intent rather than from
            // the one that first started this activity.
            setIntent(intent)
            openStartTab()
            handlePush(intent)
        }
    }

    private fun initBottomNavigation() {
        bottomNavigation = findViewById(R.id.bottom_navigation)
        val menu = bottomNavigation.menu
        // menu.add takes group, item id, order and title; id and order both come from the tab
        // constant.
        menu.add(Menu.NONE, TAB_HOME, TAB_HOME, R.string.tab_home).setIcon(R.drawable.ic_tab_home)
        menu.add(Menu.NONE, TAB_PARTNERS, TAB_PARTNERS, R.string.tab_my_partners).setIcon(R.drawable.ic_tab_partners)
        menu.add(Menu.NONE, TAB_NEARBY, TAB_NEARBY, R.string.tab_nearby).setIcon(R.drawable.ic_tab_nearby)
        menu.add(Menu.NONE, TAB_NOTIFICATIONS, TAB_NOTIFICATIONS, R.string.tab_notifications).setIcon(R.drawable.ic_tab_notifications)
        menu.add(Menu.NONE, TAB_PROFILE, TAB_PROFILE, R.string.tab_profile).setIcon(R.drawable.ic_tab_profile)
        // Returning true keeps the tapped item shown as selected.
        bottomNavigation.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
    }

    /**
     * A pending "open notifications" request wins over the home tab; it is consumed here. A changed
     * mobile number (edit_mobile 1) opens the profile tab.
     */
    private fun openStartTab() {
        if (openTabNotificationAction == 1) {
            openTabNotificationAction = 0
            notificationFragmentOpen()
        } else if (intent.getIntExtra("edit_mobile", 0) == 1) {
            // A changed mobile number: the profile tab shows the confirmation.
            myProfileFragmentOpen()
        } else {
            homeFragmentOpen()
        }
    }

    private fun showTab(tab: Int) {
        btnPopup.visibility = View.GONE
        // The help icon shows only on the home tab; the popup button is hidden on every switch.
        ivHelp.visibility = if (tab == TAB_HOME) View.VISIBLE else View.GONE
        val fragment: Fragment = when (tab) {
            TAB_PARTNERS -> MyPartnersFragment.newInstance()
            TAB_NEARBY -> NearbyParnersFragment.newInstance()
            // openPersonal reaches the fragment as argument "p" and is reset at once, so a request
            // from handlePush applies to one opening only.
            TAB_NOTIFICATIONS -> NotificationFragment.newInstance().apply {
                arguments = Bundle().apply { putInt("p", openPersonal) }
                openPersonal = 0
            }
            TAB_PROFILE -> ProfileFragment.newInstance()
            else -> HomeFragment.newInstance()
        }
        // replace with no back stack: back between tabs is handled by onBackPressed.
        supportFragmentManager.beginTransaction().replace(R.id.dashboard_container, fragment).commit()
    }

    private fun selectTab(tab: Int) {
        // When this tab is already selected and a fragment is shown, the tab is rebuilt directly.
        // HomeFragment relies on this after a role change. Otherwise the selection is changed and
        // the listener shows the tab.
        if (bottomNavigation.selectedItemId == tab && supportFragmentManager.findFragmentById(R.id.dashboard_container) != null) {
            showTab(tab)
        } else {
            bottomNavigation.selectedItemId = tab
        }
    }

    fun homeFragmentOpen() = selectTab(TAB_HOME)

    fun myPartnersFragmentOpen() = selectTab(TAB_PARTNERS)

    /** A partner push or list link: the partners tab with no filter left over. */
    fun openMyPartnerClick() {
        isCategoryFilterApply = false
        isPendingInvoiceApply = false
        isFilterRatingsApply = false
        selectTab(TAB_PARTNERS)
    }

    fun nearbyParnersFragmentOpen() = selectTab(TAB_NEARBY)

    fun notificationFragmentOpen() = selectTab(TAB_NOTIFICATIONS)

    fun myProfileFragmentOpen() = selectTab(TAB_PROFILE)

    /**
     * Hides the help icon until showTab next shows the home tab.
     */
    fun closeHelpIcon() {
        ivHelp.visibility = View.GONE
    }

    /**
     * HomeFragment calls this while building its view.
     */
    fun updateStatusBarColor() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
    }

    fun updateStatusBarColorPink() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorAccent)
    }

    /**
     * A push carries "isCheckAction" 1. "notificationType" true is a personal push about one item
     * (segment + partner_id, as in the personal list); false is a general push (url, action,
     * deepLink). Screens opened from here get isCheckAction 1, so their back leads to the
     * personal notifications.
     */
    private fun handlePush(intent: Intent) {
        // Intents without this marker, such as a normal launch, open no extra screen.
        if (intent.getIntExtra("isCheckAction", 0) != 1) return
        try {
            if (intent.getBooleanExtra("notificationType", false)) {
                // A missing segment matches no branch and opens the personal notifications.
                val segment = intent.getStringExtra("segment") ?: ""
                // partner_id carries the id of the partner, deposit, image set, lead or
                // recruitment, depending on the segment; it defaults to 0.
                val id = intent.getIntExtra("partner_id", 0)
                val listPage = intent.getBooleanExtra("list_page", false)
                when {
                    // new_captain opens the partner's details unless list_page is set, in which
                    // case the next branch opens the partners list.
                    segment.equalsIgnoreCase("partner_profile") || (segment.equalsIgnoreCase("new_captain") && !listPage) ->
                        startActivity(Intent(this, MyPartnersDestailsActivity::class.java).putExtra("UserId", id).putExtra("isCheckAction", 1))
                    segment.equalsIgnoreCase("new_captain") -> openMyPartnerClick()
                    segment.equalsIgnoreCase("deposit_history") ->
                        startActivity(Intent(this, BranchDepositDetailsActivity::class.java).putExtra("deposit_id", id).putExtra("isCheckAction", 1))
                    segment.equalsIgnoreCase("partner_image") ->
                        startActivity(Intent(this, GalleryActivity::class.java).putExtra("partner_id", id).putExtra("isCheckAction", 1))
                    segment.equalsIgnoreCase("partner_lead") ->
                        startActivity(Intent(this, MyLeadDetailsActivity::class.java).putExtra("leadId", id).putExtra("isCheckAction", 1))
                    segment.equalsIgnoreCase("partner_recruitment") ->
                        startActivity(PartnerDocumentDetailsActivity.newIntent(this, id, false))
                    segment.equalsIgnoreCase("earnings") -> {
                        HomeFragment.setCheckEarnings(true)
                        startActivity(Intent(this, MyEarningsActivity::class.java))
                    }
                    else -> {
                        // openPersonal must be set before the tab opens, because showTab reads and
                        // resets it.
                        openPersonal = 2
                        notificationFragmentOpen()
                    }
                }
            } else {
                val url = intent.getStringExtra("notiurl")
                // Order of choice: action "5" or a deepLink flag, with a url present, goes to an
                // outside viewer. Otherwise a non-empty url opens in the in-app page with its
                // title.
                if ((intent.getStringExtra("action") == "5" || intent.getBooleanExtra("deepLink", false)) && url != null) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } else if (!url.isNullOrEmpty()) {
                    startActivity(
                        Intent(this, WebViewActivityNotification::class.java).putExtra("webURL", url)
                            .putExtra("isCheckAction", 1).putExtra("title", intent.getStringExtra("notiTitle"))
                    )
                } else {
                    // A general push with no url still lands on the notifications tab.
                    notificationFragmentOpen()
                }
            }
        } catch (e: Exception) {
            // A failure while starting a screen, such as no activity for the link, is only
            // printed; the hub stays on its tab.
            e.printStackTrace()
        }
    }

    /** Back from another tab returns home; back on home leaves the app. */
    override fun onBackPressed() {
        if (bottomNavigation.selectedItemId != TAB_HOME) {
            homeFragmentOpen()
        } else {
            super.onBackPressed()
        }
    }
}
