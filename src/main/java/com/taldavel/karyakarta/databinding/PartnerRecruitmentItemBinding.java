/*
 * Abstract binding for one partner recruitment row, exposing the activation and view-details
 * TextViews and a PartnerData variable. Static inflate and bind overloads end in deprecated forms
 * passing R.layout.partner_recruitment_item to ViewDataBinding, which returns the concrete
 * subclass. That subclass implements setData to copy the row's fields into its text views on the
 * next pass.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;
import com.taldavel.karyakarta.model.response.PartnerData;

/**
 * Binding for one row of the partner recruitment list. The row model fills the name, contact,
 * mobile, date and application status texts; the adapter sets the activation status.
 */
public abstract class PartnerRecruitmentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvActivateNow;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Row model, null until setData is called.
   */
  protected PartnerData mData;

  /**
   * The subclass passes 0 for _localFieldCount, so PartnerData is not observed and edits to it
   * only show after setData is called again.
   */
  protected PartnerRecruitmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvActivateNow, TextView tvViewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActivateNow = tvActivateNow;
    this.tvViewDetails = tvViewDetails;
  }

  /**
   * Returns the value last given to setData, causing no rebind.
   */
  public PartnerData getData() {
    return mData;
  }

  /**
   * The shown implementation stores the row, sets its dirty bit and requests a rebind, so the
   * texts change on the next pass.
   */
  public abstract void setData(PartnerData data);

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static PartnerRecruitmentItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartnerRecruitmentItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.partner_recruitment_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static PartnerRecruitmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartnerRecruitmentItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Without a parent, the card's layout_width and layout_height are dropped, so it takes default
    // parameters when added.
    return ViewDataBinding.<PartnerRecruitmentItemBinding>inflateInternal(inflater, R.layout.partner_recruitment_item, null, false, component);
  }

  /**
   * The view must be the root of a partner_recruitment_item layout for the cast to hold.
   */
  public static PartnerRecruitmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerRecruitmentItemBinding bind(@NonNull View view, Object component) {
    return (PartnerRecruitmentItemBinding)bind(component, view, R.layout.partner_recruitment_item);
  }
}
