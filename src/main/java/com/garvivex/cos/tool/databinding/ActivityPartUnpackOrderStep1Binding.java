/*
 * Holds the views with ids and the view model for the activity_part_unpack_order_step_1 layout.
 * Its static inflate and bind methods create or attach a concrete binding. A subclass supplies
 * setViewModel and the logic that pushes model values into the views. Callers usually inflate or
 * bind first, then hand over a UnpackOrderPartViewModel.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderPartViewModel;

/**
 * The four view fields are fixed at construction, and mViewModel changes only through the
 * subclass's setViewModel.
 */
public abstract class ActivityPartUnpackOrderStep1Binding extends ViewDataBinding {

    @NonNull
    public final EditText VinEdt;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bottomLayout;
    @NonNull
    public final com.lihang.ShadowLayout btnSearch;
    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    @Bindable
    protected UnpackOrderPartViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields, so it must equal the
     * number of observables the subclass registers.
     */
    protected ActivityPartUnpackOrderStep1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText VinEdt
        , androidx.appcompat.widget.LinearLayoutCompat bottomLayout
        , com.lihang.ShadowLayout btnSearch
        , com.lihang.ShadowLayout shadowLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.VinEdt = VinEdt;
        this.bottomLayout = bottomLayout;
        this.btnSearch = btnSearch;
        this.shadowLayout = shadowLayout;
    }

    /**
     * Must store the model in mViewModel and schedule a rebind; getViewModel only reads that
     * field.
     */
    public abstract void setViewModel(@Nullable UnpackOrderPartViewModel viewModel);

    @Nullable
    public UnpackOrderPartViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned binding's
     * root is not added to it.
     */
    @NonNull
    public static ActivityPartUnpackOrderStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPartUnpackOrderStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPartUnpackOrderStep1Binding>inflateInternal(inflater, R.layout.activity_part_unpack_order_step_1, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPartUnpackOrderStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the layout's root views get no parent layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityPartUnpackOrderStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPartUnpackOrderStep1Binding>inflateInternal(inflater, R.layout.activity_part_unpack_order_step_1, null, false, component);
    }
    public static ActivityPartUnpackOrderStep1Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only if the view was inflated from this layout; a view from another layout
     * fails with a ClassCastException.
     */
    @Deprecated
    public static ActivityPartUnpackOrderStep1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPartUnpackOrderStep1Binding)bind(component, view, R.layout.activity_part_unpack_order_step_1);
    }
}
