/*
 * Fills one order card in a list from an OrderEntity. The constructor finds the layout's views
 * once. setBean stores a new order and schedules a rebind, and executeBindings turns the order's
 * fields into label texts and VISIBLE or GONE states. All these methods share one long,
 * mDirtyFlags, guarded by a lock on this object: bit 0x1 says the bean changed, bit 0x4 asks for a
 * full redraw, and executeBindings consumes both. Inside executeBindings, further bits record
 * which way each condition went, so later steps read optional fields or take substrings only when
 * an earlier result needs them.
 */
package com.garvivex.cos.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.order.BR;
import com.garvivex.cos.order.R;

/**
 * Data binding implementation for layout file R.layout.adapter_order.
 */
public class AdapterOrderBindingImpl extends AdapterOrderBinding  {

    /**
     * Stays null because this layout has no included layouts whose bindings must be wired into
     * this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. These ids
     * take slots 37 to 63, so together with the lower slots the array needs the 64 entries passed
     * in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and only read after that, so every instance shares the
        // same table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadowLayout, 37);
        sViewsWithIds.put(R.id.orderLayout, 38);
        sViewsWithIds.put(R.id.orderItemLinearLayout, 39);
        sViewsWithIds.put(R.id.orderAuditBadge, 40);
        sViewsWithIds.put(R.id.iv_navigation, 41);
        sViewsWithIds.put(R.id.phoneLayout, 42);
        sViewsWithIds.put(R.id.faultdes, 43);
        sViewsWithIds.put(R.id.line1Layout, 44);
        sViewsWithIds.put(R.id.receive1Tv, 45);
        sViewsWithIds.put(R.id.line2Layout, 46);
        sViewsWithIds.put(R.id.dispatchTv, 47);
        sViewsWithIds.put(R.id.receive2Tv, 48);
        sViewsWithIds.put(R.id.line3Layout, 49);
        sViewsWithIds.put(R.id.receive3Tv, 50);
        sViewsWithIds.put(R.id.line4Layout, 51);
        sViewsWithIds.put(R.id.applyDispatch1Tv, 52);
        sViewsWithIds.put(R.id.changeTime1Tv, 53);
        sViewsWithIds.put(R.id.startScanTv, 54);
        sViewsWithIds.put(R.id.line5Layout, 55);
        sViewsWithIds.put(R.id.applyDispatch2Tv, 56);
        sViewsWithIds.put(R.id.changeTime2Tv, 57);
        sViewsWithIds.put(R.id.showCodeTv, 58);
        sViewsWithIds.put(R.id.line6Layout, 59);
        sViewsWithIds.put(R.id.closeOrderTv, 60);
        sViewsWithIds.put(R.id.orderInputTv, 61);
        sViewsWithIds.put(R.id.line7Layout, 62);
        sViewsWithIds.put(R.id.orderDealTv, 63);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view taken from slot N of the bindings array; mboundView0,
     * declared just above, is the root ConstraintLayout.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView1;
    /**
     * mboundView2, 4, 6 and 10 show the first two characters of the order type, and mboundView8
     * shows the first three.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    /**
     * The ShadowLayouts with odd numbers from 1 to 19 are boxes whose visibility follows the order
     * type: executeBindings shows the pair matching the type and hides the rest.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final com.lihang.ShadowLayout mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final com.lihang.ShadowLayout mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final com.lihang.ShadowLayout mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final com.lihang.ShadowLayout mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView27;
    /**
     * Shown together with mboundView27 only when the raw motorcycle type is empty.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView29;
    @NonNull
    private final com.lihang.ShadowLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView32;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView33;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView34;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView35;
    /**
     * A plain TextView, unlike its AppCompat neighbours. It carries the back-office remark and is
     * hidden only when that remark equals the empty string.
     */
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final com.lihang.ShadowLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final com.lihang.ShadowLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final com.lihang.ShadowLayout mboundView9;

