/*
 * Abstract binding for the dsh_view_packages layout, holding its RecyclerView and the nested
 * binding of its included toolbar. The static inflate and bind overloads resolve through
 * ViewDataBinding with R.layout.dsh_view_packages. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class DshViewPackagesBinding extends ViewDataBinding {

    /**
     * Its fields match DshPackagesDiscountPurchaseActivityBinding, but the two types are
     * unrelated, so a binding of one cannot be cast to the other.
     */
    protected DshViewPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvDshViewPackages    , ToolbarBinding toolbar        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.rvDshViewPackages = rvDshViewPackages;
            this.toolbar = toolbar;
    }
    @NonNull
public final RecyclerView rvDshViewPackages;
    @NonNull
public final ToolbarBinding toolbar;

    @NonNull
    public static DshViewPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DshViewPackagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached, and the caller
        // must add it to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dsh_view_packages, null, false, component);
    }

    @NonNull
    public static DshViewPackagesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DshViewPackagesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, attachToRoot has no effect and the tree is returned detached; with a
        // parent and false, root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dsh_view_packages, root, attachToRoot, component);
    }
    public static DshViewPackagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DshViewPackagesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of this layout; ViewDataBinding.bind chooses the
        // implementation from the layout id given here.
        return (DshViewPackagesBinding)ViewDataBinding.bind(component, view, R.layout.dsh_view_packages);
    }
}
