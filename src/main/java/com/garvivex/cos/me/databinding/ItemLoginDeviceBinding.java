/*
 * Holds references to the eight views of the item_login_device layout, including a checkbox, an
 * icon, four text views, a delete text view and a content container, and offers static inflate and
 * bind entry points. The layout has no variables, so callers read and write these views directly.
 * The inflate and bind calls without a component fill in the library's default component before
 * forwarding.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.R;

public abstract class ItemLoginDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCurrentDevice;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvLastLogin;

  protected ItemLoginDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, CheckBox cbSelect, ImageView ivDeviceIcon, LinearLayout llContent,
      TextView tvCurrentDevice, TextView tvDeviceModel, TextView tvDeviceName,
      TextView tvLastLogin) {
    // Each view is stored in a final field, so these references stay constant for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.cbSelect = cbSelect;
    this.ivDeviceIcon = ivDeviceIcon;
    this.llContent = llContent;
    this.tvCurrentDevice = tvCurrentDevice;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceName = tvDeviceName;
    this.tvLastLogin = tvLastLogin;
  }

  @NonNull
  public static ItemLoginDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoginDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root, and the binding is returned regardless.
    return (ItemLoginDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_login_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoginDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoginDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row's XML layout parameters are not applied until it is attached
    // elsewhere.
    return (ItemLoginDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_login_device, null, false, component);
  }

  public static ItemLoginDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoginDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_login_device, because the result is cast to this type.
    return (ItemLoginDeviceBinding)bind(component, view, R.layout.item_login_device);
  }
}
