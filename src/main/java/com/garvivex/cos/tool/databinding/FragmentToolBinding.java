/*
 * Holds direct references to the views of the fragment_tool layout plus a ToolViewModel variable.
 * It offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The constructor only stores the views it is handed, and a subclass passes them in a
 * fixed positional order. Subclasses also implement setViewModel to record the model and schedule
 * a rebind. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_tool, and the shorter forms fill in
 * DataBindingUtil.getDefaultComponent() for the component argument.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.ToolViewModel;

/**
 * Abstract so that the concrete subclass decides how the view model is applied to the views;
 * callers work against this type and get instances from the static inflate and bind methods rather
 * than the protected constructor.
 */
public abstract class FragmentToolBinding extends ViewDataBinding {
    public final AppCompatTextView appCompatTextView3;
    public final AppCompatTextView appCompatTextView6;
    @NonNull
    public final ShapeableImageView ivAppraisal;
    @NonNull
    public final ShapeableImageView ivBreakageAfterSales;
    @NonNull
    public final ShapeableImageView ivBreakageBattery;
    @NonNull
    public final ShapeableImageView ivBreakageCar;
    @NonNull
    public final ShapeableImageView ivBreakageQuery;
    @NonNull
    public final ShapeableImageView ivCarCheck;
    @NonNull
    public final ShapeableImageView ivCarSearch;
    @NonNull
    public final ShapeableImageView ivEmpty1;
    @NonNull
    public final ShapeableImageView ivEmpty2;
    @NonNull
    public final ShapeableImageView ivFeedback;
    @NonNull
    public final ShapeableImageView ivGuaranteeSearch;
    @NonNull
    public final ShapeableImageView ivKnowledgeBase;
    @NonNull
    public final ShapeableImageView ivLearningCertification;
    @NonNull
    public final ShapeableImageView ivPendingBackOrder;
    @NonNull
    public final ShapeableImageView ivRepairLog;
    @NonNull
    public final ShapeableImageView ivRepairLogSearch;
    @NonNull
    public final ShapeableImageView ivReturnToFactoryList;
    @NonNull
    public final ShapeableImageView ivServerCheck;
    @NonNull
    public final ShapeableImageView ivShopCheck;
    @NonNull
    public final ShapeableImageView ivSmartCarService;
    public final ShapeableImageView shapeableImageView2;
    @NonNull
    public final ShadowLayout slContent1;
    @NonNull
    public final ShadowLayout slContent2;
    @NonNull
    public final ShadowLayout slContent3;
    @NonNull
    public final ShadowLayout slContent4;
    @NonNull
    public final ShadowLayout slContent5;
    @NonNull
    public final AppCompatTextView tvAppraisal;
    @NonNull
    public final AppCompatTextView tvBreakageAfterSales;
    @NonNull
    public final AppCompatTextView tvBreakageCar;
    @NonNull
    public final AppCompatTextView tvBreakageQuery;
    @NonNull
    public final AppCompatTextView tvCarCheck;
    @NonNull
    public final AppCompatTextView tvCarSearch;
    @NonNull
    public final AppCompatTextView tvFeedback;
    @NonNull
    public final AppCompatTextView tvGuaranteeSearch;
    @NonNull
    public final AppCompatTextView tvLearningCertification;
    @NonNull
    public final AppCompatTextView tvPendingBackOrder;
    @NonNull
    public final AppCompatTextView tvReturnToFactoryList;
    @NonNull
    public final AppCompatTextView tvServerCheck;
    @NonNull
    public final AppCompatTextView tvShopCheck;
    @NonNull
    public final AppCompatTextView tvSmartCarService;
    public final TextView tvSubTitle1;
    public final TextView tvSubTitle2;
    public final TextView tvSubTitle3;
    public final TextView tvSubTitle4;
    public final TextView tvSubTitle5;
    @Bindable
    protected ToolViewModel mViewModel;

