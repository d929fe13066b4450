/*
 * Binds the order-detail screen's views to an order-detail view model. It caches the views found
 * in the inflated layout, listens to six observable fields of the view model, and on each rebind
 * turns their values into texts and visibilities. Changes arrive through setViewModel,
 * invalidateAll or onFieldChange. Each of these sets bits in a shared dirty-flag word under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs are marked. Bits 0x1 to 0x20 stand for the observable fields, 0x40
 * for the view model and 0x80 for a full refresh, while higher bits are set on a local copy to
 * record which branch a condition took within one pass.
 */
package com.garvivex.cos.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.order.BR;
import com.garvivex.cos.order.R;

/**
 * Adds to the inherited view fields the views that carry binding expressions but no id, and holds
 * the dirty-flag logic that decides which of them to refresh.
 */
public class AcitvityOrderDetailBindingImpl extends AcitvityOrderDetailBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 22 to 32 of the bindings array, so mapBindings places these id-only
     * views after slots 0 to 21, which hold the views tagged for expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 22 holds the map view; it has no binding expression here and is only handed to the
        // superclass constructor.
        sViewsWithIds.put(R.id.map, 22);
        sViewsWithIds.put(R.id.cl_navigation, 23);
        sViewsWithIds.put(R.id.iv_navigation, 24);
        sViewsWithIds.put(R.id.receive1Layout, 25);
        sViewsWithIds.put(R.id.receive3Layout, 26);
        sViewsWithIds.put(R.id.dispatchLayout, 27);
        sViewsWithIds.put(R.id.receive2Layout, 28);
        sViewsWithIds.put(R.id.navigate1Layout, 29);
        sViewsWithIds.put(R.id.startScanLayout, 30);
        sViewsWithIds.put(R.id.navigate2Layout, 31);
        sViewsWithIds.put(R.id.showCodeLayout, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Badge container shown only when the order type matches the road literal; mboundView3,
     * mboundView5 and mboundView7 do the same for the appointment, door and store literals.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView1;
    /**
     * Receives the view model's phone click command whenever the commands are rebound.
     */
    @Nullable
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    /**
     * Shown only when dispatch is allowed and the dispatch mode equals 1; line2Layout covers the
     * allowed case with any other mode.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView17;
    /**
     * Text views 2, 4, 6 and 8 all show the same two-character order-type prefix, each inside its
     * own badge container.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.lihang.ShadowLayout mboundView3;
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
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * mapBindings walks the root view once, filling a 33-slot array (slots 0 to 32) with the
     * tagged views and the views listed in sViewsWithIds.
     */
    public AcitvityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the superclass is the number of observable fields this binding can register,
     * matching local ids 0 to 5 used by updateRegistration and onFieldChange.
     */
    private AcitvityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order; each cast must match the view
        // class at that slot in the layout, or creating the binding throws ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.lihang.ShadowLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (com.amap.api.maps.MapView) bindings[22]
            , (com.lihang.ShadowLayout) bindings[29]
            , (com.lihang.ShadowLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.lihang.ShadowLayout) bindings[25]
            , (com.lihang.ShadowLayout) bindings[28]
            , (com.lihang.ShadowLayout) bindings[26]
            , (com.lihang.ShadowLayout) bindings[32]
            , (com.lihang.ShadowLayout) bindings[30]
            );
        // Clearing each view's tag after caching it removes the marker mapBindings used to find
        // that view.
        this.appCompatImageView1.setTag(null);
        this.line1Layout.setTag(null);
        this.line2Layout.setTag(null);
        this.line3Layout.setTag(null);
        this.line4Layout.setTag(null);
        // Slot 0 is the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lihang.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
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
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderCarTypeTv.setTag(null);
        // Marks the root view as belonging to this binding so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Schedules the first full bind; with mViewModel still null, texts become the fixed labels
        // followed by "null" and every conditional view is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x80 alone is enough: every mask tested in executeBindings includes
                // 0x80, so a full invalidation recomputes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones initial value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.order.mvvm.viewmodel.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.order.mvvm.viewmodel.OrderDetailViewModel ViewModel) {
        // Bit 0x40 is part of every mask in executeBindings, so a new view model causes all six
        // observable fields to be re-read and their listeners moved to the new fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding are told that viewModel changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration: 0 order detail,
        // 1 employee type, 2 order source, 3 distance, 4 dispatch mode, 5 order status.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderDetail((androidx.databinding.ObservableField<com.garvivex.cos.api.entity.OrderEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEmpType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderSource((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDispatchMode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetail(androidx.databinding.ObservableField<com.garvivex.cos.api.entity.OrderEntity> ViewModelOrderDetail, int fieldId) {
        // ObservableField.set notifies with BR._all, so a whole-value change marks the field
        // dirty; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpType(androidx.databinding.ObservableField<java.lang.String> ViewModelEmpType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderSource(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDispatchMode(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDispatchMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits added to this local copy during the pass record branch outcomes and never reach
        // mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works with a single view model even if
        // setViewModel runs meanwhile.
        com.garvivex.cos.order.mvvm.viewmodel.OrderDetailViewModel viewModel = mViewModel;
        boolean viewModelEmpTypeEquals06 = false;
        boolean viewModelOrderStatusEqualsReceived = false;
        boolean viewModelEmpTypeNotEquals06 = false;
        java.lang.String addressText = null;
        java.lang.String distanceText = null;
        java.lang.String customerNameText = null;
        java.lang.String customerPhoneText = null;
        java.lang.String createTimeText = null;
        java.lang.String motorcycleTypeText = null;
        java.lang.String orderTypePrefix = null;
        com.garvivex.cos.common.binding.command.BindingCommand phoneClick = null;
        com.garvivex.cos.common.binding.command.BindingCommand onBackCommand = null;
        int customerNameVisibility = 0;
        int roadVisibility = 0;
        int storeVisibility = 0;
        int doorVisibility = 0;
        int appointmentVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderStatus = null;
        java.lang.String viewModelOrderStatusGet = null;

        // 0xff covers all eight input bits; the higher bits are only ever set on the local copy
        // further down.
        if ((dirtyFlags & 0xffL) != 0) {
            // Commands are re-read only when the view model itself changed or on full refresh;
            // with a null view model both stay null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                onBackCommand = viewModel.onBackCommand;
                phoneClick = viewModel.phoneClick;
            }

            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<com.garvivex.cos.api.entity.OrderEntity> viewModelOrderDetail = null;
                if (viewModel != null) {
                    // read viewModel.orderDetail
                    viewModelOrderDetail = viewModel.orderDetail;
                }
                // Moves the listener for local id 0 onto the current field and drops any listener
                // on a previous view model's field; a null field just removes it.
                updateRegistration(0, viewModelOrderDetail);

                // With no order stored, the six getters below are skipped and every extracted
                // value stays null.
                com.garvivex.cos.api.entity.OrderEntity viewModelOrderDetailGet = null;
                if (viewModelOrderDetail != null) {
                    // read viewModel.orderDetail.get()
                    viewModelOrderDetailGet = viewModelOrderDetail.get();
                }

                java.lang.String viewModelOrderDetailCreateTime = null;
                java.lang.String viewModelOrderDetailOrderType = null;
                java.lang.String viewModelOrderDetailCustomerPhone = null;
                java.lang.String viewModelOrderDetailCustomerName = null;
                java.lang.String viewModelOrderDetailAddress = null;
                java.lang.String viewModelOrderDetailMotorcycleType = null;
                if (viewModelOrderDetailGet != null) {
                    viewModelOrderDetailCreateTime = viewModelOrderDetailGet.getCreateTime();
                    viewModelOrderDetailOrderType = viewModelOrderDetailGet.getOrderType();
                    viewModelOrderDetailCustomerPhone = viewModelOrderDetailGet.getCustomerPhone();
                    viewModelOrderDetailCustomerName = viewModelOrderDetailGet.getCustomerName();
                    viewModelOrderDetailAddress = viewModelOrderDetailGet.getAddress();
                    viewModelOrderDetailMotorcycleType = viewModelOrderDetailGet.getMotorcycleType();
                }

                // Java string concatenation turns a null value into the text "null", so without an
                // order each label is followed by "null".
                createTimeText = ("下单时间：") + (viewModelOrderDetailCreateTime);
                customerPhoneText = ("客户电话：") + (viewModelOrderDetailCustomerPhone);
                customerNameText = ("客户姓名：") + (viewModelOrderDetailCustomerName);
                // TextUtils.isEmpty treats both null and "" as empty, and either case hides the
                // customer name line.
                boolean customerNameIsEmpty = android.text.TextUtils.isEmpty(viewModelOrderDetailCustomerName);
                addressText = ("救援地址：") + (viewModelOrderDetailAddress);
                motorcycleTypeText = ("车型：") + (viewModelOrderDetailMotorcycleType);
                if (customerNameIsEmpty) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }

                boolean orderTypeEqualsStore = false;
                boolean orderTypeEqualsDoor = false;
                boolean orderTypeEqualsRoad = false;
                boolean orderTypeEqualsAppointment = false;
                // A null order type leaves all four matches false and orderTypePrefix null, so
                // every type badge is hidden.
                if (viewModelOrderDetailOrderType != null) {
                    orderTypeEqualsStore = viewModelOrderDetailOrderType.equals("到店");
                    orderTypeEqualsDoor = viewModelOrderDetailOrderType.equals("上门");
                    // first two characters of the order type are shown as its label
                    orderTypePrefix = viewModelOrderDetailOrderType.substring(0, 2);
                    orderTypeEqualsRoad = viewModelOrderDetailOrderType.equals("道路");
                    orderTypeEqualsAppointment = viewModelOrderDetailOrderType.equals("预约");
                }

                if (orderTypeEqualsStore) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
                if (orderTypeEqualsDoor) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                if (orderTypeEqualsRoad) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
                if (orderTypeEqualsAppointment) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }

                // The order type is compared with four different literals, so at most one badge is
                // visible; for "到店" only storeVisibility is VISIBLE.
                customerNameVisibility = customerNameIsEmpty ? View.GONE : View.VISIBLE;
                storeVisibility = orderTypeEqualsStore ? View.VISIBLE : View.GONE;
                doorVisibility = orderTypeEqualsDoor ? View.VISIBLE : View.GONE;
                roadVisibility = orderTypeEqualsRoad ? View.VISIBLE : View.GONE;
                appointmentVisibility = orderTypeEqualsAppointment ? View.VISIBLE : View.GONE;
            }

            // 0xf2 also covers dispatch mode and order status because the dispatch visibilities
            // depend on the employee type as well, so the type is re-read whenever any of them
            // changes.
            if ((dirtyFlags & 0xf2L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEmpType = null;
                if (viewModel != null) {
                    // read viewModel.empType
                    viewModelEmpType = viewModel.empType;
                }
                updateRegistration(1, viewModelEmpType);

                java.lang.String viewModelEmpTypeGet = null;
                if (viewModelEmpType != null) {
                    // read viewModel.empType.get()
                    viewModelEmpTypeGet = viewModelEmpType.get();
                }
                // A null employee type counts as not "06".
                if (viewModelEmpTypeGet != null) {
                    viewModelEmpTypeEquals06 = viewModelEmpTypeGet.equals("06");
                }

                if (viewModelEmpTypeEquals06) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }

                // 0xe2 leaves out dispatch mode, which does not affect line1Layout; the 0x20000000
                // bit set here later causes the order status to be checked against the waiting
                // value.
                if ((dirtyFlags & 0xe2L) != 0) {
                    viewModelEmpTypeNotEquals06 = !viewModelEmpTypeEquals06;
                    if (viewModelEmpTypeNotEquals06) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            }

            // Only a distance change, a new view model or a full refresh rebuilds the distance
            // text; for a distance of "3km" it becomes the label followed by "3km".
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDistance = null;
                if (viewModel != null) {
                    // read viewModel.distance
                    viewModelDistance = viewModel.distance;
                }
                updateRegistration(3, viewModelDistance);

                java.lang.String viewModelDistanceGet = null;
                if (viewModelDistance != null) {
                    // read viewModel.distance.get()
                    viewModelDistanceGet = viewModelDistance.get();
                }
                distanceText = ("救援距离：") + (viewModelDistanceGet);
            }

            // 0xe4 includes order source because the source is consulted only after the status is
            // known to be the received value.
            if ((dirtyFlags & 0xe4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderStatus
                    viewModelOrderStatus = viewModel.orderStatus;
                }
                updateRegistration(5, viewModelOrderStatus);

                if (viewModelOrderStatus != null) {
                    // read viewModel.orderStatus.get()
                    viewModelOrderStatusGet = viewModelOrderStatus.get();
                }
                if (viewModelOrderStatusGet != null) {
                    viewModelOrderStatusEqualsReceived = viewModelOrderStatusGet.equals("已接单");
                }

                // Bits 0x200000000 and 0x800000000 both mean the status is "已接单"; below, they
                // decide whether order source is read and whether its negation is computed.
                if (viewModelOrderStatusEqualsReceived) {
                    dirtyFlags |= 0x200000000L | 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L | 0x400000000L;
                }
            }
        }

        boolean viewModelOrderSourceEqualsPC = false;
        boolean viewModelOrderSourceNotEqualsPC = false;
        boolean viewModelOrderStatusEqualsWaitingReceive = false;
        // 0xa00000000 means the status is received, 0x20000000 that the employee type is not "06",
        // and 0x2000 that it is "06"; the source and waiting-status checks run only in these
        // cases.
        if ((dirtyFlags & 0xa20002000L) != 0) {
            if ((dirtyFlags & 0xa00000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelOrderSource = null;
                if (viewModel != null) {
                    // read viewModel.orderSource
                    viewModelOrderSource = viewModel.orderSource;
                }
                // Order source is read only while the status is the received value; otherwise both
                // source flags stay false.
                updateRegistration(2, viewModelOrderSource);

                java.lang.String viewModelOrderSourceGet = null;
                if (viewModelOrderSource != null) {
                    // read viewModel.orderSource.get()
                    viewModelOrderSourceGet = viewModelOrderSource.get();
                }
                if (viewModelOrderSourceGet != null) {
                    viewModelOrderSourceEqualsPC = viewModelOrderSourceGet.equals("PC");
                }
                if ((dirtyFlags & 0x800000000L) != 0) {
                    viewModelOrderSourceNotEqualsPC = !viewModelOrderSourceEqualsPC;
                }
            }

            // Reads the status again for the waiting check, because this path can run without the
            // earlier status block, for example when only the employee type changed.
            if ((dirtyFlags & 0x20002000L) != 0) {
                if (viewModel != null) {
                    viewModelOrderStatus = viewModel.orderStatus;
                }
                updateRegistration(5, viewModelOrderStatus);

                if (viewModelOrderStatus != null) {
                    viewModelOrderStatusGet = viewModelOrderStatus.get();
                }
                if (viewModelOrderStatusGet != null) {
                    viewModelOrderStatusEqualsWaitingReceive = viewModelOrderStatusGet.equals("待接单");
                }
                // For employee type "06", a status other than the waiting value is then tested
                // against the dispatch-pending value.
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (viewModelOrderStatusEqualsWaitingReceive) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
        }

        // Example: with employee type "05" and status "待接单", line1Layout is VISIBLE; with type
        // "06" it stays GONE.
        int line1LayoutVisibility = 0;
        if ((dirtyFlags & 0xe2L) != 0) {
            // shown when the employee type is not "06" and the order waits to be received
            boolean showLine1 = viewModelEmpTypeNotEquals06 ? viewModelOrderStatusEqualsWaitingReceive : false;
            if (showLine1) {
                dirtyFlags |= 0x20000000000L;
            }
            else {
                dirtyFlags |= 0x10000000000L;
            }
            line1LayoutVisibility = showLine1 ? View.VISIBLE : View.GONE;
        }

        int line3LayoutVisibility = 0;
        int line4LayoutVisibility = 0;
        if ((dirtyFlags & 0xe4L) != 0) {
            // Outside the received status neither source flag may stay set, so both line3Layout
            // and line4Layout end up hidden.
            if (!viewModelOrderStatusEqualsReceived) {
                viewModelOrderSourceEqualsPC = false;
            }
            if (!viewModelOrderStatusEqualsReceived) {
                viewModelOrderSourceNotEqualsPC = false;
            }
            if (viewModelOrderSourceEqualsPC) {
                dirtyFlags |= 0x2000000000L;
            }
            else {
                dirtyFlags |= 0x1000000000L;
            }
            if (viewModelOrderSourceNotEqualsPC) {
                dirtyFlags |= 0x8000000000L;
            }
            else {
                dirtyFlags |= 0x4000000000L;
            }
            // Example: status "已接单" with source "PC" shows line4Layout and hides line3Layout; any
            // other source, including null, does the reverse.
            line4LayoutVisibility = viewModelOrderSourceEqualsPC ? View.VISIBLE : View.GONE;
            line3LayoutVisibility = viewModelOrderSourceNotEqualsPC ? View.VISIBLE : View.GONE;
        }

        boolean viewModelOrderStatusEqualsDispatchPending = false;
        // The dispatch-pending value is tested only for employee type "06" with a status other
        // than the waiting value.
        if ((dirtyFlags & 0x400000L) != 0 && viewModelOrderStatusGet != null) {
            viewModelOrderStatusEqualsDispatchPending = viewModelOrderStatusGet.equals("待派单");
        }
        boolean dispatchAllowed;
        if ((dirtyFlags & 0x2000L) != 0) {
            // For employee type "06", dispatch is allowed when the status is either "待接单" or
            // "待派单".
            dispatchAllowed = viewModelOrderStatusEqualsWaitingReceive ? true : viewModelOrderStatusEqualsDispatchPending;
        }
        else {
            dispatchAllowed = false;
        }
        // Any employee type other than "06" forces dispatchAllowed to false; the bits set here
        // decide whether dispatch mode is read.
        if ((dirtyFlags & 0xf2L) != 0) {
            if (!viewModelEmpTypeEquals06) {
                dispatchAllowed = false;
            }
            if (dispatchAllowed) {
                dirtyFlags |= 0x20000L | 0x8000000L;
            }
            else {
                dirtyFlags |= 0x10000L | 0x4000000L;
            }
        }
        else {
            dispatchAllowed = false;
        }

        boolean viewModelDispatchModeEquals1 = false;
        boolean viewModelDispatchModeNotEquals1 = false;
        // Dispatch mode is read and registered only while dispatch is allowed.
        if ((dirtyFlags & 0x8020000L) != 0) {
            androidx.databinding.ObservableField<java.lang.Integer> viewModelDispatchMode = null;
            if (viewModel != null) {
                // read viewModel.dispatchMode
                viewModelDispatchMode = viewModel.dispatchMode;
            }
            updateRegistration(4, viewModelDispatchMode);

            java.lang.Integer viewModelDispatchModeGet = null;
            if (viewModelDispatchMode != null) {
                // read viewModel.dispatchMode.get()
                viewModelDispatchModeGet = viewModelDispatchMode.get();
            }
            // safeUnbox maps a null Integer to 0, so a missing mode counts as not equal to 1.
            int dispatchMode = ViewDataBinding.safeUnbox(viewModelDispatchModeGet);
            if ((dirtyFlags & 0x20000L) != 0) {
                viewModelDispatchModeNotEquals1 = dispatchMode != 1;
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                viewModelDispatchModeEquals1 = dispatchMode == 1;
            }
        }

        int line2LayoutVisibility = 0;
        int mboundView17Visibility = 0;
        // Example: type "06", status "待派单" and mode 1 show mboundView17 and hide line2Layout; mode
        // 2 or null does the reverse; a status that disallows dispatch hides both.
        if ((dirtyFlags & 0xf2L) != 0) {
            if (!dispatchAllowed) {
                viewModelDispatchModeNotEquals1 = false;
            }
            if (!dispatchAllowed) {
                viewModelDispatchModeEquals1 = false;
            }
            if (viewModelDispatchModeNotEquals1) {
                dirtyFlags |= 0x80000000L;
            }
            else {
                dirtyFlags |= 0x40000000L;
            }
            if (viewModelDispatchModeEquals1) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            line2LayoutVisibility = viewModelDispatchModeNotEquals1 ? View.VISIBLE : View.GONE;
            mboundView17Visibility = viewModelDispatchModeEquals1 ? View.VISIBLE : View.GONE;
        }

        // The back and phone commands are rebound under the same condition in which they were
        // read: a view model change or a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView1, onBackCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView10, phoneClick, false, null);
        }
        // Each view update is gated by the same mask as the values it uses, so a change to one
        // input leaves unrelated views untouched.
        if ((dirtyFlags & 0xe2L) != 0) {
            this.line1Layout.setVisibility(line1LayoutVisibility);
        }
        if ((dirtyFlags & 0xf2L) != 0) {
            this.line2Layout.setVisibility(line2LayoutVisibility);
            this.mboundView17.setVisibility(mboundView17Visibility);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            this.line3Layout.setVisibility(line3LayoutVisibility);
            this.line4Layout.setVisibility(line4LayoutVisibility);
        }
        // Order-detail texts and the four badge visibilities are written together; orderCarTypeTv
        // receives the address text.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView1.setVisibility(roadVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, customerPhoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, createTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, motorcycleTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderTypePrefix);
            this.mboundView3.setVisibility(appointmentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderTypePrefix);
            this.mboundView5.setVisibility(doorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderTypePrefix);
            this.mboundView7.setVisibility(storeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderTypePrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, customerNameText);
            this.mboundView9.setVisibility(customerNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCarTypeTv, addressText);
        }
        // Only this text view depends on the distance field.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, distanceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderDetail
        flag 1 (0x2L): viewModel.empType
        flag 2 (0x4L): viewModel.orderSource
        flag 3 (0x8L): viewModel.distance
        flag 4 (0x10L): viewModel.dispatchMode
        flag 5 (0x20L): viewModel.orderStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        higher flags record intermediate conditions evaluated in executeBindings
    flag mapping end*/
}
