/*
 * Keeps one row of the adapter_part_newback_order_step_2 layout in step with a
 * DamagedOrderErrorEntity. setBean or invalidateAll set bits in mDirtyFlags and schedule
 * executeBindings. That pass reads every entity property at once, derives texts and visibilities
 * from them, and pushes the results into the views. The EditText is also bound in reverse: a text
 * watcher, attached only on a full invalidation, copies typed text into the entity's otherReason.
 * All flag reads and writes share one lock on this object.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class AdapterPartNewbackOrderStep2BindingImpl extends AdapterPartNewbackOrderStep2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that carry an id but no binding expression get fixed slots 17–24 in the bindings
    // array, so mapBindings can find them by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rcv_add_pic, 17);
    sViewsWithIds.put(R.id.iv_part_pic1, 18);
    sViewsWithIds.put(R.id.iv_part_pic3, 19);
    sViewsWithIds.put(R.id.iv_delete2, 20);
    sViewsWithIds.put(R.id.iv_part_pic2, 21);
    sViewsWithIds.put(R.id.iv_delete1, 22);
    sViewsWithIds.put(R.id.iv_part_pic4, 23);
    sViewsWithIds.put(R.id.iv_delete3, 24);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView11;
  @NonNull
  private final android.widget.LinearLayout mboundView13;
  @NonNull
  private final android.widget.EditText mboundView14;
  @NonNull
  private final com.lihang.ShadowLayout mboundView15;
  @NonNull
  private final com.lihang.ShadowLayout mboundView16;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView7;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
    // Runs on every text change in mboundView14 and writes the current text into the bound entity.
    // If no entity is bound, the typed text is dropped.
    @Override
    public void onChange() {
      // Inverse of bean.otherReason
      //         is bean.setOtherReason((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView14);
      // localize variables for thread safety
      // bean != null
      boolean beanJavaLangObjectNull = false;
      // bean
      DamagedOrderErrorEntity bean = mBean;

      // mBean was copied into a local first, so the null check and the setter act on the same
      // object even if setBean runs concurrently.
      beanJavaLangObjectNull = (bean) != (null);
      if (beanJavaLangObjectNull) {
        bean.setOtherReason(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Bit 0x1 means the bean was replaced and bit 0x2 means a full invalidation. The initial -1 sets
   * every bit until the constructor's invalidateAll sets exactly 0x2.
   */
  private  long mDirtyFlags = -1L;

  public AdapterPartNewbackOrderStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the size of the bindings array, indices 0–24, covering both tagged views and the
    // id-only views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private AdapterPartNewbackOrderStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order fixes which view lands in which superclass field. For example, index 1 is card, 9
    // is ivAdd, 6 is ivSub, and 8 is tvReturnQty. Zero observable local fields are tracked.
    super(bindingComponent, root,
        0
        , (com.lihang.ShadowLayout) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    // Clears the tags that mapBindings used to locate bound views, so the tag slot is free for
    // other use.
    this.card.setTag(null);
    this.ivAdd.setTag(null);
    this.ivAddNo.setTag(null);
    this.ivSub.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (android.widget.LinearLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView13 = (android.widget.LinearLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.EditText) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (com.lihang.ShadowLayout) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (com.lihang.ShadowLayout) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvReason.setTag(null);
    this.tvReturnQty.setTag(null);
    // Stores this binding on the root view, so later lookups of the binding for that view return
    // this instance.
    setRootTag(root);
    // Schedules the first full pass. This is also how bit 0x2 gets set, which is what attaches the
    // EditText watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x2 alone still passes the 0x3 mask, so every view is refreshed
      // in the same pass that attaches the watcher.
      mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings for a later frame instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the bean variable is declared. Any other id returns false and stores nothing.
    if (BR.bean == variableId) {
      // Throws ClassCastException if the value is not a DamagedOrderErrorEntity.
      setBean((DamagedOrderErrorEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable DamagedOrderErrorEntity Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // The bit is set under the lock, so a pass that is running concurrently either sees it or
      // leaves it for the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding that bean changed, then schedules the view update.
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change is ever handled, and the method
    // returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags together under the lock means a setBean that arrives during
      // the pass sets a fresh bit and causes another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field variables
    int beanRemainQty = 0;
    java.lang.String beanReason = null;
    java.lang.String beanPartName = null;
    int beanTotalQty = 0;
    java.lang.String beanPartPic = null;
    boolean beanExpended = false;
    java.lang.String beanOtherReason = null;
    boolean beanShow = false;
    int beanReturnQty = 0;
    java.lang.String beanPartCode = null;
    java.lang.String remainQtyText = null;
    java.lang.String totalQtyText = null;
    java.lang.String returnQtyText = null;
    int beanExpendedViewVISIBLEViewGONE = 0;
    int beanShowViewVISIBLEViewGONE = 0;
    int returnQtyGt0ViewVISIBLEViewGONE = 0;
    int returnQtyGt0ViewGONEViewVISIBLE = 0;
    int returnQtyNotBelowRemainViewVISIBLEViewGONE = 0;
    int returnQtyNotBelowRemainViewGONEViewVISIBLE = 0;
    int reasonOtherViewVISIBLEViewGONE = 0;
    int partPicEmptyViewVISIBLEViewGONE = 0;
    // Read once into a local, so one pass works on a single entity throughout.
    DamagedOrderErrorEntity bean = mBean;

    // Entered on either bit. With a null bean, every value keeps its default (quantities 0, texts
    // null), so a reused row is cleared rather than left showing stale data.
    if ((dirtyFlags & 0x3L) != 0) {
      if (bean != null) {
        beanRemainQty = bean.getRemainQty();
        beanReason = bean.getReason();
        beanPartName = bean.getPartName();
        beanTotalQty = bean.getTotalQty();
        beanPartPic = bean.getPartPic();
        beanExpended = bean.isExpended();
        beanOtherReason = bean.getOtherReason();
        beanShow = bean.isShow();
        beanReturnQty = bean.getReturnQty();
        beanPartCode = bean.getPartCode();
      }

      // read (" : ") + (bean.remainQty) + ("件")
      remainQtyText = " : " + beanRemainQty + "件";
      // read (" : ") + (bean.totalQty) + ("件")
      totalQtyText = " : " + beanTotalQty + "件";
      // read "" + (bean.returnQty)
      returnQtyText = "" + beanReturnQty;

      boolean returnQtyGt0 = beanReturnQty > 0;
      // Example: returnQty 3 and remainQty 3 give true, so ivAdd is GONE and ivAddNo is VISIBLE.
      // returnQty 2 gives false and swaps the two. returnQty 0 also hides ivSub and shows
      // mboundView7.
      boolean returnQtyNotBelowRemain = beanReturnQty >= beanRemainQty;
      // A null reason gives false, so the row holding the other-reason EditText (mboundView13)
      // stays gone. The comparison is exact against a fixed literal.
      boolean reasonIsOther = beanReason != null && beanReason.equals("其他");
      // A null picture counts as not empty, so both shadow panels stay gone. Only a zero-length
      // string shows them.
      boolean partPicEmpty = beanPartPic != null && beanPartPic.equals("");

      beanExpendedViewVISIBLEViewGONE = ((beanExpended) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      beanShowViewVISIBLEViewGONE = ((beanShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      returnQtyGt0ViewVISIBLEViewGONE = ((returnQtyGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      returnQtyGt0ViewGONEViewVISIBLE = ((returnQtyGt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      returnQtyNotBelowRemainViewVISIBLEViewGONE = ((returnQtyNotBelowRemain) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      returnQtyNotBelowRemainViewGONEViewVISIBLE = ((returnQtyNotBelowRemain) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      reasonOtherViewVISIBLEViewGONE = ((reasonIsOther) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      partPicEmptyViewVISIBLEViewGONE = ((partPicEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.card.setVisibility(beanShowViewVISIBLEViewGONE);
      this.ivAdd.setVisibility(returnQtyNotBelowRemainViewGONEViewVISIBLE);
      this.ivAddNo.setVisibility(returnQtyNotBelowRemainViewVISIBLEViewGONE);
      this.ivSub.setVisibility(returnQtyGt0ViewVISIBLEViewGONE);
      this.mboundView11.setVisibility(beanExpendedViewVISIBLEViewGONE);
      this.mboundView13.setVisibility(reasonOtherViewVISIBLEViewGONE);
      // The text adapter leaves the EditText untouched when its content already matches. Writing
      // otherReason back therefore does not reset the cursor or loop through the watcher.
      TextViewBindingAdapter.setText(this.mboundView14, beanOtherReason);
      this.mboundView15.setVisibility(partPicEmptyViewVISIBLEViewGONE);
      this.mboundView16.setVisibility(partPicEmptyViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.mboundView2, beanPartName);
      TextViewBindingAdapter.setText(this.mboundView3, beanPartCode);
      TextViewBindingAdapter.setText(this.mboundView4, totalQtyText);
      TextViewBindingAdapter.setText(this.mboundView5, remainQtyText);
      this.mboundView7.setVisibility(returnQtyGt0ViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.tvReason, beanReason);
      TextViewBindingAdapter.setText(this.tvReturnQty, returnQtyText);
    }
    // Reached only after invalidateAll, because setBean sets 0x1 alone. The watcher is therefore
    // installed on the first pass and is not re-added for each new bean.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView14, null, null, null, mboundView14androidTextAttrChanged);
    }
  }
}
