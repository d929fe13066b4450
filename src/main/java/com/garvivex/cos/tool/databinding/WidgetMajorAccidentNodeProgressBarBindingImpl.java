/*
 * Concrete binding for widget_major_accident_node_progress_bar that finds the eighteen views that
 * carry ids and passes them to the parent in its parameter order. sViewsWithIds gives each id a
 * slot in the array that mapBindings fills, and the root in slot 0 is kept in mboundView0. With no
 * variable to bind, the dirty flags only track whether the first pass has run, and executeBindings
 * clears them without touching any view.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.R;

@SuppressWarnings("unchecked")
public class WidgetMajorAccidentNodeProgressBarBindingImpl extends WidgetMajorAccidentNodeProgressBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 hold the nodes, 5 to 10 the lines, and 11 to 18 status and date pairs in turn.
    // The constructor must read these same numbers.
    sViewsWithIds.put(R.id.first_node, 1);
    sViewsWithIds.put(R.id.second_node, 2);
    sViewsWithIds.put(R.id.third_node, 3);
    sViewsWithIds.put(R.id.forth_node, 4);
    sViewsWithIds.put(R.id.first_line_1, 5);
    sViewsWithIds.put(R.id.first_line_2, 6);
    sViewsWithIds.put(R.id.second_line_1, 7);
    sViewsWithIds.put(R.id.second_line_2, 8);
    sViewsWithIds.put(R.id.third_line_1, 9);
    sViewsWithIds.put(R.id.third_line_2, 10);
    sViewsWithIds.put(R.id.first_status, 11);
    sViewsWithIds.put(R.id.first_date, 12);
    sViewsWithIds.put(R.id.second_status, 13);
    sViewsWithIds.put(R.id.second_date, 14);
    sViewsWithIds.put(R.id.third_status, 15);
    sViewsWithIds.put(R.id.third_date, 16);
    sViewsWithIds.put(R.id.forth_status, 17);
    sViewsWithIds.put(R.id.forth_date, 18);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public WidgetMajorAccidentNodeProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the array size: the root in slot 0 plus the 18 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private WidgetMajorAccidentNodeProgressBarBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view so that a later lookup on the same view can
    // find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag in the mapping, and it is set here for the initial pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value, since this binding declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock that hasPendingBindings reads makes it report false after the
      // first pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
