/*
 * Locates every view listed in a static id-to-slot table, passes the views to the abstract
 * parent's constructor, and keeps the root LinearLayout for itself. The layout declares no
 * variables or observable fields, so the rebind cycle only tracks a dirty flag. invalidateAll sets
 * it, requestRebind schedules executeBindings, and executeBindings clears it without touching any
 * view. hasPendingBindings reads the same flag, and the methods that read or write it do so under
 * the instance lock.
 */
package com.garvivex.cos.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.store.R;

public class ItemStoreOrderBindingImpl extends ItemStoreOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings builds. Slots 1 to 37 come from
    // this table and slot 0 is the root, which is why 38 is passed as the slot count. A new id in
    // the layout needs a new slot here and a larger count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_call, 1);
    sViewsWithIds.put(R.id.guild_line, 2);
    sViewsWithIds.put(R.id.bg_stack, 3);
    sViewsWithIds.put(R.id.card_content, 4);
    sViewsWithIds.put(R.id.layout_content, 5);
    sViewsWithIds.put(R.id.order_no, 6);
    sViewsWithIds.put(R.id.tag_list, 7);
    sViewsWithIds.put(R.id.order_type, 8);
    sViewsWithIds.put(R.id.name, 9);
    sViewsWithIds.put(R.id.layout_order_phone, 10);
    sViewsWithIds.put(R.id.phone_order, 11);
    sViewsWithIds.put(R.id.last_time, 12);
    sViewsWithIds.put(R.id.last_man, 13);
    sViewsWithIds.put(R.id.btn_group, 14);
    sViewsWithIds.put(R.id.cancel, 15);
    sViewsWithIds.put(R.id.cancel_txt, 16);
    sViewsWithIds.put(R.id.start_to_deal, 17);
    sViewsWithIds.put(R.id.txt_action, 18);
    sViewsWithIds.put(R.id.arrival, 19);
    sViewsWithIds.put(R.id.card_content_arrival, 20);
    sViewsWithIds.put(R.id.layout_content_arrival, 21);
    sViewsWithIds.put(R.id.tag_arrival, 22);
    sViewsWithIds.put(R.id.arrival_time_container, 23);
    sViewsWithIds.put(R.id.time, 24);
    sViewsWithIds.put(R.id.tag_timeout, 25);
    sViewsWithIds.put(R.id.arrival_audit_badge, 26);
    sViewsWithIds.put(R.id.arrival_header_bottom, 27);
    sViewsWithIds.put(R.id.name_arrival, 28);
    sViewsWithIds.put(R.id.layout_phone, 29);
    sViewsWithIds.put(R.id.phone_arrival, 30);
    sViewsWithIds.put(R.id.img_phone, 31);
    sViewsWithIds.put(R.id.last_time_arrival, 32);
    sViewsWithIds.put(R.id.last_man_arrival, 33);
    sViewsWithIds.put(R.id.layout_sure_arrival, 34);
    sViewsWithIds.put(R.id.close_arrival, 35);
    sViewsWithIds.put(R.id.deal_arrival, 36);
    sViewsWithIds.put(R.id.arrival_action_text, 37);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemStoreOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree from root and fills a 38-slot array with the views found
    // by id. sIncludes is null, so no included layouts are tracked.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  private ItemStoreOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts are listed in the parent constructor's parameter order, so the slot numbers jump
    // around: arrival comes from slot 19 and arrivalActionText from slot 37. The 0 passed as
    // _localFieldCount means no observable fields are watched.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.constraintlayout.widget.Barrier) bindings[27]
        , (com.lihang.ShadowLayout) bindings[23]
        , (android.view.View) bindings[3]
        , (android.widget.LinearLayout) bindings[14]
        , (com.lihang.ShadowLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[20]
        , (com.lihang.ShadowLayout) bindings[35]
        , (com.lihang.ShadowLayout) bindings[36]
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (com.lihang.ShadowLayout) bindings[17]
        , (com.lihang.ShadowLayout) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.lihang.ShadowLayout) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (android.widget.TextView) bindings[18]
        );
    // Slot 0 holds the root LinearLayout, which has no field in the parent.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the view tag that the data binding layout placed on the root for mapping, now that
    // mapping is done.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so later lookups of the binding from that view return
    // this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, since there are no variables whose changes would need bits of their
        // own.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so the id and the value are both ignored and the call still reports
    // true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class calls this when a watched observable changes. With zero local fields nothing
    // is watched, and false requests no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag, since there are no expressions to write to the views. After this,
        // hasPendingBindings returns false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
