/*
 * Shows a tabbed pager of recruitment and collection earnings, but only to a logged-in user.
 * onCreate checks the stored login status first. When it is 0, the user is sent to login and no
 * layout is built; otherwise the pager and tabs are wired. The back button and the system back key
 * both read HomeFragment.isCheckEarnings: when it is set, normal back navigation runs, otherwise
 * the Dashboard is started after Utils.leftToRight.
 */
package com.taldavel.karyakarta.ui.my_earnings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.fragment.HomeFragment
import com.taldavel.karyakarta.ui.login.LoginActivity
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.startNewActivityFlag

class MyEarningsActivity : BaseActivity() {
    private lateinit var fragmentAdapter: FragmentPagerAdapter
    /**
     * Lazy, so the shared-preferences singleton is first fetched when onCreate checks the login
     * status.
     */
    private val sp: SharedPrefUtils by lazy {
        SharedPrefUtils.getInstance()
    }
    /**
     * Takes a View so it can serve as a layout click handler, and it follows the same rule as
     * onBackPressed.
     */
    fun btnBack(v: View) {
        if (HomeFragment.isCheckEarnings){
            onBackPressed()
        } else {
            Utils.leftToRight(this)
            this.startNewActivityFlag((Dashboard::class.java))
        }
    }
    override fun onBackPressed() {
        if (HomeFragment.isCheckEarnings){
            super.onBackPressed()
        }else{
            Utils.leftToRight(this)
            this.startNewActivityFlag((Dashboard::class.java))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a status of 0, setContentView is never called, so none of the views below exist.
        if (sp.isLoginStatus == 0) {
            this.startNewActivityFlag((LoginActivity::class.java))
        } else {
            setContentView(R.layout.activity_my_earnings)
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.earnings_through_partner)
            // This uses the two-page adapter: Recruitment first, then Collection.
            fragmentAdapter = MyEarningsPagerAdapter(supportFragmentManager, this)
            findViewById<ViewPager>(R.id.viewpager_main).adapter = fragmentAdapter
            findViewById<TabLayout>(R.id.tabs_main).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager_main))
            val intentTemp = intent
            // A value of 1 moves focus one page right, to Collection at position 1. A missing or
            // other value stays on Recruitment.
            if (intentTemp.getIntExtra("arrowScroll2", 0) == 1) findViewById<ViewPager>(R.id.viewpager_main).arrowScroll(View.FOCUS_RIGHT)
        }
    }
}
