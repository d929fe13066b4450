/*
 * Keeps one order-fitting list row in step with a StorePartRepairEntity. The constructor gathers
 * every view of the inflated layout into an array and hands them to the superclass. setBean stores
 * the entity and schedules a rebind, and executeBindings later copies the entity's values into
 * fifteen views: text for fourteen and visibility for the llBatteryPhoto container. The two sides
 * share mDirtyFlags, guarded by synchronizing on this: setters and invalidateAll raise bits, and
 * executeBindings takes and clears them in one step. Absent nested objects are handled with null
 * checks, and some missing values are shown as an empty string rather than null.
 */
package com.garvivex.cos.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.store.BR;
import com.garvivex.cos.store.R;

public class ItemStoreOrderFitting2BindingImpl extends ItemStoreOrderFitting2Binding  {

    /**
     * There are no included layouts, so mapBindings receives null here and resolves no include
     * slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to the slot of the bindings array where mapBindings stores that view.
     * Slots 16 to 70 come from this table. Slot 0 is the root, and slots 1 to 15 are the views
     * whose tags the constructor clears and that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must agree with the casts in the private constructor. For example,
        // R.id.tv_title lands in slot 16, which is passed second to last as an AppCompatTextView.
        // Changing a slot here without changing that cast list hands the superclass the wrong view
        // or throws ClassCastException.
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.layout_guarantee, 18);
        sViewsWithIds.put(R.id.guarantee_tag, 19);
        sViewsWithIds.put(R.id.guaranteeGroup, 20);
        sViewsWithIds.put(R.id.effective, 21);
        sViewsWithIds.put(R.id.invalid, 22);
        sViewsWithIds.put(R.id.layout_repair, 23);
        sViewsWithIds.put(R.id.repair_tag, 24);
        sViewsWithIds.put(R.id.repairGroup, 25);
        sViewsWithIds.put(R.id.replace, 26);
        sViewsWithIds.put(R.id.repair, 27);
        sViewsWithIds.put(R.id.layout_bind_code, 28);
        sViewsWithIds.put(R.id.bind_code_tag, 29);
        sViewsWithIds.put(R.id.bind_code_scan, 30);
        sViewsWithIds.put(R.id.layout_fitting_name, 31);
        sViewsWithIds.put(R.id.fitting_name_tag, 32);
        sViewsWithIds.put(R.id.layout_fault_describe, 33);
        sViewsWithIds.put(R.id.fault_describe_tag, 34);
        sViewsWithIds.put(R.id.layout_old_battery_serial, 35);
        sViewsWithIds.put(R.id.old_battery_serial_tag, 36);
        sViewsWithIds.put(R.id.battery_old_serial_scan, 37);
        sViewsWithIds.put(R.id.tv_sub_title, 38);
        sViewsWithIds.put(R.id.line2, 39);
        sViewsWithIds.put(R.id.layout_wh_name, 40);
        sViewsWithIds.put(R.id.layout_fitting_checkout, 41);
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
        sViewsWithIds.put(R.id.cl_add, 59);
        sViewsWithIds.put(R.id.tv_add_title, 60);
        sViewsWithIds.put(R.id.line3, 61);
        sViewsWithIds.put(R.id.rcv_add_pic, 62);
        sViewsWithIds.put(R.id.appCompatTextView, 63);
        sViewsWithIds.put(R.id.title_remark, 64);
        sViewsWithIds.put(R.id.edt_remark, 65);
        sViewsWithIds.put(R.id.linearLayoutCompat, 66);
        sViewsWithIds.put(R.id.layout_delete, 67);
        sViewsWithIds.put(R.id.item_delete, 68);
        sViewsWithIds.put(R.id.layout_add, 69);
        sViewsWithIds.put(R.id.item_add, 70);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Public entry point: mapBindings walks the root's view tree and fills an array of 71 slots
     * before delegating to the private constructor.
     */
    public ItemStoreOrderFitting2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 71 must be one more than the highest slot used, which is 70 for R.id.item_add.
        // A smaller size would leave that slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to the type the superclass constructor
     * expects, in that constructor's parameter order. The 0 passed to super means no observable
     * fields are tracked, which is why onFieldChange never has anything to handle.
     */
    private ItemStoreOrderFitting2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout holds a view of another type at any slot, the matching cast fails at once
        // with ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (com.lihang.ShadowLayout) bindings[49]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.ImageView) bindings[42]
            , (com.lihang.ShadowLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[65]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.RadioGroup) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.ImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (com.lihang.ShadowLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[28]
            , (com.lihang.ShadowLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[40]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[61]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[66]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[26]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the fifteen bound views in slots 1 to 15, the same views
        // executeBindings later writes to, once mapBindings has finished locating them.
        this.editBatterySerial.setTag(null);
        this.editBindCode.setTag(null);
        this.editFittingCheckout.setTag(null);
        this.editOldBatterySerial.setTag(null);
        this.editPrice.setTag(null);
        this.editQuantity.setTag(null);
        this.faultDescribe.setTag(null);
        this.fittingName.setTag(null);
        this.llBatteryPhoto.setTag(null);
        // The root is stored in its own field because slot 0 is not among the views passed to the
        // superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView3.setTag(null);
        this.tvBatteryCode.setTag(null);
        this.tvBatteryName.setTag(null);
        this.tvBatteryNumber.setTag(null);
        this.tvBatteryOldCode.setTag(null);
        this.whName.setTag(null);
        // Links the root view to this binding object so the data binding library can later find
        // the binding from the view.
        setRootTag(root);
        // Leaves bit 0x2 pending with a rebind requested. The first pass therefore writes every
        // view even if setBean is never called, taking its values from a null bean.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing it in, so a pending 0x1 is folded into the
     * full rebind. Either bit passes the 0x3 mask, so the next pass still rereads the whole
     * entity.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The rebind is requested after the lock is released, so the lock covers only the flag
        // write.
        requestRebind();
    }

    /**
     * Returns true from the moment setBean or invalidateAll raises a bit until executeBindings
     * takes the flags and zeroes them.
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
     * Only BR.bean is handled, and the cast throws ClassCastException for an object of another
     * type. A null variable passes the cast and clears the bean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.garvivex.cos.api.entity.StorePartRepairEntity) variable);
        }
        else {
            // Any other id changes nothing and yields false, telling the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity, marks bit 0x1, notifies observers of BR.bean, then requests a rebind. The
     * views are not touched in this call; they change only when executeBindings runs.
     */
    @Override
    public void setBean(@Nullable com.garvivex.cos.api.entity.StorePartRepairEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. Right after construction, a setBean
            // before any pass leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * The constructor registered zero observed fields, so no local field id can arrive and nothing
     * is ever marked dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each pass reads the entity once into locals, derives the display values, and then writes all
     * fifteen views from those locals.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock. A setBean that arrives while views are being
        // written raises bit 0x1 again, leading to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mBean once into a local keeps the whole pass on a single entity even if setBean
        // replaces it mid-pass.
        com.garvivex.cos.api.entity.StorePartRepairEntity bean = mBean;
        // Locals start as null or false, and that is what reaches the views when bean is null.
        // Each text then receives null or "", and the llBatteryPhoto container becomes GONE.
        java.lang.String beanBarCode = null;
        int beanIsBatteryPhotoViewVISIBLEViewGONE = 0;
        com.garvivex.cos.api.entity.BatteryInfo beanBatteryDetail = null;
        java.lang.String beanOldBNum = null;
        com.garvivex.cos.api.entity.ProductSaleEntity beanSaleEntity = null;
        boolean beanIsBatteryPhoto = false;
        java.lang.String beanSaleEntityProductName = null;
        java.lang.String beanQuantity = null;
        java.lang.String beanSaleEntityQrcode = null;
        java.lang.String beanPartsType = null;
        java.lang.String beanPartsName = null;
        java.lang.String beanBNum = null;
        java.lang.String beanCurrentWarehouseWhName = null;
        boolean beanCurrentWarehouseNull = false;
        com.garvivex.cos.api.entity.Warehousing beanCurrentWarehouse = null;
        java.lang.String beanBatteryDetailItemCodeOld = null;
        java.lang.String beanBatteryDetailBatteryCode = null;
        java.lang.String beanBatteryDetailBatteryName = null;
        java.lang.String beanBatteryDetailBatteryNo = null;
        java.lang.String beanSaleEntityProductCode = null;
        java.lang.String beanMoney = null;
        boolean beanSaleEntityQrcodeNotNull = false;
        boolean beanBatteryDetailBatteryCodeNull = false;
        boolean beanBatteryDetailBatteryNameNull = false;
        boolean beanBatteryDetailBatteryNoNull = false;
        boolean beanBatteryDetailItemCodeOldNull = false;
        java.lang.String beanBatteryDetailItemCodeOldEmptyStringBeanBatteryDetailItemCodeOld = null;
        java.lang.String beanBatteryDetailBatteryCodeEmptyStringBeanBatteryDetailBatteryCode = null;
        java.lang.String beanBatteryDetailBatteryNameEmptyStringBeanBatteryDetailBatteryName = null;
        java.lang.String beanBatteryDetailBatteryNoEmptyStringBeanBatteryDetailBatteryNo = null;
        java.lang.String beanCurrentWarehouseNullEmptyStringBeanCurrentWarehouseWhName = null;
        java.lang.String beanSaleEntityQrcodeNotNullQrcodeBeanSaleEntityProductCode = null;

        // Mask 0x3 passes after setBean (0x1) or invalidateAll (0x2). With neither bit set, the
        // pass reads nothing and writes no view.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean none of these getters run, so saleEntity, currentWarehouse and
                // batteryDetail stay null, and the null checks below cover them.
                if (bean != null) {
                    // read bean.isBatteryPhoto
                    beanIsBatteryPhoto = bean.isBatteryPhoto();
                    // read bean.partsType
                    beanPartsType = bean.getPartsType();
                    // read bean.bNum
                    beanBNum = bean.getBNum();
                    // read bean.currentWarehouse
                    beanCurrentWarehouse = bean.getCurrentWarehouse();
                    // read bean.money
                    beanMoney = bean.getMoney();
                    // read bean.saleEntity
                    beanSaleEntity = bean.getSaleEntity();
                    // read bean.quantity
                    beanQuantity = bean.getQuantity();
                    // read bean.partsName
                    beanPartsName = bean.getPartsName();
                    // read bean.oldBNum
                    beanOldBNum = bean.getOldBNum();
                    // read bean.barCode
                    beanBarCode = bean.getBarCode();
                    // read bean.batteryDetail
                    beanBatteryDetail = bean.getBatteryDetail();
                }
            // Branch bits are set only on the local dirtyFlags. The field was already cleared, so
            // these bits describe choices made in this pass alone.
            if ((dirtyFlags & 0x3L) != 0) {
                if(beanIsBatteryPhoto) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read bean.isBatteryPhoto ? View.VISIBLE : View.GONE
                beanIsBatteryPhotoViewVISIBLEViewGONE = ((beanIsBatteryPhoto) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.currentWarehouse==null
                beanCurrentWarehouseNull = (beanCurrentWarehouse==null);
            // Bit 0x4 marks a present warehouse and is the only case in which whName is read
            // below. Bit 0x8 marks it absent.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCurrentWarehouseNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // productName and qrcode are read on every pass that has a saleEntity. productCode is
            // read later, and only when qrcode is null.
            if(beanSaleEntity != null) {
                // read bean.saleEntity.productName
                beanSaleEntityProductName = beanSaleEntity.getProductName();
                // read bean.saleEntity.qrcode
                beanSaleEntityQrcode = beanSaleEntity.getQrcode();
            }
            // Without a battery detail, all four of its codes stay null and each turns into ""
            // below.
            if(beanBatteryDetail != null) {
                // read bean.batteryDetail.batteryCode
                beanBatteryDetailBatteryCode = beanBatteryDetail.getBatteryCode();
                // read bean.batteryDetail.batteryName
                beanBatteryDetailBatteryName = beanBatteryDetail.getBatteryName();
                // read bean.batteryDetail.batteryNo
                beanBatteryDetailBatteryNo = beanBatteryDetail.getBatteryNo();
                // read bean.batteryDetail.itemCodeOld
                beanBatteryDetailItemCodeOld = beanBatteryDetail.getItemCodeOld();
            }
                // read bean.saleEntity.qrcode!=null
                beanSaleEntityQrcodeNotNull = (beanSaleEntityQrcode!=null);
                // read bean.batteryDetail.batteryCode==null
                beanBatteryDetailBatteryCodeNull = (beanBatteryDetailBatteryCode==null);
                // read bean.batteryDetail.batteryName==null
                beanBatteryDetailBatteryNameNull = (beanBatteryDetailBatteryName==null);
                // read bean.batteryDetail.batteryNo==null
                beanBatteryDetailBatteryNoNull = (beanBatteryDetailBatteryNo==null);
                // read bean.batteryDetail.itemCodeOld==null
                beanBatteryDetailItemCodeOldNull = (beanBatteryDetailItemCodeOld==null);
            // Bit 0x400 is set when qrcode is null, and only then is productCode fetched. For
            // example, qrcode null with productCode "P1" sets 0x400 and the checkout field shows
            // "P1". A qrcode of "Q9" sets 0x800 and shows "Q9" without ever reading productCode.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSaleEntityQrcodeNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The battery detail pairs follow one pattern: the higher bit of each pair marks null
            // and the lower bit marks a value. The pairs are 0x2000/0x1000 for batteryCode,
            // 0x200/0x100 for batteryName, 0x8000/0x4000 for batteryNo, and 0x20/0x10 for
            // itemCodeOld.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanBatteryDetailBatteryCodeNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanBatteryDetailBatteryNameNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanBatteryDetailBatteryNoNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanBatteryDetailItemCodeOldNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Null becomes "" for the four battery texts, so those views always receive a String. For
        // example, batteryName null shows "", while "B-12" shows "B-12".
        if ((dirtyFlags & 0x3L) != 0) {
                // read (bean.batteryDetail.itemCodeOld==null) ? ("") : (bean.batteryDetail.itemCodeOld)
                beanBatteryDetailItemCodeOldEmptyStringBeanBatteryDetailItemCodeOld = ((beanBatteryDetailItemCodeOldNull) ? ("") : (beanBatteryDetailItemCodeOld));
                // read (bean.batteryDetail.batteryCode==null) ? ("") : (bean.batteryDetail.batteryCode)
                beanBatteryDetailBatteryCodeEmptyStringBeanBatteryDetailBatteryCode = ((beanBatteryDetailBatteryCodeNull) ? ("") : (beanBatteryDetailBatteryCode));
                // read (bean.batteryDetail.batteryName==null) ? ("") : (bean.batteryDetail.batteryName)
                beanBatteryDetailBatteryNameEmptyStringBeanBatteryDetailBatteryName = ((beanBatteryDetailBatteryNameNull) ? ("") : (beanBatteryDetailBatteryName));
                // read (bean.batteryDetail.batteryNo==null) ? ("") : (bean.batteryDetail.batteryNo)
                beanBatteryDetailBatteryNoEmptyStringBeanBatteryDetailBatteryNo = ((beanBatteryDetailBatteryNoNull) ? ("") : (beanBatteryDetailBatteryNo));
        }
        // Guarded by 0x400 alone. saleEntity may still be null here, in which case productCode
        // stays null and the checkout field is set to null.
        if ((dirtyFlags & 0x400L) != 0) {
            if (beanSaleEntity != null) {
                // read bean.saleEntity.productCode
                beanSaleEntityProductCode = beanSaleEntity.getProductCode();
            }
        }
        // Guarded by 0x4, so whName is read only for a present warehouse. The inner null check
        // repeats that same condition.
        if ((dirtyFlags & 0x4L) != 0) {
            if (beanCurrentWarehouse != null) {
                // read bean.currentWarehouse.whName
                beanCurrentWarehouseWhName = beanCurrentWarehouse.getWhName();
            }
        }
        // Warehouse text is "" when the warehouse is null, otherwise its whName, which may itself
        // be null. Checkout text is qrcode when it is not null, otherwise productCode, which is
        // still null when saleEntity was null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (bean.currentWarehouse==null) ? ("") : (bean.currentWarehouse.whName)
                beanCurrentWarehouseNullEmptyStringBeanCurrentWarehouseWhName = ((beanCurrentWarehouseNull) ? ("") : (beanCurrentWarehouseWhName));
                // read (bean.saleEntity.qrcode!=null) ? (bean.saleEntity.qrcode) : (bean.saleEntity.productCode)
                beanSaleEntityQrcodeNotNullQrcodeBeanSaleEntityProductCode = ((beanSaleEntityQrcodeNotNull) ? (beanSaleEntityQrcode) : (beanSaleEntityProductCode));
        }

        // Every one of the fifteen views is written on any pass with bit 0x1 or 0x2. There is no
        // per-field tracking, so unchanged values are written again too.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBatterySerial, beanBNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBindCode, beanBarCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFittingCheckout, beanSaleEntityQrcodeNotNullQrcodeBeanSaleEntityProductCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editOldBatterySerial, beanOldBNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPrice, beanMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editQuantity, beanQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faultDescribe, beanPartsType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fittingName, beanPartsName);
            // VISIBLE only when isBatteryPhoto is true. GONE removes the container from layout as
            // well as hiding it.
            this.llBatteryPhoto.setVisibility(beanIsBatteryPhotoViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, beanSaleEntityProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatteryCode, beanBatteryDetailBatteryCodeEmptyStringBeanBatteryDetailBatteryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatteryName, beanBatteryDetailBatteryNameEmptyStringBeanBatteryDetailBatteryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatteryNumber, beanBatteryDetailBatteryNoEmptyStringBeanBatteryDetailBatteryNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatteryOldCode, beanBatteryDetailItemCodeOldEmptyStringBeanBatteryDetailItemCodeOld);
            // The warehouse name is the last view written, and it shows "" whenever the bean or
            // its warehouse is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whName, beanCurrentWarehouseNullEmptyStringBeanCurrentWarehouseWhName);
        }
    }
    // dirty flag: bit 0 bean changed, bit 1 full rebind; higher bits record the branch taken by each conditional expression
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
