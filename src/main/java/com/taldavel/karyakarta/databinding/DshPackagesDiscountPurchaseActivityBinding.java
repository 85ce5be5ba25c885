/*
 * Abstract binding for the dsh_packages_discount_purchase_activity layout, exposing its
 * RecyclerView and the nested binding of its included toolbar. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavel.karyakarta.R;

public abstract class DshPackagesDiscountPurchaseActivityBinding extends ViewDataBinding {

    /**
     * _localFieldCount sets how many observable slots the base class keeps; the implementation
     * passes 1, which it reserves for watching the included toolbar.
     */
    protected DshPackagesDiscountPurchaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvDshViewPackages    , ToolbarBinding toolbar        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.rvDshViewPackages = rvDshViewPackages;
            this.toolbar = toolbar;
    }
    @NonNull
public final RecyclerView rvDshViewPackages;
    /**
     * A nested binding rather than a View, so the toolbar's own views are reached through this
     * object, not directly on this class.
     */
    @NonNull
public final ToolbarBinding toolbar;

    @NonNull
    public static DshPackagesDiscountPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DshPackagesDiscountPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree comes back detached; the caller must
        // put binding.getRoot() into a window or parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dsh_packages_discount_purchase_activity, null, false, component);
    }

    @NonNull
    public static DshPackagesDiscountPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DshPackagesDiscountPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the caller still has to
        // add the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dsh_packages_discount_purchase_activity, root, attachToRoot, component);
    }
    public static DshPackagesDiscountPurchaseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DshPackagesDiscountPurchaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of this layout; ViewDataBinding.bind chooses the
        // implementation from the layout id given here.
        return (DshPackagesDiscountPurchaseActivityBinding)ViewDataBinding.bind(component, view, R.layout.dsh_packages_discount_purchase_activity);
    }
}
