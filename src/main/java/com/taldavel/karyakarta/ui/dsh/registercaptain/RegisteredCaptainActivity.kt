/*
 * Shows a tabbed screen of referred registrations. The three tab counts are read from the
 * launching intent, handed to RegisteredCaptainPagerAdapter, which builds the pages and their
 * titles, and the tab strip is then linked to the view pager. The screen should be started through
 * newIntent so the counts are present; any missing count is read as 0.
 */
package com.taldavel.karyakarta.ui.dsh.registercaptain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.common.BaseActivity
import com.taldavel.karyakarta.model.response.ReferralData
import com.taldavel.karyakarta.ui.dsh.ReferralEarningViewModel
import com.taldavel.karyakarta.utils.CustomProgressDialog

class RegisteredCaptainActivity : BaseActivity() {

    private val mViewModel: ReferralEarningViewModel  by lazy {
        ReferralEarningViewModel()
    }

    private val progressDialog by lazy {
        CustomProgressDialog(this, false)
    }

    private var list: ArrayList<ReferralData>? = null
    private var mAdapter: RegisteredCaptainAdapter? = null
    private lateinit var fragmentAdapter: FragmentPagerAdapter
    var seniorCaptainCount: Int = 0
    var crownCaptainCount: Int = 0
    var digiWorldCount: Int = 0

    companion object {
        // Intent extra keys for the tab counts
        private const val senior_captain_count = "senior_captain_count"
        private const val crown_captain_count = "crown_captain_count"
        private const val digi_world_count = "digi_world_count"
        /**
         * Builds the launching intent with each count stored under its own key. The argument order
         * here (crown, senior, digi world) differs from the pager adapter's constructor, which is
         * harmless because the extras are read back by key and not by position.
         */
        fun newIntent(context: Context, crownCaptainCount: Int, seniorCaptainCount: Int, digiWorldCount: Int): Intent {
            val intent = Intent(context, RegisteredCaptainActivity::class.java)
            intent.putExtra(crown_captain_count, crownCaptainCount)
            intent.putExtra(senior_captain_count, seniorCaptainCount)
            intent.putExtra(digi_world_count, digiWorldCount)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.registered_captain_activity)
        // The toolbar is an included view, so its title and back button are looked up inside it
        // rather than on the activity root. Back simply finishes this screen.
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tv_title).text = this.getString(R.string.referred_captain)
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // getIntExtra falls back to 0 when a key is absent, so a screen launched without newIntent
        // shows every tab titled with a count of 0.
        seniorCaptainCount = intent.getIntExtra(senior_captain_count, 0)
        crownCaptainCount = intent.getIntExtra(crown_captain_count, 0)
        digiWorldCount = intent.getIntExtra(digi_world_count, 0)
        // The counts must be read before this line because the pager adapter copies them at
        // construction and never refreshes them. Note its parameter order: senior, crown, digi
        // world.
        fragmentAdapter = RegisteredCaptainPagerAdapter(supportFragmentManager, this, seniorCaptainCount, crownCaptainCount, digiWorldCount)
        findViewById<ViewPager>(R.id.viewpager_main).adapter = fragmentAdapter
        // Linking happens after the adapter is assigned so the tabs are created from the adapter's
        // pages and take their labels from getPageTitle.
        findViewById<TabLayout>(R.id.tabs_main).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager_main))
    }
}
