/*
 * Abstract binding for the activity_major_agreement layout. It holds final references to the views
 * that ActivityMajorAgreementBindingImpl casts out of the inflated tree, plus the
 * MajorAgreementViewModel variable. It also offers static factories: the inflate overloads inflate
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to the subclass, which sets its
 * dirty bit and schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAgreementViewModel;

public abstract class ActivityMajorAgreementBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor from a fixed slot of the subclass's mapped
     * bindings array, for example tvTitle from slot 3 and appCompatImageView7 from slot 1.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView15;
    @NonNull
    public final AppCompatImageView appCompatImageView7;
    @NonNull
    public final ConstraintLayout clHead;
    @NonNull
    public final ConstraintLayout clLostMoney;
    @NonNull
    public final AppCompatImageView ivHappenDate;
    @NonNull
    public final RecyclerView rcvPic;
    @NonNull
    public final ShapeableImageView shapeableImageView24;
    @NonNull
    public final ShadowLayout slCreate;
    @NonNull
    public final AppCompatTextView tvAction;
    @NonNull
    public final AppCompatTextView tvHappenDate;
    @NonNull
    public final AppCompatTextView tvHappenDateContent;
    @NonNull
    public final AppCompatTextView tvPic;
    @NonNull
    public final AppCompatTextView tvRequired1;
    @NonNull
    public final AppCompatTextView tvRequired2;
    @NonNull
    public final AppCompatTextView tvTips;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvWarn;
    @Bindable
    protected MajorAgreementViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass can register; the
     * agreement subclass passes 0.
     */
    protected ActivityMajorAgreementBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, AppCompatImageView appCompatImageView15, AppCompatImageView appCompatImageView7, ConstraintLayout clHead, ConstraintLayout clLostMoney,
                                         AppCompatImageView ivHappenDate, RecyclerView rcvPic, ShapeableImageView shapeableImageView24, ShadowLayout slCreate,
                                         AppCompatTextView tvAction, AppCompatTextView tvHappenDate, AppCompatTextView tvHappenDateContent, AppCompatTextView tvPic,
                                         AppCompatTextView tvRequired1, AppCompatTextView tvRequired2, AppCompatTextView tvTips, AppCompatTextView tvTitle,
                                         AppCompatTextView tvWarn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView15 = appCompatImageView15;
        this.appCompatImageView7 = appCompatImageView7;
        this.clHead = clHead;
        this.clLostMoney = clLostMoney;
        this.ivHappenDate = ivHappenDate;
        this.rcvPic = rcvPic;
        this.shapeableImageView24 = shapeableImageView24;
        this.slCreate = slCreate;
        this.tvAction = tvAction;
        this.tvHappenDate = tvHappenDate;
        this.tvHappenDateContent = tvHappenDateContent;
        this.tvPic = tvPic;
        this.tvRequired1 = tvRequired1;
        this.tvRequired2 = tvRequired2;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.tvWarn = tvWarn;
    }

    /**
     * The subclass stores the model, sets dirty bit 0x1, notifies BR.viewModel and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MajorAgreementViewModel viewModel);

    @Nullable
    public MajorAgreementViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMajorAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and supplies no parent, so the root is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMajorAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is returned without being
        // added to any view group.
        return ViewDataBinding.<ActivityMajorAgreementBinding>inflateInternal(inflater, R.layout.activity_major_agreement, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMajorAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets LayoutInflater apply the parent's layout
        // params without attaching the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMajorAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMajorAgreementBinding>inflateInternal(inflater, R.layout.activity_major_agreement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMajorAgreementBinding bind(@NonNull View view) {
        // The view must come from activity_major_agreement, because the layout id passed below,
        // not the view, decides which binding is built.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMajorAgreementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMajorAgreementBinding)bind(bindingComponent, view, R.layout.activity_major_agreement);
    }
}