    /**
     * Parameters after _localFieldCount are matched by position, not by name, and many share a
     * type (21 ShapeableImageView, 16 AppCompatTextView), so reordering them without updating the
     * caller would still compile yet wire the wrong views into the fields.
     */
    protected FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView6,
        ShapeableImageView ivAppraisal, ShapeableImageView ivBreakageAfterSales,
        ShapeableImageView ivBreakageBattery, ShapeableImageView ivBreakageCar,
        ShapeableImageView ivBreakageQuery, ShapeableImageView ivCarCheck,
        ShapeableImageView ivCarSearch, ShapeableImageView ivEmpty1, ShapeableImageView ivEmpty2,
        ShapeableImageView ivFeedback, ShapeableImageView ivGuaranteeSearch,
        ShapeableImageView ivKnowledgeBase, ShapeableImageView ivLearningCertification,
        ShapeableImageView ivPendingBackOrder, ShapeableImageView ivRepairLog,
        ShapeableImageView ivRepairLogSearch, ShapeableImageView ivReturnToFactoryList,
        ShapeableImageView ivServerCheck, ShapeableImageView ivShopCheck,
        ShapeableImageView ivSmartCarService, ShapeableImageView shapeableImageView2,
        ShadowLayout slContent1, ShadowLayout slContent2, ShadowLayout slContent3,
        ShadowLayout slContent4, ShadowLayout slContent5, AppCompatTextView tvAppraisal,
        AppCompatTextView tvBreakageAfterSales, AppCompatTextView tvBreakageCar,
        AppCompatTextView tvBreakageQuery, AppCompatTextView tvCarCheck,
        AppCompatTextView tvCarSearch, AppCompatTextView tvFeedback,
        AppCompatTextView tvGuaranteeSearch, AppCompatTextView tvLearningCertification,
        AppCompatTextView tvPendingBackOrder, AppCompatTextView tvReturnToFactoryList,
        AppCompatTextView tvServerCheck, AppCompatTextView tvShopCheck,
        AppCompatTextView tvSmartCarService, TextView tvSubTitle1, TextView tvSubTitle2,
        TextView tvSubTitle3, TextView tvSubTitle4, TextView tvSubTitle5) {
        // Java requires the super call first; the binding component, root view and count of
        // observed local fields go to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored as given with no null check, so a view absent from the layout
        // shows up as a null field rather than an error here.
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView6 = appCompatTextView6;
        this.ivAppraisal = ivAppraisal;
        this.ivBreakageAfterSales = ivBreakageAfterSales;
        this.ivBreakageBattery = ivBreakageBattery;
        this.ivBreakageCar = ivBreakageCar;
        this.ivBreakageQuery = ivBreakageQuery;
        this.ivCarCheck = ivCarCheck;
        this.ivCarSearch = ivCarSearch;
        this.ivEmpty1 = ivEmpty1;
        this.ivEmpty2 = ivEmpty2;
        this.ivFeedback = ivFeedback;
        this.ivGuaranteeSearch = ivGuaranteeSearch;
        this.ivKnowledgeBase = ivKnowledgeBase;
        this.ivLearningCertification = ivLearningCertification;
        this.ivPendingBackOrder = ivPendingBackOrder;
        this.ivRepairLog = ivRepairLog;
        this.ivRepairLogSearch = ivRepairLogSearch;
        this.ivReturnToFactoryList = ivReturnToFactoryList;
        this.ivServerCheck = ivServerCheck;
        this.ivShopCheck = ivShopCheck;
        this.ivSmartCarService = ivSmartCarService;
        this.shapeableImageView2 = shapeableImageView2;
        this.slContent1 = slContent1;
        this.slContent2 = slContent2;
        this.slContent3 = slContent3;
        this.slContent4 = slContent4;
        this.slContent5 = slContent5;
        this.tvAppraisal = tvAppraisal;
        this.tvBreakageAfterSales = tvBreakageAfterSales;
        this.tvBreakageCar = tvBreakageCar;
        this.tvBreakageQuery = tvBreakageQuery;
        this.tvCarCheck = tvCarCheck;
        this.tvCarSearch = tvCarSearch;
        this.tvFeedback = tvFeedback;
        this.tvGuaranteeSearch = tvGuaranteeSearch;
        this.tvLearningCertification = tvLearningCertification;
        this.tvPendingBackOrder = tvPendingBackOrder;
        this.tvReturnToFactoryList = tvReturnToFactoryList;
        this.tvServerCheck = tvServerCheck;
        this.tvShopCheck = tvShopCheck;
        this.tvSmartCarService = tvSmartCarService;
        this.tvSubTitle1 = tvSubTitle1;
        this.tvSubTitle2 = tvSubTitle2;
        this.tvSubTitle3 = tvSubTitle3;
        this.tvSubTitle4 = tvSubTitle4;
        this.tvSubTitle5 = tvSubTitle5;
    }

    /**
     * Implementations store the model in mViewModel and arrange for the views to be rebound; the
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable ToolViewModel viewModel);

    @Nullable
    public ToolViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, matching the one-argument form above.
        return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, null, false, component);
    }

    /**
     * Works on a view already inflated from fragment_tool instead of inflating a new one, using
     * the default component.
     */
    public static FragmentToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentToolBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type; the layout id tells the library
        // which binding class to build for the view.
        return (FragmentToolBinding)bind(component, view, R.layout.fragment_tool);
    }
}
