/*
 * Concrete binding for the part name item. The constructor maps six view slots. setBean and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the same lock, then writes the bean's name and two labelled deadline strings
 * into three text views. It shows the RecyclerView only when the bean's selected flag is true.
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
import com.garvivex.cos.tool.R;

public class AdapterPartNameBindingImpl extends AdapterPartNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // linearLayout has an id but no bound value, so it is found by id and placed in slot 5, after
    // the five tagged views in slots 0 to 4.
    sViewsWithIds.put(R.id.linearLayout, 5);
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  @NonNull
  private final AppCompatTextView mboundView1;

  @NonNull
  private final AppCompatTextView mboundView2;

  @NonNull
  private final AppCompatTextView mboundView3;

  // Internal Members
  private long mDirtyFlags = -1L;


  public AdapterPartNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: indices 0 to 4 come from binding tags and index 5 from the id table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AdapterPartNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The slot order here must match the superclass constructor's parameter order: linearLayout
    // from slot 5, rv from slot 4.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    // Only tagged views have their tag cleared; linearLayout was found by id, so it is left as is.
    this.rv.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first rebind fills all views even if no bean is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means all values are stale and replaces any earlier bits.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has to run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bean == variableId) {
      setBean((com.garvivex.cos.api.entity.PartRepairEntity) variable);
    }
    else {
      // Returning false tells the caller that no variable with that id exists in this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.garvivex.cos.api.entity.PartRepairEntity Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Bit 0x1 marks a bean change. It is ORed in so that a pending 0x2 is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the bits under the lock keeps any setBean that arrives during this pass
      // for the next pass.
      mDirtyFlags = 0;
    }
    int viewVISIBLEViewGONE = 0;
    java.lang.String beanName = null;
    java.lang.String stringValueJava = null;
    boolean beanSelected = false;
    com.garvivex.cos.api.entity.PartRepairEntity bean = mBean;
    java.lang.Boolean beanSelected1 = null;
    java.lang.String stringValueNewDeadline = null;
    java.lang.String beanDeadline = null;
    java.lang.String beanNewDeadline = null;

    // Any of bits 0x1 or 0x2 triggers a full read of the bean, for example 0x1 & 0x3 = 0x1 after
    // setBean.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null bean every field keeps its default: selected stays null and unboxes to false,
      // and the strings stay null.
      if (bean != null) {
        // read bean.selected
        beanSelected1 = bean.getSelected();
        // read bean.deadline
        beanDeadline = bean.getDeadline();
        // read bean.name
        beanName = bean.getName();
        // read bean.newDeadline
        beanNewDeadline = bean.getNewDeadline();
      }


      // read safeUnbox(bean.selected)
      beanSelected = androidx.databinding.ViewDataBinding.safeUnbox(beanSelected1);
      // read ("旧:")
      stringValueJava = ("旧:") + ((beanDeadline) != null ? (beanDeadline) : "null");
      // read ("新:")
      stringValueNewDeadline = ("新:") + ((beanNewDeadline) != null ? (beanNewDeadline) : "null");
      if((dirtyFlags & 0x3L) != 0) {
        if(beanSelected) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // read beanSelected ? View.VISIBLE : View.GONE
      viewVISIBLEViewGONE = (beanSelected) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Example: deadline null and newDeadline "B" give "旧:null" and "新:B", because the ternaries
    // turn a null into the literal text "null". A null name sets the text to null, and rv is GONE
    // unless selected is true.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueJava);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueNewDeadline);
      this.rv.setVisibility(viewVISIBLEViewGONE);
    }
  }
}
