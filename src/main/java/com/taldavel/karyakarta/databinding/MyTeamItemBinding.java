/*
 * Exposes the photo and contribution-percentage views of the my_team_item layout as typed fields,
 * and holds one Data variable for the layout's expressions. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.my_team_item, and the bind overloads reach the
 * inherited bind. Overloads without a component use DataBindingUtil.getDefaultComponent(). setData
 * is left to the subclass, which decides when the views refresh.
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
import com.taldavel.karyakarta.model.response.Data;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MyTeamItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final TextView tvContributionPercentage;

  /**
   * Null until setData runs; the subclass then binds null text to each field it fills.
   */
  protected Data mData;

  protected MyTeamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivPhoto, TextView tvContributionPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvContributionPercentage = tvContributionPercentage;
  }

  public Data getData() {
    return mData;
  }

  /**
   * The subclass stores the value and schedules a rebind.
   */
  public abstract void setData(Data data);

  /**
   * Pass a parent with attachToRoot false to get that parent's layout parameters without adding
   * the view yet.
   */
  @NonNull
  public static MyTeamItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_team_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MyTeamItemBinding>inflateInternal(inflater, R.layout.my_team_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from my_team_item instead of inflating a new one.
   */
  public static MyTeamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTeamItemBinding bind(@NonNull View view, Object component) {
    return (MyTeamItemBinding)bind(component, view, R.layout.my_team_item);
  }
}
