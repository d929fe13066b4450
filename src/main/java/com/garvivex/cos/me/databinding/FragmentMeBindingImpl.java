/*
 * Binds the profile screen layout to a MeViewModel: the constructor finds 41 views, the view model
 * arrives through setViewModel or setVariable, and executeBindings copies its values and click
 * commands onto the views. The shared state is the mDirtyFlags bit mask, and every write to it is
 * guarded by synchronized(this). setViewModel, invalidateAll and the onChange handlers set bits
 * and request a rebind, and executeBindings takes and clears the mask, then refreshes only the
 * view groups whose bits are set. Bits 0x1 to 0x40 stand for the seven observable fields
 * (isLeader, isShow, versionName, empTypeName, empName, storeName, infoData), 0x80 for the view
 * model itself and 0x100 for a full refresh. Each observable field gets a listener through
 * updateRegistration, so its later set() calls lead back here through onFieldChange.
 */
package com.garvivex.cos.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;

/**
 * The superclass holds the public view fields and mViewModel. This class adds the views that have
 * no public field, the dirty mask and the code that writes values into views.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding  {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 31 to 40. These views have an id but no bound
     * expression, so mapBindings places them by id instead of by layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView6, 31);
        sViewsWithIds.put(R.id.imageView, 32);
        sViewsWithIds.put(R.id.arrow, 33);
        sViewsWithIds.put(R.id.message, 34);
        sViewsWithIds.put(R.id.redDot, 35);
        sViewsWithIds.put(R.id.appCompatTextView, 36);
        sViewsWithIds.put(R.id.imgShow, 37);
        sViewsWithIds.put(R.id.tv_rank, 38);
        sViewsWithIds.put(R.id.shadowLayout4, 39);
        sViewsWithIds.put(R.id.ic_right, 40);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView15;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView24;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView26;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView27;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView29;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView30;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final androidx.legacy.widget.Space mboundView12;
    @NonNull
    private final androidx.legacy.widget.Space mboundView18;

    /**
     * mapBindings walks the root's view tree and fills a 41-entry array (indexes 0 to 40). Slots 0
     * to 30 come from layout tags, and slots 31 to 40 come from sViewsWithIds.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable-field listener slots, which matches local field ids 0 to 6
        // used by onFieldChange and updateRegistration. The view arguments that follow are taken
        // from the array in the order the superclass constructor declares them.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[4]
            , (com.garvivex.cos.common.view.ScrollableNestedScrollView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            );
        // Setting tags to null clears the tags that mapBindings used to find these views, so
        // getTag() on them returns null once binding is set up.
        this.appCompatTextView1.setTag(null);
        this.appCompatTextView12.setTag(null);
        this.appCompatTextView4.setTag(null);
        this.constraintLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.download.setTag(null);
        this.linearlayout.setTag(null);
        this.llBranchInfo.setTag(null);
        this.llDailyReport.setTag(null);
        // The cast must match the view type at that slot in the layout, or a ClassCastException is
        // thrown during construction.
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.legacy.widget.Space) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (androidx.legacy.widget.Space) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[30];
        this.mboundView30.setTag(null);
        this.rankLayout.setTag(null);
        this.scan.setTag(null);
        this.scrollView.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textViewStore.setTag(null);
        // Links the root view to this binding, so a lookup from the root view finds it later.
        setRootTag(root);
        // Schedules the first bind, so every view gets its values even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask instead of OR-ing into it. 0x100 alone is enough because
                // every section mask in executeBindings includes 0x100. Until the constructor
                // reaches this call, the field's starting value has every bit set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit remains set, meaning executeBindings has not yet consumed
            // a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows this
        // layout has no such variable. An object of the wrong type for viewModel throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.me.mvvm.viewmodel.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvivex.cos.me.mvvm.viewmodel.MeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every section mask that reads from the view model, so replacing or
            // clearing the view model refreshes all bound views. Null is allowed: the reads below
            // then leave commands and values null or zero.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of the @Bindable viewModel property that it changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isLeader, 1 isShow, 2
        // versionName, 3 empTypeName, 4 empName, 5 storeName, 6 infoData. An unknown id returns
        // false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLeader((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmpTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmpName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelInfoData((androidx.databinding.ObservableField<com.garvivex.cos.api.entity.MeOrderListResEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLeader(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLeader, int fieldId) {
        // ObservableField reports BR._all when set() replaces its value. Returning true makes the
        // base class schedule a rebind. Any other fieldId leaves the mask unchanged and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShow, int fieldId) {
        // Same pattern with bit 0x2, which drives the isShow visibility block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        // Bit 0x4 drives only the version text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelEmpTypeName, int fieldId) {
        // Bit 0x8 is shared in mask 0x1a8 with storeName, because both feed one combined text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpName(androidx.databinding.ObservableField<java.lang.String> ViewModelEmpName, int fieldId) {
        // Bit 0x10 drives only the employee name text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreName, int fieldId) {
        // Bit 0x20 rebuilds the same combined text as empTypeName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoData(androidx.databinding.ObservableField<com.garvivex.cos.api.entity.MeOrderListResEntity> ViewModelInfoData, int fieldId) {
        // Bit 0x40 refreshes every statistics text. Changes inside the entity object itself do not
        // reach here; only a set() on the field does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed in one locked step. A change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their null or zero defaults when their section is skipped. Each write block
        // below uses only the locals filled by the section with the same mask.
        java.lang.String viewModelVersionNameGet = null;
        java.lang.Boolean viewModelIsLeaderGet = null;
        java.lang.Boolean viewModelIsShowGet = null;
        com.garvivex.cos.me.mvvm.viewmodel.MeViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelNavToBranchInfo = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelNavToEdit = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelGoTodayOrderList = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelGoDailyReport = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelGoHistoryOrderList = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelScanCode = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelNavToAccountSecurity = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelNavToSetting = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelGoInviteNewUser = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnScrollChange = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelNoFunction = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelGetUpdateInfo = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelShowCode = null;
        int viewModelIsLeaderVisibility = 0;
        int viewModelIsShowVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLeader = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmpTypeName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmpName = null;
        androidx.databinding.ObservableField<com.garvivex.cos.api.entity.MeOrderListResEntity> viewModelInfoData = null;
        java.lang.String viewModelEmpTypeNameGet = null;
        java.lang.String viewModelStoreNameGet = null;
        java.lang.String storeName = null;
        java.lang.String empNameGet = null;
        com.garvivex.cos.api.entity.MeOrderListResEntity viewModelInfoDataGet = null;
        int todayOrdersValue = 0;
        int monthOrdersValue = 0;
        int rankValue = 0;
        double todayIncomeValue = 0.0;
        double todaySalesValue = 0.0;
        double monthIncomeValue = 0.0;
        double monthSalesValue = 0.0;
        java.lang.String todayOrders = null;
        java.lang.String monthOrders = null;
        java.lang.String rank = null;
        java.lang.String todayIncome = null;
        java.lang.String todaySales = null;
        java.lang.String monthIncome = null;
        java.lang.String monthSales = null;

        // 0x1ff covers bits 0x1 to 0x100. If none are set, nothing is read from the view model.
        if (((dirtyFlags & 0x1ffL) != 0)) {


            // The commands are plain fields rather than observables, so they are reread only when
            // the view model is replaced (0x80) or on a full refresh (0x100). With a null view
            // model every command stays null and is bound as null.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.navToBranchInfo
                        viewModelNavToBranchInfo = viewModel.navToBranchInfo;
                        // read viewModel.navToEdit
                        viewModelNavToEdit = viewModel.navToEdit;
                        // read viewModel.goTodayOrderList
                        viewModelGoTodayOrderList = viewModel.goTodayOrderList;
                        // read viewModel.goDailyReport
                        viewModelGoDailyReport = viewModel.goDailyReport;
                        // read viewModel.goHistoryOrderList
                        viewModelGoHistoryOrderList = viewModel.goHistoryOrderList;
                        // read viewModel.scanCode
                        viewModelScanCode = viewModel.scanCode;
                        // read viewModel.navToAccountSecurity
                        viewModelNavToAccountSecurity = viewModel.navToAccountSecurity;
                        // read viewModel.navToSetting
                        viewModelNavToSetting = viewModel.navToSetting;
                        // read viewModel.goInviteNewUser
                        viewModelGoInviteNewUser = viewModel.goInviteNewUser;
                        // read viewModel.onScrollChange
                        viewModelOnScrollChange = viewModel.onScrollChange;
                        // read viewModel.noFunction
                        viewModelNoFunction = viewModel.noFunction;
                        // read viewModel.getUpdateInfo
                        viewModelGetUpdateInfo = viewModel.getUpdateInfo;
                        // read viewModel.showCode
                        viewModelShowCode = viewModel.showCode;
                    }
            }
            // Runs when isLeader changed, the view model was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLeader
                        viewModelIsLeader = viewModel.isLeader;
                    }
                    // Moves the slot-0 listener to the current isLeader field, or drops it when
                    // the field is null. It must run on every view-model change so an old model's
                    // field stops triggering rebinds.
                    updateRegistration(0, viewModelIsLeader);


                    if (viewModelIsLeader != null) {
                        // read viewModel.isLeader.get()
                        viewModelIsLeaderGet = viewModelIsLeader.get();
                    }

                    // safeUnbox turns a null Boolean into false. So a missing view model or an
                    // unset isLeader gives View.GONE (8), and true gives View.VISIBLE (0).
                    boolean isLeader = ViewDataBinding.safeUnbox(viewModelIsLeaderGet);
                if((dirtyFlags & 0x181L) != 0) {
                    if(isLeader) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isLeader.get() ? View.VISIBLE : View.GONE
                    viewModelIsLeaderVisibility = ((isLeader) ? (View.VISIBLE) : (View.GONE));
            }
            // Same steps for isShow in slot 1. Its visibility value is applied to nine views
            // below.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShow
                        viewModelIsShow = viewModel.isShow;
                    }
                    updateRegistration(1, viewModelIsShow);


                    if (viewModelIsShow != null) {
                        // read viewModel.isShow.get()
                        viewModelIsShowGet = viewModelIsShow.get();
                    }

                    boolean isShow = ViewDataBinding.safeUnbox(viewModelIsShowGet);
                if((dirtyFlags & 0x182L) != 0) {
                    if(isShow) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.isShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowVisibility = ((isShow) ? (View.VISIBLE) : (View.GONE));
            }
            // versionName uses slot 2. A null field or value leaves the text null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionName
                        viewModelVersionName = viewModel.versionName;
                    }
                    updateRegistration(2, viewModelVersionName);


                    if (viewModelVersionName != null) {
                        // read viewModel.versionName.get()
                        viewModelVersionNameGet = viewModelVersionName.get();
                    }
            }
            // 0x1a8 joins empTypeName (0x8) and storeName (0x20), because one text shows both. A
            // change to either re-registers slots 3 and 5 and rebuilds the string.
            if ((dirtyFlags & 0x1a8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empTypeName
                        viewModelEmpTypeName = viewModel.empTypeName;
                        // read viewModel.storeName
                        viewModelStoreName = viewModel.storeName;
                    }
                    updateRegistration(3, viewModelEmpTypeName);
                    updateRegistration(5, viewModelStoreName);


                    if (viewModelEmpTypeName != null) {
                        // read viewModel.empTypeName.get()
                        viewModelEmpTypeNameGet = viewModelEmpTypeName.get();
                    }
                    if (viewModelStoreName != null) {
                        // read viewModel.storeName.get()
                        viewModelStoreNameGet = viewModelStoreName.get();
                    }


                    // read ((viewModel.empTypeName.get()) + ("/")) + (viewModel.storeName.get())
                    storeName = ((viewModelEmpTypeNameGet) + ("/")) + (viewModelStoreNameGet);
            }
            // empName uses slot 4 and bit 0x10.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empName
                        viewModelEmpName = viewModel.empName;
                    }
                    updateRegistration(4, viewModelEmpName);


                    if (viewModelEmpName != null) {
                        // read viewModel.empName.get()
                        empNameGet = viewModelEmpName.get();
                    }
            }
            // infoData uses slot 6 and bit 0x40. A new entity must be set on the field for the
            // statistics to refresh.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoData
                        viewModelInfoData = viewModel.infoData;
                    }
                    updateRegistration(6, viewModelInfoData);


                    if (viewModelInfoData != null) {
                        // read viewModel.infoData.get()
                        viewModelInfoDataGet = viewModelInfoData.get();
                    }


                    // With no entity, the counts stay 0 and the amounts stay 0.0.
                    if (viewModelInfoDataGet != null) {
                        monthIncomeValue = viewModelInfoDataGet.getMonthIncome();
                        todayIncomeValue = viewModelInfoDataGet.getTodayIncome();
                        todayOrdersValue = viewModelInfoDataGet.getTodayOrders();
                        monthOrdersValue = viewModelInfoDataGet.getMonthOrders();
                        rankValue = viewModelInfoDataGet.getRank();
                        todaySalesValue = viewModelInfoDataGet.getTodaySales();
                        monthSalesValue = viewModelInfoDataGet.getMonthSales();
                    }

                    // "" + value uses Java's default number-to-text conversion. For example, int
                    // 12 gives "12", double 12.5 gives "12.5", double 3 gives "3.0", and a double
                    // of 10,000,000 or more comes out in exponent form such as "1.0E7".
                    monthIncome = "" + monthIncomeValue;
                    todayIncome = "" + todayIncomeValue;
                    todayOrders = "" + todayOrdersValue;
                    monthOrders = "" + monthOrdersValue;
                    rank = "" + rankValue;
                    todaySales = "" + todaySalesValue;
                    monthSales = "" + monthSalesValue;
            }
        }
        // isShow sets the visibility of nine views at once, among them textView1 and textView3
        // (today's and this month's income), both spacers and the rank layout.
        if ((dirtyFlags & 0x182L) != 0) {

            this.appCompatTextView1.setVisibility(viewModelIsShowVisibility);
            this.appCompatTextView4.setVisibility(viewModelIsShowVisibility);
            this.mboundView10.setVisibility(viewModelIsShowVisibility);
            this.mboundView12.setVisibility(viewModelIsShowVisibility);
            this.mboundView16.setVisibility(viewModelIsShowVisibility);
            this.mboundView18.setVisibility(viewModelIsShowVisibility);
            this.rankLayout.setVisibility(viewModelIsShowVisibility);
            this.textView1.setVisibility(viewModelIsShowVisibility);
            this.textView3.setVisibility(viewModelIsShowVisibility);
        }
        // Writes the infoData texts: rank to appCompatTextView12, order counts to mboundView14 and
        // mboundView20, and income and sales to textView1 through textView4.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView12, rank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, todayOrders);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, monthOrders);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, todayIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, todaySales);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, monthIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, monthSales);
        }
        // Hands each clickable view its command from the view model. Both linearlayout and
        // mboundView15 get goTodayOrderList. scrollView gets onScrollChange through the scroll
        // adapter.
        if ((dirtyFlags & 0x180L) != 0) {

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.constraintLayout, viewModelNavToEdit, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.download, viewModelShowCode, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.linearlayout, viewModelGoTodayOrderList, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.llBranchInfo, viewModelNavToBranchInfo, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.llDailyReport, viewModelGoDailyReport, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView15, viewModelGoTodayOrderList, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView24, viewModelGoHistoryOrderList, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView26, viewModelNavToAccountSecurity, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView27, viewModelGetUpdateInfo, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView29, viewModelNavToSetting, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView30, viewModelGoInviteNewUser, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.rankLayout, viewModelNoFunction, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.scan, viewModelScanCode, false, null);
            com.garvivex.cos.common.binding.viewadapter.scrollview.ViewAdapter.onScrollChangeCommand(this.scrollView, viewModelOnScrollChange);
        }
        // Writes the version text read from slot 2.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelVersionNameGet);
        }
        // isLeader toggles only mboundView30, the row bound to goInviteNewUser.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView30.setVisibility(viewModelIsLeaderVisibility);
        }
        // Writes the employee name to textView.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, empNameGet);
        }
        // Writes the combined employee type and store text built in the 0x1a8 section.
        if ((dirtyFlags & 0x1a8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStore, storeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
