/*
 * Holds the fragment_store layout's views, a shadow layout, a MagicIndicator, the StoreTopBar and
 * a ViewPager, along with a StoreViewModel variable. The static inflate and bind methods create or
 * attach a binding for that layout, and a subclass supplies setViewModel.
 */
package com.garvivex.cos.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvivex.cos.store.R;
import com.garvivex.cos.store.mvvm.viewmodel.StoreViewModel;
import com.garvivex.cos.store.widget.StoreTopBar;
import com.lihang.ShadowLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentStoreBinding extends ViewDataBinding {
  /**
   * The four view fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final ShadowLayout bgContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final StoreTopBar top;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only a subclass's setViewModel writes it; getViewModel returns null until then.
   */
  @Bindable
  protected StoreViewModel mViewModel;

  /**
   * Receives the already located views in the order bgContent, magicIndicator, top, viewPager.
   */
  protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout bgContent,
      MagicIndicator magicIndicator,
      StoreTopBar top,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContent = bgContent;
    this.magicIndicator = magicIndicator;
    this.top = top;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable StoreViewModel viewModel);

  @Nullable
  public StoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the fragment_store layout id.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is detached and its root layout params are not applied.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, component);
  }

  public static FragmentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for an existing fragment_store view.
    return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
  }
}
