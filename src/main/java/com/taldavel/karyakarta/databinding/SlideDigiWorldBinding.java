/*
 * Exposes the twelve id'd views of the slide_digi_world layout as final public fields, so code
 * that handles the slide can use them without id lookups. The twelve are four LinearLayout groups,
 * four ImageViews and four AppCompatTextViews. SlideDigiWorldBindingImpl calls the constructor
 * with the mapped views. The static bind and inflate methods are the entry points, and each ends
 * in a ViewDataBinding call with R.layout.slide_digi_world followed by a cast to this type.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public abstract class SlideDigiWorldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final LinearLayout helpLl;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgItem2;

  @NonNull
  public final ImageView imgItem3;

  @NonNull
  public final ImageView imgItem4;

  @NonNull
  public final LinearLayout patronLl;

  @NonNull
  public final LinearLayout rewardsLl;

  @NonNull
  public final AppCompatTextView settings;

  @NonNull
  public final AppCompatTextView tvCategoryList;

  @NonNull
  public final AppCompatTextView tvPartnerName;

  @NonNull
  public final AppCompatTextView tvPartnerName3;

  /**
   * Parameters are positional, and the views come in three groups that share a type. An argument
   * moved within its group would compile yet hold the wrong view, so the subclass must pass them
   * in exactly this order.
   */
  protected SlideDigiWorldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryLl, LinearLayout helpLl, ImageView imgItem, ImageView imgItem2,
      ImageView imgItem3, ImageView imgItem4, LinearLayout patronLl, LinearLayout rewardsLl,
      AppCompatTextView settings, AppCompatTextView tvCategoryList, AppCompatTextView tvPartnerName,
      AppCompatTextView tvPartnerName3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLl = categoryLl;
    this.helpLl = helpLl;
    this.imgItem = imgItem;
    this.imgItem2 = imgItem2;
    this.imgItem3 = imgItem3;
    this.imgItem4 = imgItem4;
    this.patronLl = patronLl;
    this.rewardsLl = rewardsLl;
    this.settings = settings;
    this.tvCategoryList = tvCategoryList;
    this.tvPartnerName = tvPartnerName;
    this.tvPartnerName3 = tvPartnerName3;
  }

  public static SlideDigiWorldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideDigiWorldBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast is valid only for a view that was inflated from R.layout.slide_digi_world.
    return (SlideDigiWorldBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.slide_digi_world);
  }

  @NonNull
  public static SlideDigiWorldBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach
    // the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlideDigiWorldBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When root is not null it supplies layout params; attachToRoot decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlideDigiWorldBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // All inflate paths that have a parent end here with the layout id fixed to slide_digi_world.
    return (SlideDigiWorldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.slide_digi_world, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SlideDigiWorldBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    // Inflates detached: there is no parent and the result is not attached, so the caller must
    // place the returned root view.
    return (SlideDigiWorldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.slide_digi_world, null, false, bindingComponent);
  }
}
