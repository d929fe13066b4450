/*
 * Keeps the views of an order-submission screen in step with an OrderSubmitViewModel and the
 * OrderRequest3 it holds, and for two text boxes carries edits back the other way. Observable
 * fields on the view model and the request report changes through onFieldChange, which sets one
 * bit per field in mDirtyFlags and asks for a rebind; setViewModel and invalidateAll set wider
 * bits. executeBindings later takes and clears those bits under the object lock, reads only the
 * values whose bits are set, moves its listeners onto the observables it read, and writes text,
 * visibility, checked state and click commands to the matching views. Two inverse listeners copy
 * typed text from the remark and VIN boxes into the request's observable fields, which in turn
 * mark their own bits.
 */
package com.garvivex.cos.order.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvivex.cos.api.entity.request.OrderRequest3;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter;
import com.garvivex.cos.order.BR;
import com.garvivex.cos.order.R;
import com.garvivex.cos.order.mvvm.viewmodel.OrderSubmitViewModel;

/**
 * Bit layout of mDirtyFlags used by every method here: bits 0x1 through 0x100000 stand for the 21
 * observable fields with local ids 0 to 20 (id n is bit 1<<n), 0x200000 for the viewModel
 * variable, and 0x400000 for a full invalidation. A mask such as 0x600004 therefore reads "field 2
 * changed, or the view model was replaced, or everything is dirty". Bits from 0x800000 upward are
 * only ever set by executeBindings on its local copy of the flags and are never stored back into
 * the field.
 */
