/*
 * Declares the binding contract for the battery quality failure mode layout. It provides a
 * bindable view model field, five public view references filled once by the constructor, and
 * static factories that either inflate the layout or bind an existing view. How setViewModel makes
 * the views update is left to a subclass such as ActivityBatteryQualityFailureModeBindingImpl.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.tool.R;

public abstract class ActivityBatteryQualityFailureModeBinding extends ViewDataBinding {
    /**
     * Current view model, written by subclasses in setViewModel and returned by getViewModel. It
     * stays null until one is set.
     */
    @Bindable
    protected com.garvivex.cos.tool.mvvm.viewmodel.BatteryQualityFailureModeViewModel mViewModel;
    
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatImageView13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView batteryTypeText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHead;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Stores the views a subclass has already located. All are final, so the set of views is fixed
     * for the binding's whole life.
     */
    protected ActivityBatteryQualityFailureModeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView12, AppCompatTextView appCompatImageView13, AppCompatTextView batteryTypeText, ConstraintLayout clHead, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView12 = appCompatImageView12;
        this.appCompatImageView13 = appCompatImageView13;
        this.batteryTypeText = batteryTypeText;
        this.clHead = clHead;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract so the concrete binding decides how a new view model marks its state dirty and
     * triggers rebinding.
     */
    public abstract void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.BatteryQualityFailureModeViewModel VM);
    @Nullable
    public com.garvivex.cos.tool.mvvm.viewmodel.BatteryQualityFailureModeViewModel getViewModel() {
        return mViewModel;
    }
    //inflate methods
    @NonNull
    public static ActivityBatteryQualityFailureModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, so callers need not supply
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBatteryQualityFailureModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_battery_quality_failure_mode under root. The cast relies on
        // that layout yielding a binding of this type.
        return (ActivityBatteryQualityFailureModeBinding)ViewDataBinding.<ActivityBatteryQualityFailureModeBinding>inflateInternal(inflater, R.layout.activity_battery_quality_failure_mode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBatteryQualityFailureModeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, through the overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBatteryQualityFailureModeBinding inflate(@NonNull android.view.LayoutInflater inflater,  @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root view comes back detached, and its
        // layout attributes get no LayoutParams until a parent adds it.
        return (ActivityBatteryQualityFailureModeBinding)ViewDataBinding.<ActivityBatteryQualityFailureModeBinding>inflateInternal(inflater, R.layout.activity_battery_quality_failure_mode, null, false, bindingComponent);
    }
    //bind methods
    @NonNull
    public static ActivityBatteryQualityFailureModeBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated instead of creating a new tree, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBatteryQualityFailureModeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from this same layout, since the lookup is keyed by its layout ID and
        // the result is cast to this type.
        return (ActivityBatteryQualityFailureModeBinding)bind(bindingComponent, view, R.layout.activity_battery_quality_failure_mode);
    }
}
