/*
 * Holds typed references to the notification list screen's views (the list, the read-all text, the
 * refresh layout and the title) plus the bound NotiViewModel. Static factories inflate or bind the
 * activity_noti_list layout. Each overload without a component argument supplies DataBindingUtil's
 * default component and delegates to the matching overload that takes one. A concrete subclass
 * does the view mapping and implements setViewModel.
 */
package com.garvivex.cos.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.message.R;
import com.garvivex.cos.message.mvvm.viewmodel.NotiViewModel;

abstract public class ActivityNotiListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView notiRv;
    @NonNull
    public final AppCompatTextView readTv;

    @NonNull
    public final DaisyRefreshLayout refviewNotiMessage;
    @NonNull
    public final AppCompatTextView titleTv;
    @Bindable
    protected NotiViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
     * come from the subclass's mapped view array.
     */
    protected ActivityNotiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView notiRv, AppCompatTextView readTv, DaisyRefreshLayout refviewNotiMessage, AppCompatTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notiRv = notiRv;
        this.readTv = readTv;
        this.refviewNotiMessage = refviewNotiMessage;
        this.titleTv = titleTv;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable NotiViewModel viewModel);

    /**
     * Returns null until setViewModel has run.
     */
    @Nullable
    public NotiViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNotiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static ActivityNotiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding for it. When attachToRoot is
        // false, root is used only to resolve layout parameters.
        return ViewDataBinding.<ActivityNotiListBinding>inflateInternal(inflater, R.layout.activity_noti_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotiListBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityNotiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotiListBinding>inflateInternal(inflater, R.layout.activity_noti_list, null, false, component);
    }

    /**
     * The view must be the root of a layout inflated from activity_noti_list, because bind looks
     * up the binding by that layout id.
     */
    public static ActivityNotiListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityNotiListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding class registered for activity_noti_list.
        return (ActivityNotiListBinding) bind(component, view, R.layout.activity_noti_list);
    }
}