public class ActivitySubmitOrderBindingImpl extends ActivitySubmitOrderBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings creates no child
     * bindings and hasPendingBindings has only this object's own flags to check.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; slots 0 to 41 come from the layout's binding tags and slots 42 to 79 from this
     * table, which together fill the 80-slot array asked for in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a resource id with a fixed slot, and that slot must match the
        // bindings[...] index cast in the private constructor; changing one side alone hands the
        // wrong view to the base class field or fails with a ClassCastException at inflation.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView11, 42);
        sViewsWithIds.put(R.id.appCompatImageView13, 43);
        sViewsWithIds.put(R.id.layout_tricycle, 44);
        sViewsWithIds.put(R.id.tricycle_type, 45);
        sViewsWithIds.put(R.id.tricycle_type_group, 46);
        sViewsWithIds.put(R.id.tricycle_common, 47);
        sViewsWithIds.put(R.id.tricycle_transport, 48);
        sViewsWithIds.put(R.id.appCompatImageView15, 49);
        sViewsWithIds.put(R.id.appCompatImageView17, 50);
        sViewsWithIds.put(R.id.appCompatImageView19, 51);
        sViewsWithIds.put(R.id.layout_outbound, 52);
        sViewsWithIds.put(R.id.repair_type_list, 53);
        sViewsWithIds.put(R.id.maintain_part, 54);
        sViewsWithIds.put(R.id.maintain_part_list, 55);
        sViewsWithIds.put(R.id.tv_battery, 56);
        sViewsWithIds.put(R.id.siv_bg_1, 57);
        sViewsWithIds.put(R.id.tv_battery_status_1, 58);
        sViewsWithIds.put(R.id.siv_bg_2, 59);
        sViewsWithIds.put(R.id.tv_battery_status_2, 60);
        sViewsWithIds.put(R.id.tv_is_battery_new, 61);
        // Slot 52 is later cast to android.widget.LinearLayout, slot 44 to LinearLayoutCompat, so
        // the widget type in the layout must stay compatible with those casts.
        sViewsWithIds.put(R.id.rg_is_battery_new, 62);
        sViewsWithIds.put(R.id.repair_picture_list, 63);
        sViewsWithIds.put(R.id.appCompatImageView22, 64);
        sViewsWithIds.put(R.id.workingMoneyEdt, 65);
        sViewsWithIds.put(R.id.appCompatImageView24, 66);
        sViewsWithIds.put(R.id.relatedMoneyEdt, 67);
        sViewsWithIds.put(R.id.tv_price_all_cut, 68);
        sViewsWithIds.put(R.id.edt_cut, 69);
        sViewsWithIds.put(R.id.appCompatImageView26, 70);
        sViewsWithIds.put(R.id.discountEdt, 71);
        // Radio group for the battery question; it is only located here, so nothing in this class
        // reads or writes its checked state.
        sViewsWithIds.put(R.id.appCompatImageView29, 72);
        sViewsWithIds.put(R.id.appCompatImageView28, 73);
        sViewsWithIds.put(R.id.btn_group, 74);
        sViewsWithIds.put(R.id.tv_price, 75);
        sViewsWithIds.put(R.id.tv_price_unit, 76);
        sViewsWithIds.put(R.id.tv_price_detail, 77);
        sViewsWithIds.put(R.id.line_price, 78);
        sViewsWithIds.put(R.id.txt_action, 79);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Hidden with GONE unless the request's ObservableInt car flag (local field 20) is exactly 1.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView13;
    /**
     * Shown only while typeMaintainSelected is true; it shares that visibility with mboundView17.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    /**
     * Paired with mboundView16: both take the same VISIBLE or GONE value in a single step of
     * executeBindings.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView17;
    /**
     * Has no bound value; executeBindings only wires its click to showMaintainInfoCommand.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView18;
    /**
     * Clicking it runs the view model's getBrandList command; the chosen brand reaches the screen
     * through brandName (local field 5), not through this view.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    /**
     * Clicking it runs showMaintainTimeCommand; the resulting text shows in maintainTime via local
     * field 13.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView20;
    /**
     * Visible only while nextMaintainTime holds a non-empty string; it is collapsed with GONE
     * otherwise.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView22;
    /**
     * Clicking it runs showMaintainPartCommand.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView24;
    /**
     * Shares the batterySelected visibility with mboundView26; false or a null value collapses
     * both with GONE.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Follows the same batterySelected value as mboundView25.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView26;
    /**
     * Shown only while typeRepairSelected is true, together with orderSubmitPartRv.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView27;
    /**
     * Visibility follows viewModel.isTrailOrder, a plain boolean that is read only when the view
     * model is replaced or everything is invalidated, so changing it alone does not refresh this
     * view.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Shares the isTrailOrder visibility with mboundView29.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView30;
    /**
     * Shows pcRemark and is hidden only when that text is exactly the empty string.
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * Two-way remark box: executeBindings writes remark into it and
     * mboundView34androidTextAttrChanged copies typed text back into the same field.
     */
    @NonNull
    private final android.widget.EditText mboundView34;
    /**
     * Uses the car flag like mboundView9 but falls back to INVISIBLE instead of GONE, so it keeps
     * its space in the layout when hidden.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * VISIBLE when the request's isOnline is true, otherwise INVISIBLE so the surrounding layout
     * does not shift.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView5;
    /**
     * Clicking it runs startScanCommand; nothing else is bound to it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    /**
     * Hidden with GONE unless the car flag equals 1, the same rule used for mboundView13 and
     * vinSearch.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
    // listeners
    private InverseBindingListener mboundView34androidTextAttrChanged = new InverseBindingListener() {
        // Runs each time the remark box's text changes, through the text watcher attached in
        // executeBindings. It reads the text first, then walks mViewModel, orderRequest3 and
        // remark, and writes only when all three are non-null, so text typed while no view model
        // is bound stays in the view and is not stored. The write makes remark notify local field
        // 8, which marks 0x100 and rebinds the same string into the box;
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so the
        // round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.orderRequest3.remark.get()
            //         is viewModel.orderRequest3.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView34);
            // localize variables for thread safety
            // viewModel.orderRequest3.remark != null
            boolean viewModelOrderRequest3RemarkJavaLangObjectNull = false;
            // viewModel.orderRequest3.remark
            androidx.databinding.ObservableField<java.lang.String> viewModelOrderRequest3Remark = null;
            // viewModel
            OrderSubmitViewModel viewModel = mViewModel;
            // viewModel.orderRequest3
            OrderRequest3 viewModelOrderRequest3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.orderRequest3 != null
            boolean viewModelOrderRequest3JavaLangObjectNull = false;



            // The checks go from the outer object inward so each field read is guarded; a null at
            // any level ends the method without writing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOrderRequest3 = viewModel.orderRequest3;

                viewModelOrderRequest3JavaLangObjectNull = (viewModelOrderRequest3) != (null);
                if (viewModelOrderRequest3JavaLangObjectNull) {


                    // Reads the remark field of whatever request object the view model holds right
                    // now, so a request replaced since the last bind still receives the edit.
                    viewModelOrderRequest3Remark = viewModelOrderRequest3.remark;

                    viewModelOrderRequest3RemarkJavaLangObjectNull = (viewModelOrderRequest3Remark) != (null);
                    if (viewModelOrderRequest3RemarkJavaLangObjectNull) {




                        // Stores the box's current text as the new remark value; listeners
                        // registered on remark, including this binding's own registration under id
                        // 8, are then notified.
                        viewModelOrderRequest3Remark.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * VIN counterpart of the remark listener: it copies vinEdt's text into orderRequest3.vinNumber
     * when the view model, the request and the field are all non-null. The write notifies local
     * field 3, which marks 0x8 and sends the same string back to vinEdt.
     */
    private InverseBindingListener vinEdtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderRequest3.vinNumber.get()
            //         is viewModel.orderRequest3.vinNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vinEdt);
            // localize variables for thread safety
            // viewModel.orderRequest3.vinNumber != null
            boolean viewModelOrderRequest3VinNumberJavaLangObjectNull = false;
            // viewModel.orderRequest3.vinNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelOrderRequest3VinNumber = null;
            // viewModel
            OrderSubmitViewModel viewModel = mViewModel;
            // viewModel.orderRequest3
            OrderRequest3 viewModelOrderRequest3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.orderRequest3 != null
            boolean viewModelOrderRequest3JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // orderRequest3 is read fresh on every keystroke rather than cached, so replacing
                // the request inside the view model takes effect on the next edit even before any
                // rebind.
                viewModelOrderRequest3 = viewModel.orderRequest3;

                viewModelOrderRequest3JavaLangObjectNull = (viewModelOrderRequest3) != (null);
                if (viewModelOrderRequest3JavaLangObjectNull) {


                    viewModelOrderRequest3VinNumber = viewModelOrderRequest3.vinNumber;

                    viewModelOrderRequest3VinNumberJavaLangObjectNull = (viewModelOrderRequest3VinNumber) != (null);
                    if (viewModelOrderRequest3VinNumberJavaLangObjectNull) {




                        // Any text, including an empty string when the box is cleared, is stored
                        // as is; no trimming or validation happens here.
                        viewModelOrderRequest3VinNumber.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Entry point used when the layout is inflated: mapBindings walks the view tree under root
     * once and returns an array with one slot per bound or id-mapped view, which is then handed to
     * the private constructor.
     */
    public ActivitySubmitOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 80 is the array length, one more than the highest slot (79) used in sViewsWithIds and in
        // the constructor's casts; a smaller value would leave those casts out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * Assigns every located view to a field, clears their tags, ties the binding to root and
     * schedules the first full bind; the views show no model data until that bind runs.
     */
    private ActivitySubmitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable fields this binding can track, matching the local ids 0
        // to 20 used by onFieldChange and updateRegistration; the base class sizes its listener
        // slots by this count, so adding an observable needs a larger number here.
        super(bindingComponent, root, 21
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (com.lihang.ShadowLayout) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (android.widget.EditText) bindings[71]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[69]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (android.view.View) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (com.lihang.ShadowLayout) bindings[12]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.EditText) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.RadioGroup) bindings[62]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[57]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[59]
            , (com.lihang.ShadowLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.RadioGroup) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (android.widget.TextView) bindings[79]
            , (android.widget.EditText) bindings[6]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[35]
            , (android.widget.EditText) bindings[65]
            );
        // Clears the tag each bound view carried from the layout, now that the view is held in a
        // field; views reached only through sViewsWithIds are not cleared here.
        this.appCompatImageView1.setTag(null);
        this.appCompatImageView16.setTag(null);
        this.appCompatImageView18.setTag(null);
        this.appCompatImageView20.setTag(null);
        this.back.setTag(null);
        this.brand.setTag(null);
        this.discountRate.setTag(null);
        this.maintainItem.setTag(null);
        this.maintainNext.setTag(null);
        this.maintainTime.setTag(null);
        // Views with no field in the base class are kept in mboundViewN fields, where N is the
        // same slot number used in the bindings array.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.lihang.ShadowLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.lihang.ShadowLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (com.lihang.ShadowLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        // The remark box, which also gets the inverse text listener during the first full bind.
        this.mboundView34 = (android.widget.EditText) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lihang.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.orderSubmitPartRv.setTag(null);
        this.outboundDate.setTag(null);
        this.partMoneyTv.setTag(null);
        this.purchaseTimeTag.setTag(null);
        this.rbNo.setTag(null);
        this.rbYes.setTag(null);
        this.submit.setTag(null);
        this.totalMoneyTv.setTag(null);
        this.tvPriceContent.setTag(null);
        // vinEdt is both written from vinNumber and read back by vinEdtandroidTextAttrChanged, so
        // it is the second two-way view on the screen.
        this.vinEdt.setTag(null);
        this.vinSearch.setTag(null);
        this.vip.setTag(null);
        // Links root to this binding so the binding can be looked up again from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings; without it no
        // value, command or text watcher would reach the views.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400000 instead of OR-ing, which also overwrites the all-ones
     * starting value given to mDirtyFlags by its declaration. Every mask in executeBindings
     * includes 0x400000, so one pass rereads and rewrites every view and, through the
     * 0x400000-only step, attaches the two text watchers. For example, after invalidateAll,
     * 0x400000 & 0x600004 is non-zero, so totalMoney is read and sent to both price text views.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class holds the object lock, so a bit set by
        // onFieldChange cannot be lost between executeBindings reading the flags and clearing
        // them.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Schedules the pass instead of running it here, so several changes made in a row are
        // folded into one executeBindings call.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, while some change has been recorded but
     * not yet written to the views.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked; there are no child bindings whose pending
        // work would also count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know a variable id. Only BR.viewModel is accepted and
     * routed to setViewModel; any other id leaves the binding unchanged and returns false. A value
     * of another type for the viewModel id fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only in the else branch, so the return value says whether the
        // id belonged to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OrderSubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model before marking bit 0x200000, so the next executeBindings reads from it.
     * Every compute mask in executeBindings includes 0x200000, so a new model rereads every value
     * and moves all 21 registrations onto its observables; only the watcher step, which tests
     * 0x400000 alone, is skipped, and the watchers look up mViewModel on each change anyway.
     * Passing null makes every read default: texts become null, visibility falls to GONE or
     * INVISIBLE, and isTrail counts as 0, so rbNo is checked.
     */
    @Override
    public void setViewModel(@Nullable OrderSubmitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of this binding that its viewModel property changed, before the views
        // themselves are refreshed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the rebind; the actual view writes happen later in executeBindings, not in
        // this call.
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered through updateRegistration notifies;
     * localFieldId is the id it was registered under. Returning true marks the change as one this
     * binding uses so a rebind follows; ids outside 0 to 20 return false. The cast in each case
     * must match the type registered under that id, for example ObservableInt for id 20.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case calls a handler that sets bit 1<<localFieldId; for example id 12 (isTrail)
        // sets 0x1000 and id 20 sets 0x100000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderRequest3NextMaintainTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderRequest3TotalMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderRequest3VinNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderRequest3PartMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOrderRequest3OutboundDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOrderRequest3MotorcycleType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelOrderRequest3Remark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDiscountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelOrderRequest3PurchaseTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelOrderRequest3IsOnline((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelOrderRequest3IsTrail((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelOrderRequest3MaintainTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelOrderRequest3ManufactureDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelPcRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelOrderRequest3BatterySelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelOrderRequest3TypeMaintainSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelOrderRequest3TypeRepairSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelOrderRequest3MaintainInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelOrderRequest3IsGarvivexCar((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId BR._all, which ObservableField.set sends) marks bit 0x1;
     * any other property id is ignored and returns false. That bit later refreshes maintainNext's
     * text and mboundView22's visibility.
     */
    private boolean onChangeViewModelOrderRequest3NextMaintainTime(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderRequest3NextMaintainTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 so only the vip view's visibility is recomputed; isVip lives on the view model
     * itself, so it is outside the request block's mask 0x7f7dfd.
     */
    private boolean onChangeViewModelIsVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which drives both totalMoneyTv and tvPriceContent; both always show the same
     * string.
     */
    private boolean onChangeViewModelOrderRequest3TotalMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderRequest3TotalMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which rewrites vinEdt; the VIN text watcher also ends up here after every
     * keystroke, because it sets the same field.
     */
    private boolean onChangeViewModelOrderRequest3VinNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderRequest3VinNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, which refreshes partMoneyTv and nothing else.
     */
    private boolean onChangeViewModelOrderRequest3PartMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderRequest3PartMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20; brandName feeds both brand's text and the purchase-time check, which is why 0x20
     * appears in masks 0x6004a0 and 0x7f7dfd.
     */
    private boolean onChangeViewModelBrandName(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40, which rewrites outboundDate's text; that view's click command is bound
     * separately.
     */
    private boolean onChangeViewModelOrderRequest3OutboundDate(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderRequest3OutboundDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x80, which rewrites appCompatImageView16's text and reruns shouldShowPurchaseTime
     * through mask 0x6004a0.
     */
    private boolean onChangeViewModelOrderRequest3MotorcycleType(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderRequest3MotorcycleType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x100, which rewrites the remark box; the remark inverse listener also reaches this
     * handler after each keystroke.
     */
    private boolean onChangeViewModelOrderRequest3Remark(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderRequest3Remark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x200, which only rewrites discountRate; discountStr belongs to the view model, so the
     * request block is skipped.
     */
    private boolean onChangeViewModelDiscountStr(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x400, which rewrites appCompatImageView18's text and reruns shouldShowPurchaseTime.
     */
    private boolean onChangeViewModelOrderRequest3PurchaseTime(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderRequest3PurchaseTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x800, which switches mboundView5 between VISIBLE and INVISIBLE.
     */
    private boolean onChangeViewModelOrderRequest3IsOnline(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOrderRequest3IsOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x1000, which recomputes the checked state of both rbNo and rbYes from one value.
     */
    private boolean onChangeViewModelOrderRequest3IsTrail(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOrderRequest3IsTrail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2000, which rewrites maintainTime's text.
     */
    private boolean onChangeViewModelOrderRequest3MaintainTime(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderRequest3MaintainTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4000, which rewrites appCompatImageView20's text.
     */
    private boolean onChangeViewModelOrderRequest3ManufactureDate(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderRequest3ManufactureDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8000, which rewrites mboundView33's text and recomputes its visibility.
     */
    private boolean onChangeViewModelPcRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelPcRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10000, which toggles mboundView25 and mboundView26 together.
     */
    private boolean onChangeViewModelOrderRequest3BatterySelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOrderRequest3BatterySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20000, which toggles mboundView16 and mboundView17 together.
     */
    private boolean onChangeViewModelOrderRequest3TypeMaintainSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOrderRequest3TypeMaintainSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40000, which toggles mboundView27 and orderSubmitPartRv together.
     */
    private boolean onChangeViewModelOrderRequest3TypeRepairSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOrderRequest3TypeRepairSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x80000, which rewrites maintainItem's text.
     */
    private boolean onChangeViewModelOrderRequest3MaintainInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderRequest3MaintainInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x100000 for the request's ObservableInt car flag, which controls mboundView4,
     * mboundView9, mboundView13 and vinSearch; ObservableInt also notifies with BR._all when set.
     */
    private boolean onChangeViewModelOrderRequest3IsGarvivexCar(androidx.databinding.ObservableInt ViewModelOrderRequest3IsGarvivexCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes the model into the views for every bit set since the last pass. It runs in two
     * phases: first it reads values whose mask matches and moves listener registrations, then it
     * writes to the views whose masks match. Locals keep their defaults (null, false, 0) when the
     * view model or a nested object is null, and those defaults are what reach the views in that
     * case.
     */
    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them inside one lock means a change that arrives while this
        // method runs sets a fresh bit in mDirtyFlags and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        OrderSubmitViewModel viewModel = mViewModel;
        // viewModel.isTrailOrder
        boolean viewModelIsTrailOrder = false;
        // viewModel.isTrailOrder ? View.VISIBLE : View.GONE
        int viewModelIsTrailOrderViewVISIBLEViewGONE = 0;
        // viewModel commands
        BindingCommand viewModelSetTrailTrue = null;
        // Commands stay null when the view model is null and are passed to onClickCommand as null
        // in that case.
        BindingCommand viewModelOnBackCommand = null;
        BindingCommand viewModelGetOutBoundCommand = null;
        BindingCommand viewModelSetTrailFalse = null;
        BindingCommand viewModelSubmitCommand = null;
        BindingCommand viewModelStartScanCommand = null;
        BindingCommand viewModelShowMaintainTimeCommand = null;
        BindingCommand viewModelGetBuyDateCommand = null;
        BindingCommand viewModelShowMaintainPartCommand = null;
        BindingCommand viewModelShowMaintainInfoCommand = null;
        BindingCommand viewModelPauseEvent = null;
        BindingCommand viewModelGetBrandList = null;
        // viewModel.isVip
        ObservableField<java.lang.Boolean> viewModelIsVip = null;
        // viewModel.isVip.get()
        boolean viewModelIsVipGet = false;
        // viewModel.isVip.get() ? View.VISIBLE : View.GONE
        int viewModelIsVipViewVISIBLEViewGONE = 0;
        // viewModel.brandName
        ObservableField<java.lang.String> viewModelBrandName = null;
        // viewModel.brandName.get()
        java.lang.String viewModelBrandNameGet = null;
        // viewModel.manualPurchaseTime
        boolean viewModelManualPurchaseTime = false;
        // viewModel.orderRequest3
        OrderRequest3 viewModelOrderRequest3 = null;
        // viewModel.orderRequest3.nextMaintainTime
        ObservableField<java.lang.String> viewModelOrderRequest3NextMaintainTime = null;
        // viewModel.orderRequest3.nextMaintainTime.get()
        java.lang.String viewModelOrderRequest3NextMaintainTimeGet = null;
        // !TextUtils.isEmpty(viewModel.orderRequest3.nextMaintainTime.get())
        boolean textUtilsIsEmptyViewModelOrderRequest3NextMaintainTimeGetNot = false;
        // !TextUtils.isEmpty(viewModel.orderRequest3.nextMaintainTime.get()) ? View.VISIBLE : View.GONE
        int viewModelOrderRequest3NextMaintainTimeViewVISIBLEViewGONE = 0;
        // viewModel.orderRequest3.totalMoney
        ObservableField<java.lang.String> viewModelOrderRequest3TotalMoney = null;
        // viewModel.orderRequest3.totalMoney.get()
        java.lang.String viewModelOrderRequest3TotalMoneyGet = null;
        // viewModel.orderRequest3.vinNumber
        ObservableField<java.lang.String> viewModelOrderRequest3VinNumber = null;
        // viewModel.orderRequest3.vinNumber.get()
        java.lang.String viewModelOrderRequest3VinNumberGet = null;
        // viewModel.orderRequest3.partMoney
        ObservableField<java.lang.String> viewModelOrderRequest3PartMoney = null;
        // viewModel.orderRequest3.partMoney.get()
        java.lang.String viewModelOrderRequest3PartMoneyGet = null;
        // viewModel.orderRequest3.outboundDate
        ObservableField<java.lang.String> viewModelOrderRequest3OutboundDate = null;
        // viewModel.orderRequest3.outboundDate.get()
        java.lang.String viewModelOrderRequest3OutboundDateGet = null;
        // viewModel.orderRequest3.motorcycleType
        ObservableField<java.lang.String> viewModelOrderRequest3MotorcycleType = null;
        // viewModel.orderRequest3.motorcycleType.get()
        java.lang.String viewModelOrderRequest3MotorcycleTypeGet = null;
        // viewModel.orderRequest3.purchaseTime
        ObservableField<java.lang.String> viewModelOrderRequest3PurchaseTime = null;
        // viewModel.orderRequest3.purchaseTime.get()
        java.lang.String viewModelOrderRequest3PurchaseTimeGet = null;
        // viewModel.shouldShowPurchaseTime(motorcycleType, purchaseTime, manualPurchaseTime, brandName)
        boolean viewModelShouldShowPurchaseTimeViewModelOrderRequest3MotorcycleTypeViewModelOrderRequest3PurchaseTimeGetIsManualPurchaseTimeViewModelBrandNameGet = false;
        // viewModel.shouldShowPurchaseTime(...) ? View.VISIBLE : View.GONE
        int viewModelShouldShowPurchaseTimeViewVISIBLEViewGONE = 0;
        // viewModel.orderRequest3.remark
        ObservableField<java.lang.String> viewModelOrderRequest3Remark = null;
        // viewModel.orderRequest3.remark.get()
        java.lang.String viewModelOrderRequest3RemarkGet = null;
        // viewModel.orderRequest3.isOnline
        ObservableField<java.lang.Boolean> viewModelOrderRequest3IsOnline = null;
        // viewModel.orderRequest3.isOnline.get()
        boolean viewModelOrderRequest3IsOnlineGet = false;
        // viewModel.orderRequest3.isOnline.get() ? View.VISIBLE : View.INVISIBLE
        int viewModelOrderRequest3IsOnlineGetViewVISIBLEViewINVISIBLE = 0;
        // viewModel.orderRequest3.isTrail
        ObservableField<java.lang.Integer> viewModelOrderRequest3IsTrail = null;
        // viewModel.orderRequest3.isTrail.get()
        int viewModelOrderRequest3IsTrailGet = 0;
        // viewModel.orderRequest3.isTrail.get() == 0
        boolean viewModelOrderRequest3IsTrailGetInt0 = false;
        // viewModel.orderRequest3.isTrail.get() == 1
        boolean viewModelOrderRequest3IsTrailGetInt1 = false;
        // viewModel.orderRequest3.maintainTime
        ObservableField<java.lang.String> viewModelOrderRequest3MaintainTime = null;
        // viewModel.orderRequest3.maintainTime.get()
        java.lang.String viewModelOrderRequest3MaintainTimeGet = null;
        // viewModel.orderRequest3.manufactureDate
        ObservableField<java.lang.String> viewModelOrderRequest3ManufactureDate = null;
        // viewModel.orderRequest3.manufactureDate.get()
        java.lang.String viewModelOrderRequest3ManufactureDateGet = null;
        // viewModel.orderRequest3.batterySelected
        ObservableField<java.lang.Boolean> viewModelOrderRequest3BatterySelected = null;
        // viewModel.orderRequest3.batterySelected.get()
        boolean viewModelOrderRequest3BatterySelectedGet = false;
        // viewModel.orderRequest3.batterySelected.get() ? View.VISIBLE : View.GONE
        int viewModelOrderRequest3BatterySelectedGetViewVISIBLEViewGONE = 0;
        // viewModel.orderRequest3.typeMaintainSelected
        ObservableField<java.lang.Boolean> viewModelOrderRequest3TypeMaintainSelected = null;
        // viewModel.orderRequest3.typeMaintainSelected.get()
        boolean viewModelOrderRequest3TypeMaintainSelectedGet = false;
        // viewModel.orderRequest3.typeMaintainSelected.get() ? View.VISIBLE : View.GONE
        int viewModelOrderRequest3TypeMaintainSelectedGetViewVISIBLEViewGONE = 0;
        // viewModel.orderRequest3.typeRepairSelected
        ObservableField<java.lang.Boolean> viewModelOrderRequest3TypeRepairSelected = null;
        // viewModel.orderRequest3.typeRepairSelected.get()
        boolean viewModelOrderRequest3TypeRepairSelectedGet = false;
        // viewModel.orderRequest3.typeRepairSelected.get() ? View.VISIBLE : View.GONE
        int viewModelOrderRequest3TypeRepairSelectedGetViewVISIBLEViewGONE = 0;
        // viewModel.orderRequest3.maintainInfo
        ObservableField<java.lang.String> viewModelOrderRequest3MaintainInfo = null;
        // viewModel.orderRequest3.maintainInfo.get()
        java.lang.String viewModelOrderRequest3MaintainInfoGet = null;
        // viewModel.orderRequest3.isGarvivexCar
        ObservableInt viewModelOrderRequest3IsGarvivexCar = null;
        // viewModel.orderRequest3.isGarvivexCar != null ? viewModel.orderRequest3.isGarvivexCar.get() == 1 : false
        boolean viewModelOrderRequest3IsGarvivexCarJavaLangObjectNullViewModelOrderRequest3IsGarvivexCarGet1 = false;
        // ... ? View.VISIBLE : View.INVISIBLE
        int viewModelOrderRequest3IsGarvivexCarViewVISIBLEViewINVISIBLE = 0;
        // ... ? View.VISIBLE : View.GONE
        int viewModelOrderRequest3IsGarvivexCarViewVISIBLEViewGONE = 0;
        // viewModel.discountStr
        ObservableField<java.lang.String> viewModelDiscountStr = null;
        // viewModel.discountStr.get()
        java.lang.String viewModelDiscountStrGet = null;
        // viewModel.pcRemark
        ObservableField<java.lang.String> viewModelPcRemark = null;
        // viewModel.pcRemark.get()
        java.lang.String viewModelPcRemarkGet = null;
        // viewModel.pcRemark.get() != null ? viewModel.pcRemark.get().equals("") : false
        boolean viewModelPcRemarkGetJavaLangObjectNullViewModelPcRemarkGetEquals = false;
        // ... ? View.GONE : View.VISIBLE
        int viewModelPcRemarkGetEqualsViewGONEViewVISIBLE = 0;

        // Skips the whole read phase when none of bits 0 to 22 is set; the write phase below then
        // finds no matching mask either, so nothing is touched.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Commands and isTrailOrder are plain fields, not observables, so they are read only
            // when the view model is replaced or everything is invalidated; assigning a new
            // command on the view model later is not seen until one of those happens.
            if ((dirtyFlags & 0x600000L) != 0) {

                    // With a null view model every command stays null and isTrailOrder stays
                    // false, which hides mboundView29 and mboundView30.
                    if (viewModel != null) {
                        // read viewModel.setTrailTrue
                        viewModelSetTrailTrue = viewModel.setTrailTrue;
                        // read viewModel.onBackCommand
                        viewModelOnBackCommand = viewModel.onBackCommand;
                        // read viewModel.isTrailOrder
                        viewModelIsTrailOrder = viewModel.isTrailOrder;
                        // read viewModel.getOutBoundCommand
                        viewModelGetOutBoundCommand = viewModel.getOutBoundCommand;
                        // read viewModel.setTrailFalse
                        viewModelSetTrailFalse = viewModel.setTrailFalse;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.startScanCommand
                        viewModelStartScanCommand = viewModel.startScanCommand;
                        // read viewModel.showMaintainTimeCommand
                        viewModelShowMaintainTimeCommand = viewModel.showMaintainTimeCommand;
                        // read viewModel.getBuyDateCommand
                        viewModelGetBuyDateCommand = viewModel.getBuyDateCommand;
                        // read viewModel.showMaintainPartCommand
                        viewModelShowMaintainPartCommand = viewModel.showMaintainPartCommand;
                        // read viewModel.showMaintainInfoCommand
                        viewModelShowMaintainInfoCommand = viewModel.showMaintainInfoCommand;
                        // read viewModel.pauseEvent
                        viewModelPauseEvent = viewModel.pauseEvent;
                        // read viewModel.getBrandList
                        viewModelGetBrandList = viewModel.getBrandList;
                    }
                // Records which branch was taken in a bit above the 23 change bits, on the local
                // copy only; the same pattern repeats after each computed condition below.
                if((dirtyFlags & 0x600000L) != 0) {
                    if(viewModelIsTrailOrder) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewModel.isTrailOrder ? View.VISIBLE : View.GONE
                    viewModelIsTrailOrderViewVISIBLEViewGONE = ((viewModelIsTrailOrder) ? (View.VISIBLE) : (View.GONE));
            }
            // isVip is read only when its own bit 0x2, the view model bit or the full bit is set.
            if ((dirtyFlags & 0x600002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVip
                        viewModelIsVip = viewModel.isVip;
                    }
                    // Moves listener id 1 onto the isVip observable the view model holds now; a
                    // null value drops the registration, so a later replacement of the field is
                    // only seen after a rebind that reaches this line.
                    updateRegistration(1, viewModelIsVip);


                    // read viewModel.isVip.get()
                    viewModelIsVipGet = ViewDataBinding.safeUnbox(viewModelIsVip != null ? viewModelIsVip.get() : null);
                if((dirtyFlags & 0x600002L) != 0) {
                    if(viewModelIsVipGet) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read viewModel.isVip.get() ? View.VISIBLE : View.GONE
                    viewModelIsVipViewVISIBLEViewGONE = ((viewModelIsVipGet) ? (View.VISIBLE) : (View.GONE));
            }
            // brandName and manualPurchaseTime are read here, outside the request block, because
            // shouldShowPurchaseTime needs both; manualPurchaseTime is a plain boolean, so it is
            // reread only when brandName, motorcycleType or purchaseTime changes, or on a model or
            // full rebind.
            if ((dirtyFlags & 0x6004a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandName
                        viewModelBrandName = viewModel.brandName;
                        // read viewModel.manualPurchaseTime
                        viewModelManualPurchaseTime = viewModel.manualPurchaseTime;
                    }
                    // Moves listener id 5 to the current brandName field so later brand changes
                    // mark bit 0x20.
                    updateRegistration(5, viewModelBrandName);


                    // A null field leaves the brand text null, which setText shows as an empty
                    // view.
                    if (viewModelBrandName != null) {
                        // read viewModel.brandName.get()
                        viewModelBrandNameGet = viewModelBrandName.get();
                    }
            }
            // Mask 0x7f7dfd covers every request field plus brandName (0x20), because the
            // purchase-time check inside uses brandName; it leaves out isVip, discountStr and
            // pcRemark, which live on the view model. For example, a change to discountStr alone
            // (0x200) skips this block entirely.
            if ((dirtyFlags & 0x7f7dfdL) != 0) {

                    // orderRequest3 is a plain field, so replacing it fires nothing here; the new
                    // object is read on the next pass that enters this block, and only the
                    // sub-blocks whose bits are set move their registrations to its fields.
                    if (viewModel != null) {
                        // read viewModel.orderRequest3
                        viewModelOrderRequest3 = viewModel.orderRequest3;
                    }


                    // Read when nextMaintainTime, the view model or everything changed; the value
                    // feeds both maintainNext's text and mboundView22's visibility.
                    if ((dirtyFlags & 0x600001L) != 0) {

                            if (viewModelOrderRequest3 != null) {
                                // read viewModel.orderRequest3.nextMaintainTime
                                viewModelOrderRequest3NextMaintainTime = viewModelOrderRequest3.nextMaintainTime;
                            }
                            // Registering even when the field is null is what drops the listener
                            // left on a previous request's field.
                            updateRegistration(0, viewModelOrderRequest3NextMaintainTime);


                            if (viewModelOrderRequest3NextMaintainTime != null) {
                                // read viewModel.orderRequest3.nextMaintainTime.get()
                                viewModelOrderRequest3NextMaintainTimeGet = viewModelOrderRequest3NextMaintainTime.get();
                            }


                        // read !TextUtils.isEmpty(viewModel.orderRequest3.nextMaintainTime.get())
                        textUtilsIsEmptyViewModelOrderRequest3NextMaintainTimeGetNot = !TextUtils.isEmpty(viewModelOrderRequest3NextMaintainTimeGet);
                    // TextUtils.isEmpty counts both null and "" as empty: a null or "" value makes
                    // mboundView22 GONE, while "x" makes it VISIBLE.
                    if((dirtyFlags & 0x600001L) != 0) {
                        if(textUtilsIsEmptyViewModelOrderRequest3NextMaintainTimeGetNot) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read !TextUtils.isEmpty(viewModel.orderRequest3.nextMaintainTime.get()) ? View.VISIBLE : View.GONE
                        viewModelOrderRequest3NextMaintainTimeViewVISIBLEViewGONE = ((textUtilsIsEmptyViewModelOrderRequest3NextMaintainTimeGetNot) ? (View.VISIBLE) : (View.GONE));
                    }
                    // totalMoney is read once and later written to two views, so both always show
                    // the same string.
                    if ((dirtyFlags & 0x600004L) != 0) {

                            if (viewModelOrderRequest3 != null) {
                                // read viewModel.orderRequest3.totalMoney
                                viewModelOrderRequest3TotalMoney = viewModelOrderRequest3.totalMoney;
                            }
                            updateRegistration(2, viewModelOrderRequest3TotalMoney);


                            if (viewModelOrderRequest3TotalMoney != null) {
                                // read viewModel.orderRequest3.totalMoney.get()
                                viewModelOrderRequest3TotalMoneyGet = viewModelOrderRequest3TotalMoney.get();
                            }
                    }
                    // The string read here is written back into vinEdt, the same view the VIN
                    // watcher reads from.
                    if ((dirtyFlags & 0x600008L) != 0) {

                            if (viewModelOrderRequest3 != null) {
                                // read viewModel.orderRequest3.vinNumber
                                viewModelOrderRequest3VinNumber = viewModelOrderRequest3.vinNumber;
                            }
                            // Keeps listener id 3 on the vinNumber field that the VIN watcher
                            // writes to, so typed text marks bit 0x8.
                            updateRegistration(3, viewModelOrderRequest3VinNumber);


                            if (viewModelOrderRequest3VinNumber != null) {
                                // read viewModel.orderRequest3.vinNumber.get()
                                viewModelOrderRequest3VinNumberGet = viewModelOrderRequest3VinNumber.get();
                            }
                    }
                    if ((dirtyFlags & 0x600010L) != 0) {

                            if (viewModelOrderRequest3 != null) {
                                // read viewModel.orderRequest3.partMoney
                                viewModelOrderRequest3PartMoney = viewModelOrderRequest3.partMoney;
                            }
                            updateRegistration(4, viewModelOrderRequest3PartMoney);


                            if (viewModelOrderRequest3PartMoney != null) {
                                // read viewModel.orderRequest3.partMoney.get()
                                viewModelOrderRequest3PartMoneyGet = viewModelOrderRequest3PartMoney.get();
                            }
                    }
                    // outboundDate is read only for its text; the click on the same view is set
                    // from getOutBoundCommand in the 0x600000 write block.
                    if ((dirtyFlags & 0x600040L) != 0) {

                            if (viewModelOrderRequest3 != null) {
                                // read viewModel.orderRequest3.outboundDate
                                viewModelOrderRequest3OutboundDate = viewModelOrderRequest3.outboundDate;
                            }
                            updateRegistration(6, viewModelOrderRequest3OutboundDate);


                            if (viewModelOrderRequest3OutboundDate != null) {
                                // read viewModel.orderRequest3.outboundDate.get()
                                viewModelOrderRequest3OutboundDateGet = viewModelOrderRequest3OutboundDate.get();
                            }
                    }
                    // Entered when motorcycleType (0x80), purchaseTime (0x400) or brandName (0x20)
                    // changed, since all three are inputs to shouldShowPurchaseTime together with
                    // manualPurchaseTime.
                    if ((dirtyFlags & 0x6004a0L) != 0) {

                            if (viewModelOrderRequest3 != null) {
                                // read viewModel.orderRequest3.motorcycleType
                                viewModelOrderRequest3MotorcycleType = viewModelOrderRequest3.motorcycleType;
                                // read viewModel.orderRequest3.purchaseTime
                                viewModelOrderRequest3PurchaseTime = viewModelOrderRequest3.purchaseTime;
                            }
                            // Both fields are registered under separate ids, 7 and 10, so either
                            // one changing reruns this whole block.
                            updateRegistration(7, viewModelOrderRequest3MotorcycleType);
                            updateRegistration(10, viewModelOrderRequest3PurchaseTime);


                            // Null fields leave null strings, which are passed on to
                            // shouldShowPurchaseTime as they are.
                            if (viewModelOrderRequest3MotorcycleType != null) {
                                // read viewModel.orderRequest3.motorcycleType.get()
                                viewModelOrderRequest3MotorcycleTypeGet = viewModelOrderRequest3MotorcycleType.get();
                            }
                            if (viewModelOrderRequest3PurchaseTime != null) {
                                // read viewModel.orderRequest3.purchaseTime.get()
                                viewModelOrderRequest3PurchaseTimeGet = viewModelOrderRequest3PurchaseTime.get();
                            }


                            // shouldShowPurchaseTime is a view model method; with a null view
                            // model the result stays false and purchaseTimeTag is GONE. It is
                            // called again only when one of its input bits is set, so a result
                            // that also depends on other state is not refreshed when only that
                            // state changes.
                            if (viewModel != null) {
                                // read viewModel.shouldShowPurchaseTime(motorcycleType, purchaseTime, manualPurchaseTime, brandName)
                                viewModelShouldShowPurchaseTimeViewModelOrderRequest3MotorcycleTypeViewModelOrderRequest3PurchaseTimeGetIsManualPurchaseTimeViewModelBrandNameGet = viewModel.shouldShowPurchaseTime(viewModelOrderRequest3MotorcycleTypeGet,viewModelOrderRequest3PurchaseTimeGet,viewModelManualPurchaseTime,viewModelBrandNameGet);
                            }
                    if((dirtyFlags & 0x6004a0L) != 0) {
                        if(viewModelShouldShowPurchaseTimeViewModelOrderRequest3MotorcycleTypeViewModelOrderRequest3PurchaseTimeGetIsManualPurchaseTimeViewModelBrandNameGet) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }


                        // read viewModel.shouldShowPurchaseTime(...) ? View.VISIBLE : View.GONE
                        viewModelShouldShowPurchaseTimeViewVISIBLEViewGONE = ((viewModelShouldShowPurchaseTimeViewModelOrderRequest3MotorcycleTypeViewModelOrderRequest3PurchaseTimeGetIsManualPurchaseTimeViewModelBrandNameGet) ? (View.VISIBLE) : (View.GONE));
                    }
                    // remark is read for the remark box's text; typing into the box also lands in
                    // this field through the inverse listener.
                    if ((dirtyFlags & 0x600100L) != 0) {

                            if (viewModelOrderRequest3 != null) {
                                // read viewModel.orderRequest3.remark
                                viewModelOrderRequest3Remark = viewModelOrderRequest3.remark;
                            }
                            updateRegistration(8, viewModelOrderRequest3Remark);


                            if (viewModelOrderRequest3Remark != null) {
                                // read viewModel.orderRequest3.remark.get()
                                viewModelOrderRequest3RemarkGet = viewModelOrderRequest3Remark.get();
                            }
                    }
                    // A null isOnline field or value unboxes to false, which gives INVISIBLE
                    // rather than GONE for mboundView5.
                    if ((dirtyFlags & 0x600800L) != 0) {

                            if (viewModelOrderRequest3 != null) {
                                // read viewModel.orderRequest3.isOnline
                                viewModelOrderRequest3IsOnline = viewModelOrderRequest3.isOnline;
                            }
                            // Moves listener id 11 onto the current isOnline field.
                            updateRegistration(11, viewModelOrderRequest3IsOnline);


                            // read viewModel.orderRequest3.isOnline.get()
                            viewModelOrderRequest3IsOnlineGet = ViewDataBinding.safeUnbox(viewModelOrderRequest3IsOnline != null ? viewModelOrderRequest3IsOnline.get() : null);
                        if((dirtyFlags & 0x600800L) != 0) {
                            if(viewModelOrderRequest3IsOnlineGet) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }


                        // read viewModel.orderRequest3.isOnline.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelOrderRequest3IsOnlineGetViewVISIBLEViewINVISIBLE = ((viewModelOrderRequest3IsOnlineGet) ? (View.VISIBLE) : (View.INVISIBLE));
                    }
                    // One integer drives both radio buttons: 0 checks rbNo and unchecks rbYes, 1
                    // does the reverse, and any other value such as 2 unchecks both. A null field
                    // or value unboxes to 0, so rbNo is checked.
                    if ((dirtyFlags & 0x601000L) != 0) {

                            if (viewModelOrderRequest3 != null) {
                                // read viewModel.orderRequest3.isTrail
                                viewModelOrderRequest3IsTrail = viewModelOrderRequest3.isTrail;
                            }
                            updateRegistration(12, viewModelOrderRequest3IsTrail);


                            // read viewModel.orderRequest3.isTrail.get()
                            viewModelOrderRequest3IsTrailGet = ViewDataBinding.safeUnbox(viewModelOrderRequest3IsTrail != null ? viewModelOrderRequest3IsTrail.get() : null);


                        // read viewModel.orderRequest3.isTrail.get() == 0
                        viewModelOrderRequest3IsTrailGetInt0 = (viewModelOrderRequest3IsTrailGet) == (0);
                        // read viewModel.orderRequest3.isTrail.get() == 1
                        viewModelOrderRequest3IsTrailGetInt1 = (viewModelOrderRequest3IsTrailGet) == (1);
                        // Each comparison records its own branch bit, so the two checked states
                        // are tracked independently.
                        if((dirtyFlags & 0x601000L) != 0) {
                            if(viewModelOrderRequest3IsTrailGetInt0) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                            }
                        }
                        if((dirtyFlags & 0x601000L) != 0) {
                            if(viewModelOrderRequest3IsTrailGetInt1) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }
                    }
                    // maintainTime is read only for maintainTime's text.
                    if ((dirtyFlags & 0x602000L) != 0) {

                            if (viewModelOrderRequest3 != null) {
                                // read viewModel.orderRequest3.maintainTime
                                viewModelOrderRequest3MaintainTime = viewModelOrderRequest3.maintainTime;
                            }
                            updateRegistration(13, viewModelOrderRequest3MaintainTime);


                            if (viewModelOrderRequest3MaintainTime != null) {
                                // read viewModel.orderRequest3.maintainTime.get()
                                viewModelOrderRequest3MaintainTimeGet = viewModelOrderRequest3MaintainTime.get();
                            }
                    }
                    // manufactureDate is read only for appCompatImageView20's text.
                    if ((dirtyFlags & 0x604000L) != 0) {

                            if (viewModelOrderRequest3 != null) {
                                // read viewModel.orderRequest3.manufactureDate
                                viewModelOrderRequest3ManufactureDate = viewModelOrderRequest3.manufactureDate;
                            }
                            updateRegistration(14, viewModelOrderRequest3ManufactureDate);


                            if (viewModelOrderRequest3ManufactureDate != null) {
                                // read viewModel.orderRequest3.manufactureDate.get()
                                viewModelOrderRequest3ManufactureDateGet = viewModelOrderRequest3ManufactureDate.get();
                            }
                    }
                    // A null Boolean unboxes to false, so mboundView25 and mboundView26 are hidden
                    // with GONE.
                    if ((dirtyFlags & 0x610000L) != 0) {

                            if (viewModelOrderRequest3 != null) {
                                // read viewModel.orderRequest3.batterySelected
                                viewModelOrderRequest3BatterySelected = viewModelOrderRequest3.batterySelected;
                            }
                            updateRegistration(16, viewModelOrderRequest3BatterySelected);


                            // read viewModel.orderRequest3.batterySelected.get()
                            viewModelOrderRequest3BatterySelectedGet = ViewDataBinding.safeUnbox(viewModelOrderRequest3BatterySelected != null ? viewModelOrderRequest3BatterySelected.get() : null);
                        if((dirtyFlags & 0x610000L) != 0) {
                            if(viewModelOrderRequest3BatterySelectedGet) {
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }


                        // read viewModel.orderRequest3.batterySelected.get() ? View.VISIBLE : View.GONE
                        viewModelOrderRequest3BatterySelectedGetViewVISIBLEViewGONE = ((viewModelOrderRequest3BatterySelectedGet) ? (View.VISIBLE) : (View.GONE));
                    }
                    // typeMaintainSelected controls two views; a null value counts as false and
                    // hides both.
                    if ((dirtyFlags & 0x620000L) != 0) {

                            if (viewModelOrderRequest3 != null) {
                                // read viewModel.orderRequest3.typeMaintainSelected
                                viewModelOrderRequest3TypeMaintainSelected = viewModelOrderRequest3.typeMaintainSelected;
                            }
                            updateRegistration(17, viewModelOrderRequest3TypeMaintainSelected);


                            // read viewModel.orderRequest3.typeMaintainSelected.get()
                            viewModelOrderRequest3TypeMaintainSelectedGet = ViewDataBinding.safeUnbox(viewModelOrderRequest3TypeMaintainSelected != null ? viewModelOrderRequest3TypeMaintainSelected.get() : null);
                        if((dirtyFlags & 0x620000L) != 0) {
                            if(viewModelOrderRequest3TypeMaintainSelectedGet) {
                                    dirtyFlags |= 0x100000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000000L;
                            }
                        }


                        // read viewModel.orderRequest3.typeMaintainSelected.get() ? View.VISIBLE : View.GONE
                        viewModelOrderRequest3TypeMaintainSelectedGetViewVISIBLEViewGONE = ((viewModelOrderRequest3TypeMaintainSelectedGet) ? (View.VISIBLE) : (View.GONE));
                    }
                    // typeRepairSelected controls mboundView27 and the part list
                    // orderSubmitPartRv; null counts as false.
                    if ((dirtyFlags & 0x640000L) != 0) {

                            if (viewModelOrderRequest3 != null) {
                                // read viewModel.orderRequest3.typeRepairSelected
                                viewModelOrderRequest3TypeRepairSelected = viewModelOrderRequest3.typeRepairSelected;
                            }
                            updateRegistration(18, viewModelOrderRequest3TypeRepairSelected);


                            // read viewModel.orderRequest3.typeRepairSelected.get()
                            viewModelOrderRequest3TypeRepairSelectedGet = ViewDataBinding.safeUnbox(viewModelOrderRequest3TypeRepairSelected != null ? viewModelOrderRequest3TypeRepairSelected.get() : null);
                        if((dirtyFlags & 0x640000L) != 0) {
                            if(viewModelOrderRequest3TypeRepairSelectedGet) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }


                        // read viewModel.orderRequest3.typeRepairSelected.get() ? View.VISIBLE : View.GONE
                        viewModelOrderRequest3TypeRepairSelectedGetViewVISIBLEViewGONE = ((viewModelOrderRequest3TypeRepairSelectedGet) ? (View.VISIBLE) : (View.GONE));
                    }
                    // maintainInfo is read only for maintainItem's text.
                    if ((dirtyFlags & 0x680000L) != 0) {

                            if (viewModelOrderRequest3 != null) {
                                // read viewModel.orderRequest3.maintainInfo
                                viewModelOrderRequest3MaintainInfo = viewModelOrderRequest3.maintainInfo;
                            }
                            updateRegistration(19, viewModelOrderRequest3MaintainInfo);


                            if (viewModelOrderRequest3MaintainInfo != null) {
                                // read viewModel.orderRequest3.maintainInfo.get()
                                viewModelOrderRequest3MaintainInfoGet = viewModelOrderRequest3MaintainInfo.get();
                            }
                    }
                    // A null car-flag observable counts as 0, and only a value of exactly 1 shows
                    // the dependent views; for example 2 yields false, so mboundView4 becomes
                    // INVISIBLE and mboundView9, mboundView13 and vinSearch become GONE.
                    if ((dirtyFlags & 0x700000L) != 0) {

                            if (viewModelOrderRequest3 != null) {
                                // read viewModel.orderRequest3.isGarvivexCar
                                viewModelOrderRequest3IsGarvivexCar = viewModelOrderRequest3.isGarvivexCar;
                            }
                            // Registered as id 20, which onFieldChange casts to ObservableInt, so
                            // this field must stay an ObservableInt.
                            updateRegistration(20, viewModelOrderRequest3IsGarvivexCar);


                        // read viewModel.orderRequest3.isGarvivexCar != null ? viewModel.orderRequest3.isGarvivexCar.get() == 1 : false
                        viewModelOrderRequest3IsGarvivexCarJavaLangObjectNullViewModelOrderRequest3IsGarvivexCarGet1 = (viewModelOrderRequest3IsGarvivexCar != null ? viewModelOrderRequest3IsGarvivexCar.get() : 0) == (1);
                        if((dirtyFlags & 0x700000L) != 0) {
                            if(viewModelOrderRequest3IsGarvivexCarJavaLangObjectNullViewModelOrderRequest3IsGarvivexCarGet1) {
                                    // Two bits are recorded because one condition yields two
                                    // visibility values, one for INVISIBLE and one for GONE.
                                    dirtyFlags |= 0x100000000L;
                                    dirtyFlags |= 0x10000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                                    dirtyFlags |= 0x8000000000L;
                            }
                        }


                        // read ... ? View.VISIBLE : View.INVISIBLE
                        viewModelOrderRequest3IsGarvivexCarViewVISIBLEViewINVISIBLE = ((viewModelOrderRequest3IsGarvivexCarJavaLangObjectNullViewModelOrderRequest3IsGarvivexCarGet1) ? (View.VISIBLE) : (View.INVISIBLE));
                        // read ... ? View.VISIBLE : View.GONE
                        viewModelOrderRequest3IsGarvivexCarViewVISIBLEViewGONE = ((viewModelOrderRequest3IsGarvivexCarJavaLangObjectNullViewModelOrderRequest3IsGarvivexCarGet1) ? (View.VISIBLE) : (View.GONE));
                    }
            }
            // discountStr is on the view model, so it is read outside the request block and only
            // for discountRate's text.
            if ((dirtyFlags & 0x600200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountStr
                        viewModelDiscountStr = viewModel.discountStr;
                    }
                    updateRegistration(9, viewModelDiscountStr);


                    if (viewModelDiscountStr != null) {
                        // read viewModel.discountStr.get()
                        viewModelDiscountStrGet = viewModelDiscountStr.get();
                    }
            }
            // pcRemark: a null value makes the empty-string test false, so mboundView33 stays
            // VISIBLE with null text; "" gives GONE; a single space " " stays VISIBLE because only
            // an exact empty string matches.
            if ((dirtyFlags & 0x608000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pcRemark
                        viewModelPcRemark = viewModel.pcRemark;
                    }
                    updateRegistration(15, viewModelPcRemark);


                    if (viewModelPcRemark != null) {
                        // read viewModel.pcRemark.get()
                        viewModelPcRemarkGet = viewModelPcRemark.get();
                    }


                // read viewModel.pcRemark.get() != null ? viewModel.pcRemark.get().equals("") : false
                viewModelPcRemarkGetJavaLangObjectNullViewModelPcRemarkGetEquals = (viewModelPcRemarkGet != null) ? (viewModelPcRemarkGet.equals("")) : (false);
            if((dirtyFlags & 0x608000L) != 0) {
                if(viewModelPcRemarkGetJavaLangObjectNullViewModelPcRemarkGetEquals) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }


                // read viewModel.pcRemark.get().equals("") ? View.GONE : View.VISIBLE
                viewModelPcRemarkGetEqualsViewGONEViewVISIBLE = ((viewModelPcRemarkGetJavaLangObjectNullViewModelPcRemarkGetEquals) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Write phase. Each write is guarded by a mask equal to, or contained in, the mask under
        // which its value was read, so a view is never written with a local still at its default;
        // a new write must keep that pairing. Example: only totalMoney changed, so the flags are
        // 0x4; the request block reads totalMoney, and of the masks below only 0x600004 matches,
        // so only the two price views change.
        if ((dirtyFlags & 0x600000L) != 0) {
            // appCompatImageView1 and back are wired to different commands, onBackCommand and
            // pauseEvent respectively.
            ViewAdapter.onClickCommand(this.appCompatImageView1, viewModelOnBackCommand, false, null);
            // appCompatImageView18 gets both a click (getBuyDateCommand) here and its text from
            // purchaseTime under mask 0x600400.
            ViewAdapter.onClickCommand(this.appCompatImageView18, viewModelGetBuyDateCommand, false, null);
            ViewAdapter.onClickCommand(this.back, viewModelPauseEvent, false, null);
            ViewAdapter.onClickCommand(this.mboundView18, viewModelShowMaintainInfoCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelGetBrandList, false, null);
            ViewAdapter.onClickCommand(this.mboundView20, viewModelShowMaintainTimeCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView24, viewModelShowMaintainPartCommand, false, null);
            // Both trail views take the same isTrailOrder visibility; it changes only with the
            // view model or a full rebind.
            this.mboundView29.setVisibility(viewModelIsTrailOrderViewVISIBLEViewGONE);
            this.mboundView30.setVisibility(viewModelIsTrailOrderViewVISIBLEViewGONE);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelStartScanCommand, false, null);
            ViewAdapter.onClickCommand(this.outboundDate, viewModelGetOutBoundCommand, false, null);
            // rbNo and rbYes get separate commands, while their checked state comes from isTrail
            // under mask 0x601000.
            ViewAdapter.onClickCommand(this.rbNo, viewModelSetTrailFalse, false, null);
            ViewAdapter.onClickCommand(this.rbYes, viewModelSetTrailTrue, false, null);
            ViewAdapter.onClickCommand(this.submit, viewModelSubmitCommand, false, null);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // 0x600080 lies inside the read mask 0x6004a0, so a motorcycleType change rewrites
            // this text without touching appCompatImageView18's.
            TextViewBindingAdapter.setText(this.appCompatImageView16, viewModelOrderRequest3MotorcycleTypeGet);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            TextViewBindingAdapter.setText(this.appCompatImageView18, viewModelOrderRequest3PurchaseTimeGet);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            TextViewBindingAdapter.setText(this.appCompatImageView20, viewModelOrderRequest3ManufactureDateGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            TextViewBindingAdapter.setText(this.brand, viewModelBrandNameGet);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            TextViewBindingAdapter.setText(this.discountRate, viewModelDiscountStrGet);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            TextViewBindingAdapter.setText(this.maintainItem, viewModelOrderRequest3MaintainInfoGet);
        }
        // maintainNext's text and mboundView22's visibility come from the same field, so they are
        // always written together.
        if ((dirtyFlags & 0x600001L) != 0) {
            TextViewBindingAdapter.setText(this.maintainNext, viewModelOrderRequest3NextMaintainTimeGet);
            this.mboundView22.setVisibility(viewModelOrderRequest3NextMaintainTimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            TextViewBindingAdapter.setText(this.maintainTime, viewModelOrderRequest3MaintainTimeGet);
        }
        // One condition drives four views; mboundView4 uses the INVISIBLE variant, the other three
        // the GONE variant.
        if ((dirtyFlags & 0x700000L) != 0) {
            this.mboundView13.setVisibility(viewModelOrderRequest3IsGarvivexCarViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelOrderRequest3IsGarvivexCarViewVISIBLEViewINVISIBLE);
            this.mboundView9.setVisibility(viewModelOrderRequest3IsGarvivexCarViewVISIBLEViewGONE);
            this.vinSearch.setVisibility(viewModelOrderRequest3IsGarvivexCarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            this.mboundView16.setVisibility(viewModelOrderRequest3TypeMaintainSelectedGetViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewModelOrderRequest3TypeMaintainSelectedGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            this.mboundView25.setVisibility(viewModelOrderRequest3BatterySelectedGetViewVISIBLEViewGONE);
            this.mboundView26.setVisibility(viewModelOrderRequest3BatterySelectedGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            this.mboundView27.setVisibility(viewModelOrderRequest3TypeRepairSelectedGetViewVISIBLEViewGONE);
            this.orderSubmitPartRv.setVisibility(viewModelOrderRequest3TypeRepairSelectedGetViewVISIBLEViewGONE);
        }
        // Text and visibility come from the same pcRemark value, so a change to it updates both
        // together.
        if ((dirtyFlags & 0x608000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, viewModelPcRemarkGet);
            this.mboundView33.setVisibility(viewModelPcRemarkGetEqualsViewGONEViewVISIBLE);
        }
        // Writes remark into the box; an unchanged string is not reapplied by
        // TextViewBindingAdapter.setText, which keeps the cursor in place while typing.
        if ((dirtyFlags & 0x600100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView34, viewModelOrderRequest3RemarkGet);
        }
        // Watchers are attached only on a full invalidation, tested with 0x400000 alone, not on
        // setViewModel, because the listeners look up mViewModel on each change; setTextWatcher
        // swaps out a watcher it attached before, so repeated invalidateAll calls do not stack
        // them.
        if ((dirtyFlags & 0x400000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView34, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView34androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.vinEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vinEdtandroidTextAttrChanged);
        }
        // INVISIBLE rather than GONE, so mboundView5 keeps its space when the request is not
        // online.
        if ((dirtyFlags & 0x600800L) != 0) {
            this.mboundView5.setVisibility(viewModelOrderRequest3IsOnlineGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            TextViewBindingAdapter.setText(this.outboundDate, viewModelOrderRequest3OutboundDateGet);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            TextViewBindingAdapter.setText(this.partMoneyTv, viewModelOrderRequest3PartMoneyGet);
        }
        // Same mask as the read of shouldShowPurchaseTime, so the tag's visibility is rewritten
        // whenever any of its inputs changes.
        if ((dirtyFlags & 0x6004a0L) != 0) {
            this.purchaseTimeTag.setVisibility(viewModelShouldShowPurchaseTimeViewVISIBLEViewGONE);
        }
        // CompoundButtonBindingAdapter.setChecked only touches a button whose state differs, so an
        // unchanged isTrail does not re-trigger check listeners.
        if ((dirtyFlags & 0x601000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbNo, viewModelOrderRequest3IsTrailGetInt0);
            CompoundButtonBindingAdapter.setChecked(this.rbYes, viewModelOrderRequest3IsTrailGetInt1);
        }
        // Both price views share one value, so totalMoneyTv and tvPriceContent never disagree.
        if ((dirtyFlags & 0x600004L) != 0) {
            TextViewBindingAdapter.setText(this.totalMoneyTv, viewModelOrderRequest3TotalMoneyGet);
            TextViewBindingAdapter.setText(this.tvPriceContent, viewModelOrderRequest3TotalMoneyGet);
        }
        // Writes vinNumber into vinEdt; after a keystroke this is the same text the VIN watcher
        // just stored, so setText leaves the view unchanged.
        if ((dirtyFlags & 0x600008L) != 0) {
            TextViewBindingAdapter.setText(this.vinEdt, viewModelOrderRequest3VinNumberGet);
        }
        // GONE when isVip is false or null, so the vip view takes no space for non-VIP orders.
        if ((dirtyFlags & 0x600002L) != 0) {
            this.vip.setVisibility(viewModelIsVipViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
