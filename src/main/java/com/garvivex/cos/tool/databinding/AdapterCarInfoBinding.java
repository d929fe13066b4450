/*
 * Declares the binding type for the adapter_car_info layout: twelve public view fields plus a
 * bindable CarInfoEntity. Its static inflate and bind methods create or attach a concrete binding
 * for that layout, and subclasses implement setBean to push the entity into the views.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.CarInfoEntity;
import com.garvivex.cos.tool.R;

/**
 * Callers should reach the views through these final fields rather than findViewById, because they
 * are fixed once at construction.
 */
public abstract class AdapterCarInfoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView batteryList;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivChargeImg;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivExpend;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivOnline;

    @NonNull
    public final android.widget.LinearLayout llBatteryPics;

    @NonNull
    public final android.widget.LinearLayout llExpand;

    @NonNull
    public final android.widget.HorizontalScrollView svBatteryPics;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBatteryBindTime;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBatteryCode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChargeBindTime;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChargeCode;

    @NonNull
    public final android.widget.TextView vinNumberCopy;

    @Bindable
    protected CarInfoEntity mBean;

    /**
     * The view arguments arrive in the same order as the fields, and each one is stored unchanged.
     * The local field count tells the base class how many observable fields it tracks.
     */
    protected AdapterCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView batteryList,
        androidx.appcompat.widget.AppCompatImageView ivChargeImg,
        androidx.appcompat.widget.AppCompatImageView ivExpend,
        androidx.appcompat.widget.AppCompatImageView ivOnline,
        android.widget.LinearLayout llBatteryPics,
        android.widget.LinearLayout llExpand,
        android.widget.HorizontalScrollView svBatteryPics,
        androidx.appcompat.widget.AppCompatTextView tvBatteryBindTime,
        AppCompatTextView tvBatteryCode,
        androidx.appcompat.widget.AppCompatTextView tvChargeBindTime,
        AppCompatTextView tvChargeCode, TextView vinNumberCopy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryList = batteryList;
        this.ivChargeImg = ivChargeImg;
        this.ivExpend = ivExpend;
        this.ivOnline = ivOnline;
        this.llBatteryPics = llBatteryPics;
        this.llExpand = llExpand;
        this.svBatteryPics = svBatteryPics;
        this.tvBatteryBindTime = tvBatteryBindTime;
        this.tvBatteryCode = tvBatteryCode;
        this.tvChargeBindTime = tvChargeBindTime;
        this.tvChargeCode = tvChargeCode;
        this.vinNumberCopy = vinNumberCopy;
    }

    /**
     * Implementations are expected to store the bean in mBean and schedule a rebind. Null is
     * accepted.
     */
    public abstract void setBean(@Nullable CarInfoEntity Bean);

    /**
     * Returns whatever was last stored, or null if no bean has been set yet.
     */
    @Nullable
    public CarInfoEntity getBean() {
        return mBean;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true the inflated view is added
     * to root.
     */
    @NonNull
    public static AdapterCarInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCarInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.adapter_car_info and returns the binding the data binding library
        // creates for that layout.
        return ViewDataBinding.<AdapterCarInfoBinding>inflateInternal(inflater, R.layout.adapter_car_info, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so layout params from a parent are not applied.
     */
    @NonNull
    public static AdapterCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCarInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AdapterCarInfoBinding>inflateInternal(inflater, R.layout.adapter_car_info, null, false, component);
    }

    /**
     * Attaches to a view that was already inflated from adapter_car_info.
     */
    public static AdapterCarInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from adapter_car_info. A view from another layout fails
        // here.
        return (AdapterCarInfoBinding) bind(component, view, R.layout.adapter_car_info);
    }
}
