/*
 * Builds the home tab in four steps. onCreateView picks the layout by sp.isDigiWorld and wraps it
 * in HomeViews. It then wires the clicks, registers observers on HomeViewModel and starts
 * loadHome. Each home response reaches setData, which saves the role flags to SharedPrefUtils. If
 * the Digi-World role changed, setData has Dashboard rebuild the tab; otherwise it fills the
 * regular home's own part and then the part both layouts share. homeData keeps the latest
 * response. Taps that need it go through withData and do nothing until it arrives. Requests made
 * here go into disposables, which is cleared with the view.
 */
package com.taldavel.karyakarta.ui.dashboard.fragment

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.maps.model.LatLng
import com.taldavel.karyakarta.R
import com.taldavel.karyakarta.databinding.DigiWorldFranchiseNewDashboardBinding
import com.taldavel.karyakarta.databinding.FragmentHomeBinding
import com.taldavel.karyakarta.databinding.SlideDigiWorldBinding
import com.taldavel.karyakarta.databinding.SlideOneBinding
import com.taldavel.karyakarta.model.DshPlan
import com.taldavel.karyakarta.model.HomeResponse
import com.taldavel.karyakarta.model.OrEarning
import com.taldavel.karyakarta.model.response.home.BdeData
import com.taldavel.karyakarta.network.Const
import com.taldavel.karyakarta.ui.authentication.SettingActivity
import com.taldavel.karyakarta.ui.authentication.VimeoPlayerAppDemoActivitys
import com.taldavel.karyakarta.ui.bde.AchievementReportActivity
import com.taldavel.karyakarta.ui.bde.AchievementThroughBranchActivity
import com.taldavel.karyakarta.ui.bde.ExecutiveCaptainsActivity
import com.taldavel.karyakarta.ui.bde.ExecutiveCaptainsAdapter
import com.taldavel.karyakarta.ui.branch_deposit.DepositActivity
import com.taldavel.karyakarta.ui.categoryListing.CategoryListingActivity
import com.taldavel.karyakarta.ui.collection_history.CollectionHistoryActivity
import com.taldavel.karyakarta.ui.commissionearneddetails.CommissionEarnedDetailsActivity
import com.taldavel.karyakarta.ui.dashboard.Dashboard
import com.taldavel.karyakarta.ui.dashboard.HomeSliderAdapter
import com.taldavel.karyakarta.ui.dashboard.HomeViewModel
import com.taldavel.karyakarta.ui.dashboard.PicassoImageLoadingService
import com.taldavel.karyakarta.ui.dsh.DSHTnCActivity
import com.taldavel.karyakarta.ui.dsh.DigiWorldReferralEarningsActivity
import com.taldavel.karyakarta.ui.dsh.PdfWebViewActivity
import com.taldavel.karyakarta.ui.dsh.ReferralEarningActivity
import com.taldavel.karyakarta.ui.dsh.UpgradeToSeniorCaptainActivity
import com.taldavel.karyakarta.ui.dsh.UpgradeToSeniorCaptainDetailsActivity
import com.taldavel.karyakarta.ui.dsh.customerreferral.CustomerReferralEarningActivity
import com.taldavel.karyakarta.ui.dsh.registercaptain.RegisteredCaptainActivity
import com.taldavel.karyakarta.ui.dsh.registerdigiworld.RegisteredCaptainDetailActivity
import com.taldavel.karyakarta.ui.dsh.registeredcustomer.Registered_Customers_Activity
import com.taldavel.karyakarta.ui.dsh_packages.DshPackageDiscountPurchaseActivity
import com.taldavel.karyakarta.ui.dsh_packages.DshPackagesActivity
import com.taldavel.karyakarta.ui.dsh_packages.DshPackagesDiscountActivity
import com.taldavel.karyakarta.ui.dsh_packages.DshPackagesUpgradeActivity
import com.taldavel.karyakarta.ui.dsh_packages.DshViewPackagesActivity
import com.taldavel.karyakarta.ui.dsh_packages.PurchaseDetailsActivity
import com.taldavel.karyakarta.ui.fragments.AgreementActivity
import com.taldavel.karyakarta.ui.help.WebViewActivity
import com.taldavel.karyakarta.ui.help.WebViewActivityNotification
import com.taldavel.karyakarta.ui.incentive_summary.IncentiveSummaryActivity
import com.taldavel.karyakarta.ui.my_earnings.MyEarningsActivity
import com.taldavel.karyakarta.ui.my_incentive.MyIncetiveActivity
import com.taldavel.karyakarta.ui.my_leads.MyLeadsActivity
import com.taldavel.karyakarta.ui.myteams.MyTeamsActivity
import com.taldavel.karyakarta.ui.or.ORCommissionActivity
import com.taldavel.karyakarta.ui.partnerrecruitment.PartnerRecruitmentActivity
import com.taldavel.karyakarta.ui.reward.RewardActivity
import com.taldavel.karyakarta.utils.DialogCreateCrownCaptain
import com.taldavel.karyakarta.utils.SharedPrefUtils
import com.taldavel.karyakarta.utils.Utils
import com.taldavel.karyakarta.utils.lastKnownLatLng
import com.taldavel.karyakarta.utils.onCall
import com.taldavel.karyakarta.utils.showSnackBarErrAPI
import com.taldavel.karyakarta.utils.textRs
import com.taldavel.karyakarta.utils.toast
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import ss.com.bannerslider.Slider
import java.util.Calendar

