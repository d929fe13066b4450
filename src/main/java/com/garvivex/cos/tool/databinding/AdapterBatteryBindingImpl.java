/*
 * Binds a DamagedOrderErrorEntity to a row with four battery photo slots, an editable battery-code
 * field and add/delete controls. setBean and invalidateAll set dirty bits under a lock and request
 * a rebind. executeBindings later reads the bean, turns each photo string and show flag into
 * VISIBLE or GONE, and pushes those values to the views. Edits in the code field flow back into
 * the bean through an inverse listener. Bit 0x1 marks a new bean and bit 0x2 marks a full rebind;
 * only a full rebind also installs the text watcher.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

/**
 * The view fields declared in AdapterBatteryBinding are filled from the same bindings array as the
 * private fields here, so both stay tied to one view tree.
 */
public class AdapterBatteryBindingImpl extends AdapterBatteryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps each view ID that has no binding expression to its slot in the bindings array,
        // which holds slots 12 to 23. For example, delete1Iv goes to slot 13, and the constructor
        // casts that slot to AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.batteryDatePicIv, 12);
        sViewsWithIds.put(R.id.delete1Iv, 13);
        sViewsWithIds.put(R.id.takeLayout2, 14);
        sViewsWithIds.put(R.id.batteryOpenPicIv, 15);
        sViewsWithIds.put(R.id.delete2Iv, 16);
        sViewsWithIds.put(R.id.takeLayout3, 17);
        sViewsWithIds.put(R.id.batteryCodePicIv, 18);
        sViewsWithIds.put(R.id.delete3Iv, 19);
        sViewsWithIds.put(R.id.takeLayout4, 20);
        sViewsWithIds.put(R.id.batteryDamagedPicIv, 21);
        sViewsWithIds.put(R.id.delete4Iv, 22);
        sViewsWithIds.put(R.id.ll_code, 23);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * mboundView2 pairs with takeLayout1, and mboundView3/4, 5/6 and 7/8 pair with each other. In
     * every pair exactly one view is VISIBLE, chosen by whether that photo string is empty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.lihang.ShadowLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final com.lihang.ShadowLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final com.lihang.ShadowLayout mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * The battery-code input. It is enabled only when bean.isCanEdit() returns true, and its text
     * comes from getBatteryCode.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    // writes the edited text back to bean.batteryCode
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of the field as a String so it can be stored on the bean.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            com.garvivex.cos.api.entity.DamagedOrderErrorEntity bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;

            beanJavaLangObjectNull = (bean) != (null);
            // With no bean bound, the typed text is not stored anywhere and only stays in the
            // view.
            if (beanJavaLangObjectNull) {
                bean.setBatteryCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public AdapterBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 24 slots: slots 0 to 11 hold views driven by expressions, and slots
        // 12 to 23 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AdapterBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (com.lihang.ShadowLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            );
        // Clears the tags that mapBindings used to find these views, now that each view is held in
        // a field.
        this.addBatteryTv.setTag(null);
        this.deleteBatteryTv.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lihang.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lihang.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.lihang.ShadowLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.takeLayout1.setTag(null);
        // Links the root view to this binding so a later bind on the same view returns this
        // object.
        setRootTag(root);
        // Schedules the first binding pass. It also replaces the all-ones start value of
        // mDirtyFlags with exactly 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. It drops a pending 0x1, which is harmless
                // because the 0x2 pass redoes everything the 0x1 pass does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, either a new bean or a full invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // bean is the only variable this layout accepts, so any other ID returns false. Passing an
        // object that is not a DamagedOrderErrorEntity with BR.bean throws ClassCastException at
        // the cast.
        if (BR.bean == variableId) {
            setBean((com.garvivex.cos.api.entity.DamagedOrderErrorEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garvivex.cos.api.entity.DamagedOrderErrorEntity Bean) {
        // The bean is stored before the flag is set, so the rebind this triggers reads the new
        // value. A null bean is allowed and resets the views to their defaults.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so field
        // changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them inside the lock, so a setBean that arrives
            // during this pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.garvivex.cos.api.entity.DamagedOrderErrorEntity bean = mBean;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        java.lang.Boolean beanShowAdd = null;
        java.lang.Boolean beanShowDelete = null;
        java.lang.String beanBatteryDamagedPic = null;
        java.lang.String beanBatteryOpenPic = null;
        java.lang.String beanBatteryCode = null;
        java.lang.String beanBatteryCodePic = null;
        java.lang.String beanBatteryDatePic = null;
        boolean beanIsCanEdit = false;
        boolean beanShowAddBooleanValue = false;
        boolean beanShowDeleteBooleanValue = false;
        boolean beanBatteryDamagedPicEquals = false;
        boolean beanBatteryOpenPicEquals = false;
        boolean beanBatteryCodePicEquals = false;
        boolean beanBatteryDatePicEquals = false;
        int beanShowAddBooleanValueViewVISIBLEViewGONE = 0;
        int beanShowDeleteBooleanValueViewVISIBLEViewGONE = 0;
        int beanBatteryDamagedPicEqualsViewGONEViewVISIBLE = 0;
        int beanBatteryDamagedPicEqualsViewVISIBLEViewGONE = 0;
        int beanBatteryOpenPicEqualsViewGONEViewVISIBLE = 0;
        int beanBatteryOpenPicEqualsViewVISIBLEViewGONE = 0;
        int beanBatteryCodePicEqualsViewGONEViewVISIBLE = 0;
        int beanBatteryCodePicEqualsViewVISIBLEViewGONE = 0;
        int beanBatteryDatePicEqualsViewGONEViewVISIBLE = 0;
        int beanBatteryDatePicEqualsViewVISIBLEViewGONE = 0;

        // Either bit, 0x1 for a new bean or 0x2 for a full rebind, means every bean-derived value
        // must be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // read bean != null
                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {
                    beanShowAdd = bean.getShowAdd();
                    beanShowDelete = bean.getShowDelete();
                    beanBatteryDamagedPic = bean.getBatteryDamagedPic();
                    beanBatteryOpenPic = bean.getBatteryOpenPic();
                    beanBatteryCode = bean.getBatteryCode();
                    beanBatteryCodePic = bean.getBatteryCodePic();
                    beanIsCanEdit = bean.isCanEdit();
                    beanBatteryDatePic = bean.getBatteryDatePic();
                }

                // safeUnbox turns a null Boolean into false, so a bean without showAdd or
                // showDelete hides those buttons.
                beanShowAddBooleanValue = ViewDataBinding.safeUnbox(beanShowAdd);
                beanShowDeleteBooleanValue = ViewDataBinding.safeUnbox(beanShowDelete);
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanShowAddBooleanValue) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanShowDeleteBooleanValue) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

                // a missing picture counts as not empty
                if (beanBatteryDamagedPic != null) {
                    // This is true only for the empty string. Any other text, including
                    // whitespace, counts as a present picture.
                    beanBatteryDamagedPicEquals = beanBatteryDamagedPic.equals("");
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanBatteryDamagedPicEquals) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }

                if (beanBatteryOpenPic != null) {
                    beanBatteryOpenPicEquals = beanBatteryOpenPic.equals("");
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanBatteryOpenPicEquals) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }

                if (beanBatteryCodePic != null) {
                    beanBatteryCodePicEquals = beanBatteryCodePic.equals("");
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanBatteryCodePicEquals) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
                }
            }

                if (beanBatteryDatePic != null) {
                    beanBatteryDatePicEquals = beanBatteryDatePic.equals("");
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanBatteryDatePicEquals) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x100L;
                }
            }
                // Example: batteryOpenPic "" makes beanBatteryOpenPicEquals true, so mboundView3
                // is VISIBLE and mboundView4 is GONE. A URL such as "a.jpg" swaps them.
                beanShowDeleteBooleanValueViewVISIBLEViewGONE = ((beanShowDeleteBooleanValue) ? (View.VISIBLE) : (View.GONE));
                beanBatteryOpenPicEqualsViewVISIBLEViewGONE = ((beanBatteryOpenPicEquals) ? (View.VISIBLE) : (View.GONE));
                beanBatteryCodePicEqualsViewGONEViewVISIBLE = ((beanBatteryCodePicEquals) ? (View.GONE) : (View.VISIBLE));
                beanShowAddBooleanValueViewVISIBLEViewGONE = ((beanShowAddBooleanValue) ? (View.VISIBLE) : (View.GONE));
                beanBatteryDatePicEqualsViewGONEViewVISIBLE = ((beanBatteryDatePicEquals) ? (View.GONE) : (View.VISIBLE));
                beanBatteryDamagedPicEqualsViewGONEViewVISIBLE = ((beanBatteryDamagedPicEquals) ? (View.GONE) : (View.VISIBLE));
                beanBatteryCodePicEqualsViewVISIBLEViewGONE = ((beanBatteryCodePicEquals) ? (View.VISIBLE) : (View.GONE));
                beanBatteryDatePicEqualsViewVISIBLEViewGONE = ((beanBatteryDatePicEquals) ? (View.VISIBLE) : (View.GONE));
                beanBatteryDamagedPicEqualsViewVISIBLEViewGONE = ((beanBatteryDamagedPicEquals) ? (View.VISIBLE) : (View.GONE));
                beanBatteryOpenPicEqualsViewGONEViewVISIBLE = ((beanBatteryOpenPicEquals) ? (View.GONE) : (View.VISIBLE));
        }
        // With a null bean every value keeps its default: each picture container is VISIBLE, each
        // take layout is GONE, the add/delete buttons are GONE, and the field is disabled and
        // given null text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.addBatteryTv.setVisibility(beanShowAddBooleanValueViewVISIBLEViewGONE);

            this.deleteBatteryTv.setVisibility(beanShowDeleteBooleanValueViewVISIBLEViewGONE);

            this.mboundView2.setVisibility(beanBatteryDatePicEqualsViewGONEViewVISIBLE);

            this.mboundView3.setVisibility(beanBatteryOpenPicEqualsViewVISIBLEViewGONE);

            this.mboundView4.setVisibility(beanBatteryOpenPicEqualsViewGONEViewVISIBLE);

            this.mboundView5.setVisibility(beanBatteryCodePicEqualsViewVISIBLEViewGONE);

            this.mboundView6.setVisibility(beanBatteryCodePicEqualsViewGONEViewVISIBLE);

            this.mboundView7.setVisibility(beanBatteryDamagedPicEqualsViewVISIBLEViewGONE);

            this.mboundView8.setVisibility(beanBatteryDamagedPicEqualsViewGONEViewVISIBLE);

            this.mboundView9.setEnabled(beanIsCanEdit);
            // The text is set on every bean pass even while the field is disabled, so the shown
            // code always follows the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanBatteryCode);

            this.takeLayout1.setVisibility(beanBatteryDatePicEqualsViewVISIBLEViewGONE);
        }
        // The watcher is installed only on a full invalidation, which the constructor always
        // triggers, so it is not added again on each setBean.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
