/*
 * Fills the collection-info binding's view fields by walking the inflated hierarchy once, and
 * keeps a dirty flag for the data-binding rebind cycle. The static id table tells mapBindings
 * which array slot each view lands in. The private constructor then casts those slots into the
 * parent's fields, clears the root's tag, registers itself on the root and schedules a first
 * rebind. The layout has no variables or expressions, so the rebind cycle only clears the flag and
 * never touches a view.
 */
package com.garvivex.cos.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.store.R;

public class WidgetStoreOrderCollectionInfoBindingImpl extends WidgetStoreOrderCollectionInfoBinding {

  /**
   * Null because the layout includes no other layouts, so mapBindings has no included bindings to
   * create.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the 15 ids
   * take slots 1 to 15. For example, R.id.vip goes to slot 8, which the constructor casts to
   * ShadowLayout and passes as vip.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layout_man_hour_fee, 1);
    sViewsWithIds.put(R.id.man_hour_fee, 2);
    sViewsWithIds.put(R.id.layout_derivative, 3);
    sViewsWithIds.put(R.id.derivative, 4);
    sViewsWithIds.put(R.id.layout_cut_price, 5);
    sViewsWithIds.put(R.id.edt_cut_price, 6);
    sViewsWithIds.put(R.id.layout_discount, 7);
    sViewsWithIds.put(R.id.vip, 8);
    sViewsWithIds.put(R.id.discount, 9);
    sViewsWithIds.put(R.id.discount_rate, 10);
    sViewsWithIds.put(R.id.layout_fitting_fee, 11);
    sViewsWithIds.put(R.id.fitting_fee, 12);
    sViewsWithIds.put(R.id.layout_amount_receivable, 13);
    sViewsWithIds.put(R.id.unit_receivable, 14);
    sViewsWithIds.put(R.id.receivable, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public WidgetStoreOrderCollectionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 16 must cover every slot named in sViewsWithIds plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private WidgetStoreOrderCollectionInfoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: derivative is the first
    // argument but comes from slot 4. A slot cast to the wrong widget class throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (com.lihang.ShadowLayout) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root view carried while mapBindings located it. setRootTag then records
    // this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // By this point the field initializer has already set all 64 dirty bits. invalidateAll narrows
    // them to 0x1 and requests the first rebind.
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
        // Returns true from construction until executeBindings runs. For example, a flag of 0x1
        // after invalidateAll gives true, and 0 afterwards gives false.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The layout declares no variables, so every id reports true and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so no observable is watched and no change
    // calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Reads and writes of the flag all happen under this object's lock, so they do not
        // interleave across threads. No view is updated because nothing is bound.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
