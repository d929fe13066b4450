/*
 * Fills a battery list item from a BatteryEntity. BNum, BCode and oldBCode go into three text
 * views, with "-" replacing empty values. BSdate and BXdate are cut to their first ten characters.
 * mboundView4 is hidden when BSdate is empty, and mboundView7 is shown only when batteryPic is
 * empty. setBean and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings takes and clears those bits, reads the bean once, tests each string with
 * TextUtils.isEmpty, and records each outcome as a bit. It then uses bits 0x4 and 0x100 so that
 * substring runs only on non-empty dates.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.api.entity.BatteryEntity;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ItemCarTypeSearchBatteryListBindingImpl extends ItemCarTypeSearchBatteryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_battery_pic has no binding tag, so its id puts it in slot 8, the last of nine.
        sViewsWithIds.put(R.id.iv_battery_pic, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;

    public ItemCarTypeSearchBatteryListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has nine slots: 0 to 7 are tagged views that executeBindings writes, and 8 is
        // the image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCarTypeSearchBatteryListBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            );
        // Each tagged view is kept in a field for executeBindings, and its tag is cleared once
        // lookup is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Forces a first pass. With no bean set, that pass already shows "-" in mboundView1, 2, 3
        // and 6, hides mboundView4 and shows mboundView7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single "rebind everything" bit, replacing the all-ones start value.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the bean variable is accepted; any other id yields false.
        if (BR.bean == variableId) {
            setBean((BatteryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable BatteryEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 means "bean changed"; the OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setBean made during the pass schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanOldBCode = null;
        java.lang.String beanBSdateSubstring0_10 = null;
        boolean beanBXdateIsEmpty = false;
        java.lang.String beanBXdateSubstring0_10 = null;
        java.lang.String beanBNum = null;
        int mboundView4AndroidVisibilityVISIBLEViewGONE = 0;
        boolean beanBCodeIsEmpty = false;
        java.lang.String beanOldBCodeJavaLangObjectNullOldBCode = null;
        java.lang.String beanBSdateJavaLangObjectNullSubstring0_10 = null;
        boolean beanOldBCodeIsEmpty = false;
        // Read once so every getter below works on the same bean.
        BatteryEntity bean = mBean;
        java.lang.String beanBCode = null;
        boolean beanBNumIsEmpty = false;
        java.lang.String beanBXdateJavaLangObjectNullM = null;
        java.lang.String beanBSdate = null;
        java.lang.String beanBXdate = null;
        java.lang.String beanBatteryPic = null;
        boolean beanBatteryPicIsEmpty = false;
        int mboundView7AndroidVisibilityVISIBLEViewGONE = 0;
        boolean beanBSdateIsEmpty = false;
        java.lang.String beanBCodeJavaLangObjectNullBCode = null;
        java.lang.String beanBNumJavaLangObjectNullBNum = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves all six strings null, and TextUtils.isEmpty treats null as
                // empty, so every field falls to its fallback.
                if (bean != null) {
                    // read bean.oldBCode
                    beanOldBCode = bean.getOldBCode();
                    // read bean.batteryPic
                    beanBatteryPic = bean.getBatteryPic();
                    // read bean.BSdate
                    beanBSdate = bean.getBSdate();
                    // read bean.BXdate
                    beanBXdate = bean.getBXdate();
                    // read bean.BCode
                    beanBCode = bean.getBCode();
                    // read bean.BNum
                    beanBNum = bean.getBNum();
                }


                // read TextUtils.isEmpty(beanOldBCode)
                beanOldBCodeIsEmpty = android.text.TextUtils.isEmpty(beanOldBCode);
                // read TextUtils.isEmpty(beanBatteryPic)
                beanBatteryPicIsEmpty = android.text.TextUtils.isEmpty(beanBatteryPic);
                // read TextUtils.isEmpty(beanBSdate)
                beanBSdateIsEmpty = android.text.TextUtils.isEmpty(beanBSdate);
                // read TextUtils.isEmpty(beanBXdate)
                beanBXdateIsEmpty = android.text.TextUtils.isEmpty(beanBXdate);
                // read TextUtils.isEmpty(beanBCode)
                beanBCodeIsEmpty = android.text.TextUtils.isEmpty(beanBCode);
                // read TextUtils.isEmpty(beanBNum)
                beanBNumIsEmpty = android.text.TextUtils.isEmpty(beanBNum);
        // Each block turns one emptiness test into a pair of bits. Of these, only 0x4 (BSdate has
        // text) and 0x100 (BXdate has text) are read later in this method.
        if((dirtyFlags & 0x3L) != 0) {
            if(beanOldBCodeIsEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(beanBXdateIsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // BSdate sets two bits per branch: 0x8 and 0x800 when empty, 0x4 and 0x400 when it has
        // text.
        if((dirtyFlags & 0x3L) != 0) {
            if(beanBSdateIsEmpty) {
                    dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(beanBCodeIsEmpty) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(beanBNumIsEmpty) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
            if((dirtyFlags & 0x3L) != 0) {
                // The test is negated: 0x20 is set when batteryPic has text and 0x10 when it is
                // empty.
                if(!beanBatteryPicIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(beanBSdate) ? View.GONE : View.VISIBLE
                mboundView4AndroidVisibilityVISIBLEViewGONE = ((beanBSdateIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read TextUtils.isEmpty(beanBatteryPic) ? View.VISIBLE : View.GONE
                mboundView7AndroidVisibilityVISIBLEViewGONE = ((beanBatteryPicIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The substring runs only when BXdate has text. Example: "abcdefghijkl" becomes
        // "abcdefghij".
        if ((dirtyFlags & 0x100L) != 0) {

                if (beanBXdate != null) {
                    // read bean.BXdate.substring(0, 10)
                    beanBXdateSubstring0_10 = beanBXdate.substring(0, 10);
                }
        }
        // A null or empty oldBCode shows "-".
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(beanOldBCode) ? "-" : beanOldBCode
                beanOldBCodeJavaLangObjectNullOldBCode = ((beanOldBCodeIsEmpty) ? ("-") : (beanOldBCode));
        }
        // The same gate for BSdate uses bit 0x4, so empty or null dates never reach substring.
        if ((dirtyFlags & 0x4L) != 0) {

                if (beanBSdate != null) {
                    // read bean.BSdate.substring(0, 10)
                    beanBSdateSubstring0_10 = beanBSdate.substring(0, 10);
                }
        }
        // When a date is empty its substring variable stays null, but the ternary then picks the
        // fallback. An empty BSdate shows "" while the other fields show "-".
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(beanBSdate) ? "" : beanBSdate.substring(0, 10)
                beanBSdateJavaLangObjectNullSubstring0_10 = ((beanBSdateIsEmpty) ? ("") : (beanBSdateSubstring0_10));
                // read TextUtils.isEmpty(beanBXdate) ? "-" : beanBXdate.substring(0, 10)
                beanBXdateJavaLangObjectNullM = ((beanBXdateIsEmpty) ? ("-") : (beanBXdateSubstring0_10));
                // read TextUtils.isEmpty(beanBCode) ? "-" : beanBCode
                beanBCodeJavaLangObjectNullBCode = ((beanBCodeIsEmpty) ? ("-") : (beanBCode));
                // read TextUtils.isEmpty(beanBNum) ? "-" : beanBNum
                beanBNumJavaLangObjectNullBNum = ((beanBNumIsEmpty) ? ("-") : (beanBNum));
        }
        // All seven views are rewritten together whenever the bean changes or a full invalidate is
        // pending.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanBNumJavaLangObjectNullBNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanBCodeJavaLangObjectNullBCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanOldBCodeJavaLangObjectNullOldBCode);
            // GONE removes mboundView4 from the layout, unlike INVISIBLE.
            this.mboundView4.setVisibility(mboundView4AndroidVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanBSdateJavaLangObjectNullSubstring0_10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanBXdateJavaLangObjectNullM);
            // Visible only when batteryPic is null or empty; any picture text hides it.
            this.mboundView7.setVisibility(mboundView7AndroidVisibilityVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
