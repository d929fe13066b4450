/*
 * Abstract binding for the activity_ble layout: holds six views found in that layout and a
 * BleViewModel, and offers static inflate and bind factories. Each factory without a component
 * argument passes DataBindingUtil's default component to its deprecated overload. That overload
 * calls ViewDataBinding with R.layout.activity_ble. Subclasses supply setViewModel.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.common.view.CommonTitleBar;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.printer.viewmodel.BleViewModel;

public abstract class ActivityBleBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleBar commonTitle;
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView imgNoData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView txtSearch;
    @NonNull
    public final TextView txtState;
    @Bindable
    protected BleViewModel mViewModel;

    /**
     * _localFieldCount is how many observable values the subclass tracks; the six views are passed
     * in already found.
     */
    protected ActivityBleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBar commonTitle, Group group, ImageView imgNoData, RecyclerView recyclerView
        , TextView txtSearch, TextView txtState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.group = group;
        this.imgNoData = imgNoData;
        this.recyclerView = recyclerView;
        this.txtSearch = txtSearch;
        this.txtState = txtState;
    }

    /**
     * Left to the concrete binding; getViewModel returns whatever that binding stores in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable com.garvivex.cos.tool.printer.viewmodel.BleViewModel viewModel);

    @Nullable
    public com.garvivex.cos.tool.printer.viewmodel.BleViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root, and root may be null.
     */
    @NonNull
    public static ActivityBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBleBinding>inflateInternal(inflater, R.layout.activity_ble, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout's root view is not attached anywhere.
        return ViewDataBinding.<ActivityBleBinding>inflateInternal(inflater, R.layout.activity_ble, null, false, component);
    }
    /**
     * Returns the binding for a view already inflated from activity_ble, using the default
     * component.
     */
    public static ActivityBleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having come from R.layout.activity_ble.
        return (ActivityBleBinding)bind(component, view, R.layout.activity_ble);
    }
}
