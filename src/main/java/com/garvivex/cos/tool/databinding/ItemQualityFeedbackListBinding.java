/*
 * Abstract binding for the item_quality_feedback_list layout that exposes a title, a
 * LinearLayoutCompat container and two plain views for the header and footer. It declares no data
 * variable, so callers set the title and toggle the header and footer directly. All inflate and
 * bind overloads resolve to ViewDataBinding with the item_quality_feedback_list layout id, using
 * the default component when none is given.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.R;

public abstract class ItemQualityFeedbackListBinding extends ViewDataBinding {
  /**
   * Typed only as View, so these fields give access to general View properties and nothing more
   * specific.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final View head;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The arguments are stored in the order the concrete subclass casts its mapped slots, and that
   * order must match.
   */
  protected ItemQualityFeedbackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View footer, View head, LinearLayoutCompat root,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.head = head;
    this.root = root;
    this.title = title;
  }

  /**
   * With attachToParent false, the parent only supplies layout params, and the caller adds the
   * view, for example inside an adapter.
   */
  @NonNull
  public static ItemQualityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemQualityFeedbackListBinding>inflateInternal(inflater, R.layout.item_quality_feedback_list, parent, attachToParent, component);
  }

  /**
   * Returns a detached view with no parent.
   */
  @NonNull
  public static ItemQualityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQualityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQualityFeedbackListBinding>inflateInternal(inflater, R.layout.item_quality_feedback_list, null, false, component);
  }

  /**
   * The view must already have been inflated from item_quality_feedback_list.
   */
  public static ItemQualityFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQualityFeedbackListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemQualityFeedbackListBinding)bind(component, view, R.layout.item_quality_feedback_list);
  }
}