/**
 * Home tab: the captain's figures from POST v1/home (cached for offline use by HomeViewModel) and
 * the entry points to every report and plan screen. The static flags tell the opened screens that
 * they came from here, so their back returns here instead of restarting the Dashboard. A Digi-World
 * captain (sp.isDigiWorld) gets the franchise home, digi_world_franchise_new_dashboard, instead.
 */
class HomeFragment : Fragment() {

    /**
     * Each flag is a field under its is-name, with the other form as an accessor, so callers may
     * use either.
     */
    companion object {
        /** 1: the demo video returns to Dashboard when it ends; 2: to Settings. */
        @JvmField var isCheckYoutubeVideo: Int = 0
        /**
         * Reads and writes the same field; neither form holds a value of its own.
         */
        var checkYoutubeVideo: Int
            get() = isCheckYoutubeVideo
            set(value) { isCheckYoutubeVideo = value }

        /** 1: collection history was opened from here; 2: from a deposit. */
        @JvmField var isCheckMyCollection: Int = 0
        var checkMyCollection: Int
            get() = isCheckMyCollection
            set(value) { isCheckMyCollection = value }

        /** 1: collection history shows only what is still to be deposited. */
        @JvmField var isCheckMyCollectionThrough: Int = 0
        var checkMyCollectionThrough: Int
            get() = isCheckMyCollectionThrough
            set(value) { isCheckMyCollectionThrough = value }

        /**
         * Set by the deposit link before DepositActivity opens; it has no second form.
         */
        var isCheckMyDeposit: Boolean = false

        @JvmField var checkCategory: Boolean = false
        fun isCheckCategory(): Boolean = checkCategory

        /** True when the earnings screen was opened from here (back pops instead of restarting). */
        @JvmField var isCheckEarnings: Boolean = false
        /**
         * The JVM names keep this property's accessors apart from isCheckEarnings() and
         * setCheckEarnings(value) below, whose JVM signatures its default setter would otherwise
         * share.
         */
        var checkEarnings: Boolean
            @JvmName("checkEarningsValue") get() = isCheckEarnings
            @JvmName("checkEarningsUpdate") set(value) { isCheckEarnings = value }
        fun isCheckEarnings(): Boolean = isCheckEarnings
        fun setCheckEarnings(value: Boolean) { isCheckEarnings = value }

        /**
         * A new instance each time; Dashboard makes one on every switch to the home tab.
         */
        fun newInstance(): HomeFragment = HomeFragment()
    }