    /**
     * Used to create the binding for an inflated root. mapBindings walks the view tree and returns
     * a 64-slot array, filled from the layout's binding markers and from sViewsWithIds, which the
     * private constructor then casts into typed fields.
     */
    public AdapterOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the slot holds the view class the layout declares; a layout change that
     * swaps a view's class surfaces as a ClassCastException here.
     */
    private AdapterOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which matches
        // onFieldChange ignoring every change. The listed views become the base class's fields,
        // such as clNavigation and shadowLayout3, that executeBindings writes to below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[51]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[59]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (com.lihang.ShadowLayout) bindings[37]
            , (com.lihang.ShadowLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // leaving the tag free for other uses.
        this.clNavigation.setTag(null);
        this.customerName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.lihang.ShadowLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.lihang.ShadowLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.lihang.ShadowLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.lihang.ShadowLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.lihang.ShadowLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.lihang.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatTextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lihang.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.lihang.ShadowLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.lihang.ShadowLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.orderCarTypeTv.setTag(null);
        this.orderStatusTv.setTag(null);
        this.shadowLayout3.setTag(null);
        this.viewCarTypeLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the card is drawn even before
        // setBean runs. With a null bean every order-type box ends up hidden, because no
        // order-type comparison can succeed.
        invalidateAll();
    }

