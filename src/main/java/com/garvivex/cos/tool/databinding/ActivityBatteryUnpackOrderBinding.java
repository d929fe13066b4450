/*
 * Declares the binding for the battery unpack order layout. It holds a bindable
 * UnpackOrderBatteryViewModel field, seven final view references set once by the constructor, and
 * static inflate and bind factories tied to R.layout.activity_battery_unpack_order. Setting the
 * view model is abstract, so how a new value reaches the views depends on the concrete subclass.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;

public abstract class ActivityBatteryUnpackOrderBinding extends ViewDataBinding {
    /**
     * Holds the last view model given to setViewModel, and stays null until then.
     */
    @Bindable
    protected com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderBatteryViewModel mViewModel;
    
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bottomLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView demo1Iv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView demo2Iv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView demo3Iv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView demo4Iv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;

    /**
     * Called by a subclass once it has located the views. _localFieldCount tells the parent how
     * many observable fields the subclass tracks.
     */
    protected ActivityBatteryUnpackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat bottomLayout, AppCompatImageView demo1Iv, AppCompatImageView demo2Iv, AppCompatImageView demo3Iv, AppCompatImageView demo4Iv, RecyclerView rv, ShadowLayout shadowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.demo1Iv = demo1Iv;
        this.demo2Iv = demo2Iv;
        this.demo3Iv = demo3Iv;
        this.demo4Iv = demo4Iv;
        this.rv = rv;
        this.shadowLayout = shadowLayout;
    }

    /**
     * Abstract so each concrete binding decides how a new view model causes rebinding.
     */
    public abstract void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderBatteryViewModel VM);
    @Nullable
    public com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderBatteryViewModel getViewModel() {
        // May return null if no view model has been set.
        return mViewModel;
    }
    //inflate methods
    @NonNull
    public static ActivityBatteryUnpackOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBatteryUnpackOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the unpack order layout under root. The cast relies on that layout yielding
        // this binding type.
        return (ActivityBatteryUnpackOrderBinding)ViewDataBinding.<ActivityBatteryUnpackOrderBinding>inflateInternal(inflater, R.layout.activity_battery_unpack_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBatteryUnpackOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBatteryUnpackOrderBinding inflate(@NonNull android.view.LayoutInflater inflater,  @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root view is returned detached for
        // the caller to attach later.
        return (ActivityBatteryUnpackOrderBinding)ViewDataBinding.<ActivityBatteryUnpackOrderBinding>inflateInternal(inflater, R.layout.activity_battery_unpack_order, null, false, bindingComponent);
    }
    //bind methods
    @NonNull
    public static ActivityBatteryUnpackOrderBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBatteryUnpackOrderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from the unpack order layout, since the lookup uses that layout ID
        // and the result is cast to this type.
        return (ActivityBatteryUnpackOrderBinding)bind(bindingComponent, view, R.layout.activity_battery_unpack_order);
    }
}
