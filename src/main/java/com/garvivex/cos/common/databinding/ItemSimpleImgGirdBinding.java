/*
 * Exposes five views of the item_simple_img_gird layout as typed fields: two ImageViews, a
 * LinearLayout, a ConstraintLayout and a TextView. The binding comes from inflating the layout or
 * from wrapping a view that already holds it. Overloads without a component add DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads pass the layout id
 * to inflateInternal or to the base bind.
 */
package com.garvivex.cos.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.R;

/**
 * A concrete subclass finds the five views and passes them in the order icDelete, img,
 * layoutSample, root, sample.
 */
public abstract class ItemSimpleImgGirdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutSample;

  /**
   * The field root is a view of the layout and is separate from the _root given to the base class.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView sample;

  /**
   * icDelete and img are both ImageViews, so the compiler cannot catch them being passed in
   * swapped order.
   */
  protected ItemSimpleImgGirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icDelete, ImageView img, LinearLayout layoutSample, ConstraintLayout root,
      TextView sample) {
    // _localFieldCount tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.icDelete = icDelete;
    this.img = img;
    this.layoutSample = layoutSample;
    this.root = root;
    this.sample = sample;
  }

  @NonNull
  public static ItemSimpleImgGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to the parent root. False returns it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_simple_img_gird, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSimpleImgGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inside these static methods, root is the parent argument, not the field.
    return ViewDataBinding.<ItemSimpleImgGirdBinding>inflateInternal(inflater, R.layout.item_simple_img_gird, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleImgGirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_simple_img_gird, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSimpleImgGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout_ attributes are not applied yet.
    return ViewDataBinding.<ItemSimpleImgGirdBinding>inflateInternal(inflater, R.layout.item_simple_img_gird, null, false, component);
  }

  public static ItemSimpleImgGirdBinding bind(@NonNull View view) {
    // The view must be the top view of an item_simple_img_gird layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSimpleImgGirdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being this type.
    return (ItemSimpleImgGirdBinding)bind(component, view, R.layout.item_simple_img_gird);
  }
}
