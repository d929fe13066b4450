/*
 * Declares typed references to the car match search layout's id-bearing views and the bindable
 * view model, plus static factories that inflate or bind that layout. Every inflate overload ends
 * in inflateInternal with activity_car_match_search. The bind overloads cast the binding the base
 * class finds for an existing view. Overloads without a component argument pass DataBindingUtil's
 * default component, and the concrete subclass supplies setViewModel and the binding logic.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.CarMatchSearchViewModel;

public abstract class ActivityCarMatchSearchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView appCompatTextView8;

    @NonNull
    public final ShadowLayout btnSearch;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final AppCompatEditText phoneVinEdt;

    @NonNull
    public final RecyclerView rcvContent;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final ShapeableImageView shapeableImageView26;

    @NonNull
    public final ShapeableImageView sivSearch;

    @NonNull
    public final AppCompatTextView tvType;

    /**
     * Read by getViewModel and written by the subclass's setViewModel, which also marks it dirty.
     */
    @Bindable
    protected CarMatchSearchViewModel mViewModel;

    /**
     * The subclass passes each view cast from its bindings array in exactly this parameter order,
     * so any reordering here must be matched by its casts.
     */
    protected ActivityCarMatchSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appCompatTextView8,
        ShadowLayout btnSearch, AppCompatImageView ivSearch, LinearLayoutCompat linearLayoutCompat,
        AppCompatEditText phoneVinEdt, RecyclerView rcvContent, ShadowLayout shadowLayout,
        ShapeableImageView shapeableImageView26, ShapeableImageView sivSearch,
        AppCompatTextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView8 = appCompatTextView8;
        this.btnSearch = btnSearch;
        this.ivSearch = ivSearch;
        this.linearLayoutCompat = linearLayoutCompat;
        this.phoneVinEdt = phoneVinEdt;
        this.rcvContent = rcvContent;
        this.shadowLayout = shadowLayout;
        this.shapeableImageView26 = shapeableImageView26;
        this.sivSearch = sivSearch;
        this.tvType = tvType;
    }

    /**
     * Accepts null; the implementation stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CarMatchSearchViewModel viewModel);

    @Nullable
    public CarMatchSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCarMatchSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, so the returned root
        // is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarMatchSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated root is added to it, as with
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarMatchSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCarMatchSearchBinding>inflateInternal(inflater, R.layout.activity_car_match_search, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCarMatchSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityCarMatchSearchBinding>inflateInternal(inflater, R.layout.activity_car_match_search, null, false, component);
    }

    public static ActivityCarMatchSearchBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from activity_car_match_search for the
        // lookup to yield this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarMatchSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever the base lookup returns for this layout id to this binding type.
        return (ActivityCarMatchSearchBinding)bind(component, view, R.layout.activity_car_match_search);
    }
}
