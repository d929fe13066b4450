/*
 * Fills the top-bar binding's fields from a slot array built by one walk of the inflated
 * hierarchy, then starts the rebind cycle. The root view sits in slot 0 and becomes the parent's
 * public root field. The dirty flag only records whether a rebind is pending, because the layout
 * binds no data.
 */
package com.garvivex.cos.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.store.R;

public class WidgetStoreSubmitTopBarBindingImpl extends WidgetStoreSubmitTopBarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The five ids take slots 1 to 5, and slot 0 holds the root ConstraintLayout, which gives
   * mapBindings a size of 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.order_no, 1);
    sViewsWithIds.put(R.id.order_type, 2);
    sViewsWithIds.put(R.id.call, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.tag_list, 5);
  }

  public WidgetStoreSubmitTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WidgetStoreSubmitTopBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order: call comes from slot 3 and name from slot 4,
    // even though they are passed first, and root takes slot 0.
    super(bindingComponent, root, 0
        , (com.lihang.ShadowLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    // this.root is the field filled from slot 0. The bare root on the next line is the
    // constructor's View parameter, which setRootTag tags with this binding.
    this.root.setTag(null);
    setRootTag(root);
    // The field initializer has already set all dirty bits. invalidateAll narrows them to 0x1 and
    // requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true until executeBindings resets the flag to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id reports true, because the layout declares no variables to store.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, because the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets the flag under the shared lock. No view is updated, because nothing is bound.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
