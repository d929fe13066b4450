/*
 * Declares the typed binding for the fragment_order layout: public references to eight of its
 * views, a bindable OrderViewModel slot, and static factories that either inflate the layout or
 * attach to an existing view. Subclasses receive the view references through the constructor and
 * implement setViewModel. The factories go through ViewDataBinding, which builds the concrete
 * binding registered for R.layout.fragment_order.
 */
package com.garvivex.cos.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.lihang.ShadowLayout;
import com.garvivex.cos.order.R;
import com.garvivex.cos.order.mvvm.viewmodel.OrderViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentOrderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView3;

    @NonNull
    public final LinearLayoutCompat constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final LinearLayoutCompat line1Layout;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ShadowLayout shadowLayout2;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Holds whatever view model was last passed to setViewModel and is null until one is set;
     * getViewModel returns it as stored.
     */
    @Bindable
    protected OrderViewModel mViewModel;

    /**
     * Stores the given views without checking them; the concrete subclass supplies them from the
     * slots it resolved.
     */
    protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView appCompatTextView3, LinearLayoutCompat constraintLayout,
            ConstraintLayout constraintLayout2, LinearLayoutCompat line1Layout,
            LottieAnimationView lottieView, MagicIndicator magicIndicator,
            ShadowLayout shadowLayout2, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView3 = appCompatTextView3;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.line1Layout = line1Layout;
        this.lottieView = lottieView;
        this.magicIndicator = magicIndicator;
        this.shadowLayout2 = shadowLayout2;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable OrderViewModel viewModel);

    @Nullable
    public OrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
     * root is added to root.
     */
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the binding's root view
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
    }
    /**
     * Expects a view inflated from fragment_order, because the layout id handed on is fixed.
     */
    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
    }
}
