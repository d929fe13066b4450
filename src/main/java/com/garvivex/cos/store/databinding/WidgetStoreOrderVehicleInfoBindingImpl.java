/*
 * Builds the vehicle-info binding by mapping the inflated hierarchy into a slot array once, then
 * casting each slot into the matching parent field. The constructor clears the root's tag,
 * registers the binding on the root and schedules a first rebind through invalidateAll. A single
 * dirty flag, guarded by this object's lock, tracks whether a rebind is pending. The layout has no
 * variables or expressions, so executeBindings only clears that flag.
 */
package com.garvivex.cos.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.store.R;

public class WidgetStoreOrderVehicleInfoBindingImpl extends WidgetStoreOrderVehicleInfoBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The 24 view ids take slots 1 to 24, and slot 0 is the root, which is why mapBindings gets a
   * size of 25. For example, R.id.edit_vin maps to slot 6, which the constructor casts to EditText
   * and passes as editVin.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layout_brand, 1);
    sViewsWithIds.put(R.id.brand, 2);
    sViewsWithIds.put(R.id.layout_vin_no, 3);
    sViewsWithIds.put(R.id.tv_require_vin, 4);
    sViewsWithIds.put(R.id.tag_online, 5);
    sViewsWithIds.put(R.id.edit_vin, 6);
    sViewsWithIds.put(R.id.scan_vin, 7);
    sViewsWithIds.put(R.id.vin_search, 8);
    sViewsWithIds.put(R.id.layout_tricycle, 9);
    sViewsWithIds.put(R.id.tricycle_type, 10);
    sViewsWithIds.put(R.id.tricycle_type_group, 11);
    sViewsWithIds.put(R.id.tricycle_common, 12);
    sViewsWithIds.put(R.id.tricycle_transport, 13);
    sViewsWithIds.put(R.id.layout_vehicle_type, 14);
    sViewsWithIds.put(R.id.vehicle_type, 15);
    sViewsWithIds.put(R.id.layout_ex_factory, 16);
    sViewsWithIds.put(R.id.ex_factory, 17);
    sViewsWithIds.put(R.id.layout_date, 18);
    sViewsWithIds.put(R.id.purchase_date, 19);
    sViewsWithIds.put(R.id.tv_tag_yunxiaotong, 20);
    sViewsWithIds.put(R.id.layout_outbound, 21);
    sViewsWithIds.put(R.id.outbound_date, 22);
    sViewsWithIds.put(R.id.layout_repairman, 23);
    sViewsWithIds.put(R.id.repairman, 24);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public WidgetStoreOrderVehicleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 25 must cover every slot in sViewsWithIds plus the root at 0. Adding a view id
    // means raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private WidgetStoreOrderVehicleInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: brand comes from slot 2,
    // editVin from slot 6 and exFactory from slot 17. A slot cast to the wrong widget class throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[24]
        , (android.widget.ImageView) bindings[7]
        , (com.lihang.ShadowLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.RadioGroup) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.lihang.ShadowLayout) bindings[20]
        , (android.widget.EditText) bindings[15]
        , (com.lihang.ShadowLayout) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root view carried while mapBindings located it, before setRootTag stores
    // this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set every dirty bit. This call narrows the flag to 0x1 and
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
        // Returns true after construction or invalidateAll, and false once executeBindings has
        // reset the flag to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables exist in this layout, so any id reports true and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, because the local field count is 0, so this never asks for
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flag is reset under the same lock as invalidateAll and hasPendingBindings. No view
        // changes, because nothing is bound.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
