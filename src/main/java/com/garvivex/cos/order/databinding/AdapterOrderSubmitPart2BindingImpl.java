/*
 * Binds one order part entry (a MeOrderPartEntity) to a row layout of an order submission screen.
 * It fills the row's text views from the bean and shows or hides its battery photo section. The
 * constructor maps the inflated view tree into an array of 71 slots, hands the slots to the
 * superclass, clears view tags, and then calls invalidateAll to schedule the first pass. setBean
 * and setVariable store a new bean and raise bit 0x1 in mDirtyFlags, while invalidateAll raises
 * bit 0x2, and each then requests a rebind. executeBindings later takes and clears those flags
 * under the object lock, reads the bean, turns absent battery and warehouse values into empty
 * strings and writes the results to the views.
 */
package com.garvivex.cos.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvivex.cos.order.BR;
import com.garvivex.cos.order.R;

/**
 * Holds one bound variable, bean; all other views are reached through the superclass's fields.
 */
public class AdapterOrderSubmitPart2BindingImpl extends AdapterOrderSubmitPart2Binding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that carry no binding expression to their slots in the bindings array.
     * Slots 0 to 13 are left for the root and for the views whose tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 14 to 70 follow, one per ID; the highest slot, 70, is why the constructor asks
        // mapBindings for 71 slots. A new ID view needs a new slot number here, a larger count
        // there and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.layout_guarantee, 16);
        sViewsWithIds.put(R.id.guarantee_tag, 17);
        sViewsWithIds.put(R.id.guaranteeGroup, 18);
        sViewsWithIds.put(R.id.effective, 19);
        sViewsWithIds.put(R.id.invalid, 20);
        sViewsWithIds.put(R.id.layout_repair, 21);
        sViewsWithIds.put(R.id.repair_tag, 22);
        sViewsWithIds.put(R.id.repairGroup, 23);
        sViewsWithIds.put(R.id.replace, 24);
        sViewsWithIds.put(R.id.repair, 25);
        sViewsWithIds.put(R.id.layout_bind_code, 26);
        sViewsWithIds.put(R.id.bind_code_tag, 27);
        sViewsWithIds.put(R.id.edit_bind_code, 28);
        sViewsWithIds.put(R.id.bind_code_scan, 29);
        sViewsWithIds.put(R.id.layout_fitting_name, 30);
        sViewsWithIds.put(R.id.fitting_name_tag, 31);
        sViewsWithIds.put(R.id.layout_fault_describe, 32);
        sViewsWithIds.put(R.id.fault_describe_tag, 33);
        sViewsWithIds.put(R.id.layout_old_battery_serial, 34);
        sViewsWithIds.put(R.id.old_battery_serial_tag, 35);
        sViewsWithIds.put(R.id.battery_old_serial_scan, 36);
        sViewsWithIds.put(R.id.tv_sub_title, 37);
        sViewsWithIds.put(R.id.line2, 38);
        sViewsWithIds.put(R.id.layout_wh_name, 39);
        sViewsWithIds.put(R.id.layout_fitting_checkout, 40);
        sViewsWithIds.put(R.id.edit_fitting_checkout, 41);
        sViewsWithIds.put(R.id.checkout_code_scan, 42);
        sViewsWithIds.put(R.id.checkout_code_search, 43);
        sViewsWithIds.put(R.id.manual_add, 44);
        sViewsWithIds.put(R.id.textView, 45);
        sViewsWithIds.put(R.id.imageView, 46);
        sViewsWithIds.put(R.id.layout_battery_serial, 47);
        sViewsWithIds.put(R.id.battery_serial_scan, 48);
        sViewsWithIds.put(R.id.battery_code_search, 49);
        sViewsWithIds.put(R.id.ll_batter_info, 50);
        sViewsWithIds.put(R.id.ll_battery_code, 51);
        sViewsWithIds.put(R.id.ll_battery_code_old, 52);
        sViewsWithIds.put(R.id.ll_battery_nummber, 53);
        sViewsWithIds.put(R.id.ll_battery_name, 54);
        sViewsWithIds.put(R.id.rcv_add_battery_pic, 55);
        sViewsWithIds.put(R.id.layout_quantity, 56);
        sViewsWithIds.put(R.id.quantity_tag, 57);
        sViewsWithIds.put(R.id.layout_price, 58);
        sViewsWithIds.put(R.id.linearLayoutCompat, 59);
        sViewsWithIds.put(R.id.layout_delete, 60);
        sViewsWithIds.put(R.id.item_delete, 61);
        sViewsWithIds.put(R.id.layout_add, 62);
        sViewsWithIds.put(R.id.item_add, 63);
        sViewsWithIds.put(R.id.cl_add, 64);
        sViewsWithIds.put(R.id.tv_add_title, 65);
        sViewsWithIds.put(R.id.line3, 66);
        sViewsWithIds.put(R.id.rcv_add_pic, 67);
        sViewsWithIds.put(R.id.tv_add_info, 68);
        sViewsWithIds.put(R.id.title_remark, 69);
        sViewsWithIds.put(R.id.edt_remark, 70);
    }
    /**
     * The root layout has no field in the superclass, so it is kept here to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an Object array of 71 entries, placed by index as given by
     * sViewsWithIds and the view tags; the private constructor then unpacks that array.
     */
    public AdapterOrderSubmitPart2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below picks one slot, and the argument order must match the superclass
     * constructor's parameters. A wrong index gives a ClassCastException or binds the wrong view.
     * The leading 0 is the count of observed local fields, which agrees with onFieldChange never
     * reporting a change.
     */
    private AdapterOrderSubmitPart2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[49]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.ImageView) bindings[42]
            , (com.lihang.ShadowLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[70]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.RadioGroup) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.ImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (com.lihang.ShadowLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[26]
            , (com.lihang.ShadowLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[39]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[66]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[59]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were needed only to find these views during mapping. Each view that
        // executeBindings writes to has its tag cleared here.
        this.editBatterySerial.setTag(null);
        this.editOldBatterySerial.setTag(null);
        this.editPrice.setTag(null);
        this.editQuantity.setTag(null);
        this.faultDescribe.setTag(null);
        this.fittingName.setTag(null);
        this.llBatteryPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView3.setTag(null);
        this.tvBatteryCode.setTag(null);
        this.tvBatteryName.setTag(null);
        this.tvBatteryNumber.setTag(null);
        this.tvBatteryOldCode.setTag(null);
        this.whName.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Must run last so the first pass sees every field assigned; it replaces the all-ones
        // start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Forces a full rebind even when no bean has been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, which does no harm because the
                // mask 0x3 in executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row fold into one pass.
        requestRebind();
    }

    /**
     * True from a setBean or invalidateAll until the next executeBindings zeroes the flags.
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
     * Returns true only for BR.bean. Any other ID leaves the binding unchanged and returns false,
     * so the caller can tell the variable is not part of this layout. A value of the wrong type
     * for bean fails the cast with a ClassCastException.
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
     * null is accepted; the next pass then writes empty or null texts and hides the battery photo
     * section.
     */
    @Override
    public void setBean(@Nullable com.garvivex.cos.api.entity.MeOrderPartEntity Bean) {
        // Stored before the flag is raised, so the pass triggered by that flag reads this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its bean property changed.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Runs on rebind; views are written only when bit 0x1 or 0x2 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock that setBean and invalidateAll use. A
        // change made during this pass therefore raises a fresh flag and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, and these defaults are what reach the views when the
        // bean is null.
        java.lang.String tvBatteryOldCode = null;
        java.lang.String whNameWhName = null;
        java.lang.String whName = null;
        com.garvivex.cos.api.entity.ProductSaleEntity productSales = null;
        java.lang.String Bnum = null;
        java.lang.String textViewProductNameProductSalesProductName = null;
        boolean batteryPhoto = false;
        com.garvivex.cos.api.entity.BatteryInfo batteryDetail = null;
        java.lang.String faultDescribe = null;
        java.lang.String itemCodeOldBatteryDetailItemCode = null;
        boolean currentWarehouseJavaLangObjectNull = false;
        java.lang.String fittingName = null;
        // Read once into a local so the whole pass works on a single bean.
        com.garvivex.cos.api.entity.MeOrderPartEntity Bean = mBean;
        java.lang.String tvBatteryCodeBatteryDetailBatteryCode = null;
        int llBatteryPhotoAndroidVisibilityVISIBLEViewGONE = 0;
        java.lang.String priceMoney = null;
        com.garvivex.cos.api.entity.Warehousing currentWarehouse = null;
        java.lang.String tvBatteryNameBatteryDetailBatteryName = null;
        java.lang.String quantityNumber = null;
        java.lang.String oldBatterySerialOldBnum = null;
        boolean batteryDetailBatteryNoJavaLangObjectNull = false;
        boolean batteryDetailBatteryCodeJavaLangObjectNull = false;
        boolean batteryDetailItemCodeOldJavaLangObjectNull = false;
        java.lang.String tvBatteryNumberBatteryDetailBatteryNo = null;
        java.lang.String tvBatteryNameBatteryDetailBatteryName1 = null;
        java.lang.String tvBatteryCodeBatteryDetailBatteryCode1 = null;
        boolean batteryDetailBatteryNameJavaLangObjectNull = false;
        java.lang.String tvBatteryNumberBatteryDetailBatteryNo1 = null;

        // Bits 0x1 (new bean) and 0x2 (invalidateAll) both lead to a full recompute; no single
        // property is tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean every read is skipped. batteryPhoto stays false, so the section
                // becomes GONE, and currentWarehouse and batteryDetail stay null, so their texts
                // become "".
                if (Bean != null) {
                    // read bean.batteryPhoto
                    batteryPhoto = Bean.isBatteryPhoto();
                    // read bean.bNum
                    Bnum = Bean.getBNum();
                    // read bean.currentWarehouse
                    currentWarehouse = Bean.getCurrentWarehouse();
                    // read bean.money
                    priceMoney = Bean.getMoney();
                    // read bean.productSales
                    productSales = Bean.getProductSales();
                    // read bean.partsName
                    fittingName = Bean.getPartsName();
                    // read bean.oldBNum
                    oldBatterySerialOldBnum = Bean.getOldBNum();
                    // read bean.number
                    quantityNumber = Bean.getNumber();
                    // read bean.batteryDetail
                    batteryDetail = Bean.getBatteryDetail();
                    // read bean.reasonDesc
                    faultDescribe = Bean.getReasonDesc();
                }
            // The bits 0x80 and 0x40 here, and those set further on, record which branch each
            // choice took. Of these only 0x4 is read later, at the warehouse name lookup.
            if((dirtyFlags & 0x3L) != 0) {
                if(batteryPhoto) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read bean.batteryPhoto ? View.VISIBLE : View.GONE
                llBatteryPhotoAndroidVisibilityVISIBLEViewGONE = ((batteryPhoto) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (bean.currentWarehouse) == (null)
                currentWarehouseJavaLangObjectNull = (currentWarehouse) == (null);
            // A non-null warehouse sets 0x4, which lets the later block fetch whName. A null
            // warehouse sets 0x8 and leaves whNameWhName null.
            if((dirtyFlags & 0x3L) != 0) {
                if(currentWarehouseJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.productSales.productName
                textViewProductNameProductSalesProductName = ((productSales) == (null)) ? (null) : (productSales.getProductName());


                // read bean.batteryDetail.batteryCode
                tvBatteryCodeBatteryDetailBatteryCode1 = ((batteryDetail) == (null)) ? (null) : (batteryDetail.getBatteryCode());
                // read bean.batteryDetail.batteryName
                tvBatteryNameBatteryDetailBatteryName1 = ((batteryDetail) == (null)) ? (null) : (batteryDetail.getBatteryName());
                // read bean.batteryDetail.batteryNo
                tvBatteryNumberBatteryDetailBatteryNo1 = ((batteryDetail) == (null)) ? (null) : (batteryDetail.getBatteryNo());
                // read bean.batteryDetail.itemCodeOld
                tvBatteryOldCode = ((batteryDetail) == (null)) ? (null) : (batteryDetail.getItemCodeOld());


                // read bean.batteryDetail.batteryCode == null
                batteryDetailBatteryCodeJavaLangObjectNull = (tvBatteryCodeBatteryDetailBatteryCode1) == (null);
                // read bean.batteryDetail.batteryName == null
                batteryDetailBatteryNameJavaLangObjectNull = (tvBatteryNameBatteryDetailBatteryName1) == (null);
                // read bean.batteryDetail.batteryNo == null
                batteryDetailBatteryNoJavaLangObjectNull = (tvBatteryNumberBatteryDetailBatteryNo1) == (null);
                // read bean.batteryDetail.itemCodeOld == null
                batteryDetailItemCodeOldJavaLangObjectNull = (tvBatteryOldCode) == (null);
            // For example, a batteryDetail with batteryCode null and batteryName "A" sets 0x800
            // and 0x100, so tvBatteryCode later gets "" and tvBatteryName gets "A". A null
            // batteryDetail makes all four values null, so all four views get "".
            if((dirtyFlags & 0x3L) != 0) {
                if(batteryDetailBatteryCodeJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(batteryDetailBatteryNameJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(batteryDetailBatteryNoJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(batteryDetailItemCodeOldJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Maps null to "" for the four battery detail texts only; other values such as bNum, money
        // and number are passed on unchanged even when null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read bean.batteryDetail.itemCodeOld == null ? "" : bean.batteryDetail.itemCodeOld
                itemCodeOldBatteryDetailItemCode = ((batteryDetailItemCodeOldJavaLangObjectNull) ? ("") : (tvBatteryOldCode));
                // read bean.batteryDetail.batteryCode == null ? "" : bean.batteryDetail.batteryCode
                tvBatteryCodeBatteryDetailBatteryCode = ((batteryDetailBatteryCodeJavaLangObjectNull) ? ("") : (tvBatteryCodeBatteryDetailBatteryCode1));
                // read bean.batteryDetail.batteryName == null ? "" : bean.batteryDetail.batteryName
                tvBatteryNameBatteryDetailBatteryName = ((batteryDetailBatteryNameJavaLangObjectNull) ? ("") : (tvBatteryNameBatteryDetailBatteryName1));
                // read bean.batteryDetail.batteryNo == null ? "" : bean.batteryDetail.batteryNo
                tvBatteryNumberBatteryDetailBatteryNo = ((batteryDetailBatteryNoJavaLangObjectNull) ? ("") : (tvBatteryNumberBatteryDetailBatteryNo1));
        }
        // the warehouse name is only read when the warehouse is set
        if ((dirtyFlags & 0x4L) != 0) {

                if (currentWarehouse != null) {
                    // read bean.currentWarehouse.whName
                    whNameWhName = currentWarehouse.getWhName();
                }
        }

        // Uses the warehouse null test rather than whNameWhName, so a warehouse whose whName is
        // itself null yields null here, not "".
        if ((dirtyFlags & 0x3L) != 0) {

                // read (bean.currentWarehouse) == (null) ? "" : bean.currentWarehouse.whName
                whName = ((currentWarehouseJavaLangObjectNull) ? ("") : (whNameWhName));
        }
        // Writes every bound view in one block; the same views are written on each pass and only
        // the values differ.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.editBatterySerial, Bnum);
            TextViewBindingAdapter.setText(this.editOldBatterySerial, oldBatterySerialOldBnum);
            TextViewBindingAdapter.setText(this.editPrice, priceMoney);
            TextViewBindingAdapter.setText(this.editQuantity, quantityNumber);
            TextViewBindingAdapter.setText(this.faultDescribe, faultDescribe);
            TextViewBindingAdapter.setText(this.fittingName, fittingName);
            // VISIBLE when bean.batteryPhoto is true, otherwise GONE, which also removes the
            // section from the layout's space.
            this.llBatteryPhoto.setVisibility(llBatteryPhotoAndroidVisibilityVISIBLEViewGONE);
            // The product name comes from the nested productSales, and a null productSales gives
            // null text.
            TextViewBindingAdapter.setText(this.textView3, textViewProductNameProductSalesProductName);
            TextViewBindingAdapter.setText(this.tvBatteryCode, tvBatteryCodeBatteryDetailBatteryCode);
            TextViewBindingAdapter.setText(this.tvBatteryName, tvBatteryNameBatteryDetailBatteryName);
            TextViewBindingAdapter.setText(this.tvBatteryNumber, tvBatteryNumberBatteryDetailBatteryNo);
            TextViewBindingAdapter.setText(this.tvBatteryOldCode, itemCodeOldBatteryDetailItemCode);
            TextViewBindingAdapter.setText(this.whName, whName);
        }
    }

    /**
     * Always false: the binding registers no observables, so no field change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
