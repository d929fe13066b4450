/*
 * Holds typed references to the views of the activity_unpack_order_detail layout and the
 * UnpackOrderDetailViewModel shown on it. The static inflate and bind methods pass the layout id
 * to ViewDataBinding, which builds the concrete binding, passes the mapped views to the
 * constructor and returns it as this type. The caller then supplies the view model through the
 * abstract setViewModel, and getViewModel returns the stored reference. View fields are final and
 * set once, so they refer to the same views for the binding's whole life.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderDetailViewModel;

public abstract class ActivityUnpackOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView advice;
    @NonNull
    public final AppCompatImageView appCompatImageView1;
    /**
     * Despite its name this field is an AppCompatTextView, as are appCompatImageView13, 21 and 23.
     * Only appCompatImageView1 is an image view, so image-loading code must not target these four.
     */
    @NonNull
    public final AppCompatTextView appCompatImageView11;
    @NonNull
    public final AppCompatTextView appCompatImageView13;
    @NonNull
    public final AppCompatTextView appCompatImageView21;
    @NonNull
    public final AppCompatTextView appCompatImageView23;
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final AppCompatTextView appCompatTextView15;
    @NonNull
    public final AppCompatTextView appCompatTextView16;
    @NonNull
    public final AppCompatTextView appCompatTextView7;
    @NonNull
    public final AppCompatTextView appCompatTextView9;
    @NonNull
    public final AppCompatTextView auditMind2Content;
    @NonNull
    public final AppCompatImageView certificateIv;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final AppCompatTextView errorNameTv;
    @NonNull
    public final LinearLayoutCompat linearLayout;
    @NonNull
    public final LinearLayoutCompat llSubmit;
    @NonNull
    public final AppCompatImageView packBoxIv;
    @NonNull
    public final AppCompatTextView partNameTv;
    @NonNull
    public final RecyclerView rcvBattery;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final AppCompatTextView scanTv;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final AppCompatImageView vehicleIv;
    @NonNull
    public final AppCompatImageView vehicleIv2;
    @Bindable
    protected UnpackOrderDetailViewModel mViewModel;

    /**
     * Parameters follow the sorted field names, and 14 of them are AppCompatTextView. A subclass
     * call that swaps two of them still compiles but binds the wrong text, so keep this list and
     * the call in the same order.
     */
    protected ActivityUnpackOrderDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView advice, AppCompatImageView appCompatImageView1,
        AppCompatTextView appCompatImageView11, AppCompatTextView appCompatImageView13,
        AppCompatTextView appCompatImageView21, AppCompatTextView appCompatImageView23,
        AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView15,
        AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView7,
        AppCompatTextView appCompatTextView9, AppCompatTextView auditMind2Content,
        AppCompatImageView certificateIv, ConstraintLayout constraintLayout,
        AppCompatTextView errorNameTv, LinearLayoutCompat linearLayout,
        LinearLayoutCompat llSubmit, AppCompatImageView packBoxIv, AppCompatTextView partNameTv,
        RecyclerView rcvBattery, RecyclerView rv, AppCompatTextView scanTv,
        ShadowLayout shadowLayout, AppCompatImageView vehicleIv, AppCompatImageView vehicleIv2) {
        // The local field count is the number of observable fields the base class will watch for
        // changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.advice = advice;
        this.appCompatImageView1 = appCompatImageView1;
        this.appCompatImageView11 = appCompatImageView11;
        this.appCompatImageView13 = appCompatImageView13;
        this.appCompatImageView21 = appCompatImageView21;
        this.appCompatImageView23 = appCompatImageView23;
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView15 = appCompatTextView15;
        this.appCompatTextView16 = appCompatTextView16;
        this.appCompatTextView7 = appCompatTextView7;
        this.appCompatTextView9 = appCompatTextView9;
        this.auditMind2Content = auditMind2Content;
        this.certificateIv = certificateIv;
        this.constraintLayout = constraintLayout;
        this.errorNameTv = errorNameTv;
        this.linearLayout = linearLayout;
        this.llSubmit = llSubmit;
        this.packBoxIv = packBoxIv;
        this.partNameTv = partNameTv;
        this.rcvBattery = rcvBattery;
        this.rv = rv;
        this.scanTv = scanTv;
        this.shadowLayout = shadowLayout;
        this.vehicleIv = vehicleIv;
        this.vehicleIv2 = vehicleIv2;
    }

    /**
     * Each concrete binding implements this and must store the value in mViewModel, which is what
     * getViewModel returns.
     */
    public abstract void setViewModel(@Nullable UnpackOrderDetailViewModel viewModel);

    @Nullable
    public UnpackOrderDetailViewModel getViewModel() {
        // May be null if no model has been set yet.
        return mViewModel;
    }

    @NonNull
    public static ActivityUnpackOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil, which is null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnpackOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_unpack_order_detail under root, adding it to root only when
        // attachToRoot is true, and builds the binding over the result.
        return ViewDataBinding.<ActivityUnpackOrderDetailBinding>inflateInternal(inflater, R.layout.activity_unpack_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnpackOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no parent at hand, such as an activity that will pass getRoot() to
        // setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnpackOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false give a detached tree whose root layout parameters are not read
        // from any parent.
        return ViewDataBinding.<ActivityUnpackOrderDetailBinding>inflateInternal(inflater, R.layout.activity_unpack_order_detail, null, false, component);
    }

    public static ActivityUnpackOrderDetailBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnpackOrderDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_unpack_order_detail,
        // since the lookup is keyed on that layout id.
        return (ActivityUnpackOrderDetailBinding)bind(component, view, R.layout.activity_unpack_order_detail);
    }
}
