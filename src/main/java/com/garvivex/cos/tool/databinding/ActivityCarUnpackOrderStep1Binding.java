/*
 * Declares typed references to the first car unpack order step layout's id-bearing views,
 * including the VIN field and a copy text view, and holds the bindable UnpackOrderCarViewModel.
 * Every inflate overload ends in inflateInternal with activity_car_unpack_order_step_1. The bind
 * overloads cast the binding found for an existing view. Overloads without a component argument
 * use DataBindingUtil's default component, and a concrete subclass implements setViewModel and the
 * binding.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderCarViewModel;

public abstract class ActivityCarUnpackOrderStep1Binding extends ViewDataBinding {

    @NonNull
    public final EditText VinEdt;

    @NonNull
    public final LinearLayoutCompat bottomLayout;

    @NonNull
    public final ShadowLayout btnSearch;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TextView vinNumberCopy;

    /**
     * Returned by getViewModel; the subclass's setViewModel is expected to assign it and schedule
     * a rebind.
     */
    @Bindable
    protected UnpackOrderCarViewModel mViewModel;

    /**
     * A subclass passes each view cast from its bindings array in exactly this parameter order.
     */
    protected ActivityCarUnpackOrderStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText VinEdt,
        LinearLayoutCompat bottomLayout, ShadowLayout btnSearch, ShadowLayout shadowLayout,
        TextView vinNumberCopy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.VinEdt = VinEdt;
        this.bottomLayout = bottomLayout;
        this.btnSearch = btnSearch;
        this.shadowLayout = shadowLayout;
        this.vinNumberCopy = vinNumberCopy;
    }

    public abstract void setViewModel(@Nullable UnpackOrderCarViewModel viewModel);

    @Nullable
    public UnpackOrderCarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCarUnpackOrderStep1Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, and reaches inflateInternal with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarUnpackOrderStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // If root is null nothing is attached; otherwise attachToRoot decides, as with
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarUnpackOrderStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarUnpackOrderStep1Binding>inflateInternal(inflater, R.layout.activity_car_unpack_order_step_1, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCarUnpackOrderStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attach.
        return ViewDataBinding.<ActivityCarUnpackOrderStep1Binding>inflateInternal(inflater, R.layout.activity_car_unpack_order_step_1, null, false, component);
    }

    public static ActivityCarUnpackOrderStep1Binding bind(@NonNull View view) {
        // The view must come from activity_car_unpack_order_step_1 for the lookup to yield this
        // binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarUnpackOrderStep1Binding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class lookup's result for this layout id.
        return (ActivityCarUnpackOrderStep1Binding)bind(component, view, R.layout.activity_car_unpack_order_step_1);
    }
}
