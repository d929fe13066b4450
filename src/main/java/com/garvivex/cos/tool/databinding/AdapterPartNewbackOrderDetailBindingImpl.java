/*
 * Concrete binding for the damaged-part detail item. The constructor maps nineteen view slots: ten
 * views found by binding tag and nine found by id. setBean and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the same
 * lock, then reads the bean once. It fills the name, code, quantity, reason and other-reason
 * texts, and sets the visibility of four groups from the expended flag, the reason and the picture
 * string.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class AdapterPartNewbackOrderDetailBindingImpl extends AdapterPartNewbackOrderDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps a view with no bound value to a fixed slot from 10 to 18, after the tagged
    // views in slots 0 to 9. The superclass constructor reads these slot numbers.
    sViewsWithIds.put(R.id.card, 10);
    sViewsWithIds.put(R.id.rcv_add_pic, 11);
    sViewsWithIds.put(R.id.iv_part_pic1, 12);
    sViewsWithIds.put(R.id.iv_part_pic3, 13);
    sViewsWithIds.put(R.id.iv_delete2, 14);
    sViewsWithIds.put(R.id.iv_part_pic2, 15);
    sViewsWithIds.put(R.id.iv_delete1, 16);
    sViewsWithIds.put(R.id.iv_part_pic4, 17);
    sViewsWithIds.put(R.id.iv_delete3, 18);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView1;

  @NonNull
  private final AppCompatTextView mboundView2;

  @NonNull
  private final AppCompatTextView mboundView3;

  /**
   * Shown only while the bean's expended flag is true.
   */
  @NonNull
  private final LinearLayout mboundView4;

  @NonNull
  private final AppCompatTextView mboundView5;

  /**
   * Shown only when reason equals "其他", and hidden for a null reason.
   */
  @NonNull
  private final LinearLayout mboundView6;

  /**
   * Filled with otherReason on every rebind. Nothing here reads text typed into it back into the
   * bean.
   */
  @NonNull
  private final EditText mboundView7;

  /**
   * This view and mboundView9 share one visibility value, VISIBLE only when partPic equals the
   * empty string. A null partPic leaves the check false, so both are GONE.
   */
  @NonNull
  private final ShadowLayout mboundView8;

  @NonNull
  private final ShadowLayout mboundView9;

  // Internal Members
  private long mDirtyFlags = -1L;


  public AdapterPartNewbackOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nineteen slots: indices 0 to 9 come from binding tags and 10 to 18 from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private AdapterPartNewbackOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Each cast must match the view type at that slot. For example, slot 16 holds ivDelete1 and
    // slot 14 holds ivDelete2, as set in the id table.
    super(bindingComponent, root, 0
        , (com.lihang.ShadowLayout) bindings[10]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.EditText) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.lihang.ShadowLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (com.lihang.ShadowLayout) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first rebind fills every view even before a bean is set.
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
      setBean((com.garvivex.cos.api.entity.DamagedOrderErrorEntity) variable);
    }
    else {
      // Returning false tells the caller that no variable with that id exists in this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.garvivex.cos.api.entity.DamagedOrderErrorEntity Bean) {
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
    java.lang.String beanOtherReason = null;
    boolean beanExpended = false;
    java.lang.String stringValueJava = null;
    int beanReturnQty = 0;
    com.garvivex.cos.api.entity.DamagedOrderErrorEntity bean = mBean;
    java.lang.String stringValueJava1 = null;
    java.lang.String beanPartName = null;
    java.lang.String beanReason = null;
    int viewVISIBLEViewGONE1 = 0;
    java.lang.String beanPartCode = null;
    boolean beanPartPicEquals = false;
    java.lang.String beanPartPic = null;
    boolean beanReasonEqualsOther = false;
    boolean beanExpended1 = false;
    int viewVISIBLEViewGONE2 = 0;
    int viewVISIBLEViewGONE3 = 0;

    // Any of bits 0x1 or 0x2 triggers a full read of the bean.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null bean every value keeps its default: expended false, returnQty 0 and all
      // strings null.
      if (bean != null) {
        // read bean.otherReason
        beanOtherReason = bean.getOtherReason();
        // read bean.expended
        beanExpended1 = bean.isExpended();
        // read bean.returnQty
        beanReturnQty = bean.getReturnQty();
        // read bean.partName
        beanPartName = bean.getPartName();
        // read bean.reason
        beanReason = bean.getReason();
        // read bean.partCode
        beanPartCode = bean.getPartCode();
        // read bean.partPic
        beanPartPic = bean.getPartPic();
      }


      // read bean.expended
      beanExpended = beanExpended1;
      if((dirtyFlags & 0x3L) != 0) {
        if(beanExpended) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


      // read beanExpended ? View.VISIBLE : View.GONE
      viewVISIBLEViewGONE1 = (beanExpended) ? android.view.View.VISIBLE : android.view.View.GONE;
      // The null check prevents a NullPointerException. A null partPic is treated the same as a
      // non-empty one.
      if (beanPartPic != null) {
        // read bean.partPic.equals("")
        beanPartPicEquals = beanPartPic.equals("");
      }
      // read ((" : ") + (beanReturnQty))
      stringValueJava = ((" : ") + (beanReturnQty));
      // read ((" : ") + (beanReturnQty)) + ("件")
      stringValueJava1 = (stringValueJava) + ("件");
      // The comparison is exact and case-sensitive, and a null reason counts as no match.
      if (beanReason != null) {
        // read bean.reason.equals("其他")
        beanReasonEqualsOther = beanReason.equals("其他");
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(beanPartPicEquals) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(beanReasonEqualsOther) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read bean.partPic.equals("") ? View.VISIBLE : View.GONE
      viewVISIBLEViewGONE2 = (beanPartPicEquals) ? android.view.View.VISIBLE : android.view.View.GONE;
      // read bean.reason.equals("其他") ? View.VISIBLE : View.GONE
      viewVISIBLEViewGONE3 = (beanReasonEqualsOther) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Example: returnQty 3 gives " : 3件", and a null bean gives " : 0件". The views mboundView4,
    // mboundView6, mboundView8 and mboundView9 only change visibility, while the text views get
    // the bean's strings, null included.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanPartName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanPartCode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueJava1);
      this.mboundView4.setVisibility(viewVISIBLEViewGONE1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanReason);
      this.mboundView6.setVisibility(viewVISIBLEViewGONE3);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanOtherReason);
      this.mboundView8.setVisibility(viewVISIBLEViewGONE2);
      this.mboundView9.setVisibility(viewVISIBLEViewGONE2);
    }
  }
}
