/*
 * Binds one CarInfoEntity record to a layout: text views receive the record's strings, and
 * containers are shown or hidden based on null, empty and boolean checks. The constructor maps the
 * inflated views into an index-addressed array, keeps the views it later updates, and marks
 * everything dirty. setBean stores a new record and sets a dirty bit, and the rebind that follows
 * runs executeBindings. executeBindings takes and clears the shared dirty bits under a lock. It
 * then derives every display value from the record and its nested BatteryEntity, and writes them
 * all into the views in one pass.
 */
package com.garvivex.cos.tool.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

/**
 * Views are addressed by their slot in the bindings array built at construction. Slots 38 to 45
 * come from sViewsWithIds, and the lower slots, up to 37, hold views the layout tags for binding.
 */
public class AdapterCarInfoBindingImpl extends AdapterCarInfoBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no
     * included-layout slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots for views that carry an id but no binding expression,
     * so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The highest slot mapped here is 45, which is why the public constructor asks mapBindings
        // for an array of 46 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_online, 38);
        sViewsWithIds.put(R.id.sv_battery_pics, 39);
        sViewsWithIds.put(R.id.ll_battery_pics, 40);
        sViewsWithIds.put(R.id.tv_charge_code, 41);
        sViewsWithIds.put(R.id.iv_charge_img, 42);
        sViewsWithIds.put(R.id.tv_charge_bind_time, 43);
        sViewsWithIds.put(R.id.ll_expand, 44);
        sViewsWithIds.put(R.id.iv_expend, 45);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.lihang.ShadowLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final com.lihang.ShadowLayout mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView27;
    @NonNull
    private final com.lihang.ShadowLayout mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView29;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView32;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView33;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView35;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView36;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * Bit set of pending work, shared between the setters and executeBindings and guarded by
     * synchronizing on this. Bit 0x1 means a new bean was set and bit 0x2 means invalidateAll.
     * Higher bits are set only on executeBindings' local copy. The initial -1 counts as pending
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Entry point used after inflation: mapBindings walks the view tree from root and returns the
     * slot array that the private constructor unpacks.
     */
    public AdapterCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view class the layout declares there, so a slot holding a different
     * view class fails here with a ClassCastException.
     */
    private AdapterCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields to track. The slots
        // passed here become the base class's named fields, including batteryList,
        // tvBatteryBindTime, tvBatteryCode and vinNumberCopy, which are used below.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.HorizontalScrollView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing each bound view's tag removes the marker the layout used so that mapBindings
        // could find that view.
        this.batteryList.setTag(null);
        // Each mboundViewN field holds slot N, so the number in a field's name is its slot index.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.lihang.ShadowLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.lihang.ShadowLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (androidx.appcompat.widget.AppCompatTextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBatteryBindTime.setTag(null);
        this.tvBatteryCode.setTag(null);
        this.vinNumberCopy.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Marks all expressions dirty and schedules the first bind, so the views are filled even
        // before setBean is called, using a null bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing, which drops a pending 0x1. Nothing is lost,
                // because executeBindings treats both bits through the same 0x3 test.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately; the base class decides when
        // the rebind happens.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including the -1 present before the
     * constructor's invalidateAll. The read is taken under the same lock the setters use.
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
     * Generic setter keyed by BR ids. Only BR.bean is accepted, and any other id returns false so
     * that callers can tell the variable does not belong to this layout. A value of another type
     * makes the CarInfoEntity cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.garvivex.cos.api.entity.CarInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garvivex.cos.api.entity.CarInfoEntity Bean) {
        // The field is written before the locked bit update, so an executeBindings that later
        // takes the lock and sees 0x1 also reads this bean. Null is allowed and binds every view
        // from empty values.
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps any 0x2 already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property listeners that bean changed, then schedules the rebind
        // that applies the new record.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes made inside a CarInfoEntity after setBean
     * are never seen. The views refresh only through another setBean or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three stages. First, while 0x1 or 0x2 is set, it reads the bean and computes flags.
     * Second, it computes values allowed only under a branch bit recorded in the first stage.
     * Third, it writes every view. Each stage tests the local dirtyFlags, so a call with no
     * pending bits changes no view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means that a setBean arriving during the
        // view updates sets 0x1 again and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so every view in this pass reflects the same record
        // even if setBean replaces mBean meanwhile.
        com.garvivex.cos.api.entity.CarInfoEntity bean = mBean;
        // Locals start at null, false or 0 and keep those values wherever the record or a skipped
        // branch leaves them unread.
        java.lang.String beanCustPhone = null;
        java.lang.String beanBatteryNo = null;
        java.lang.String beanMfgDate = null;
        java.lang.String beanStoreName = null;
        java.lang.String beanStoreCode = null;
        com.garvivex.cos.api.entity.BatteryEntity beanBatteryEntity = null;
        boolean beanIsBattery = false;
        java.lang.String beanLaunchDate = null;
        java.lang.String beanVinNumber = null;
        java.util.List<com.garvivex.cos.api.entity.BatteryEntity> beanBatteryList = null;
        java.lang.String beanOriginName = null;
        java.lang.String beanBatteryCodeOld = null;
        java.lang.String beanMachineno = null;
        java.lang.String beanCustName = null;
        java.lang.String beanBatteryBindDate = null;
        java.lang.Boolean beanIsExpendTop = null;
        java.lang.String beanSaleDate = null;
        java.lang.String beanBatteryCode = null;
        java.lang.String beanProductName = null;
        java.lang.String beanProductCate = null;
        java.lang.String beanItemWheelType = null;
        java.lang.String beanMfgDateSubstring010 = null;
        java.lang.String beanLaunchDateSubstring010 = null;
        java.lang.String beanSaleDateSubstring010 = null;
        java.lang.String beanStoreCodeBeanStoreName = null;
        boolean beanStoreCodeNull = false;
        int beanStoreCodeNullViewGONEViewVISIBLE = 0;
        int beanIsBatteryViewVISIBLEViewGONE = 0;
        int beanIsBatteryViewGONEViewVISIBLE = 0;
        boolean beanVinNumberNull = false;
        boolean beanBatteryListNotNull = false;
        boolean beanBatteryCodeOldIsEmpty = false;
        boolean beanBatteryCodeOldIsEmptyNot = false;
        java.lang.String beanBatteryCodeOldText = null;
        boolean beanIsExpendTopUnboxed = false;
        int beanIsExpendTopViewGONEViewVISIBLE = 0;
        java.lang.String beanIsExpendTopText = null;
        boolean beanSaleDateIsEmpty = false;
        int beanSaleDateIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String beanBatteryEntityPurchaseTime = null;
        java.lang.String beanBatteryEntityBSdate = null;
        java.lang.String beanBatteryEntityBNum = null;
        java.lang.String beanBatteryEntityBCode = null;
        java.lang.String beanBatteryEntityBrand = null;
        java.lang.String beanBatteryEntityBXdate = null;
        boolean beanBatteryEntityPurchaseTimeIsEmpty = false;
        boolean beanBatteryEntityBSdateIsEmpty = false;
        boolean beanBatteryEntityBNumIsEmpty = false;
        boolean beanBatteryEntityBCodeIsEmpty = false;
        boolean beanBatteryEntityBrandIsEmpty = false;
        boolean beanBatteryEntityBXdateIsEmpty = false;
        int beanBatteryEntityPurchaseTimeIsEmptyViewGONEViewVISIBLE = 0;
        int beanBatteryEntityBSdateIsEmptyViewGONEViewVISIBLE = 0;
        int beanBatteryEntityBNumIsEmptyViewGONEViewVISIBLE = 0;
        int beanBatteryEntityBCodeIsEmptyViewGONEViewVISIBLE = 0;
        int beanBatteryEntityBrandIsEmptyViewGONEViewVISIBLE = 0;
        int beanBatteryEntityBXdateIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String beanBatteryEntityPurchaseTimeSubstring010 = null;
        java.lang.String beanBatteryEntityBSdateSubstring010 = null;
        java.lang.String beanBatteryEntityBXdateSubstring010 = null;
        java.lang.String beanBatteryEntityPurchaseTimeText = null;
        java.lang.String beanBatteryEntityBSdateText = null;
        java.lang.String beanBatteryEntityBXdateText = null;
        int beanBatteryListSize = 0;
        boolean beanBatteryListSizeInt0 = false;
        boolean beanBatteryListNotNullBeanBatteryListSizeInt0 = false;
        int beanBatteryListNotNullBeanBatteryListSizeInt0ViewVISIBLEViewGONE = 0;
        boolean beanVinNumberEqualsEmpty = false;
        int beanVinNumberEqualsEmptyViewGONEViewVISIBLE = 0;
        int beanVinNumberNullViewGONEBeanVinNumberEqualsEmptyViewGONEViewVISIBLE = 0;

        // Runs only for a new bean (0x1) or a full invalidation (0x2). Both trigger the same full
        // recomputation, because the layout has only one variable.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every property stays null or false, so every bound text is
                // cleared and each visibility takes its null or empty branch.
                if (bean != null) {
                    // read bean.custPhone
                    beanCustPhone = bean.getCustPhone();
                    // read bean.batteryNo
                    beanBatteryNo = bean.getBatteryNo();
                    // read bean.mfgDate
                    beanMfgDate = bean.getMfgDate();
                    // read bean.storeName
                    beanStoreName = bean.getStoreName();
                    // read bean.storeCode
                    beanStoreCode = bean.getStoreCode();
                    // read bean.batteryEntity
                    beanBatteryEntity = bean.getBatteryEntity();
                    // read bean.isBattery
                    beanIsBattery = bean.getIsBattery();
                    // read bean.launchDate
                    beanLaunchDate = bean.getLaunchDate();
                    // read bean.vinNumber
                    beanVinNumber = bean.getVinNumber();
                    // read bean.batteryList
                    beanBatteryList = bean.getBatteryList();
                    // read bean.originName
                    beanOriginName = bean.getOriginName();
                    // read bean.batteryCodeOld
                    beanBatteryCodeOld = bean.getBatteryCodeOld();
                    // read bean.machineno
                    beanMachineno = bean.getMachineno();
                    // read bean.custName
                    beanCustName = bean.getCustName();
                    // read bean.batteryBindDate
                    beanBatteryBindDate = bean.getBatteryBindDate();
                    // read bean.isExpendTop
                    beanIsExpendTop = bean.getIsExpendTop();
                    // read bean.saleDate
                    beanSaleDate = bean.getSaleDate();
                    // read bean.batteryCode
                    beanBatteryCode = bean.getBatteryCode();
                    // read bean.productName
                    beanProductName = bean.getProductName();
                    // read bean.productCate
                    beanProductCate = bean.getProductCate();
                    // read bean.itemWheelType
                    beanItemWheelType = bean.getItemWheelType();
                }

            // Each condition records its branch as bits in the local dirtyFlags. Later blocks test
            // some of these bits to decide whether a dependent value, such as a substring of a
            // non-empty string, may be computed.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanIsBattery) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000000L;
                } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }

                // Keeps the first ten characters of mfgDate for mboundView22; a null mfgDate
                // leaves that text null.
                if (beanMfgDate != null) {
                    // read bean.mfgDate.substring(0, 10)
                    beanMfgDateSubstring010 = beanMfgDate.substring(0, 10);
                }
            // read bean.storeCode == null
            beanStoreCodeNull = (beanStoreCode) == (null);
            // read bean.isBattery ? View.VISIBLE : View.GONE
            beanIsBatteryViewVISIBLEViewGONE = ((beanIsBattery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read bean.isBattery ? View.GONE : View.VISIBLE
            beanIsBatteryViewGONEViewVISIBLE = ((beanIsBattery) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read bean.vinNumber == null
            beanVinNumberNull = (beanVinNumber) == (null);
            // read bean.batteryList != null
            beanBatteryListNotNull = (beanBatteryList) != (null);
            // read TextUtils.isEmpty(bean.batteryCodeOld)
            beanBatteryCodeOldIsEmpty = TextUtils.isEmpty(beanBatteryCodeOld);
            // read safeUnbox(bean.isExpendTop)
            beanIsExpendTopUnboxed = ViewDataBinding.safeUnbox(beanIsExpendTop);
            // read TextUtils.isEmpty(bean.saleDate)
            beanSaleDateIsEmpty = TextUtils.isEmpty(beanSaleDate);

            // Bit 0x1000000000 or 0x2000000000 records whether storeCode is null. The visibility
            // of mboundView29 is taken directly from the same boolean.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanStoreCodeNull) {
                        dirtyFlags |= 0x2000000000L;
                } else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // A non-null vinNumber sets 0x400000000, and that bit is the gate for the equals("")
            // check in the second stage.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanVinNumberNull) {
                        dirtyFlags |= 0x800000000L;
                } else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            // Bit 0x8 marks a non-null battery list and gates the size() call below, so size() is
            // never called on null.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanBatteryListNotNull) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            // isExpendTop is unboxed once, and its branch bits pair up as 0x400/0x800 and
            // 0x40000000/0x80000000.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanIsExpendTopUnboxed) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            // saleDate's emptiness is recorded here, while its text and visibility come directly
            // from the isEmpty flag and the clamped substring.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanSaleDateIsEmpty) {
                        dirtyFlags |= 0x8000000000L;
                } else {
                        dirtyFlags |= 0x4000000000L;
                }
            }

                // A null batteryEntity leaves all six battery strings null, and TextUtils.isEmpty
                // treats null as empty, so every battery row is hidden.
                if (beanBatteryEntity != null) {
                    // read bean.batteryEntity.purchaseTime
                    beanBatteryEntityPurchaseTime = beanBatteryEntity.getPurchaseTime();
                    // read bean.batteryEntity.bSdate
                    beanBatteryEntityBSdate = beanBatteryEntity.getBSdate();
                    // read bean.batteryEntity.bNum
                    beanBatteryEntityBNum = beanBatteryEntity.getBNum();
                    // read bean.batteryEntity.bCode
                    beanBatteryEntityBCode = beanBatteryEntity.getBCode();
                    // read bean.batteryEntity.brand
                    beanBatteryEntityBrand = beanBatteryEntity.getBrand();
                    // read bean.batteryEntity.bXdate
                    beanBatteryEntityBXdate = beanBatteryEntity.getBXdate();
                }
                // launchDate is cut to its first ten characters for mboundView24 only when it is
                // non-null.
                if (beanLaunchDate != null) {
                    // read bean.launchDate.substring(0, 10)
                    beanLaunchDateSubstring010 = beanLaunchDate.substring(0, 10);
                }
                // A saleDate shorter than 10 characters, including an empty one, is kept whole. The
                // emptiness of saleDate is checked separately, and that check only drives the
                // visibility of mboundView28.
                if (beanSaleDate != null) {
                    // read bean.saleDate.substring(0, 10)
                    beanSaleDateSubstring010 = beanSaleDate.substring(0, Math.min(10, beanSaleDate.length()));
                }
            // read bean.storeCode + " - " + bean.storeName
            beanStoreCodeBeanStoreName = ((beanStoreCode) + (" - ")) + (beanStoreName);
            // read bean.storeCode == null ? View.GONE : View.VISIBLE
            beanStoreCodeNullViewGONEViewVISIBLE = ((beanStoreCodeNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !TextUtils.isEmpty(bean.batteryCodeOld)
            beanBatteryCodeOldIsEmptyNot = !beanBatteryCodeOldIsEmpty;
            // read bean.isExpendTop ? View.GONE : View.VISIBLE
            beanIsExpendTopViewGONEViewVISIBLE = ((beanIsExpendTopUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read bean.isExpendTop ? ("展开") : ("收起")
            beanIsExpendTopText = ((beanIsExpendTopUnboxed) ? ("\u5c55\u5f00") : ("\u6536\u8d77"));
            // read TextUtils.isEmpty(bean.saleDate) ? View.VISIBLE : View.GONE
            beanSaleDateIsEmptyViewVISIBLEViewGONE = ((beanSaleDateIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Emptiness here covers both null and "". It drives each row's visibility and, for the
            // three date fields, whether their substring is taken at all.
            beanBatteryEntityPurchaseTimeIsEmpty = TextUtils.isEmpty(beanBatteryEntityPurchaseTime);
            beanBatteryEntityBSdateIsEmpty = TextUtils.isEmpty(beanBatteryEntityBSdate);
            beanBatteryEntityBNumIsEmpty = TextUtils.isEmpty(beanBatteryEntityBNum);
            beanBatteryEntityBCodeIsEmpty = TextUtils.isEmpty(beanBatteryEntityBCode);
            beanBatteryEntityBrandIsEmpty = TextUtils.isEmpty(beanBatteryEntityBrand);
            beanBatteryEntityBXdateIsEmpty = TextUtils.isEmpty(beanBatteryEntityBXdate);

            // Records whether an old battery code exists; the text choice itself happens in the
            // second stage.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanBatteryCodeOldIsEmptyNot) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Bit 0x4000000, meaning a non-empty purchaseTime, gates its substring below, so a
            // null or empty purchaseTime never reaches substring.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanBatteryEntityPurchaseTimeIsEmpty) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            // Bit 0x100000 marks a non-empty bSdate and gates its substring; 0x1000 does the same
            // for bXdate further down.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanBatteryEntityBSdateIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanBatteryEntityBNumIsEmpty) {
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanBatteryEntityBCodeIsEmpty) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanBatteryEntityBrandIsEmpty) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanBatteryEntityBXdateIsEmpty) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }

            // Each battery row is GONE when its value is null or "" and VISIBLE otherwise. For
            // example, a brand of "" hides mboundView2 and still writes "" into mboundView3.
            beanBatteryEntityPurchaseTimeIsEmptyViewGONEViewVISIBLE = ((beanBatteryEntityPurchaseTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            beanBatteryEntityBSdateIsEmptyViewGONEViewVISIBLE = ((beanBatteryEntityBSdateIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            beanBatteryEntityBNumIsEmptyViewGONEViewVISIBLE = ((beanBatteryEntityBNumIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            beanBatteryEntityBCodeIsEmptyViewGONEViewVISIBLE = ((beanBatteryEntityBCodeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            beanBatteryEntityBrandIsEmptyViewGONEViewVISIBLE = ((beanBatteryEntityBrandIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            beanBatteryEntityBXdateIsEmptyViewGONEViewVISIBLE = ((beanBatteryEntityBXdateIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished

        if ((dirtyFlags & 0x4000000L) != 0) {

                // Reached only when purchaseTime was non-empty in this pass. Otherwise the
                // substring stays null, and the empty branch later replaces it with "".
                if (beanBatteryEntityPurchaseTime != null) {
                    // read bean.batteryEntity.purchaseTime.substring(0, 10)
                    beanBatteryEntityPurchaseTimeSubstring010 = beanBatteryEntityPurchaseTime.substring(0, 10);
                }
        }
        // Runs only for a non-null list, so an empty list gives size 0 and a false result, the
        // same outcome as a null list.
        if ((dirtyFlags & 0x8L) != 0) {

                if (beanBatteryList != null) {
                    // read bean.batteryList.size()
                    beanBatteryListSize = beanBatteryList.size();
                }
            // read bean.batteryList.size() > 0
            beanBatteryListSizeInt0 = (beanBatteryListSize) > (0);
        }
        // mboundView33 shows "" for a null or empty old code and shows the code itself otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

            // read !TextUtils.isEmpty(bean.batteryCodeOld) ? bean.batteryCodeOld : ""
            beanBatteryCodeOldText = ((beanBatteryCodeOldIsEmptyNot) ? (beanBatteryCodeOld) : (""));
        }
        // Reached only for a non-empty bSdate, so the substring is never taken from null.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (beanBatteryEntityBSdate != null) {
                    // read bean.batteryEntity.bSdate.substring(0, 10)
                    beanBatteryEntityBSdateSubstring010 = beanBatteryEntityBSdate.substring(0, 10);
                }
        }
        // Reached only for a non-empty bXdate, mirroring the bSdate block above.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (beanBatteryEntityBXdate != null) {
                    // read bean.batteryEntity.bXdate.substring(0, 10)
                    beanBatteryEntityBXdateSubstring010 = beanBatteryEntityBXdate.substring(0, 10);
                }
        }
        // Reached only for a non-null vinNumber, so equals("") is never called on null. Here ""
        // gives GONE and any other text gives VISIBLE; the null case is settled in the next stage.
        if ((dirtyFlags & 0x400000000L) != 0) {

                if (beanVinNumber != null) {
                    // read bean.vinNumber.equals("")
                    beanVinNumberEqualsEmpty = beanVinNumber.equals("");
                }
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (beanVinNumberEqualsEmpty) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read bean.vinNumber.equals("") ? View.GONE : View.VISIBLE
            beanVinNumberEqualsEmptyViewGONEViewVISIBLE = ((beanVinNumberEqualsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Combines the gated partial results into final values. Each choice falls back to "" or
        // GONE when its gating branch did not run.
        if ((dirtyFlags & 0x3L) != 0) {

            // read bean.batteryList != null ? bean.batteryList.size() > 0 : false
            beanBatteryListNotNullBeanBatteryListSizeInt0 = ((beanBatteryListNotNull) ? (beanBatteryListSizeInt0) : (false));
            // An empty date gives "", and otherwise the substring taken under the matching
            // non-empty bit. Both sides rest on the same isEmpty flag, so the substring is always
            // computed whenever it is chosen.
            beanBatteryEntityBXdateText = ((beanBatteryEntityBXdateIsEmpty) ? ("") : (beanBatteryEntityBXdateSubstring010));
            beanBatteryEntityBSdateText = ((beanBatteryEntityBSdateIsEmpty) ? ("") : (beanBatteryEntityBSdateSubstring010));
            beanBatteryEntityPurchaseTimeText = ((beanBatteryEntityPurchaseTimeIsEmpty) ? ("") : (beanBatteryEntityPurchaseTimeSubstring010));
            // read bean.vinNumber == null ? View.GONE : (bean.vinNumber.equals("") ? View.GONE : View.VISIBLE)
            beanVinNumberNullViewGONEBeanVinNumberEqualsEmptyViewGONEViewVISIBLE = ((beanVinNumberNull) ? (android.view.View.GONE) : (beanVinNumberEqualsEmptyViewGONEViewVISIBLE));
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanBatteryListNotNullBeanBatteryListSizeInt0) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Battery list example: null gives GONE, an empty list gives GONE, and a list of two
            // entries gives VISIBLE. The same value drives batteryList and mboundView36.
            beanBatteryListNotNullBeanBatteryListSizeInt0ViewVISIBLEViewGONE = ((beanBatteryListNotNullBeanBatteryListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.batteryList.setVisibility(beanBatteryListNotNullBeanBatteryListSizeInt0ViewVISIBLEViewGONE);
            // isBattery switches between two panels. True shows mboundView1 and hides
            // mboundView14; false, including a null bean, does the reverse.
            this.mboundView1.setVisibility(beanIsBatteryViewVISIBLEViewGONE);
            // Each battery row pairs a container whose visibility follows one value's emptiness
            // with a text view holding that value: 10/11 for bSdate, 12/13 for bXdate, 2/3 for
            // brand, 4/5 for purchaseTime, 6/7 for bCode and 8/9 for bNum.
            this.mboundView10.setVisibility(beanBatteryEntityBSdateIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView11, beanBatteryEntityBSdateText);
            this.mboundView12.setVisibility(beanBatteryEntityBXdateIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView13, beanBatteryEntityBXdateText);
            this.mboundView14.setVisibility(beanIsBatteryViewGONEViewVISIBLE);
            // Customer and product fields are shown exactly as read, and a null value clears the
            // text.
            TextViewBindingAdapter.setText(this.mboundView15, beanCustName);
            TextViewBindingAdapter.setText(this.mboundView16, beanCustPhone);
            TextViewBindingAdapter.setText(this.mboundView17, beanProductCate);
            TextViewBindingAdapter.setText(this.mboundView18, beanProductName);
            // vinNumber is shown as read, while vinNumberCopy's visibility at the end depends on
            // it being non-empty.
            TextViewBindingAdapter.setText(this.mboundView19, beanVinNumber);
            this.mboundView2.setVisibility(beanBatteryEntityBrandIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView21, beanItemWheelType);
            TextViewBindingAdapter.setText(this.mboundView22, beanMfgDateSubstring010);
            TextViewBindingAdapter.setText(this.mboundView23, beanOriginName);
            TextViewBindingAdapter.setText(this.mboundView24, beanLaunchDateSubstring010);
            TextViewBindingAdapter.setText(this.mboundView25, beanMachineno);
            // batteryCode is written to two views, mboundView26 and mboundView32.
            TextViewBindingAdapter.setText(this.mboundView26, beanBatteryCode);
            TextViewBindingAdapter.setText(this.mboundView27, beanSaleDateSubstring010);
            // mboundView28 is VISIBLE exactly when saleDate is null or empty, independently of
            // mboundView27, which receives the cut sale date.
            this.mboundView28.setVisibility(beanSaleDateIsEmptyViewVISIBLEViewGONE);
            // Example: storeCode "S01" and storeName "North" give "S01 - North". A null part
            // appears as the word null through string concatenation, but the next statement hides
            // mboundView29 whenever storeCode is null.
            TextViewBindingAdapter.setText(this.mboundView29, beanStoreCodeBeanStoreName);
            this.mboundView29.setVisibility(beanStoreCodeNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, beanBatteryEntityBrand);
            // mboundView30 is hidden when isExpendTop is true and shown when it is false or null,
            // since safeUnbox turns null into false.
            this.mboundView30.setVisibility(beanIsExpendTopViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView32, beanBatteryCode);
            TextViewBindingAdapter.setText(this.mboundView33, beanBatteryCodeOldText);
            // The label switches on the same isExpendTop value that shows or hides mboundView30,
            // so the label and that section always change together.
            TextViewBindingAdapter.setText(this.mboundView35, beanIsExpendTopText);
            this.mboundView36.setVisibility(beanBatteryListNotNullBeanBatteryListSizeInt0ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(beanBatteryEntityPurchaseTimeIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView5, beanBatteryEntityPurchaseTimeText);
            this.mboundView6.setVisibility(beanBatteryEntityBCodeIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, beanBatteryEntityBCode);
            this.mboundView8.setVisibility(beanBatteryEntityBNumIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView9, beanBatteryEntityBNum);
            // The bind date and battery number go straight from the record into the base class's
            // named text views.
            TextViewBindingAdapter.setText(this.tvBatteryBindTime, beanBatteryBindDate);
            TextViewBindingAdapter.setText(this.tvBatteryCode, beanBatteryNo);
            // VIN example: null or "" hides vinNumberCopy, while any other value, even one made
            // only of spaces, shows it.
            this.vinNumberCopy.setVisibility(beanVinNumberNullViewGONEBeanVinNumberEqualsEmptyViewGONEViewVISIBLE);
        }
    }
}
