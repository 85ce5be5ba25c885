/*
 * Declares typed, non-null references to the views and included-layout bindings of the franchise
 * dashboard layout, so callers reach them without findViewById. The class is abstract: a concrete
 * subclass builds the views and passes them to the protected constructor, which stores each one in
 * the field of the same name. The static inflate and bind methods are the entry points. The
 * overloads without a component take it from DataBindingUtil.getDefaultComponent(), then call the
 * base class with R.layout.digi_world_franchise_new_dashboard and cast the result to this type.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavel.karyakarta.R;

public abstract class DigiWorldFranchiseNewDashboardBinding extends ViewDataBinding {
  /**
   * Typed as a nested binding rather than a View because it comes from an included layout. Its own
   * views are fields of that binding, and its root is reached through getRoot(). The other fields
   * below whose type ends in Binding work the same way.
   */
  @NonNull
  public final BannerLayoutBinding bannerLl;

  @NonNull
  public final BenefitsLayoutBinding benefitsLl;

  @NonNull
  public final CardView cvBdeNetworkContainer;

  @NonNull
  public final CardView cvExecutiveCaptainsView;

  @NonNull
  public final CardView cvExecutiveManagerView;

  @NonNull
  public final CardView cvSeniorBde;

  @NonNull
  public final CardView cvSeniorExecutiveView;

  @NonNull
  public final EarningsCalculatorLayoutBinding earningsCalculatorLl;

  @NonNull
  public final EarningsLayoutBinding earningsLl;

  @NonNull
  public final ImageView ivBdeEarningThroughBranch;

  @NonNull
  public final ImageView ivBdeEarningThroughExecutive;

  /**
   * Fields ending in Team pair with a field of the same name without the suffix, such as
   * ivRupeeSymbol1 and ivRupeeSymbol1Team, giving the layout two parallel sets of these views;
   * tvBdeAchievementYearsTeam pairs with tvBdeAchievementYear.
   */
  @NonNull
  public final ImageView ivRupeeSymbol1;

  @NonNull
  public final ImageView ivRupeeSymbol1Team;

  @NonNull
  public final ImageView ivRupeeSymbol2;

  @NonNull
  public final ImageView ivRupeeSymbol2Team;

  @NonNull
  public final ImageView ivRupeeSymbol3;

  @NonNull
  public final ImageView ivRupeeSymbol3Team;

  @NonNull
  public final ImageView ivYourAchievement;

  @NonNull
  public final KycDetailsLayoutBinding kycDetailsLayout;

  /**
   * Declared as a RelativeLayout, while llAchievementTeam below is a LinearLayout, so code that
   * builds layout parameters for children cannot treat the two the same way.
   */
  @NonNull
  public final RelativeLayout llAchievement;

  @NonNull
  public final LinearLayout llAchievementTeam;

  @NonNull
  public final LinearLayout llBdeManagerViewContainer;

  @NonNull
  public final LinearLayout llBdeViewContainer;

  @NonNull
  public final LinearLayout llEarningThroughCaptain;

  @NonNull
  public final LinearLayout llEarningThroughCaptainTeam;

  @NonNull
  public final LinearLayout llExecutiveDashboard;

  @NonNull
  public final RelativeLayout llSeniorBde;

  @NonNull
  public final RelativeLayout llSeniorBdeBranch;

  @NonNull
  public final ReferAndEarnLayoutBinding referAndEarnLl;

  @NonNull
  public final ReferCaptainLayoutBinding referCaptainLl;

  @NonNull
  public final LinearLayout referLayout;

  @NonNull
  public final ReferralCountLayoutBinding referralCountLayout;

  @NonNull
  public final RelativeLayout rlBdeEarningThroughExecutive;

  @NonNull
  public final RelativeLayout rlBdeEarningThroughNetwork;

  /**
   * Typed as a TextView; the RecyclerView in this layout is rvExecutiveCaptains below.
   */
  @NonNull
  public final TextView rvExecutive;

  /**
   * A RecyclerView shows nothing until a LayoutManager and an adapter are attached, and this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvExecutiveCaptains;

  @NonNull
  public final ShimmerLayoutBinding shimmerLl;

  @NonNull
  public final TopAppBarLayoutBinding topAppBarLl;

  @NonNull
  public final TopNavProfileLayoutBinding topNavProfileLl;

  @NonNull
  public final TextView tvBdeAchievement;

  @NonNull
  public final TextView tvBdeAchievementTeam;

  @NonNull
  public final TextView tvBdeAchievementToday;

  @NonNull
  public final TextView tvBdeAchievementTodayTeam;

  @NonNull
  public final TextView tvBdeAchievementYear;

  @NonNull
  public final TextView tvBdeAchievementYearsTeam;

  @NonNull
  public final TextView tvBdeEarningThroughBranch;

  @NonNull
  public final TextView tvBdeEarningThroughCaptain;

  @NonNull
  public final TextView tvBdeEarningThroughCaptainTeam;

  @NonNull
  public final TextView tvBdeEarningThroughExecutive;

  @NonNull
  public final TextView tvBdeEarningThroughPartner;

  @NonNull
  public final TextView tvBdeEarningThroughPartnerTeam;

  @NonNull
  public final TextView tvBdeEarningThroughPatrons;

  @NonNull
  public final TextView tvBdeEarningThroughPatronsTeam;

  @NonNull
  public final TextView tvBdeTarget;

  @NonNull
  public final TextView tvBdeTargetDays;

  @NonNull
  public final TextView tvBdeTargetDaysTeam;

  @NonNull
  public final TextView tvBdeTargetMessage;

  @NonNull
  public final TextView tvBdeTargetMessageTeam;

  @NonNull
  public final TextView tvBdeTargetTeam;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvManagerPhone;

  @NonNull
  public final TextView tvSeniorExecutiveName;

  @NonNull
  public final TextView tvSeniorExecutivePhone;

  @NonNull
  public final TextView tvTotalBdeUnderManager;

  @NonNull
  public final TextView tvTotalCaptainInNetwork;

  @NonNull
  public final TextView tvTotalPartnerInNetwork;

  @NonNull
  public final TextView tvTotalPatronInNetwork;

  @NonNull
  public final TextView tvYourAchievement;

  @NonNull
  public final TextView txtTargetMonth;

  @NonNull
  public final TextView txtTargetMonthTeam;

  /**
   * Parameters after the first three follow the alphabetical order of the field names, and the
   * subclass must pass them in exactly that order. Many neighbours share a type, for example the
   * long run of TextViews, so swapping two of them still compiles but makes each field point at
   * the other's view. Adding or removing a view in the layout changes this signature and the field
   * list together.
   */
  protected DigiWorldFranchiseNewDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerLayoutBinding bannerLl, BenefitsLayoutBinding benefitsLl,
      CardView cvBdeNetworkContainer, CardView cvExecutiveCaptainsView,
      CardView cvExecutiveManagerView, CardView cvSeniorBde, CardView cvSeniorExecutiveView,
      EarningsCalculatorLayoutBinding earningsCalculatorLl, EarningsLayoutBinding earningsLl,
      ImageView ivBdeEarningThroughBranch, ImageView ivBdeEarningThroughExecutive,
      ImageView ivRupeeSymbol1, ImageView ivRupeeSymbol1Team, ImageView ivRupeeSymbol2,
      ImageView ivRupeeSymbol2Team, ImageView ivRupeeSymbol3, ImageView ivRupeeSymbol3Team,
      ImageView ivYourAchievement, KycDetailsLayoutBinding kycDetailsLayout,
      RelativeLayout llAchievement, LinearLayout llAchievementTeam,
      LinearLayout llBdeManagerViewContainer, LinearLayout llBdeViewContainer,
      LinearLayout llEarningThroughCaptain, LinearLayout llEarningThroughCaptainTeam,
      LinearLayout llExecutiveDashboard, RelativeLayout llSeniorBde,
      RelativeLayout llSeniorBdeBranch, ReferAndEarnLayoutBinding referAndEarnLl,
      ReferCaptainLayoutBinding referCaptainLl, LinearLayout referLayout,
      ReferralCountLayoutBinding referralCountLayout,
      RelativeLayout rlBdeEarningThroughExecutive, RelativeLayout rlBdeEarningThroughNetwork,
      TextView rvExecutive, RecyclerView rvExecutiveCaptains, ShimmerLayoutBinding shimmerLl,
      TopAppBarLayoutBinding topAppBarLl, TopNavProfileLayoutBinding topNavProfileLl,
      TextView tvBdeAchievement, TextView tvBdeAchievementTeam, TextView tvBdeAchievementToday,
      TextView tvBdeAchievementTodayTeam, TextView tvBdeAchievementYear,
      TextView tvBdeAchievementYearsTeam, TextView tvBdeEarningThroughBranch,
      TextView tvBdeEarningThroughCaptain, TextView tvBdeEarningThroughCaptainTeam,
      TextView tvBdeEarningThroughExecutive, TextView tvBdeEarningThroughPartner,
      TextView tvBdeEarningThroughPartnerTeam, TextView tvBdeEarningThroughPatrons,
      TextView tvBdeEarningThroughPatronsTeam, TextView tvBdeTarget, TextView tvBdeTargetDays,
      TextView tvBdeTargetDaysTeam, TextView tvBdeTargetMessage, TextView tvBdeTargetMessageTeam,
      TextView tvBdeTargetTeam, TextView tvManager, TextView tvManagerName,
      TextView tvManagerPhone, TextView tvSeniorExecutiveName, TextView tvSeniorExecutivePhone,
      TextView tvTotalBdeUnderManager, TextView tvTotalCaptainInNetwork,
      TextView tvTotalPartnerInNetwork, TextView tvTotalPatronInNetwork,
      TextView tvYourAchievement, TextView txtTargetMonth, TextView txtTargetMonthTeam) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // listeners; the rest of the constructor only copies references.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these assignments are the only place each reference is set, and the
    // binding keeps the same view objects from here on.
    this.bannerLl = bannerLl;
    this.benefitsLl = benefitsLl;
    this.cvBdeNetworkContainer = cvBdeNetworkContainer;
    this.cvExecutiveCaptainsView = cvExecutiveCaptainsView;
    this.cvExecutiveManagerView = cvExecutiveManagerView;
    this.cvSeniorBde = cvSeniorBde;
    this.cvSeniorExecutiveView = cvSeniorExecutiveView;
    this.earningsCalculatorLl = earningsCalculatorLl;
    this.earningsLl = earningsLl;
    this.ivBdeEarningThroughBranch = ivBdeEarningThroughBranch;
    this.ivBdeEarningThroughExecutive = ivBdeEarningThroughExecutive;
    this.ivRupeeSymbol1 = ivRupeeSymbol1;
    this.ivRupeeSymbol1Team = ivRupeeSymbol1Team;
    this.ivRupeeSymbol2 = ivRupeeSymbol2;
    this.ivRupeeSymbol2Team = ivRupeeSymbol2Team;
    this.ivRupeeSymbol3 = ivRupeeSymbol3;
    this.ivRupeeSymbol3Team = ivRupeeSymbol3Team;
    this.ivYourAchievement = ivYourAchievement;
    this.kycDetailsLayout = kycDetailsLayout;
    this.llAchievement = llAchievement;
    this.llAchievementTeam = llAchievementTeam;
    this.llBdeManagerViewContainer = llBdeManagerViewContainer;
    this.llBdeViewContainer = llBdeViewContainer;
    this.llEarningThroughCaptain = llEarningThroughCaptain;
    this.llEarningThroughCaptainTeam = llEarningThroughCaptainTeam;
    this.llExecutiveDashboard = llExecutiveDashboard;
    this.llSeniorBde = llSeniorBde;
    this.llSeniorBdeBranch = llSeniorBdeBranch;
    this.referAndEarnLl = referAndEarnLl;
    this.referCaptainLl = referCaptainLl;
    this.referLayout = referLayout;
    this.referralCountLayout = referralCountLayout;
    this.rlBdeEarningThroughExecutive = rlBdeEarningThroughExecutive;
    this.rlBdeEarningThroughNetwork = rlBdeEarningThroughNetwork;
    this.rvExecutive = rvExecutive;
    this.rvExecutiveCaptains = rvExecutiveCaptains;
    this.shimmerLl = shimmerLl;
    this.topAppBarLl = topAppBarLl;
    this.topNavProfileLl = topNavProfileLl;
    this.tvBdeAchievement = tvBdeAchievement;
    this.tvBdeAchievementTeam = tvBdeAchievementTeam;
    this.tvBdeAchievementToday = tvBdeAchievementToday;
    this.tvBdeAchievementTodayTeam = tvBdeAchievementTodayTeam;
    this.tvBdeAchievementYear = tvBdeAchievementYear;
    this.tvBdeAchievementYearsTeam = tvBdeAchievementYearsTeam;
    this.tvBdeEarningThroughBranch = tvBdeEarningThroughBranch;
    this.tvBdeEarningThroughCaptain = tvBdeEarningThroughCaptain;
    this.tvBdeEarningThroughCaptainTeam = tvBdeEarningThroughCaptainTeam;
    this.tvBdeEarningThroughExecutive = tvBdeEarningThroughExecutive;
    this.tvBdeEarningThroughPartner = tvBdeEarningThroughPartner;
    this.tvBdeEarningThroughPartnerTeam = tvBdeEarningThroughPartnerTeam;
    this.tvBdeEarningThroughPatrons = tvBdeEarningThroughPatrons;
    this.tvBdeEarningThroughPatronsTeam = tvBdeEarningThroughPatronsTeam;
    this.tvBdeTarget = tvBdeTarget;
    this.tvBdeTargetDays = tvBdeTargetDays;
    this.tvBdeTargetDaysTeam = tvBdeTargetDaysTeam;
    this.tvBdeTargetMessage = tvBdeTargetMessage;
    this.tvBdeTargetMessageTeam = tvBdeTargetMessageTeam;
    this.tvBdeTargetTeam = tvBdeTargetTeam;
    this.tvManager = tvManager;
    this.tvManagerName = tvManagerName;
    this.tvManagerPhone = tvManagerPhone;
    this.tvSeniorExecutiveName = tvSeniorExecutiveName;
    this.tvSeniorExecutivePhone = tvSeniorExecutivePhone;
    this.tvTotalBdeUnderManager = tvTotalBdeUnderManager;
    this.tvTotalCaptainInNetwork = tvTotalCaptainInNetwork;
    this.tvTotalPartnerInNetwork = tvTotalPartnerInNetwork;
    this.tvTotalPatronInNetwork = tvTotalPatronInNetwork;
    this.tvYourAchievement = tvYourAchievement;
    this.txtTargetMonth = txtTargetMonth;
    this.txtTargetMonthTeam = txtTargetMonthTeam;
  }

  /**
   * Inflates with no parent and does not attach, going through the component overload below. With
   * a null parent, LayoutInflater cannot build layout parameters for the root, so the root's
   * layout_width and layout_height take effect only once a container adds it.
   */
  @NonNull
  public static DigiWorldFranchiseNewDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form when a parent exists: root supplies layout parameters, and attachToRoot set to
   * true also adds the inflated tree to root.
   */
  @NonNull
  public static DigiWorldFranchiseNewDashboardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untyped; the default-component overloads pass null here when
   * no default component has been set.
   */
  @NonNull
  @Deprecated
  public static DigiWorldFranchiseNewDashboardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because the layout ID selects which binding class the base class creates for
    // this layout.
    return (DigiWorldFranchiseNewDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.digi_world_franchise_new_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DigiWorldFranchiseNewDashboardBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (DigiWorldFranchiseNewDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.digi_world_franchise_new_dashboard, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one, using the default component.
   */
  public static DigiWorldFranchiseNewDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DigiWorldFranchiseNewDashboardBinding bind(@NonNull View view, Object component) {
    // The view must be the root of a tree inflated from digi_world_franchise_new_dashboard: the
    // base-class lookup uses this layout ID to choose the binding class, and the cast assumes it
    // yields this type.
    return (DigiWorldFranchiseNewDashboardBinding)bind(component, view, R.layout.digi_world_franchise_new_dashboard);
  }
}