    /**
     * Forces a full redraw, for example after the bean's contents change in place, which this
     * binding does not observe.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits. That loses nothing,
                // because 0x4 alone passes every 0x5 check in executeBindings and recomputes
                // everything. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here; the base class decides when that
        // pass happens.
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, after setBean or invalidateAll and before
     * executeBindings clears the flags.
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
     * Generic setter for a variable given by its BR id. It routes to setBean or setViewModel and
     * casts without checking, so an object of the wrong class for that id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.garvivex.cos.api.entity.OrderEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.order.mvvm.viewmodel.OrderViewModel) variable);
        }
        else {
            // An id this layout does not declare stores nothing and is reported by returning
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Apart from invalidateAll, this is the only way to set a bit that executeBindings checks. A
     * null bean is accepted and hides every order-type box.
     */
    @Override
    public void setBean(@Nullable com.garvivex.cos.api.entity.OrderEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is set under the same lock executeBindings uses to read and clear the flags,
            // so a change that arrives during a pass survives for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the bean property changed, before the redraw is
        // scheduled.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    /**
     * Only keeps the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * does not read mViewModel, so setting it changes nothing on screen.
     */
    @Override
    public void setViewModel(@Nullable com.garvivex.cos.order.mvvm.viewmodel.OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Returning false for every change means no field change can trigger a redraw; the card
     * updates only through setBean or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Turns the current bean into view state in one pass. Every value is derived only when bit 0x1
     * or 0x4 is pending. Each condition ORs one bit of a pair into the local copy of the flags,
     * and later steps test those bits to decide whether a substring, the picture or the order
     * status needs computing at all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setBean landing during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one order even if setBean replaces
        // mBean meanwhile.
        com.garvivex.cos.api.entity.OrderEntity bean = mBean;
        // These locals keep their defaults (null, false, 0) when neither 0x1 nor 0x4 is pending;
        // in that case the final block that writes to the views is skipped as well.
        java.lang.String beanOrderType = null;
        java.lang.String beanOrderSource = null;
        java.lang.String beanAddress = null;
        java.lang.String beanFaultDescription = null;
        java.lang.String beanDistance = null;
        java.lang.String customerNameText = null;
        java.lang.String customerPhoneText = null;
        java.lang.String otherRemarkText = null;
        java.lang.String createTimeText = null;
        java.lang.String rescueTimeText = null;
        java.lang.String appointmentTimeText = null;
        java.lang.String addressText = null;
        java.lang.String faultTypeText = null;
        java.lang.String repairTypeText = null;
        boolean motorcycleTypeRawIsEmpty = false;
        boolean faultDescriptionIsEmpty = false;
        boolean orderTypeIsVisit = false;
        boolean orderTypeIsRoad = false;
        boolean orderTypeIsAppointment = false;
        boolean orderTypeLengthAtLeast3 = false;
        boolean orderTypeLengthAtLeast2 = false;
        int customerNameVisibility = 0;
        int roadVisibility = 0;
        int appointmentVisibility = 0;
        int visitVisibility = 0;
        int hotlineVisibility = 0;
        int storeVisibility = 0;
        int otherRemarkVisibility = 0;
        int motorcycleTypeRawVisibility = 0;
        int shadowLayout3Visibility = 0;
        int distanceVisibility = 0;

        // Main derivation block, entered when the bean changed or a full redraw was requested.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String beanMotorcycleTypeRaw = null;
                java.lang.String beanResuceTime = null;
                java.lang.String beanFaultReson = null;
                java.lang.String beanCustomerPhone = null;
                java.lang.String beanOtherRemark = null;
                java.lang.String beanCustomerName = null;
                java.lang.String beanCreateTime = null;
                int beanTimeOutType = 0;
                java.lang.String beanRepairType = null;

                // With a null bean every getter result stays null and beanTimeOutType stays 0, so
                // every check below takes its empty or false branch.
                if (bean != null) {
                    beanMotorcycleTypeRaw = bean.getMotorcycleTypeRaw();
                    beanResuceTime = bean.getResuceTime();
                    beanAddress = bean.getAddress();
                    beanFaultReson = bean.getFaultReson();
                    beanOrderType = bean.getOrderType();
                    beanFaultDescription = bean.getFaultDescription();
                    beanCustomerPhone = bean.getCustomerPhone();
                    beanOtherRemark = bean.getOtherRemark();
                    beanCustomerName = bean.getCustomerName();
                    beanCreateTime = bean.getCreateTime();
                    beanTimeOutType = bean.getTimeOutType();
                    beanOrderSource = bean.getOrderSource();
                    beanRepairType = bean.getRepairType();
                    beanDistance = bean.getDistance();
                }

                // TextUtils.isEmpty is true for both null and "", so a missing raw motorcycle type
                // and an empty one behave alike.
                motorcycleTypeRawIsEmpty = android.text.TextUtils.isEmpty(beanMotorcycleTypeRaw);
                // String concatenation turns a null field into the text "null": a bean with no
                // rescue time yields "救援时间：null". The same rescue-time value also feeds the
                // appointment label on the next line.
                rescueTimeText = ("救援时间：") + (beanResuceTime);
                appointmentTimeText = ("预约时间：") + (beanResuceTime);
                addressText = ("救援地址：") + (beanAddress);
                faultTypeText = ("故障类型：") + (beanFaultReson);
                faultDescriptionIsEmpty = android.text.TextUtils.isEmpty(beanFaultDescription);
                customerPhoneText = ("客户电话：") + (beanCustomerPhone);
                otherRemarkText = ("后台备注：") + (beanOtherRemark);
                customerNameText = ("客户姓名：") + (beanCustomerName);
                // Drives the visibility of customerName. The text is still built when the name is
                // empty, but the view is then hidden.
                boolean customerNameIsEmpty = android.text.TextUtils.isEmpty(beanCustomerName);
                createTimeText = ("下单时间：") + (beanCreateTime);
                // A time-out type of 0 hides shadowLayout3; any other value, negative values
                // included, shows it.
                boolean timeOutTypeIsZero = beanTimeOutType == 0;
                repairTypeText = ("服务类型：") + (beanRepairType);

            // Each of these checks ORs one bit of a pair into the local dirtyFlags to record its
            // outcome. For example, 0x80000 (raw type has text) later lets the pass fetch
            // getMotorcycleType.
            if((dirtyFlags & 0x5L) != 0) {
                    if(motorcycleTypeRawIsEmpty) {
                        // When the raw type is empty, the display falls back to the bare label and
                        // mboundView27 and mboundView28 become visible.
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    // When the fault description is empty, these bits enable reading the fault
                    // picture further down; when a description is present, that read is skipped.
                    if(faultDescriptionIsEmpty) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000000000L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(timeOutTypeIsZero) {
                        dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000000L;
                    }
            }

                // The length stays 0 for a null order type, which sends both prefix checks to
                // their false branch so no substring is taken.
                int orderTypeLength = 0;
                boolean orderTypeIsHotline = false;
                boolean orderTypeIsStore = false;
                if (beanOrderType != null) {
                    orderTypeLength = beanOrderType.length();
                    // Each comparison uses a different literal, so at most one of the five type
                    // flags is true; an order type matching none of them hides every type box.
                    orderTypeIsVisit = beanOrderType.equals("上门");
                    orderTypeIsRoad = beanOrderType.equals("道路");
                    orderTypeIsHotline = beanOrderType.equals("400");
                    orderTypeIsStore = beanOrderType.equals("到店");
                    orderTypeIsAppointment = beanOrderType.equals("预约");
                }

            if((dirtyFlags & 0x5L) != 0) {
                    if(orderTypeIsVisit) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(orderTypeIsRoad) {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x400000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x200000000000L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(orderTypeIsHotline) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(orderTypeIsStore) {
                        dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000000L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    // For a "预约" order, bit 0x4000000000 is set, which later makes the pass read
                    // the order status for the create-time label.
                    if(orderTypeIsAppointment) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000000000L;
                    }
            }

                // Only an exact empty string hides the remark. A null remark counts as not empty,
                // so the view shows "后台备注：null".
                boolean otherRemarkIsEmptyString = false;
                if (beanOtherRemark != null) {
                    otherRemarkIsEmptyString = beanOtherRemark.equals("");
                }
            if((dirtyFlags & 0x5L) != 0) {
                    if(otherRemarkIsEmptyString) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
            }

                // A null source counts as not "自建", so the distance stays visible for it.
                boolean orderSourceIsSelfBuilt = (beanOrderSource != null) ? beanOrderSource.equals("自建") : false;
                // Unlike most flags here, these views appear when the raw type is empty and hide
                // when it has text.
                motorcycleTypeRawVisibility = (motorcycleTypeRawIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                boolean customerNameNotEmpty = !customerNameIsEmpty;
                shadowLayout3Visibility = (timeOutTypeIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // These thresholds gate the substrings: "400" has length 3 and passes both, while
                // a two-character type such as "上门" passes only the second.
                orderTypeLengthAtLeast3 = orderTypeLength >= 3;
                orderTypeLengthAtLeast2 = orderTypeLength >= 2;
                visitVisibility = (orderTypeIsVisit) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                roadVisibility = (orderTypeIsRoad) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                hotlineVisibility = (orderTypeIsHotline) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                storeVisibility = (orderTypeIsStore) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                appointmentVisibility = (orderTypeIsAppointment) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                otherRemarkVisibility = (otherRemarkIsEmptyString) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                boolean orderSourceNotSelfBuilt = !orderSourceIsSelfBuilt;

            if((dirtyFlags & 0x5L) != 0) {
                    if(customerNameNotEmpty) {
                        dirtyFlags |= 0x10000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000L;
                    }
            }
            // Bit 0x1000000 is what later allows substring(0, 3); without this guard a shorter
            // type would throw StringIndexOutOfBoundsException.
            if((dirtyFlags & 0x5L) != 0) {
                    if(orderTypeLengthAtLeast3) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
            }
            // Bit 0x1000000000000 guards substring(0, 2) in the same way.
            if((dirtyFlags & 0x5L) != 0) {
                    if(orderTypeLengthAtLeast2) {
                        dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(orderSourceNotSelfBuilt) {
                        dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000000L;
                    }
            }

                // customerName is shown only for a non-empty name.
                customerNameVisibility = (customerNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // The distance view, orderStatusTv, stays visible unless the source is exactly
                // "自建".
                distanceVisibility = (orderSourceNotSelfBuilt) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Combined type flags for the navigation and car-type rules below; they stay false when no
        // redraw is pending.
        boolean orderTypeIsVisitOrRoad = false;
        boolean orderTypeIsRoadOrAppointment = false;
        if ((dirtyFlags & 0x5L) != 0) {
                orderTypeIsVisitOrRoad = (orderTypeIsVisit) || (orderTypeIsRoad);
                orderTypeIsRoadOrAppointment = (orderTypeIsRoad) || (orderTypeIsAppointment);
            if((dirtyFlags & 0x5L) != 0) {
                    if(orderTypeIsVisitOrRoad) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
            }
            // The false bit 0x800000000000000 makes the PC-source check run, since a road or
            // appointment order already shows the car-type layout without it.
            if((dirtyFlags & 0x5L) != 0) {
                    if(orderTypeIsRoadOrAppointment) {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000000L;
                    }
            }
        }

        // First two characters of the order type, taken only when the length check set its bit:
        // "400" gives "40", and "上门" gives the whole string.
        java.lang.String orderTypePrefix2 = null;
        if ((dirtyFlags & 0x1000000000000L) != 0 && beanOrderType != null) {
                orderTypePrefix2 = beanOrderType.substring(0, 2);
        }

        java.lang.String motorcycleTypeText = null;
        java.lang.String faultPicPlaceholder = null;
        boolean faultPicIsEmpty = false;
        boolean faultPicNotEmpty = false;
        java.lang.String beanOrderStatus = null;
        boolean orderStatusIsWaitingDispatch = false;
        // Entered when any of these holds: the raw motorcycle type has text (0x80000), the fault
        // description is empty (0x4000, 0x4000000 or 0x400000000000000), or the order is an
        // appointment (0x4000000000). Each inner test then picks the case it handles.
        if ((dirtyFlags & 0x400004004084000L) != 0) {
            // The displayed name comes from getMotorcycleType, not from the raw value that decided
            // whether to reach this point.
            if ((dirtyFlags & 0x80000L) != 0) {
                java.lang.String beanMotorcycleType = null;
                if (bean != null) {
                    beanMotorcycleType = bean.getMotorcycleType();
                }
                motorcycleTypeText = ("车型：") + (beanMotorcycleType);
            }
            // The fault picture is read only when the description is empty, since only then can it
            // change what is displayed.
            if ((dirtyFlags & 0x400000004004000L) != 0) {
                java.lang.String beanFaultDescriptionPic = null;
                if (bean != null) {
                    beanFaultDescriptionPic = bean.getFaultDescriptionPic();
                }
                faultPicIsEmpty = android.text.TextUtils.isEmpty(beanFaultDescriptionPic);
                if ((dirtyFlags & 0x400000004000000L) != 0) {
                    faultPicNotEmpty = !faultPicIsEmpty;
                    if ((dirtyFlags & 0x4000000L) != 0) {
                        if (faultPicNotEmpty) {
                            dirtyFlags |= 0x40000000000L;
                        }
                        else {
                            dirtyFlags |= 0x20000000000L;
                        }
                        // With no description, a present picture leaves the description text blank
                        // and a missing one shows "-". A bean with an empty description and an
                        // empty picture reads "故障描述：-".
                        faultPicPlaceholder = (faultPicNotEmpty) ? ("") : ("-");
                    }
                }
            }
            // Appointment orders only: the status decides whether the create-time label may show.
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (bean != null) {
                    beanOrderStatus = bean.getOrderStatus();
                }
                if (beanOrderStatus != null) {
                    orderStatusIsWaitingDispatch = beanOrderStatus.equals("待派单");
                }
                // Bit 0x80000000, meaning the status is not "待派单", enables the "待接单" comparison
                // further down, so each status string is compared only when needed.
                if (orderStatusIsWaitingDispatch) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }

        // First three characters of the type, guarded by bit 0x1000000: "400" gives "400", and a
        // shorter type gets nothing here.
        java.lang.String orderTypePrefix3 = null;
        if ((dirtyFlags & 0x1000000L) != 0 && beanOrderType != null) {
                orderTypePrefix3 = beanOrderType.substring(0, 3);
        }

        java.lang.String faultDescriptionText = null;
        java.lang.String motorcycleTypeDisplay = null;
        java.lang.String faultPicHintText = null;
        int faultPicHintVisibility = 0;
        // Second derivation block. It settles the fault-description and picture-hint texts and
        // fills in the empty prefixes; when no redraw is pending, its else branch resets the
        // prefixes to null.
        if ((dirtyFlags & 0x5L) != 0) {
                // the picture only counts when there is no description text
                if (!faultDescriptionIsEmpty) {
                    faultPicIsEmpty = false;
                }
                // An empty raw type shows only "车型："; otherwise the label is followed by the
                // getMotorcycleType value from the step above.
                motorcycleTypeDisplay = (motorcycleTypeRawIsEmpty) ? ("车型：") : (motorcycleTypeText);
                // A type shorter than three characters gets "" as its three-character prefix, so
                // "上门" ends up with "上门" and "" for the two prefixes.
                if (!orderTypeLengthAtLeast3) {
                    orderTypePrefix3 = "";
                }
                // A present description is shown as is; otherwise the placeholder chosen above is
                // used.
                java.lang.String faultDescriptionDisplay = (faultDescriptionIsEmpty) ? (faultPicPlaceholder) : (beanFaultDescription);
                if (!orderTypeLengthAtLeast2) {
                    orderTypePrefix2 = "";
                }
                // With a description present, the picture-hint text stays empty whatever the
                // picture field holds.
                if (!faultDescriptionIsEmpty) {
                    faultPicNotEmpty = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                    if(faultPicIsEmpty) {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    if(faultPicNotEmpty) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
            }
                // Three outcomes: with a description, the hint is visible but empty; with an empty
                // description and a picture, it shows "查看图片或视频"; with neither, the hint is hidden.
                faultPicHintVisibility = (faultPicIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                faultDescriptionText = ("故障描述：") + (faultDescriptionDisplay);
                faultPicHintText = (faultPicNotEmpty) ? ("查看图片或视频") : ("");
        }
        else {
                // Reached only when no redraw is pending; the view writes at the end are skipped
                // then too.
                orderTypePrefix2 = null;
                orderTypePrefix3 = null;
        }

        boolean orderTypeIsVisitRoadOrAppointment = false;
        if ((dirtyFlags & 0x5L) != 0) {
                // True for "上门", "道路" or "预约" orders. Its false bit, 0x200000000, triggers the
                // later PC-source check for navigation.
                orderTypeIsVisitRoadOrAppointment = (orderTypeIsVisitOrRoad) || (orderTypeIsAppointment);
            if((dirtyFlags & 0x5L) != 0) {
                    if(orderTypeIsVisitRoadOrAppointment) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
            }
        }

        boolean orderStatusIsWaiting = false;
        // Compared only when the status is not "待派单" (bit 0x80000000); a null status leaves the
        // flag false.
        if ((dirtyFlags & 0x80000000L) != 0 && beanOrderStatus != null) {
                orderStatusIsWaiting = beanOrderStatus.equals("待接单");
        }
        boolean orderSourceIsPc = false;
        if ((dirtyFlags & 0x800000000000000L) != 0 && beanOrderSource != null) {
                orderSourceIsPc = beanOrderSource.equals("PC");
        }
        // For appointments, a "待派单" status also counts as waiting, so both "待派单" and "待接单"
        // qualify; without the appointment bit the flag is cleared.
        if ((dirtyFlags & 0x4000000000L) != 0) {
                if (orderStatusIsWaitingDispatch) {
                    orderStatusIsWaiting = true;
                }
        }
        else {
                orderStatusIsWaiting = false;
        }

        int viewCarTypeLayoutVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
                // The car-type layout shows for road and appointment orders, and for any other
                // type when the source is exactly "PC".
                boolean showCarType = (orderTypeIsRoadOrAppointment) || (orderSourceIsPc);
            if((dirtyFlags & 0x5L) != 0) {
                    if(showCarType) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
            }
                viewCarTypeLayoutVisibility = (showCarType) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        int createTimeVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
                // Clears the flag again for non-appointment orders, so only appointments can show
                // mboundView35.
                if (!orderTypeIsAppointment) {
                    orderStatusIsWaiting = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                    if(orderStatusIsWaiting) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
            }
                // Example: an appointment order with status "待接单" shows the create-time label in
                // mboundView35, while the same status on a "道路" order hides it.
                createTimeVisibility = (orderStatusIsWaiting) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // For orders that are none of visit, road or appointment, navigation depends only on
        // whether the source is exactly "PC".
        if ((dirtyFlags & 0x200000000L) != 0 && beanOrderSource != null) {
                orderSourceIsPc = beanOrderSource.equals("PC");
        }

        // navigation is offered for visit, road and appointment orders, or orders created on PC
        boolean navigationAllowed = false;
        if ((dirtyFlags & 0x5L) != 0) {
                navigationAllowed = (orderTypeIsVisitRoadOrAppointment) || (orderSourceIsPc);
            if((dirtyFlags & 0x5L) != 0) {
                    if(navigationAllowed) {
                        dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000L;
                    }
            }
        }

        boolean addressNotEmpty = false;
        // The address is tested only when navigation is allowed, which is signalled by bit
        // 0x4000000000000.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
                addressNotEmpty = !android.text.TextUtils.isEmpty(beanAddress);
        }

        int clNavigationVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
                // Clears the flag when navigation is not allowed, so clNavigation needs both an
                // allowed order and a non-empty address.
                if (!navigationAllowed) {
                    addressNotEmpty = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                    if(addressNotEmpty) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
            }
                // Example: a "到店" order from source "PC" with an address shows clNavigation; the
                // same order from another source hides it.
                clNavigationVisibility = (addressNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Every view write sits behind the same 0x5 test, so a pass without a new bean or a full
        // invalidation leaves the views untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.clNavigation.setVisibility(clNavigationVisibility);
            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, customerNameText);
            this.customerName.setVisibility(customerNameVisibility);
            // Each order type drives a pair of ShadowLayouts; road orders use mboundView1 and
            // mboundView11.
            this.mboundView1.setVisibility(roadVisibility);
            // mboundView2, 4, 6 and 10 receive the two-character prefix; only mboundView8 receives
            // the three-character one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderTypePrefix2);
            this.mboundView11.setVisibility(roadVisibility);
            // The rescue-time text goes to mboundView12, 18 and 20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, rescueTimeText);
            this.mboundView13.setVisibility(appointmentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, appointmentTimeText);
            this.mboundView15.setVisibility(visitVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, createTimeText);
            this.mboundView17.setVisibility(hotlineVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, rescueTimeText);
            this.mboundView19.setVisibility(storeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderTypePrefix2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, rescueTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, faultTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, motorcycleTypeDisplay);
            // Both views follow the raw-type rule above: shown when the raw motorcycle type is
            // empty.
            this.mboundView27.setVisibility(motorcycleTypeRawVisibility);
            this.mboundView28.setVisibility(motorcycleTypeRawVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, repairTypeText);
            // The repair type appears only for orders whose type is exactly "400".
            this.mboundView29.setVisibility(hotlineVisibility);
            this.mboundView3.setVisibility(appointmentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, customerPhoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, faultDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, faultPicHintText);
            this.mboundView34.setVisibility(faultPicHintVisibility);
            // mboundView35 and mboundView16 share the create-time text, but only mboundView35 gets
            // a visibility from the appointment-status rule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, createTimeText);
            this.mboundView35.setVisibility(createTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, otherRemarkText);
            this.mboundView36.setVisibility(otherRemarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderTypePrefix2);
            this.mboundView5.setVisibility(visitVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderTypePrefix2);
            this.mboundView7.setVisibility(hotlineVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderTypePrefix3);
            this.mboundView9.setVisibility(storeVisibility);
            // orderCarTypeTv receives the address label, built as "救援地址：" plus the address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCarTypeTv, addressText);
            // orderStatusTv receives the distance string without any label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusTv, beanDistance);
            this.orderStatusTv.setVisibility(distanceVisibility);
            // shadowLayout3 is hidden when the time-out type is 0.
            this.shadowLayout3.setVisibility(shadowLayout3Visibility);
            // viewCarTypeLayout follows the showCarType result computed above.
            this.viewCarTypeLayout.setVisibility(viewCarTypeLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
