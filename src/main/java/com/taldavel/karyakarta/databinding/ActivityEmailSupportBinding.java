/*
 * Declares typed fields for the email-support form's views and the static ways to create them. The
 * inflate overloads end in inflateInternal and the bind overloads in ViewDataBinding.bind, both
 * keyed by activity_email_support. The concrete subclass then fills every field once through the
 * protected constructor, and the fields are final after that.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of activity_email_support: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class ActivityEmailSupportBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlPlaceholder;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDescMessage;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Parameters come in field-name order, not layout order, so a subclass must pass each view in
   * its matching position: edtDesc comes first even though the id table maps edt_name before it.
   */
  protected ActivityEmailSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtDesc, EditText edtEmail, EditText edtName, EditText edtNumber, ImageView ivClose,
      RelativeLayout rlPlaceholder, TextView txtCount, TextView txtDescMessage,
      TextView txtSubmit) {
    // Registers the root and the count of observable fields with ViewDataBinding before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDesc = edtDesc;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtNumber = edtNumber;
    this.ivClose = ivClose;
    this.rlPlaceholder = rlPlaceholder;
    this.txtCount = txtCount;
    this.txtDescMessage = txtDescMessage;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static ActivityEmailSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the tree is added to root; with false,
    // root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailSupportBinding>inflateInternal(inflater, R.layout.activity_email_support,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the result is unattached and takes no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailSupportBinding>inflateInternal(inflater, R.layout.activity_email_support,
        null, false, component);
  }

  /**
   * view must be the root inflated from activity_email_support.
   */
  public static ActivityEmailSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmailSupportBinding)bind(component, view, R.layout.activity_email_support);
  }
}
