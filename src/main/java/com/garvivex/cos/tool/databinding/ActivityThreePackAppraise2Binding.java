/*
 * Holds typed references to the views of the activity_three_pack_appraise2 layout, along with the
 * ThreePackAppraiseViewModel they display. The static inflate and bind methods pass the layout
 * resource to ViewDataBinding, which builds the concrete subclass, maps each view into the
 * constructor and returns the binding. Callers then supply the view model through the abstract
 * setViewModel, which the subclass implements so that later rebinds read from it. View fields are
 * final and set once in the constructor, so they point at the same views for the life of the
 * binding.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.ThreePackAppraiseViewModel;

/**
 * Stores only the views and the view model reference; a subclass decides how the view model drives
 * the views.
 */
public abstract class ActivityThreePackAppraise2Binding extends ViewDataBinding {
    /**
     * Every view field is non-null because the layout mapping supplies each one; changing the ids
     * in the layout changes what the constructor receives.
     */
    @NonNull
    public final EditText barCodeEdt;
    @NonNull
    public final ShadowLayout btnSearch;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clSubPic;
    @NonNull
    public final ConstraintLayout constraintLayout9;
    @NonNull
    public final AppCompatImageView ivSubPic1;
    @NonNull
    public final AppCompatImageView ivSubPic2;
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView rcvContent;
    @NonNull
    public final RecyclerView rcvPic;
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final ShapeableImageView shapeableImageView19;
    @NonNull
    public final Space space3;
    @NonNull
    public final AppCompatTextView tvAppraiseReason;
    @NonNull
    public final AppCompatTextView tvAppraiseResult;
    @NonNull
    public final AppCompatTextView tvBaseName;
    @NonNull
    public final AppCompatTextView tvInfo;
    @NonNull
    public final AppCompatTextView tvPic;
    @NonNull
    public final AppCompatTextView tvReason1;
    @NonNull
    public final AppCompatTextView tvReason2;
    @NonNull
    public final AppCompatTextView tvSubPic1;
    @NonNull
    public final AppCompatTextView tvSubPic2;
    @Bindable
    protected ThreePackAppraiseViewModel mViewModel;

    /**
     * View arguments come in alphabetical order of field name. A subclass must pass them in
     * exactly this order: nine share the AppCompatTextView type, so swapping two would still
     * compile but bind the wrong view.
     */
    protected ActivityThreePackAppraise2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText barCodeEdt, ShadowLayout btnSearch,
        ConstraintLayout clContent, ConstraintLayout clSubPic, ConstraintLayout constraintLayout9,
        AppCompatImageView ivSubPic1, AppCompatImageView ivSubPic2, View line,
        RecyclerView rcvContent, RecyclerView rcvPic, ShadowLayout shadowLayout,
        ShapeableImageView shapeableImageView19, Space space3,
        AppCompatTextView tvAppraiseReason, AppCompatTextView tvAppraiseResult,
        AppCompatTextView tvBaseName, AppCompatTextView tvInfo, AppCompatTextView tvPic,
        AppCompatTextView tvReason1, AppCompatTextView tvReason2, AppCompatTextView tvSubPic1,
        AppCompatTextView tvSubPic2) {
        // _localFieldCount tells the base class how many observable fields to watch for change
        // callbacks; the concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.barCodeEdt = barCodeEdt;
        this.btnSearch = btnSearch;
        this.clContent = clContent;
        this.clSubPic = clSubPic;
        this.constraintLayout9 = constraintLayout9;
        this.ivSubPic1 = ivSubPic1;
        this.ivSubPic2 = ivSubPic2;
        this.line = line;
        this.rcvContent = rcvContent;
        this.rcvPic = rcvPic;
        this.shadowLayout = shadowLayout;
        this.shapeableImageView19 = shapeableImageView19;
        this.space3 = space3;
        this.tvAppraiseReason = tvAppraiseReason;
        this.tvAppraiseResult = tvAppraiseResult;
        this.tvBaseName = tvBaseName;
        this.tvInfo = tvInfo;
        this.tvPic = tvPic;
        this.tvReason1 = tvReason1;
        this.tvReason2 = tvReason2;
        this.tvSubPic1 = tvSubPic1;
        this.tvSubPic2 = tvSubPic2;
    }

    public abstract void setViewModel(@Nullable ThreePackAppraiseViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, including null.
     */
    @Nullable
    public ThreePackAppraiseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityThreePackAppraise2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so component-supplied binding adapters
        // apply only if one was installed with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityThreePackAppraise2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_three_pack_appraise2 into root, attaching it
        // only when attachToRoot is true, and returns the binding built over the new views.
        return ViewDataBinding.<ActivityThreePackAppraise2Binding>inflateInternal(inflater, R.layout.activity_three_pack_appraise2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityThreePackAppraise2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must add binding.getRoot() to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityThreePackAppraise2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false give a detached tree, so the root's layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<ActivityThreePackAppraise2Binding>inflateInternal(inflater, R.layout.activity_three_pack_appraise2, null, false, component);
    }

    public static ActivityThreePackAppraise2Binding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, such as an activity's content view,
        // without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityThreePackAppraise2Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view came from activity_three_pack_appraise2, since the base bind
        // looks up the binding by this layout id.
        return (ActivityThreePackAppraise2Binding)bind(component, view, R.layout.activity_three_pack_appraise2);
    }
}
