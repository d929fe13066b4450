/*
 * Declares the binding type for the layout activity_part_newback_order_step_2: its view references
 * as final public fields, plus a bindable view-model slot. A concrete subclass implements
 * setViewModel. The static inflate and bind methods hand the layout id to the data-binding base
 * methods and cast the returned binding to this type.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel;

public abstract class ActivityPartNewbackOrderStep2Binding extends ViewDataBinding {
    public final EditText VinEdt;
    public final LinearLayoutCompat bottomLayout;
    public final ShadowLayout btnSearch;
    public final LinearLayout llTopExpand;
    public final RecyclerView rv;
    public final ShadowLayout searchLayout;
    public final ShadowLayout shadowLayout;
    public final AppCompatTextView submit;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvExpand;
    public final AppCompatTextView tvTopExpand;

    /**
     * _localFieldCount is passed to ViewDataBinding, which sizes its table of observable listeners
     * from it. Each view field is set once here from the subclass's bindings array.
     */
    protected ActivityPartNewbackOrderStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText VinEdt, LinearLayoutCompat bottomLayout, ShadowLayout btnSearch, LinearLayout llTopExpand, RecyclerView rv, ShadowLayout searchLayout, ShadowLayout shadowLayout, AppCompatTextView submit, AppCompatTextView tvCancel, AppCompatTextView tvExpand, AppCompatTextView tvTopExpand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.VinEdt = VinEdt;
        this.bottomLayout = bottomLayout;
        this.btnSearch = btnSearch;
        this.llTopExpand = llTopExpand;
        this.rv = rv;
        this.searchLayout = searchLayout;
        this.shadowLayout = shadowLayout;
        this.submit = submit;
        this.tvCancel = tvCancel;
        this.tvExpand = tvExpand;
        this.tvTopExpand = tvTopExpand;
    }

    /**
     * Subclasses store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable NewBackOrderPartViewModel viewModel);

    @Nullable
    public NewBackOrderPartViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    /**
     * Written only by subclasses through setViewModel.
     */
    @Bindable
    protected NewBackOrderPartViewModel mViewModel;

    @NonNull
    public static ActivityPartNewbackOrderStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartNewbackOrderStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the step 2 layout. The cast assumes the binding created for that layout is of
        // this type.
        return ((ActivityPartNewbackOrderStep2Binding) inflateInternal(inflater, R.layout.activity_part_newback_order_step_2, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityPartNewbackOrderStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPartNewbackOrderStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and does not attach, so the caller must add the root view
        // itself.
        return ((ActivityPartNewbackOrderStep2Binding) inflateInternal(inflater, R.layout.activity_part_newback_order_step_2, null, false, bindingComponent));
    }

    public static ActivityPartNewbackOrderStep2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPartNewbackOrderStep2Binding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an already inflated view whose layout must be activity_part_newback_order_step_2.
        return (ActivityPartNewbackOrderStep2Binding) bind(bindingComponent, view, R.layout.activity_part_newback_order_step_2);
    }
}
