/*
 * Holds typed references to the views of the fragment_home layout and provides static ways to
 * obtain them. A binding comes either from inflating R.layout.fragment_home or from binding a view
 * tree that is already inflated. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The constructor takes one argument per view field and
 * stores each in a final field, so the set of views is fixed for the life of the binding.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taldavel.karyakarta.R;

import ss.com.bannerslider.Slider;

/**
 * Extends ViewDataBinding, which keeps the root view and the binding component handed to the
 * constructor; this class adds only the per-view fields and the typed factory methods. Because it
 * is abstract it cannot be created with new, and the static inflate and bind methods at the end
 * return instances typed as FragmentHomeBinding.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView acceptTermsText;

  @NonNull
  public final AppCompatTextView agreementTv;

  /**
   * Slider comes from the ss.com.bannerslider library rather than the Android framework, so its
   * methods are that library's API and not those of a standard widget.
   */
  @NonNull
  public final Slider bannerSlider;

  /**
   * The four Button fields are framework buttons. Nothing in this class sets listeners on them, so
   * click handling must be attached by the code that holds the binding.
   */
  @NonNull
  public final Button btnCreateCrownCaptain;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnUpgradePackage;

  @NonNull
  public final Button btnViewPackage;

  /**
   * CardView is written with its full package name because it is not in the import list. Every
   * cv-prefixed field below, and cal, uses this same type.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cal;

  /**
   * The checked state of this CheckBox is read with isChecked(). The binding never reads or sets
   * it, so any initial or restored state must come from the layout or from calling code.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView comm;

  @NonNull
  public final TextView commissionDetails;

  @NonNull
  public final ImageView covidView;

  @NonNull
  public final androidx.cardview.widget.CardView cvBdeNetworkContainer;

  @NonNull
  public final androidx.cardview.widget.CardView cvBottom;

  @NonNull
  public final androidx.cardview.widget.CardView cvExecutiveCaptainsView;

  @NonNull
  public final androidx.cardview.widget.CardView cvExecutiveManagerView;

  @NonNull
  public final androidx.cardview.widget.CardView cvReferral;

  @NonNull
  public final androidx.cardview.widget.CardView cvSeniorBde;

  @NonNull
  public final androidx.cardview.widget.CardView cvSeniorExecutiveView;

  @NonNull
  public final androidx.cardview.widget.CardView cvUpgradeToSeniorCaptainView;

  /**
   * Declared as plain View, so without a cast only View methods such as setVisibility are
   * available. The same holds for layoutKyc, settlementView, viewSpaceing, viewPackageLine and
   * view1.
   */
  @NonNull
  public final View digiWorldViewSpaceing;

  @NonNull
  public final LinearLayout dividerOrLayout;

  /**
   * getText() on an EditText returns an Editable that reflects whatever the user typed. It may
   * hold no text or non-numeric text, so any code that parses it as a number must handle both
   * cases. The same applies to edtTotalPartner.
   */
  @NonNull
  public final EditText edtMonthly;

  @NonNull
  public final EditText edtTotalPartner;

  /**
   * This is the only field declared as a plain FrameLayout. Children added to it are stacked in
   * the same frame rather than placed in a row or column.
   */
  @NonNull
  public final FrameLayout franchiseLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView6;

  /**
   * All iv-prefixed fields are ImageView. Nothing here sets their drawables, so each shows what
   * the layout or later code gives it.
   */
  @NonNull
  public final ImageView ivBdeEarningThroughBranch;

  @NonNull
  public final ImageView ivBdeEarningThroughExecutive;

  /**
   * ivCopyCode and ivCopyCode1 are two distinct image views, and the same is true of
   * tvReferralCode and tvReferralCode1. Updating one member of such a pair leaves the other
   * unchanged unless both are set.
   */
  @NonNull
  public final ImageView ivCopyCode;

  @NonNull
  public final ImageView ivCopyCode1;

  @NonNull
  public final ImageView ivDshCaptain;

  @NonNull
  public final ImageView ivReferToCaptain;

  @NonNull
  public final ImageView ivReferToCustomer;

  @NonNull
  public final ImageView ivReferToPartner;

  @NonNull
  public final ImageView ivReferralArrow;

  /**
   * Rupee symbols 1 to 3 each have a Team counterpart. The six are separate fields filled from
   * separate constructor parameters, so changing the plain one does not touch its Team partner.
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
  public final ImageView ivTotalPartners;

  @NonNull
  public final ImageView ivTotalReferredCaptain;

  @NonNull
  public final ImageView ivTotalRegisteredCustomer;

  @NonNull
  public final ImageView ivYourAchievement;

  @NonNull
  public final TextView lastCollected;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final View layoutKyc;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Although LinearLayout fields mostly use the ll prefix, this one is declared RelativeLayout, as
   * are llSeniorBde and llSeniorBdeBranch. Casting any of the three to LinearLayout throws
   * ClassCastException at runtime, so go by the declared type.
   */
  @NonNull
  public final RelativeLayout llAchievement;

  /**
   * The Team counterpart is a LinearLayout, unlike llAchievement. Code that handles the two alike
   * should keep to ViewGroup methods that both types share.
   */
  @NonNull
  public final LinearLayout llAchievementTeam;

  @NonNull
  public final LinearLayout llBdeManagerViewContainer;

  @NonNull
  public final LinearLayout llBdeViewContainer;

  @NonNull
  public final LinearLayout llCreateCrownCaptainContainer;

  @NonNull
  public final LinearLayout llCustomerEarning;

  @NonNull
  public final LinearLayout llDigWorld;

  @NonNull
  public final LinearLayout llDigiworldEarning;

  @NonNull
  public final LinearLayout llDshAccountType;

  @NonNull
  public final LinearLayout llDshEarning;

  @NonNull
  public final LinearLayout llDshViewPackage;

  @NonNull
  public final LinearLayout llEarningThroughCaptain;

  @NonNull
  public final LinearLayout llEarningThroughCaptainTeam;

  @NonNull
  public final LinearLayout llExecutiveDashboard;

  @NonNull
  public final LinearLayout llOrEarning;

  @NonNull
  public final LinearLayout llPartnerEarning;

  @NonNull
  public final LinearLayout llRefer;

  @NonNull
  public final LinearLayout llReferAndEarn;

  @NonNull
  public final LinearLayout llReferCaptain;

  @NonNull
  public final LinearLayout llReferCustomer;

  @NonNull
  public final LinearLayout llReferPartner;

  @NonNull
  public final LinearLayout llReferralCode;

  @NonNull
  public final LinearLayout llReferralContainer;

  @NonNull
  public final RelativeLayout llSeniorBde;

  @NonNull
  public final RelativeLayout llSeniorBdeBranch;

  @NonNull
  public final LinearLayout llTotalReferredCaptain;

  @NonNull
  public final LinearLayout lll;

  /**
   * NestedScrollView is also written fully qualified. It accepts only one direct child, so changes
   * to the scrolling content have to happen inside that child and not by adding more children
   * here.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout remainingDaysLayout;

  @NonNull
  public final RelativeLayout rlBdeEarningThroughExecutive;

  @NonNull
  public final RelativeLayout rlBdeEarningThroughNetwork;

  /**
   * rlMtd, rlToday and rlUtd are RelativeLayout containers, while tvMtd, tvToday and yvUtd are
   * TextViews. Because the names are so close, the declared type is the reliable guide to which
   * field takes setText and which takes layout or visibility changes.
   */
  @NonNull
  public final RelativeLayout rlMtd;

  @NonNull
  public final RelativeLayout rlTermPolicy;

  @NonNull
  public final RelativeLayout rlToday;

  @NonNull
  public final RelativeLayout rlUtd;

  /**
   * Declared as a TextView, even though rvExecutiveCaptains just below is the RecyclerView. Only
   * the declared types tell the two apart: setText belongs on this field and setAdapter on the
   * other.
   */
  @NonNull
  public final TextView rvExecutive;

  /**
   * A RecyclerView shows no rows until it has both a LayoutManager and an adapter. This binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvExecutiveCaptains;

  @NonNull
  public final View settlementView;

  /**
   * ShimmerFrameLayout from the Shimmer library is a FrameLayout subclass, so its children are
   * stacked like those of any FrameLayout. Its effect is driven through that library's own
   * methods, which this binding never calls.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView textviewServiceCharge;

  /**
   * The tiles fields run from 1 to 6 and then 8 and 9, eight in all, with no tiles7. Code that
   * builds names or indexes from tile numbers cannot assume the range has no gaps.
   */
  @NonNull
  public final RelativeLayout tiles1;

  @NonNull
  public final RelativeLayout tiles2;

  @NonNull
  public final RelativeLayout tiles3;

  @NonNull
  public final RelativeLayout tiles4;

  @NonNull
  public final RelativeLayout tiles5;

  @NonNull
  public final RelativeLayout tiles6;

  @NonNull
  public final RelativeLayout tiles8;

  @NonNull
  public final RelativeLayout tiles9;

  /**
   * totalReferredCaptain and tvTotalReferredCaptain are two different TextViews, and the same is
   * true of totalRegisteredCustomer and tvTotalRegisteredCustomer. The names differ only by the tv
   * prefix, so check which one a change is meant for.
   */
  @NonNull
  public final TextView totalReferredCaptain;

  @NonNull
  public final TextView totalRegisteredCustomer;

  /**
   * Price fields exist only for 1, 2, 4, 5 and 6, with no tv3Price. A loop or lookup from 1 to 6
   * would reach a field that does not exist.
   */
  @NonNull
  public final TextView tv1Price;

  @NonNull
  public final TextView tv2Price;

  @NonNull
  public final TextView tv4Price;

  @NonNull
  public final TextView tv5Price;

  @NonNull
  public final TextView tv6Price;

  @NonNull
  public final TextView tvAccountType;

  /**
   * Most of the following Bde fields come in plain and Team pairs, such as tvBdeTarget and
   * tvBdeTargetTeam. The year pair is named tvBdeAchievementYear and tvBdeAchievementYearsTeam,
   * with an extra s on the Team side, so the pair cannot be found by appending Team to the plain
   * name.
   */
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
  public final TextView tvCaptainType;

  @NonNull
  public final TextView tvCollectedServiceFromPatners;

  @NonNull
  public final TextView tvCollectedServiceFromPatners1;

  @NonNull
  public final TextView tvCreateCrownCaptainMessage;

  @NonNull
  public final TextView tvCrownCaptainCount;

  @NonNull
  public final TextView tvCurrentMonthEarnings;

  @NonNull
  public final TextView tvCustomerReferralEarning;

  /**
   * tvDay1, tvDay2, tvDay3 and tvDays are four independent TextViews. Setting tvDays does not fill
   * the numbered ones, and setting the numbered ones does not fill tvDays.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDigiWorldCount;

  @NonNull
  public final TextView tvDigiworldReferralEarning;

  @NonNull
  public final TextView tvEr;

  @NonNull
  public final TextView tvErPerTotal;

  /**
   * tvHowItWork and tvHowItWorks differ by one letter but are two separate TextView fields.
   * Autocomplete makes it easy to update the wrong one.
   */
  @NonNull
  public final TextView tvHowItWork;

  @NonNull
  public final TextView tvHowItWorks;

  @NonNull
  public final TextView tvIndicative;

  @NonNull
  public final TextView tvIndicativeEarningsPerMonth;

  @NonNull
  public final TextView tvLastCollectedDate;

  @NonNull
  public final TextView tvLastCollectedDate1;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvManagerPhone;

  @NonNull
  public final TextView tvMtd;

  @NonNull
  public final TextView tvMtdEarning;

  @NonNull
  public final TextView tvMtdTitle;

  @NonNull
  public final TextView tvMyPreviousMonthEarnings;

  @NonNull
  public final TextView tvOrEarning;

  @NonNull
  public final TextView tvOrMtdEarning;

  @NonNull
  public final TextView tvOrTodayEarning;

  @NonNull
  public final TextView tvOrYtdEarning;

  @NonNull
  public final TextView tvOverallRecrutment;

  @NonNull
  public final TextView tvPartnerMtdEarning;

  @NonNull
  public final TextView tvPartnerReferralEarning;

  @NonNull
  public final TextView tvPartnerTodayEarning;

  @NonNull
  public final TextView tvPartnerYtdEarning;

  @NonNull
  public final TextView tvPendingServiceBranch;

  @NonNull
  public final TextView tvPendingServicePartners;

  @NonNull
  public final TextView tvPendingSubmissionBranch;

  @NonNull
  public final TextView tvPendingd;

  @NonNull
  public final TextView tvPendingdAmount6;

  @NonNull
  public final TextView tvPlanCommission;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPreviousPrice;

  @NonNull
  public final TextView tvPurchaseDetail;

  @NonNull
  public final TextView tvReferAndEarn;

  @NonNull
  public final TextView tvReferToCaptain;

  @NonNull
  public final TextView tvReferToCustomer;

  @NonNull
  public final TextView tvReferToPartner;

  @NonNull
  public final TextView tvReferralBenefit;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvReferralCode1;

  @NonNull
  public final TextView tvReferralEarning;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvSeniorCaptainCount;

  @NonNull
  public final TextView tvSeniorExecutiveName;

  @NonNull
  public final TextView tvSeniorExecutivePhone;

  @NonNull
  public final TextView tvSettled;

  @NonNull
  public final TextView tvSettledAmount6;

  @NonNull
  public final TextView tvSubmission;

  @NonNull
  public final TextView tvSubmissionDate;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayEarning;

  @NonNull
  public final TextView tvTodayTitle;

  @NonNull
  public final TextView tvTotalBdeUnderManager;

  @NonNull
  public final TextView tvTotalCaptainInNetwork;

  @NonNull
  public final TextView tvTotalParners;

  @NonNull
  public final TextView tvTotalPartnerInNetwork;

  @NonNull
  public final TextView tvTotalPatronInNetwork;

  @NonNull
  public final TextView tvTotalReferredCaptain;

  @NonNull
  public final TextView tvTotalRegisteredCustomer;

  /**
   * acceptTermsText, agreementTv and this field are the only three declared as AppCompatTextView.
   * AppCompatTextView extends TextView, so every TextView method used on the other fields works on
   * these too.
   */
  @NonNull
  public final AppCompatTextView tvViewBenefits;

  @NonNull
  public final TextView tvViewDetails;

  @NonNull
  public final TextView tvYourAchievement;

  @NonNull
  public final TextView tvYtdEarning;

  @NonNull
  public final TextView tvYtdTitle;

  @NonNull
  public final TextView txtReferInfo;

  @NonNull
  public final TextView txtTargetMonth;

  @NonNull
  public final TextView txtTargetMonthTeam;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewPackageLine;

  /**
   * An androidx ViewPager shows no pages until a PagerAdapter is set on it. It is a separate
   * widget from bannerSlider, which has its own library type.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSpaceing;

  @NonNull
  public final TextView yvUtd;

  /**
   * Parameters are ordered by name, in the same order as the field declarations. Most are views of
   * a few shared types, so swapping two arguments of the same type still compiles and silently
   * binds the wrong view. Any caller must therefore keep this exact order. _bindingComponent, a
   * DataBindingComponent passed as Object, and _localFieldCount are passed on to ViewDataBinding
   * and are not stored here.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView acceptTermsText, AppCompatTextView agreementTv, Slider bannerSlider,
      Button btnCreateCrownCaptain, Button btnPay, Button btnUpgradePackage, Button btnViewPackage,
      androidx.cardview.widget.CardView cal, CheckBox checkbox, TextView comm,
      TextView commissionDetails, ImageView covidView,
      androidx.cardview.widget.CardView cvBdeNetworkContainer,
      androidx.cardview.widget.CardView cvBottom,
      androidx.cardview.widget.CardView cvExecutiveCaptainsView,
      androidx.cardview.widget.CardView cvExecutiveManagerView,
      androidx.cardview.widget.CardView cvReferral,
      androidx.cardview.widget.CardView cvSeniorBde,
      androidx.cardview.widget.CardView cvSeniorExecutiveView,
      androidx.cardview.widget.CardView cvUpgradeToSeniorCaptainView, View digiWorldViewSpaceing,
      LinearLayout dividerOrLayout, EditText edtMonthly, EditText edtTotalPartner,
      FrameLayout franchiseLayout, ImageView imageView, ImageView imageView6,
      ImageView ivBdeEarningThroughBranch, ImageView ivBdeEarningThroughExecutive,
      ImageView ivCopyCode, ImageView ivCopyCode1, ImageView ivDshCaptain,
      ImageView ivReferToCaptain, ImageView ivReferToCustomer, ImageView ivReferToPartner,
      ImageView ivReferralArrow, ImageView ivRupeeSymbol1, ImageView ivRupeeSymbol1Team,
      ImageView ivRupeeSymbol2, ImageView ivRupeeSymbol2Team, ImageView ivRupeeSymbol3,
      ImageView ivRupeeSymbol3Team, ImageView ivTotalPartners, ImageView ivTotalReferredCaptain,
      ImageView ivTotalRegisteredCustomer, ImageView ivYourAchievement, TextView lastCollected,
      LinearLayout layoutDots, View layoutKyc, LinearLayout linearLayout2,
      LinearLayout linearLayout22, LinearLayout linearLayout3, RelativeLayout llAchievement,
      LinearLayout llAchievementTeam, LinearLayout llBdeManagerViewContainer,
      LinearLayout llBdeViewContainer, LinearLayout llCreateCrownCaptainContainer,
      LinearLayout llCustomerEarning, LinearLayout llDigWorld, LinearLayout llDigiworldEarning,
      LinearLayout llDshAccountType, LinearLayout llDshEarning, LinearLayout llDshViewPackage,
      LinearLayout llEarningThroughCaptain, LinearLayout llEarningThroughCaptainTeam,
      LinearLayout llExecutiveDashboard, LinearLayout llOrEarning, LinearLayout llPartnerEarning,
      LinearLayout llRefer, LinearLayout llReferAndEarn, LinearLayout llReferCaptain,
      LinearLayout llReferCustomer, LinearLayout llReferPartner, LinearLayout llReferralCode,
      LinearLayout llReferralContainer, RelativeLayout llSeniorBde,
      RelativeLayout llSeniorBdeBranch, LinearLayout llTotalReferredCaptain, LinearLayout lll,
      androidx.core.widget.NestedScrollView nestedScrollView, RelativeLayout relativeLayout4,
      RelativeLayout remainingDaysLayout, RelativeLayout rlBdeEarningThroughExecutive,
      RelativeLayout rlBdeEarningThroughNetwork, RelativeLayout rlMtd,
      RelativeLayout rlTermPolicy, RelativeLayout rlToday, RelativeLayout rlUtd,
      TextView rvExecutive, RecyclerView rvExecutiveCaptains, View settlementView,
      ShimmerFrameLayout shimmerLayout, TextView textviewServiceCharge, RelativeLayout tiles1,
      RelativeLayout tiles2, RelativeLayout tiles3, RelativeLayout tiles4, RelativeLayout tiles5,
      RelativeLayout tiles6, RelativeLayout tiles8, RelativeLayout tiles9,
      TextView totalReferredCaptain, TextView totalRegisteredCustomer, TextView tv1Price,
      TextView tv2Price, TextView tv4Price, TextView tv5Price, TextView tv6Price,
      TextView tvAccountType, TextView tvBdeAchievement, TextView tvBdeAchievementTeam,
      TextView tvBdeAchievementToday, TextView tvBdeAchievementTodayTeam,
      TextView tvBdeAchievementYear, TextView tvBdeAchievementYearsTeam,
      TextView tvBdeEarningThroughBranch, TextView tvBdeEarningThroughCaptain,
      TextView tvBdeEarningThroughCaptainTeam, TextView tvBdeEarningThroughExecutive,
      TextView tvBdeEarningThroughPartner, TextView tvBdeEarningThroughPartnerTeam,
      TextView tvBdeEarningThroughPatrons, TextView tvBdeEarningThroughPatronsTeam,
      TextView tvBdeTarget, TextView tvBdeTargetDays, TextView tvBdeTargetDaysTeam,
      TextView tvBdeTargetMessage, TextView tvBdeTargetMessageTeam, TextView tvBdeTargetTeam,
      TextView tvCaptainType, TextView tvCollectedServiceFromPatners,
      TextView tvCollectedServiceFromPatners1, TextView tvCreateCrownCaptainMessage,
      TextView tvCrownCaptainCount, TextView tvCurrentMonthEarnings,
      TextView tvCustomerReferralEarning, TextView tvDay1, TextView tvDay2, TextView tvDay3,
      TextView tvDays, TextView tvDigiWorldCount, TextView tvDigiworldReferralEarning,
      TextView tvEr, TextView tvErPerTotal, TextView tvHowItWork, TextView tvHowItWorks,
      TextView tvIndicative, TextView tvIndicativeEarningsPerMonth, TextView tvLastCollectedDate,
      TextView tvLastCollectedDate1, TextView tvManager, TextView tvManagerName,
      TextView tvManagerPhone, TextView tvMtd, TextView tvMtdEarning, TextView tvMtdTitle,
      TextView tvMyPreviousMonthEarnings, TextView tvOrEarning, TextView tvOrMtdEarning,
      TextView tvOrTodayEarning, TextView tvOrYtdEarning, TextView tvOverallRecrutment,
      TextView tvPartnerMtdEarning, TextView tvPartnerReferralEarning,
      TextView tvPartnerTodayEarning, TextView tvPartnerYtdEarning,
      TextView tvPendingServiceBranch, TextView tvPendingServicePartners,
      TextView tvPendingSubmissionBranch, TextView tvPendingd, TextView tvPendingdAmount6,
      TextView tvPlanCommission, TextView tvPlanName, TextView tvPreviousPrice,
      TextView tvPurchaseDetail, TextView tvReferAndEarn, TextView tvReferToCaptain,
      TextView tvReferToCustomer, TextView tvReferToPartner, TextView tvReferralBenefit,
      TextView tvReferralCode, TextView tvReferralCode1, TextView tvReferralEarning,
      TextView tvRemaining, TextView tvSeniorCaptainCount, TextView tvSeniorExecutiveName,
      TextView tvSeniorExecutivePhone, TextView tvSettled, TextView tvSettledAmount6,
      TextView tvSubmission, TextView tvSubmissionDate, TextView tvTitleName, TextView tvToday,
      TextView tvTodayEarning, TextView tvTodayTitle, TextView tvTotalBdeUnderManager,
      TextView tvTotalCaptainInNetwork, TextView tvTotalParners, TextView tvTotalPartnerInNetwork,
      TextView tvTotalPatronInNetwork, TextView tvTotalReferredCaptain,
      TextView tvTotalRegisteredCustomer, AppCompatTextView tvViewBenefits, TextView tvViewDetails,
      TextView tvYourAchievement, TextView tvYtdEarning, TextView tvYtdTitle,
      TextView txtReferInfo, TextView txtTargetMonth, TextView txtTargetMonthTeam, View v1, View v2,
      View v3, View view1, View viewPackageLine, ViewPager viewPager, View viewSpaceing,
      TextView yvUtd) {
    // Java requires the super call to come first. It gives ViewDataBinding the root view, and
    // ViewDataBinding sizes its table of observed local fields from _localFieldCount, before any
    // view field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the exact object that was passed in, with no copy. The binding and
    // the view hierarchy share the same widget instances, so a change made through either one is
    // visible in both.
    this.acceptTermsText = acceptTermsText;
    this.agreementTv = agreementTv;
    this.bannerSlider = bannerSlider;
    this.btnCreateCrownCaptain = btnCreateCrownCaptain;
    this.btnPay = btnPay;
    this.btnUpgradePackage = btnUpgradePackage;
    this.btnViewPackage = btnViewPackage;
    this.cal = cal;
    this.checkbox = checkbox;
    this.comm = comm;
    this.commissionDetails = commissionDetails;
    this.covidView = covidView;
    this.cvBdeNetworkContainer = cvBdeNetworkContainer;
    this.cvBottom = cvBottom;
    this.cvExecutiveCaptainsView = cvExecutiveCaptainsView;
    this.cvExecutiveManagerView = cvExecutiveManagerView;
    this.cvReferral = cvReferral;
    this.cvSeniorBde = cvSeniorBde;
    this.cvSeniorExecutiveView = cvSeniorExecutiveView;
    this.cvUpgradeToSeniorCaptainView = cvUpgradeToSeniorCaptainView;
    this.digiWorldViewSpaceing = digiWorldViewSpaceing;
    this.dividerOrLayout = dividerOrLayout;
    this.edtMonthly = edtMonthly;
    this.edtTotalPartner = edtTotalPartner;
    this.franchiseLayout = franchiseLayout;
    this.imageView = imageView;
    this.imageView6 = imageView6;
    this.ivBdeEarningThroughBranch = ivBdeEarningThroughBranch;
    this.ivBdeEarningThroughExecutive = ivBdeEarningThroughExecutive;
    this.ivCopyCode = ivCopyCode;
    this.ivCopyCode1 = ivCopyCode1;
    this.ivDshCaptain = ivDshCaptain;
    this.ivReferToCaptain = ivReferToCaptain;
    this.ivReferToCustomer = ivReferToCustomer;
    this.ivReferToPartner = ivReferToPartner;
    this.ivReferralArrow = ivReferralArrow;
    this.ivRupeeSymbol1 = ivRupeeSymbol1;
    this.ivRupeeSymbol1Team = ivRupeeSymbol1Team;
    this.ivRupeeSymbol2 = ivRupeeSymbol2;
    this.ivRupeeSymbol2Team = ivRupeeSymbol2Team;
    this.ivRupeeSymbol3 = ivRupeeSymbol3;
    this.ivRupeeSymbol3Team = ivRupeeSymbol3Team;
    this.ivTotalPartners = ivTotalPartners;
    this.ivTotalReferredCaptain = ivTotalReferredCaptain;
    this.ivTotalRegisteredCustomer = ivTotalRegisteredCustomer;
    this.ivYourAchievement = ivYourAchievement;
    this.lastCollected = lastCollected;
    this.layoutDots = layoutDots;
    this.layoutKyc = layoutKyc;
    this.linearLayout2 = linearLayout2;
    this.linearLayout22 = linearLayout22;
    this.linearLayout3 = linearLayout3;
    this.llAchievement = llAchievement;
    this.llAchievementTeam = llAchievementTeam;
    this.llBdeManagerViewContainer = llBdeManagerViewContainer;
    this.llBdeViewContainer = llBdeViewContainer;
    this.llCreateCrownCaptainContainer = llCreateCrownCaptainContainer;
    this.llCustomerEarning = llCustomerEarning;
    this.llDigWorld = llDigWorld;
    this.llDigiworldEarning = llDigiworldEarning;
    this.llDshAccountType = llDshAccountType;
    this.llDshEarning = llDshEarning;
    this.llDshViewPackage = llDshViewPackage;
    this.llEarningThroughCaptain = llEarningThroughCaptain;
    this.llEarningThroughCaptainTeam = llEarningThroughCaptainTeam;
    this.llExecutiveDashboard = llExecutiveDashboard;
    this.llOrEarning = llOrEarning;
    this.llPartnerEarning = llPartnerEarning;
    this.llRefer = llRefer;
    this.llReferAndEarn = llReferAndEarn;
    this.llReferCaptain = llReferCaptain;
    this.llReferCustomer = llReferCustomer;
    this.llReferPartner = llReferPartner;
    this.llReferralCode = llReferralCode;
    this.llReferralContainer = llReferralContainer;
    this.llSeniorBde = llSeniorBde;
    this.llSeniorBdeBranch = llSeniorBdeBranch;
    this.llTotalReferredCaptain = llTotalReferredCaptain;
    this.lll = lll;
    this.nestedScrollView = nestedScrollView;
    this.relativeLayout4 = relativeLayout4;
    this.remainingDaysLayout = remainingDaysLayout;
    this.rlBdeEarningThroughExecutive = rlBdeEarningThroughExecutive;
    this.rlBdeEarningThroughNetwork = rlBdeEarningThroughNetwork;
    this.rlMtd = rlMtd;
    this.rlTermPolicy = rlTermPolicy;
    this.rlToday = rlToday;
    this.rlUtd = rlUtd;
    this.rvExecutive = rvExecutive;
    this.rvExecutiveCaptains = rvExecutiveCaptains;
    this.settlementView = settlementView;
    this.shimmerLayout = shimmerLayout;
    this.textviewServiceCharge = textviewServiceCharge;
    this.tiles1 = tiles1;
    this.tiles2 = tiles2;
    this.tiles3 = tiles3;
    this.tiles4 = tiles4;
    this.tiles5 = tiles5;
    this.tiles6 = tiles6;
    this.tiles8 = tiles8;
    this.tiles9 = tiles9;
    this.totalReferredCaptain = totalReferredCaptain;
    this.totalRegisteredCustomer = totalRegisteredCustomer;
    this.tv1Price = tv1Price;
    this.tv2Price = tv2Price;
    this.tv4Price = tv4Price;
    this.tv5Price = tv5Price;
    this.tv6Price = tv6Price;
    this.tvAccountType = tvAccountType;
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
    this.tvCaptainType = tvCaptainType;
    this.tvCollectedServiceFromPatners = tvCollectedServiceFromPatners;
    this.tvCollectedServiceFromPatners1 = tvCollectedServiceFromPatners1;
    this.tvCreateCrownCaptainMessage = tvCreateCrownCaptainMessage;
    this.tvCrownCaptainCount = tvCrownCaptainCount;
    this.tvCurrentMonthEarnings = tvCurrentMonthEarnings;
    this.tvCustomerReferralEarning = tvCustomerReferralEarning;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDays = tvDays;
    this.tvDigiWorldCount = tvDigiWorldCount;
    this.tvDigiworldReferralEarning = tvDigiworldReferralEarning;
    this.tvEr = tvEr;
    this.tvErPerTotal = tvErPerTotal;
    this.tvHowItWork = tvHowItWork;
    this.tvHowItWorks = tvHowItWorks;
    this.tvIndicative = tvIndicative;
    this.tvIndicativeEarningsPerMonth = tvIndicativeEarningsPerMonth;
    this.tvLastCollectedDate = tvLastCollectedDate;
    this.tvLastCollectedDate1 = tvLastCollectedDate1;
    this.tvManager = tvManager;
    this.tvManagerName = tvManagerName;
    this.tvManagerPhone = tvManagerPhone;
    this.tvMtd = tvMtd;
    this.tvMtdEarning = tvMtdEarning;
    this.tvMtdTitle = tvMtdTitle;
    this.tvMyPreviousMonthEarnings = tvMyPreviousMonthEarnings;
    this.tvOrEarning = tvOrEarning;
    this.tvOrMtdEarning = tvOrMtdEarning;
    this.tvOrTodayEarning = tvOrTodayEarning;
    this.tvOrYtdEarning = tvOrYtdEarning;
    this.tvOverallRecrutment = tvOverallRecrutment;
    this.tvPartnerMtdEarning = tvPartnerMtdEarning;
    this.tvPartnerReferralEarning = tvPartnerReferralEarning;
    this.tvPartnerTodayEarning = tvPartnerTodayEarning;
    this.tvPartnerYtdEarning = tvPartnerYtdEarning;
    this.tvPendingServiceBranch = tvPendingServiceBranch;
    this.tvPendingServicePartners = tvPendingServicePartners;
    this.tvPendingSubmissionBranch = tvPendingSubmissionBranch;
    this.tvPendingd = tvPendingd;
    this.tvPendingdAmount6 = tvPendingdAmount6;
    this.tvPlanCommission = tvPlanCommission;
    this.tvPlanName = tvPlanName;
    this.tvPreviousPrice = tvPreviousPrice;
    this.tvPurchaseDetail = tvPurchaseDetail;
    this.tvReferAndEarn = tvReferAndEarn;
    this.tvReferToCaptain = tvReferToCaptain;
    this.tvReferToCustomer = tvReferToCustomer;
    this.tvReferToPartner = tvReferToPartner;
    this.tvReferralBenefit = tvReferralBenefit;
    this.tvReferralCode = tvReferralCode;
    this.tvReferralCode1 = tvReferralCode1;
    this.tvReferralEarning = tvReferralEarning;
    this.tvRemaining = tvRemaining;
    this.tvSeniorCaptainCount = tvSeniorCaptainCount;
    this.tvSeniorExecutiveName = tvSeniorExecutiveName;
    this.tvSeniorExecutivePhone = tvSeniorExecutivePhone;
    this.tvSettled = tvSettled;
    this.tvSettledAmount6 = tvSettledAmount6;
    this.tvSubmission = tvSubmission;
    this.tvSubmissionDate = tvSubmissionDate;
    this.tvTitleName = tvTitleName;
    this.tvToday = tvToday;
    this.tvTodayEarning = tvTodayEarning;
    this.tvTodayTitle = tvTodayTitle;
    this.tvTotalBdeUnderManager = tvTotalBdeUnderManager;
    this.tvTotalCaptainInNetwork = tvTotalCaptainInNetwork;
    this.tvTotalParners = tvTotalParners;
    this.tvTotalPartnerInNetwork = tvTotalPartnerInNetwork;
    this.tvTotalPatronInNetwork = tvTotalPatronInNetwork;
    this.tvTotalReferredCaptain = tvTotalReferredCaptain;
    this.tvTotalRegisteredCustomer = tvTotalRegisteredCustomer;
    this.tvViewBenefits = tvViewBenefits;
    this.tvViewDetails = tvViewDetails;
    this.tvYourAchievement = tvYourAchievement;
    this.tvYtdEarning = tvYtdEarning;
    this.tvYtdTitle = tvYtdTitle;
    this.txtReferInfo = txtReferInfo;
    this.txtTargetMonth = txtTargetMonth;
    this.txtTargetMonthTeam = txtTargetMonthTeam;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.view1 = view1;
    this.viewPackageLine = viewPackageLine;
    this.viewPager = viewPager;
    this.viewSpaceing = viewSpaceing;
    this.yvUtd = yvUtd;
  }

  /**
   * Builds a new view tree from R.layout.fragment_home. When attachToRoot is true, the tree is
   * added to root. When it is false, root only supplies layout parameters for the top view and the
   * caller adds the view later, which is what a Fragment's onCreateView needs because the fragment
   * system attaches the returned view itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is whatever was last set with
    // setDefaultComponent and may be null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it, typed by the explicit FragmentHomeBinding type argument so no cast is needed.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * No parent is given, so any layout_ attributes on the layout's top view are not resolved
   * against a parent during inflation. The caller must add the returned root to a container before
   * it can be shown.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes a null root with attachToRoot false, which makes it equivalent to the three-argument
    // form called without a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bindings made either way share
    // one component unless one is passed explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, Object component) {
    // The layout id tells the library which binding to create for the given view. The cast then
    // narrows the returned ViewDataBinding to this type, so the view passed in must be the root of
    // a fragment_home layout.
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
