/*
 * Binds one DamagedOrderEntity to a search result row. Seven fields are shown behind label
 * prefixes and the audit status as it is, while the order type decides which badges and detail
 * lines are visible. setBean or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots the flags, reads the bean once and derives values in three
 * stages: exact tests of orderType against five fixed strings, two pairwise ORs, then one
 * three-way OR built on a pair. Each stage feeds the next, and one last block writes every value
 * whenever bit 0x1 or 0x2 is set.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class AdapterUnpackOrderSearchItemBindingImpl extends AdapterUnpackOrderSearchItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // shadow_layout has an id but no expression, so it takes slot 17 after slots 0 to 16 of
        // the views with expressions; mapBindings is sized 18 to hold it.
        sViewsWithIds.put(R.id.shadow_layout, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final com.lihang.ShadowLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final com.lihang.ShadowLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final com.lihang.ShadowLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final com.lihang.ShadowLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterUnpackOrderSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AdapterUnpackOrderSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Lookup tags are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (com.lihang.ShadowLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lihang.ShadowLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.lihang.ShadowLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.lihang.ShadowLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The first bind runs even without setBean; with a null bean each labelled text shows its
        // label and every type-dependent view is gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with the bean bit 0x1 it makes the mask
                // 0x3 that every later block tests.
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
        // Returns true only for the bean id; a value of another type fails the cast with
        // ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.garvivex.cos.api.entity.DamagedOrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.garvivex.cos.api.entity.DamagedOrderEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Requests rather than runs the rebind, so the views change on a later executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock lets a setBean made during this pass set its
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanOrderCode = null;
        java.lang.String beanDeliveryCode = null;
        java.lang.String beanOrderType = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanAuditStatus = null;
        java.lang.String beanBarCode = null;
        java.lang.String beanBaseName = null;
        java.lang.String beanProductName = null;
        java.lang.String beanVinNumber = null;
        java.lang.String orderCodeText = null;
        java.lang.String deliveryCodeText = null;
        java.lang.String createTimeText = null;
        java.lang.String barCodeText = null;
        java.lang.String baseNameText = null;
        java.lang.String productNameText = null;
        java.lang.String vinNumberText = null;
        java.lang.String orderTypeSubstring2 = null;
        java.lang.String orderTypeSubstring3 = null;
        boolean orderTypeEqualsBattery = false;
        boolean orderTypeEqualsAfterSales = false;
        boolean orderTypeEqualsVehicle = false;
        boolean orderTypeEqualsNewPartReturn = false;
        boolean orderTypeEqualsAccessory = false;
        boolean vehicleOrAccessory = false;
        boolean newPartReturnOrAfterSales = false;
        boolean accessoryOrNewPartReturnOrAfterSales = false;
        int batteryViewVISIBLEViewGONE = 0;
        int afterSalesViewVISIBLEViewGONE = 0;
        int vehicleViewVISIBLEViewGONE = 0;
        int newPartReturnViewVISIBLEViewGONE = 0;
        int accessoryViewVISIBLEViewGONE = 0;
        int vehicleOrAccessoryViewVISIBLEViewGONE = 0;
        int accessoryOrNewPartReturnOrAfterSalesViewVISIBLEViewGONE = 0;
        com.garvivex.cos.api.entity.DamagedOrderEntity bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all nine fields null, but the labelled texts are still built,
                // and Java concatenation writes a null field as the text null after its label.
                if (bean != null) {
                    // read bean.orderCode
                    beanOrderCode = bean.getOrderCode();
                    // read bean.deliveryCode
                    beanDeliveryCode = bean.getDeliveryCode();
                    // read bean.orderType
                    beanOrderType = bean.getOrderType();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.auditStatus
                    beanAuditStatus = bean.getAuditStatus();
                    // read bean.barCode
                    beanBarCode = bean.getBarCode();
                    // read bean.baseName
                    beanBaseName = bean.getBaseName();
                    // read bean.productName
                    beanProductName = bean.getProductName();
                    // read bean.vinNumber
                    beanVinNumber = bean.getVinNumber();
                }


                // read ("工单号：") + (bean.orderCode)
                orderCodeText = "工单号：" + beanOrderCode;
                // read ("出库单号：") + (bean.deliveryCode)
                deliveryCodeText = "出库单号：" + beanDeliveryCode;
                // read ("提交时间：") + (bean.createTime)
                createTimeText = "提交时间：" + beanCreateTime;
                // read ("绑定码：") + (bean.barCode)
                barCodeText = "绑定码：" + beanBarCode;
                // read ("基地：") + (bean.baseName)
                baseNameText = "基地：" + beanBaseName;
                // read ("车辆名称：") + (bean.productName)
                productNameText = "车辆名称：" + beanProductName;
                // read ("车架号：") + (bean.vinNumber)
                vinNumberText = "车架号：" + beanVinNumber;
                // A null orderType leaves every equality flag false and both substrings null, so
                // all badges and type lines are gone. equals is exact, so extra spaces or other
                // wording also leave every flag false. substring(0, 3) needs at least three
                // characters; a shorter orderType throws StringIndexOutOfBoundsException before
                // any view is written.
                if (beanOrderType != null) {
                    // read bean.orderType.equals("电池开箱破损")
                    orderTypeEqualsBattery = beanOrderType.equals("电池开箱破损");
                    // read bean.orderType.equals("售后件开箱破损")
                    orderTypeEqualsAfterSales = beanOrderType.equals("售后件开箱破损");
                    // read bean.orderType.equals("整车开箱破损")
                    orderTypeEqualsVehicle = beanOrderType.equals("整车开箱破损");
                    // read bean.orderType.equals("新件退回")
                    orderTypeEqualsNewPartReturn = beanOrderType.equals("新件退回");
                    // read bean.orderType.equals("附件包开箱破损")
                    orderTypeEqualsAccessory = beanOrderType.equals("附件包开箱破损");
                    // read bean.orderType.substring(0, 2)
                    orderTypeSubstring2 = beanOrderType.substring(0, 2);
                    // read bean.orderType.substring(0, 3)
                    orderTypeSubstring3 = beanOrderType.substring(0, 3);
                }
            // Each of these blocks records in the local copy which branch its flag took; the final
            // write tests only 0x3, so these bits do not change what is shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderTypeEqualsBattery) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderTypeEqualsAfterSales) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderTypeEqualsVehicle) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderTypeEqualsNewPartReturn) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderTypeEqualsAccessory) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read bean.orderType.equals("电池开箱破损") ? View.VISIBLE : View.GONE
                batteryViewVISIBLEViewGONE = ((orderTypeEqualsBattery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.orderType.equals("售后件开箱破损") ? View.VISIBLE : View.GONE
                afterSalesViewVISIBLEViewGONE = ((orderTypeEqualsAfterSales) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.orderType.equals("附件包开箱破损") ? View.VISIBLE : View.GONE
                accessoryViewVISIBLEViewGONE = ((orderTypeEqualsAccessory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.orderType.equals("整车开箱破损") ? View.VISIBLE : View.GONE
                vehicleViewVISIBLEViewGONE = ((orderTypeEqualsVehicle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.orderType.equals("新件退回") ? View.VISIBLE : View.GONE
                newPartReturnViewVISIBLEViewGONE = ((orderTypeEqualsNewPartReturn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The pairs combine flags from the first stage, so this block must come after it. For a
        // vehicle order, vehicleOrAccessory is true and newPartReturnOrAfterSales is false.
        if ((dirtyFlags & 0x3L) != 0) {


                // read bean.orderType is "整车开箱破损" or "附件包开箱破损"
                vehicleOrAccessory = orderTypeEqualsVehicle || orderTypeEqualsAccessory;
                // read bean.orderType is "新件退回" or "售后件开箱破损"
                newPartReturnOrAfterSales = orderTypeEqualsNewPartReturn || orderTypeEqualsAfterSales;
            if((dirtyFlags & 0x3L) != 0) {
                if(vehicleOrAccessory) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(newPartReturnOrAfterSales) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Only the vehicle-or-accessory pair becomes a visibility here; the other pair
                // serves only to build the three-way OR below.
                vehicleOrAccessoryViewVISIBLEViewGONE = ((vehicleOrAccessory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Reuses newPartReturnOrAfterSales, so it must run after the block above. The result is
        // true for accessory, new part return and after-sales orders and false for vehicle and
        // battery orders.
        if ((dirtyFlags & 0x3L) != 0) {


                // read bean.orderType is "附件包开箱破损", "新件退回" or "售后件开箱破损"
                accessoryOrNewPartReturnOrAfterSales = orderTypeEqualsAccessory || newPartReturnOrAfterSales;
            if((dirtyFlags & 0x3L) != 0) {
                if(accessoryOrNewPartReturnOrAfterSales) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                accessoryOrNewPartReturnOrAfterSalesViewVISIBLEViewGONE = ((accessoryOrNewPartReturnOrAfterSales) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanAuditStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, createTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vinNumberText);
            // The VIN line shows for vehicle or accessory orders, and the product name line below
            // shows only for vehicle orders.
            this.mboundView12.setVisibility(vehicleOrAccessoryViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, productNameText);
            this.mboundView13.setVisibility(vehicleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, barCodeText);
            // The bar code line shows only for new part return and the delivery code line only for
            // after-sales; the base name line uses the three-way OR.
            this.mboundView14.setVisibility(newPartReturnViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, deliveryCodeText);
            this.mboundView15.setVisibility(afterSalesViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, baseNameText);
            this.mboundView16.setVisibility(accessoryOrNewPartReturnOrAfterSalesViewVISIBLEViewGONE);
            // Badges 2, 4, 6 and 8 show for vehicle, after-sales, battery and accessory orders in
            // turn, so a new part return order shows none of them.
            this.mboundView2.setVisibility(vehicleViewVISIBLEViewGONE);
            // Text views 3, 5 and 7 get the first two characters of orderType and view 9 the first
            // three. Each is written whatever the visibility of the badges.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderTypeSubstring2);
            this.mboundView4.setVisibility(afterSalesViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderTypeSubstring2);
            this.mboundView6.setVisibility(batteryViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderTypeSubstring2);
            this.mboundView8.setVisibility(accessoryViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderTypeSubstring3);
        }
    }
}
