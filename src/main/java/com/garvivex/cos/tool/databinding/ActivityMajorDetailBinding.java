/*
 * Abstract binding for activity_major_detail. It keeps final references to the head, tab strip,
 * pager and action views plus the MajorDetailViewModel. Its inflate and bind factories either
 * inflate the layout or wrap an inflated view, and overloads without a component delegate to
 * DataBindingUtil.getDefaultComponent(). setViewModel is implemented by
 * ActivityMajorDetailBindingImpl.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorDetailViewModel;

public abstract class ActivityMajorDetailBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once from a fixed slot of the subclass's bindings array, for
     * example tlContent from slot 4 and vpContent from slot 5.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView15;
    @NonNull
    public final AppCompatImageView appCompatImageView7;
    @NonNull
    public final AppCompatTextView appCompatTextView12;
    @NonNull
    public final ConstraintLayout clHead;
    @NonNull
    public final ShadowLayout slCreate;
    @NonNull
    public final TabLayout tlContent;
    @NonNull
    public final AppCompatTextView tvAction;
    @NonNull
    public final ViewPager2 vpContent;
    /**
     * Changed only through setViewModel, which notifies BR.viewModel.
     */
    @Bindable
    protected MajorDetailViewModel mViewModel;

    /**
     * The detail subclass passes 0 local fields, because it registers no observable.
     */
    protected ActivityMajorDetailBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, AppCompatImageView appCompatImageView15, AppCompatImageView appCompatImageView7,
                                         AppCompatTextView appCompatTextView12, ConstraintLayout clHead, ShadowLayout slCreate, TabLayout tlContent,
                                         AppCompatTextView tvAction, ViewPager2 vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView15 = appCompatImageView15;
        this.appCompatImageView7 = appCompatImageView7;
        this.appCompatTextView12 = appCompatTextView12;
        this.clHead = clHead;
        this.slCreate = slCreate;
        this.tlContent = tlContent;
        this.tvAction = tvAction;
        this.vpContent = vpContent;
    }

    /**
     * The subclass stores the model, sets dirty bit 0x1 and schedules a rebind of the back click.
     */
    public abstract void setViewModel(@Nullable MajorDetailViewModel viewModel);

    @Nullable
    public MajorDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, so the root is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMajorDetailBinding>inflateInternal(inflater, R.layout.activity_major_detail, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // A non-null root with attachToRoot false gives the new root that parent's layout params
        // without attaching it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMajorDetailBinding>inflateInternal(inflater, R.layout.activity_major_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMajorDetailBinding bind(@NonNull View view) {
        // The layout id passed below decides which binding is created, so the view must come from
        // activity_major_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMajorDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMajorDetailBinding)bind(bindingComponent, view, R.layout.activity_major_detail);
    }
}
