/*
 * Connects one StorePartRepairEntity to the fourteen text views of the order-fitting item and
 * keeps them in step. The constructor maps the layout's views into an array, hands them to the
 * parent's fields, and schedules a first bind. setBean or invalidateAll marks bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under a lock, reads
 * every needed getter from the bean once, and writes the results with
 * TextViewBindingAdapter.setText. Extra bits chosen during a pass decide whether the date is
 * shortened and whether the warehouse name is read, so those getters are not called on values
 * already known to be empty.
 */
package com.garvivex.cos.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.store.BR;
import com.garvivex.cos.store.R;

/**
 * Watches no observable fields, so views change only after setBean or invalidateAll, never when
 * the bean's own state changes later.
 */
public class ItemStoreOrderFittingBindingImpl extends ItemStoreOrderFittingBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array: slots 15–60 are views with ids but no
   * bound value, while slots 0–14 are the root and the views that receive bean text.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_guarantee, 15);
    sViewsWithIds.put(R.id.guarantee_tag, 16);
    sViewsWithIds.put(R.id.guaranteeGroup, 17);
    sViewsWithIds.put(R.id.effective, 18);
    sViewsWithIds.put(R.id.invalid, 19);
    sViewsWithIds.put(R.id.layout_repair, 20);
    sViewsWithIds.put(R.id.repair_tag, 21);
    sViewsWithIds.put(R.id.repairGroup, 22);
    sViewsWithIds.put(R.id.replace, 23);
    sViewsWithIds.put(R.id.repair, 24);
    sViewsWithIds.put(R.id.layout_fitting_name, 25);
    sViewsWithIds.put(R.id.fitting_name_tag, 26);
    sViewsWithIds.put(R.id.layout_fault_describe, 27);
    sViewsWithIds.put(R.id.fault_describe_tag, 28);
    sViewsWithIds.put(R.id.layout_bind_code, 29);
    sViewsWithIds.put(R.id.bind_code_tag, 30);
    sViewsWithIds.put(R.id.bind_code_scan, 31);
    sViewsWithIds.put(R.id.layout_old_battery_serial, 32);
    sViewsWithIds.put(R.id.old_battery_serial_tag, 33);
    sViewsWithIds.put(R.id.battery_old_serial_scan, 34);
    sViewsWithIds.put(R.id.layout_old_battery_code, 35);
    sViewsWithIds.put(R.id.old_battery_code_tag, 36);
    sViewsWithIds.put(R.id.battery_old_code_scan, 37);
    sViewsWithIds.put(R.id.layout_battery_code, 38);
    sViewsWithIds.put(R.id.battery_code_tag, 39);
    sViewsWithIds.put(R.id.battery_code_scan, 40);
    sViewsWithIds.put(R.id.layout_battery_serial, 41);
    sViewsWithIds.put(R.id.battery_serial_tag, 42);
    sViewsWithIds.put(R.id.battery_serial_scan, 43);
    sViewsWithIds.put(R.id.layout_battery_date, 44);
    sViewsWithIds.put(R.id.battery_date_tag, 45);
    sViewsWithIds.put(R.id.layout_quantity, 46);
    sViewsWithIds.put(R.id.quantity_tag, 47);
    sViewsWithIds.put(R.id.layout_price, 48);
    sViewsWithIds.put(R.id.layout_wh_name, 49);
    sViewsWithIds.put(R.id.layout_fitting_checkout, 50);
    sViewsWithIds.put(R.id.edit_fitting_checkout, 51);
    sViewsWithIds.put(R.id.checkout_code_scan, 52);
    sViewsWithIds.put(R.id.checkout_code_search, 53);
    sViewsWithIds.put(R.id.manual_add, 54);
    sViewsWithIds.put(R.id.layout_fitting_checkout_info, 55);
    sViewsWithIds.put(R.id.title_stock, 56);
    sViewsWithIds.put(R.id.layout_delete, 57);
    sViewsWithIds.put(R.id.item_delete, 58);
    sViewsWithIds.put(R.id.layout_add, 59);
    sViewsWithIds.put(R.id.item_add, 60);
  }
  /**
   * The root LinearLayout at slot 0; it holds no data and is kept only so its tag can be cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Bit 0x1 is set by setBean and bit 0x2 by invalidateAll; executeBindings tests them together
   * with the mask 0x3. It starts with every bit set, and the constructor's invalidateAll narrows
   * it to 0x2. Bits 0x4 through 0x20 are added only to the local copy inside executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Public entry used when the layout is inflated or bound; it builds the view array before
   * calling the private constructor.
   */
  public ItemStoreOrderFittingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 61 is the slot count, covering indices 0–60; the last index in sViewsWithIds is 60, so a
    // smaller count would leave those views out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
  }
  /**
   * Receives the view array, casts each slot to its field type, and prepares the views for the
   * first bind.
   */
  private ItemStoreOrderFittingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange returning false, since no observable objects
    // are registered.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[40]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[43]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
        , (android.widget.ImageView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (android.widget.ImageView) bindings[52]
        , (com.lihang.ShadowLayout) bindings[53]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (android.widget.RadioGroup) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
        , (com.lihang.ShadowLayout) bindings[59]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[29]
        , (com.lihang.ShadowLayout) bindings[57]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[50]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[48]
        , (android.widget.LinearLayout) bindings[46]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[49]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
        , (android.widget.RadioGroup) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[11]
        );
    // The tags on these bound views are needed only to find them during mapBindings. Clearing them
    // leaves each view's tag free, and each of the 14 views cleared here is one that
    // executeBindings writes to.
    this.checkoutModel.setTag(null);
    this.checkoutName.setTag(null);
    this.editBatteryCode.setTag(null);
    this.editBatteryDate.setTag(null);
    this.editBatterySerial.setTag(null);
    this.editBindCode.setTag(null);
    this.editOldBatteryCode.setTag(null);
    this.editOldBatterySerial.setTag(null);
    this.editPrice.setTag(null);
    this.editQuantity.setTag(null);
    this.faultDescribe.setTag(null);
    this.fittingName.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.stockQuantity.setTag(null);
    this.whName.setTag(null);
    // Stores this binding on the root view so that later bind calls on the same view can find it.
    setRootTag(root);
    // Sets bit 0x2 so the first executeBindings pass fills every text view, even if setBean is
    // never called; with a null bean every view then shows no text.
    invalidateAll();
  }

  /**
   * Forces a full rebind from the current mBean without changing it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the flag; because the mask 0x3 includes bit 0x1, a pending
        // setBean is still honoured.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Reports true while any dirty bit remains, that is, between setBean or invalidateAll and the
   * next executeBindings.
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
   * Lets generic code set the bean by id. It returns false for any id other than BR.bean and
   * ignores the value in that case. A value of the wrong type causes a ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bean == variableId) {
      setBean((com.garvivex.cos.api.entity.StorePartRepairEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets mBean before raising bit 0x1 so that a rebind triggered by the request reads the new
   * value.
   */
  @Override
  public void setBean(@Nullable com.garvivex.cos.api.entity.StorePartRepairEntity Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding for BR.bean; the views themselves are updated
    // by the rebind requested next.
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  /**
   * Always false: with no observable fields registered, no field change can dirty this binding.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Computes every displayed string from one snapshot of mBean and then writes all 14 text views
   * in a single block. For example, with only bit 0x1 set and a non-null currentWarehouse, 0x10 is
   * added and the warehouse name is read; if the warehouse is null, 0x20 is added and the name
   * shows as "".
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags together means a setBean that arrives during this pass sets a
    // fresh bit and causes another pass, instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String oldBCode = null;
    java.lang.String shortSdate = null;
    boolean beanSaleEntityWarehousingNull = false;
    java.lang.String whName2 = null;
    java.lang.String sdate = null;
    java.lang.String bCode = null;
    java.lang.String productCode = null;
    boolean beanSaleEntityWarehousingWhNameNull = false;
    java.lang.String quantity = null;
    java.lang.String partsType = null;
    java.lang.String bNum = null;
    com.garvivex.cos.api.entity.Warehousing beanSaleEntityWarehousing = null;
    java.lang.String productName = null;
    java.lang.String money = null;
    java.lang.String oldBNum = null;
    java.lang.String barCode = null;
    // Reads mBean once into a local so all views are filled from the same bean even if setBean
    // runs concurrently.
    com.garvivex.cos.api.entity.StorePartRepairEntity bean = mBean;
    java.lang.String partsName = null;
    com.garvivex.cos.api.entity.ProductSaleEntity beanSaleEntity = null;
    java.lang.String productStockNum = null;

    // Nothing is read or written unless bit 0x1 or 0x2 was set; with a null bean, every value
    // stays null and the date and warehouse flags resolve to "".
    if ((dirtyFlags & 0x3L) != 0) {



            if (bean != null) {
                // read bean.oldBCode
                oldBCode = bean.getOldBCode();
                // read bean.quantity
                quantity = bean.getQuantity();
                // read bean.BSdate
                sdate = bean.getBSdate();
                // read bean.BCode
                bCode = bean.getBCode();
                // read bean.partsType
                partsType = bean.getPartsType();
                // read bean.BNum
                bNum = bean.getBNum();
                // read bean.currentWarehouse
                beanSaleEntityWarehousing = bean.getCurrentWarehouse();
                // read bean.partsName
                partsName = bean.getPartsName();
                // read bean.money
                money = bean.getMoney();
                // read bean.oldBNum
                oldBNum = bean.getOldBNum();
                // read bean.barCode
                barCode = bean.getBarCode();
                // read bean.saleEntity
                beanSaleEntity = bean.getSaleEntity();
            }


            // read TextUtils.isEmpty(bean.BSdate)
            beanSaleEntityWarehousingNull = android.text.TextUtils.isEmpty(sdate);
            // read bean.currentWarehouse == null
            beanSaleEntityWarehousingWhNameNull = (beanSaleEntityWarehousing) == (null);
        // Adds 0x8 when BSdate is empty or null and 0x4 otherwise, so the substring below runs
        // only on a non-empty date.
        if((dirtyFlags & 0x3L) != 0) {
            if(beanSaleEntityWarehousingNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // Adds 0x20 for a missing warehouse and 0x10 for a present one, so getWhName is called
        // only in the latter case.
        if((dirtyFlags & 0x3L) != 0) {
            if(beanSaleEntityWarehousingWhNameNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // For a 19-character BSdate, substring(0, 10) keeps its first 10 characters; an empty
        // BSdate never reaches this step.
        if((dirtyFlags & 0x4L) != 0) {
                if (sdate != null) {
                    // read bean.BSdate.substring(0, 10)
                    shortSdate = sdate.substring(0, 10);
                }
        }


            // Runs on every pass that reaches this block; when the sale entity is null, the model,
            // name and stock texts are set to null, which clears them.
            if (beanSaleEntity != null) {
                // read bean.saleEntity.productName
                productName = beanSaleEntity.getProductName();
                // read bean.saleEntity.productCode
                productCode = beanSaleEntity.getProductCode();
                // read bean.saleEntity.stockNum
                productStockNum = beanSaleEntity.getStockNum();
            }


        // Bit 0x10 means currentWarehouse was non-null; the inner null check repeats that test on
        // the local reference.
        if((dirtyFlags & 0x10L) != 0) {



                if (beanSaleEntityWarehousing != null) {
                    // read bean.currentWarehouse.whName
                    whName2 = beanSaleEntityWarehousing.getWhName();
                }
        }
    }
    java.lang.String beanSaleEntityWarehousingCurrentWarehouseWhName2 = null;
    java.lang.String beanSaleEntityWarehousingSdateCurrentWarehouseWhName = null;
    // Turns the branch choices into display strings: an empty date or a missing warehouse becomes
    // "". A present warehouse whose getWhName returns null still passes null through.
    if ((dirtyFlags & 0x3L) != 0) {

            // read TextUtils.isEmpty(bean.BSdate) ? "" : bean.BSdate.substring(0, 10)
            beanSaleEntityWarehousingSdateCurrentWarehouseWhName = beanSaleEntityWarehousingNull ? "" : shortSdate;
            // read bean.currentWarehouse == null ? "" : bean.currentWarehouse.whName
            beanSaleEntityWarehousingCurrentWarehouseWhName2 = beanSaleEntityWarehousingWhNameNull ? "" : whName2;
    }
    // The same 0x3 mask as above, so views are written only in passes that recomputed their
    // values; setText leaves a view alone when its text already matches.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutModel, productCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutName, productName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBatteryCode, bCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBatteryDate, beanSaleEntityWarehousingSdateCurrentWarehouseWhName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBatterySerial, bNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBindCode, barCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editOldBatteryCode, oldBCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editOldBatterySerial, oldBNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPrice, money);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editQuantity, quantity);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faultDescribe, partsType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fittingName, partsName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockQuantity, productStockNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whName, beanSaleEntityWarehousingCurrentWarehouseWhName2);
    }
  }
}
