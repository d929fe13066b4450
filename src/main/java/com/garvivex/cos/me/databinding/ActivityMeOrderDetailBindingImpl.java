/*
 * Fills an order-detail screen from a MeOrderDetailViewModel. The constructor looks up every view
 * once. setViewModel, invalidateAll and changes to the view model's orderDetail observable set low
 * bits of a shared dirty mask. executeBindings then copies and clears that mask, reads the order
 * entity and pushes texts and visibilities into the views. Bit 0x1 stands for an orderDetail
 * change, 0x2 for a new view model and 0x4 for a full invalidation, so the test 0x7 means anything
 * changed and 0x6 means the view model itself changed. While binding, higher bits are ORed into a
 * local copy only, one per outcome of a yes/no test such as whether keep info is null. Later steps
 * read those bits to choose values, and reads and writes of the shared mask happen under a lock on
 * this binding.
 */
package com.garvivex.cos.me.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.api.entity.MaintainDetailEntity;
import com.garvivex.cos.api.entity.MeOrderDetailEntity;
import com.garvivex.cos.api.entity.RepairEvaluateEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.MeOrderDetailViewModel;

/**
 * Holds as private fields the views that have no field in ActivityMeOrderDetailBinding, and keeps
 * a single dirty mask. viewModel is the only variable this class accepts.
 */
public class ActivityMeOrderDetailBindingImpl extends ActivityMeOrderDetailBinding {

