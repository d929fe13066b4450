/*
 * Concrete binding for the part category item. The constructor maps the five tagged views. setBean
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the same lock. On each pass it copies the bean's category into both text
 * views and shows exactly one of the two shadow layouts, chosen by the bean's selected flag.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;

public class AdapterPartCategoryBindingImpl extends AdapterPartCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because every bound view is found through its binding tag in the layout, not through an
    // id lookup.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  @NonNull
  private final AppCompatTextView mboundView2;

  @NonNull
  private final AppCompatTextView mboundView4;

  // Internal Members
  private long mDirtyFlags = -1L;


  public AdapterPartCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for five slots. They hold the root, the two shadow layouts and the two text views, in
    // the index order the private constructor reads them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdapterPartCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lihang.ShadowLayout) bindings[1]
        , (com.lihang.ShadowLayout) bindings[3]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clearing each view's tag removes the binding marker the layout carried, once the view has
    // been captured in a field.
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.shadowLayout1.setTag(null);
    this.shadowLayout2.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first rebind fills every view even before any bean is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means all values are stale. It overwrites any earlier bits because a full rebind
        // covers them.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the 0x1 bean bit, means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bean == variableId) {
      setBean((com.garvivex.cos.api.entity.PartEntity) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id; the value
      // is ignored.
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.garvivex.cos.api.entity.PartEntity Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Bit 0x1 records that the bean changed. It is ORed in so that a pending 0x2 is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so field changes
    // never trigger a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setBean that arrives during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean beanSelected = false;
    int viewVISIBLEViewGONE = 0;
    java.lang.String beanCategory = null;
    com.garvivex.cos.api.entity.PartEntity bean = mBean;
    int viewVISIBLEViewGONE1 = 0;
    java.lang.Boolean beanSelected1 = null;

    // Runs when either bit is set. After invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2,
    // which is not 0.
    if ((dirtyFlags & 0x3L) != 0) {



      if (bean != null) {
        // read bean.selected
        beanSelected1 = bean.getSelected();
        // read bean.category
        beanCategory = bean.getCategory();
      }


      // read safeUnbox(bean.selected)
      beanSelected = androidx.databinding.ViewDataBinding.safeUnbox(beanSelected1);
      if((dirtyFlags & 0x3L) != 0) {
        if(beanSelected) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }
      // read beanSelected ? View.GONE : View.VISIBLE
      viewVISIBLEViewGONE = (beanSelected) ? android.view.View.GONE : android.view.View.VISIBLE;
      // read beanSelected ? View.VISIBLE : View.GONE
      viewVISIBLEViewGONE1 = (beanSelected) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // With selected true, shadowLayout1 is GONE and shadowLayout2 is VISIBLE. A null bean or a
    // null selected unboxes to false and gives the reverse, and with a null bean both texts are
    // set to null.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCategory);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanCategory);
      this.shadowLayout1.setVisibility(viewVISIBLEViewGONE);
      this.shadowLayout2.setVisibility(viewVISIBLEViewGONE1);
    }
  }
}
