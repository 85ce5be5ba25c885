/*
 * Holds typed references to the card and four text views of the or_item_view layout, and offers
 * inflate and bind entry points for it. The non-deprecated overloads add DataBindingUtil's default
 * component and defer to the deprecated ones, which pass R.layout.or_item_view to ViewDataBinding
 * and cast the result. The five final fields are set only by the protected constructor, which a
 * subclass calls with the views it found.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public abstract class OrItemViewBinding extends ViewDataBinding {

  @NonNull
  public final CardView cvSilver;

  @NonNull
  public final TextView tvCommissionDate;

  @NonNull
  public final TextView tvPayableCommissionAmount;

  @NonNull
  public final TextView tvTdsAmount;

  @NonNull
  public final TextView tvTdsRate;

  /**
   * Four TextView parameters in a row mean that swapped arguments compile silently, so callers
   * must keep this exact order.
   */
  protected OrItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSilver, TextView tvCommissionDate, TextView tvPayableCommissionAmount,
      TextView tvTdsAmount, TextView tvTdsRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSilver = cvSilver;
    this.tvCommissionDate = tvCommissionDate;
    this.tvPayableCommissionAmount = tvPayableCommissionAmount;
    this.tvTdsAmount = tvTdsAmount;
    this.tvTdsRate = tvTdsRate;
  }

  @NonNull
  public static OrItemViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OrItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrItemViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (OrItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.or_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrItemViewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the layout is returned unattached.
    return (OrItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.or_item_view, null, false, component);
  }

  @Deprecated
  public static OrItemViewBinding bind(@NonNull View view, Object component) {
    // Resolves to the inherited static bind(Object, View, int) of ViewDataBinding, since neither
    // bind overload of this class takes that signature.
    return (OrItemViewBinding)bind(component, view, R.layout.or_item_view);
  }
}
