/*
 * Holds typed references to the order message list screen's views (an image view, the list, the
 * read-all text and the refresh layout) plus the bound OrderMessageListViewModel. Static factories
 * serve the activity_order_message_list layout. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overload that takes one, which inflates
 * or binds through ViewDataBinding. A subclass does the view mapping and implements setViewModel.
 */
package com.garvivex.cos.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.message.R;
import com.garvivex.cos.message.mvvm.viewmodel.OrderMessageListViewModel;

abstract public class ActivityOrderMessageListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView appCompatImageView1;
    @NonNull
    public final RecyclerView orderMessageRv;
    @NonNull
    public final AppCompatTextView readTv;
    @NonNull
    public final DaisyRefreshLayout refviewOrderMessage;
    /**
     * Written only through the subclass's setViewModel. getViewModel returns whatever was last
     * set, or null.
     */
    @Bindable
    protected OrderMessageListViewModel mViewModel;

    /**
     * View arguments arrive in the order the subclass casts them from its mapped array.
     */
    protected ActivityOrderMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppCompatImageView appCompatImageView1, RecyclerView orderMessageRv, AppCompatTextView readTv, DaisyRefreshLayout refviewOrderMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView1 = appCompatImageView1;
        this.orderMessageRv = orderMessageRv;
        this.readTv = readTv;
        this.refviewOrderMessage = refviewOrderMessage;
    }

    public abstract void setViewModel(@Nullable OrderMessageListViewModel viewModel);

    @Nullable
    public OrderMessageListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOrderMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any DataBindingComponent set as default on
        // DataBindingUtil applies here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityOrderMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root and this binding is
        // still returned.
        return ViewDataBinding.<ActivityOrderMessageListBinding>inflateInternal(inflater, R.layout.activity_order_message_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityOrderMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout parameters on the XML root are not resolved against a
        // container.
        return ViewDataBinding.<ActivityOrderMessageListBinding>inflateInternal(inflater, R.layout.activity_order_message_list, null, false, component);
    }

    public static ActivityOrderMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityOrderMessageListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of activity_order_message_list, because
        // bind looks up the binding class by that layout id.
        return (ActivityOrderMessageListBinding) bind(component, view, R.layout.activity_order_message_list);
    }
}