    /**
     * Set only for the regular home. On the Digi-World home it stays unset, so only setHomeData,
     * initClicks and initCalculator read it, and they run for the regular home alone.
     */
    private lateinit var mBinding: FragmentHomeBinding
    /**
     * Filled in onCreateView for either layout before any other method reads it.
     */
    private lateinit var views: HomeViews
    /** The Digi-World franchise home (digi_world_franchise_new_dashboard), when this shows it. */
    private var digi: DigiWorldFranchiseNewDashboardBinding? = null
    private val digiWorldHome get() = digi != null
    private val instanceViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }
    private val sp by lazy { SharedPrefUtils.getInstance() }
    private val disposables = CompositeDisposable()
    /**
     * Null until the first response arrives; withData and the calculator read it.
     */
    private var homeData: HomeResponse? = null
    /**
     * Kept so a successful crown captain referral can dismiss the dialog it came from.
     */
    private var crownDialog: DialogCreateCrownCaptain? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is chosen once per view from the saved flag, which setData updates from each
        // response.
        if (sp.isDigiWorld) {
            val digiHome = DigiWorldFranchiseNewDashboardBinding.inflate(inflater, container, false)
            digi = digiHome
            views = HomeViews(digiHome)
            // Only the Digi-World home has a profile image; the result arrives through profileUrl.
            instanceViewModel.getUserProfileImage()
        } else {
            mBinding = FragmentHomeBinding.inflate(inflater, container, false)
            views = HomeViews(mBinding)
            // The regular home also shows the code in a second field.
            mBinding.tvReferralCode1.text = sp.referral_code ?: ""
            // The banner slider's image loader must be set before setHomeData gives the slider an
            // adapter.
            Slider.init(PicassoImageLoadingService())
            initClicks()
            initCalculator()
        }
        // Hosted anywhere but Dashboard, the cast throws and the colour is simply left as it is.
        try {
            (requireActivity() as Dashboard).updateStatusBarColor()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Name and referral code come from preferences, so they show before the response arrives.
        views.titleName.text = sp.userName ?: ""
        views.referralCode.text = sp.referral_code ?: ""
        // Slides are built from digiWorldHome, which is already fixed at this point.
        initSlides()
        initSharedClicks()
        // Observers are registered on the view lifecycle before loadHome, so they stop with this
        // view.
        initObservers()
        loadHome()
        // The demo check runs after the load starts, so the home request is already under way when
        // the player opens.
        showDemoVideoOnce()
        return views.root
    }

    private fun loadHome() {
        views.shimmer.visibility = View.VISIBLE
        views.shimmer.startShimmer()
        // Offline, the failed call posts the cached dashboard. With a known position home asks with it.
        val position = lastKnownPosition()
        // The returned disposable joins disposables, so leaving the view cancels the request.
        disposables.add(if (position != null) instanceViewModel.getHomeApiCallLocation(position) else instanceViewModel.getHomeApiCall())
        // The register call is made only when a network is available; its language defaults to
        // "en".
        if (Utils.verifyAvailableNetwork(requireContext())) {
            try {
                instanceViewModel.getRegisterApiCall(sp.checkLanguage ?: "en")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The device's last known fix, when location may be read; else null. */
    private fun lastKnownPosition(): LatLng? {
        // Without the fine location permission, the plain home call is used.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) return null
        return requireContext().applicationContext.lastKnownLatLng()
    }

    /** The first start plays the app demo once; it cannot be left until it plays or is skipped. */
    private fun showDemoVideoOnce() {
        // Skipped when offline, so the video is offered again on the next creation until
        // sp.isVideoView is true.
        if (!sp.isVideoView && Utils.verifyAvailableNetwork(requireContext())) {
            checkYoutubeVideo = 1
            Dashboard.videoCheck = true
            startActivity(Intent(requireContext(), VimeoPlayerAppDemoActivitys::class.java))
        }
    }

    private fun initObservers() {
        instanceViewModel.requestHomeData.observe(viewLifecycleOwner) {
            // Success and error both stop the placeholder shimmer.
            views.shimmer.stopShimmer()
            views.shimmer.visibility = View.GONE
            try {
                // A response that breaks setData is printed, leaving whatever it had already
                // filled; the tab does not crash.
                setData(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Errors arrive as text and show in a snackbar on the activity.
        instanceViewModel.errorMess.observe(viewLifecycleOwner) {
            views.shimmer.stopShimmer()
            views.shimmer.visibility = View.GONE
            showSnackBarErrAPI(requireActivity(), it)
        }
        instanceViewModel.profileUrl.observe(viewLifecycleOwner) {
            // Only the Digi-World home loads the picture; an empty url is ignored.
            if (!it.isNullOrEmpty()) digi?.let { home -> Picasso.get().load(it).into(home.topNavProfileLl.profileImage) }
        }
        instanceViewModel.mBDEListResponse.observe(viewLifecycleOwner) {
            // The list is set only for a successful, non-empty answer; otherwise the previous list
            // stays.
            if (it?.success == true && !it.data.isNullOrEmpty()) {
                views.rvExecutiveCaptains.layoutManager = LinearLayoutManager(requireContext())
                views.rvExecutiveCaptains.adapter = ExecutiveCaptainsAdapter(it, true)
            }
        }
        instanceViewModel.referCrownCaptainResponse.observe(viewLifecycleOwner) {
            crownDialog?.dismiss()
            toast(requireContext(), it.message)
            // After a successful referral the home is reloaded, so the crown count refreshes.
            loadHome()
        }
        instanceViewModel.referCrownCaptainErrorMessage.observe(viewLifecycleOwner) {
            toast(requireContext(), it)
        }
    }

    /**
     * Formats an amount as the rupee label, a space and the amount, passed through textRs; a null
     * amount shows as "0".
     */
    private fun rs(amount: String?): CharSequence =
        textRs(getString(R.string.indianRupess) + " " + (amount ?: "0"))

    private fun show(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setData(data: HomeResponse) {
        homeData = data
        // Role flags are saved for other screens and the next start, before the role check below
        // reads sp.isDigiWorld.
        sp.is_bde = data.is_bde
        sp.is_bde_manager = data.is_bde_manager
        sp.isSeniorCaptain = data.is_senior_captain == true
        sp.isDigiWorld = data.isDigiWorld == true
        // A missing percentage or employee code keeps the saved value.
        data.earning_percentage?.let { sp.earningPercentage = it }
        data.employee_code?.let { sp.employee_code = it }
        // A captain who became (or stopped being) a Digi-World captain gets the other home.
        if (sp.isDigiWorld != digiWorldHome) {
            (requireActivity() as Dashboard).homeFragmentOpen()
            // Example: a regular home receives isDigiWorld true. homeFragmentOpen reaches
            // selectTab, which finds home selected with a fragment shown and rebuilds it. The new
            // HomeFragment reads the saved flag and inflates the Digi-World layout. Returning here
            // keeps this outdated view from being filled.
            return
        }
        // setHomeData touches mBinding, so it runs only for the regular home.
        if (!digiWorldHome) setHomeData(data)
        setSharedData(data)
    }

    /** What only fragment_home shows: the tiles, referrals, DSH plan, senior progress and banners. */
    private fun setHomeData(data: HomeResponse) {
        // Service-charge tiles
        mBinding.tvTotalParners.text = (data.totalPartners ?: 0).toString()
        // Each amount goes through rs, so a missing one shows as zero rupees.
        mBinding.tv2Price.text = rs(data.pendingChargesPartner)
        mBinding.tvLastCollectedDate.text = data.lastCollectionDatePartner ?: ""
        mBinding.tv5Price.text = rs(data.pendingChargesBranch)
        mBinding.tvSubmissionDate.text = data.lastPaidDateBranch ?: ""
        mBinding.tv4Price.text = rs(data.collectedChargesPartner)
        // The collected and pending partner tiles show the same last-collection date.
        mBinding.tvLastCollectedDate1.text = data.lastCollectionDatePartner ?: ""
        mBinding.tv1Price.text = rs(data.earningCurrent)
        mBinding.tvPreviousPrice.text = rs(data.earningPrevious)
        mBinding.tv6Price.text = rs(data.incentiveTotal)
        mBinding.tvSettledAmount6.text = rs(data.incentiveSettled)
        mBinding.tvPendingdAmount6.text = rs(data.incentivePending)
        // settlementHeld 1 shows the held-settlement notice; is_kyc_verified 0 shows the KYC
        // prompt.
        show(mBinding.settlementView, data.settlementHeld == 1)
        show(mBinding.layoutKyc, data.is_kyc_verified == 0)
        show(mBinding.covidView, Dashboard._Covid_block_enabled)

        // Referrals
        val senior = data.senior_captain_count ?: 0
        val crown = data.crown_captain_count ?: 0
        // The Digi-World count arrives as text; a non-numeric one counts as 0. Example: 3 senior,
        // 1 crown and "2" give a total of 6 referred captains.
        val digiWorld = data.digiWorldCaptainCount?.toIntOrNull() ?: 0
        mBinding.tvTotalRegisteredCustomer.text = (data.dsh_customer_count ?: 0).toString()
        mBinding.tvTotalReferredCaptain.text = (senior + crown + digiWorld).toString()
        mBinding.tvSeniorCaptainCount.text = senior.toString()
        mBinding.tvCrownCaptainCount.text = crown.toString()
        mBinding.tvDigiWorldCount.text = digiWorld.toString()
        mBinding.tvReferralEarning.text = rs(data.dsh_referral_earnings)
        mBinding.tvDigiworldReferralEarning.text = rs(data.digiWorldEarning?.total)
        mBinding.tvCustomerReferralEarning.text = rs(data.customer_referral_earnings)
        mBinding.tvTodayEarning.text = rs(data.customer_referral_earnings_today)
        mBinding.tvMtdEarning.text = rs(data.customer_referral_earnings_mtd)
        mBinding.tvYtdEarning.text = rs(data.customer_referral_earnings_ytd)
        mBinding.tvPartnerReferralEarning.text = rs(data.partnerEarnings?.totalPartnerEarnings)
        mBinding.tvPartnerTodayEarning.text = rs(data.partnerEarnings?.partnerEarningsToday)
        mBinding.tvPartnerMtdEarning.text = rs(data.partnerEarnings?.partnerEarningsMtd)
        mBinding.tvPartnerYtdEarning.text = rs(data.partnerEarnings?.partnerEarningsYtd)
        // The Digi-World earning row shows for a Digi-World captain, or whenever that earning is
        // present.
        show(mBinding.llDigiworldEarning, data.isDigiWorld == true || data.digiWorldEarning != null)
        // Gson may leave the non-null declared parts empty, so they are read as nullable (bde_data too).
        val orEarnings: List<OrEarning>? = data.orEarnings
        val dshPlan: DshPlan? = data.dshPlan
        show(mBinding.llOrEarning, !orEarnings.isNullOrEmpty())
        // Keys are matched by substring, ignoring case, in the order today, mtd, ytd; a key with
        // none of these goes to the overall figure. Where two entries land on one field, the later
        // one shows.
        for (or in orEarnings.orEmpty()) {
            when {
                or.keyval.contains("today", true) -> mBinding.tvOrTodayEarning.text = rs(or.value)
                or.keyval.contains("mtd", true) -> mBinding.tvOrMtdEarning.text = rs(or.value)
                or.keyval.contains("ytd", true) -> mBinding.tvOrYtdEarning.text = rs(or.value)
                else -> mBinding.tvOrEarning.text = rs(or.value)
            }
        }

        // DSH plan
        val dshUser = data.is_dsh_user == true
        // The package offer shows only with the DSH feature on and only to users without a plan;
        // users with a plan see their account type instead.
        show(mBinding.llDshViewPackage, Dashboard._DSH_feature_enabled && !dshUser)
        show(mBinding.llDshAccountType, dshUser)
        mBinding.tvPlanName.text = dshPlan?.name ?: ""
        // No plan shows "0%".
        mBinding.tvPlanCommission.text = (dshPlan?.commissionPercentage ?: 0).toString() + "%"
        mBinding.tvAccountType.text = dshPlan?.name ?: ""
        show(mBinding.btnUpgradePackage, data.is_upgradable_further == true)
        show(mBinding.btnPay, data.should_proceed_to_payment == true)
        // The terms row shows only while payment is pending and the terms are not yet accepted;
        // btnPay checks its box only when the row is visible.
        show(mBinding.rlTermPolicy, data.should_proceed_to_payment == true && data.dsh_tnc_accepted != true)

        // Senior captain progress
        val progress = data.seniorCaptainProgress
        // Progress shows only for captains not yet senior; days left default to 0.
        show(mBinding.cvUpgradeToSeniorCaptainView, progress != null && data.is_senior_captain != true)
        if (progress != null) {
            mBinding.tvDays.text = (progress.days?.left ?: 0).toString()
            mBinding.tvRemaining.text = getString(R.string.days_remaining)
        }

        // Banners
        val banners = data.banner ?: ArrayList()
        // The slider is hidden when the response has no banners.
        show(mBinding.bannerSlider, banners.isNotEmpty())
        if (banners.isNotEmpty()) {
            mBinding.bannerSlider.setAdapter(HomeSliderAdapter(banners))
            // The listener indexes the banner list of this response, so each position maps to the
            // slide built from it.
            mBinding.bannerSlider.setOnSlideClickListener { position ->
                val link = banners[position].link
                if (!link.isNullOrEmpty()) {
                    // openInWeb true opens an outside browser. Otherwise the in-app page opens
                    // with isCheckAction 2 and the banner title. A banner without a link does
                    // nothing.
                    if (banners[position].openInWeb == true) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    } else {
                        startActivity(
                            Intent(requireContext(), WebViewActivityNotification::class.java).putExtra("webURL", link)
                                .putExtra("isCheckAction", 2).putExtra("title", banners[position].title)
                        )
                    }
                }
            }
        }
    }

    /** What both home layouts show: the crown captain referral, the BDE figures and the agreement. */
    private fun setSharedData(data: HomeResponse) {
        // Crown captain referral
        val canRefer = data.total_crown_captain_user_can_refer ?: 0
        // The crown block hides when the user may refer none, or when the count is missing.
        show(views.crownContainer, canRefer > 0)
        // Example: 2 referred out of 5 allowed shows "2 / 5 " followed by the label.
        views.crownMessage.text =
            "${data.total_crown_referred ?: 0} / $canRefer " + getString(R.string.crown_captains_referred)

        // BDE figures
        val bdeData: BdeData? = data.bde_data
        // The BDE and BDE-manager containers follow the two role flags of each response.
        show(views.llBdeViewContainer, data.is_bde)
        show(views.llBdeManagerViewContainer, data.is_bde_manager)
        // Each BDE block is filled only when present; a missing one leaves its views as they were.
        bdeData?.bdeTarget?.let {
            views.tvBdeTarget.text = rs(it.targetOverall?.toString())
            views.tvBdeAchievement.text = rs(it.targetAchieved?.toString())
            views.tvBdeAchievementToday.text = rs(it.achieved_today?.toString())
            views.tvBdeAchievementYear.text = rs(it.year_achievement?.toString())
            views.tvBdeTargetDays.text = (it.daysRemaining ?: 0).toString()
            views.tvBdeTargetMessage.text = it.achievement_text ?: ""
            views.txtTargetMonth.text = it.target_for ?: ""
        }
        bdeData?.bdeRevenue?.let {
            views.tvBdeEarningThroughCaptain.text = rs(it.captain_revenue?.toString())
            views.tvBdeEarningThroughPartner.text = rs(it.partner_revenue?.toString())
            views.tvBdeEarningThroughPatrons.text = rs(it.customer_revenue?.toString())
        }
        bdeData?.bdeNetworkCounts?.let {
            views.tvTotalCaptainInNetwork.text = (it.captain ?: 0).toString()
            views.tvTotalPartnerInNetwork.text = (it.partner ?: 0).toString()
            views.tvTotalPatronInNetwork.text = (it.customer ?: 0).toString()
        }
        // Manager and senior executive cards show only when their info is present; their numbers
        // are dialled through callIfAny.
        show(views.cvExecutiveManagerView, data.bde_manager_info != null)
        views.tvManagerName.text = data.bde_manager_info?.name ?: ""
        views.tvManagerPhone.text = data.bde_manager_info?.mobile ?: ""
        show(views.cvSeniorExecutiveView, data.senior_bde_info != null)
        views.tvSeniorExecutiveName.text = data.senior_bde_info?.name ?: ""
        views.tvSeniorExecutivePhone.text = data.senior_bde_info?.mobile ?: ""
        // The team tile needs both the BDE role and the remote-config team flag.
        show(views.cvBdeNetworkContainer, data.is_bde && Dashboard._My_TEAM_enable)
        // Each home load for a BDE manager asks for the executive captain list again; it arrives
        // through mBDEListResponse.
        if (data.is_bde_manager) instanceViewModel.getBDEList()

        // The captain agreement must be accepted before anything else.
        if (data.hasAgree == 0) {
            // This opens again on every load while hasAgree stays 0.
            startActivity(Intent(requireContext(), AgreementActivity::class.java))
        }
    }

    private fun open(cls: Class<*>) {
        startActivity(Intent(requireContext(), cls))
    }

    /** Runs block with the loaded home data; before it arrives the tap does nothing. */
    private fun withData(block: (HomeResponse) -> Unit) {
        // Example: a tap during the first load, while homeData is null, is ignored.
        homeData?.let(block)
    }

    private fun initClicks() {
        // initClicks runs only for the regular home and needs Dashboard as host, since several
        // tiles switch tabs through it.
        val dashboard = requireActivity() as Dashboard
        // Service charges, deposits, earnings and incentives
        mBinding.tiles1.setOnClickListener { dashboard.myPartnersFragmentOpen() }
        mBinding.tiles2.setOnClickListener { dashboard.myPartnersFragmentOpen() }
        // Both collection tiles open collection history from here (checkMyCollection 1). tiles4
        // shows everything (through 0); tiles3 shows only what is still to be deposited (through
        // 1).
        mBinding.tiles4.setOnClickListener {
            checkMyCollection = 1
            checkMyCollectionThrough = 0
            open(CollectionHistoryActivity::class.java)
        }
        mBinding.tiles3.setOnClickListener {
            checkMyCollection = 1
            checkMyCollectionThrough = 1
            open(CollectionHistoryActivity::class.java)
        }
        mBinding.tvSubmission.setOnClickListener {
            isCheckMyDeposit = true
            open(DepositActivity::class.java)
        }
        mBinding.tiles5.setOnClickListener {
            setCheckEarnings(true)
            open(MyEarningsActivity::class.java)
        }
        mBinding.tiles6.setOnClickListener { open(IncentiveSummaryActivity::class.java) }
        mBinding.imageView6.setOnClickListener { open(MyIncetiveActivity::class.java) }
        // isCheckAction 2 marks the leads screen as opened from the home tab, where pushes use 1.
        mBinding.tvOverallRecrutment.setOnClickListener {
            startActivity(Intent(requireContext(), MyLeadsActivity::class.java).putExtra("isCheckAction", 2))
        }
        // Today, MTD and YTD replace only the pending partner charge with that period's figure; a
        // new response puts back the overall figure.
        mBinding.rlToday.setOnClickListener { withData { mBinding.tv2Price.text = rs(it.pendingChargesPartnerToday) } }
        mBinding.rlMtd.setOnClickListener { withData { mBinding.tv2Price.text = rs(it.pendingChargesPartnerMtd) } }
        mBinding.rlUtd.setOnClickListener { withData { mBinding.tv2Price.text = rs(it.pendingChargesPartnerYtd) } }
        // The KYC prompt leads to the profile tab.
        mBinding.layoutKyc.setOnClickListener { dashboard.myProfileFragmentOpen() }
        mBinding.settlementView.setOnClickListener { open(IncentiveSummaryActivity::class.java) }
        // The tracker url is the remote-config value held in Dashboard.covid_tracker_url.
        mBinding.covidView.setOnClickListener {
            startActivity(
                Intent(requireContext(), WebViewActivityNotification::class.java)
                    .putExtra("webURL", Dashboard.covid_tracker_url).putExtra("isCheckAction", 2)
            )
        }

        // Referral earnings and referred users
        mBinding.llDshEarning.setOnClickListener { withData { startActivity(ReferralEarningActivity.newIntent(requireContext(), it)) } }
        mBinding.llDigiworldEarning.setOnClickListener { withData { startActivity(DigiWorldReferralEarningsActivity.newIntent(requireContext(), it)) } }
        mBinding.llCustomerEarning.setOnClickListener { withData { startActivity(CustomerReferralEarningActivity.newIntent(requireContext(), it)) } }
        // The partner earning row opens the same earnings screen as tiles5.
        mBinding.llPartnerEarning.setOnClickListener {
            setCheckEarnings(true)
            open(MyEarningsActivity::class.java)
        }
        mBinding.llOrEarning.setOnClickListener { open(ORCommissionActivity::class.java) }
        mBinding.tiles8.setOnClickListener {
            withData { startActivity(Registered_Customers_Activity.newIntent(requireContext(), it.dsh_customer_count ?: 0)) }
        }
        // Counts are passed as in setHomeData: missing ones as 0, and the Digi-World text parsed
        // to a number or 0.
        mBinding.tiles9.setOnClickListener {
            withData {
                startActivity(RegisteredCaptainActivity.newIntent(requireContext(), it.crown_captain_count ?: 0,
                    it.senior_captain_count ?: 0, it.digiWorldCaptainCount?.toIntOrNull() ?: 0))
            }
        }
        // The captain type passed to the detail screen: 0 Digi-World, 1 senior, 2 crown.
        mBinding.tvDigiWorldCount.setOnClickListener { openReferredCaptains(R.string.digi_world_captains, 0) }
        mBinding.tvSeniorCaptainCount.setOnClickListener { openReferredCaptains(R.string.senior_captains, 1) }
        mBinding.tvCrownCaptainCount.setOnClickListener { openReferredCaptains(R.string.crown_captains, 2) }
        // Both links open the current month's commission; see openCommissionEarned.
        mBinding.commissionDetails.setOnClickListener { openCommissionEarned() }
        mBinding.tvViewDetails.setOnClickListener { openCommissionEarned() }

        mBinding.ivCopyCode1.setOnClickListener { copyReferralCode() }

        // DSH packages and plan upgrades
        mBinding.btnViewPackage.setOnClickListener { open(DshViewPackagesActivity::class.java) }
        mBinding.tvHowItWork.setOnClickListener { open(DshPackagesActivity::class.java) }
        mBinding.btnUpgradePackage.setOnClickListener { open(DshPackagesUpgradeActivity::class.java) }
        mBinding.tvHowItWorks.setOnClickListener { open(DshPackagesDiscountActivity::class.java) }
        mBinding.tvPurchaseDetail.setOnClickListener { open(PurchaseDetailsActivity::class.java) }
        mBinding.agreementTv.setOnClickListener { open(DSHTnCActivity::class.java) }
        mBinding.btnPay.setOnClickListener {
            // With the terms row shown, payment waits until the box is ticked.
            if (mBinding.rlTermPolicy.visibility == View.VISIBLE && !mBinding.checkbox.isChecked) {
                toast(requireContext(), getString(R.string.please_accept_terms))
            } else {
                withData {
                    // ptype is the plan name in lower case, or empty when there is no plan.
                    startActivity(Intent(requireContext(), DshPackageDiscountPurchaseActivity::class.java)
                        .putExtra("ptype", ((it.dshPlan as DshPlan?)?.name ?: "").lowercase()))
                }
            }
        }
        // The upgrade screen gets the plan amount, referrer and progress of the latest response as
        // extras.
        mBinding.cvUpgradeToSeniorCaptainView.setOnClickListener {
            withData {
                startActivity(Intent(requireContext(), UpgradeToSeniorCaptainDetailsActivity::class.java)
                    .putExtra("purchasable_plan_amount", it.purchasable_plan_amount)
                    .putExtra("referrer_details", it.referrerDetails)
                    .putExtra("senior_captain_progress_data", it.seniorCaptainProgress))
            }
        }
        mBinding.tvViewBenefits.setOnClickListener { open(UpgradeToSeniorCaptainActivity::class.java) }
        mBinding.tvReferralBenefit.setOnClickListener {
            // The benefits page url is the fixed Const.digiWorldBenefitUrl.
            startActivity(PdfWebViewActivity.newIntent(requireContext(), Const.digiWorldBenefitUrl, getString(R.string.benefits)))
        }
    }

    /** The controls both home layouts hold: referral code and sharing, crown captain, BDE reports. */
    private fun initSharedClicks() {
        // Referral code and sharing
        views.copyCode.setOnClickListener { copyReferralCode() }
        // Share links come from the response; share ignores a missing or empty one.
        views.referCaptain.setOnClickListener { withData { share(it.captain_referral_link) } }
        views.referCustomer.setOnClickListener { withData { share(it.customer_referral_link) } }
        views.referPartner.setOnClickListener { startActivity(PartnerRecruitmentActivity.newIntent(requireContext())) }
        views.crownButton.setOnClickListener { openCreateCrownCaptain() }

        // BDE reports and team
        views.llAchievement.setOnClickListener { open(AchievementReportActivity::class.java) }
        // Both achievement controls open the same report, and both network controls open the
        // through-branch report.
        views.ivYourAchievement.setOnClickListener { open(AchievementReportActivity::class.java) }
        views.cvExecutiveCaptainsView.setOnClickListener { open(ExecutiveCaptainsActivity::class.java) }
        views.rlBdeEarningThroughNetwork.setOnClickListener { open(AchievementThroughBranchActivity::class.java) }
        views.llSeniorBdeBranch.setOnClickListener { open(AchievementThroughBranchActivity::class.java) }
        views.cvBdeNetworkContainer.setOnClickListener { startActivity(MyTeamsActivity.newIntent(requireContext())) }
        // A number is dialled only when a manager or senior executive number is shown.
        views.tvManagerPhone.setOnClickListener { callIfAny(views.tvManagerPhone) }
        views.tvSeniorExecutivePhone.setOnClickListener { callIfAny(views.tvSeniorExecutivePhone) }
    }

    private fun openReferredCaptains(title: Int, captainType: Int) {
        startActivity(Intent(requireContext(), RegisteredCaptainDetailActivity::class.java)
            .putExtra(RegisteredCaptainDetailActivity.TITLE, getString(title))
            .putExtra(RegisteredCaptainDetailActivity.CAPTAIN_TYPE, captainType))
    }

    /** The senior-team commission of the current month. */
    private fun openCommissionEarned() {
        // Calendar months start at 0, hence the + 1: March gives 3. The role value is 1 for a
        // senior BDE and 0 otherwise. The current earning is parsed to a number, and is 0.0 when
        // missing or not numeric.
        val calendar = Calendar.getInstance()
        startActivity(CommissionEarnedDetailsActivity.newIntent(requireContext(),
            if (sp.is_senior_bde) 1 else 0, getString(R.string.commission_earned),
            calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR),
            homeData?.earningCurrent?.toDoubleOrNull() ?: 0.0))
    }

    private fun callIfAny(view: TextView) {
        // An empty field means no number, so nothing is dialled.
        if (view.text.isNotEmpty()) requireContext().onCall(view.text.toString())
    }

    private fun copyReferralCode() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // An empty code is copied when none is saved.
        clipboard.setPrimaryClip(ClipData.newPlainText("referral_code", sp.referral_code ?: ""))
        toast(requireContext(), getString(R.string.referral_code_copied))
    }

    private fun share(link: String?) {
        if (link.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)))
    }

    /** Name and mobile of the crown captain to refer go to POST v3/refer/crown/captain. */
    private fun openCreateCrownCaptain() {
        val dialog = DialogCreateCrownCaptain.newInstance()
        // The name and mobile are read from the dialog at the time of the tap. Offline, a snackbar
        // shows and the dialog stays open; on success, the referCrownCaptainResponse observer
        // dismisses it.
        dialog.setListener {
            if (Utils.verifyAvailableNetwork(requireContext())) {
                instanceViewModel.referCrownCaptain(dialog.name, dialog.mobile)
            } else {
                showSnackBarErrAPI(requireActivity(), getString(R.string.no_internet))
            }
        }
        crownDialog = dialog
        dialog.show(parentFragmentManager, "create_crown_captain")
    }

    /**
     * Indicative monthly earning: partners x monthly service charge x the captain's earning
     * percentage.
     */
    private fun initCalculator() {
        // One watcher serves both fields, so a change to either recomputes the figure; an empty or
        // non-numeric field counts as 0.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val partners = mBinding.edtTotalPartner.text.toString().toDoubleOrNull() ?: 0.0
                val monthly = mBinding.edtMonthly.text.toString().toDoubleOrNull() ?: 0.0
                // The percentage comes from the latest response, else from the one saved in
                // preferences, else 0. Example: 10 partners, 500 monthly and 20 percent give 10 x
                // 500 x 20 / 100 = 1000, shown as 1000.00.
                val percentage = (homeData?.earning_percentage ?: sp.earningPercentage)?.toDoubleOrNull() ?: 0.0
                mBinding.comm.text = "$percentage%"
                // The figure is formatted to two decimals before it goes through rs.
                mBinding.tvIndicativeEarningsPerMonth.text = rs(String.format("%.2f", partners * monthly * percentage / 100))
            }
        }
        mBinding.edtTotalPartner.addTextChangedListener(watcher)
        mBinding.edtMonthly.addTextChangedListener(watcher)
    }

    /**
     * The menu slides under the banner: categories, help and rewards (slide_one); the Digi-World home's
     * slide (slide_digi_world) opens settings too.
     */
    private fun initSlides() {
        views.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = 1
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // digiWorldHome is fixed when the view is created, so the slide always matches the
                // layout around it.
                val root = if (digiWorldHome) {
                    val slide = SlideDigiWorldBinding.inflate(layoutInflater, container, false)
                    slide.categoryLl.setOnClickListener { openCategories() }
                    slide.helpLl.setOnClickListener { openHelp() }
                    slide.rewardsLl.setOnClickListener { open(RewardActivity::class.java) }
                    slide.settings.setOnClickListener { open(SettingActivity::class.java) }
                    slide.root
                } else {
                    val slide = SlideOneBinding.inflate(layoutInflater, container, false)
                    slide.tvCategoryList.setOnClickListener { openCategories() }
                    slide.tvHelp.setOnClickListener { openHelp() }
                    slide.tvReward.setOnClickListener { open(RewardActivity::class.java) }
                    slide.root
                }
                // The page view is both added to the container and returned as its key, which
                // isViewFromObject compares by identity.
                container.addView(root)
                return root
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                // The view removed is the one instantiateItem returned.
                container.removeView(obj as View)
            }
        }
    }

    private fun openCategories() {
        // The flag is set before the screen starts, so that screen can read it as it opens.
        checkCategory = true
        open(CategoryListingActivity::class.java)
    }

    private fun openHelp() {
        Dashboard.checkHelp = true
        open(WebViewActivity::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, cancels pending requests yet leaves disposables usable when the
        // fragment builds a new view.
        disposables.clear()
    }
}

