/*
 * Binds the activity_create_backnew_inventory layout: it holds final references to the layout's
 * views and a bindable view-model slot that a concrete subclass fills and reacts to. Every inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or bind with this layout's id, so the
 * data binding library builds the concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so storing the view model and
 * scheduling a rebind belong to the subclass, while getViewModel only returns what was stored.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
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
import com.garvivex.cos.tool.mvvm.viewmodel.CreateBackNewInventoryViewModel;

public abstract class ActivityCreateBacknewInventoryBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never changes, so callers can cache
     * these references for the life of the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;
    @NonNull
    public final AppCompatTextView appCompatImageView1;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatButton btnPause;
    @NonNull
    public final AppCompatImageView btnScan;
    @NonNull
    public final ConstraintLayout clHead;
    @NonNull
    public final ConstraintLayout clReverseDealer;
    @NonNull
    public final AppCompatImageView ivNearby;
    @NonNull
    public final RecyclerView rcvOrderInfo;
    @NonNull
    public final ShapeableImageView shapeableImageView3;
    @NonNull
    public final ShapeableImageView shapeableImageView4;
    @NonNull
    public final ShadowLayout slConfirm;
    @NonNull
    public final AppCompatTextView tvConfirm;
    @NonNull
    public final AppCompatTextView tvFeedScalp;
    @NonNull
    public final AppCompatTextView tvFeedTotal;
    @NonNull
    public final AppCompatTextView tvNearbyBase;
    @NonNull
    public final AppCompatTextView tvNearbyBaseContent;
    @NonNull
    public final AppCompatTextView tvRequired1;
    @NonNull
    public final AppCompatTextView tvRequired2;
    @NonNull
    public final AppCompatTextView tvReverseDealer;
    @NonNull
    public final AppCompatTextView tvReverseDealerContent;
    @Bindable
    protected CreateBackNewInventoryViewModel mViewModel;

    /**
     * Views arrive in the same order as the fields, and _localFieldCount is the number of
     * observable fields the base class tracks for change callbacks; the subclass passes 1.
     */
    protected ActivityCreateBacknewInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView
        , AppCompatTextView appCompatImageView1
        , ConstraintLayout bottomLayout
        , AppCompatButton btnPause
        , AppCompatImageView btnScan
        , ConstraintLayout clHead
        , ConstraintLayout clReverseDealer
        , AppCompatImageView ivNearby
        , RecyclerView rcvOrderInfo
        , ShapeableImageView shapeableImageView3
        , ShapeableImageView shapeableImageView4
        , ShadowLayout slConfirm
        , AppCompatTextView tvConfirm
        , AppCompatTextView tvFeedScalp
        , AppCompatTextView tvFeedTotal
        , AppCompatTextView tvNearbyBase
        , AppCompatTextView tvNearbyBaseContent
        , AppCompatTextView tvRequired1
        , AppCompatTextView tvRequired2
        , AppCompatTextView tvReverseDealer
        , AppCompatTextView tvReverseDealerContent
    ) {
        // Has to run first, because the base class stores the component and root view that the
        // rest of the binding machinery uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView1 = appCompatImageView1;
        this.bottomLayout = bottomLayout;
        this.btnPause = btnPause;
        this.btnScan = btnScan;
        this.clHead = clHead;
        this.clReverseDealer = clReverseDealer;
        this.ivNearby = ivNearby;
        this.rcvOrderInfo = rcvOrderInfo;
        this.shapeableImageView3 = shapeableImageView3;
        this.shapeableImageView4 = shapeableImageView4;
        this.slConfirm = slConfirm;
        this.tvConfirm = tvConfirm;
        this.tvFeedScalp = tvFeedScalp;
        this.tvFeedTotal = tvFeedTotal;
        this.tvNearbyBase = tvNearbyBase;
        this.tvNearbyBaseContent = tvNearbyBaseContent;
        this.tvRequired1 = tvRequired1;
        this.tvRequired2 = tvRequired2;
        this.tvReverseDealer = tvReverseDealer;
        this.tvReverseDealerContent = tvReverseDealerContent;
    }

    /**
     * Implemented by the subclass, which also marks the binding dirty so the views refresh on the
     * next binding pass.
     */
    public abstract void setViewModel(@Nullable CreateBackNewInventoryViewModel viewModel);

    @Nullable
    public CreateBackNewInventoryViewModel getViewModel() {
        // Stays null until setViewModel or setVariable supplies a view model.
        return mViewModel;
    }

    @NonNull
    public static ActivityCreateBacknewInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that the app registered with DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateBacknewInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this fixed layout under root, attaching it only when attachToRoot is true, and
        // returns the binding created for it.
        return ViewDataBinding.<ActivityCreateBacknewInventoryBinding>inflateInternal(inflater, R.layout.activity_create_backnew_inventory, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCreateBacknewInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached (root null, attachToRoot false), so the
        // caller must add the root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateBacknewInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent-taking overload with root null and attachToRoot false.
        return ViewDataBinding.<ActivityCreateBacknewInventoryBinding>inflateInternal(inflater, R.layout.activity_create_backnew_inventory, null, false, component);
    }
    @NonNull
    public static ActivityCreateBacknewInventoryBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateBacknewInventoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed is this binding's own layout.
        return (ActivityCreateBacknewInventoryBinding)bind(component, view, R.layout.activity_create_backnew_inventory);
    }
}
