/*
 * Declares the typed binding for the activity_quality_feedback layout, exposing the RecyclerView
 * named list and a ToolViewModel variable. The static inflate and bind factories all resolve to
 * ViewDataBinding helpers with R.layout.activity_quality_feedback. The concrete subclass they
 * return implements setViewModel and stores into mViewModel, which getViewModel reads.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.ToolViewModel;

public abstract class ActivityQualityFeedbackBinding extends ViewDataBinding {

    /**
     * Null until setViewModel is called on the subclass.
     */
    @Bindable
    protected ToolViewModel mViewModel;
    @NonNull
    public final RecyclerView list;

    /**
     * list arrives already located in the view tree and stays fixed for the binding's lifetime.
     */
    protected ActivityQualityFeedbackBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setViewModel(@Nullable ToolViewModel viewModel);

    @Nullable
    public ToolViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityQualityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQualityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQualityFeedbackBinding>inflateInternal(inflater, R.layout.activity_quality_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQualityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQualityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the root unattached, and the caller adds
        // it to the hierarchy.
        return ViewDataBinding.<ActivityQualityFeedbackBinding>inflateInternal(inflater, R.layout.activity_quality_feedback, null, false, component);
    }

    public static ActivityQualityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQualityFeedbackBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding for a view tree already inflated from activity_quality_feedback; the
        // cast assumes that layout.
        return (ActivityQualityFeedbackBinding) bind(component, view, R.layout.activity_quality_feedback);
    }
}
