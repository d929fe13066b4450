/*
 * Gives typed access to the views of widget_major_accident_node_progress_bar, a row of four steps
 * named first to forth. Each step has an ImageView node, a status TextView and a date TextView.
 * The first three steps also have two connector Views each, and forth has none. No binding
 * variables are declared, so the class only holds view references. Instances come from the static
 * inflate methods, which inflate the layout through ViewDataBinding, or from bind, which wraps a
 * view inflated elsewhere. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.R;

public abstract class WidgetMajorAccidentNodeProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstDate;

  /**
   * The line fields are typed as plain View, so only generic View methods are available without a
   * cast.
   */
  @NonNull
  public final View firstLine1;

  @NonNull
  public final View firstLine2;

  @NonNull
  public final ImageView firstNode;

  @NonNull
  public final TextView firstStatus;

  /**
   * The forth step has a node, a status and a date, but no line fields.
   */
  @NonNull
  public final TextView forthDate;

  @NonNull
  public final ImageView forthNode;

  @NonNull
  public final TextView forthStatus;

  @NonNull
  public final TextView secondDate;

  @NonNull
  public final View secondLine1;

  @NonNull
  public final View secondLine2;

  @NonNull
  public final ImageView secondNode;

  @NonNull
  public final TextView secondStatus;

  @NonNull
  public final TextView thirdDate;

  @NonNull
  public final View thirdLine1;

  @NonNull
  public final View thirdLine2;

  @NonNull
  public final ImageView thirdNode;

  @NonNull
  public final TextView thirdStatus;

  /**
   * Parameters come in alphabetical field order. A subclass must pass views in exactly this order,
   * because neighbouring parameters share types and a swap would still compile but put views in
   * the wrong fields.
   */
  protected WidgetMajorAccidentNodeProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstDate, View firstLine1, View firstLine2,
      ImageView firstNode, TextView firstStatus, TextView forthDate, ImageView forthNode,
      TextView forthStatus, TextView secondDate, View secondLine1, View secondLine2,
      ImageView secondNode, TextView secondStatus, TextView thirdDate, View thirdLine1,
      View thirdLine2, ImageView thirdNode, TextView thirdStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDate = firstDate;
    this.firstLine1 = firstLine1;
    this.firstLine2 = firstLine2;
    this.firstNode = firstNode;
    this.firstStatus = firstStatus;
    this.forthDate = forthDate;
    this.forthNode = forthNode;
    this.forthStatus = forthStatus;
    this.secondDate = secondDate;
    this.secondLine1 = secondLine1;
    this.secondLine2 = secondLine2;
    this.secondNode = secondNode;
    this.secondStatus = secondStatus;
    this.thirdDate = thirdDate;
    this.thirdLine1 = thirdLine1;
    this.thirdLine2 = thirdLine2;
    this.thirdNode = thirdNode;
    this.thirdStatus = thirdStatus;
  }

  @NonNull
  public static WidgetMajorAccidentNodeProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root. With false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_major_accident_node_progress_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WidgetMajorAccidentNodeProgressBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixed here decides which layout file is inflated and which binding is built
    // for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_major_accident_node_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetMajorAccidentNodeProgressBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_major_accident_node_progress_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WidgetMajorAccidentNodeProgressBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_major_accident_node_progress_bar, null, false, component);
  }

  public static WidgetMajorAccidentNodeProgressBarBinding bind(@NonNull View view) {
    // Use this for a view already inflated from widget_major_accident_node_progress_bar, for
    // example an included or custom view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WidgetMajorAccidentNodeProgressBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. It holds only if view came
    // from this layout.
    return (WidgetMajorAccidentNodeProgressBarBinding)bind(component, view, R.layout.widget_major_accident_node_progress_bar);
  }
}