    /**
     * No included layouts are used, so sIncludes stays null and mapBindings gets no include
     * information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: slots 46 to 118 are assigned here, and no slot
     * below 46 is listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id R.id.type lands at bindings[46], which the private constructor
        // passes to the superclass cast as a LinearLayoutCompat.
        sViewsWithIds.put(R.id.type, 46);
        sViewsWithIds.put(R.id.view1, 47);
        sViewsWithIds.put(R.id.orderCodeTv, 48);
        sViewsWithIds.put(R.id.layout_maintain, 49);
        sViewsWithIds.put(R.id.appCompatImageView5, 50);
        sViewsWithIds.put(R.id.tv_store, 51);
        sViewsWithIds.put(R.id.user, 52);
        sViewsWithIds.put(R.id.view2, 53);
        sViewsWithIds.put(R.id.space, 54);
        sViewsWithIds.put(R.id.appCompatImageView, 55);
        sViewsWithIds.put(R.id.appCompatImageView3, 56);
        sViewsWithIds.put(R.id.car, 57);
        sViewsWithIds.put(R.id.view3, 58);
        sViewsWithIds.put(R.id.appCompatImageView11, 59);
        sViewsWithIds.put(R.id.appCompatImageView13, 60);
        sViewsWithIds.put(R.id.appCompatImageView17, 61);
        sViewsWithIds.put(R.id.appCompatImageView19, 62);
        sViewsWithIds.put(R.id.appCompatImageView_100, 63);
        sViewsWithIds.put(R.id.part_title, 64);
        sViewsWithIds.put(R.id.service, 65);
        sViewsWithIds.put(R.id.view4, 66);
        sViewsWithIds.put(R.id.repair_info_list, 67);
        sViewsWithIds.put(R.id.ll_repairer_info, 68);
        sViewsWithIds.put(R.id.tv_repair_name, 69);
        sViewsWithIds.put(R.id.iv_tab, 70);
        sViewsWithIds.put(R.id.tv_title, 71);
        sViewsWithIds.put(R.id.tv_type, 72);
        sViewsWithIds.put(R.id.tv_type_content, 73);
        sViewsWithIds.put(R.id.tv_cycle, 74);
        sViewsWithIds.put(R.id.tv_cycle_content, 75);
        sViewsWithIds.put(R.id.tv_next_cycle, 76);
        sViewsWithIds.put(R.id.tv_next_cycle_content, 77);
        sViewsWithIds.put(R.id.tv_error_des, 78);
        sViewsWithIds.put(R.id.tv_error_des_content, 79);
        sViewsWithIds.put(R.id.iv_tab_2, 80);
        sViewsWithIds.put(R.id.tv_battery_title, 81);
        sViewsWithIds.put(R.id.tv_type_battery, 82);
        sViewsWithIds.put(R.id.tv_type_battery_content, 83);
        sViewsWithIds.put(R.id.orderDetailPartRv, 84);
        sViewsWithIds.put(R.id.appCompatImageView101, 85);
        sViewsWithIds.put(R.id.appCompatImageView201, 86);
        sViewsWithIds.put(R.id.appCompatImageView102, 87);
        sViewsWithIds.put(R.id.repair_picture_list, 88);
        sViewsWithIds.put(R.id.appCompatImageView103, 89);
        sViewsWithIds.put(R.id.space2, 90);
        sViewsWithIds.put(R.id.tv_service_remark, 91);
        sViewsWithIds.put(R.id.layout_price, 92);
        sViewsWithIds.put(R.id.cost, 93);
        sViewsWithIds.put(R.id.view5, 94);
        sViewsWithIds.put(R.id.appCompatImageView28, 95);
        sViewsWithIds.put(R.id.appCompatImageView24, 96);
        sViewsWithIds.put(R.id.tv_service_cost, 97);
        sViewsWithIds.put(R.id.tv_derivatives_cost, 98);
        sViewsWithIds.put(R.id.appCompatImageView26, 99);
        sViewsWithIds.put(R.id.appCompatImageView30, 100);
        sViewsWithIds.put(R.id.evaluate, 101);
        sViewsWithIds.put(R.id.view6, 102);
        sViewsWithIds.put(R.id.appCompatImageView301, 103);
        sViewsWithIds.put(R.id.appCompatRatingBar1, 104);
        sViewsWithIds.put(R.id.appCompatImageView302, 105);
        sViewsWithIds.put(R.id.appCompatRatingBar2, 106);
        sViewsWithIds.put(R.id.appCompatImageView303, 107);
        sViewsWithIds.put(R.id.appCompatRatingBar3, 108);
        sViewsWithIds.put(R.id.appCompatImageView310, 109);
        sViewsWithIds.put(R.id.appCompatRatingBar4, 110);
        sViewsWithIds.put(R.id.appCompatImageView304, 111);
        sViewsWithIds.put(R.id.appCompatImageView306, 112);
        sViewsWithIds.put(R.id.appCompatImageView307, 113);
        sViewsWithIds.put(R.id.evaluateRecyclerView, 114);
        sViewsWithIds.put(R.id.tv_price, 115);
        sViewsWithIds.put(R.id.view7, 116);
        sViewsWithIds.put(R.id.tv_price_info, 117);
        // The highest slot here, 118, is why the public constructor asks mapBindings for an array
        // of 119 entries.
        sViewsWithIds.put(R.id.tv_price_info_content, 118);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Each mboundViewN field holds bindings[N]; mboundView0 at slot 0 is the root
     * LinearLayoutCompat, and these nine fields are only reachable from this class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * mboundView18 is shown only when the entity has no fault-description picture; it is the
     * counterpart of rvFault.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    /**
     * mboundView26 takes its visibility from the view model's isShowYxtTag result.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView26;
    /**
     * mboundView29 to mboundView32 receive the keep-info texts, in the order content, cycle, next
     * date, part.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    /**
     * mboundView7 receives the queue code string as it comes from the entity.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks root and fills a 119-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then casts each slot to its view type.
     */
    public ActivityMeOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 119, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and hands each slot to the superclass or to a local field.
     */
    private ActivityMeOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, matching local field id
        // 0 used by updateRegistration and onFieldChange. Each argument is a slot cast to the view
        // type the superclass field expects, so a layout change that gives a view another class
        // would make this cast throw ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[96]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[99]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[103]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[105]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[107]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[111]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[112]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[113]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[109]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[104]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[106]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[108]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[110]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[101]
            , (androidx.recyclerview.widget.RecyclerView) bindings[114]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[49]
            , (com.lihang.ShadowLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[88]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.legacy.widget.Space) bindings[54]
            , (androidx.legacy.widget.Space) bindings[90]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[98]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[115]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[117]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[118]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[94]
            , (android.view.View) bindings[102]
            , (android.view.View) bindings[116]
            );
        // Every view that this binding writes to has its tag reset to null here, before the first
        // bind runs.
        this.appCompatImageView1.setTag(null);
        this.appCompatImageView10.setTag(null);
        this.appCompatImageView14.setTag(null);
        this.appCompatImageView15.setTag(null);
        this.appCompatImageView16.setTag(null);
        this.appCompatImageView18.setTag(null);
        this.appCompatImageView2.setTag(null);
        this.appCompatImageView20.setTag(null);
        this.appCompatImageView200.setTag(null);
        this.appCompatImageView22.setTag(null);
        this.appCompatImageView23.setTag(null);
        this.appCompatImageView25.setTag(null);
        this.appCompatImageView27.setTag(null);
        this.appCompatImageView29.setTag(null);
        this.appCompatImageView305.setTag(null);
        this.appCompatImageView31.setTag(null);
        this.appCompatImageView4.setTag(null);
        this.appCompatImageView6.setTag(null);
        this.appCompatImageView9.setTag(null);
        this.appCompatTextView3.setTag(null);
        this.clBatteryInfo.setTag(null);
        this.clKeepInfo.setTag(null);
        this.layoutAssign.setTag(null);
        this.layoutQueueOrder.setTag(null);
        this.layoutRepair.setTag(null);
        this.layoutWash.setTag(null);
        // Views without a superclass field are first stored in this class's own fields and then
        // have their tags cleared in the same way.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView26 = (com.lihang.ShadowLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.orderAuditNotice.setTag(null);
        this.orderCodeTvValue.setTag(null);
        this.orderStatusTv.setTag(null);
        this.orderTypeTv.setTag(null);
        this.rvFault.setTag(null);
        this.tvDerivativesCostContent.setTag(null);
        this.tvFaultDes.setTag(null);
        this.tvRemark.setTag(null);
        this.tvServiceCostContent.setTag(null);
        this.tvServiceRemarkContent.setTag(null);
        this.tvStoreContent.setTag(null);
        // Ties this binding to the root view so that the binding can later be looked up from it.
        setRootTag(root);
        // Sets the mask to 0x4 and requests the first bind; until that pass runs, every view keeps
        // the values from the layout.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x4 instead of ORing it, which drops any pending 0x1 or 0x2. No
     * work is lost, because 0x4 alone passes every 0x7 and 0x6 test in executeBindings, so one
     * pass re-reads the view model, the command and the entity.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. This includes the initial all-ones value, which stays
     * until invalidateAll replaces it, and it becomes false only after executeBindings zeroes the
     * mask.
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
     * Only the viewModel id is accepted. Any other id returns false without touching state, and a
     * value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.me.mvvm.viewmodel.MeOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x2, which makes the next pass re-read both the back
     * command and orderDetail. The views change only when executeBindings runs later, so several
     * setter calls before then fold into one pass.
     */
    @Override
    public void setViewModel(@Nullable com.garvivex.cos.me.mvvm.viewmodel.MeOrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field id 0 is the only id in use; it stands for viewModel.orderDetail. Any other id
     * returns false, so nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderDetail((androidx.databinding.ObservableField<com.garvivex.cos.api.entity.MeOrderDetailEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-value notifications (BR._all), the kind ObservableField sends when its
     * value is set. In that case it ORs bit 0x1 and returns true so a rebind follows; any other
     * field id is ignored and returns false.
     */
    private boolean onChangeViewModelOrderDetail(androidx.databinding.ObservableField<com.garvivex.cos.api.entity.MeOrderDetailEntity> ViewModelOrderDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the mask and zeroes it under the lock, so a change that arrives during
     * the bind sets fresh bits and causes another pass instead of being lost. Derived bits above
     * 0x7 live only in the local copy and are never written back to mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MeOrderDetailViewModel viewModel = mViewModel;
        // Every value starts at a default before any read, so the writes at the end can still run
        // when the view model, the observable or the entity is null.
        ObservableField<MeOrderDetailEntity> viewModelOrderDetail = null;
        MeOrderDetailEntity viewModelOrderDetailGet = null;
        BindingCommand viewModelOnBackCommand = null;
        MaintainDetailEntity viewModelOrderDetailKeepInfo = null;
        RepairEvaluateEntity viewModelOrderDetailRepairEvaluate = null;
        String viewModelOrderDetailRelatedProductMoney = null;
        String viewModelOrderDetailCreateTime = null;
        int viewModelOrderDetailIsWash = 0;
        String viewModelOrderDetailCallOutMoney = null;
        String viewModelOrderDetailVinNumber = null;
        String viewModelOrderDetailCustomerName = null;
        String viewModelOrderDetailFaultDescriptionPic = null;
        boolean viewModelOrderDetailManualPurchaseFlag = false;
        String viewModelOrderDetailOtherRemark = null;
        int viewModelOrderDetailBatteryStatus = 0;
        String viewModelOrderDetailAddress = null;
        String viewModelOrderDetailAllCutPrice = null;
        String viewModelOrderDetailBrand = null;
        int viewModelOrderDetailIsMaintain = 0;
        String viewModelOrderDetailMotorcycleType = null;
        String viewModelOrderDetailQueueCode = null;
        String viewModelOrderDetailDiscountMoney = null;
        String viewModelOrderDetailWorkingHoursMoney = null;
        String viewModelOrderDetailTotalMoney = null;
        String viewModelOrderDetailOrderType = null;
        String viewModelOrderDetailFaultDescription = null;
        String viewModelOrderDetailOutboundDate = null;
        String viewModelOrderDetailCustomerPhone = null;
        String viewModelOrderDetailStoreName = null;
        String viewModelOrderDetailPurchaseTime = null;
        String viewModelOrderDetailManufactureDate = null;
        String viewModelOrderDetailOrderStatus = null;
        String viewModelOrderDetailOrderCode = null;
        boolean viewModelOrderDetailIsGarvivexCar = false;
        int viewModelOrderDetailIsRepair = 0;
        String viewModelOrderDetailPartsMoney = null;
        String viewModelOrderDetailRemark = null;
        String relatedProductMoneyText = null;
        String callOutMoneyText = null;
        String allCutPriceText = null;
        String discountMoneyText = null;
        String workingHoursMoneyText = null;
        String totalMoneyText = null;
        String partsMoneyText = null;
        // Derived booleans start false and visibilities start at 0. Because 0 is View.VISIBLE, a
        // visibility that is never computed leaves its view shown.
        boolean keepInfoIsNull = false;
        String viewModelOrderDetailRepairEvaluateEvaluate = null;
        boolean evaluateIsEmpty = false;
        boolean isQueueOrder = false;
        boolean isStoreOrder = false;
        int garvivexCarVisibility = 0;
        int washVisibility = 0;
        int keepInfoVisibility = 0;
        int faultPicVisibility = 0;
        int noFaultPicVisibility = 0;
        int batteryInfoVisibility = 0;
        int maintainVisibility = 0;
        int auditNoticeVisibility = 0;
        int repairVisibility = 0;
        int queueOrderVisibility = 0;
        int rescueOrderVisibility = 0;
        int yxtTagVisibility = 0;
        int customerNameVisibility = 0;
        String viewModelOrderDetailKeepInfoKeepContent = null;
        String keepCycleText = null;
        String viewModelOrderDetailKeepInfoKeepPart = null;
        boolean keepPartIsEmpty = false;
        String viewModelOrderDetailKeepInfoNextKeepDate = null;
        boolean nextKeepDateIsEmpty = false;

        // Any of the three source bits means the order entity must be read again; the whole block
        // is skipped only when none of them is set.
        if ((dirtyFlags & 0x7L) != 0) {

            // onBackCommand is read as a plain field, not through an observable. It is re-read
            // only when the view model changed (0x2) or everything was invalidated (0x4), not when
            // only orderDetail changed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBackCommand
                        viewModelOnBackCommand = viewModel.onBackCommand;
                    }
            }

                // orderDetail is read again on every pass through this block, so after
                // setViewModel the new view model's observable is the one registered below.
                if (viewModel != null) {
                    // read viewModel.orderDetail
                    viewModelOrderDetail = viewModel.orderDetail;
                }
            // Registers field id 0 on the current observable on every pass, so a later set on it
            // reaches onFieldChange, and the listener follows whichever observable the current
            // view model holds.
            updateRegistration(0, viewModelOrderDetail);


                // A null observable leaves the entity null, and then every getter read below is
                // skipped.
                if (viewModelOrderDetail != null) {
                    // read viewModel.orderDetail.get()
                    viewModelOrderDetailGet = viewModelOrderDetail.get();
                }


                // All entity getters are read in one place. With a null entity the strings stay
                // null, the ints stay 0 and the flags stay false. Traced through the code: isWash
                // 0 hides layoutWash, keepInfo null hides clKeepInfo, and batteryStatus 0, which
                // is not -1, leaves clBatteryInfo shown.
                if (viewModelOrderDetailGet != null) {
                    viewModelOrderDetailRelatedProductMoney = viewModelOrderDetailGet.getRelatedProductMoney();
                    viewModelOrderDetailCreateTime = viewModelOrderDetailGet.getCreateTime();
                    viewModelOrderDetailIsWash = viewModelOrderDetailGet.getIsWash();
                    viewModelOrderDetailCallOutMoney = viewModelOrderDetailGet.getCallOutMoney();
                    viewModelOrderDetailKeepInfo = viewModelOrderDetailGet.getKeepInfo();
                    viewModelOrderDetailVinNumber = viewModelOrderDetailGet.getVinNumber();
                    viewModelOrderDetailCustomerName = viewModelOrderDetailGet.getCustomerName();
                    viewModelOrderDetailFaultDescriptionPic = viewModelOrderDetailGet.getFaultDescriptionPic();
                    viewModelOrderDetailManualPurchaseFlag = viewModelOrderDetailGet.getManualPurchaseFlag();
                    viewModelOrderDetailOtherRemark = viewModelOrderDetailGet.getOtherRemark();
                    viewModelOrderDetailBatteryStatus = viewModelOrderDetailGet.getBatteryStatus();
                    viewModelOrderDetailAddress = viewModelOrderDetailGet.getAddress();
                    viewModelOrderDetailAllCutPrice = viewModelOrderDetailGet.getAllCutPrice();
                    viewModelOrderDetailBrand = viewModelOrderDetailGet.getBrand();
                    viewModelOrderDetailIsMaintain = viewModelOrderDetailGet.getIsMaintain();
                    viewModelOrderDetailMotorcycleType = viewModelOrderDetailGet.getMotorcycleType();
                    viewModelOrderDetailQueueCode = viewModelOrderDetailGet.getQueueCode();
                    viewModelOrderDetailDiscountMoney = viewModelOrderDetailGet.getDiscountMoney();
                    viewModelOrderDetailWorkingHoursMoney = viewModelOrderDetailGet.getWorkingHoursMoney();
                    viewModelOrderDetailRepairEvaluate = viewModelOrderDetailGet.getRepairEvaluate();
                    viewModelOrderDetailTotalMoney = viewModelOrderDetailGet.getTotalMoney();
                    viewModelOrderDetailOrderType = viewModelOrderDetailGet.getOrderType();
                    viewModelOrderDetailFaultDescription = viewModelOrderDetailGet.getFaultDescription();
                    viewModelOrderDetailOutboundDate = viewModelOrderDetailGet.getOutboundDate();
                    viewModelOrderDetailCustomerPhone = viewModelOrderDetailGet.getCustomerPhone();
                    viewModelOrderDetailStoreName = viewModelOrderDetailGet.getStoreName();
                    viewModelOrderDetailPurchaseTime = viewModelOrderDetailGet.getPurchaseTime();
                    viewModelOrderDetailManufactureDate = viewModelOrderDetailGet.getManufactureDate();
                    viewModelOrderDetailOrderStatus = viewModelOrderDetailGet.getOrderStatus();
                    viewModelOrderDetailOrderCode = viewModelOrderDetailGet.getOrderCode();
                    viewModelOrderDetailIsGarvivexCar = viewModelOrderDetailGet.getIsGarvivexCar();
                    viewModelOrderDetailIsRepair = viewModelOrderDetailGet.getIsRepair();
                    viewModelOrderDetailPartsMoney = viewModelOrderDetailGet.getPartsMoney();
                    viewModelOrderDetailRemark = viewModelOrderDetailGet.getRemark();
                }
            // Records in the local mask which way the car flag went: 0x100000 when it is true,
            // 0x80000 when it is false.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelOrderDetailIsGarvivexCar) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // money values are shown with a fullwidth yuan sign
                relatedProductMoneyText = "\uffe5" + viewModelOrderDetailRelatedProductMoney;
                // Only the exact value 1 counts as a wash order; 0, 2 or any negative value all
                // leave layoutWash gone.
                boolean isWashOne = viewModelOrderDetailIsWash == 1;
                // Each money text is the fixed prefix followed by the entity's string unchanged,
                // with no number formatting. For example, a call-out amount of 15.00 shows as the
                // prefix immediately followed by 15.00.
                callOutMoneyText = "\uffe5" + viewModelOrderDetailCallOutMoney;
                // keepInfoIsNull drives five pairs of derived bits below and the four keep-info
                // texts at the end, so all of them follow this one null test.
                keepInfoIsNull = viewModelOrderDetailKeepInfo == null;
                // TextUtils.isEmpty treats null and the empty string alike, so a missing or blank
                // customer name hides appCompatImageView2.
                boolean customerNameIsEmpty = TextUtils.isEmpty(viewModelOrderDetailCustomerName);
                boolean faultDescriptionPicIsEmpty = TextUtils.isEmpty(viewModelOrderDetailFaultDescriptionPic);
                // -1 is the only status that hides the battery block; every other value, including
                // the default 0, shows it.
                boolean batteryStatusUnknown = viewModelOrderDetailBatteryStatus == -1;
                allCutPriceText = "\uffe5" + viewModelOrderDetailAllCutPrice;
                boolean isMaintainOne = viewModelOrderDetailIsMaintain == 1;
                discountMoneyText = "\uffe5" + viewModelOrderDetailDiscountMoney;
                workingHoursMoneyText = "\uffe5" + viewModelOrderDetailWorkingHoursMoney;
                totalMoneyText = "\uffe5" + viewModelOrderDetailTotalMoney;
                // TextUtils.equals accepts null, so a null status gives false and hides
                // orderAuditNotice. Otherwise the status must match the fixed string exactly,
                // character for character.
                boolean orderStatusAuditing = TextUtils.equals(viewModelOrderDetailOrderStatus, "\u5ba1\u6838\u4e2d");
                // The same car flag later sets the visibility of both appCompatImageView15 and
                // appCompatImageView16.
                garvivexCarVisibility = ((viewModelOrderDetailIsGarvivexCar) ? (View.VISIBLE) : (View.GONE));
                boolean isRepairOne = viewModelOrderDetailIsRepair == 1;
                partsMoneyText = "\uffe5" + viewModelOrderDetailPartsMoney;
            if((dirtyFlags & 0x7L) != 0) {
                if(isWashOne) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // The four bits set when keep info is not null, 0x80, 0x20000, 0x800000 and
            // 0x2000000000, are the bits the second block tests through its combined mask
            // 0x2000820080.
            if((dirtyFlags & 0x7L) != 0) {
                if(keepInfoIsNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // The fault-picture test feeds two opposite visibilities below: either rvFault or
            // mboundView18 is shown, never both.
            if((dirtyFlags & 0x7L) != 0) {
                if(faultDescriptionPicIsEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000000L;
                }
            }
            // Records which way the battery test went, as 0x10000000 when the status is -1 and
            // 0x8000000 otherwise.
            if((dirtyFlags & 0x7L) != 0) {
                if(batteryStatusUnknown) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // isMaintainOne, true only for the value 1, is what later shows or hides layoutAssign.
            if((dirtyFlags & 0x7L) != 0) {
                if(isMaintainOne) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            // Records the status match as 0x1000 for a match or 0x800 for any other status, null
            // included.
            if((dirtyFlags & 0x7L) != 0) {
                if(orderStatusAuditing) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // isRepairOne, true only for the value 1, is what later shows or hides layoutRepair.
            if((dirtyFlags & 0x7L) != 0) {
                if(isRepairOne) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }


                // repairEvaluate may be null. The evaluate text then stays null, counts as empty
                // below, and the placeholder is shown instead.
                if (viewModelOrderDetailRepairEvaluate != null) {
                    // read viewModel.orderDetail.get().repairEvaluate.evaluate
                    viewModelOrderDetailRepairEvaluateEvaluate = viewModelOrderDetailRepairEvaluate.getEvaluate();
                }
                // isRescueOrder is local to this block; only the visibility derived from it leaves
                // the block.
                boolean isRescueOrder = false;
                // With a null type all three order-kind flags stay false, so the queue and rescue
                // sections hide and the address group stays visible. equals compares whole strings
                // exactly, so a type that matches none of the three also leaves all three flags
                // false.
                if (viewModelOrderDetailOrderType != null) {
                    // queue order / road rescue order / in-store order
                    isQueueOrder = viewModelOrderDetailOrderType.equals("\u53eb\u53f7\u5de5\u5355");
                    // Exactly one of the three flags can be true, because the three compared
                    // strings differ from one another.
                    isRescueOrder = viewModelOrderDetailOrderType.equals("\u9053\u8def\u6551\u63f4\u5de5\u5355");
                    isStoreOrder = viewModelOrderDetailOrderType.equals("\u5230\u5e97\u5de5\u5355");
                }
            if((dirtyFlags & 0x20L) != 0) {
                if(isQueueOrder) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // Records the queue-order outcome as a bit pair; the queue visibility itself is taken
            // straight from isQueueOrder.
            if((dirtyFlags & 0x7L) != 0) {
                if(isQueueOrder) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // Records the rescue-order outcome as 0x1000000000 or 0x800000000.
            if((dirtyFlags & 0x7L) != 0) {
                if(isRescueOrder) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            // Bit 0x20 marks an order that is not an in-store order, and it is read again when the
            // address visibility is worked out after this block.
            if((dirtyFlags & 0x7L) != 0) {
                if(isStoreOrder) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // The tag decision comes from viewModel.isShowYxtTag, given the purchase time, the
                // manual-purchase flag and the brand. With a null view model it stays false and
                // mboundView26 is hidden.
                boolean showYxtTag = false;
                if (viewModel != null) {
                    // read viewModel.isShowYxtTag(purchaseTime, manualPurchaseFlag, brand)
                    showYxtTag = viewModel.isShowYxtTag(viewModelOrderDetailPurchaseTime, viewModelOrderDetailManualPurchaseFlag, viewModelOrderDetailBrand);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(showYxtTag) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }


                // Each visibility is a plain VISIBLE or GONE choice on a flag computed above. Keep
                // info and fault pictures use their flags inverted: they are shown when the value
                // is not null or not empty.
                washVisibility = ((isWashOne) ? (View.VISIBLE) : (View.GONE));
                keepInfoVisibility = ((keepInfoIsNull) ? (View.GONE) : (View.VISIBLE));
                boolean customerNameNotEmpty = !customerNameIsEmpty;
                faultPicVisibility = ((faultDescriptionPicIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // noFaultPicVisibility is always the opposite of faultPicVisibility, because both
                // come from the same boolean.
                noFaultPicVisibility = ((faultDescriptionPicIsEmpty) ? (View.VISIBLE) : (View.GONE));
                batteryInfoVisibility = ((batteryStatusUnknown) ? (View.GONE) : (View.VISIBLE));
                maintainVisibility = ((isMaintainOne) ? (View.VISIBLE) : (View.GONE));
                auditNoticeVisibility = ((orderStatusAuditing) ? (View.VISIBLE) : (View.GONE));
                repairVisibility = ((isRepairOne) ? (View.VISIBLE) : (View.GONE));
                // True for a null or empty evaluate string; it selects the placeholder in
                // evaluateText.
                evaluateIsEmpty = TextUtils.isEmpty(viewModelOrderDetailRepairEvaluateEvaluate);
                queueOrderVisibility = ((isQueueOrder) ? (View.VISIBLE) : (View.GONE));
                rescueOrderVisibility = ((isRescueOrder) ? (View.VISIBLE) : (View.GONE));
                yxtTagVisibility = ((showYxtTag) ? (View.VISIBLE) : (View.GONE));
            // Records the customer-name outcome as 0x40000000000 when a name is present and
            // 0x20000000000 otherwise.
            if((dirtyFlags & 0x7L) != 0) {
                if(customerNameNotEmpty) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(evaluateIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // Example: a customer name of "A" shows appCompatImageView2, while null or ""
                // hides it.
                customerNameVisibility = ((customerNameNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // evaluate text falls back to a placeholder when empty
        String evaluateText = (dirtyFlags & 0x7L) != 0 ? (evaluateIsEmpty ? "\u65e0" : viewModelOrderDetailRepairEvaluateEvaluate) : null;
        // The mask 0x2000820080 covers the four bits set only when keepInfo is not null, so this
        // second read of keepInfo and its fields happens only in that case. With null keep info
        // every keep-info string here stays null.
        if ((dirtyFlags & 0x2000820080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderDetail
                    viewModelOrderDetail = viewModel.orderDetail;
                }
            // Registers the same observable again under field id 0, so the listener stays attached
            // to it.
            updateRegistration(0, viewModelOrderDetail);


                if (viewModelOrderDetail != null) {
                    // read viewModel.orderDetail.get()
                    viewModelOrderDetailGet = viewModelOrderDetail.get();
                }


                if (viewModelOrderDetailGet != null) {
                    // read viewModel.orderDetail.get().keepInfo
                    viewModelOrderDetailKeepInfo = viewModelOrderDetailGet.getKeepInfo();
                }
            // Bit 0x20000 guards the read of keepContent, which stays null when keep info is null.
            if ((dirtyFlags & 0x20000L) != 0) {

                    if (viewModelOrderDetailKeepInfo != null) {
                        // read viewModel.orderDetail.get().keepInfo.keepContent
                        viewModelOrderDetailKeepInfoKeepContent = viewModelOrderDetailKeepInfo.getKeepContent();
                    }
            }
            // Bit 0x800000 guards the cycle text, so keepCycleText is built only when keep info
            // exists.
            if ((dirtyFlags & 0x800000L) != 0) {

                    // keepCycle is an int count. For a cycle of 6 the text is 6 followed by the
                    // fixed suffix, and a missing keepInfo would give 0.
                    int viewModelOrderDetailKeepInfoKeepCycle = 0;
                    if (viewModelOrderDetailKeepInfo != null) {
                        // read viewModel.orderDetail.get().keepInfo.keepCycle
                        viewModelOrderDetailKeepInfoKeepCycle = viewModelOrderDetailKeepInfo.getKeepCycle();
                    }
                    // keep cycle in months
                    keepCycleText = viewModelOrderDetailKeepInfoKeepCycle + "\u4e2a\u6708";
            }
            // Bit 0x80 guards the read of keepPart and its emptiness test, which records
            // 0x100000000 for empty and 0x80000000 otherwise.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (viewModelOrderDetailKeepInfo != null) {
                        // read viewModel.orderDetail.get().keepInfo.keepPart
                        viewModelOrderDetailKeepInfoKeepPart = viewModelOrderDetailKeepInfo.getKeepPart();
                    }
                    keepPartIsEmpty = TextUtils.isEmpty(viewModelOrderDetailKeepInfoKeepPart);
                if((dirtyFlags & 0x80L) != 0) {
                    if(keepPartIsEmpty) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // Bit 0x2000000000 guards the read of nextKeepDate. Its emptiness test records 0x4000
            // or 0x2000, and only 0x2000 lets the date be shortened further down.
            if ((dirtyFlags & 0x2000000000L) != 0) {

                    if (viewModelOrderDetailKeepInfo != null) {
                        // read viewModel.orderDetail.get().keepInfo.nextKeepDate
                        viewModelOrderDetailKeepInfoNextKeepDate = viewModelOrderDetailKeepInfo.getNextKeepDate();
                    }
                    nextKeepDateIsEmpty = TextUtils.isEmpty(viewModelOrderDetailKeepInfoNextKeepDate);
                if((dirtyFlags & 0x2000000000L) != 0) {
                    if(nextKeepDateIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // queue and in-store orders hide the address block
        int queueOrderAddressVisibility = ((dirtyFlags & 0x20L) != 0 && isQueueOrder) ? View.GONE : View.VISIBLE;
        // These three values are set only inside a 0x7 pass; otherwise they stay null or 0 and are
        // never written, because the view writes below use the same 0x7 test.
        String keepCycleDisplay = null;
        String keepContentDisplay = null;
        int addressVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0) {
                // When keep info is null, the keep texts become empty strings rather than null, so
                // mboundView29 to mboundView32 are cleared to empty text.
                keepCycleDisplay = keepInfoIsNull ? "" : keepCycleText;
                keepContentDisplay = keepInfoIsNull ? "" : viewModelOrderDetailKeepInfoKeepContent;
                // Address trace: an in-store order gives GONE. A queue order is not in-store, so
                // bit 0x20 is set and queueOrderAddressVisibility gives GONE. A rescue order, or
                // any other type, gives VISIBLE. The result is applied to appCompatImageView9, 10,
                // 22 and 23 together.
                addressVisibility = isStoreOrder ? View.GONE : queueOrderAddressVisibility;
        }
        String nextKeepDateDisplay = null;
        // Only a non-empty next date (bit 0x2000) is shortened to its first ten characters, which
        // requires such a value to be at least ten characters long.
        if ((dirtyFlags & 0x2000L) != 0 && viewModelOrderDetailKeepInfoNextKeepDate != null) {
                // date part only
                nextKeepDateDisplay = viewModelOrderDetailKeepInfoNextKeepDate.substring(0, 10);
        }
        // An empty keep part becomes "". When 0x80 is clear, meaning keep info is null, the part
        // is reset to null, and the next line then replaces it with "".
        if ((dirtyFlags & 0x80L) != 0) {
                if (keepPartIsEmpty) {
                    viewModelOrderDetailKeepInfoKeepPart = "";
                }
        }
        else {
                viewModelOrderDetailKeepInfoKeepPart = null;
        }
        // Final keep-part text: "" when keep info is null, otherwise the part as read, where an
        // empty part has already become "".
        String keepPartDisplay = (dirtyFlags & 0x7L) != 0 ? (keepInfoIsNull ? "" : viewModelOrderDetailKeepInfoKeepPart) : null;
        // Same pattern for the next date: an empty value becomes "", and when 0x2000000000 is
        // clear, meaning there is no keep info, the value is reset to null.
        if ((dirtyFlags & 0x2000000000L) != 0) {
                if (nextKeepDateIsEmpty) {
                    nextKeepDateDisplay = "";
                }
        }
        else {
                nextKeepDateDisplay = null;
        }
        // Null keep info finally forces the date text to ""; outside a 0x7 pass the value is null
        // and is never written.
        if ((dirtyFlags & 0x7L) != 0) {
                if (keepInfoIsNull) {
                    nextKeepDateDisplay = "";
                }
        }
        else {
                nextKeepDateDisplay = null;
        }
        // The click command is bound again only when the view model changed or everything was
        // invalidated, matching the 0x6 guard on the read above.
        if ((dirtyFlags & 0x6L) != 0) {

                // Hands viewModelOnBackCommand, which is null when there is no view model, to
                // ViewAdapter.onClickCommand for appCompatImageView1, along with false and null.
                ViewAdapter.onClickCommand(this.appCompatImageView1, viewModelOnBackCommand, false, null);
        }
        // All text and visibility writes run together whenever any source bit is set, so a change
        // to one entity field rewrites every view in this group.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current text and
            // leaves the view alone when they are the same, so repeated passes with the same
            // values do not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatImageView10, viewModelOrderDetailAddress);
            // addressVisibility is shared by appCompatImageView9, 10, 22 and 23, so the address
            // row and the call-out money appear or disappear together.
            this.appCompatImageView10.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatImageView14, viewModelOrderDetailVinNumber);
            // Both appCompatImageView15 and appCompatImageView16 follow the car flag, and
            // appCompatImageView16 also shows the motorcycle type.
            this.appCompatImageView15.setVisibility(garvivexCarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatImageView16, viewModelOrderDetailMotorcycleType);
            this.appCompatImageView16.setVisibility(garvivexCarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatImageView18, viewModelOrderDetailPurchaseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatImageView2, viewModelOrderDetailCustomerName);
            this.appCompatImageView2.setVisibility(customerNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatImageView20, viewModelOrderDetailOutboundDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatImageView200, viewModelOrderDetailManufactureDate);
            this.appCompatImageView22.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatImageView23, callOutMoneyText);
            this.appCompatImageView23.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatImageView25, partsMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatImageView27, discountMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatImageView29, totalMoneyText);
            // appCompatImageView305 shows the evaluate text, or the placeholder when the evaluate
            // text is null or empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatImageView305, evaluateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatImageView31, allCutPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatImageView4, viewModelOrderDetailCustomerPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatImageView6, viewModelOrderDetailCreateTime);
            this.appCompatImageView9.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, viewModelOrderDetailBrand);
            // Each section container takes its visibility from one flag: battery status, keep
            // info, maintain for layoutAssign, queue order, repair and wash.
            this.clBatteryInfo.setVisibility(batteryInfoVisibility);
            this.clKeepInfo.setVisibility(keepInfoVisibility);
            this.layoutAssign.setVisibility(maintainVisibility);
            this.layoutQueueOrder.setVisibility(queueOrderVisibility);
            this.layoutRepair.setVisibility(repairVisibility);
            this.layoutWash.setVisibility(washVisibility);
            // mboundView15 follows the rescue-order flag, so it is shown only when the order type
            // matches the rescue string exactly.
            this.mboundView15.setVisibility(rescueOrderVisibility);
            this.mboundView18.setVisibility(noFaultPicVisibility);
            this.mboundView26.setVisibility(yxtTagVisibility);
            // The keep-info texts are already resolved to "" or a value whenever keep info is
            // null, so no old text remains in these four views after a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, keepContentDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, keepCycleDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, nextKeepDateDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, keepPartDisplay);
            // The queue code is written whatever the order type is, but it can only be seen when
            // the queue section is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelOrderDetailQueueCode);
            this.orderAuditNotice.setVisibility(auditNoticeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCodeTvValue, viewModelOrderDetailOrderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusTv, viewModelOrderDetailOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTypeTv, viewModelOrderDetailOrderType);
            // rvFault receives the inverse of mboundView18's visibility, because both come from
            // the same fault-picture test.
            this.rvFault.setVisibility(faultPicVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDerivativesCostContent, relatedProductMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFaultDes, viewModelOrderDetailFaultDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, viewModelOrderDetailRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceCostContent, workingHoursMoneyText);
            // The other remark and the plain remark go to separate views, tvServiceRemarkContent
            // and tvRemark, and neither has a fallback for null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceRemarkContent, viewModelOrderDetailOtherRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreContent, viewModelOrderDetailStoreName);
        }
    }

}
