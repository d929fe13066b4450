/*
 * Declares the abstract binding for the activity_back_inventory_total layout, holding final
 * references to five views and a nullable BackInventoryTotalViewModel. Static inflate and bind
 * factories build or wrap that layout. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the deprecated overload, which passes the
 * layout id to ViewDataBinding. ActivityBackInventoryTotalBindingImpl supplies the views through
 * the constructor and implements setViewModel by storing into mViewModel and requesting a rebind.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryTotalViewModel;

public abstract class ActivityBackInventoryTotalBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final ConstraintLayout clHead;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView tvBackCode;
    @Bindable
    protected BackInventoryTotalViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
     * ActivityBackInventoryTotalBindingImpl passes 0.
     */
    protected ActivityBackInventoryTotalBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView appCompatImageView,
            ConstraintLayout clHead, Guideline guideline2, RecyclerView recyclerview,
            TextView tvBackCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.clHead = clHead;
        this.guideline2 = guideline2;
        this.recyclerview = recyclerview;
        this.tvBackCode = tvBackCode;
    }

    public abstract void setViewModel(@Nullable BackInventoryTotalViewModel viewModel);

    @Nullable
    public BackInventoryTotalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBackInventoryTotalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBackInventoryTotalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBackInventoryTotalBinding>inflateInternal(inflater, R.layout.activity_back_inventory_total, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBackInventoryTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the result is always detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBackInventoryTotalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, LayoutInflater ignores the layout params declared on the layout's root
        // element, and the caller must attach the view itself, for example through setContentView.
        return ViewDataBinding.<ActivityBackInventoryTotalBinding>inflateInternal(inflater, R.layout.activity_back_inventory_total, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. The view must be the
     * root of an activity_back_inventory_total layout.
     */
    public static ActivityBackInventoryTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBackInventoryTotalBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view; the cast
        // assumes that binding is a subclass of this one.
        return (ActivityBackInventoryTotalBinding)bind(component, view, R.layout.activity_back_inventory_total);
    }
}
