/*
 * Binds one part entry (a MeOrderPartEntity) of an order-submit list item to its views, and pushes
 * three edited text fields back into that entity. The constructor finds every view in one pass and
 * schedules a first bind. setBean, or setVariable, stores a new entity and raises flag 0x1.
 * executeBindings, which the data-binding framework runs after requestRebind, copies the entity's
 * values into text and visibility. The three inverse listeners are attached once, on the initial
 * pass, and write the reason, part name and bar code into whichever entity is current when the
 * user edits.
 */
package com.garvivex.cos.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.order.BR;
import com.garvivex.cos.order.R;

public class AdapterOrderSubmitPartBindingImpl extends AdapterOrderSubmitPartBinding  {

    /**
     * Null because the layout includes no sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 58 of the bindings array, for views that have an id but carry
     * no binding expression. Slots 0 to 16 hold the root and the expression-bound views, which is
     * why mapBindings is asked for 59 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView3, 17);
        sViewsWithIds.put(R.id.radioGroup1, 18);
        sViewsWithIds.put(R.id.radio1_1, 19);
        sViewsWithIds.put(R.id.radio1_2, 20);
        sViewsWithIds.put(R.id.appCompatTextView5, 21);
        sViewsWithIds.put(R.id.radioGroup2, 22);
        sViewsWithIds.put(R.id.radio2_1, 23);
        sViewsWithIds.put(R.id.radio2_2, 24);
        sViewsWithIds.put(R.id.constraintLayout, 25);
        sViewsWithIds.put(R.id.appCompatTextView16, 26);
        sViewsWithIds.put(R.id.linearLayout1, 27);
        sViewsWithIds.put(R.id.appCompatTextView7, 28);
        sViewsWithIds.put(R.id.linearLayout2, 29);
        sViewsWithIds.put(R.id.bind_code_tag, 30);
        sViewsWithIds.put(R.id.appCompatTextView9, 31);
        sViewsWithIds.put(R.id.scanIv, 32);
        sViewsWithIds.put(R.id.layout_old_battery_code, 33);
        sViewsWithIds.put(R.id.old_battery_code_title, 34);
        sViewsWithIds.put(R.id.ic_old_battery_code_scan, 35);
        sViewsWithIds.put(R.id.layout_old_battery_serial, 36);
        sViewsWithIds.put(R.id.old_battery_serial_title, 37);
        sViewsWithIds.put(R.id.ic_old_battery_serial_scan, 38);
        sViewsWithIds.put(R.id.layout_battery_code, 39);
        sViewsWithIds.put(R.id.battery_code_title, 40);
        sViewsWithIds.put(R.id.ic_battery_code_scan, 41);
        sViewsWithIds.put(R.id.layout_battery_serial, 42);
        sViewsWithIds.put(R.id.battery_serial_title, 43);
        sViewsWithIds.put(R.id.ic_battery_serial_scan, 44);
        sViewsWithIds.put(R.id.layout_battery_date, 45);
        sViewsWithIds.put(R.id.battery_date_title, 46);
        sViewsWithIds.put(R.id.appCompatTextView11, 47);
        sViewsWithIds.put(R.id.appCompatTextView13, 48);
        sViewsWithIds.put(R.id.layout_warehouse, 49);
        sViewsWithIds.put(R.id.layout_fitting_checkout, 50);
        sViewsWithIds.put(R.id.edit_fitting_checkout, 51);
        sViewsWithIds.put(R.id.checkout_code_scan, 52);
        sViewsWithIds.put(R.id.checkout_code_search, 53);
        sViewsWithIds.put(R.id.manual_add, 54);
        sViewsWithIds.put(R.id.layout_fitting_checkout_info, 55);
        sViewsWithIds.put(R.id.title_stock, 56);
        sViewsWithIds.put(R.id.deletePartTv, 57);
        sViewsWithIds.put(R.id.addPartTv, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the current warehouse name, or an empty string when the entity has no warehouse.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * Made visible or gone by showDelete; a null showDelete hides it.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView15;
    /**
     * Made visible or gone by showAdd; a null showAdd hides it.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView16;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener errorNameTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to bean.reasonDesc
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorNameTv);
            // Reads mBean at the moment of the edit. Text typed while no entity is set stays only
            // in the view and is never stored.
            com.garvivex.cos.api.entity.MeOrderPartEntity bean = mBean;
            if (bean != null) {
                bean.setReasonDesc(textString);
            }
        }
    };
    /**
     * Same write-back as the reason listener, but for the part-name field. This binding registers
     * no observer on the entity, so the write does not schedule a rebind that would overwrite the
     * typed text.
     */
    private androidx.databinding.InverseBindingListener partNameTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to bean.partsName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(partNameTv);
            com.garvivex.cos.api.entity.MeOrderPartEntity bean = mBean;
            if (bean != null) {
                bean.setPartsName(textString);
            }
        }
    };
    /**
     * Same write-back for the scan field into barCode, with the same rule that the edit is dropped
     * when no entity is set.
     */
    private androidx.databinding.InverseBindingListener scanTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to bean.barCode
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(scanTv);
            com.garvivex.cos.api.entity.MeOrderPartEntity bean = mBean;
            if (bean != null) {
                bean.setBarCode(textString);
            }
        }
    };

    /**
     * Resolves all 59 view slots from the inflated root in one traversal. It then hands the array
     * to the private constructor, which fills both the superclass's public view fields and the
     * four private ones from it.
     */
    public AdapterOrderSubmitPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private AdapterOrderSubmitPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked. Each remaining
        // argument is a slot cast to the view type the superclass field declares, so a layout
        // whose view types change fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.ImageView) bindings[52]
            , (com.lihang.ShadowLayout) bindings[53]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (android.widget.TextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[56]
            );
        // Clears the binding marker tags that mapBindings used to find the expression-bound views,
        // leaving each view's tag free once it has been found.
        this.batteryDate.setTag(null);
        this.batteryScan.setTag(null);
        this.batterySerialScan.setTag(null);
        this.checkoutModel.setTag(null);
        this.checkoutName.setTag(null);
        this.errorNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (com.lihang.ShadowLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.lihang.ShadowLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.numTv.setTag(null);
        this.oldBatteryScan.setTag(null);
        this.oldBatterySerialScan.setTag(null);
        this.partNameTv.setTag(null);
        this.priceTv.setTag(null);
        this.scanTv.setTag(null);
        this.stockQuantity.setTag(null);
        // Links this binding to the root view so the framework can look it up from that view
        // later.
        setRootTag(root);
        // Comes last so the first pass sees every view field already assigned.
        invalidateAll();
    }

    /**
     * Sets exactly 0x2, not 0x1, replacing any bits already pending. The next pass therefore takes
     * the 0x3 branch, which refreshes every view from mBean, and also the 0x2-only branch, which
     * installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each setBean or
     * invalidateAll until the pass that follows.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the bean variable. Any other id leaves the binding unchanged and returns false,
     * so generic callers can tell that the layout has no such variable. A value of the wrong type
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.garvivex.cos.api.entity.MeOrderPartEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity before raising 0x1, so the pass scheduled by requestRebind reads the new
     * value. Null is accepted; it blanks every text view and hides both shadow layouts. Changes
     * made later inside the same entity show up only after another setBean or invalidateAll.
     */
    @Override
    public void setBean(@Nullable com.garvivex.cos.api.entity.MeOrderPartEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that bean changed; the views themselves are
        // refreshed by the rebind requested next.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setBean arriving mid-pass raises fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanBCode = null;
        java.lang.String beanBNum = null;
        java.lang.Boolean beanShowDelete = null;
        boolean safeUnboxBeanShowDelete = false;
        boolean beanCurrentWarehouseIsNull = false;
        boolean beanBSdateIsEmpty = false;
        java.lang.String beanBSdate = null;
        java.lang.String beanNumber = null;
        com.garvivex.cos.api.entity.Warehousing beanCurrentWarehouse = null;
        java.lang.String beanMoney = null;
        java.lang.String beanProductSalesStockNum = null;
        java.lang.String beanProductSalesProductCode = null;
        com.garvivex.cos.api.entity.ProductSaleEntity beanProductSales = null;
        java.lang.String beanProductSalesProductName = null;
        java.lang.String beanPartsName = null;
        java.lang.String beanBarCode = null;
        java.lang.Boolean beanShowAdd = null;
        boolean safeUnboxBeanShowAdd = false;
        int beanShowDeleteViewVISIBLEViewGONE = 0;
        java.lang.String beanOldBCode = null;
        int beanShowAddViewVISIBLEViewGONE = 0;
        java.lang.String beanCurrentWarehouseWhName = null;
        java.lang.String beanOldBNum = null;
        java.lang.String beanReasonDesc = null;
        java.lang.String beanBSdateSubstring010 = null;

        // Read once, so every value in this pass comes from the same entity even if setBean runs
        // meanwhile.
        com.garvivex.cos.api.entity.MeOrderPartEntity bean = mBean;

        // Bit 0x1 (new entity) or 0x2 (full invalidate) means every displayed value is recomputed.
        // With a null entity the locals keep their defaults: null strings and false booleans.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.BCode
                    beanBCode = bean.getBCode();
                    // read bean.BNum
                    beanBNum = bean.getBNum();
                    // read bean.currentWarehouse
                    beanCurrentWarehouse = bean.getCurrentWarehouse();
                    // read bean.money
                    beanMoney = bean.getMoney();
                    // read bean.oldBCode
                    beanOldBCode = bean.getOldBCode();
                    // read bean.BSdate
                    beanBSdate = bean.getBSdate();
                    // read bean.productSales
                    beanProductSales = bean.getProductSales();
                    // read bean.partsName
                    beanPartsName = bean.getPartsName();
                    // read bean.showAdd
                    beanShowAdd = bean.getShowAdd();
                    // read bean.oldBNum
                    beanOldBNum = bean.getOldBNum();
                    // read bean.barCode
                    beanBarCode = bean.getBarCode();
                    // read bean.number
                    beanNumber = bean.getNumber();
                    // read bean.showDelete
                    beanShowDelete = bean.getShowDelete();
                    // read bean.reasonDesc
                    beanReasonDesc = bean.getReasonDesc();
                }

            // read bean.currentWarehouse == null
            beanCurrentWarehouseIsNull = beanCurrentWarehouse == null;
            // read TextUtils.isEmpty(bean.BSdate)
            beanBSdateIsEmpty = android.text.TextUtils.isEmpty(beanBSdate);
            // read safeUnbox(bean.showAdd)
            safeUnboxBeanShowAdd = androidx.databinding.ViewDataBinding.safeUnbox(beanShowAdd);
            // read safeUnbox(bean.showDelete)
            safeUnboxBeanShowDelete = androidx.databinding.ViewDataBinding.safeUnbox(beanShowDelete);

            // Inside this block the test always holds. Each pair of bits records, in the local
            // copy only, which side of a condition was taken. Only 0x10 (warehouse present) and
            // 0x40 (date not empty) are read later, to decide whether the warehouse name and the
            // date prefix need computing.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCurrentWarehouseIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanBSdateIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxBeanShowAdd) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // safeUnbox has already turned a null showDelete into false, so a missing value takes
            // the 0x4 side and hides mboundView15.
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxBeanShowDelete) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // With no product, the code, name and stock values stay null, which clears those three
            // views.
            if (beanProductSales != null) {
                // read bean.productSales.productCode
                beanProductSalesProductCode = beanProductSales.getProductCode();
                // read bean.productSales.stockNum
                beanProductSalesStockNum = beanProductSales.getStockNum();
                // read bean.productSales.productName
                beanProductSalesProductName = beanProductSales.getProductName();
            }
            // read bean.showAdd ? View.VISIBLE : View.GONE
            beanShowAddViewVISIBLEViewGONE = ((safeUnboxBeanShowAdd) ? (View.VISIBLE) : (View.GONE));
            // read bean.showDelete ? View.VISIBLE : View.GONE
            beanShowDeleteViewVISIBLEViewGONE = ((safeUnboxBeanShowDelete) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only when BSdate is not empty and keeps its first ten characters; a 19-character
        // value, for example, is shown as its 10-character prefix. A non-empty value shorter than
        // ten characters makes substring throw StringIndexOutOfBoundsException.
        if ((dirtyFlags & 0x40L) != 0) {
            if (beanBSdate != null) {
                // read bean.BSdate.substring(0, 10)
                beanBSdateSubstring010 = beanBSdate.substring(0, 10);
            }
        }
        // Reached only when the warehouse is non-null, so the null check inside always passes.
        if ((dirtyFlags & 0x10L) != 0) {
            if (beanCurrentWarehouse != null) {
                // read bean.currentWarehouse.whName
                beanCurrentWarehouseWhName = beanCurrentWarehouse.getWhName();
            }
        }
        // Writes every value computed above. TextViewBindingAdapter.setText leaves a view
        // untouched when its text already matches, which keeps the caret in place and fires no
        // inverse listener for unchanged text.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null or empty BSdate shows an empty string; on that path the prefix was never
            // computed and is still null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryDate, (beanBSdateIsEmpty) ? ("") : (beanBSdateSubstring010));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryScan, beanBCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batterySerialScan, beanBNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutModel, beanProductSalesProductCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutName, beanProductSalesProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorNameTv, beanReasonDesc);
            // Shows an empty string rather than null when the entity has no warehouse.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, (beanCurrentWarehouseIsNull) ? ("") : (beanCurrentWarehouseWhName));
            this.mboundView15.setVisibility(beanShowDeleteViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(beanShowAddViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numTv, beanNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldBatteryScan, beanOldBCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldBatterySerialScan, beanOldBNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partNameTv, beanPartsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, beanMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanTv, beanBarCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockQuantity, beanProductSalesStockNum);
        }
        // Only a pass that follows invalidateAll carries 0x2, so each watcher is installed once;
        // passes started by setBean carry only 0x1 and skip this. setTextWatcher replaces any
        // watcher it installed earlier on the same view.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorNameTv, null, null, null, errorNameTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.partNameTv, null, null, null, partNameTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.scanTv, null, null, null, scanTvandroidTextAttrChanged);
        }
    }

    /**
     * Nothing observable is registered, so no local field can report a change and the result is
     * always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.showDelete ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.showDelete ? View.VISIBLE : View.GONE
        flag 4 (0x10L): bean.currentWarehouse == null ? "" : bean.currentWarehouse.whName
        flag 5 (0x20L): bean.currentWarehouse == null ? "" : bean.currentWarehouse.whName
        flag 6 (0x40L): TextUtils.isEmpty(bean.BSdate) ? "" : bean.BSdate.substring(0, 10)
        flag 7 (0x80L): TextUtils.isEmpty(bean.BSdate) ? "" : bean.BSdate.substring(0, 10)
        flag 8 (0x100L): bean.showAdd ? View.VISIBLE : View.GONE
        flag 9 (0x200L): bean.showAdd ? View.VISIBLE : View.GONE
    flag mapping end*/
}
