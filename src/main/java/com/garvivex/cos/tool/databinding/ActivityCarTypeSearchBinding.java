/*
 * Declares typed references to the car type search layout's id-bearing views, including a tab
 * strip and a ViewPager2, and the bindable view model. Each inflate overload ends in
 * inflateInternal with activity_car_type_search, and each bind overload casts the binding found
 * for an existing view. Overloads without a component pass DataBindingUtil's default component,
 * and the concrete subclass implements setViewModel and the binding.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.CarTypeSearchViewModel;

public abstract class ActivityCarTypeSearchBinding extends ViewDataBinding {

    @NonNull
    public final ShadowLayout btnSearch;

    @NonNull
    public final EditText phoneVinEdt;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TabLayout tlContent;

    @NonNull
    public final View vBottom;

    @NonNull
    public final ViewPager2 vpContent;

    /**
     * getViewModel reads this field; only the subclass's setViewModel assigns it and schedules a
     * rebind.
     */
    @Bindable
    protected CarTypeSearchViewModel mViewModel;

    /**
     * The subclass supplies these views cast from fixed slots of its bindings array, in this
     * parameter order.
     */
    protected ActivityCarTypeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayout btnSearch,
        EditText phoneVinEdt, ShadowLayout shadowLayout, TabLayout tlContent, View vBottom,
        ViewPager2 vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.phoneVinEdt = phoneVinEdt;
        this.shadowLayout = shadowLayout;
        this.tlContent = tlContent;
        this.vBottom = vBottom;
        this.vpContent = vpContent;
    }

    public abstract void setViewModel(@Nullable CarTypeSearchViewModel viewModel);

    @Nullable
    public CarTypeSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCarTypeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, reaching inflateInternal with a null parent and no
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarTypeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // A null root means nothing is attached, whatever attachToRoot is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarTypeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarTypeSearchBinding>inflateInternal(inflater, R.layout.activity_car_type_search, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCarTypeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarTypeSearchBinding>inflateInternal(inflater, R.layout.activity_car_type_search, null, false, component);
    }

    public static ActivityCarTypeSearchBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_car_type_search for the lookup to return
        // this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarTypeSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class lookup's result for this layout id.
        return (ActivityCarTypeSearchBinding)bind(component, view, R.layout.activity_car_type_search);
    }
}