/**
 * The views that both home layouts hold under the same names (the Digi-World home keeps some in its
 * included layouts), so that HomeFragment fills and wires them once for either.
 */
private class HomeViews(
    val root: View, val shimmer: ShimmerFrameLayout, val titleName: TextView, val referralCode: TextView,
    val copyCode: View, val referCaptain: View, val referCustomer: View, val referPartner: View,
    val crownContainer: View, val crownMessage: TextView, val crownButton: View, val viewPager: ViewPager,
    val llBdeViewContainer: View, val llBdeManagerViewContainer: View, val tvBdeTarget: TextView,
    val tvBdeAchievement: TextView, val tvBdeAchievementToday: TextView, val tvBdeAchievementYear: TextView,
    val tvBdeTargetDays: TextView, val tvBdeTargetMessage: TextView, val txtTargetMonth: TextView,
    val tvBdeEarningThroughCaptain: TextView, val tvBdeEarningThroughPartner: TextView,
    val tvBdeEarningThroughPatrons: TextView, val tvTotalCaptainInNetwork: TextView,
    val tvTotalPartnerInNetwork: TextView, val tvTotalPatronInNetwork: TextView, val cvExecutiveManagerView: View,
    val tvManagerName: TextView, val tvManagerPhone: TextView, val cvSeniorExecutiveView: View,
    val tvSeniorExecutiveName: TextView, val tvSeniorExecutivePhone: TextView, val cvBdeNetworkContainer: View,
    val rvExecutiveCaptains: RecyclerView, val llAchievement: View, val ivYourAchievement: View,
    val cvExecutiveCaptainsView: View, val rlBdeEarningThroughNetwork: View, val llSeniorBdeBranch: View
) {
    /**
     * Arguments follow the primary constructor's order, one to one, taken from the regular home
     * binding.
     */
    constructor(b: FragmentHomeBinding) : this(b.root, b.shimmerLayout, b.tvTitleName, b.tvReferralCode,
        b.ivCopyCode, b.llReferCaptain, b.llReferCustomer, b.llReferPartner,
        b.llCreateCrownCaptainContainer, b.tvCreateCrownCaptainMessage, b.btnCreateCrownCaptain, b.viewPager,
        b.llBdeViewContainer, b.llBdeManagerViewContainer, b.tvBdeTarget, b.tvBdeAchievement,
        b.tvBdeAchievementToday, b.tvBdeAchievementYear, b.tvBdeTargetDays, b.tvBdeTargetMessage, b.txtTargetMonth,
        b.tvBdeEarningThroughCaptain, b.tvBdeEarningThroughPartner, b.tvBdeEarningThroughPatrons,
        b.tvTotalCaptainInNetwork, b.tvTotalPartnerInNetwork, b.tvTotalPatronInNetwork, b.cvExecutiveManagerView,
        b.tvManagerName, b.tvManagerPhone, b.cvSeniorExecutiveView, b.tvSeniorExecutiveName,
        b.tvSeniorExecutivePhone, b.cvBdeNetworkContainer, b.rvExecutiveCaptains, b.llAchievement,
        b.ivYourAchievement, b.cvExecutiveCaptainsView, b.rlBdeEarningThroughNetwork, b.llSeniorBdeBranch)

    /**
     * Same order from the Digi-World binding: root, shimmer, name, referral controls, crown block
     * and pager come from its included layouts, and the BDE views from its top level.
     */
    constructor(b: DigiWorldFranchiseNewDashboardBinding) : this(b.root, b.shimmerLl.shimmerLayout,
        b.topNavProfileLl.tvName, b.referAndEarnLl.referralCode, b.referAndEarnLl.ivCopy,
        b.referAndEarnLl.llReferCaptain, b.referAndEarnLl.llReferCustomer, b.referAndEarnLl.llReferPartner,
        b.referCaptainLl.root, b.referCaptainLl.tvCreateCrownCaptainMessage, b.referCaptainLl.createCrownCaptainBtn,
        b.bannerLl.viewPager,
        b.llBdeViewContainer, b.llBdeManagerViewContainer, b.tvBdeTarget, b.tvBdeAchievement,
        b.tvBdeAchievementToday, b.tvBdeAchievementYear, b.tvBdeTargetDays, b.tvBdeTargetMessage, b.txtTargetMonth,
        b.tvBdeEarningThroughCaptain, b.tvBdeEarningThroughPartner, b.tvBdeEarningThroughPatrons,
        b.tvTotalCaptainInNetwork, b.tvTotalPartnerInNetwork, b.tvTotalPatronInNetwork, b.cvExecutiveManagerView,
        b.tvManagerName, b.tvManagerPhone, b.cvSeniorExecutiveView, b.tvSeniorExecutiveName,
        b.tvSeniorExecutivePhone, b.cvBdeNetworkContainer, b.rvExecutiveCaptains, b.llAchievement,
        b.ivYourAchievement, b.cvExecutiveCaptainsView, b.rlBdeEarningThroughNetwork, b.llSeniorBdeBranch)
}
