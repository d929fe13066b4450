/*
 * Holds references to the six views of the item_ble layout and a BleEntity variable, with static
 * factories that inflate that layout or attach to an existing view of it. A subclass implements
 * setEntrty to fill mEntrty, and every inflate and bind overload goes through ViewDataBinding with
 * R.layout.item_ble.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.printer.entity.BleEntity;

public abstract class ItemBleBinding extends ViewDataBinding {
    @NonNull
    public final TextView imgConnect;
    @NonNull
    public final ImageView imgDot;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView txtLastConnect;
    @NonNull
    public final TextView txtMac;
    @NonNull
    public final TextView txtName;
    /**
     * Null until setEntrty is called; getEntrty returns it exactly as stored.
     */
    @Bindable
    protected BleEntity mEntrty;

    /**
     * Views are matched by position, and four of the six are TextView, so the argument order must
     * stay in step with the subclass that calls this constructor.
     */
    protected ItemBleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView imgConnect, ImageView imgDot, ConstraintLayout root, TextView txtLastConnect,
        TextView txtMac, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgConnect = imgConnect;
        this.imgDot = imgDot;
        this.root = root;
        this.txtLastConnect = txtLastConnect;
        this.txtMac = txtMac;
        this.txtName = txtName;
    }

    public abstract void setEntrty(@Nullable BleEntity entrty);

    @Nullable
    public BleEntity getEntrty() {
        return mEntrty;
    }

    @NonNull
    public static ItemBleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBleBinding>inflateInternal(inflater, R.layout.item_ble, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemBleBinding>inflateInternal(inflater, R.layout.item_ble, null, false, component);
    }

    public static ItemBleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBleBinding)bind(component, view, R.layout.item_ble);
    }
}
