/*
 * Gives typed, non-null final references to the two views of the profile_wallet_balance_layout
 * row: the total text and its container. Callers create the binding only through the static
 * inflate or bind methods. Each short overload adds DataBindingUtil's default component and calls
 * the deprecated overload, which asks ViewDataBinding for the binding of
 * R.layout.profile_wallet_balance_layout. The fields are set once in the constructor and never
 * change.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Binding for the wallet row of the profile screen; tapping it opens the wallet.
 */
public abstract class ProfileWalletBalanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView totalWalletTv;

  @NonNull
  public final LinearLayout walletContainer;

  /**
   * A subclass passes the two views after finding them in the inflated tree. _localFieldCount is
   * the number of observed fields, which ProfileWalletBalanceLayoutBindingImpl passes as zero.
   */
  protected ProfileWalletBalanceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView totalWalletTv, LinearLayout walletContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalWalletTv = totalWalletTv;
    this.walletContainer = walletContainer;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ProfileWalletBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileWalletBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both inflate paths end in ViewDataBinding with this layout resource, and that call picks the
    // concrete class returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_wallet_balance_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static ProfileWalletBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileWalletBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent and attachToRoot false, so the root is returned detached. The type witness fixes
    // the generic result.
    return ViewDataBinding.<ProfileWalletBalanceLayoutBinding>inflateInternal(inflater, R.layout.profile_wallet_balance_layout, null, false, component);
  }

  /**
   * The view must be the root of a profile_wallet_balance_layout layout for the cast to hold.
   */
  public static ProfileWalletBalanceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileWalletBalanceLayoutBinding bind(@NonNull View view, Object component) {
    // Finds the binding of an existing view under this layout id. The cast narrows the
    // ViewDataBinding result.
    return (ProfileWalletBalanceLayoutBinding)bind(component, view, R.layout.profile_wallet_balance_layout);
  }
}
